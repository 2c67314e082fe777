/*
 * Foreground service that posts the latest location on a timer. onCreate shows a quiet ongoing
 * notification and reads the stored token. It then starts location requests, whose fixes arrive
 * through mHandler, and starts a Timer that attempts an upload 1 s later and then every 180 s. A
 * partial wake lock keeps the CPU running from onCreate until onDestroy, which also cancels the
 * timer and stops location updates. Each fix is shared with the upload task through mLocationInfo
 * and with the rest of the app through DataManager.
 */
package com.example.xjytzs_driverandroid.alive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;

import com.example.xjytzs_driverandroid.app.AppApplication;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestUploaLoca;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.utils.amap.LocationInfo;
import com.example.xjytzs_driverandroid.utils.amap.LocationNetWorkUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Timer;
import java.util.TimerTask;

import net.grandcentrix.tray.AppPreferences;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 守护服务
 */
public class LocationBackService extends Service {
    private PowerManager.WakeLock wakeLock = null;
    /**
     * A Timer cannot be reused after cancel, so this one serves a single create–destroy cycle of
     * the service.
     */
    private Timer timer = new Timer();
    private LocationNetWorkUtils mLocationUtils;
    private LocationInfo mLocationInfo;
    private AppPreferences mAppPreferences;
    private String mToken;

    public LocationBackService() {

    }

    /**
     * The handler is bound to the thread that creates the service. Each message's obj is cast to
     * LocationInfo, so a null obj clears the stored fix.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LocationInfo mLocationInfo = (LocationInfo) msg.obj;
            LocationBackService.this.mLocationInfo = mLocationInfo;
            DataManager.getInstance().setmLocationInfo(mLocationInfo);
        }
    };

    /**
     * Runs on the Timer's own background thread, not on the main thread.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            upLoadLocation();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Called first so that startForeground follows creation right away, as a service started
        // with startForegroundService requires.
        serviceOnCreate(this);
        mAppPreferences = new AppPreferences(AppApplication.sApp);
        // When no token has been saved, the empty string is used, and it is later sent as the
        // mobile number.
        mToken=mAppPreferences.getString("token", "");
        mLocationUtils=new LocationNetWorkUtils(getApplicationContext());
        // Until the first fix reaches mHandler, mLocationInfo stays null and each upload attempt
        // does nothing.
        mLocationUtils.requestLocation(mHandler);
        // First run after 1000 ms, then every 180000 ms (3 minutes).
        timer.schedule(timerTask,getDelayExecutedMillis(), getHeartBeatMillis());
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LocationBackService.class.getName());
        // Acquired without a timeout, so the lock is held until onDestroy releases it.
        wakeLock.acquire();
    }

    @Override
    public void onDestroy() {
        // cancel stops future runs, but a run already in progress still finishes.
        timer.cancel();
        mLocationUtils.onDestory();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Defers to the base Service, so the platform's default restart mode applies when the
        // process is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 高版本 Android 通过建立渠道，设置服务常驻通知栏
     */
    public void serviceOnCreate(Service mContext) {
        Notification notification;
        // 适配 Android 版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel has minimum importance and no sound, lights or badge, which keeps the
            // ongoing notification as quiet as possible.
            String CHANNEL_ONE_ID = "CHANNEL_ONE_ID";
            String CHANNEL_ONE_NAME = "推送保护服务";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            notificationChannel.setShowBadge(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = (NotificationManager) mContext.getSystemService(
                    Context.NOTIFICATION_SERVICE);
            if (manager != null){
                manager.createNotificationChannel(notificationChannel);
            }
            Notification.Builder builder = new Notification.Builder(mContext, CHANNEL_ONE_ID);
            notification = builder.build();
        } else {
            Notification.Builder builder = new Notification.Builder(mContext);
            notification = builder.build();
        }
        // FLAG_NO_CLEAR keeps the notification from being removed by a clear-all.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        // Notification id 1; startForeground requires a non-zero id.
        mContext.startForeground(1, notification);
    }

    public long getDelayExecutedMillis() {
        return 1000;
    }

    /**
     * 心跳间隔，单位：毫秒
     */
    public long getHeartBeatMillis() {
        return 180000L;
    }

    /**
     * The location is serialized to JSON and set as the encrypt field of a BaseRequest, which is
     * serialized again, so the inner JSON is sent as an escaped string.
     */
    private void upLoadLocation() {
        if (mLocationInfo != null){
            Log.d("StartLocationService","uploading");
            Log.d("StartLocationService","Latitude="+mLocationInfo.getLatitude()+"   Longitude="+mLocationInfo.getLongitude());

            RequestUploaLoca loca=new RequestUploaLoca();
            loca.setMobileNumber(mToken);
            loca.setLatitude(mLocationInfo.getLatitude());
            loca.setLongitude(mLocationInfo.getLongitude());
            BaseRequest request=new BaseRequest();
            request.setEncrypt(new Gson().toJson(loca));
            String userString=new Gson().toJson(request);

            OkHttpUtils.postString()
                    .url("https://api.freight.example/cms/caravan/waybill/synchronizedWaybillTrack")
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(userString)
                    .build()
                    .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("StartLocationService",String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onResponse(SimpleResponse response, int id) {
                            Log.d("StartLocationService",String.valueOf(response.getMsg()));
                        }
                    });

        }
    }
}
