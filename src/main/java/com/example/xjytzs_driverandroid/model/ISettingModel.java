/*
 * Declares account cancellation and logout, each keyed by driver id.
 */
package com.example.xjytzs_driverandroid.model;

public interface ISettingModel {

    void cancelDriver(String driverId);

    void loginOut(String driverId);
}
