/*
 * Declares a password change that takes one RequestModifyPwd and returns void.
 */
package com.example.xjytzs_driverandroid.model;

import com.example.xjytzs_driverandroid.entity.request.RequestModifyPwd;

public interface IModifyPwdModel {

    void modifyPwd(RequestModifyPwd requestModifyPwd);
}
