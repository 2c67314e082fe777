/*
 * Carries one position upload: the driver's phone plus latitude and longitude as doubles, each set
 * by its own setter.
 */
package com.example.xjytzs_driverandroid.entity.request;

/**
 * The driver's current position, uploaded periodically by the location services.
 */
public class RequestUploaLoca {

    private String mobileNumber;
    /**
     * An unset coordinate stays 0.0, which is itself a real point, so both must be set before
     * sending.
     */
    private double latitude;
    private double longitude;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
