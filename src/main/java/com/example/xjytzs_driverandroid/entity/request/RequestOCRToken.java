/*
 * Wraps one sysCode string, set only in the constructor.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestOCRToken {

    private String sysCode;

    public RequestOCRToken(String sysCode) {
        this.sysCode = sysCode;
    }
}
