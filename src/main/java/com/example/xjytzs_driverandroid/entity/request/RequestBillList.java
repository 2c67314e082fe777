package com.example.xjytzs_driverandroid.entity.request;

/**
 * Paged bill list of a driver; status carries the month filter, blank for all.
 */
public class RequestBillList {

    private String driverId;
    private int pageNum;
    private int pageSize;
    private String status;

    public RequestBillList(String driverId, int pageNum, int pageSize, String status) {
        this.driverId = driverId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.status = status;
    }
}
