/*
 * Pairs the CarInfo and DriverInfo of one login; both stay null until set, and the getters return
 * the stored references.
 */
package com.example.xjytzs_driverandroid.entity.dto;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private CarInfo car;
    private DriverInfo driver;
    public void setCar(CarInfo car) {
        this.car = car;
    }
    public void setDriver(DriverInfo driver) {
        this.driver = driver;
    }
    public CarInfo getCar() {
        return car;
    }
    public DriverInfo getDriver() {
        return driver;
    }
}
