/*
 * Handles sign-up: requesting an SMS code, then registering a phone number with a password and
 * that code. Both calls nest the request's JSON text in a BaseRequest, post the envelope, and
 * report to error, getVertifyCodeSuccess or registSuccess on the view. A successful registration
 * also writes to Tray AppPreferences. Whether the response holds driver info decides which status
 * constant the view receives.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.app.AppApplication;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;
import com.example.xjytzs_driverandroid.entity.dto.LoginInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestAuthCode;
import com.example.xjytzs_driverandroid.entity.request.RequestRegist;
import com.example.xjytzs_driverandroid.entity.response.RegistResponse;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.IRegistModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IRegistView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import net.grandcentrix.tray.AppPreferences;

import okhttp3.Call;
import okhttp3.MediaType;

public class RegistModelImp implements IRegistModel {
    private IRegistView view;
    /**
     * Built when the object is created, from AppApplication.sApp, so that static must already be
     * set before any RegistModelImp is constructed.
     */
    private AppPreferences appPreferences = new AppPreferences(AppApplication.sApp);

    public RegistModelImp(IRegistView view){
        this.view = view;
    }

    @Override
    public void getVertifyCode(String phoneNum) {

        BaseRequest baseRequest = new BaseRequest();
        // The second argument is the literal "1". ResetModelImp sends "2" to the same endpoint,
        // and that is the only difference between the two request bodies.
        RequestAuthCode requestAuthCode = new RequestAuthCode(phoneNum, "1");
        baseRequest.setEncrypt(new Gson().toJson(requestAuthCode));
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString()
                .url("https://conf.driver-app.example/cms/caravan/sendSmsCode")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Transport errors forward the exception's message, which may be null.
                        view.error( e.getMessage());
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
    public void registPhone(String phoneNum, String password, String verifyCode) {
        BaseRequest baseRequest = new BaseRequest();

        RequestRegist requestRegist = new RequestRegist(phoneNum,password,verifyCode);
        baseRequest.setEncrypt(new Gson().toJson(requestRegist));
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString()
                .url("https://conf.driver-app.example/cms/caravan/resister")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content)
                .build()
                .execute(new ResponseCallBack<RegistResponse>(RegistResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        view.error(e.getMessage());
                    }

                    @Override
                    public void onResponse(RegistResponse registResponse, int i) {
                        if (registResponse.getCode() == Constants.SUCCESSCODE){
                            // Whether driverInfo is present picks the branch below.
                            DriverInfo driverInfo = registResponse.getData().getDriverInfo();
                            // The phone number is saved in both branches, before driverInfo is
                            // checked.
                            appPreferences.put("phone",phoneNum);
                            LoginInfo loginInfo = new LoginInfo();

                            // With driver info, the view gets LOGINSUCCESS and a LoginInfo holding
                            // it, and the phone number is also saved under "token". Without it,
                            // the view gets NEEDVERTIFY and an empty LoginInfo, and no token is
                            // written.
                            if (driverInfo != null){
                                loginInfo.setDriver(driverInfo);
                                appPreferences.put("token",phoneNum);
                                view.registSuccess(Constants.LOGINSUCCESS,loginInfo);
                            }else{
                                view.registSuccess(Constants.NEEDVERTIFY,loginInfo);
                            }

                        }else{
                            // Server failures show only the server's message; its code is dropped.
                            view.error(registResponse.getMsg());
                        }
                    }
                });
    }
}
