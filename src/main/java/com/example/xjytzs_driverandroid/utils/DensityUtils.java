/*
 * Converts between dp, sp and pixels and reports screen size, using the display metrics of one
 * Context held statically.
 */
package com.example.xjytzs_driverandroid.utils;

import android.content.Context;

public class DensityUtils {
    private static Context mContext;
    private static DensityUtils instance;

    /**
     * Only the first call's context is kept, and the other methods need it set first.
     */
    public static DensityUtils getInstance(Context context){
        if (instance==null){
            instance=new DensityUtils();
            mContext=context;
        }
        return instance;
    }

    public int dip2px(float dip){
        float density = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to nearest: 3 dip at density 1.5
        // gives 4.5, then 5.0, so 5.
        return (int) ((dip * density) + 0.5F);
    }

    public int px2dip(float px){
        float density = mContext.getResources().getDisplayMetrics().density;
        return (int) ((px / density) + 0.5F);
    }

    public int px2sp(float px){
        // scaledDensity includes the user's font scale, so sp results can differ from dip ones.
        float scaledDensity = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) ((px / scaledDensity)+0.5F);
    }

    public int sp2px(float sp){
        float scaledDensity = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) ((scaledDensity*sp)+0.5F);
    }

    public int getScreenWidth(){
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight(){
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getDensity(){
        return mContext.getResources().getDisplayMetrics().density;
    }
}
