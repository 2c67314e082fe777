/*
 * Drives the personal verification screen and reports each outcome to an IVertifyPersonalView.
 * Photo picks start through a TakePhoto helper that gets this object as its listener, and
 * onActivityResult forwards activity results to that helper. The chosen image is compressed before
 * its path reaches the view. The phone/ID check first fetches an OCR token and builds the check
 * request inside that call's success branch. Picture upload and saveDriver each send a single
 * request, and saveDriver wraps the serialized RequestAddDriver through BaseRequest.setEncrypt.
 * The phone number is read from preferences at construction, but none of the requests here send
 * it.
 */
package com.example.xjytzs_driverandroid.model.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.example.xjytzs_driverandroid.app.AppApplication;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestAddDriver;
import com.example.xjytzs_driverandroid.entity.request.RequestIdCheck;
import com.example.xjytzs_driverandroid.entity.request.RequestOCRToken;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.IVertifyPersonalModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.utils.ImageUtil;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhoto;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhotoImp;
import com.example.xjytzs_driverandroid.view.IVertifyPersonalView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import net.grandcentrix.tray.AppPreferences;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class VertifyPersonalModelImp implements IVertifyPersonalModel, TakePhoto.TakeResultListener {

    private IVertifyPersonalView mView;
    private TakePhoto takePhoto;
    private Activity contextWrap;
    private AppPreferences appPreferences;
    private String mPhone;

    public VertifyPersonalModelImp(Activity contextWrap, IVertifyPersonalView mView) {
        this.contextWrap = contextWrap;
        this.mView = mView;

        // Passing this object as the listener routes pick results to takeSuccess, takeFail and
        // takeCancel.
        takePhoto = new TakePhotoImp(contextWrap,this);
        appPreferences=new AppPreferences(AppApplication.sApp);
        mPhone = appPreferences.getString("phone","");
    }


    /**
     * Type 0 picks from the gallery and type 1 captures with the camera, both without cropping.
     * Other values create the folder but start nothing.
     */
    @Override
    public void takePhoto(int type) {
        // Each call targets a new temp/<currentTimeMillis>.jpg path under external storage.
        File file = new File(Environment.getExternalStorageDirectory(),
                File.separator + "temp" + File.separator + String.valueOf(System.currentTimeMillis()) + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);

        switch (type){
            case 0:
                takePhoto.onPickFromGalleryWithoutCrop(imageUri);
                break;
            case 1:
                takePhoto.onPickFromCaptureWithoutCrop(imageUri);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded unchanged to the helper built in the constructor.
        takePhoto.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * 手机号和身份证号校验
     * @param phone 手机号码
     * @param number 身份证号
     * @param name 姓名
     */
    @Override
    public void phoneAndIdCheck(String phone, String number, String name) {
        // If the token request fails, it is logged and reported to the view through requestFail.
        getOcrToken(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("DevLog",String.valueOf(e.getMessage()));
                // The view receives the exception's own message here, which may be null.
                mView.requestFail(e.getMessage());
            }

            @Override
            public void onResponse(SimpleResponse response, int id) {
                // The check request is built only on the token call's success code, with the token
                // taken from this response's data.
                if(response.getCode()==Constants.SUCCESSCODE) {
                    RequestIdCheck requestIdCheck = new RequestIdCheck();
                    requestIdCheck.setIdCard(number);
                    requestIdCheck.setMethod(Constants.CHEKIDANDPHONE);
                    requestIdCheck.setMoblie(phone);
                    requestIdCheck.setName(name);
                    // The phone fills both the mobile and customerPhone fields of the check
                    // request.
                    requestIdCheck.setCustomerPhone(phone);
                    requestIdCheck.setSysCode("YOUR_SYS_CODE");
                    requestIdCheck.setToken(response.getData());

                    String json = new Gson().toJson(requestIdCheck);

                    OkHttpUtils.postString()
                            .url("https://api.driver-platform.example/cms/ocr/elementsCheck")
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(json)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    mView.requestFail(e.getMessage());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    Log.d("DevLog",response);

                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        int code = jsonObject.optInt("code");

                                        // Success is code 10000 read with optInt, so a missing
                                        // code counts as 0 and goes to the else branch.
                                        if(code==10000) {
                                            // getJSONObject throws JSONException when "data" is
                                            // missing or not an object, and the catch below
                                            // reports it to requestFail.
                                            JSONObject dataObject = jsonObject.getJSONObject("data");
                                            int result = dataObject.optInt("result");

                                            // Only a result of 1 counts as a pass. A missing
                                            // result reads as 0 and calls checkFail.
                                            if(result==1) {
                                                mView.phoneAndIdCheckSuccess();
                                            }else {
                                                mView.checkFail();
                                            }
                                        }else{
                                            String msg = jsonObject.optString("msg");

                                            // A server rejection calls the same no-argument
                                            // checkFail as a result other than 1, so the view
                                            // cannot tell the two cases apart.
                                            mView.checkFail();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // A missing or non-object "data" field lands here through
                                        // the JSONException and is reported with requestFail, not
                                        // checkFail.
                                        mView.requestFail(e.getMessage());
                                    }
                                }
                            });
                }else {
                    // The token call returned a non-success code, so no check request is sent.
                    mView.requestFail(response.getMsg());
                }
            }
        });
    }

    /**
     * 上传图片
     */
    @Override
    public void upLoadPic(String path) {
        // This upload carries only the file, with no token or phone number. On success the
        // response data goes to upLoadSuccess.
        File file = new File(path);

        OkHttpUtils.post()//
                .url("https://api.driver-platform.example/cms/uploadPicture")//
                .addFile("file",file.getName(),file)
                .build()//
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class)
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        mView.requestFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id)
                    {
                        if(response.getCode()==Constants.SUCCESSCODE) {
                            mView.upLoadSuccess(response.getData());
                        }else{
                            mView.requestFail(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 个人认证
     * @param requestAddDriver 基本信息内容
     */
    @Override
    public void saveDriver(RequestAddDriver requestAddDriver) {
        // The request is serialized to JSON and passed to setEncrypt, and then the wrapper is
        // serialized again as the posted body.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setEncrypt(new Gson().toJson(requestAddDriver));

        String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString()
                .url("https://api.driver-platform.example/cms/caravan/saveDriver")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.requestFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        if(response.getCode()==Constants.SUCCESSCODE) {
                            mView.saveDriverSuccess();
                        }else {
                            mView.requestFail(response.getMsg());
                        }
                    }
                });
    }


    /**
     * 请求ocr的token
     */
    private void getOcrToken(Callback callback) {
        // The first step of phoneAndIdCheck. The caller's callback gets the reply, and its data
        // becomes the token.
        String json = new Gson().toJson(new RequestOCRToken("YOUR_SYS_CODE"));

        OkHttpUtils.postString()
                .url("https://api.driver-platform.example/cms/ocr/requestToken")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    @Override
    public void takeSuccess(String path) {

        // The view gets the path returned by ImageUtil.compressionImage rather than the picked
        // file's path.
        String s = ImageUtil.compressionImage(contextWrap, path);

        mView.photoSuccess(s);
    }

    @Override
    public void takeFail(String msg) {
        // Failure and cancel go to the view unchanged, and the temp file is left in place.
        mView.photoFail(msg);
    }

    @Override
    public void takeCancel() {
        mView.photoCancel();
    }
}
