package com.example.xjytzs_driverandroid.utils.amap;

/**
 * One location fix (GCJ-02 degrees, as AMap gives them).
 */
public class LocationInfo {

    private double latitude;
    private double longitude;

    public LocationInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
