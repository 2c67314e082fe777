/*
 * Callbacks for operaSuccess, fourParamsCheckSuccess, or an error message.
 */
package com.example.xjytzs_driverandroid.view;

public interface IBankStepTwoView {
    void operaSuccess();
    void fail(String error);
    void fourParamsCheckSuccess();
}
