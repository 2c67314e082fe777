/*
 * Combines order listing, in-transit waybill lookup, single and batch status operations with
 * coordinates, photo and picture upload, bill upload and invoice submission.
 */
package com.example.xjytzs_driverandroid.model;

import android.content.Intent;

import com.example.xjytzs_driverandroid.entity.request.RequestReportStatus;

public interface ICombineModel {

    void getOrderList(String lineId, int lastId, int offset);

    void getIntransitWaybill(String driverId);

    void operaWayBill(String driverId, String waybillId, String carNo, int status, double lat, double lon);

    void takePhoto(int position);

    void upLoadPic(String path);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void upLoadBill(RequestReportStatus requestReportStatus);

    /**
     * Batch counterpart of operaWayBill: the targets arrive as one needOpera string rather than a
     * single waybill id, and no car number is passed.
     */
    void operaBatch(String needOpera, String driverId, int status, double lat, double lon);

    void uploadInvoice(String billIds, String invoiceUrl);
}
