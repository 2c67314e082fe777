/*
 * Pairs an int type with a version string, both set only in the constructor.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestVersionInfo {

    private int type;
    private String version;

    public RequestVersionInfo(int type, String version) {
        this.type = type;
        this.version = version;
    }
}
