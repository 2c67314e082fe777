/*
 * Callbacks reporting a recognized bank name and code, or an error.
 */
package com.example.xjytzs_driverandroid.view;

public interface IBankStepOneView {
    void discernBindBankCardSuccess(String bankName, String bankCode);
    void fail(String error);
}
