package com.example.xjytzs_driverandroid.view;

import android.content.Context;

import com.example.xjytzs_driverandroid.utils.DeviceUtils;

/**
 * 屏幕尺寸换算
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * dp 转 px, rounded to the nearest pixel
     */
    public static int dp2px(Context context, int dp) {
        return DeviceUtils.dp2px(context, dp);
    }
}
