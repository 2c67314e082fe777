/*
 * Declares a void bill list query taking a driver id, lastId, offset and state.
 */
package com.example.xjytzs_driverandroid.model;

public interface IBillModel {

    void getBillList(String driverId, int lastId, int offset, String state);
}
