/*
 * Contract for checking a card number, which BankStepOneModelImp implements by reporting the
 * outcome to its view.
 */
package com.example.xjytzs_driverandroid.model;

public interface IBankStepOneModel {

    void discernBindBankCard(String bankCarNo);
}
