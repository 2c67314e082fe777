package com.example.xjytzs_driverandroid.entity;

/**
 * Common reply envelope: the result code (200 is success for the wrapped endpoints) and its
 * message. Replies with a payload extend it and add their own data field.
 */
public class BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
