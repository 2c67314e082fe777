/*
 * Loads the record history of one waybill and passes it to IBillRecordView. The waybill ID is
 * wrapped in a RequestBillDetail, serialized to JSON and stored as a string in a BaseRequest
 * envelope. That envelope is serialized again and posted asynchronously, so results arrive only
 * through the view callbacks.
 */
package com.example.xjytzs_driverandroid.model.impl;

import android.util.Log;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestBillDetail;
import com.example.xjytzs_driverandroid.entity.response.WallBillRecordResponse;
import com.example.xjytzs_driverandroid.model.IBillRecordModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IBillRecordView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class BillRecordModelImp implements IBillRecordModel {
    /**
     * Gets every result, because getBillRecord returns nothing.
     */
    private IBillRecordView mView;

    public BillRecordModelImp(IBillRecordView mView) {
        this.mView = mView;
    }

    @Override
    public void getBillRecord(String wayBillID) {
        BaseRequest baseRequest = new BaseRequest();
        // The detail request type is reused here, so the record query sends the same body shape as
        // the detail query.
        RequestBillDetail billDetail = new RequestBillDetail(wayBillID);
        String encrypt = new Gson().toJson(billDetail);
        baseRequest.setEncrypt(encrypt);
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString()
                .url("https://api.freight.example/cms/caravan/waybill/waybillRecord")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content)
                .build()
                .execute(new ResponseCallBack<WallBillRecordResponse>(WallBillRecordResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.d("Dorin", String.valueOf(e.getMessage()));
                        // Network errors show a fixed message; the exception text only goes to the
                        // debug log.
                        mView.operaFail("网络请求失败");
                    }

                    @Override
                    public void onResponse(WallBillRecordResponse orderDetailResponse, int i) {
                        Log.d("Dorin", String.valueOf(orderDetailResponse.getMsg()));
                        //请求成功，并获取到了值
                        if (orderDetailResponse.getCode() == Constants.SUCCESSCODE) {
                            // The view hears of success only when the data is present.
                            if (orderDetailResponse.getData() != null) {
                                mView.getOrderRecordSuccess(orderDetailResponse.getData());
                            }
                        } else {
                            // On a non-success code the server message goes to the view; it may be
                            // null.
                            mView.operaFail(orderDetailResponse.getMsg());
                        }
                    }
                });

    }
}
