package com.example.xjytzs_driverandroid.entity;

/**
 * A searched place on the route screen: the query text and the coordinates found for it.
 */
public class DataLocation {

    private String address;
    private double lat;
    private double lng;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
