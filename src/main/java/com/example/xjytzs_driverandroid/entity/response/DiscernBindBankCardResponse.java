package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;

/**
 * Reply identifying the bank of a card number.
 */
public class DiscernBindBankCardResponse extends BaseResponse {

    private BankData data;

    public BankData getData() {
        return data;
    }

    /**
     * The bank of the card; enableDisable 1 means the card may be bound.
     */
    public static class BankData {

        private int enableDisable;
        private String bankName;
        private String bankCode;

        public int getEnableDisable() {
            return enableDisable;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankCode() {
            return bankCode;
        }
    }
}
