/*
 * Trailer record nested inside CarInfo, holding licence details, weights, road transport
 * certificate data and image references as plain fields with direct accessors. Nothing is computed
 * or validated, so each value reads back as last set. It implements Serializable, which lets a
 * CarInfo that holds one be serialized whole.
 */
package com.example.xjytzs_driverandroid.entity.dto;

import java.io.Serializable;

public class TrailerInfo implements Serializable {
    /**
     * Accepts any int; no range check is made here.
     */
    public void setIsSuccDrivingLicenseImageOcr(int isSuccDrivingLicenseImageOcr) {
        this.isSuccDrivingLicenseImageOcr = isSuccDrivingLicenseImageOcr;
    }

    public int getIsSuccDrivingLicenseImageOcr() {
        return isSuccDrivingLicenseImageOcr;
    }

    /**
     * Starts at 2 rather than int's default of 0, so a new object reports 2 until the setter runs.
     */
    private int isSuccDrivingLicenseImageOcr = 2;//挂车行驶证图片识别结果
    private String drivingLicenseImage;//挂车行驶证图片
    private String trailerNo;//挂车号/车牌号
    /**
     * An int here, whereas CarInfo stores carNumberColor as a String; mapping between the two
     * needs an explicit conversion.
     */
    private int trailerColor;//挂车牌颜色
    /**
     * Named carNo here, while CarInfo names its counterpart vin.
     */
    private String carNo;//车辆识别代号
    private String carModel;//挂车型号
    private String carOwner;//挂车所有人
    private String useProperty;//挂车使用性质
    /**
     * Weights are Strings, matching CarInfo but not the double weights in BindCarInfo.
     */
    private String maxWeight;//挂车最大载重
    private String loadWeight;//挂车准载/空车质量
    private String institution;//挂车行驶证注册机构
    /**
     * Dates, like every other text field here, are kept unparsed, so ordering or expiry checks
     * must parse them first.
     */
    private String registerDate;//挂车注册日期
    private String issueDate;//挂车发证日期
    /**
     * roadTransport, roadTransportTime and roadTransportImage hold the number, the expiry and the
     * photo separately; setting one leaves the others as they were.
     */
    private String roadTransport;//挂车道路运输证号
    private String roadTransportTime;//挂车道路运输证有效期止
    private String roadTransportImage;//挂车道路运输证照片
    /**
     * Image fields store whatever string is passed, with no loading or checking of the referenced
     * image.
     */
    public String getDrivingLicenseImage() {
        return drivingLicenseImage;
    }

    public void setDrivingLicenseImage(String drivingLicenseImage) {
        this.drivingLicenseImage = drivingLicenseImage;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public int getTrailerColor() {
        return trailerColor;
    }

    public void setTrailerColor(int trailerColor) {
        this.trailerColor = trailerColor;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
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

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public String getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        this.loadWeight = loadWeight;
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

    public String getRoadTransport() {
        return roadTransport;
    }

    public void setRoadTransport(String roadTransport) {
        this.roadTransport = roadTransport;
    }

    public String getRoadTransportTime() {
        return roadTransportTime;
    }

    public void setRoadTransportTime(String roadTransportTime) {
        this.roadTransportTime = roadTransportTime;
    }

    public String getRoadTransportImage() {
        return roadTransportImage;
    }

    public void setRoadTransportImage(String roadTransportImage) {
        this.roadTransportImage = roadTransportImage;
    }
}
