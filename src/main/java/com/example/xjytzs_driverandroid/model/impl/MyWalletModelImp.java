/*
 * Fetches wallet amount data for a driver id and passes it to the view. The id is wrapped in a
 * RequestDriverInfo, nested as JSON text in a BaseRequest, and posted as the serialized envelope.
 * The callback calls getAmountSuccess or fail.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestDriverInfo;
import com.example.xjytzs_driverandroid.entity.response.WalletResponse;
import com.example.xjytzs_driverandroid.model.IMyWalletModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IMyWalletView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class MyWalletModelImp implements IMyWalletModel {

    private IMyWalletView mView;

    public MyWalletModelImp(IMyWalletView view){
        this.mView = view;
    }

    @Override
    public void getAmount(String driverId) {
        BaseRequest baseRequest = new BaseRequest();
        RequestDriverInfo requestDriverInfo = new RequestDriverInfo(driverId);
        baseRequest.setEncrypt(new Gson().toJson(requestDriverInfo));
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://conf.driver-app.example/cms/caravan/wallet")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content).build().execute(new ResponseCallBack<WalletResponse>(WalletResponse.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Transport errors forward only the exception's message, which may be null.
                mView.fail(e.getMessage());
            }

            @Override
            public void onResponse(WalletResponse walletResponse, int i) {
                if (walletResponse.getCode() == Constants.SUCCESSCODE){
                    // The response data reaches the view as returned, even when it is null.
                    mView.getAmountSuccess(walletResponse.getData());
                }else{
                    // Server failures pass only the message; the server's code is not forwarded,
                    // unlike in the list models.
                    mView.fail(walletResponse.getMsg());
                }
            }
        });
    }
}
