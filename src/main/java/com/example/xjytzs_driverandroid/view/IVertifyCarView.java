/*
 * Callbacks delivering CarInfomationInfo, an uploaded picture string, photo success, failure or
 * cancel, a saved car, CarOcrTypeInfo for a road transport license number, or an error message.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.CarInfomationInfo;
import com.example.xjytzs_driverandroid.entity.dto.CarOcrTypeInfo;

public interface IVertifyCarView {
    void getCarInfomation(CarInfomationInfo driverInfo);
    void upLoadPicSuccess(String data);
    void photoSuccess(String returnPath);
    void photoFail(String error);
    void photoCancel();
    void requestFail(String error);
    void saveCarSuccess();
    void getRoadTransportLicenseNumberSuccess(CarOcrTypeInfo info);
}
