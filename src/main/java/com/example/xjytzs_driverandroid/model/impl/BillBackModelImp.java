/*
 * Photo and network model behind the bill-back view: it gets a picture from the gallery or camera,
 * compresses it, uploads it, then reports the waybill status. A photo request starts in takePhoto,
 * is finished by onActivityResult, and comes back through takeSuccess, takeFail or takeCancel. The
 * result, or a server or network error, is then passed on to IBillBackView. The two uploads are
 * asynchronous OkHttpUtils calls, so every outcome reaches the view through its callbacks and not
 * as a return value.
 */
package com.example.xjytzs_driverandroid.model.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.example.xjytzs_driverandroid.app.AppApplication;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.BaseRequest;
import com.example.xjytzs_driverandroid.entity.request.RequestReportStatus;
import com.example.xjytzs_driverandroid.entity.response.SimpleResponse;
import com.example.xjytzs_driverandroid.model.IBillBackModel;
import com.example.xjytzs_driverandroid.network.ResponseCallBack;
import com.example.xjytzs_driverandroid.utils.ImageUtil;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhoto;
import com.example.xjytzs_driverandroid.utils.camera.photo.TakePhotoImp;
import com.example.xjytzs_driverandroid.view.IBillBackView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import net.grandcentrix.tray.AppPreferences;

import okhttp3.Call;
import okhttp3.MediaType;

public class BillBackModelImp implements IBillBackModel, TakePhoto.TakeResultListener {

    /**
     * Built with this object as its result listener, so a finished pick or capture comes back to
     * the take* methods below.
     */
    private TakePhoto takePhoto;
    private IBillBackView mView;
    private Activity contextWrap;
    private String mPhone;
    private AppPreferences appPreferences;


    public BillBackModelImp(Activity contextWrap, IBillBackView mView) {
        this.contextWrap = contextWrap;
        this.mView = mView;
        this.takePhoto = new TakePhotoImp(contextWrap, this);
        this.appPreferences = new AppPreferences(AppApplication.sApp);
        // Read once at construction; an absent key gives an empty string.
        mPhone = appPreferences.getString("phone", "");
    }


    /**
     * Builds a target file under external storage, such as "/temp/1234.jpg" for a clock of 1234
     * ms, so that its Uri can be handed to the picker or camera.
     */
    @Override
    public void takePhoto(int position) {
        //选择照片的时候也一样，我们也需要在回调方法中获取到这个图片的路径，从而通过路径获取图片。
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        //创建目录
        if (!file.getParentFile().exists()) {
            // The camera or picker can only write the file if the temp directory already exists.
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Position 0 picks from the gallery and 1 captures with the camera, both without cropping;
        // any other value starts nothing and no callback follows.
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
        // The hosting activity must forward its results here, or takePhoto never finishes and no
        // take* callback fires.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void upLoadPic(String url) {
        // The url is a local file path, such as the compressed path given to the view by
        // takeSuccess, and not a remote address.
        File file = new File(url);
        OkHttpUtils.post()
                .url("https://api.freight.example/cms/uploadPicture")
                .addFile("file", file.getName(), file)
                .build()
                .execute(new ResponseCallBack<SimpleResponse>(SimpleResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // The exception message may be null, and it goes to the view as is.
                        mView.opreaFali(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse simpleResponse, int i) {
                        // On success the response data string goes to the view; any other code
                        // passes the server message on as the failure.
                        if (simpleResponse.getCode() == Constants.SUCCESSCODE) {
                            mView.upLoadPicSuccess(simpleResponse.getData());
                        } else {
                            mView.opreaFali(simpleResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void upLoadBill(RequestReportStatus requestReportStatus) {
        BaseRequest baseRequest=new BaseRequest();
        // The status request is serialized to JSON and stored as a string inside the BaseRequest
        // envelope, which is serialized again, so the inner JSON is sent as one escaped string
        // value.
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
                        mView.opreaFali(e.getMessage());
                    }

                    @Override
                    public void onResponse(SimpleResponse simpleResponse, int i) {
                        if (simpleResponse.getCode() == Constants.SUCCESSCODE) {
                            mView.uploadBillSuccess();
                        } else {
                            mView.opreaFali(simpleResponse.getMsg());
                        }
                    }
                });
    }


    @Override
    public void takeSuccess(String imagePath) {
        // The picked or captured image is compressed first, and the view gets the path that
        // ImageUtil returns, not the raw image path.
        String picUrl = ImageUtil.compressionImage(contextWrap, imagePath);
        mView.photoSuccess(picUrl);
    }

    @Override
    public void takeFail(String msg) {
        mView.photoFail(msg);
    }

    @Override
    public void takeCancel() {
        mView.photoCancel();
    }
}
