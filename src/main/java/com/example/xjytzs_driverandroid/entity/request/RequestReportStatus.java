/*
 * Carries a status report for one waybill: driverPhone, waybillNumber, status, remarks and
 * imageObj. All are Strings passed to one constructor, and each can be replaced through its own
 * setter. Nothing is validated, so a null remarks or imageObj is kept as null.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestReportStatus {

    private String driverPhone;
    private String waybillNumber;
    private String status;
    private String remarks;
    /**
     * imageObj is a plain String despite its name, so whatever image data it carries must be
     * encoded as text by the caller.
     */
    private String imageObj;

    public RequestReportStatus(String driverPhone, String waybillNumber, String status, String remarks, String imageObj) {
        this.driverPhone = driverPhone;
        this.waybillNumber = waybillNumber;
        this.status = status;
        this.remarks = remarks;
        this.imageObj = imageObj;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getImageObj() {
        return imageObj;
    }

    public void setImageObj(String imageObj) {
        this.imageObj = imageObj;
    }
}
