/*
 * Callbacks delivering WalletInfo, or an error message on failure.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.WalletInfo;

public interface IMyWalletView {
    void getAmountSuccess(WalletInfo walletInfo);
    void fail(String error);
}
