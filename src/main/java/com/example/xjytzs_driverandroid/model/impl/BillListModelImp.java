/*
 * Fetches one page of the driver's bills, filtered by status, and hands the result to IBillView.
 * The query is serialized to JSON, placed as a string in a BaseRequest envelope, serialized again,
 * and posted asynchronously. The outcome arrives later through the view callbacks.
 */
package com.example.xjytzs_driverandroid.model.impl;

import android.util.Log;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestBillList;
import com.example.xjytzs_driverandroid.entity.response.BillListResponse;
import com.example.xjytzs_driverandroid.model.IBillModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IBillView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class BillListModelImp implements IBillModel {
    /**
     * The only outlet for results, since getBillList returns nothing.
     */
    private IBillView mView;

    public BillListModelImp(IBillView mView) {
        this.mView = mView;
    }

    @Override
    public void getBillList(String driverId, int page, int pageSize,String status) {
        BaseRequest baseRequest = new BaseRequest();

        // page and pageSize are passed to the server unchanged, with no range checks here.
        RequestBillList requestBillList = new RequestBillList(driverId, page, pageSize,status);
        String encrypt = new Gson().toJson(requestBillList);
        baseRequest.setEncrypt(encrypt);
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString()
                .url("https://api.freight.example/cms/caravan/myBill")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content)
                .build()
                .execute(new ResponseCallBack<BillListResponse>(BillListResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.d("Dorin", String.valueOf(e.getMessage()));
                        // Code 0 marks a network-level failure, so the view can tell it apart from
                        // a server error code, which is passed unchanged below.
                        mView.requestFail(0, "网络请求失败");
                    }

                    @Override
                    public void onResponse(BillListResponse billListResponse, int i) {
                        Log.d("Dorin", String.valueOf(billListResponse.getMsg()));
                        if (billListResponse.getCode() == Constants.SUCCESSCODE) {
                            // The data is passed on without a null check, so the view must handle
                            // an empty result itself.
                            mView.getBillListSuccess(billListResponse.getData());
                        } else {
                            mView.requestFail(billListResponse.getCode(), billListResponse.getMsg());

                        }
                    }
                });
    }
}
