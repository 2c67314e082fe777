package com.example.xjytzs_driverandroid.entity.request;

/**
 * Paged waybills of one batch; offSet is the page number and limit the page size.
 */
public class RequestCombineOrder {

    private String batchNumber;
    private int offSet;
    private int limit;

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setOffSet(int offSet) {
        this.offSet = offSet;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
