/*
 * Wraps one cardNo string, set only in the constructor.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestdiscernBankCard {

    private String cardNo;

    public RequestdiscernBankCard(String cardNo) {
        this.cardNo = cardNo;
    }
}
