/*
 * Wraps a single waybillNumber string, set in the constructor and replaceable through its setter
 * without any check.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestBillDetail {

    private String waybillNumber;

    public RequestBillDetail(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }
}
