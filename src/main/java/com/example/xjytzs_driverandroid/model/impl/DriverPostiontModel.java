/*
 * Fetches the track for a single waybill and hands the position data to an IDriverTrackView. The
 * waybill number is wrapped in a RequestBillDetail, serialized with Gson into a BaseRequest's
 * encrypt field, and posted as JSON. A transport error or a non-success code goes to the view's
 * fail method.
 */
package com.example.xjytzs_driverandroid.model.impl;

import android.util.Log;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestBillDetail;
import com.example.xjytzs_driverandroid.entity.response.DriverPositionResponse;
import com.example.xjytzs_driverandroid.model.IDriverPositonModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IDriverTrackView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class DriverPostiontModel implements IDriverPositonModel {
    private IDriverTrackView mView;

    public DriverPostiontModel(IDriverTrackView mView) {
        this.mView = mView;
    }

    /**
     * One request per call, with no caching. Repeated calls each post again and each reply reaches
     * the view separately.
     */
    @Override
    public void getPositionInfo(String waybillNo) {
        final BaseRequest baseRequest = new BaseRequest();
        RequestBillDetail requestBillDetail = new RequestBillDetail(waybillNo);
        baseRequest.setEncrypt(new Gson().toJson(requestBillDetail));
        final String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://api.driver-service.example/cms/caravan/waybill/waybillTrack")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<DriverPositionResponse>(DriverPositionResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("DriverApp", String.valueOf(e.getMessage()));
                        // Only a fixed network-failure message reaches the view. The exception
                        // text is logged under the "DriverApp" tag.
                        mView.fail("网络请求失败");
                    }

                    @Override
                    public void onResponse(DriverPositionResponse response, int id) {
                        Log.d("DriverApp", String.valueOf(response.getMsg()));
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            // A success reply with null data calls neither
                            // getDriverPositionSuccess nor fail, so the view gets no callback for
                            // that case.
                            if (response.getData() != null) {
                                mView.getDriverPositionSuccess(response.getData());
                            }
                        } else {
                            mView.fail(response.getMsg());
                        }
                    }
                });
    }
}
