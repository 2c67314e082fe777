/*
 * Holds one track point as latitude, longitude and a creation-time string; with only getters,
 * unset fields stay 0.0 or null.
 */
package com.example.xjytzs_driverandroid.entity.dto;

/**
 * One recorded track point of a waybill.
 */
public class DriverPositionInfo {

    private double latitude;
    private double longitude;
    private String createTime;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCreateTime() {
        return createTime;
    }
}
