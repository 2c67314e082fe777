/*
 * Callbacks delivering BankInfo, reporting deletCardSuccess, or a failure with code and message.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.BankInfo;

public interface IBankView {
    void queryBankInfoSuccess(BankInfo bankInfo);
    void fail(int code,String error);
    void deletCardSuccess();
}
