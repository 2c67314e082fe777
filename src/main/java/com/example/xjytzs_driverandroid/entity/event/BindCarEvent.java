package com.example.xjytzs_driverandroid.entity.event;

/**
 * Posted after a car is saved so the car list reloads.
 */
public class BindCarEvent {

    private boolean success;

    public BindCarEvent(boolean success) {
        this.success = success;
    }
}
