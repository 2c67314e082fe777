/*
 * Callbacks delivering DriverInfo and CarInfomationInfo, OCR data with its URL, photo success,
 * failure or cancel, a saved driver, phoneAndIdCheckSuccess or checkFail with a message, or an
 * error.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.CarInfomationInfo;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;

/**
 * 司机认证接口
 */
public interface IVertifyView {
    void getDriverInfoSuccess(DriverInfo driverInfo);
    void ocrPhotoSuccess(Object data, String url);
    void saveDriverSuccess();
    void photoSuccess(String returnPath);
    void photoFail(String error);
    void photoCancel();
    void requestFail(String error);
    void getCarInfomation(CarInfomationInfo carInfo);
    void checkFail(String error);
    void phoneAndIdCheckSuccess();
}
