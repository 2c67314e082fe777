/*
 * Describes one line of a customer: its id, name and cargo, the sender place in the s-prefixed
 * fields and the receiver place in the r-prefixed fields, plus two count strings. Id, name, cargo,
 * province and city have both getters and setters. The district and detail fields have getters
 * only, so on an object made with new they stay null unless filled some other way. The two counts
 * have setters only, so this class cannot read them back.
 */
package com.example.xjytzs_driverandroid.entity.dto;

/**
 * A line of a customer that the driver can take orders on, with its sender and receiver places.
 */
public class LinesInfo {

    private String id;
    private String lineName;
    private String cargoName;
    private String sprovince;
    private String scity;
    private String sdistrict;
    private String senderAddressDetail;
    private String rprovince;
    private String rcity;
    private String rdistrict;
    private String receiverAddressDetail;
    /**
     * Kept as a string, unlike the BigDecimal field of the same name in ScanDetailInfo, so no
     * number parsing happens here.
     */
    private String remaningCount;
    private String totalQuantityShipped;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getSprovince() {
        return sprovince;
    }

    public void setSprovince(String sprovince) {
        this.sprovince = sprovince;
    }

    public String getScity() {
        return scity;
    }

    public void setScity(String scity) {
        this.scity = scity;
    }

    public String getSdistrict() {
        return sdistrict;
    }

    public String getSenderAddressDetail() {
        return senderAddressDetail;
    }

    public String getRprovince() {
        return rprovince;
    }

    public void setRprovince(String rprovince) {
        this.rprovince = rprovince;
    }

    public String getRcity() {
        return rcity;
    }

    public void setRcity(String rcity) {
        this.rcity = rcity;
    }

    public String getRdistrict() {
        return rdistrict;
    }

    public String getReceiverAddressDetail() {
        return receiverAddressDetail;
    }

    /**
     * Setter only; no getter in this class returns this value.
     */
    public void setRemaningCount(String remaningCount) {
        this.remaningCount = remaningCount;
    }

    public void setTotalQuantityShipped(String totalQuantityShipped) {
        this.totalQuantityShipped = totalQuantityShipped;
    }
}
