/*
 * Callbacks for getVertifyCodeSuccess, registSuccess with a status and LoginInfo, or an error.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.LoginInfo;

public interface IRegistView {
    void getVertifyCodeSuccess();
    void registSuccess(int loginStatus, LoginInfo info);
    void error(String regist);
}
