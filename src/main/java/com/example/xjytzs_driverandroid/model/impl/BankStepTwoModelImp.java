/*
 * Backs the second bank binding step: sending an SMS code to a phone and verifying the card
 * holder's four parameters. getCode posts a RequestAuthCode wrapped in BaseRequest and then
 * reports operaSuccess or fail. fourParamsCheck runs two calls in a chain: getOcrToken first
 * fetches a token, and its callback stores that token in the request and posts it, unwrapped, to
 * the elements check endpoint. The reply from that endpoint is raw JSON and is parsed by hand.
 * Every failure along the chain ends in the view's fail with a message string.
 */
package com.example.xjytzs_driverandroid.model.impl;

import android.util.Log;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestAuthCode;
import com.example.xjytzs_driverandroid.entity.request.RequestFourParamsCheck;
import com.example.xjytzs_driverandroid.entity.request.RequestOCRToken;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.IBankStepTwoModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.view.IBankStepTwoView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class BankStepTwoModelImp implements IBankStepTwoModel {

    /**
     * Receives every result from both flows; it is set once in the constructor.
     */
    private IBankStepTwoView mView;

    public BankStepTwoModelImp(IBankStepTwoView iView) {
        this.mView = iView;
    }

    @Override
    public void getCode(String phone) {
        BaseRequest baseRequest = new BaseRequest();
        // The phone is sent with the fixed type value "3" as the second argument of
        // RequestAuthCode.
        baseRequest.setEncrypt(new Gson().toJson(new RequestAuthCode(phone, "3")));
        String jsonStr = new Gson().toJson(baseRequest);
        String url = "https://api.freight-driver.example/cms/caravan/sendSmsCode";

        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonStr)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.fail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        // Success only confirms that the send was accepted; the view gets
                        // operaSuccess with no data.
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.operaSuccess();
                        } else {
                            mView.fail(response.getMsg());
                        }
                    }
                });

    }

    /**
     * The request object is changed in place: its token is overwritten with the fetched value
     * before posting, so reusing the object later resends that token.
     */
    @Override
    public void fourParamsCheck(RequestFourParamsCheck requestFourParamsCheck) {
        // fetch an OCR token first, then run the four-element check with it
        getOcrToken(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed token request is logged and reported to the view.
                Log.d("DevLog", String.valueOf(e.getMessage()));
                mView.fail(e.getMessage());
            }

            @Override
            public void onResponse(SimpleResponse response, int id) {
                if (response.getCode() == Constants.SUCCESSCODE) {
                    // The token arrives as the data of SimpleResponse and must be set before
                    // serializing, because the JSON is built from the request object at that
                    // moment.
                    requestFourParamsCheck.setToken(response.getData());
                    // Unlike the other posts in this class, this body is the request serialized
                    // directly rather than nested inside BaseRequest.
                    String jsonStr = new Gson().toJson(requestFourParamsCheck);
                    String url = "https://api.freight-driver.example/cms/ocr/elementsCheck";

                    // A StringCallback is used so the reply can be read as raw JSON instead of
                    // being mapped to a response class.
                    OkHttpUtils.postString()
                            .url(url)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(jsonStr)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    mView.fail(e.getMessage());

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    Log.d("DevLog", response);
                                    try {
                                        JSONObject object = new JSONObject(response);
                                        // This compares against the literal 10000 rather than
                                        // Constants.SUCCESSCODE, and optInt yields 0 for a missing
                                        // code, which falls to the failure branch. For example,
                                        // {"code":10000,"data":{"state":2}} reaches the state
                                        // check and fails with the four-parameter message.
                                        int code = object.optInt("code");
                                        if (code == 10000) {
                                            JSONObject jsonObject = object.getJSONObject("data");
                                            // getJSONObject throws JSONException when data is
                                            // missing, which the catch below reports; only state
                                            // 1 passes.
                                            int state = jsonObject.optInt("state");
                                            if (state == 1) {
                                                mView.fourParamsCheckSuccess();
                                            } else {
                                                mView.fail("四要素校验未通过");
                                            }
                                        } else {
                                            // Any other code forwards the server's msg text to the
                                            // view.
                                            String msg = object.optString("msg");
                                            mView.fail(msg);
                                        }
                                    } catch (JSONException e) {
                                        // Parse errors are printed and reported to the view.
                                        e.printStackTrace();
                                        mView.fail(e.getMessage());

                                    }
                                }
                            });

                } else {
                    // If the token request is rejected, the check is never sent and the token
                    // service's message is reported instead.
                    mView.fail(response.getMsg());
                }

            }
        });

    }

    /**
     * Posts a RequestOCRToken built from a fixed username to the token endpoint and passes the
     * reply to the given callback. fourParamsCheck is its only caller here, and it parses the
     * reply as SimpleResponse.
     */
    private void getOcrToken(Callback callback) {
        String username = "YOUR_OCR_USERNAME";
        // As with the elements check, this body is not wrapped in BaseRequest.
        String jsonStr = new Gson().toJson(new RequestOCRToken(username));
        String url = "https://api.freight-driver.example/cms/ocr/requestToken";
        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonStr)
                .build().execute(callback);
    }
}
