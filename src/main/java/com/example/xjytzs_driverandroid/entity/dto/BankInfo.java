package com.example.xjytzs_driverandroid.entity.dto;

/**
 * A bound bank card: bank name, card number and the driver's phone.
 */
public class BankInfo {

    private String bankName;
    private String bankNumber;
    private String phone;

    public String getBankName() {
        return bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getPhone() {
        return phone;
    }
}
