/*
 * Stores one waybill's details as a mutable bean, with a nested BillAdressInfo, a list of
 * BillGoodsInfo and many scalar fields. Each getter and setter reads or writes exactly one field,
 * with no validation, defaulting or conversion, so the instance holds whatever its filler put in.
 * Most values are Strings, including pay amounts, weights and times. billingRules,
 * settleWeightBasis, dispatchBill and type are ints that read 0 until set.
 */
package com.example.xjytzs_driverandroid.entity.dto;

import java.util.List;

public class WallBillDetailInfo {
    // 运单详情

    private String evaluateCustomerState,loadPic;
    /**
     * Null until setAddressObj runs, so callers of getAddressObj must allow for a missing address.
     */
    private BillAdressInfo addressObj;
    /**
     * The setter stores the caller's list reference and the getter hands back that same list, with
     * no copy in either direction. Adding to or clearing a list obtained from getGoodsObj
     * therefore changes this object's goods too.
     */
    private List<BillGoodsInfo> goodsObj;
    /**
     * All of these are Strings. nowPay, toPay and tailPay need parsing before any arithmetic, and
     * the time fields stay in whatever text form was supplied. hasReceipt and isReceipt are
     * separate fields with separate accessors, so setting one leaves the other unchanged.
     */
    private String carNumber,status,nowPay,toPay,tailPay, paymentType ,hasReceipt,takeGoodsType,driverPhone,
            reserveTime,damageCargoRules,inputTime,collectTime,arriveTime,platformCompanyName,platformCompanyCode,
            updateTime,source, isReceipt;
    /**
     * Weights arrive as text too, so a value such as "12.5" must be parsed before comparing or
     * adding. waybillNumber is the same key that several request classes in this program carry.
     */
    private String loadingWeight,unloadingWeight,waybillNumber,createTime;
    /**
     * Primitive ints default to 0, so an instance whose filler omitted one of these cannot be told
     * apart from one where it was explicitly 0.
     */
    private int billingRules, settleWeightBasis,dispatchBill,type;
    /**
     * isShowMoney is a String rather than a boolean, so a check on it compares text and must allow
     * for null.
     */
    private String isShowMoney, settleCenterName;

    public String getIsShowMoney() {
        return isShowMoney;
    }

    public void setIsShowMoney(String isShowMoney) {
        this.isShowMoney = isShowMoney;
    }


    /**
     * waybillCost, replaceCost and replaceGoodsPayment follow the same pattern as the other
     * amounts: Strings stored exactly as set.
     */
    private String waybillCost;
    private String replaceCost;
    private String replaceGoodsPayment;

    public void setDamageCargoRules(String damageCargoRules) {
        this.damageCargoRules = damageCargoRules;
    }

    public String getDamageCargoRules() {
        return damageCargoRules;
    }

    public String getLoadingWeight() {
        return loadingWeight;
    }

    public void setLoadingWeight(String loadingWeight) {
        this.loadingWeight = loadingWeight;
    }

    public String getUnloadingWeight() {
        return unloadingWeight;
    }

    /**
     * Returns 0 when setBillingRules was never called, since the field is a primitive.
     */
    public int getBillingRules() {
        return billingRules;
    }

    public void setBillingRules(int billingRules) {
        this.billingRules = billingRules;
    }

    public int getSettleWeightBasis() {
        return settleWeightBasis;
    }

    public void setSettleWeightBasis(int settleWeightBasis) {
        this.settleWeightBasis = settleWeightBasis;
    }

    public void setEvaluateCustomerState(String evaluateCustomerState) {
        this.evaluateCustomerState = evaluateCustomerState;
    }

    public String getEvaluateCustomerState() {
        return evaluateCustomerState;
    }

    public void setSettleCenterName(String settleCenterName) {
        this.settleCenterName = settleCenterName;
    }

    public String getSettleCenterName() {
        return settleCenterName;
    }

    public int getDispatchBill() {
        return dispatchBill;
    }

    public void setDispatchBill(int dispatchBill) {
        this.dispatchBill = dispatchBill;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLoadPic() {
        return loadPic;
    }

    public void setLoadPic(String loadPic) {
        this.loadPic = loadPic;
    }

    public String getIsReceipt() {
        return isReceipt;
    }

    public void setIsReceipt(String isReceipt) {
        this.isReceipt = isReceipt;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public String getPlatformCompanyName() {
        return platformCompanyName;
    }

    public void setPlatformCompanyName(String platformCompanyName) {
        this.platformCompanyName = platformCompanyName;
    }

    public String getPlatformCompanyCode() {
        return platformCompanyCode;
    }

    public void setPlatformCompanyCode(String platformCompanyCode) {
        this.platformCompanyCode = platformCompanyCode;
    }

    public String getNowPay() {
        return nowPay;
    }

    public void setNowPay(String nowPay) {
        this.nowPay = nowPay;
    }

    public String getToPay() {
        return toPay;
    }

    public void setToPay(String toPay) {
        this.toPay = toPay;
    }

    public String getTailPay() {
        return tailPay;
    }

    public void setTailPay(String tailPay) {
        this.tailPay = tailPay;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getWaybillCost() {
        return waybillCost;
    }

    public void setWaybillCost(String waybillCost) {
        this.waybillCost = waybillCost;
    }

    public String getReplaceCost() {
        return replaceCost;
    }

    public void setReplaceCost(String replaceCost) {
        this.replaceCost = replaceCost;
    }

    public String getReplaceGoodsPayment() {
        return replaceGoodsPayment;
    }

    public void setReplaceGoodsPayment(String replaceGoodsPayment) {
        this.replaceGoodsPayment = replaceGoodsPayment;
    }



    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getHasReceipt() {
        return hasReceipt;
    }

    public void setHasReceipt(String hasReceipt) {
        this.hasReceipt = hasReceipt;
    }

    public String getTakeGoodsType() {
        return takeGoodsType;
    }

    public void setTakeGoodsType(String takeGoodsType) {
        this.takeGoodsType = takeGoodsType;
    }

    public String getInputTime() {
        return inputTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getCreateTime() {
        return createTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns null until an address has been set.
     */
    public BillAdressInfo getAddressObj() {
        return addressObj;
    }

    public void setAddressObj(BillAdressInfo addressObj) {
        this.addressObj = addressObj;
    }

    public List<BillGoodsInfo> getGoodsObj() {
        return goodsObj;
    }

    /**
     * Passing null clears the goods, after which getGoodsObj returns null rather than an empty
     * list.
     */
    public void setGoodsObj(List<BillGoodsInfo> goodsObj) {
        this.goodsObj = goodsObj;
    }
}
