/*
 * Collects vehicle and licence data for a save request as a mutable bean. Only the default
 * constructor exists, so every field starts null or 0 and is filled through its setter. Each
 * accessor pair reads or writes exactly one field with no validation or conversion, including the
 * nested TrailerInfo. Because the class is Serializable and trailer is a non-transient field, Java
 * serialization of an instance also requires the TrailerInfo it holds to be serializable.
 */
package com.example.xjytzs_driverandroid.entity.request;

import com.example.xjytzs_driverandroid.entity.dto.TrailerInfo;

import java.io.Serializable;

public class RequestSaveCar implements Serializable {

    /**
     * roadTransportLicenseTime, travelPermitPeriod, registerDate and issueDate are plain Strings,
     * so their date format is whatever the caller sets. Nothing here parses or orders them.
     */
    private String roadTransportLicenseTime;
    private TrailerInfo trailer;
    /**
     * The underscore is kept in the accessor names getVerify_status and setVerify_status.
     * Bean-style introspection therefore sees a property called verify_status, unlike the
     * camelCase fields around it.
     */
    private String verify_status;
    private String vin;
    private String energyType;
    private String carOwner;
    private String useProperty;
    /**
     * maxWeight is an int while totalWeight and loadWeight are Strings, so an unset maxWeight
     * reads 0 but an unset String weight reads null.
     */
    private int maxWeight;
    private String key;
    private String mobileNumber;
    private String carNumber;
    private String carModel;
    private String carLength;
    private String carNumberColor;
    private String travelPermitPeriod;
    /**
     * drivingLicenseImage, roadTransportLicenseImage, withCarImage, businessImage and
     * insuranceCardImage each hold a single String. No method here loads, checks or clears what
     * they refer to.
     */
    private String drivingLicenseImage;
    private String roadTransportLicenseNumber;
    private String roadTransportLicenseImage;
    private String withCarImage;
    /**
     * As a primitive, carType reads 0 until set, and a missing type cannot be told apart from an
     * explicit 0.
     */
    private int carType;

    /**
     * These fields are declared apart from those above but behave the same way: one getter and one
     * setter each, storing the value unchanged.
     */
    private String institution;
    private String registerDate;
    private String issueDate;
    private String totalWeight;
    private String loadWeight;

    private String businessNo;
    private String businessImage;
    private String insuranceCardImage;

    public void setRoadTransportLicenseTime(String roadTransportLicenseTime) {
        this.roadTransportLicenseTime = roadTransportLicenseTime;
    }

    public String getRoadTransportLicenseTime() {
        return roadTransportLicenseTime;
    }

    /**
     * Keeps the caller's TrailerInfo reference rather than a copy, so later edits to that object
     * show up in this request; passing null removes the trailer.
     */
    public void setTrailer(TrailerInfo trailer) {
        this.trailer = trailer;
    }

    /**
     * Returns the same TrailerInfo instance that was set, or null if none was.
     */
    public TrailerInfo getTrailer() {
        return trailer;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public String getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(String carOwner) {
        this.carOwner = carOwner;
    }

    public String getUseProperty() {
        return useProperty;
    }

    public void setUseProperty(String useProperty) {
        this.useProperty = useProperty;
    }

    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessImage() {
        return businessImage;
    }

    public void setBusinessImage(String businessImage) {
        this.businessImage = businessImage;
    }

    public String getInsuranceCardImage() {
        return insuranceCardImage;
    }

    public void setInsuranceCardImage(String insuranceCardImage) {
        this.insuranceCardImage = insuranceCardImage;
    }

    /**
     * Returns 0 if setMaxWeight was never called.
     */
    public int getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    /**
     * key has no format rule here; any String, including null, is stored and returned as given.
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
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

    public String getCarNumberColor() {
        return carNumberColor;
    }

    public void setCarNumberColor(String carNumberColor) {
        this.carNumberColor = carNumberColor;
    }

    public String getTravelPermitPeriod() {
        return travelPermitPeriod;
    }

    public void setTravelPermitPeriod(String travelPermitPeriod) {
        this.travelPermitPeriod = travelPermitPeriod;
    }

    public String getDrivingLicenseImage() {
        return drivingLicenseImage;
    }

    public void setDrivingLicenseImage(String drivingLicenseImage) {
        this.drivingLicenseImage = drivingLicenseImage;
    }

    public String getRoadTransportLicenseNumber() {
        return roadTransportLicenseNumber;
    }

    public void setRoadTransportLicenseNumber(String roadTransportLicenseNumber) {
        this.roadTransportLicenseNumber = roadTransportLicenseNumber;
    }

    public String getRoadTransportLicenseImage() {
        return roadTransportLicenseImage;
    }

    public void setRoadTransportLicenseImage(String roadTransportLicenseImage) {
        this.roadTransportLicenseImage = roadTransportLicenseImage;
    }

    public String getWithCarImage() {
        return withCarImage;
    }

    public void setWithCarImage(String withCarImage) {
        this.withCarImage = withCarImage;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

}
