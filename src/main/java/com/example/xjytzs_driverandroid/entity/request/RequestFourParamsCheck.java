/*
 * Holds the body of a bank card four-element check: card number (accNo), ID number, name and two
 * phone fields, plus method, sysCode and token. All are strings with setters only. It has the same
 * fields as RequestIdCheck, plus accNo.
 */
package com.example.xjytzs_driverandroid.entity.request;

/**
 * Bank card four-element check (card number, ID number, name, reserved phone) sent to the OCR
 * service as plain JSON.
 */
public class RequestFourParamsCheck {

    private String accNo;
    private String customerPhone;
    private String idCard;
    private String moblie;
    private String name;
    /**
     * method, sysCode and token have no defaults, so any the caller does not set stays null in the
     * body.
     */
    private String method;
    private String sysCode;
    private String token;

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
