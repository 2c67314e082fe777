/*
 * Contract for looking up and unbinding bank cards; BankModelImp implements it and reports each
 * outcome to an IBankView.
 */
package com.example.xjytzs_driverandroid.model;

public interface IBankModel {

    void queryBankInfo(String bindId);

    void deletBankCard(String driverId,String bindId,String bindCardId);
}
