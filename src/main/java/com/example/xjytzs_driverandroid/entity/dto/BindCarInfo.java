/*
 * Vehicle summary built in one step through its eleven-argument constructor, then read or patched
 * through getters and setters. Most accessors pass values straight through. getLoadWeight is the
 * one that reformats: it runs the stored string through StringUtil.kgToTon on every read. Weight
 * data is split between double fields (maxWeight, fullWeight) and String fields (totalWeight,
 * loadWeight).
 */
package com.example.xjytzs_driverandroid.entity.dto;

import com.example.xjytzs_driverandroid.utils.StringUtil;

import java.io.Serializable;

public class BindCarInfo implements Serializable {
    private String carNumber;//车牌号
    private String mobileNumber;//手机号码
    private String carModel;//车型
    private String carLength;//车长
    /**
     * These are primitive doubles, so they can never be null, unlike the String weights below;
     * CarInfo keeps these same two as Strings.
     */
    private double maxWeight;//最大载重
    private double fullWeight;//总质量
    private String carNumberColor;//车牌颜色
    private String verifyStatus;//审核状态
    private String whoCar;//车辆身份归属干线
    /**
     * Kept apart from fullWeight despite the same comment: the constructor and setters fill each
     * one on its own, and neither is derived from the other.
     */
    private String totalWeight;//总质量
    private String loadWeight;//准载-空车质量
    /**
     * This is the only constructor, so no no-argument form exists. Arguments map to fields in
     * declaration order, and strings are stored as given with no checks.
     */
    public BindCarInfo(String carNumber, String mobileNumber, String carModel, String carLength, double maxWeight, double fullWeight, String carNumberColor, String verifyStatus, String whoCar, String totalWeight, String loadWeight) {
        this.carNumber = carNumber;
        this.mobileNumber = mobileNumber;
        this.carModel = carModel;
        this.carLength = carLength;
        this.maxWeight = maxWeight;
        this.fullWeight = fullWeight;
        this.carNumberColor = carNumberColor;
        this.verifyStatus = verifyStatus;
        this.whoCar = whoCar;
        this.totalWeight = totalWeight;
        this.loadWeight = loadWeight;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    /**
     * Not symmetric with setLoadWeight: the raw string is stored, but each read returns
     * StringUtil.kgToTon of it, so setting a value and then getting it need not give back the same
     * string.
     */
    public String getLoadWeight() {
        return StringUtil.kgToTon(loadWeight);
    }

    public void setLoadWeight(String loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public double getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(double maxWeight) {
        this.maxWeight = maxWeight;
    }

    public double getFullWeight() {
        return fullWeight;
    }

    public void setFullWeight(double fullWeight) {
        this.fullWeight = fullWeight;
    }

    public String getCarNumberColor() {
        return carNumberColor;
    }

    public void setCarNumberColor(String carNumberColor) {
        this.carNumberColor = carNumberColor;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getWhoCar() {
        return whoCar;
    }

    public void setWhoCar(String whoCar) {
        this.whoCar = whoCar;
    }
}
