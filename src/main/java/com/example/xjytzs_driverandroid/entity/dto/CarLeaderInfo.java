package com.example.xjytzs_driverandroid.entity.dto;

import java.io.Serializable;

/**
 * A fleet leader that can be chosen for a line: name and phone.
 */
public class CarLeaderInfo implements Serializable {

    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
