/*
 * Declares a void message list query taking a driver id, lastId and offset.
 */
package com.example.xjytzs_driverandroid.model;

public interface IMsgModel {
    void getMsgList(String driverId, int lastId, int offset);
}
