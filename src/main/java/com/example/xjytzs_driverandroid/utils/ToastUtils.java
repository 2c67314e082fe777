package com.example.xjytzs_driverandroid.utils;

import android.content.Context;
import android.widget.Toast;

import com.example.xjytzs_driverandroid.app.AppApplication;

/**
 * Short toasts, on a given context or on the application.
 */
public class ToastUtils {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows msg as a short toast on the application context. */
    public static void tMessage(String msg) {
        Toast.makeText(AppApplication.sApp, msg, Toast.LENGTH_SHORT).show();
    }
}
