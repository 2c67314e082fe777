/*
 * Callbacks reporting that an operation succeeded, or failed with a message.
 */
package com.example.xjytzs_driverandroid.view;

public interface IModifyPwdView {
    void opreaSuccess();
    void opreaFail(String error);
}
