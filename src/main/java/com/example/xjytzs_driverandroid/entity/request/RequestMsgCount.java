/*
 * Wraps one driverPhone string, set only in the constructor.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestMsgCount {

    private String driverPhone;

    public RequestMsgCount(String driverPhone) {
        this.driverPhone = driverPhone;
    }
}
