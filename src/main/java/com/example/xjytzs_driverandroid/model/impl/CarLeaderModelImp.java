/*
 * Fetches the car leaders for a line within a company and gives them to ICarLeaderView. The
 * request is serialized to JSON, placed as a string in a BaseRequest envelope, serialized again
 * and posted asynchronously. A network error, an error code or missing data all end in the view's
 * fail callback.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestCarLeaderInfo;
import com.example.xjytzs_driverandroid.entity.response.CarLeaderResponse;
import com.example.xjytzs_driverandroid.model.ICarLeaderModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.ICarLeaderView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class CarLeaderModelImp implements ICarLeaderModel {
    /**
     * Gets all outcomes, as getLeadersByLineId returns nothing.
     */
    private ICarLeaderView mView;

    public CarLeaderModelImp(ICarLeaderView mView) {
        this.mView = mView;
    }

    @Override
    public void getLeadersByLineId(String lineId, String companyId) {
        BaseRequest baseRequest = new BaseRequest();
        // Both lineId and companyId are sent as given, with no checks for null or empty values.
        RequestCarLeaderInfo requestCarLeaderInfo = new RequestCarLeaderInfo(lineId, companyId);
        String encrypt = new Gson().toJson(requestCarLeaderInfo);
        baseRequest.setEncrypt(encrypt);
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString()
                .url("https://api.freight.example/cms/caravan/waybill/getLeadersByLineId")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content)
                .build()
                .execute(new ResponseCallBack<CarLeaderResponse>(CarLeaderResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Network failures pass the exception message through unchanged, so fail
                        // may receive null.
                        mView.fail(e.getMessage());
                    }

                    @Override
                    public void onResponse(CarLeaderResponse simpleResponse, int i) {
                        if (simpleResponse.getCode() == Constants.SUCCESSCODE) {
                            // A success code with null data is still reported as a failure, with a
                            // fixed message.
                            if (simpleResponse.getData() != null) {
                                mView.getCarLeaderSuccess(simpleResponse.getData());
                            } else {
                                mView.fail("无数据");
                            }
                        } else {
                            // The server message is forwarded for any code other than the success
                            // code.
                            mView.fail(simpleResponse.getMsg());
                        }
                    }
                });
    }
}
