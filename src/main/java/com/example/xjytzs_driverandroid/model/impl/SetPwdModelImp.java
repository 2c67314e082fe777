/*
 * Sends a password change for an IModifyPwdView. The RequestModifyPwd is serialised to JSON and
 * placed in the encrypt field of a BaseRequest, and the wrapper is posted as a UTF-8 JSON string.
 * A success code calls opreaSuccess. A server error code or a transport error calls opreaFail with
 * the server message or the exception message.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestModifyPwd;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.ISetPwdModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IModifyPwdView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class SetPwdModelImp implements ISetPwdModel {
    private IModifyPwdView mView;

    public SetPwdModelImp(IModifyPwdView mView) {
        this.mView = mView;
    }

    @Override
    public void setPwd(RequestModifyPwd requestModifyPwd) {
        BaseRequest baseRequest = new BaseRequest();
        // The caller's object is serialised as given; none of its fields are checked here.
        baseRequest.setEncrypt(new Gson().toJson(requestModifyPwd));
        String json = new Gson().toJson(baseRequest);

        OkHttpUtils
                .postString()
                .url("https://api.service.example/cms/caravan/setPass")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.opreaFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            // Success depends on the code alone; the response data is ignored.
                            mView.opreaSuccess();
                        } else {
                            mView.opreaFail(response.getMsg());
                        }
                    }
                });
    }
}
