package com.example.xjytzs_driverandroid.bean;

/**
 * Reply checked by HttpUtils: code 1 is success, -1 means logged out, anything else shows msg.
 * fastjson only fills fields that have a setter, hence the setters.
 */
public class CheckBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
