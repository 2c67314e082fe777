/*
 * Loads one page of messages of a given type and hands either the list or an error to the view.
 * getMsgList packs the type, page index and page size into a request. It nests that request's JSON
 * text in a BaseRequest and posts the serialized envelope. The callback logs the outcome, then
 * calls getMsgSuccess with a list or fail with a code and message.
 */
package com.example.xjytzs_driverandroid.model.impl;

import android.util.Log;

import java.util.ArrayList;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestMsgList;
import com.example.xjytzs_driverandroid.entity.response.MsgListResponse;
import com.example.xjytzs_driverandroid.model.IMsgModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IMsgView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class MsgModelImp implements IMsgModel {

    private IMsgView mView;

    public MsgModelImp(IMsgView view) {
        this.mView = view;
    }

    @Override
    public void getMsgList(String messageType, int current, int size) {
        BaseRequest baseRequest = new BaseRequest();
        // current and size are forwarded exactly as given; this class does no paging arithmetic.
        RequestMsgList requestMsgList = new RequestMsgList(messageType,current,size);
        baseRequest.setEncrypt(new Gson().toJson(requestMsgList));
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://conf.driver-app.example/cms/caravan/waybill/queryMessageList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content).build().execute(new ResponseCallBack<MsgListResponse>(MsgListResponse.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                // String.valueOf turns a null exception message into the text "null", so the log
                // call still succeeds.
                Log.d("Aliton",String.valueOf(e.getMessage()));
                // Transport errors report code 0 with a fixed text. The view can tell them apart
                // from server failures, which carry the server's own code below.
                mView.fail(0,"网络请求失败");
            }

            @Override
            public void onResponse(MsgListResponse msgListResponse, int i) {
                Log.d("Aliton",String.valueOf(msgListResponse.getMsg()));
                if (msgListResponse.getCode() == Constants.SUCCESSCODE){
                    // A 200 without data or list is shown as an empty list.
                    if (msgListResponse.getData() != null && msgListResponse.getData().getList() != null) {
                        mView.getMsgSuccess(msgListResponse.getData().getList());
                    } else {
                        mView.getMsgSuccess(new ArrayList<>());
                    }
                }else{
                    // Server failures pass on the server's code and message unchanged.
                    mView.fail(msgListResponse.getCode(),msgListResponse.getMsg());
                }
            }
        });

    }
}
