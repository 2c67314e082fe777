/*
 * Drives the add-vehicle-licence screen. It starts a gallery pick or a camera capture, gets the
 * photo back through the TakePhoto listener methods, and sends images and form data to the freight
 * server, passing results to the view. The Activity has to forward its onActivityResult here,
 * because TakePhoto is the object that receives the picker's answer. picOcrData uploads a photo
 * for recognition, while getCarOcrType, queryCarIsOnly and saveCar post JSON bodies wrapped in a
 * BaseRequest. The network calls are asynchronous, so their results can reach the view in any
 * order.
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
import com.example.xjytzs_driverandroid.entity.request.RequestSaveCar;
import com.example.xjytzs_driverandroid.entity.response.CarOcrTypeResponse;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.ICarLicenseAddModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.utils.ImageUtil;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhoto;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhotoImp;
import com.example.xjytzs_driverandroid.view.ICarLicenseAddView;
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

public class CarLicenseAddModelImp implements ICarLicenseAddModel, TakePhoto.TakeResultListener {

    /**
     * Built in the constructor with this object as its result listener, so photo outcomes come
     * back to takeSuccess, takeFail and takeCancel.
     */
    private TakePhoto takePhoto;

    /**
     * The Activity that was passed in. TakePhoto is built on it, and takeSuccess hands it to the
     * image compressor.
     */
    private Activity contextWrap;
    private ICarLicenseAddView mView;

    /**
     * Read once in the constructor from the stored "token" preference, or an empty string if it is
     * absent, and sent as both mobile and customerPhone in picOcrData. A later change to the
     * stored value is not seen by this instance.
     */
    private String mPhone;
    private AppPreferences appPreferences;

    public CarLicenseAddModelImp(Activity context, ICarLicenseAddView mView) {
        this.contextWrap = context;
        this.mView = mView;
        takePhoto = new TakePhotoImp(context, this);
        appPreferences = new AppPreferences(AppApplication.sApp);
        mPhone = appPreferences.getString("token", "");
    }

    @Override
    public void takePhoto(int type) {
        // The file name comes from the current time in milliseconds. For example, 123 gives
        // temp/123.jpg under external storage, so two calls in the same millisecond get the same
        // name.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // Creates the temp folder on first use so the picker has a directory to write into.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // 0 picks from the gallery and 1 captures with the camera, neither with cropping. Any
        // other value starts nothing, so no listener callback follows.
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
        // Passes the Activity result to TakePhoto, the object that was created with this as its
        // listener.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void picOcrData(String path, String method) {
        File file = new File(path);
        // Multipart upload. The file goes as part "file" under its own name, together with the OCR
        // method, a judge flag of "0", the stored token value as mobile and customerPhone, and a
        // fixed sysCode.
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
                        // Transport failures hand the exception message, which may be null,
                        // straight to the view.
                        mView.requestFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("Kestrel", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt gives 0 when "code" is missing, so such a body takes the
                            // failure branch below.
                            int code = jsonObject.optInt("code");
                            String fileUrl = jsonObject.optString("fileUrl");
                            // The bare new JSONObject below throws JSONException when "data" is
                            // missing or not a JSON object. That lands in the catch, which reports
                            // it to the view through requestFail.
                            if (code == 10000) {
                                //成功获取数据，data 须为合法 JSON
                                new JSONObject(jsonObject.optString("data"));
                                //对应什么类型的info
                                if (Constants.OCR_DRIVER_PERMIT_METHOD.equals(method)) {
                                    // The issuing authority is read from the top level of the
                                    // response, not from inside data, and is copied onto the
                                    // back-side info after parsing.
                                    String licenceIssuingAuthority = jsonObject.optString("licenceIssuingAuthority");
                                    // Gson parses the same data string a second time, now into the
                                    // typed object. The JSONObject above only proved that data is
                                    // an object.
                                    OcrDrivePermitInfo ocrDrivePermitInfo = new Gson().fromJson(jsonObject.optString("data"), OcrDrivePermitInfo.class);
                                    // The authority is set only when the parsed info and its
                                    // negative side both exist. The view is called with the info
                                    // either way.
                                    if (ocrDrivePermitInfo != null && ocrDrivePermitInfo.getInfo_negative() != null) {
                                        ocrDrivePermitInfo.getInfo_negative().setLicenceIssuingAuthority(licenceIssuingAuthority);
                                    }
                                    mView.ocrPhotoSuccess(ocrDrivePermitInfo, fileUrl);
                                }
                            } else {
                                // Codes other than 10000 report the body's "message" field. A
                                // missing field yields an empty message.
                                String msg = jsonObject.optString("message");
                                mView.requestFail(msg);
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON prints the stack trace and is reported
                            // to the view as a failure.
                            e.printStackTrace();
                            mView.requestFail(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void takeSuccess(String originPath) {
        // The picked or captured image is compressed first, and the view receives the compressor's
        // returned path, not originPath.
        String url = ImageUtil.compressionImage(contextWrap, originPath);
        mView.photoSuccess(url);
    }

    @Override
    public void takeFail(String msg) {
        mView.photoFail(msg);
    }

    @Override
    public void takeCancel() {
        // A cancelled pick reaches the view through its own callback, kept apart from photoFail.
        mView.photoCancel();
    }

    //获取Ocr验证TOKEN
    private void getOcrToken(Callback callback) {
        // Posts the fixed sysCode as JSON and hands the raw response to the caller's callback.
        // Nothing is parsed or reported to the view here.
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
        // The request object is serialized to a JSON string and stored through setEncrypt, and
        // then the whole BaseRequest is serialized. The car number and type therefore travel as a
        // string nested inside the outer JSON.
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
                        // A transport failure is reported as code 0 with a fixed message saying
                        // the road transport licence could not be fetched. The exception text is
                        // only logged.
                        mView.getRoadTransportLicenseNumberResult(0, "获取道路运输许可证失败");
                    }

                    @Override
                    public void onResponse(CarOcrTypeResponse response, int id) {
                        Log.d("Kestrel", String.valueOf(response.getMsg()));
                        // On success with null data, the view gets no callback. On any other code
                        // it gets the code and the server message, in the same slot that carries
                        // the licence number on success.
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            if (response.getData() != null)
                                mView.getRoadTransportLicenseNumberResult(response.getCode(), response.getData().getRoadTransportLicenseNumber());
                        } else {
                            mView.getRoadTransportLicenseNumberResult(response.getCode(), response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void saveCar(RequestSaveCar requestSaveCar) {
        BaseRequest baseRequest = new BaseRequest();
        // The car form uses the same nested encoding: serialized to a string, set through
        // setEncrypt, then wrapped.
        baseRequest.setEncrypt(new Gson().toJson(requestSaveCar));
        String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString()
                .url("https://api.freight.example/cms/caravan/saveCar")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.requestFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        // Only Constants.SUCCESSCODE counts as saved. Any other code passes the
                        // server message to requestFail.
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.saveDriverSuccess();
                        } else {
                            mView.requestFail(response.getMsg());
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
                        // Transport errors reach the view as a fixed message saying the network
                        // request failed. The exception text only goes to the log.
                        mView.requestFail("网络请求失败");
                    }

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        Log.d("Kestrel", String.valueOf(response.getMsg()));
                        // No code check is made here. The view receives the raw code and message
                        // and decides itself whether the car is unique.
                        mView.queryCarIsOnlySuccess(response.getCode(), response.getMsg());
                    }
                });
    }
}
