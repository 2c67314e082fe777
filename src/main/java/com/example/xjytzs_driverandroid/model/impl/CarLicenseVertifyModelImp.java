/*
 * Drives the vehicle licence verification screen with a photo and upload flow. A gallery pick or
 * camera capture is started through TakePhoto, and the Activity's forwarded onActivityResult lets
 * TakePhoto report back through takeSuccess, takeFail or takeCancel. picOcrData uploads the image
 * for recognition and hands parsed driving-permit info to the view. getCarOcrType and
 * queryCarIsOnly post JSON bodies wrapped in a BaseRequest. There is no save call in this model,
 * and server failures are read from a "msg" field.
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
import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.OcrDrivePermitInfo;
import com.example.xjytzs_driverandroid.entity.request.CarOcrRequest;
import com.example.xjytzs_driverandroid.entity.request.CarOnlyRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestOCRToken;
import com.example.xjytzs_driverandroid.entity.response.CarOcrTypeResponse;
import com.example.xjytzs_driverandroid.model.ICarLicenseVertifyModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.utils.ImageUtil;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhoto;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhotoImp;
import com.example.xjytzs_driverandroid.view.ICarLicenseVertifyView;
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

public class CarLicenseVertifyModelImp implements ICarLicenseVertifyModel, TakePhoto.TakeResultListener {

    /**
     * Created with this object as listener, so its results arrive at the three take methods below.
     */
    private TakePhoto takePhoto;

    /**
     * The Activity given to the constructor. TakePhoto is built on it, and the image compressor
     * receives it in takeSuccess.
     */
    private Activity contextWrap;
    private ICarLicenseVertifyView mView;

    /**
     * Copied once from the "token" preference at construction, defaulting to an empty string. It
     * goes out as mobile and customerPhone on every OCR upload from this instance.
     */
    private String mPhone;
    private AppPreferences appPreferences;

    public CarLicenseVertifyModelImp(Activity context, ICarLicenseVertifyView mView) {
        this.contextWrap = context;
        this.mView = mView;
        takePhoto = new TakePhotoImp(context, this);
        appPreferences = new AppPreferences(AppApplication.sApp);
        mPhone = appPreferences.getString("token", "");
    }

    @Override
    public void takePhoto(int type) {
        // The name is the current millisecond count. For example, 456 becomes temp/456.jpg on
        // external storage, and calls within one millisecond reuse the name.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // The temp folder is created on first use so the chosen image has a place to be written.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // 0 opens the gallery and 1 opens the camera, both without cropping. Other values return
        // quietly with no callback to the view.
        switch (type) {
            case 0:
                takePhoto.onPickFromGalleryWithoutCrop(imageUri);
                break;
            case 1:
                takePhoto.onPickFromCaptureWithoutCrop(imageUri);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker's answer has to pass through here to reach TakePhoto, the object this class
        // registered with as listener.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void picOcrData(String path, String method) {
        File file = new File(path);
        // Sends the file as multipart part "file", along with the method name, judge "0", the
        // stored token value twice and a fixed sysCode.
        OkHttpUtils.post()
                .url("https://api.freight.example/cms/uploadZeusFile")
                .addFile("file", file.getName(), file)
                .addParams("method", method)
                .addParams("judge", "0")
                .addParams("mobile", mPhone)
                .addParams("customerPhone", mPhone)
                .addParams("sysCode", "YOUR_SYS_CODE")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure forwards the exception message, possibly null, to
                        // requestFail.
                        mView.requestFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("Kestrel", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A body with no "code" reads as 0 and therefore goes to the failure
                            // branch.
                            int code = jsonObject.optInt("code");
                            String fileUrl = jsonObject.optString("fileUrl");
                            if (code == 10000) {
                                //成功获取数据，data 须为合法 JSON
                                new JSONObject(jsonObject.optString("data"));
                                //对应什么类型的info
                                if (Constants.OCR_DRIVER_PERMIT_METHOD.equals(method)) {
                                    // The authority sits at the top level of the body, beside
                                    // data, and is attached to the parsed back-side info.
                                    String licenceIssuingAuthority = jsonObject.optString("licenceIssuingAuthority");
                                    // data is parsed again, this time by Gson into the typed
                                    // object, after the line above has confirmed it is a JSON
                                    // object.
                                    OcrDrivePermitInfo ocrDrivePermitInfo = new Gson().fromJson(jsonObject.optString("data"), OcrDrivePermitInfo.class);
                                    // The authority is attached only if both the info and its
                                    // negative side are present. The view still receives the info
                                    // object in every case.
                                    if (ocrDrivePermitInfo != null && ocrDrivePermitInfo.getInfo_negative() != null) {
                                        ocrDrivePermitInfo.getInfo_negative().setLicenceIssuingAuthority(licenceIssuingAuthority);
                                    }
                                    mView.ocrPhotoSuccess(ocrDrivePermitInfo, fileUrl);
                                }
                            } else {
                                // This model reads the "msg" field for the failure text.
                                String msg = jsonObject.optString("msg");
                                mView.requestFail(msg);
                            }
                        } catch (JSONException e) {
                            // Unparseable bodies are logged as a stack trace and reported to
                            // the view as a failure.
                            e.printStackTrace();
                            mView.requestFail(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void takeSuccess(String originPath) {
        // The view receives the path returned by compression, not the original file path.
        String url = ImageUtil.compressionImage(contextWrap, originPath);
        mView.photoSuccess(url);
    }

    @Override
    public void takeFail(String msg) {
        // The picker's failure text is passed on unchanged.
        mView.photoFail(msg);
    }

    @Override
    public void takeCancel() {
        mView.photoCancel();
    }

    //获取Ocr验证TOKEN
    private void getOcrToken(Callback callback) {
        // Serializes a request holding the fixed sysCode and gives the unparsed reply to the
        // supplied callback. The view is not involved.
        RequestOCRToken requestOCRToken = new RequestOCRToken("YOUR_SYS_CODE");
        String json = new Gson().toJson(requestOCRToken);
        OkHttpUtils.postString()
                .url("https://api.freight.example/cms/ocr/requestToken")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }


    @Override
    public void getCarOcrType(String carNumber, String carType) {
        BaseRequest baseRequest = new BaseRequest();
        CarOcrRequest carOcrRequest = new CarOcrRequest(carNumber, carType);
        // The car number and type are first turned into a JSON string, stored through setEncrypt,
        // and then the wrapper is serialized around it.
        baseRequest.setEncrypt(new Gson().toJson(carOcrRequest));
        String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString()
                .url("https://api.freight.example/cms/caravan/caravan/carOcrType")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<CarOcrTypeResponse>(CarOcrTypeResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("Kestrel", String.valueOf(e.getMessage()));
                        // Network failure arrives as code 0 plus a fixed message saying the road
                        // transport licence could not be obtained.
                        mView.getRoadTransportLicenseNumberResult(0, "获取道路运输许可证失败");
                    }

                    @Override
                    public void onResponse(CarOcrTypeResponse response, int id) {
                        Log.d("Kestrel", String.valueOf(response.getMsg()));
                        // A success code with null data calls nothing. Any other code sends the
                        // server message in the slot used for the licence number.
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            if (response.getData() != null) {
                                mView.getRoadTransportLicenseNumberResult(response.getCode(), response.getData().getRoadTransportLicenseNumber());
                            }
                        } else {
                            mView.getRoadTransportLicenseNumberResult(response.getCode(), response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void queryCarIsOnly(String carNumber, String carType) {
        BaseRequest baseRequest = new BaseRequest();
        CarOnlyRequest carOnlyRequest = new CarOnlyRequest(carNumber, carType);
        baseRequest.setEncrypt(new Gson().toJson(carOnlyRequest));
        String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString()
                .url("https://api.freight.example/cms/caravan/queryCarIsOnly")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<BaseResponse>(BaseResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("Kestrel", String.valueOf(e.getMessage()));
                        // The exception text is logged, and the view gets a fixed network-failure
                        // message.
                        mView.requestFail("网络请求失败");
                    }

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        Log.d("Kestrel", String.valueOf(response.getMsg()));
                        // The code and message are forwarded without any check, so the view
                        // interprets whether the car is unique.
                        mView.queryCarIsOnlySuccess(response.getCode(), response.getMsg());
                    }
                });
    }
}
