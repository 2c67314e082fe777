/*
 * Holds one waybill within a batch: its waybill and batch numbers, status text, plate, send and
 * receive regions, settlement centre, receipt and evaluation flags, loading picture, weights,
 * payment type, platform company and cost. Every field is read-only through a getter. Text fields
 * default to null and the four int codes to 0. It is Serializable, so the whole object can be
 * written out as one value.
 */
package com.example.xjytzs_driverandroid.entity.dto;

import java.io.Serializable;

/**
 * One waybill of a batch. Weights are kg strings and status is the display text; billingRules,
 * settleWeightBasis, type and dispatchBill are numeric codes.
 */
public class WaybillDto implements Serializable {

    private String waybillNumber;
    private String batchNumber;
    private String status;
    private String carNumber;
    private String sendProvince;
    private String sendCity;
    private String sendArea;
    private String receiveProvince;
    private String receiveCity;
    private String receiveArea;
    private String settleCenterName;
    private String hasReceipt;
    private String isReceipt;
    private String evaluateCustomerState;
    private String loadPic;
    /**
     * Loading and unloading weights are kg strings; to compare them, parse them first and guard
     * against null or blank. For example, "30.5" and "30.2" give a difference of 0.3 kg.
     */
    private String loadingWeight;
    private String unloadingWeight;
    private String paymentType;
    private String platformCompanyName;
    private String waybillCost;
    /**
     * These codes default to 0 when never filled. Here dispatchBill is an int, while
     * ScanDetailInfo holds it as the string "0" or another value.
     */
    private int billingRules;
    private int settleWeightBasis;
    private int type;
    private int dispatchBill;

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getSendProvince() {
        return sendProvince;
    }

    public String getSendCity() {
        return sendCity;
    }

    public String getSendArea() {
        return sendArea;
    }

    public String getReceiveProvince() {
        return receiveProvince;
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public String getReceiveArea() {
        return receiveArea;
    }

    public String getSettleCenterName() {
        return settleCenterName;
    }

    public String getHasReceipt() {
        return hasReceipt;
    }

    public String getIsReceipt() {
        return isReceipt;
    }

    public String getEvaluateCustomerState() {
        return evaluateCustomerState;
    }

    public String getLoadPic() {
        return loadPic;
    }

    public String getLoadingWeight() {
        return loadingWeight;
    }

    public String getUnloadingWeight() {
        return unloadingWeight;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPlatformCompanyName() {
        return platformCompanyName;
    }

    public String getWaybillCost() {
        return waybillCost;
    }

    public int getBillingRules() {
        return billingRules;
    }

    public int getSettleWeightBasis() {
        return settleWeightBasis;
    }

    public int getType() {
        return type;
    }

    public int getDispatchBill() {
        return dispatchBill;
    }
}
