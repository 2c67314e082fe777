/*
 * Wraps one mobileNumber string, set only in the constructor.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestDriverInfo {

    private String mobileNumber;

    public RequestDriverInfo(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
