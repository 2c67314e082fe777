/*
 * Requests a driver's QR code data for a driver name and passes it to the view. The name goes into
 * a RequestDriverInfo. Its JSON text is nested in a BaseRequest, and the serialized envelope is
 * posted. The callback calls getDriverQRSuccess with the response data on the success code, and
 * requestFail with a message otherwise.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestDriverInfo;
import com.example.xjytzs_driverandroid.entity.response.DriverQrDataResponse;
import com.example.xjytzs_driverandroid.model.IMyQrModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IMyQrView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class MyQrModelImp implements IMyQrModel {

    private IMyQrView mView;

    public MyQrModelImp(IMyQrView view){
        this.mView = view;
    }

    @Override
    public void queryDriverQR(String driverName) {

        BaseRequest baseRequest = new BaseRequest();
        // The same request type carries a driver id in MyWalletModelImp and a phone number in
        // PersonModelImp; here it carries the name.
        RequestDriverInfo requestDriverInfo = new RequestDriverInfo(driverName);
        baseRequest.setEncrypt(new Gson().toJson(requestDriverInfo));
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://conf.driver-app.example/cms/caravan/getDriverQrCode")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
        .content(content).build().execute(new ResponseCallBack<DriverQrDataResponse>(DriverQrDataResponse.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Transport errors pass the exception's message, possibly null, straight to the
                // view.
                mView.requestFail(e.getMessage());

            }

            @Override
            public void onResponse(DriverQrDataResponse driverQrDataResponse, int i) {
                if (driverQrDataResponse.getCode() == Constants.SUCCESSCODE){
                    // The data is handed on exactly as returned, without the null check that
                    // MsgDetailModelImp makes.
                    mView.getDriverQRSuccess(driverQrDataResponse.getData());
                }else{
                    mView.requestFail(driverQrDataResponse.getMsg());
                }
            }
        });
    }
}
