/*
 * Location-upload service built on AbsHeartBeatService through its overrides. onStartService puts
 * the service in the foreground, onHeartBeat uploads the latest fix, and the delay and heartbeat
 * getters return 5000 and 30000 ms. onCreate reads the stored token and starts location requests.
 * Each fix reaches mHandler, which keeps it for the next upload and also publishes it to
 * DataManager. Because DaemonHolder.init accepts AbsHeartBeatService subclasses, this class can be
 * the service that DaemonHolder and JobSchedulerService keep running.
 */
package com.example.xjytzs_driverandroid.alive;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.app.AppApplication;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestUploaLoca;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.utils.amap.LocationInfo;
import com.example.xjytzs_driverandroid.utils.amap.LocationNetWorkUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import net.grandcentrix.tray.AppPreferences;

import okhttp3.Call;
import okhttp3.MediaType;

public class StartLocationService extends AbsHeartBeatService {
    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    /**
     * Makes buildNotification create its channel only on the first call for each service instance.
     */
    private boolean isCreateChannel = false;
    private LocationNetWorkUtils mLocationUtils;
    private LocationInfo mLocationInfo;
    private AppPreferences mAppPreferences;
    private String mToken;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppPreferences = new AppPreferences(AppApplication.sApp);
        // When no token has been saved this is the empty string, and that string is sent as the
        // mobile number.
        mToken=mAppPreferences.getString("token", "");
        mLocationUtils=new LocationNetWorkUtils(getApplicationContext());
        mLocationUtils.requestLocation(mHandler);
    }
    /**
     * Each message's obj is cast to LocationInfo and becomes the fix used by the next heartbeat. A
     * null obj clears it, which makes uploads stop until a new fix arrives.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LocationInfo mLocationInfo = (LocationInfo) msg.obj;
            StartLocationService.this.mLocationInfo = mLocationInfo;
            DataManager.getInstance().setmLocationInfo(mLocationInfo);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("StartLocationService","service destroy");
        // Location updates are stopped only if onCreate got as far as creating the helper.
        if (mLocationUtils != null){
            mLocationUtils.onDestory();
        }
    }

    @Override
    public void onStartService() {
        // Uses notification id 1, the same id that serviceOnCreate passes to startForeground.
        startForeground(1, buildNotification());
    }

    /**
     * Builds the same minimum-importance, no-sound channel and non-clearable notification as
     * LocationBackService, then puts the given service in the foreground with id 1.
     */
    public void serviceOnCreate(Service mContext) {
        Notification notification;
        // 适配 Android 版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
        notification.flags |= Notification.FLAG_NO_CLEAR;
        mContext.startForeground(1, notification);
    }

    private Notification buildNotification() {
        Notification.Builder builder = null;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The package name serves as the channel id, and the channel is created with default
            // importance, a blue light and a badge.
            String channelId = getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                manager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(AppApplication.sApp, channelId);
        } else {
            builder = new Notification.Builder(AppApplication.sApp);
        }
        // The icon, title, text and timestamp are set on both version branches.
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("货运助手")
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());
        // build() was added in API 16, so older versions use getNotification() instead.
        if (Build.VERSION.SDK_INT >= 16) {
            notification = builder.build();
        } else {
            return builder.getNotification();
        }
        return notification;
    }

    @Override
    public void startArm() {

    }

    @Override
    public void onHeartBeat() {
        // Each heartbeat sends the newest fix; if none has arrived yet, nothing is sent.
        upLoadLocation();
    }

    /**
     * The location is serialized to JSON and stored as the encrypt field of a BaseRequest, which
     * is serialized again, so the server receives the inner JSON as an escaped string. The
     * response or error is only logged.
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


    /**
     * Schedules this service to be started again 1000 ms from now on the wall clock.
     */
    public void startAlarm() {
        //设置闹钟，一秒后重新启动本服务
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent i = new Intent(this, StartLocationService.class);//自身Service的Class对象
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, and setting an alarm
        // with the same PendingIntent replaces the earlier alarm.
        PendingIntent pi = PendingIntent.getService(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        long triggerAtTime = System.currentTimeMillis() + 1000;
        // From 6.0 setExactAndAllowWhileIdle can also fire during Doze. From 4.4 plain set may be
        // deferred, so setExact is used, while older versions treat set as exact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtTime, pi);
        }else if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT){
            am.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, pi);
        }else {
            am.set(AlarmManager.RTC_WAKEUP, triggerAtTime, pi);
        }
    }

    @Override
    public long getDelayExecutedMillis() {
        // 5000 ms, the delay value this subclass supplies, against 1000 ms in LocationBackService.
        return 5000;
    }

    /**
     * 心跳间隔，单位：毫秒
     */
    @Override
    public long getHeartBeatMillis() {
        // 30 × 1000 = 30000 ms, so if heartbeats follow this interval, a location is posted about
        // twice a minute once a fix is available.
        return 30 * 1000L;
    }

    @Override
    public void onStopService() {
    }

}
