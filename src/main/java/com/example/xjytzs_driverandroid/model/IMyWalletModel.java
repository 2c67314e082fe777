/*
 * Declares a single void amount lookup keyed by driver id.
 */
package com.example.xjytzs_driverandroid.model;

public interface IMyWalletModel {

    void getAmount(String driverId);
}
