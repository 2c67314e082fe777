/*
 * Declares a subset of IVertifyModel's calls: phone and ID check, photos with their activity
 * result, picture upload and driver save, but no query or OCR fetch.
 */
package com.example.xjytzs_driverandroid.model;

import android.content.Intent;

import com.example.xjytzs_driverandroid.entity.request.RequestAddDriver;

public interface IVertifyPersonalModel {
    void phoneAndIdCheck(String name, String phone, String idCard);

    void takePhoto(int requestCameraDriverHead);

    void upLoadPic(String realPath);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void saveDriver(RequestAddDriver requestAddDriver);
}
