/*
 * Holds an id and xzNameOrPhone, both Strings set only in the constructor.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestCarLeaderInfo {

    private String id;
    private String xzNameOrPhone;

    public RequestCarLeaderInfo(String id, String xzNameOrPhone) {
        this.id = id;
        this.xzNameOrPhone = xzNameOrPhone;
    }
}
