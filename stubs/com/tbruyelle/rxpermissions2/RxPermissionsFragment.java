// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no package registry serves.
// Written from the app's callers: only the members they use, over the Android permission API and
// RxJava 2.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

/**
 * Headless fragment (a framework fragment, so that any Activity can hold it) that asks the system
 * for permissions and hands the answer back.
 */
@SuppressWarnings("deprecation")
public class RxPermissionsFragment extends android.app.Fragment {

    interface ResultListener {
        void onResult(boolean granted);
    }

    private final SparseArray<ResultListener> mPending = new SparseArray<>();
    private int mNextRequestCode = 1;

    void request(String[] permissions, ResultListener listener) {
        int requestCode = mNextRequestCode++;
        mPending.put(requestCode, listener);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultListener listener = mPending.get(requestCode);
        if (listener == null) {
            return;
        }
        mPending.remove(requestCode);
        boolean granted = grantResults.length == permissions.length && permissions.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        listener.onResult(granted);
    }
}
