/*
 * Gathers a driver's verification data: phone, ID number, sex, name, birth date, licence class,
 * validity dates and issuing authority, the ID card, licence and hand-held ID photos,
 * qualification number, address and an audit value. Most fields are write-only. Only the ID
 * number, name and phone can be read back, and the phone is read through getRegistPersonPhone
 * rather than a getter named after the field. Being Serializable, the filled object can be passed
 * on whole once it is built.
 */
package com.example.xjytzs_driverandroid.entity.request;

import java.io.Serializable;

/**
 * Driver verification body. It is Serializable so it can be handed to the ID confirmation screen.
 */
public class RequestAddDriver implements Serializable {

    /**
     * No getMobileNumber exists; getRegistPersonPhone returns this field instead.
     */
    private String mobileNumber;
    private String idCard;
    private String sex;
    private String driverName;
    private String dateBirth;
    private String drivingType;
    /**
     * The four photo fields are plain strings, so their form is decided by whoever sets them.
     */
    private String idcardFront;
    private String idcardBack;
    private String driverLicenseFront;
    private String audit;
    private String licenceIssuingAuthority;
    /**
     * Start and end of licence validity are set separately as strings, and nothing here checks
     * that the start comes before the end.
     */
    private String drivingLicenseTimeEnd;
    private String drivingLicenseTimeStart;
    private String qualificationNumber;
    private String holdIdCard;
    private String address;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * The ID number and the name are the only verification fields besides the phone that can be
     * read back.
     */
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
    }

    public void setDrivingType(String drivingType) {
        this.drivingType = drivingType;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    public void setDriverLicenseFront(String driverLicenseFront) {
        this.driverLicenseFront = driverLicenseFront;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public void setLicenceIssuingAuthority(String licenceIssuingAuthority) {
        this.licenceIssuingAuthority = licenceIssuingAuthority;
    }

    public void setDrivingLicenseTimeEnd(String drivingLicenseTimeEnd) {
        this.drivingLicenseTimeEnd = drivingLicenseTimeEnd;
    }

    public void setDrivingLicenseTimeStart(String drivingLicenseTimeStart) {
        this.drivingLicenseTimeStart = drivingLicenseTimeStart;
    }

    public void setQualificationNumber(String qualificationNumber) {
        this.qualificationNumber = qualificationNumber;
    }

    public void setHoldIdCard(String holdIdCard) {
        this.holdIdCard = holdIdCard;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegistPersonPhone() {
        // The person registering is the driver whose account is verified: its phone.
        return mobileNumber;
    }
}
