/*
 * Wraps one phone string, set only in the constructor.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestBankInfo {

    private String phone;

    public RequestBankInfo(String phone) {
        this.phone = phone;
    }
}
