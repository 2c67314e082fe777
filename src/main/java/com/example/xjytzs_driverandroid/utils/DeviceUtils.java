package com.example.xjytzs_driverandroid.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Screen density and package information.
 */
public class DeviceUtils {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /** The versionName of this app's package, or "" if it cannot be read. */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
