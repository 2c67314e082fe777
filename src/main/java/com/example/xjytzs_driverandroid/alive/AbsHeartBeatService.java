package com.example.xjytzs_driverandroid.alive;

import android.app.Service;
import android.os.Handler;
import android.os.Looper;

/**
 * 心跳服务基类. On creation it calls onStartService (where a subclass goes foreground), then
 * calls onHeartBeat on the main thread, first after getDelayExecutedMillis and then every
 * getHeartBeatMillis, until the service is destroyed. It asks to be restarted if the system kills
 * it.
 */
public abstract class AbsHeartBeatService extends Service {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mHeartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            onHeartBeat();
            mHandler.postDelayed(this, getHeartBeatMillis());
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        onStartService();
        mHandler.postDelayed(mHeartBeatRunnable, getDelayExecutedMillis());
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mHeartBeatRunnable);
        onStopService();
        startArm();
        super.onDestroy();
    }

    /**
     * 服务启动，在 onCreate 中调用
     */
    public abstract void onStartService();

    /**
     * 服务停止，在 onDestroy 中调用
     */
    public abstract void onStopService();

    /**
     * 第一次心跳前的延迟，单位：毫秒
     */
    public abstract long getDelayExecutedMillis();

    /**
     * 心跳间隔，单位：毫秒
     */
    public abstract long getHeartBeatMillis();

    /**
     * 心跳
     */
    public abstract void onHeartBeat();

    /**
     * 服务被销毁时调用，可在此设置闹钟重新启动服务
     */
    public abstract void startArm();
}
