/*
 * Runs the network calls for the bank card screen. Each method wraps a request object as Gson JSON
 * inside BaseRequest's encrypt field, posts it with OkHttpUtils, and routes the parsed reply to
 * the IBankView given at construction. Calls complete asynchronously, so results arrive later
 * through queryBankInfoSuccess, deletCardSuccess or fail. A transport error reaches fail with code
 * 0, while a server rejection carries either the response code or 401.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.dto.BankInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestBankInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestUnbindCard;
import com.example.xjytzs_driverandroid.entity.response.BankCarResponse;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.IBankModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IBankView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class BankModelImp implements IBankModel {

    /**
     * View that receives every outcome; it is set once by the constructor and then used from the
     * network callbacks.
     */
    private IBankView mView;


    public BankModelImp(IBankView iView) {
        this.mView = iView;
    }

    /**
     * The argument is wrapped in RequestBankInfo, and only the first card in the returned list
     * reaches the view.
     */
    @Override
    public void queryBankInfo(String bankCarNo) {
        BaseRequest baseRequest = new BaseRequest();
        // The inner request is serialized first and stored as a string, then the wrapper is
        // serialized again, so the body carries JSON nested inside a string field.
        baseRequest.setEncrypt(new Gson().toJson(new RequestBankInfo(bankCarNo)));
        String jsonStr = new Gson().toJson(baseRequest);
        String url =  "https://api.freight-driver.example/cms/caravan/bankCard";

        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonStr)
                .build()
                .execute(new ResponseCallBack<BankCarResponse>(BankCarResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.fail(0, e.getMessage());
                    }

                    @Override
                    public void onResponse(BankCarResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            List<BankInfo> data = response.getData();
                            // A null or empty list counts as failure with code 401 and a fixed
                            // no-data message, even though the server reported success.
                            if (data != null && data.size() > 0) {
                                mView.queryBankInfoSuccess(data.get(0));
                            } else {
                                mView.fail(401, "暂无数据");
                            }
                        } else {
                            // Other server codes pass through unchanged together with the server's
                            // message.
                            mView.fail(response.getCode(), response.getMsg());
                        }
                    }
                });
    }

    /**
     * The arguments go to RequestUnbindCard in the same order they arrive: driverId, bindId,
     * bankCarNo.
     */
    @Override
    public void deletBankCard(String driverId, String bindId, String bankCarNo) {
        BaseRequest baseRequest = new BaseRequest();
        RequestUnbindCard requestUnbindCard = new RequestUnbindCard(driverId, bindId, bankCarNo);
        baseRequest.setEncrypt(new Gson().toJson(requestUnbindCard));
        String jsonStr = new Gson().toJson(baseRequest);
        String url =  "https://api.freight-driver.example/cms/caravan/unbindBankCard";

        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonStr)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.fail(0, e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.deletCardSuccess();
                        } else {
                            // Every non-success reply here is reported with code 401 instead of
                            // the server's code, so the view can only tell rejections apart by
                            // their message.
                            mView.fail(401, response.getMsg());
                        }
                    }
                });
    }
}
