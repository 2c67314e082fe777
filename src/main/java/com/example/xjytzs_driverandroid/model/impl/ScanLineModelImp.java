/*
 * Fetches a page of lines between a start address and an end address and hands the resulting
 * records to an IScanLineView. The four arguments are wrapped as JSON in the encrypt field of a
 * BaseRequest and posted. Transport errors call fail with code 0, while server-side failures call
 * fail with the server's own code and message.
 */
package com.example.xjytzs_driverandroid.model.impl;

import android.util.Log;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestLineList;
import com.example.xjytzs_driverandroid.entity.response.LinesInfoResponse;
import com.example.xjytzs_driverandroid.model.IScanLinelModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IScanLineView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class ScanLineModelImp implements IScanLinelModel {
    private IScanLineView mView;

    public ScanLineModelImp(IScanLineView mView) {
        this.mView = mView;
    }

    @Override
    public void getCustomerId(String startAddress, String endAddress, int pageNum, int pageSize) {
        // pageNum and pageSize go into the request unchanged; nothing here checks their range, so
        // paging limits are whatever the server applies.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setEncrypt(new Gson().toJson(new RequestLineList(startAddress, endAddress, pageNum, pageSize)));
        String json = new Gson().toJson(baseRequest);

        OkHttpUtils
                .postString()
                .url("https://api.service.example/cms/caravan/waybill/getCustomerId")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<LinesInfoResponse>(LinesInfoResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int code) {
                        // String.valueOf turns a null exception message into the text null before
                        // it is logged.
                        Log.d("DevLog", String.valueOf(e.getMessage()));
                        // Code 0 marks a transport failure, so it stays separate from any code the
                        // server returns.
                        mView.fail(0, "网络请求失败");
                    }

                    @Override
                    public void onResponse(LinesInfoResponse response, int code) {
                        Log.d("DevLog", String.valueOf(response.getMsg()));
                        // Both conditions must hold, so a success code with null data reaches fail
                        // carrying that success code; the code passed to fail is therefore not
                        // always an error code.
                        if (response.getCode() == Constants.SUCCESSCODE && response.getData() != null) {
                            // On 200 with data the records list is passed on. A response with
                            // no data goes to fail.
                            mView.getCustomerId(response.getData().getRecords());
                        } else {
                            mView.fail(response.getCode(), response.getMsg());
                        }
                    }
                });
    }
}
