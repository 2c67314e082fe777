/*
 * Contract for sending an SMS code and running the four-parameter check, both implemented by
 * BankStepTwoModelImp.
 */
package com.example.xjytzs_driverandroid.model;

import com.example.xjytzs_driverandroid.entity.request.RequestFourParamsCheck;

public interface IBankStepTwoModel {

    void getCode(String phone);

    void fourParamsCheck(RequestFourParamsCheck requestFourParamsCheck);
}
