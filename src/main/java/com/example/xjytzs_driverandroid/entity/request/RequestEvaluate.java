/*
 * Pairs a waybillNumber with evaluateCustomerState, the same text-valued field WallBillDetailInfo
 * holds; both are set only at construction.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestEvaluate {

    private String waybillNumber;
    private String evaluateCustomerState;

    public RequestEvaluate(String waybillNumber, String evaluateCustomerState) {
        this.waybillNumber = waybillNumber;
        this.evaluateCustomerState = evaluateCustomerState;
    }
}
