/*
 * Carries the driver's identity, licence and qualification details, image fields, and the review,
 * contract and password flags. Being Serializable, a profile can be passed between screens as an
 * extra. Every field is a String read through a getter; reset alone has a setter, so it is the
 * only field that code can change on an object it already holds.
 */
package com.example.xjytzs_driverandroid.entity.dto;

import java.io.Serializable;

/**
 * The driver's profile and status as the server keeps it, all as strings. verifyStatus "1" is
 * approved; contractStatus "2" means the contract still has to be signed; reset "1" means a
 * password is set.
 */
public class DriverInfo implements Serializable {

    private String driverName;
    private String mobileNumber;
    private String carNumber;
    private String idCard;
    private String sex;
    private String dateBirth;
    private String drivingType;
    /**
     * Licence start and end dates, like dateBirth, are kept as unparsed strings, and no date
     * format is enforced here.
     */
    private String drivingLicenseTimeStart;
    private String drivingLicenseTimeEnd;
    private String licenceIssuingAuthority;
    private String qualificationNumber;
    private String qualificationImage;
    private String idcardFront;
    private String idcardBack;
    private String driverLicenseFront;
    /**
     * The status flags are strings, so a check compares them with equals against "1" or "2", not
     * ==, and a flag left null matches none of those values.
     */
    private String verifyStatus;
    private String rejectMsg;
    private String contractStatus;
    private String reset;

    public String getDriverName() {
        return driverName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getSex() {
        return sex;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    public String getDrivingType() {
        return drivingType;
    }

    public String getDrivingLicenseTimeStart() {
        return drivingLicenseTimeStart;
    }

    public String getDrivingLicenseTimeEnd() {
        return drivingLicenseTimeEnd;
    }

    public String getLicenceIssuingAuthority() {
        return licenceIssuingAuthority;
    }

    public String getQualificationNumber() {
        return qualificationNumber;
    }

    public String getQualificationImage() {
        return qualificationImage;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public String getDriverLicenseFront() {
        return driverLicenseFront;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public String getRejectMsg() {
        return rejectMsg;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getReset() {
        return reset;
    }

    /**
     * Changes only this in-memory object; storing or sending the new value is left to the caller.
     */
    public void setReset(String reset) {
        this.reset = reset;
    }
}
