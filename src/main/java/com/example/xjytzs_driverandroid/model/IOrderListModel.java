/*
 * Declares order listing from a RequestMainOrder, batch operations with transit coordinates,
 * in-transit waybill lookup, photo and picture upload, bill upload and invoice submission.
 */
package com.example.xjytzs_driverandroid.model;

import android.content.Intent;

import com.example.xjytzs_driverandroid.entity.request.RequestMainOrder;
import com.example.xjytzs_driverandroid.entity.request.RequestReportStatus;

public interface IOrderListModel {

    void getOrderList(RequestMainOrder requestMainOrder);

    void takePhoto(int position);

    /**
     * One call carries the order ids, caravan id, car and vehicle numbers, an operation type and
     * the transit position.
     */
    void operaBatch(String oprOrderIds, String caravanId, String carNo, int oprType, String vehicleNo, double transitLat, double transitLon);

    void getIntransitWaybill(String driverId);

    void upLoadPic(String path);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void upLoadBill(RequestReportStatus requestReportStatus);

    void uploadInvoice(String billIds, String invoiceUrl);
}
