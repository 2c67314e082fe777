/*
 * Checks a typed bank card number with the server and tells the IBankStepOneView whether the card
 * can be used. The number goes into RequestdiscernBankCard, is nested as JSON in BaseRequest's
 * encrypt field, and is posted; the reply is parsed into DiscernBindBankCardResponse. On success
 * the view receives the bank name and code, and on any failure it receives only a message string.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestdiscernBankCard;
import com.example.xjytzs_driverandroid.entity.response.DiscernBindBankCardResponse;
import com.example.xjytzs_driverandroid.model.IBankStepOneModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IBankStepOneView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class BankStepOneModelImp implements IBankStepOneModel {

    private IBankStepOneView mView;

    public BankStepOneModelImp(IBankStepOneView iView) {
        this.mView = iView;
    }

    @Override
    public void discernBindBankCard(String bankCarNo) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setEncrypt(new Gson().toJson(new RequestdiscernBankCard(bankCarNo)));
        String jsonStr = new Gson().toJson(baseRequest);
        String url = "https://api.freight-driver.example/cms/caravan/discernBindBankCard";

        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonStr)
                .build()
                .execute(new ResponseCallBack<DiscernBindBankCardResponse>(DiscernBindBankCardResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.fail(e.getMessage());
                    }

                    @Override
                    public void onResponse(DiscernBindBankCardResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            DiscernBindBankCardResponse.BankData data = response.getData();
                            // Only an enableDisable value of 1 is accepted; any other value, such
                            // as 0, reports the card as disabled. The success branch reads data
                            // directly, so a success reply is expected to include it.
                            if (data.getEnableDisable() != 1) {
                                mView.fail("该银行卡已停用，请更换银行卡");
                            } else {
                                mView.discernBindBankCardSuccess(data.getBankName(), data.getBankCode());
                            }
                        } else {
                            // Non-success server codes forward the server's message unchanged.
                            mView.fail(response.getMsg());
                        }
                    }
                });

    }
}
