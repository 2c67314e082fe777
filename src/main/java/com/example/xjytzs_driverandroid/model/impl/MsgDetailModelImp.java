/*
 * Fetches the detail of one message by its id and reports it to the view. getMsgInfo puts the id
 * in a request object and serializes it to JSON. That text goes into a BaseRequest through
 * setEncrypt, and the BaseRequest is serialized again as the POST body. The asynchronous callback
 * then calls either fail or getMsgInfoSuccess on the view, once per request.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestMsgInfo;
import com.example.xjytzs_driverandroid.entity.response.MsgInfoResponse;
import com.example.xjytzs_driverandroid.model.IMsgDetaiModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IMsgDetailView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class MsgDetailModelImp implements IMsgDetaiModel {
    /**
     * The view that receives every outcome; it is set once in the constructor and kept for the
     * object's lifetime.
     */
    private IMsgDetailView mView;

    public MsgDetailModelImp(IMsgDetailView view){
        this.mView = view;
    }

    @Override
    public void getMsgInfo(String messageId) {
        BaseRequest baseRequest = new BaseRequest();
        RequestMsgInfo requestMsgInfo = new RequestMsgInfo(messageId);
        baseRequest.setEncrypt(new Gson().toJson(requestMsgInfo));
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://conf.driver-app.example/cms/caravan/waybill/queryMessageDetails")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content).build().execute(new ResponseCallBack<MsgInfoResponse>(MsgInfoResponse.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Transport errors pass the exception's own message to the view, which may be
                // null.
                mView.fail( e.getMessage());
            }

            @Override
            public void onResponse(MsgInfoResponse msgInfoResponse, int i) {
                if (msgInfoResponse.getCode() == Constants.SUCCESSCODE){
                    // A success code with a null or empty list counts as a failure with a fixed
                    // message, so getMsgInfoSuccess is never called with a missing entry.
                    if (msgInfoResponse.getData() == null || msgInfoResponse.getData().size() <= 0){
                        mView.fail("无数据");
                    }else{
                        // Only the first entry is delivered: if the server returns three entries,
                        // entries 1 and 2 are dropped.
                        mView.getMsgInfoSuccess(msgInfoResponse.getData().get(0));
                    }
                }else{
                    mView.fail(msgInfoResponse.getMsg());
                }
            }
        });



    }
}
