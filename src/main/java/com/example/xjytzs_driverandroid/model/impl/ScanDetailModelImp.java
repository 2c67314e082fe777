/*
 * Backs a scan-detail screen: it starts photo picking or capture through a TakePhoto helper,
 * compresses the chosen image and reports it, uploads a picture file, and sends four JSON requests
 * (accept an order, list leaders for a line, query a driver's bound car, fetch a scanned QR
 * record). Every outcome goes back through the IScandetailView given at construction, and network
 * errors and non-success codes both end in requestFail. The hosting activity has to pass its
 * onActivityResult here, because the photo callbacks are only reached through the helper. Each
 * JSON request puts the Gson form of its payload in the encrypt field of a BaseRequest and posts
 * the Gson form of that wrapper.
 */
package com.example.xjytzs_driverandroid.model.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.example.xjytzs_driverandroid.app.AppApplication;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestAcceptOrder;
import com.example.xjytzs_driverandroid.entity.request.RequestCarLeaderInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestDriverInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestMsgInfo;
import com.example.xjytzs_driverandroid.entity.response.BindCarInfoResponse;
import com.example.xjytzs_driverandroid.entity.response.CarLeaderResponse;
import com.example.xjytzs_driverandroid.entity.response.LineQrCodeIdResponse;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.IScanDetailModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.utils.ImageUtil;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhoto;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhotoImp;
import com.example.xjytzs_driverandroid.view.IScandetailView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import net.grandcentrix.tray.AppPreferences;

import okhttp3.Call;
import okhttp3.MediaType;

public class ScanDetailModelImp implements IScanDetailModel, TakePhoto.TakeResultListener {
    /**
     * The activity is used twice: TakePhotoImp is built on it, and takeSuccess passes it to
     * ImageUtil when compressing.
     */
    private Activity contextWrap;
    /**
     * Receives every success and failure callback from both the requests and the photo flow.
     */
    private IScandetailView mView;

    private TakePhoto takePhoto;
    private AppPreferences appPreferences;
    private String mPhone;

    public ScanDetailModelImp(Activity contextWrap, IScandetailView mView) {
        this.contextWrap = contextWrap;
        this.mView = mView;

        // Registers this object as the result listener, so the helper reports back through
        // takeSuccess, takeFail and takeCancel below.
        takePhoto = new TakePhotoImp(contextWrap, this);
        appPreferences = new AppPreferences(AppApplication.sApp);
        // Reads the value stored under the key token, falling back to an empty string when nothing
        // is stored.
        mPhone = appPreferences.getString("token", "");
    }

    @Override
    public void takePhoto(int schemeType) {
        // The file name is the current time in milliseconds plus .jpg, so each call gets a fresh
        // path under a temp folder on external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // Creates the temp folder on first use, so it exists before the helper is given the file's
        // Uri.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);

        // 0: pick from gallery, 1: capture with camera
        switch (schemeType) {
            // A schemeType other than 0 or 1 matches no case, so nothing is launched and no
            // callback fires, though the folder may already have been created.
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
        // Passes the activity result to the helper; the take callbacks below are reached only
        // through it, so the activity must forward its results here.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void upLoadPic(String path) {
        // Unlike the other requests, this is a multipart post of the raw file under the form field
        // file, named by its last path segment, with no BaseRequest wrapper.
        File file = new File(path);

        OkHttpUtils
                .post()
                .url("https://api.service.example/cms/uploadPicture")
                .addFile("file", file.getName(), file)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.requestFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        // On the success code the data field goes to the view as is, null
                        // included; any other code sends the server message to requestFail.
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.upLoadPicSuccess(response.getData());
                        } else {
                            mView.requestFail(response.getMsg());
                        }
                    }
                });

    }

    @Override
    public void acceptOrder(RequestAcceptOrder requestInfo) {
        // The payload is serialised twice: first to JSON for the encrypt field, then the wrapper
        // itself, so the body carries the payload as an escaped JSON string inside encrypt.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setEncrypt(new Gson().toJson(requestInfo));
        String json = new Gson().toJson(baseRequest);

        OkHttpUtils
                .postString()
                .url("https://api.service.example/cms/caravan/waybill/createLineWaybill")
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
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            // Only a success signal is sent; the response data is not read.
                            mView.acceptOrderSuccess();
                        } else {
                            mView.requestFail(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getLeadersByLineId(String lineId, String customerId) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setEncrypt(new Gson().toJson(new RequestCarLeaderInfo(lineId, customerId)));
        String json = new Gson().toJson(baseRequest);

        OkHttpUtils
                .postString()
                .url("https://api.service.example/cms/caravan/waybill/getLeadersByLineId")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<CarLeaderResponse>(CarLeaderResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.requestFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(CarLeaderResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            // A success code with null data is treated as a failure with a fixed
                            // message, so getCarLeaderSuccess never receives null.
                            if (response.getData() != null) {
                                mView.getCarLeaderSuccess(response.getData());
                            } else {
                                mView.requestFail("无数据");
                            }
                        } else {
                            mView.requestFail(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getBindCarInfo(String driverId) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setEncrypt(new Gson().toJson(new RequestDriverInfo(driverId)));
        String json = new Gson().toJson(baseRequest);

        OkHttpUtils
                .postString()
                .url("https://api.service.example/cms/caravan/queryCar")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<BindCarInfoResponse>(BindCarInfoResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.requestFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(BindCarInfoResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            // Unlike getLeadersByLineId, null data on a success code is passed
                            // straight to the view.
                            mView.getBindCarInfoSuccess(response.getData());
                        } else {
                            mView.requestFail(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void queryScanMsgById(String id) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setEncrypt(new Gson().toJson(new RequestMsgInfo(id)));
        String json = new Gson().toJson(baseRequest);

        OkHttpUtils
                .postString()
                .url("https://api.service.example/cms/caravan/waybill/getLineQrCodeId")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<LineQrCodeIdResponse>(LineQrCodeIdResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors here report a fixed message instead of the exception text
                        // that the other methods pass on.
                        mView.requestFail("网络请求失败");
                    }

                    @Override
                    public void onResponse(LineQrCodeIdResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {

                            // Null data on a success code becomes a failure with a fixed message,
                            // so getScanDetailById only ever receives a non-null record.
                            if (response.getData() != null) {
                                mView.getScanDetailById(response.getData());
                            } else {
                                mView.requestFail("无数据");
                            }
                        } else {
                            mView.requestFail(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void takeSuccess(String imagePath) {
       // The image is compressed before it is reported, and the view receives the string ImageUtil
       // returns rather than the original path.
       String compressImage = ImageUtil.compressionImage(contextWrap, imagePath);
        mView.photoSuccess(compressImage);
    }

    @Override
    public void takeFail(String outError) {
        // The helper's error text is forwarded unchanged.
        mView.photoFail(outError);
    }

    @Override
    public void takeCancel() {
        // A cancelled pick or capture is reported separately from a failure, so the view can tell
        // the two apart.
        mView.photoCancel();
    }

}
