/*
 * Holds the body of a step operation identified by batchNumber and, in two of its three
 * constructors, by waybillNumber too. The constructors differ only in which of waybillNumber and
 * costAmount they fill. operateSys always starts as "Android" and deviceNum as an empty string,
 * and no method changes either.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class BatchOperaRequest {

    private int tag;

    private String waybillNumber;
    private String batchNumber,operateSys = "Android",driverPhone,deviceNum = "";
    /**
     * Coordinates are primitive doubles, so they cannot be null and a caller must always pass a
     * number.
     */
    private double longitude,latitude;
    private int step;
    private String costAmount;

    /**
     * costAmount stays null with this form.
     */
    public BatchOperaRequest(String waybillNumber, String batchNumber, String driverPhone, double longitude, double latitude, int step) {
        this.waybillNumber = waybillNumber;
        this.batchNumber = batchNumber;
        this.driverPhone = driverPhone;
        this.longitude = longitude;
        this.latitude = latitude;
        this.step = step;
    }

    public BatchOperaRequest(String waybillNumber, String batchNumber, String driverPhone, double longitude, double latitude, int step, String costAmount) {
        this.waybillNumber = waybillNumber;
        this.batchNumber = batchNumber;
        this.driverPhone = driverPhone;
        this.longitude = longitude;
        this.latitude = latitude;
        this.step = step;
        this.costAmount = costAmount;
    }

    /**
     * waybillNumber stays null here, leaving batchNumber as the only identifier.
     */
    public BatchOperaRequest(String batchNumber, String driverPhone, double longitude, double latitude, int step, String costAmount) {
        this.batchNumber = batchNumber;
        this.driverPhone = driverPhone;
        this.longitude = longitude;
        this.latitude = latitude;
        this.step = step;
        this.costAmount = costAmount;
    }
}
