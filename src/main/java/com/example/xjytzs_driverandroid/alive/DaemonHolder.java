/*
 * Keeps one chosen background service running. init stores the context and service class in static
 * fields and then calls startService. startService starts the service if DaemonUtil reports it is
 * not running, and then schedules the JobSchedulerService job, whose callbacks call startService
 * again. Every path therefore needs init to have run first. stopService stops the service only
 * while it runs, and restartService sets a one-shot alarm that starts a given service class after
 * DaemonUtil's interval.
 */
package com.example.xjytzs_driverandroid.alive;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

/**
 * 守护服务启动工具
 */
public class DaemonHolder {
    /**
     * Set only by init; while either this or mContext is null, startService and stopService return
     * without doing anything.
     */
    static Class<? extends Service> mService;
    static Context mContext;

    /**
     * Cached by init as the key passed to DaemonUtil.isServiceRunning.
     */
    private static String mServiceCanonicalName;

    private DaemonHolder() {
    }

    public static void init(Context context, Class<? extends AbsHeartBeatService> s) {
        mContext = context;
        mService = s;
        mServiceCanonicalName = mService.getCanonicalName();
        startService();
    }

    public static void startService() {
        if (mContext != null && mService != null) {
            // 如果服务在运行则不进行操作
            if (!DaemonUtil.isServiceRunning(mContext, mServiceCanonicalName)) {
                try {
                    // From Android 8.0 a background app may not use plain startService, so
                    // startForegroundService is used, and the started service must then call
                    // startForeground promptly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mContext.startForegroundService(new Intent(mContext, mService));
                    } else {
                        mContext.startService(new Intent(mContext, mService));
                    }
                    Log.d("--TAG--", "startService: 启动服务");
                } catch (Exception e) {
                    // A failed start is only printed, so the job scheduling and component enabling
                    // below still run.
                    e.printStackTrace();
                }
                // Android 5.0 以上使用定时服务进行监听
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                        !DaemonUtil.isXiaomi()) {
                    JobSchedulerService.scheduleJobService(mContext);
                    Log.d("--TAG--", "startService: 启动 JobService");
                }

                // The last argument 1 equals PackageManager.DONT_KILL_APP, so enabling the
                // component does not kill the app process.
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName(
                        mContext.getPackageName(), mService.getName()), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 1);
            }
        }
    }

    public static void stopService() {
        if (mContext != null && mService != null) {
            if (DaemonUtil.isServiceRunning(mContext, mServiceCanonicalName)) {
                try {
                    mContext.stopService(new Intent(mContext, mService));
                    Log.d("--TAG--", "stopService: 停止服务");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void restartService(Context context, Class<?> service) {
        Log.d("--TAG--", "restartService: 重启服务 AlarmManager");
        if (service != null) {
            Intent intent = new Intent(context, service);
            intent.setPackage(context.getPackageName());
            // PendingIntent.FLAG_ONE_SHOT 意味着 PendingIntent 只能使用一次
            PendingIntent pendingIntent = PendingIntent.getService(context, 1, intent, PendingIntent.FLAG_ONE_SHOT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                // ELAPSED_REALTIME counts from boot and does not wake the device, so on a sleeping
                // device the alarm is delivered when the device next wakes.
                alarmManager.set(AlarmManager.ELAPSED_REALTIME,
                        SystemClock.elapsedRealtime() + DaemonUtil.getIntervalTime(),
                        pendingIntent);
            }
        }
    }
}
