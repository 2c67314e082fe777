/*
 * Declares a single void leader lookup that takes a token and a name.
 */
package com.example.xjytzs_driverandroid.model;

public interface ICarLeaderModel {

    void getLeadersByLineId(String token, String name);
}
