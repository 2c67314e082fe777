/*
 * Holds the two ends of a waybill, each with province, city, area, street address, contact name,
 * phone and coordinates, read through getters only. Being Serializable, the whole object can
 * travel as an Intent or Bundle extra, and no setter or constructor is declared, so nothing in the
 * class itself fills the fields.
 */
package com.example.xjytzs_driverandroid.entity.dto;

import java.io.Serializable;

/**
 * Sender and receiver addresses of a waybill, with contacts and coordinates. The coordinates are
 * kept as strings and parsed by the reader.
 */
public class BillAdressInfo implements Serializable {

    private String sendProvince;
    private String sendCity;
    private String sendArea;
    private String sendAddress;
    private String sendCustomer;
    private String sendPhone;
    /**
     * Latitude and longitude are separate strings that stay null until filled, and nothing here
     * checks that they hold numbers, so a reader parsing them has to guard against null and bad
     * text.
     */
    private String sendLatitude;
    private String sendLongitude;
    /**
     * The receive fields repeat the eight send fields one for one, for the delivery end of the
     * same waybill.
     */
    private String receiveProvince;
    private String receiveCity;
    private String receiveArea;
    private String receiveAddress;
    private String receiveCustomer;
    private String receivePhone;
    private String receiveLatitude;
    private String receiveLongitude;

    public String getSendProvince() {
        return sendProvince;
    }

    public String getSendCity() {
        return sendCity;
    }

    public String getSendArea() {
        return sendArea;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public String getSendCustomer() {
        return sendCustomer;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public String getSendLatitude() {
        return sendLatitude;
    }

    public String getSendLongitude() {
        return sendLongitude;
    }

    public String getReceiveProvince() {
        return receiveProvince;
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public String getReceiveArea() {
        return receiveArea;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveCustomer() {
        return receiveCustomer;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveLatitude() {
        return receiveLatitude;
    }

    public String getReceiveLongitude() {
        return receiveLongitude;
    }
}
