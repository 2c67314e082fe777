/*
 * Pairs a waybillNo with a status string; here the field is named waybillNo, not waybillNumber.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestPlatformInfor {

    private String waybillNo;
    private String status;

    public RequestPlatformInfor(String waybillNo, String status) {
        this.waybillNo = waybillNo;
        this.status = status;
    }
}
