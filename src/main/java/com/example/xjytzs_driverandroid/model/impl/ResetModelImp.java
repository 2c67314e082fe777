/*
 * Handles password reset through the registration interface, so a screen built on IRegistView can
 * drive it. getVertifyCode requests an SMS code. registPhone posts the phone number, new password
 * and code to the password update endpoint. Both calls use the BaseRequest envelope and report to
 * error, getVertifyCodeSuccess or registSuccess.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestAuthCode;
import com.example.xjytzs_driverandroid.entity.request.RequestRegist;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.IRegistModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IRegistView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class ResetModelImp implements IRegistModel {
    private IRegistView view;

    public ResetModelImp(IRegistView view) {
        this.view = view;
    }

    @Override
    public void getVertifyCode(String phoneNum) {
        BaseRequest baseRequest = new BaseRequest();
        // Sends "2" where RegistModelImp sends "1" to the same endpoint; the bodies differ only in
        // this value.
        RequestAuthCode requestAuthCode = new RequestAuthCode(phoneNum, "2");
        baseRequest.setEncrypt(new Gson().toJson(requestAuthCode));
        String content = new Gson().toJson(baseRequest);

        OkHttpUtils.postString().url("https://conf.driver-app.example/cms/caravan/sendSmsCode")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content)
                .build().execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Transport errors forward the exception's message, which may be null.
                view.error(e.getMessage());
            }

            @Override
            public void onResponse(SimpleResponse simpleResponse, int i) {
                if (simpleResponse.getCode() == Constants.SUCCESSCODE){
                    view.getVertifyCodeSuccess();
                }else{
                    view.error(simpleResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void registPhone(String phoneNum, String pw,String verifyCode) {

        BaseRequest baseRequest = new BaseRequest();
        // Reuses the registration request type, so the new password travels in the same field as a
        // sign-up password.
        RequestRegist requestAuthCode = new RequestRegist(phoneNum,pw,verifyCode);
        baseRequest.setEncrypt(new Gson().toJson(requestAuthCode));
        String content = new Gson().toJson(baseRequest);

        OkHttpUtils.postString().url("https://conf.driver-app.example/cms/caravan/updatePassword")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content)
                .build().execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                view.error(e.getMessage());
            }

            @Override
            public void onResponse(SimpleResponse simpleResponse, int i) {
                if (simpleResponse.getCode() == Constants.SUCCESSCODE){
                    // Success reports LOGINSUCCESS with a null LoginInfo, so a view shared with
                    // RegistModelImp must not read the info on this path. Nothing is written to
                    // preferences here.
                    view.registSuccess(Constants.LOGINSUCCESS,null);
                }else{
                    view.error( simpleResponse.getMsg());
                }
            }
        });
    }
}
