/*
 * Handles two account actions for an ISettingView, logging a driver out and cancelling a driver,
 * and each posts the driver id to its own endpoint. Both build the same body, a RequestDriverInfo
 * serialised into the encrypt field of a BaseRequest. They also share one failure path: transport
 * errors and non-success codes both reach fail, so that callback does not tell the view which
 * action failed. Each success goes to its own callback, loginOutSuccess or cancelSuccess.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestDriverInfo;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.ISettingModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.ISettingView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class SettingModelImp implements ISettingModel {
    private ISettingView mView;

    public SettingModelImp(ISettingView mView) {
        this.mView = mView;
    }

    @Override
    public void loginOut(String driverId) {
        // The driver id is sent without a null or empty check; Gson leaves out null fields by
        // default, so a null id produces a payload without that field.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setEncrypt(new Gson().toJson(new RequestDriverInfo(driverId)));
        String json = new Gson().toJson(baseRequest);

        OkHttpUtils
                .postString()
                .url("https://api.service.example/cms/caravan/exit")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.fail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            // Only the outcome is reported; nothing is cleared or changed locally
                            // by this method.
                            mView.loginOutSuccess();
                        } else {
                            mView.fail(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void cancelDriver(String driverId) {
        // Same body and error handling as loginOut, and only the endpoint and the success callback
        // differ, so a change to the wrapper format has to be made in both methods.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setEncrypt(new Gson().toJson(new RequestDriverInfo(driverId)));
        String json = new Gson().toJson(baseRequest);

        OkHttpUtils
                .postString()
                .url("https://api.service.example/cms/caravan/cancelDriver")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.fail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            // As with loginOut, the response data is not read; only the code
                            // decides success.
                            mView.cancelSuccess();
                        } else {
                            mView.fail(response.getMsg());
                        }
                    }
                });
    }
}
