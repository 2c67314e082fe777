/*
 * Event carrying one success flag, set in the constructor and read through isSuccess.
 */
package com.example.xjytzs_driverandroid.entity.event;

public class DriverVertifyEvent {

    private boolean success;

    public DriverVertifyEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
