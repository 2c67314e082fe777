package com.example.xjytzs_driverandroid.entity.request;

/**
 * Paged batch waybill list of a driver, either for one status tab (step) or for a time range.
 * step is boxed so that a time-range query leaves it out of the body.
 */
public class RequestMainOrder {

    private String driverPhone;
    private Integer step;
    private String startTime;
    private String endTime;
    private int pageNum;
    private int pageSize;

    public RequestMainOrder(String driverPhone, int step, int pageNum, int pageSize) {
        this.driverPhone = driverPhone;
        this.step = step;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public RequestMainOrder(String driverPhone, String startTime, String endTime, int pageNum, int pageSize) {
        this.driverPhone = driverPhone;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
