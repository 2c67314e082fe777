/*
 * Callbacks reporting that an operation succeeded, or an error message.
 */
package com.example.xjytzs_driverandroid.view;

public interface IBankStepThreeView {
    void operaSuccess();
    void fail(String error);
}
