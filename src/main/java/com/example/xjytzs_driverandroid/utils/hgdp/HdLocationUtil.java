package com.example.xjytzs_driverandroid.utils.hgdp;

import android.content.Context;
import android.util.Log;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.listener.OnResultListener;

/**
 * Reports the start and end of a waybill's trip to the provincial freight platform's location
 * SDK (LocationOpenApi, initialised in LoginActivity). The platform's answer is only logged.
 */
public class HdLocationUtil {

    private static final String TAG = "HdLocationUtil";
    private static HdLocationUtil instance;
    private final Context mContext;

    private HdLocationUtil(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static synchronized HdLocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new HdLocationUtil(context);
        }
        return instance;
    }

    /**
     * @param waybillNumber    the waybill (shipping note) number
     * @param startPlace       province, city and area of the sender
     * @param endPlace         province, city and area of the receiver
     * @param settleCenterName the settlement centre of the waybill
     * @param carNumber        the vehicle's plate
     */
    public void startOrder(String waybillNumber, String startPlace, String endPlace, String settleCenterName, String carNumber) {
        LocationOpenApi.startOrder(mContext, waybillNumber, startPlace, endPlace, settleCenterName, carNumber,
                new LogListener("start " + waybillNumber));
    }

    /** Same arguments as startOrder; ends the trip. */
    public void stopOrder(String waybillNumber, String startPlace, String endPlace, String settleCenterName, String carNumber) {
        LocationOpenApi.stopOrder(mContext, waybillNumber, startPlace, endPlace, settleCenterName, carNumber,
                new LogListener("stop " + waybillNumber));
    }

    private static class LogListener implements OnResultListener {
        private final String what;

        LogListener(String what) {
            this.what = what;
        }

        @Override
        public void onSuccess() {
            Log.d(TAG, what + " succeeded");
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            Log.e(TAG, what + " failed: " + errorCode + " " + errorMsg);
        }
    }
}
