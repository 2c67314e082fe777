// Stand-in for the provincial freight platform's location SDK (com.hdgq.locationlib), which no
// package registry serves and whose server can't be reached here. Written from the app's callers.
package com.hdgq.locationlib.listener;

/**
 * Answer to a trip start or stop handed to {@link com.hdgq.locationlib.LocationOpenApi}; delivered
 * on the main thread.
 */
public interface OnResultListener {

    void onSuccess();

    void onFailure(String errorCode, String errorMsg);
}
