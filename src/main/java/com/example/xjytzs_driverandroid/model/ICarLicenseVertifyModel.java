/*
 * Declares the same OCR, photo, activity-result and frame id check calls as ICarLicenseAddModel,
 * but with no save step.
 */
package com.example.xjytzs_driverandroid.model;

import android.content.Intent;

public interface ICarLicenseVertifyModel {

    void getCarOcrType(String requestFourParamsCheck, String type);

    void takePhoto(int requestCameraCarHead);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void queryCarIsOnly(String carFrameId, String driverId);

    void picOcrData(String picToken, String type);
}
