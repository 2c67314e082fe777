/*
 * Declares a single void lookup that takes a bind id string.
 */
package com.example.xjytzs_driverandroid.model;

public interface IBIndCarModel {
    void getBindCarInfo(String bindId);
}
