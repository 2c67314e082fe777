/*
 * Wraps one id string, set only in the constructor.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestMsgInfo {

    private String id;

    public RequestMsgInfo(String id) {
        this.id = id;
    }
}
