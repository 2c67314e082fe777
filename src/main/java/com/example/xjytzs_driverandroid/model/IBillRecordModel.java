/*
 * Declares a single void bill record lookup keyed by driver id.
 */
package com.example.xjytzs_driverandroid.model;

public interface IBillRecordModel {

    void getBillRecord(String driverId);
}
