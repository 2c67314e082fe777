/*
 * Contract for submitting a card binding request, which BankStepThreeModelImp posts before
 * reporting the result to its view.
 */
package com.example.xjytzs_driverandroid.model;

import com.example.xjytzs_driverandroid.entity.request.RequeBindBank;

public interface IBankStepThreeModel {
    void bindBankCard(RequeBindBank requeBindBank);
}
