package com.example.xjytzs_driverandroid.entity.dto;

/**
 * A bound bank card: bank name, card number, the driver's phone and the phone reserved at the
 * bank.
 */
public class BankInfo {

    private String bankName;
    private String bankNumber;
    private String phone;
    private String bankPhone;

    public String getBankName() {
        return bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getPhone() {
        return phone;
    }

    public String getBankPhone() {
        return bankPhone;
    }
}
