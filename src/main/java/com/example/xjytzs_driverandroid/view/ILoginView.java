/*
 * Callbacks for loginSuccess with a status and LoginInfo, getLoginCodeSuccess, or an error.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.LoginInfo;

public interface ILoginView {
    void loginSuccess(int loginStatus, LoginInfo info);
    void loginFail(String error);
    void getLoginCodeSuccess();
}
