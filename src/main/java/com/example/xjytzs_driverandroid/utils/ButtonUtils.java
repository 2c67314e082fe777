package com.example.xjytzs_driverandroid.utils;

import android.os.SystemClock;

/**
 * Guards buttons against repeated taps.
 */
public class ButtonUtils {

    private static final long DIFF = 1000;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    /**
     * True when the view with this id was tapped less than 1000 ms ago; the tap is then to be
     * ignored. A tap on another id, or after the interval, is recorded and gives false.
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long time = SystemClock.elapsedRealtime();
        long diff = time - lastClickTime;
        if (lastButtonId == buttonId && diff < DIFF) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
