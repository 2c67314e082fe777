/*
 * Declares a single void scan message lookup keyed by business id.
 */
package com.example.xjytzs_driverandroid.model;

public interface IScanModel {
    void queryScanMsgById(String businessId);
}
