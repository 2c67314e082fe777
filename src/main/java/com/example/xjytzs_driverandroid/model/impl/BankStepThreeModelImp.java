/*
 * Submits a filled-in RequeBindBank to bind a bank card and reports the result to the
 * IBankStepThreeView. The request is serialized with Gson and placed as a string in BaseRequest's
 * encrypt field; the wrapper is then serialized again and posted as JSON. A success code triggers
 * operaSuccess, while transport errors and other codes both end in fail with a message.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequeBindBank;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.IBankStepThreeModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IBankStepThreeView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class BankStepThreeModelImp implements IBankStepThreeModel {

    private IBankStepThreeView mView;

    public BankStepThreeModelImp(IBankStepThreeView iView) {
        this.mView = iView;
    }

    @Override
    public void bindBankCard(RequeBindBank requeBindBank) {
        BaseRequest baseRequest = new BaseRequest();
        // The caller owns the request object and must have filled every binding field, because
        // nothing is checked here before posting.
        baseRequest.setEncrypt(new Gson().toJson(requeBindBank));
        String jsonStr = new Gson().toJson(baseRequest);
        String url = "https://api.freight-driver.example/cms/caravan/bindBankCard";

        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonStr)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.fail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        // Only Constants.SUCCESSCODE counts as success, and the reply is read for
                        // nothing beyond its code and message.
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.operaSuccess();
                        } else {
                            mView.fail(response.getMsg());
                        }
                    }
                });
    }
}
