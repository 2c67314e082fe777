/*
 * Declares the vehicle-add steps: OCR requests, photo capture with its activity result, a frame id
 * check per driver, and saving a RequestSaveCar.
 */
package com.example.xjytzs_driverandroid.model;

import android.content.Intent;

import com.example.xjytzs_driverandroid.entity.request.RequestSaveCar;

public interface ICarLicenseAddModel {

    void getCarOcrType(String token, String ocrType);

    void saveCar(RequestSaveCar requestSaveCar);

    void takePhoto(int requestType);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void queryCarIsOnly(String carFrameId, String driverId);

    void picOcrData(String picToken, String type);
}
