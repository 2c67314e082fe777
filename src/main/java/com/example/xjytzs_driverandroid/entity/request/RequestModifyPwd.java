package com.example.xjytzs_driverandroid.entity.request;

/**
 * Password change body; all passwords are sent MD5-encoded, and oldPassword stays unset when a
 * first password is set.
 */
public class RequestModifyPwd {

    private String mobileNumber;
    private String oldPassword;
    private String password;
    private String confirmPassword;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
