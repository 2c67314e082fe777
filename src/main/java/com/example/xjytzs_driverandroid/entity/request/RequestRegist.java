/*
 * Holds mobileNumber, authCode and password, all set together in one constructor with no checks.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestRegist {

    private String mobileNumber;
    private String authCode;
    private String password;

    public RequestRegist(String mobileNumber, String authCode, String password) {
        this.mobileNumber = mobileNumber;
        this.authCode = authCode;
        this.password = password;
    }
}
