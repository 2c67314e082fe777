/*
 * Looks up a scanned QR record by id for an IScanView. The id is wrapped in a RequestMsgInfo,
 * serialised into the encrypt field of a BaseRequest and posted as JSON. A success code with data
 * calls getScanDetailById. A success code without data, a server error code or a transport error
 * all end in fail with a message.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestMsgInfo;
import com.example.xjytzs_driverandroid.entity.response.LineQrCodeIdResponse;
import com.example.xjytzs_driverandroid.model.IScanModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IScanView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class ScanModelImp implements IScanModel {
    private IScanView mView;

    public ScanModelImp(IScanView mView) {
        this.mView = mView;
    }

    @Override
    public void queryScanMsgById(String id) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setEncrypt(new Gson().toJson(new RequestMsgInfo(id)));
        String json = new Gson().toJson(baseRequest);

        OkHttpUtils
                .postString()
                .url("https://api.service.example/cms/caravan/waybill/getLineQrCodeId")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<LineQrCodeIdResponse>(LineQrCodeIdResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int code) {
                        // The exception's own message is passed on, and it may be null.
                        mView.fail(e.getMessage());
                    }

                    @Override
                    public void onResponse(LineQrCodeIdResponse response, int code) {
                        if (response.getCode() == Constants.SUCCESSCODE) {

                            // Null data on a success code is reported as a failure with a fixed
                            // message, so getScanDetailById always receives a non-null record.
                            if (response.getData() != null) {
                                mView.getScanDetailById(response.getData());
                            } else {
                                mView.fail("无数据");
                            }
                        } else {
                            mView.fail(response.getMsg());
                        }
                    }
                });
    }
}
