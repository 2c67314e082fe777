/*
 * Holds a mobile number and a flag string for an auth-code request. Both come from the
 * constructor, and either can be replaced later without validation.
 */
package com.example.xjytzs_driverandroid.entity.request;

public class RequestAuthCode {

    private String mobileNumber;
    private String flag;

    public RequestAuthCode(String mobileNumber,String flag) {
        this.mobileNumber = mobileNumber;
        this.flag = flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getFlag() {
        return flag;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
