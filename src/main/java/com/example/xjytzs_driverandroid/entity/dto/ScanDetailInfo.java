/*
 * Carries what is shown and prefilled when a driver takes an order on a scanned line: project,
 * sender and receiver contacts and places, cargo, unit, default money and weight, the line's
 * running quantities and its billing codes. Every field is read-only through getters and keeps its
 * Java default, null or 0, until filled. Implementing Serializable lets the whole object,
 * including its BigDecimal fields, be written out as one value.
 */
package com.example.xjytzs_driverandroid.entity.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Details of a scanned line, used to fill in an order. Quantities are BigDecimal; dispatchBill is
 * the string "0" when the line has no dispatch bill; billingRules and settleWeightBasis are
 * numeric codes.
 */
public class ScanDetailInfo implements Serializable {

    private String projectName;
    private String createTime;
    private String senderName;
    private String senderPhone;
    private String lineName;
    private String cargoName;
    private String cargoType;
    private String unit;
    /**
     * isShowMoney, defaultMoney and defaultWeight are strings, so any numeric use needs parsing
     * and must cope with null or blank text.
     */
    private String isShowMoney;
    private String defaultMoney;
    private String defaultWeight;
    private String scity;
    private String sdistrict;
    private String rcity;
    private String rdistrict;
    /**
     * Text, not a number: the no-bill value is the string "0", whereas WaybillDto keeps its
     * dispatchBill as an int.
     */
    private String dispatchBill;
    private String senderAddress;
    private String senderAddressDetail;
    private String receiverAddress;
    private String receiverAddressDetail;
    private String receiverPhone;
    /**
     * These four quantities are BigDecimal, so sums stay exact; for example 0.1 plus 0.2 gives 0.3
     * with BigDecimal, while double arithmetic gives 0.30000000000000004. With no initializer,
     * each is null until filled.
     */
    private BigDecimal remaningCount;
    private BigDecimal totalQuantityShipped;
    private BigDecimal volume;
    private BigDecimal quantity;
    /**
     * Int codes default to 0 when never filled, so a 0 here cannot be told apart from a missing
     * value.
     */
    private int billingRules;
    private int settleWeightBasis;

    public String getProjectName() {
        return projectName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public String getLineName() {
        return lineName;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getCargoType() {
        return cargoType;
    }

    public String getUnit() {
        return unit;
    }

    public String getIsShowMoney() {
        return isShowMoney;
    }

    public String getDefaultMoney() {
        return defaultMoney;
    }

    public String getDefaultWeight() {
        return defaultWeight;
    }

    public String getScity() {
        return scity;
    }

    public String getSdistrict() {
        return sdistrict;
    }

    public String getRcity() {
        return rcity;
    }

    public String getRdistrict() {
        return rdistrict;
    }

    public String getDispatchBill() {
        return dispatchBill;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSenderAddressDetail() {
        return senderAddressDetail;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverAddressDetail() {
        return receiverAddressDetail;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public BigDecimal getRemaningCount() {
        return remaningCount;
    }

    public BigDecimal getTotalQuantityShipped() {
        return totalQuantityShipped;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public int getBillingRules() {
        return billingRules;
    }

    public int getSettleWeightBasis() {
        return settleWeightBasis;
    }
}
