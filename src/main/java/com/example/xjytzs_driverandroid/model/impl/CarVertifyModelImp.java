/*
 * Drives the vehicle verification screen. It takes or picks a photo through TakePhoto, uploads
 * images, loads the existing car record, looks up the road transport licence, and saves the car
 * together with trailer details. Photo results come back through the listener methods once the
 * Activity forwards onActivityResult. Each network method posts to the freight server and sends
 * either data or the server message to the view. JSON bodies wrap the serialized request in a
 * BaseRequest, and saveCar also fills in its trailer field.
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
import com.example.xjytzs_driverandroid.entity.dto.TrailerInfo;
import com.example.xjytzs_driverandroid.entity.request.CarOcrRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestDriverInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestSaveCar;
import com.example.xjytzs_driverandroid.entity.response.CarInfomationResponse;
import com.example.xjytzs_driverandroid.entity.response.CarOcrTypeResponse;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.ICarVertifyModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.utils.ImageUtil;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhoto;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhotoImp;
import com.example.xjytzs_driverandroid.view.IVertifyCarView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import net.grandcentrix.tray.AppPreferences;

import okhttp3.Call;
import okhttp3.MediaType;

public class CarVertifyModelImp implements ICarVertifyModel, TakePhoto.TakeResultListener {

    /**
     * Built with this as listener, which routes photo outcomes to the take methods below.
     */
    private TakePhoto takePhoto;

    private Activity contextWrap;
    private IVertifyCarView mView;

    /**
     * Taken once from the "token" preference, with an empty string if unset, and used as the
     * identifier in getCarInfomation.
     */
    private String mPhone;
    private AppPreferences appPreferences;

    public CarVertifyModelImp(Activity context, IVertifyCarView mView) {
        this.contextWrap = context;
        this.mView = mView;
        takePhoto = new TakePhotoImp(context, this);
        appPreferences = new AppPreferences(AppApplication.sApp);
        mPhone = appPreferences.getString("token", "");
    }

    @Override
    public void takePhoto(int type) {
        // Named by current time in milliseconds. For example, 789 gives temp/789.jpg on external
        // storage.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // 0 selects the gallery and 1 the camera, without cropping. Other values start nothing.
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
        // TakePhoto needs the Activity result forwarded here, since this class is the listener it
        // was built with.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void upLoadPic(String path) {
        File file = new File(path);
        // Plain picture upload with the file as part "file" and no other parameters. On success,
        // the response data goes to upLoadPicSuccess.
        OkHttpUtils.post()
                .url("https://api.freight.example/cms/uploadPicture")
                .addFile("file", file.getName(), file)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.requestFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.upLoadPicSuccess(response.getData());
                        } else {
                            mView.requestFail(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void saveCar(RequestSaveCar requestSaveCar, TrailerInfo trailerInfo) {
        BaseRequest baseRequest = new BaseRequest();
        // Both the car form and the trailer are serialized to JSON strings before wrapping. Gson
        // turns a null trailerInfo into the text "null".
        baseRequest.setEncrypt(new Gson().toJson(requestSaveCar));
        baseRequest.setTrailer(new Gson().toJson(trailerInfo));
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
                        // Only Constants.SUCCESSCODE counts as saved. Other codes forward the
                        // server message to requestFail.
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.saveCarSuccess();
                        } else {
                            mView.requestFail(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getCarInfomation() {
        BaseRequest baseRequest = new BaseRequest();
        // The request carries the stored token value, so the record returned is the one tied to
        // that stored value.
        RequestDriverInfo requestDriverInfo = new RequestDriverInfo(mPhone);
        baseRequest.setEncrypt(new Gson().toJson(requestDriverInfo));
        String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString()
                .url("https://api.freight.example/cms/caravan/getCarInformation")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<CarInfomationResponse>(CarInfomationResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.requestFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(CarInfomationResponse response, int id) {
                        // On success, the response data is handed over as is, even when it is
                        // null.
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.getCarInfomation(response.getData());
                        } else {
                            mView.requestFail(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void takeSuccess(String originPath) {
        // The compressed copy's path, not originPath, is what the view receives.
        String url = ImageUtil.compressionImage(contextWrap, originPath);
        mView.photoSuccess(url);
    }

    @Override
    public void takeFail(String msg) {
        mView.photoFail(msg);
    }

    @Override
    public void takeCancel() {
        mView.photoCancel();
    }

    @Override
    public void getCarOcrType(String carNumber, String carType) {
        BaseRequest baseRequest = new BaseRequest();
        CarOcrRequest carOcrRequest = new CarOcrRequest(carNumber, carType);
        // Same nested encoding: the car number and type become a JSON string set through
        // setEncrypt inside the BaseRequest.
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
                        // The exception text is logged only, and the view gets a fixed
                        // network-failure message.
                        mView.requestFail("网络请求失败");
                    }

                    @Override
                    public void onResponse(CarOcrTypeResponse response, int id) {
                        Log.d("Kestrel", String.valueOf(response.getMsg()));
                        // Success with data passes the whole data object to the view, and success
                        // with null data calls nothing. Other codes send the server message to
                        // requestFail.
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            if (response.getData() != null) {
                                mView.getRoadTransportLicenseNumberSuccess(response.getData());
                            }
                        } else {
                            mView.requestFail(response.getMsg());
                        }
                    }
                });
    }
}
