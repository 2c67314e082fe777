/*
 * Declares a single void message detail lookup keyed by message id.
 */
package com.example.xjytzs_driverandroid.model;

public interface IMsgDetaiModel {

    void getMsgInfo(String msgId);
}
