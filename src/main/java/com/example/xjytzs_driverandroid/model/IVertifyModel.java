/*
 * Declares driver verification: photos with their activity result, picture upload, driver query,
 * phone and ID card check, OCR data fetch and saving a RequestAddDriver.
 */
package com.example.xjytzs_driverandroid.model;

import android.content.Intent;

import com.example.xjytzs_driverandroid.entity.request.RequestAddDriver;

public interface IVertifyModel {

    void takePhoto(int requestCameraDriverHead);

    void upLoadPic(String realPath);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void queryDriver(String openId);

    void saveDriver(RequestAddDriver requestAddDriver);

    void phoneAndIdCheck(String name, String phone, String idCard);

    void picOcrData(String picToken, String type);
}
