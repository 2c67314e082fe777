/*
 * Declares a paged void customer lookup taking a token, line id, page index and page size.
 */
package com.example.xjytzs_driverandroid.model;

public interface IScanLinelModel {

    void getCustomerId(String token, String lineId, int pageIndex, int pageSize);
}
