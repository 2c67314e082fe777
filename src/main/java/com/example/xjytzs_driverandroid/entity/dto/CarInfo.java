/*
 * Full vehicle record: identity, driving-licence registration details, weights, certificate
 * numbers, image references, audit status and timestamps, plus an optional TrailerInfo. Every
 * member is a plain field with a direct getter and setter, and nothing is computed or validated,
 * so each value reads back exactly as last set. Several pairs look alike but are independent
 * fields, such as verifyStatus and verify_status, licenseNo and roadTransportLicenseNumber, and
 * fullWeight and totalWeight, so writing one never updates its twin. Being Serializable, it can be
 * held inside LoginInfo and serialized along with its trailer.
 */
package com.example.xjytzs_driverandroid.entity.dto;

import java.io.Serializable;

public class CarInfo implements Serializable {
    /**
     * Primitive int, so an id that was never set reads as 0, not null.
     */
    private int id;
    private String carNumber;//车牌号
    private String mobileNumber;//手机号码
    private String carModel;//车型
    private String carLength;//车长
    /**
     * Weights are Strings here, while BindCarInfo keeps maxWeight and fullWeight as doubles;
     * moving values between the two needs explicit parsing.
     */
    private String maxWeight;//最大载重
    private String fullWeight;//总质量
    private String carNumberColor;//车牌颜色
    private String verifyStatus;//审核状态
    /**
     * Status is kept as a String, with no fixed set of values checked here.
     */
    private String isSuccess;
    /**
     * Not linked to fullWeight above, although both carry the same comment; each has its own
     * accessors.
     */
    private String totalWeight;//总质量
    private String loadWeight;//准载-空车质量
    /**
     * Separate from roadTransportLicenseNumber, which carries the same comment; callers must set
     * whichever field the reader expects.
     */
    private String licenseNo;//道路运输证号
    private String businessNo;//车辆营运证号码

    /**
     * Stores the reference as given. trailer stays null until this is called, so readers of
     * getTrailer must allow for a missing trailer.
     */
    public void setTrailer(TrailerInfo trailer) {
        this.trailer = trailer;
    }

    /**
     * Declared after its setter, which Java allows. TrailerInfo is itself Serializable, so
     * serializing a CarInfo also carries the trailer.
     */
    private TrailerInfo trailer;
    public TrailerInfo getTrailer() {
        return trailer;
    }
    /**
     * Image fields hold whatever string the caller supplies; nothing here loads or checks the
     * referenced file.
     */
    private String insuranceCardImage;//保险证
    private String businessImage;//车辆营运证图片

    public String getInsuranceCardImage() {
        return insuranceCardImage;
    }

    public void setInsuranceCardImage(String insuranceCardImage) {
        this.insuranceCardImage = insuranceCardImage;
    }

    public String getBusinessImage() {
        return businessImage;
    }

    public void setBusinessImage(String businessImage) {
        this.businessImage = businessImage;
    }

    /**
     * Starts true for a new object, unlike the other fields here, which default to null or 0.
     */
    private boolean isModify = true;

    /**
     * Bean-style boolean pair: isModify reads and setModify writes this same field.
     */
    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }
    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    /**
     * Snake-case twin of verifyStatus, stored separately, so a value set through setVerifyStatus
     * is not visible through getVerify_status.
     */
    private String verify_status;


    /**
     * Licence details, dates included, are read and written as raw strings with no format
     * enforced.
     */
    private String vin;//车辆识别号
    private String energyType;//车辆能源类型
    private String carOwner;//车辆所有人
    private String useProperty;//使用性质
    private String institution;//行驶证注册机构
    private String registerDate;//注册日期
    private String issueDate;//发证日期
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

    /**
     * Distinct from businessImage, which has a near-identical comment; both are plain strings and
     * are filled independently.
     */
    private String operationCertificateImage;//车辆营运证照片
    /**
     * The validity period is kept as an unparsed string, so any expiry check must parse it first.
     */
    private String travelPermitPeriod;//行驶证有效期
    private String drivingLicenseImage;//行驶证照片
    private String withCarImage;//人车合照

    private String vehicleFrontImage;//车前照片
    private String vehicleSideImage;//车侧照片

    /**
     * carType is separate from carModel. source, createTime and updateTime are plain strings, so
     * any date ordering must parse them first.
     */
    private String carType;//车辆类型
    private String source;//导入来源
    private String createTime;//创建时间
    private String updateTime;//更新时间


    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public String getFullWeight() {
        return fullWeight;
    }

    public void setFullWeight(String fullWeight) {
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

    public String getOperationCertificateImage() {
        return operationCertificateImage;
    }

    public void setOperationCertificateImage(String operationCertificateImage) {
        this.operationCertificateImage = operationCertificateImage;
    }

    public String getWithCarImage() {
        return withCarImage;
    }

    public void setWithCarImage(String withCarImage) {
        this.withCarImage = withCarImage;
    }

    /**
     * Qualification and road transport data come as number-and-image pairs; each half is set on
     * its own, with nothing tying the two together.
     */
    private String qualificationNumber;//资质证号
    private String qualificationImage;//资质证图片
    private String roadTransportLicenseNumber;//道路运输证号
    private String roadTransportLicenseImage;//道路运输证照片

    public String getQualificationNumber() {
        return qualificationNumber;
    }

    public void setQualificationNumber(String qualificationNumber) {
        this.qualificationNumber = qualificationNumber;
    }

    public String getQualificationImage() {
        return qualificationImage;
    }

    public void setQualificationImage(String qualificationImage) {
        this.qualificationImage = qualificationImage;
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

    public String getVehicleFrontImage() {
        return vehicleFrontImage;
    }

    public void setVehicleFrontImage(String vehicleFrontImage) {
        this.vehicleFrontImage = vehicleFrontImage;
    }

    public String getVehicleSideImage() {
        return vehicleSideImage;
    }

    public void setVehicleSideImage(String vehicleSideImage) {
        this.vehicleSideImage = vehicleSideImage;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Getter for the String status. Because it is named getIsSuccess, bean tools see the property
     * as isSuccess.
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

}
