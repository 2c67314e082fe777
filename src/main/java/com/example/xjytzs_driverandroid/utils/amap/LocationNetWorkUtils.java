package com.example.xjytzs_driverandroid.utils.amap;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * Runs the AMap location client with its default options (continuous, high accuracy) and posts
 * every successful fix to the Handler given to requestLocation, as a message whose obj is a
 * LocationInfo. Fixes with an error code are not posted.
 */
public class LocationNetWorkUtils implements AMapLocationListener {

    private final AMapLocationClient mLocationClient;
    private Handler mHandler;

    public LocationNetWorkUtils(Context context) {
        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationListener(this);
    }

    /** Starts locating; each fix goes to handler. */
    public void requestLocation(Handler handler) {
        mHandler = handler;
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0 || mHandler == null) {
            return;
        }
        Message msg = mHandler.obtainMessage();
        msg.obj = new LocationInfo(location.getLatitude(), location.getLongitude());
        mHandler.sendMessage(msg);
    }

    /** Stops locating and releases the client. */
    public void onDestory() {
        mLocationClient.stopLocation();
        mLocationClient.unRegisterLocationListener(this);
        mLocationClient.onDestroy();
        mHandler = null;
    }
}
