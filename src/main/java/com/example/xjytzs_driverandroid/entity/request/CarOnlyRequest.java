package com.example.xjytzs_driverandroid.entity.request;

/**
 * Asks whether a car number can still be bound; the second value is the driver's phone.
 */
public class CarOnlyRequest {

    private String carNumber;
    private String carType;

    public CarOnlyRequest(String carNumber, String carType) {
        this.carNumber = carNumber;
        this.carType = carType;
    }
}
