/*
 * Declares a driver query, a message count lookup and a driver sign call, all returning void.
 */
package com.example.xjytzs_driverandroid.model;

public interface IMainModel {


    void queryDriver(String strOpenId);
    void getMsgCount(String driverId);

    void signDriver(String s);
}
