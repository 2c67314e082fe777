/*
 * Callbacks for a query result with a code and driver ID card, OCR data with its URL, photo
 * success, failure or cancel, a road transport license result as code and message, or an error.
 */
package com.example.xjytzs_driverandroid.view;

public interface ICarLicenseVertifyView {
    void queryCarIsOnlySuccess(int code, String driverIdCard);
    void ocrPhotoSuccess(Object data, String url);
    void photoSuccess(String returnPath);
    void photoFail(String error);
    void photoCancel();
    void requestFail(String error);
    void getRoadTransportLicenseNumberResult(int code,String message);
}
