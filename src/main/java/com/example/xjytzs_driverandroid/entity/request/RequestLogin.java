/*
 * Carries mobileNumber, flag, password and authCode together, all set in one constructor. A caller
 * not using one of them must still pass a value for it.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestLogin {

    private String mobileNumber;
    private String flag;
    private String password;
    private String authCode;

    public RequestLogin(String mobileNumber, String flag, String password, String authCode) {
        this.mobileNumber = mobileNumber;
        this.flag = flag;
        this.password = password;
        this.authCode = authCode;
    }
}
