/*
 * Submits a password change built by the caller and tells an IModifyPwdView whether it worked. The
 * request is serialized with Gson into a BaseRequest's encrypt field and posted as JSON. A success
 * code calls opreaSuccess, and every other outcome calls opreaFail with a message.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestModifyPwd;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.IModifyPwdModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IModifyPwdView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class ModifyPwdModelImp implements IModifyPwdModel {
    private IModifyPwdView mView;

    public ModifyPwdModelImp(IModifyPwdView mView) {
        this.mView = mView;
    }

    /**
     * Unlike login, this does no hashing here. Whatever values the caller put into
     * requestModifyPwd are sent as they are.
     */
    @Override
    public void modifyPwd(RequestModifyPwd requestModifyPwd) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setEncrypt(new Gson().toJson(requestModifyPwd));
        final String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://api.driver-service.example/cms/caravan/resetPassword")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport errors are not logged. Only the exception message reaches the
                        // view.
                        mView.opreaFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.opreaSuccess();
                        } else {
                            // A rejection from the server shows the server's own message, so the
                            // user sees the same text for any non-success code.
                            mView.opreaFail(response.getMsg());
                        }
                    }


                });
    }

}
