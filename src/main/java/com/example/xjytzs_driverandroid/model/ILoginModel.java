/*
 * Declares a code request plus password login and code login, all keyed by phone number.
 */
package com.example.xjytzs_driverandroid.model;

public interface ILoginModel {
    void getLoginCode(String phoneNo);

    void loginByPwd(String phoneNo, String pwd);

    void loginByCode(String phoneNo, String code);
}
