/*
 * Pairs a car number with its number colour as two Strings, set in the constructor and changeable
 * afterwards through setters.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class CarOcrRequest {

    private String carNumber;
    private String carNumberColor;

    /**
     * Neither argument is checked, so null or empty values pass through unchanged.
     */
    public CarOcrRequest(String carNumber, String carNumberColor) {
        this.carNumber = carNumber;
        this.carNumberColor = carNumberColor;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarNumberColor() {
        return carNumberColor;
    }

    public void setCarNumberColor(String carNumberColor) {
        this.carNumberColor = carNumberColor;
    }
}
