package com.example.xjytzs_driverandroid.entity.request;

/**
 * Bank-card binding body sent by step three. It carries the card details gathered in steps one and
 * two (bank name, card number, bank code, holder name and the bank-reserved phone), the driver's
 * phone and the SMS code sent to the reserved phone.
 */
public class RequeBindBank {

    private String phone;
    private String bankName;
    private String bankNumber;
    private String bankCode;
    private String bankOwner;
    private String bankPhone;
    private String authCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankOwner(String bankOwner) {
        this.bankOwner = bankOwner;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
