/*
 * Handles driver login by password or by SMS code and requests that code, reporting to an
 * ILoginView. Both login methods post a RequestLogin to the same login endpoint and differ only in
 * the literal type value and in which credential slot is filled. On success each saves the account
 * id in tray AppPreferences before notifying the view, so anything reading those keys after
 * loginSuccess sees the new values. All failures, including those from the code request, arrive
 * through loginFail.
 */
package com.example.xjytzs_driverandroid.model.impl;

import com.example.xjytzs_driverandroid.app.AppApplication;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.dto.LoginInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestAuthCode;
import com.example.xjytzs_driverandroid.entity.request.RequestLogin;
import com.example.xjytzs_driverandroid.entity.response.LoginResponse;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.ILoginModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.utils.MD5Encode;
import com.example.xjytzs_driverandroid.view.ILoginView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import net.grandcentrix.tray.AppPreferences;

import okhttp3.Call;
import okhttp3.MediaType;

public class LgoinModelImp implements ILoginModel {
    private ILoginView mView;
    /**
     * Created from the application-wide context AppApplication.sApp rather than an activity, so it
     * does not depend on the lifetime of the login screen.
     */
    private AppPreferences appPreferences;

    public LgoinModelImp(ILoginView mView) {
        appPreferences = new AppPreferences(AppApplication.sApp);
        this.mView = mView;
    }

    /**
     * The password is hashed with MD5Encode on the device before sending. The plain text is not
     * placed in the body.
     */
    @Override
    public void loginByPwd(final String driverById, String pwd) {
        final BaseRequest baseRequest = new BaseRequest();
        // Fills the third slot with the hash and leaves the fourth null, next to the type value
        // "1". loginByCode uses the opposite layout.
        RequestLogin requestLogin = new RequestLogin(driverById,"1",MD5Encode.encrypt(pwd),null);
        baseRequest.setEncrypt(new Gson().toJson(requestLogin));
        final String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://api.driver-service.example/cms/caravan/login")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<LoginResponse>(LoginResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The raw exception message is shown to the user through loginFail, with
                        // no fixed fallback text.
                        mView.loginFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(LoginResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            LoginInfo data = response.getData();
                            data.getCar();
                            data.getDriver();
                            // driverById is written under both the "phone" and the "token" keys.
                            // This happens before loginSuccess so the view can read them at once.
                            appPreferences.put("phone",driverById);
                            appPreferences.put("token",driverById);
                            mView.loginSuccess(Constants.LOGINSUCCESS,data);
                        } else {
                            mView.loginFail(response.getMsg());
                        }
                    }


                });
    }

    /**
     * The second argument is the SMS code, despite its name. It goes in the fourth slot unhashed,
     * with type "2".
     */
    @Override
    public void loginByCode(final String driverById, String pwd) {
        final BaseRequest baseRequest = new BaseRequest();
        RequestLogin requestLogin = new RequestLogin(driverById,"2",null,pwd);
        baseRequest.setEncrypt(new Gson().toJson(requestLogin));
        final String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://api.driver-service.example/cms/caravan/login")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<LoginResponse>(LoginResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.loginFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(LoginResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            LoginInfo data = response.getData();
                            data.getCar();
                            data.getDriver();
                            appPreferences.put("phone",driverById);
                            appPreferences.put("token",driverById);
                            mView.loginSuccess(Constants.LOGINSUCCESS,data);
                        } else {
                            mView.loginFail(response.getMsg());
                        }
                    }


                });
    }

    /**
     * Sends the account id with the literal "0" to the SMS endpoint. Success only triggers
     * getLoginCodeSuccess. The code itself is not returned here and must be entered for
     * loginByCode.
     */
    @Override
    public void getLoginCode(String driverById) {
        final BaseRequest baseRequest = new BaseRequest();
        RequestAuthCode requestAuthCode = new RequestAuthCode(driverById,"0");
        baseRequest.setEncrypt(new Gson().toJson(requestAuthCode));
        final String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://api.driver-service.example/cms/caravan/sendSmsCode")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.loginFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.getLoginCodeSuccess();
                        } else {
                            mView.loginFail(response.getMsg());
                        }
                    }


                });
    }
}
