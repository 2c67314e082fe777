/*
 * Serves the main screen's three server calls: the unread message count, signing the driver
 * contract, and loading the driver profile. Each wraps a one-field request in a BaseRequest the
 * same way, posts it as JSON and reports to an IMainView. Transport errors and non-success codes
 * both go to fail with a message. Only queryDriver has a side effect beyond the view: it stores
 * the profile in the DataManager singleton for other parts of the app.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestDriverInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestMsgCount;
import com.example.xjytzs_driverandroid.entity.request.RequestSignDriver;
import com.example.xjytzs_driverandroid.entity.response.DriverInfoResponse;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.IMainModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IMainView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class MainModelImp implements IMainModel {
    private IMainView mView;

    public MainModelImp(IMainView mView) {
        this.mView = mView;
    }

    /**
     * The count arrives as a string in SimpleResponse's data field and is turned into an int
     * before it reaches the view.
     */
    @Override
    public void getMsgCount(String driverById) {
        final BaseRequest baseRequest = new BaseRequest();
        RequestMsgCount requestMsgCount = new RequestMsgCount(driverById);
        baseRequest.setEncrypt(new Gson().toJson(requestMsgCount));
        final String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://api.driver-service.example/cms/caravan/waybill/queryCountMsg")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.fail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            // Integer.valueOf parses the decimal text, so a data value of "3"
                            // reaches getMsgCount as 3.
                            mView.getMsgCount(Integer.valueOf(response.getData()));
                        } else {
                            mView.fail(response.getMsg());
                        }
                    }


                });

    }

    /**
     * Success carries no payload. The view's singDriverContact callback is the only sign that the
     * contract call went through.
     */
    @Override
    public void signDriver(String driverById) {
        final BaseRequest baseRequest = new BaseRequest();
        RequestSignDriver requestSignDriver = new RequestSignDriver(driverById);
        baseRequest.setEncrypt(new Gson().toJson(requestSignDriver));
        final String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://api.driver-service.example/cms/caravan/contract")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.fail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.singDriverContact();
                        } else {
                            mView.fail(response.getMsg());
                        }
                    }


                });
    }

    /**
     * Loads the driver's profile. The same object goes both to the view and to DataManager's
     * shared cache.
     */
    @Override
    public void queryDriver(String driverById) {
        final BaseRequest baseRequest = new BaseRequest();
        RequestDriverInfo requestDriverInfo = new RequestDriverInfo(driverById);
        baseRequest.setEncrypt(new Gson().toJson(requestDriverInfo));
        final String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://api.driver-service.example/cms/caravan/queryDriver")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<DriverInfoResponse>(DriverInfoResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.fail(e.getMessage());
                    }

                    @Override
                    public void onResponse(DriverInfoResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            // The view is notified before the cache is updated. A view that reads
                            // DataManager synchronously inside this callback still sees the
                            // previous driver info.
                            mView.getDriverInfoSuccess(response.getData());
                            DataManager.getInstance().setmDriverInfo(response.getData());
                        } else {
                            mView.fail(response.getMsg());
                        }
                    }


                });
    }
}
