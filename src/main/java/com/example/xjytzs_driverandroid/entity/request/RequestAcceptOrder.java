/*
 * Builds the body of an order taken on a scanned line: the line id, driver name and ID number, car
 * number, the entered weight, quantity, volume, unit price and total freight, the loading picture
 * and weight, and an optional fleet leader. It has setters only, so it is filled field by field
 * before sending, and any field never set stays null.
 */
package com.example.xjytzs_driverandroid.entity.request;

import com.example.xjytzs_driverandroid.entity.dto.CarLeaderInfo;

/**
 * Order taken on a scanned line. Weights are sent in kg.
 */
public class RequestAcceptOrder {

    private String id;
    private String driverName;
    private String driverIdCard;
    private String carNumber;
    /**
     * Every amount is a string, so the caller formats the numbers; weight is in kg, so a 30.5 t
     * load goes in as "30500".
     */
    private String weight;
    private String quantity;
    private String volume;
    private String unitPrice;
    private String totalFreightAmount;
    private String loadPic;
    private String loadingWeight;
    /** The fleet leader chosen for the order, if any. */
    private CarLeaderInfo charge;

    public void setId(String id) {
        this.id = id;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverIdCard(String driverIdCard) {
        this.driverIdCard = driverIdCard;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setTotalFreightAmount(String totalFreightAmount) {
        this.totalFreightAmount = totalFreightAmount;
    }

    public void setLoadPic(String loadPic) {
        this.loadPic = loadPic;
    }

    public void setLoadingWeight(String loadingWeight) {
        this.loadingWeight = loadingWeight;
    }

    /**
     * Leaving this unset, or passing null, makes an order with no fleet leader.
     */
    public void setCharge(CarLeaderInfo charge) {
        this.charge = charge;
    }
}
