package com.example.xjytzs_driverandroid.entity.dto;

/**
 * Fields read from an ID card photo by the OCR service.
 */
public class OcrIdInfo {

    private String name;
    private String idcard;
    private String sex;
    private String birthday;
    private String address;

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }
}
