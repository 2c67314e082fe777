/*
 * Declares vehicle verification steps: photo capture, picture upload, activity-result forwarding,
 * OCR typing, saving and fetching vehicle info.
 */
package com.example.xjytzs_driverandroid.model;

import android.content.Intent;

import com.example.xjytzs_driverandroid.entity.dto.TrailerInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestSaveCar;

public interface ICarVertifyModel {

    void takePhoto(int i);

    void upLoadPic(String path);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void getCarOcrType(String fullImage, String ocrType);

    /**
     * Unlike ICarLicenseAddModel.saveCar, this takes TrailerInfo alongside the car request.
     */
    void saveCar(RequestSaveCar requestSaveCar, TrailerInfo trailerInfo);

    void getCarInfomation();
}
