/*
 * Declares a single void driver query keyed by driver id.
 */
package com.example.xjytzs_driverandroid.model;

public interface IPersonModel {

    void queryDriver(String driverId);
}
