/*
 * Plain holder for two unparsed strings, a validity end date and a road transport licence number;
 * unlike its sibling DTOs, it does not implement Serializable.
 */
package com.example.xjytzs_driverandroid.entity.dto;

public class CarOcrTypeInfo {
    private String vdtTm;//有效期止
    private String roadTransportLicenseNumber;//道路运输证号
    public String getVdtTm() {
        return vdtTm;
    }

    public void setVdtTm(String vdtTm) {
        this.vdtTm = vdtTm;
    }


    public String getRoadTransportLicenseNumber() {
        return roadTransportLicenseNumber;
    }

    public void setRoadTransportLicenseNumber(String roadTransportLicenseNumber) {
        this.roadTransportLicenseNumber = roadTransportLicenseNumber;
    }
}
