/*
 * Wraps one mobileNumber string, set only in the constructor.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestSignDriver {

    private String mobileNumber;

    public RequestSignDriver(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
