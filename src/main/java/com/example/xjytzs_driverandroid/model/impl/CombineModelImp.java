/*
 * Backs the combined-waybill screen: it builds JSON requests to list the waybills of a batch,
 * confirm one waybill or a whole batch, upload an invoice and report a status, posts them with
 * OkHttpUtils, and reports each outcome to the ICombineOrderView it was given. Each JSON call
 * turns a request object into a Gson string, stores that string in a BaseRequest's encrypt field,
 * and turns the wrapper into JSON again as the body. Pictures take a separate path: takePhoto
 * starts the gallery or camera through TakePhotoImp, the host activity must pass onActivityResult
 * on to this object, and the TakePhoto callbacks compress the image and give its path to the view.
 * upLoadPic then sends a chosen file as multipart form data. A reply counts as success only when
 * its code equals Constants.SUCCESSCODE.
 */
package com.example.xjytzs_driverandroid.model.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.dto.CombineBillDto;
import com.example.xjytzs_driverandroid.entity.request.BatchOperaRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestCombineOrder;
import com.example.xjytzs_driverandroid.entity.request.RequestReportStatus;
import com.example.xjytzs_driverandroid.entity.request.UploadInvoiceRequest;
import com.example.xjytzs_driverandroid.entity.response.CombineBillResponse;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.ICombineModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.utils.ImageUtil;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhoto;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhotoImp;
import com.example.xjytzs_driverandroid.view.ICombineOrderView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;

public class CombineModelImp implements ICombineModel,TakePhoto.TakeResultListener {
    /**
     * Receives every result. Network failures, non-success codes and picture outcomes are all sent
     * to this view.
     */
    private ICombineOrderView mView;
    /**
     * Built in the constructor with this object as its result listener, so takeSuccess, takeFail
     * and takeCancel are called back here.
     */
    private TakePhoto takePhoto;
    /**
     * The activity that hosts the picker. It is also the context used to compress a picked image
     * in takeSuccess.
     */
    private Activity contextWrap;

    public CombineModelImp(Activity context, ICombineOrderView mView) {
        this.mView = mView;
        this.contextWrap = context;
        takePhoto = new TakePhotoImp(context,this);
    }

    /**
     * Asks for one page of the waybills in a batch. offSet and limit go to the server unchanged,
     * so paging is worked out by the caller.
     */
    @Override
    public void getOrderList(String batchNumber, int offSet, int limit) {
        final BaseRequest baseRequest = new BaseRequest();
        RequestCombineOrder requestCombineOrder = new RequestCombineOrder();
        requestCombineOrder.setLimit(limit);
        requestCombineOrder.setOffSet(offSet);
        requestCombineOrder.setBatchNumber(batchNumber);
        // The request is serialized twice. The inner JSON becomes a string field of BaseRequest,
        // so the body looks like {"encrypt":"{...}"} rather than a nested object.
        baseRequest.setEncrypt(new Gson().toJson(requestCombineOrder));
        final String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://api.driver-service.example/cms/caravan/waybill/batchNumber")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<CombineBillResponse>(CombineBillResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("DriverApp", String.valueOf(e.getMessage()));
                        // Transport errors use code 0 and a fixed network-failure message. The
                        // exception text goes only to the log.
                        mView.operaFail(0,"网络请求失败");
                    }

                    @Override
                    public void onResponse(CombineBillResponse response, int id) {
                        Log.d("DriverApp", String.valueOf(response.getMsg()));
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            CombineBillDto data = response.getData();
                            // A null data object or a null waybill list is reported through
                            // operaFail with code 401 and a no-data message, not as an empty
                            // success.
                            if (data == null || data.getWaybills() == null || data.getWaybills().size( ) < 0) {
                                mView.operaFail(401,"暂无数据");
                            } else {
                                // Passes the waybill list together with the batch-wide status, so
                                // the view gets both from a single reply.
                                mView.getOrderListSuccess(response.getData( ).getWaybills(),data.getBatchWaybillStatus());
                            }

                        } else {
                            // A non-success reply passes the server's own code and message on
                            // unchanged.
                            mView.operaFail(response.getCode(),response.getMsg());
                        }
                    }
                });
    }

    /**
     * Confirms one waybill's state at the given coordinates. On success the view gets
     * Constants.OPERAWALLBILLSUCCESS, which lets it tell this reply apart from a batch
     * confirmation.
     */
    @Override
    public void operaWayBill(String state, String driverId, String waybillNo, int stateCode, double longitude, double latitude) {
        final BaseRequest baseRequest = new BaseRequest();
        // The argument order here (number, driver, state, longitude, latitude, stateCode) differs
        // from the six-argument call in operaBatch. Any change to BatchOperaRequest's constructors
        // must keep both calls lined up.
        BatchOperaRequest batchOperaRequest = new BatchOperaRequest(waybillNo,driverId,state,longitude, latitude,stateCode );
        baseRequest.setEncrypt(new Gson().toJson(batchOperaRequest));
        final String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://api.driver-service.example/cms/caravan/waybill/confirmShipment")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("DriverApp", String.valueOf(e.getMessage()));
                        mView.operaFail(0,"网络请求失败");
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        Log.d("DriverApp", String.valueOf(response.getMsg()));
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.opreaSucces(Constants.OPERAWALLBILLSUCCESS);
                        } else {
                            mView.operaFail(response.getCode(),response.getMsg());
                        }
                    }
                });

    }

    /**
     * Confirms a whole batch by number. On success it reports Constants.OPERABATCHSUCCESS through
     * the same opreaSucces callback that operaWayBill uses.
     */
    @Override
    public void operaBatch(String driverId, String batchNo, int batchStatus, double longitude, double latitude) {
        final BaseRequest baseRequest = new BaseRequest();
        // The batch number fills the first slot, the same slot that holds the waybill number in
        // operaWayBill. The last argument is passed as null.
        BatchOperaRequest batchOperaRequest = new BatchOperaRequest(batchNo,driverId,longitude, latitude,batchStatus, null);
        baseRequest.setEncrypt(new Gson().toJson(batchOperaRequest));
        final String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://api.driver-service.example/cms/caravan/waybill/confirmShipmentBatch")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("DriverApp", String.valueOf(e.getMessage()));
                        mView.operaFail(0,"网络请求失败");
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        Log.d("DriverApp", String.valueOf(response.getMsg()));
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.opreaSucces(Constants.OPERABATCHSUCCESS);
                        } else {
                            mView.operaFail(response.getCode(),response.getMsg());
                        }
                    }
                });
    }

    /**
     * Opens the gallery when code is 0 or the camera when code is 1. Any other code creates the
     * folder and then returns without starting anything. The result comes back later through
     * onActivityResult and the take callbacks.
     */
    @Override
    public void takePhoto(final int code) {
        // 图片保存的路径
        final File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");

        // The temp folder is created first so the picker or camera has somewhere to write the
        // output Uri.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // 图片的输出路径
        Uri imageUri = Uri.fromFile(file);

        switch (code) {
            case 0://打开图库
                takePhoto.onPickFromGalleryWithoutCrop(imageUri);
                break;
            case 1:// 打开相机
                takePhoto.onPickFromCaptureWithoutCrop(imageUri);
                break;
        }
    }
    /**
     * The host activity must call this from its own onActivityResult. Without it, TakePhotoImp
     * never sees the picker result and none of the take callbacks fire.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        takePhoto.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Unlike the JSON calls, this one sends the file as a multipart part named "file", with no
     * BaseRequest wrapper.
     */
    @Override
    public void upLoadPic(String photoPath) {
        File file = new File(photoPath);
        OkHttpUtils.post().url("https://api.driver-service.example/cms/uploadPicture")
                .addFile("file", file.getName(), file)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors here pass the raw exception message to the view with code 0, not
                        // the fixed network message.
                        mView.operaFail(0,e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            // The reply's data string is handed to the view as is. uploadInvoice
                            // takes such a string as its url argument.
                            mView.upLoadPicSuccess(response.getData());
                        } else {
                            // Server rejections also use code 0 here, so the view cannot tell them
                            // apart from transport errors by code.
                            mView.operaFail(0,response.getMsg());
                        }

                    }
                })
        ;

    }

    /**
     * Sends the driver id and an uploaded image url wrapped like the other JSON calls. The view's
     * ouploadInvoiceSucces takes no arguments.
     */
    @Override
    public void uploadInvoice(String driverId, String url) {
        final BaseRequest baseRequest = new BaseRequest();
        UploadInvoiceRequest uploadInvoiceRequest = new UploadInvoiceRequest(driverId,url);
        baseRequest.setEncrypt(new Gson().toJson(uploadInvoiceRequest));
        final String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://api.driver-service.example/cms/caravan/waybill/uploadInvoice")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("DriverApp", String.valueOf(e.getMessage()));
                        mView.operaFail(0,"网络请求失败");
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        Log.d("DriverApp", String.valueOf(response.getMsg()));
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.ouploadInvoiceSucces();
                        } else {
                            mView.operaFail(response.getCode(),response.getMsg());
                        }

                    }
                });

    }

    /**
     * Compresses the captured or picked file against the host activity before the view gets a
     * path, so the view receives the compressed image's path, not outPath.
     */
    @Override
    public void takeSuccess(String outPath) {
        String path = ImageUtil.compressionImage(contextWrap,outPath);
        mView.photoSuccess(path);
    }

    @Override
    public void takeFail(String errorMsg) {
        mView.photoFail(errorMsg);
    }

    @Override
    public void takeCancel() {
        mView.photoCancel();
    }

    /**
     * Makes no request. It only signals the view through intransitWaybill.
     */
    @Override
    public void getIntransitWaybill(String driverId) {
        mView.intransitWaybill();
    }

    /**
     * The caller builds the full status report. It is wrapped and posted unchanged.
     */
    @Override
    public void upLoadBill(RequestReportStatus requestReportStatus) {
        final BaseRequest baseRequest = new BaseRequest();
        baseRequest.setEncrypt(new Gson().toJson(requestReportStatus));
        final String json = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://api.driver-service.example/cms/caravan/waybill/reportStatus")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport errors here use code 402 with the exception text, unlike the
                        // code 0 used by the other JSON calls.
                        mView.operaFail(402,e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse response, int id) {
                        if (response.getCode() == Constants.SUCCESSCODE) {
                            mView.uploadBillSuccess();
                        } else {
                            mView.operaFail(response.getCode(),response.getMsg());
                        }

                    }
                });
    }
}
