/*
 * Callbacks delivering the driver's QR content string, or an error message.
 */
package com.example.xjytzs_driverandroid.view;

public interface IMyQrView {
    void getDriverQRSuccess(String QRContent);
    void requestFail(String error);
}
