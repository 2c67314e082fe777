/*
 * Declares setPwd, which takes the same RequestModifyPwd type as IModifyPwdModel.
 */
package com.example.xjytzs_driverandroid.model;

import com.example.xjytzs_driverandroid.entity.request.RequestModifyPwd;

public interface ISetPwdModel {

    void setPwd(RequestModifyPwd requestModifyPwd);
}
