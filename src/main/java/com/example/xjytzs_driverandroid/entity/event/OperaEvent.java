/*
 * Event holding one success flag, set only by its constructor.
 */
package com.example.xjytzs_driverandroid.entity.event;

public class OperaEvent {

    private boolean success;

    public OperaEvent(boolean success) {
        this.success = success;
    }
}
