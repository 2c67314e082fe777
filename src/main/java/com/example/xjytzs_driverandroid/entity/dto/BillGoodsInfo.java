package com.example.xjytzs_driverandroid.entity.dto;

/**
 * One goods line of a waybill. Weights are kg strings; billingRules and settleWeightBasis are the
 * numeric codes the goods list switches on.
 */
public class BillGoodsInfo {

    private String goodsName;
    private String goodsNum;
    private String goodsWeight;
    private String goodsVolume;
    private String damageCargoRules;
    private String loadingWeight;
    private String unloadingWeight;
    private int billingRules;
    private int settleWeightBasis;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public String getDamageCargoRules() {
        return damageCargoRules;
    }

    public String getLoadingWeight() {
        return loadingWeight;
    }

    public String getUnloadingWeight() {
        return unloadingWeight;
    }

    public int getBillingRules() {
        return billingRules;
    }

    public int getSettleWeightBasis() {
        return settleWeightBasis;
    }
}
