/*
 * Holds an id, a lineName filter and paging values, all set only in the constructor.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestLineList {

    private String id;
    private int pageNum;
    private int pageSize;
    private String lineName;


    /**
     * lineName is the second argument, before the two ints, although it is declared last.
     */
    public RequestLineList(String id, String lineName, int pageNum, int pageSize) {
        this.id = id;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.lineName = lineName;
    }
}
