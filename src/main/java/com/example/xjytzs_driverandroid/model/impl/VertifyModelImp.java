/*
 * Drives the driver verification screen, reporting every outcome to an IVertifyView. Photo picks
 * start through a TakePhoto helper that gets this object as its listener. The take callbacks
 * compress the chosen image and pass the resulting path to the view, and onActivityResult forwards
 * activity results to that helper. OCR recognition and the phone/ID check each take two requests:
 * an OCR token is fetched first, and the second request is built inside its success branch using
 * that token. The phone number read from preferences at construction goes into the OCR upload,
 * while queryDriver and saveDriver send a Gson body wrapped through BaseRequest.setEncrypt.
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
import com.example.xjytzs_driverandroid.entity.dto.OcrCarInfo;
import com.example.xjytzs_driverandroid.entity.dto.OcrIdInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestAddDriver;
import com.example.xjytzs_driverandroid.entity.request.RequestDriverInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestIdCheck;
import com.example.xjytzs_driverandroid.entity.request.RequestOCRToken;
import com.example.xjytzs_driverandroid.entity.response.DriverInfoResponse;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.IVertifyModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.utils.ImageUtil;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhoto;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhotoImp;
import com.example.xjytzs_driverandroid.view.IVertifyView;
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

/**
 * Serves both as the model the view calls and as the TakePhoto result listener, because the
 * constructor passes this object to TakePhotoImp.
 */
public class VertifyModelImp implements IVertifyModel, TakePhoto.TakeResultListener {

    private IVertifyView mView;
    private TakePhoto takePhoto;
    private Activity contextWrap;
    private AppPreferences appPreferences;
    /**
     * Read once in the constructor. It is an empty string when no "phone" preference is stored,
     * and later changes to the preference are not seen by this instance.
     */
    private String mPhone;

    public VertifyModelImp(Activity contextWrap, IVertifyView mView) {
        this.contextWrap = contextWrap;
        this.mView = mView;

        // Registering this object as the listener routes pick results to takeSuccess, takeFail and
        // takeCancel below.
        takePhoto = new TakePhotoImp(contextWrap,this);
        appPreferences=new AppPreferences(AppApplication.sApp);
        mPhone = appPreferences.getString("phone","");
    }


    /**
     * Type 0 picks from the gallery and type 1 captures with the camera, both without cropping.
     * Any other value only prepares the file and starts no pick.
     */
    @Override
    public void takePhoto(int type) {
        // Each call builds a new temp/<currentTimeMillis>.jpg path under external storage, for
        // example temp/123456.jpg.
        File file = new File(Environment.getExternalStorageDirectory(),
                File.separator + "temp" + File.separator + String.valueOf(System.currentTimeMillis()) + ".jpg");
        // Creates the temp folder on first use. Once it exists, this step is skipped.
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
        // Passes every result through unchanged to the helper created in the constructor.
        takePhoto.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * 照片识别（身份证，行驶证）
     */
    @Override
    public void picOcrData(String path,String method) {
        // The method argument picks the OCR kind and also the DTO the result is parsed into:
        // OcrIdInfo when it equals Constants.OCR_ID_METHOD, OcrCarInfo for any other value.
        File file = new File(path);
        // The upload is sent only from the token call's success branch, so a token failure,
        // whether network or non-success code, never uploads the file.
        getOcrToken(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // String.valueOf turns a null exception message into "null" for the log. The view
                // gets a fixed network-error text rather than the exception detail.
                Log.d("DevLog",String.valueOf(e.getMessage()));
                mView.requestFail("网络错误");
            }

            @Override
            public void onResponse(SimpleResponse response, int id) {
                // The token for the upload is this response's data.
                if(response.getCode()==Constants.SUCCESSCODE) {
                    // Multipart upload of the image with form fields. The stored phone number is
                    // sent as both mobile and customerPhone, and the token comes from the first
                    // request.
                    OkHttpUtils.post()//
                            .url("https://api.driver-platform.example/cms/uploadOCR")//
                            .addFile("file",file.getName(),file)
                            .addParams("method", method)
                            .addParams("judge", "0")
                            .addParams("mobile", mPhone)
                            .addParams("customerPhone", mPhone)
                            .addParams("sysCode", "YOUR_SYS_CODE")
                            .addParams("token",response.getData())
                            .build()//
                            .execute(new StringCallback()
                            {
                                @Override
                                public void onError(Call call, Exception e, int id)
                                {
                                    mView.requestFail(e.getMessage());
                                }

                                @Override
                                public void onResponse(String response, int id)
                                {
                                    Log.d("DevLog",response);

                                    try {
                                        // The response is parsed by hand, not through
                                        // ResponseCallBack. optInt yields 0 when "code" is
                                        // missing, so such a reply takes the msg branch.
                                        JSONObject jsonObject=new JSONObject(response);
                                        int code = jsonObject.optInt("code");
                                        // fileUrl is read from the top level, beside data, and is
                                        // an empty string when absent. It reaches the view
                                        // together with the parsed DTO.
                                        String picUrl = jsonObject.optString("fileUrl");

                                        if(code==10000) {
                                            // This parse throws JSONException when "data" is
                                            // absent or not an object. The catch below then
                                            // reports it to requestFail.
                                            JSONObject dataObject = new JSONObject(jsonObject.optString("data"));
                                            // Gson parses the same "data" string a second time,
                                            // this time into the typed DTO.
                                            if(Constants.OCR_ID_METHOD.equals(method)) {
                                                OcrIdInfo ocrIdInfo = new Gson().fromJson(jsonObject.optString("data"), OcrIdInfo.class);

                                                mView.ocrPhotoSuccess(ocrIdInfo,picUrl);
                                            }else {
                                                OcrCarInfo ocrCarInfo = new Gson().fromJson(jsonObject.optString("data"), OcrCarInfo.class);
                                                mView.ocrPhotoSuccess(ocrCarInfo,picUrl);
                                            }
                                        }else{
                                            // optString gives an empty string when the server
                                            // sends no msg, so the view may receive an empty
                                            // failure text.
                                            String msg = jsonObject.optString("msg");

                                            mView.requestFail(msg);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        mView.requestFail(e.getMessage());
                                    }
                                }
                            });
                }else {
                    // The token call answered, but without the success code, so its message is
                    // shown and no upload happens.
                    mView.requestFail(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取车辆，司机信息
     * @param mobile 手机号
     */
    @Override
    public void queryDriver(String mobile) {
        // The body is built in two layers. RequestDriverInfo is serialized to JSON and passed to
        // setEncrypt of a BaseRequest, and that wrapper is serialized again as the posted content.
        BaseRequest baseRequest = new BaseRequest();
        String json = new Gson().toJson(new RequestDriverInfo(mobile));
        baseRequest.setEncrypt(json);

        String baseJson = new Gson().toJson(baseRequest);
        OkHttpUtils.postString()
                .url("https://api.driver-platform.example/cms/caravan/queryDriver")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(baseJson)
                .build()
                .execute(new ResponseCallBack<DriverInfoResponse>(DriverInfoResponse.class){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.requestFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(DriverInfoResponse response, int id) {
                        // On success the driver data goes to the view as returned; any other code
                        // sends the server message to requestFail.
                        if(response.getCode()==Constants.SUCCESSCODE) {
                            mView.getDriverInfoSuccess(response.getData());
                        }else {
                            mView.requestFail(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 手机号和身份证号校验
     * @param phone 手机号码
     * @param number 身份证号
     * @param name 姓名
     */
    @Override
    public void phoneAndIdCheck(String phone, String number, String name) {
        // This also fetches an OCR token first. If the token request fails, it is logged and
        // reported to requestFail.
        getOcrToken(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("DevLog",String.valueOf(e.getMessage()));
                mView.requestFail("网络错误");
            }

            @Override
            public void onResponse(SimpleResponse response, int id) {
                if(response.getCode()==Constants.SUCCESSCODE) {
                    // The phone number fills both the mobile and customerPhone fields. The token
                    // is this response's data.
                    RequestIdCheck requestIdCheck = new RequestIdCheck();
                    requestIdCheck.setIdCard(number);
                    requestIdCheck.setMethod(Constants.CHEKIDANDPHONE);
                    requestIdCheck.setMoblie(phone);
                    requestIdCheck.setName(name);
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

                                        // Success is code 10000 here, as in the OCR upload, not
                                        // Constants.SUCCESSCODE.
                                        if(code==10000) {
                                            // getJSONObject throws JSONException when "data" is
                                            // missing or not an object, and the catch below
                                            // reports it to requestFail.
                                            JSONObject dataObject = jsonObject.getJSONObject("data");
                                            int result = dataObject.optInt("result");

                                            // A result of 1 means the ID number and phone passed
                                            // the check. Any other value, including a missing
                                            // result read as 0, goes to checkFail with a fixed
                                            // message.
                                            if(result==1) {
                                                mView.phoneAndIdCheckSuccess();
                                            }else {
                                                mView.checkFail("身份证号与该手机号非绑定关系");
                                            }
                                        }else{
                                            // Server rejections go to checkFail with the server's
                                            // text, while parse errors go to requestFail, so the
                                            // view can tell the two apart.
                                            String msg = jsonObject.optString("msg");

                                            mView.checkFail(msg);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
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
        // Sends a plain upload with no token. On success the response data goes to ocrPhotoSuccess
        // with a null info object, so the view receives it through the same callback as OCR
        // results.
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
                            mView.ocrPhotoSuccess(null,response.getData());
                        }else{
                            mView.requestFail(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 司机认证
     * @param requestAddDriver 基本信息内容
     */
    @Override
    public void saveDriver(RequestAddDriver requestAddDriver) {
        // Uses the same two-layer body as queryDriver: the request is serialized, passed to
        // setEncrypt, and the wrapper is serialized again.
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
        // This is the shared first step of picOcrData and phoneAndIdCheck. The caller's callback
        // receives the reply, and its data is used as the token for the follow-up request.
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

        // The view receives the path returned by ImageUtil.compressionImage, not the originally
        // picked path.
        String s = ImageUtil.compressionImage(contextWrap, path);

        mView.photoSuccess(s);
    }

    @Override
    public void takeFail(String msg) {
        // Fail and cancel are forwarded to the view as they are, with no retry and no cleanup of
        // the temp file.
        mView.photoFail(msg);
    }

    @Override
    public void takeCancel() {
        mView.photoCancel();
    }
}
