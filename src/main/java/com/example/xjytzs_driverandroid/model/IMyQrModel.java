/*
 * Declares a single void QR lookup keyed by driver id.
 */
package com.example.xjytzs_driverandroid.model;

public interface IMyQrModel {
    void queryDriverQR(String driverId);
}
