/*
 * Declares a single void position lookup keyed by an object id string.
 */
package com.example.xjytzs_driverandroid.model;

public interface IDriverPositonModel {
    void getPositionInfo(String strObjectId);
}
