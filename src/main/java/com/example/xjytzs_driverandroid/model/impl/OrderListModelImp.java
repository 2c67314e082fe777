/*
 * Backs the order screen. It loads the waybill list, confirms batch shipments, reports waybill
 * status, uploads invoices and pictures, and drives photo capture or gallery picking. Each JSON
 * call wraps its request object's JSON text in a BaseRequest, posts the serialized envelope, and
 * calls one success method or operaFail(code, message) on the view. For photos, takePhoto starts
 * the picker and the host activity must forward its results to onActivityResult. TakePhotoImp then
 * reports back through takeSuccess, takeFail or takeCancel.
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
import com.example.xjytzs_driverandroid.entity.request.RequestMainOrder;
import com.example.xjytzs_driverandroid.entity.request.RequestReportStatus;
import com.example.xjytzs_driverandroid.entity.request.UploadInvoiceRequest;
import com.example.xjytzs_driverandroid.entity.response.OrderListResponse;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.IOrderListModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.utils.ImageUtil;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhoto;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhotoImp;
import com.example.xjytzs_driverandroid.view.IOrderMainView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

public class OrderListModelImp implements IOrderListModel, TakePhoto.TakeResultListener {
    private IOrderMainView mView;
    /**
     * Created in the constructor with this object as its result listener, so picker outcomes
     * arrive at the take callbacks at the bottom of this class.
     */
    private TakePhoto takePhoto;
    /**
     * The activity is used to build TakePhotoImp and as the context for image compression in
     * takeSuccess.
     */
    private Activity contextWrap;

    public OrderListModelImp(Activity activity,IOrderMainView view){
        this.contextWrap = activity;
        this.mView = view;
        takePhoto = new TakePhotoImp(activity,this);
    }

    @Override
    public void getOrderList(RequestMainOrder requestMainOrder) {

        BaseRequest baseRequest = new BaseRequest();
        // The caller-built request is serialized as is; this method adds no fields.
        baseRequest.setEncrypt(new Gson().toJson(requestMainOrder));
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://conf.driver-app.example/cms/caravan/waybill/waybillList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content).build().execute(new ResponseCallBack<OrderListResponse>(OrderListResponse.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                // String.valueOf logs a null exception message as "null" instead of failing.
                Log.d("Aliton",String.valueOf(e.getMessage()));
                // Transport errors use code 0 and a fixed text; server failures below carry the
                // server's own code.
                mView.operaFail(0,"网络请求失败");
            }

            @Override
            public void onResponse(OrderListResponse orderListResponse, int i) {
                Log.d("Aliton",String.valueOf(orderListResponse.getMsg()));
                if (orderListResponse.getCode() == Constants.SUCCESSCODE){
                    // A 200 without data is shown as an empty list, as in MsgModelImp.
                    mView.getOrderListSuccess(orderListResponse.getData() == null ? new ArrayList<>() : orderListResponse.getData().getList());
                }else{
                    mView.operaFail(orderListResponse.getCode(),orderListResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void operaBatch(String driverId, String orderId, String code, int status, String remark, double lat, double lon) {
        BaseRequest baseRequest = new BaseRequest();
        // The constructor order differs from this method's parameters: code, orderId, driverId,
        // lat, lon, status, remark. Keep the two in step if either signature changes.
        BatchOperaRequest batchOperaRequest = new BatchOperaRequest(code,orderId,driverId,lat,lon,status,remark);
        baseRequest.setEncrypt(new Gson().toJson(batchOperaRequest));
        String content = new Gson().toJson(baseRequest);

        // Logs the full serialized body plus the code at error level before sending.
        Log.e("发送参数", content+"-"+code);

        OkHttpUtils.postString().url("https://conf.driver-app.example/cms/caravan/waybill/confirmShipmentBatch")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content).build().execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                mView.operaFail(0,"网络请求失败");
            }

            @Override
            public void onResponse(SimpleResponse simpleResponse, int i) {
                if (simpleResponse.getCode() == Constants.SUCCESSCODE){
                    mView.opreaSucces();
                }else{
                    mView.operaFail(simpleResponse.getCode(),simpleResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void takePhoto(int type) {
        // Each call makes a new file named by the current time in milliseconds under a temp folder
        // on external storage, giving a path like .../temp/<millis>.jpg.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // The temp folder is created on first use; the result of mkdirs is not checked.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // Type 0 picks from the gallery and type 1 captures with the camera. Any other value does
        // nothing, although the folder has already been created.
        switch (type) {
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
        // Must be called from the host activity's onActivityResult. Without it the picker result
        // never reaches TakePhotoImp, and none of the take callbacks fire.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void upLoadPic(String filePath) {
        File file = new File(filePath);
        // Sent as multipart form data under the field name "file" with the file's own name, not
        // inside the BaseRequest envelope.
        OkHttpUtils.post().url("https://conf.driver-app.example/cms/uploadPicture")
                .addFile("file",file.getName(),file)
                .build().execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                mView.operaFail(0,e.getMessage());
            }

            @Override
            public void onResponse(SimpleResponse simpleResponse, int i) {
                if (simpleResponse.getCode() == Constants.SUCCESSCODE){
                    // The server's data for the upload is handed to the view unchanged.
                    mView.upLoadPicSuccess(simpleResponse.getData());
                }else{
                    // Server failures here report code 0 with the server's message, the same code
                    // that transport errors use.
                    mView.operaFail(0,simpleResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void uploadInvoice(String shipmentNo, String invoiceImage) {

        BaseRequest baseRequest = new BaseRequest();
        // Pairs the shipment number with the invoice image value; both are sent exactly as passed
        // in.
        UploadInvoiceRequest uploadInvoiceRequest = new UploadInvoiceRequest(shipmentNo,invoiceImage);
        baseRequest.setEncrypt(new Gson().toJson(uploadInvoiceRequest));
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://conf.driver-app.example/cms/caravan/waybill/uploadInvoice")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content).build().execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.d("Aliton",String.valueOf(e.getMessage()));
                // Same transport-error handling as getOrderList: the message is logged, then code
                // 0 with a fixed text.
                mView.operaFail(0,"网络请求失败");
            }

            @Override
            public void onResponse(SimpleResponse simpleResponse, int i) {
                Log.d("Aliton",String.valueOf(simpleResponse.getMsg()));
                if (simpleResponse.getCode() == Constants.SUCCESSCODE){
                    mView.ouploadInvoiceSucces();
                }else{
                    mView.operaFail(simpleResponse.getCode(),simpleResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void getIntransitWaybill(String s) {
        // No request is made here: the argument is ignored and the view is notified at once.
        mView.intransitWaybill();
    }

    @Override
    public void upLoadBill(RequestReportStatus requestReportStatus) {

        BaseRequest baseRequest = new BaseRequest();

        baseRequest.setEncrypt(new Gson().toJson(requestReportStatus));
        String content = new Gson().toJson(baseRequest);
        OkHttpUtils.postString().url("https://conf.driver-app.example/cms/caravan/waybill/reportStatus")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(content).build().execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Transport errors here report code 402 instead of 0, together with the exception
                // message.
                mView.operaFail(402,e.getMessage());
            }

            @Override
            public void onResponse(SimpleResponse simpleResponse, int i) {
                if (simpleResponse.getCode() == Constants.SUCCESSCODE){
                    mView.uploadBillSuccess();
                }else{
                    mView.operaFail(simpleResponse.getCode(),simpleResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void takeSuccess(String image) {
        // The picked image is compressed with the activity as context, and the view receives the
        // returned string rather than the original path.
        String  result = ImageUtil.compressionImage(contextWrap,image);
        mView.photoSuccess(result);
    }

    @Override
    public void takeFail(String msg) {
        // Picker failures and cancellations go to the view unchanged, without any processing.
        mView.photoFail(msg);
    }

    @Override
    public void takeCancel() {
        mView.photoCancel();
    }
}
