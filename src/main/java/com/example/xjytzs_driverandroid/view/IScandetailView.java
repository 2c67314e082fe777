/*
 * Callbacks delivering a ScanDetailInfo, car leader and bound car lists, an uploaded picture
 * string, photo success, failure or cancel, acceptOrderSuccess, or an error message. It gathers
 * into one view the same scan detail, car leader and bound car callbacks that IScanView,
 * ICarLeaderView and IBindCarView declare separately.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.BindCarInfo;
import com.example.xjytzs_driverandroid.entity.dto.CarLeaderInfo;
import com.example.xjytzs_driverandroid.entity.dto.ScanDetailInfo;

import java.util.List;

public interface IScandetailView {
    void getScanDetailById(ScanDetailInfo scanDetailInfos);
    void upLoadPicSuccess(String data);
    void photoSuccess(String returnPath);
    void photoFail(String error);
    void photoCancel();
    void requestFail(String error);
    void getCarLeaderSuccess(List<CarLeaderInfo> carLeaderInfos);
    void getBindCarInfoSuccess(List<BindCarInfo> bindCarList);
    void acceptOrderSuccess();
}
