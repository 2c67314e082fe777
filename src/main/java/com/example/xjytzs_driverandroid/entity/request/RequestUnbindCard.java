package com.example.xjytzs_driverandroid.entity.request;

/**
 * Unbinds a bank card of a driver: the driver's phone, the card's bind id and its number.
 */
public class RequestUnbindCard {

    private String driverId;
    private String bindId;
    private String bankCarNo;

    public RequestUnbindCard(String driverId, String bindId, String bankCarNo) {
        this.driverId = driverId;
        this.bindId = bindId;
        this.bankCarNo = bankCarNo;
    }
}
