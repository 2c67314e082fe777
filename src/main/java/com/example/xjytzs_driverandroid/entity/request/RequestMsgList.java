/*
 * Holds a phone string with pageNum and pageSize paging values, all set only in the constructor.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestMsgList {

    private String phone;
    private int pageNum;
    private int pageSize;

    public RequestMsgList(String phone, int pageNum, int pageSize) {
        this.phone = phone;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
