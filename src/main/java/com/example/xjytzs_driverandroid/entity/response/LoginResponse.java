/*
 * Extends BaseResponse with a LoginInfo payload in data, which stays null until setData is called
 * with a value.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.LoginInfo;

public class LoginResponse extends BaseResponse {

    private LoginInfo data;

    public void setData(LoginInfo data) {
        this.data = data;
    }

    public LoginInfo getData() {
        return this.data;
    }

}
