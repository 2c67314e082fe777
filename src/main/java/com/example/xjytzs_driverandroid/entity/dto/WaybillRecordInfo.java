package com.example.xjytzs_driverandroid.entity.dto;

/**
 * One entry of a waybill's operation history: the operation name, its remarks and the time it
 * happened, all as strings.
 */
public class WaybillRecordInfo {

    private String status;
    private String remarks;
    private String createTime;

    public String getStatus() {
        return status;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCreateTime() {
        return createTime;
    }
}
