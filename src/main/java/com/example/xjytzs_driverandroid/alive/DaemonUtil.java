/*
 * Static helpers for the keep-alive services: a fixed check interval of 30 000 ms, a test of
 * whether a service with a given class name is listed as running, and a test for Xiaomi devices;
 * the private constructor stops instantiation.
 */
package com.example.xjytzs_driverandroid.alive;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * 守护服务工具
 */
public class DaemonUtil {
    /**
     * 检查/重启服务的间隔，单位：毫秒
     */
    private static final long INTERVAL_TIME = 30 * 1000L;

    private DaemonUtil() {
    }

    /**
     * 检查/重启服务的间隔，单位：毫秒
     */
    public static long getIntervalTime() {
        return INTERVAL_TIME;
    }

    /**
     * 服务是否在运行
     *
     * @param className 服务的完整类名
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager, like a null service list, answers not running rather than
        // throwing.
        if (am == null) {
            return false;
        }
        // Since API 26 this lists only the caller's own services, which are the ones asked about.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // The match is on the full class name, so a simple name never matches.
            if (info.service != null && info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否小米手机
     */
    public static boolean isXiaomi() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
