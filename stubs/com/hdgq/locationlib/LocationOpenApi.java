// Stand-in for the provincial freight platform's location SDK (com.hdgq.locationlib), which no
// package registry serves and whose server can't be reached here. Written from the app's callers:
// LoginActivity calls init(Application); utils.hgdp.HdLocationUtil starts and stops a trip.
// The platform's server is not contacted: a trip start/stop is accepted locally and reported to the
// listener.
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.listener.OnResultListener;

public class LocationOpenApi {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private LocationOpenApi() {
    }

    public static void init(Application application) {
    }

    /**
     * Starts reporting the trip of one waybill.
     */
    public static void startOrder(Context context, String shippingNoteNumber, String startLocation,
                                  String endLocation, String settleCenterName, String vehicleNumber,
                                  OnResultListener listener) {
        deliverSuccess(listener);
    }

    /**
     * Stops reporting the trip of one waybill.
     */
    public static void stopOrder(Context context, String shippingNoteNumber, String startLocation,
                                 String endLocation, String settleCenterName, String vehicleNumber,
                                 OnResultListener listener) {
        deliverSuccess(listener);
    }

    private static void deliverSuccess(final OnResultListener listener) {
        if (listener == null) {
            return;
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        });
    }

}
