/*
 * Holds the body of a check that an ID number belongs to a phone: ID number, name, the moblie and
 * customerPhone fields, and method, sysCode and token. All are strings with setters only. It has
 * the same fields as RequestFourParamsCheck except the card number accNo, so the two are filled
 * alike apart from that field.
 */
package com.example.xjytzs_driverandroid.entity.request;

/**
 * Check that an ID number belongs to a phone, sent to the OCR service as plain JSON.
 */
public class RequestIdCheck {

    private String idCard;
    private String method;
    private String moblie;
    private String name;
    private String customerPhone;
    private String sysCode;
    private String token;

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
