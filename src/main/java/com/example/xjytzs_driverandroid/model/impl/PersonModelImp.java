/*
 * Looks up a driver by phone number, shows the result, and caches it for the whole app. The phone
 * number travels in a RequestDriverInfo nested as JSON text in a BaseRequest. On the success code,
 * the callback calls getDriverInfoSuccess and then stores the same data in the DataManager
 * singleton. Any failure calls requestFail.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestDriverInfo;
import com.example.xjytzs_driverandroid.entity.response.DriverInfoResponse;
import com.example.xjytzs_driverandroid.model.IPersonModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IPersionView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class PersonModelImp implements IPersonModel {

    private IPersionView mView;

    public PersonModelImp(IPersionView view){
        this.mView = view;
    }
    @Override
    public void queryDriver(String phone) {
        BaseRequest baseRequest = new BaseRequest();
        RequestDriverInfo requestDriverInfo = new RequestDriverInfo(phone);
        baseRequest.setEncrypt(new Gson().toJson(requestDriverInfo));
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://conf.driver-app.example/cms/caravan/queryDriver")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content).build().execute(new ResponseCallBack<DriverInfoResponse>(DriverInfoResponse.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Transport errors forward the exception's message, which may be null.
                mView.requestFail(e.getMessage());
            }

            @Override
            public void onResponse(DriverInfoResponse driverInfoResponse, int i) {
                if (driverInfoResponse.getCode() == Constants.SUCCESSCODE){
                    // The view is told before the cache is updated. Code running inside
                    // getDriverInfoSuccess that reads DataManager therefore still sees the
                    // previous driver info.
                    mView.getDriverInfoSuccess(driverInfoResponse.getData());
                    // Whatever data came back, including null, replaces the cached driver info.
                    DataManager.getInstance().setmDriverInfo(driverInfoResponse.getData());
                }else{
                    mView.requestFail(driverInfoResponse.getMsg());
                }
            }
        });
    }
}
