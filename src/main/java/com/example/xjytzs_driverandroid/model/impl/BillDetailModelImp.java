/*
 * Network and photo model for the waybill detail screen. Each server call wraps a request object's
 * JSON as a string in a BaseRequest envelope, serializes that envelope again, and posts it
 * asynchronously as a JSON body. The result comes back through IOrderDetailView. Picture uploads
 * instead send the file as multipart form data, and getIntransitWaybill makes no request at all.
 * Photos follow a fixed order: takePhoto starts the pick, the activity forwards its result to
 * onActivityResult, and the TakeResultListener callbacks hand a compressed path to the view. That
 * path can then be passed to upLoadPic, and the returned data to uploadInvoice.
 */
package com.example.xjytzs_driverandroid.model.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.BatchOperaRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestBillDetail;
import com.example.xjytzs_driverandroid.entity.request.RequestReportStatus;
import com.example.xjytzs_driverandroid.entity.request.UploadInvoiceRequest;
import com.example.xjytzs_driverandroid.entity.response.OrderDetailResponse;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.IBillDetailModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.utils.ImageUtil;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhoto;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhotoImp;
import com.example.xjytzs_driverandroid.view.IOrderDetailView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Model for the waybill detail screen. It covers loading detail, confirming shipment, uploading
 * photos and invoices, and reporting status. Every network outcome ends in a call on the view.
 */
public class BillDetailModelImp implements IBillDetailModel, TakePhoto.TakeResultListener {
    /**
     * Receives every outcome; requests never return a value, because the results only arrive later
     * on these callbacks.
     */
    private IOrderDetailView mView;


    /**
     * Built with this object as its listener, so the outcome of a pick or capture lands in
     * takeSuccess, takeFail or takeCancel.
     */
    private TakePhoto takePhoto;
    /**
     * Kept for starting the photo flow and for ImageUtil compression in takeSuccess.
     */
    private Activity contextWrap;

    public BillDetailModelImp(Activity contextWrap, IOrderDetailView mView) {
        this.contextWrap = contextWrap;
        this.mView = mView;
        this.takePhoto = new TakePhotoImp(contextWrap, this);
    }

    /**
     * Only the waybill ID is sent, wrapped in a RequestBillDetail.
     */
    @Override
    public void getBillDetaillInfo(String wayBillID) {
        BaseRequest baseRequest = new BaseRequest();
        RequestBillDetail billDetail = new RequestBillDetail(wayBillID);
        String encrypt = new Gson().toJson(billDetail);
        baseRequest.setEncrypt(encrypt);
        String content = new Gson().toJson(baseRequest);
        Log.e("瓦达", content);
        OkHttpUtils.postString()
                .url("https://api.freight.example/cms/caravan/waybill/waybillDetails")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content)
                .build()
                .execute(new ResponseCallBack<OrderDetailResponse>(OrderDetailResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Log.d rejects a null message, so the message is passed through
                        // String.valueOf.
                        Log.d("Dorin", String.valueOf(e.getMessage()));
                        // Network failures show a fixed message and not the exception text, unlike
                        // upLoadPic and upLoadBill below, which pass e.getMessage() to the view.
                        mView.operaFail("网络请求失败");
                    }

                    @Override
                    public void onResponse(OrderDetailResponse orderDetailResponse, int i) {
                        // Log.d rejects a null message, so msg is passed through String.valueOf.
                        Log.d("Dorin", String.valueOf(orderDetailResponse.getMsg()));
                        //请求成功，并获取到了值
                        if (orderDetailResponse.getCode() == Constants.SUCCESSCODE) {
                            // With code 200 but no data, the view is told of a failure.
                            if (orderDetailResponse.getData() != null) {
                                mView.getOrderDetailSuccess(orderDetailResponse.getData());
                            } else {
                                mView.operaFail(orderDetailResponse.getMsg());
                            }
                        } else {
                            mView.operaFail(orderDetailResponse.getMsg());
                        }
                    }
                });

    }

    /**
     * The arguments are passed to BatchOperaRequest in a different order from this signature:
     * carCode, driverId, wayBillID, longitude, latitude, operaStatus, driverRemark. Keep that
     * order if either side changes.
     */
    @Override
    public void operaWayBill(String wayBillID, String driverId, String carCode, int operaStatus, double longitude, double latitude, String driverRemark) {
        BaseRequest baseRequest = new BaseRequest();
        BatchOperaRequest batchOperaRequest = new BatchOperaRequest(carCode, driverId, wayBillID, longitude,
                latitude, operaStatus, driverRemark);
        String encrypt = new Gson().toJson(batchOperaRequest);
        baseRequest.setEncrypt(encrypt);
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString()
                .url("https://api.freight.example/cms/caravan/waybill/confirmShipment")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.d("Dorin", String.valueOf(e.getMessage()));
                        mView.operaFail("网络请求失败");
                    }

                    @Override
                    public void onResponse(SimpleResponse simpleResponse, int i) {
                        Log.d("Dorin", String.valueOf(simpleResponse.getMsg()));
                        // The early return leaves the failure call for non-success codes only, so
                        // exactly one view method runs per response.
                        if (simpleResponse.getCode()==Constants.SUCCESSCODE) {
                            mView.opreaBillSuccess();
                            return;
                        }
                        mView.operaFail(simpleResponse.getMsg());
                    }
                });
    }

    /**
     * Creates a file such as "/temp/1234.jpg" under external storage for a clock of 1234 ms, so
     * the picker or camera has a Uri to write to. Two calls in the same millisecond share a name.
     */
    @Override
    public void takePhoto(int position) {
//选择照片的时候也一样，我们也需要在回调方法中获取到这个图片的路径，从而通过路径获取图片。
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        //创建目录
        if (!file.getParentFile().exists()) {
            // Without the directory the camera or picker has nowhere to write the file.
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // 0 means gallery and 1 means camera, both uncropped; other positions start nothing and
        // produce no callback.
        switch (position) {
            case 0:
                takePhoto.onPickFromGalleryWithoutCrop(imageUri);
                break;
            case 1:
                takePhoto.onPickFromCaptureWithoutCrop(imageUri);//不经过裁剪
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity must forward its results here, or the photo flow never reaches the
        // listener methods.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Takes a local file path and sends it as the multipart field "file" under its own name. On
     * success the view gets the response data string.
     */
    @Override
    public void upLoadPic(String url) {
        File file = new File(url);
        OkHttpUtils.post()
                .url("https://api.freight.example/cms/uploadPicture")
                .addFile("file", file.getName(), file)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // The exception message is passed through as is and may be null.
                        mView.operaFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse simpleResponse, int i) {
                        if (simpleResponse.getCode() == Constants.SUCCESSCODE) {
                            mView.upLoadPicSuccess(simpleResponse.getData());
                        } else {
                            mView.operaFail(simpleResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the waybill ID with the picture reference, normally the data string returned by a
     * successful upLoadPic.
     */
    @Override
    public void uploadInvoice(String wayBillID, String picUrl) {
        BaseRequest baseRequest = new BaseRequest();
        UploadInvoiceRequest uploadInvoiceRequest = new UploadInvoiceRequest(wayBillID, picUrl);
        String encrypt = new Gson().toJson(uploadInvoiceRequest);
        baseRequest.setEncrypt(encrypt);
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString()
                .url("https://api.freight.example/cms/caravan/waybill/uploadInvoice")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.d("Dorin", String.valueOf(e.getMessage()));
                        mView.operaFail("网络请求失败");
                    }

                    @Override
                    public void onResponse(SimpleResponse simpleResponse, int i) {
                        Log.d("Dorin", String.valueOf(simpleResponse.getMsg()));
                        if (simpleResponse.getCode() == Constants.SUCCESSCODE) {
                            mView.ouploadInvoiceSucces();
                        } else {
                            mView.operaFail(simpleResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Makes no request and ignores wayBillID; it only tells the view straight away.
     */
    @Override
    public void getIntransitWaybill(String wayBillID) {
        mView.intransitWaybill();
    }

    /**
     * The status object is serialized into the envelope's encrypt field, then the envelope is
     * serialized again, so the inner JSON travels as a string.
     */
    @Override
    public void upLoadBill(RequestReportStatus requestReportStatus) {
        BaseRequest baseRequest=new BaseRequest();
        String encrypt = new Gson().toJson(requestReportStatus);
        baseRequest.setEncrypt(encrypt);
        String content = new Gson().toJson(baseRequest);

        OkHttpUtils.postString()
                .url("https://api.freight.example/cms/caravan/waybill/reportStatus")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Unlike most calls in this class, the raw exception message goes to the
                        // view, and it may be null.
                        mView.operaFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse simpleResponse, int i) {
                        if (simpleResponse.getCode() == Constants.SUCCESSCODE) {
                            mView.uploadBillSuccess();
                        } else {
                            mView.operaFail(simpleResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void takeSuccess(String imagePath) {
        // The view gets the path returned by compression, not the original image path.
        String picUrl = ImageUtil.compressionImage(contextWrap, imagePath);
        mView.photoSuccess(picUrl);
    }

    @Override
    public void takeFail(String msg) {
        // The message from the photo helper is forwarded unchanged.
        mView.photoFail(msg);
    }

    @Override
    public void takeCancel() {
        // A cancelled pick only notifies the view, and no upload follows.
        mView.photoCancel();
    }
}
