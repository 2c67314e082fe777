/*
 * Pairs a waybillNumber with a loadPic string, both set only in the constructor; loadPic matches
 * the WallBillDetailInfo field name.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class UploadInvoiceRequest {

    private String waybillNumber;
    private String loadPic;

    public UploadInvoiceRequest(String waybillNumber, String loadPic) {
        this.waybillNumber = waybillNumber;
        this.loadPic = loadPic;
    }
}
