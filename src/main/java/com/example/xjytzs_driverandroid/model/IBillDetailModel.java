/*
 * Groups waybill detail lookup, status operations with position, in-transit lookup, photo and
 * picture upload, bill upload and invoice submission behind void methods.
 */
package com.example.xjytzs_driverandroid.model;

import android.content.Intent;

import com.example.xjytzs_driverandroid.entity.request.RequestReportStatus;

public interface IBillDetailModel {

    void getBillDetaillInfo(String driverId);

    /**
     * Each status change carries a status code with latitude, longitude and a location string, so
     * the caller must supply a position every time.
     */
    void operaWayBill(String waybillId, String orderId, String remark, int watybillStatus, double lat, double lon,String location);

    void getIntransitWaybill(String driverId);

    void takePhoto(int position);

    void upLoadPic(String path);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void upLoadBill(RequestReportStatus requestReportStatus);

    void uploadInvoice(String billIds, String invoiceUrl);
}
