/*
 * Callbacks for loginOutSuccess, cancelSuccess, or an error message.
 */
package com.example.xjytzs_driverandroid.view;

public interface ISettingView {
    void loginOutSuccess();
    void fail(String error);
    void cancelSuccess();
}
