/*
 * Declares a verification code request and phone registration with a code and a password.
 */
package com.example.xjytzs_driverandroid.model;

public interface IRegistModel {

    void getVertifyCode(String phone);

    void registPhone(String phone, String code, String pwd);
}
