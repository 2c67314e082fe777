/*
 * Declares the scan detail steps: message lookup by business id, photos with their activity
 * result, picture upload, leader lookup, order acceptance and bound car lookup.
 */
package com.example.xjytzs_driverandroid.model;

import android.content.Intent;

import com.example.xjytzs_driverandroid.entity.request.RequestAcceptOrder;

public interface IScanDetailModel {

    void queryScanMsgById(String businessId);

    void takePhoto(int position);

    void upLoadPic(String path);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void getLeadersByLineId(String lineId, String phone);

    void acceptOrder(RequestAcceptOrder requestAcceptOrder);

    void getBindCarInfo(String carId);
}
