/*
 * Asks the server which car is bound to a driver, identified by phone number, and reports the
 * answer to IBindCarView. The request is serialized to JSON, placed as a string in a BaseRequest
 * envelope, serialized again and posted asynchronously. The reply arrives later on the view
 * callbacks.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestDriverInfo;
import com.example.xjytzs_driverandroid.entity.response.BindCarInfoResponse;
import com.example.xjytzs_driverandroid.model.IBIndCarModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IBindCarView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class BindCarModelImp implements IBIndCarModel {
    /**
     * The only way results leave this model; getBindCarInfo returns nothing.
     */
    private IBindCarView mView;

    public BindCarModelImp(IBindCarView mView) {
        this.mView = mView;
    }

    @Override
    public void getBindCarInfo(String driverPhone) {
        BaseRequest baseRequest = new BaseRequest();
        // The phone number is the only key sent; no driver ID is included.
        RequestDriverInfo requestDriverInfo = new RequestDriverInfo(driverPhone);
        String encrypt = new Gson().toJson(requestDriverInfo);
        baseRequest.setEncrypt(encrypt);
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString()
                .url("https://api.freight.example/cms/caravan/queryCar")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content)
                .build()
                .execute(new ResponseCallBack<BindCarInfoResponse>(BindCarInfoResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // The raw exception message goes to the view and may be null.
                        mView.getMsgFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(BindCarInfoResponse simpleResponse, int i) {
                        // Success passes the data through without a null check; any other code
                        // sends the server message to getMsgFail.
                        if (simpleResponse.getCode() == Constants.SUCCESSCODE) {
                            mView.getBindCarInfoSuccess(simpleResponse.getData());
                        } else {
                            mView.getMsgFail(simpleResponse.getMsg());
                        }
                    }
                });
    }
}
