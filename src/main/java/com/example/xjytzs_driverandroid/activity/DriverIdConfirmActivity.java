/*
 * Lets a driver upload a photo of themselves holding their ID card and enter their phone number,
 * then checks that phone number against the ID number and name and saves the driver record. init
 * reads the login info and the pending driver record from the intent extras and builds the model,
 * giving it this activity as its view; the model's results come back through the callbacks below.
 * A tap on the photo area asks for permissions and opens a gallery-or-camera sheet, and activity
 * results go to the model, leading to photoSuccess, then upLoadPic, then upLoadSuccess. The next
 * button leads to phoneAndIdCheck, then phoneAndIdCheckSuccess, then saveDriver, then
 * saveDriverSuccess, then the choice dialog. The holding-ID image view's tag is the shared state
 * that carries the uploaded photo URL from upload to save.
 */
package com.example.xjytzs_driverandroid.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.CarInfo;
import com.example.xjytzs_driverandroid.entity.dto.LoginInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestAddDriver;
import com.example.xjytzs_driverandroid.model.IVertifyPersonalModel;
import com.example.xjytzs_driverandroid.model.impl.VertifyPersonalModelImp;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;
import com.example.xjytzs_driverandroid.view.IVertifyPersonalView;

import io.reactivex.functions.Consumer;

public class DriverIdConfirmActivity extends BaseActivity implements IVertifyPersonalView{

    @BindView(R.id.rv_sfzzm)
    RelativeLayout mRvHoldId;
    @BindView(R.id.iv_sfzzm)
    ImageView mIvHoldId;
    @BindView(R.id.iv_cast_sfzzm)
    ImageView mIvCastHoldId;
    @BindView(R.id.et_driver_phone)
    EditText mEtDriverPhone;
    /**
     * Handles photo picking, upload, the phone-and-ID check and the save; its results arrive
     * through this activity's IVertifyPersonalView callbacks.
     */
    private IVertifyPersonalModel mModel;
    /**
     * Driver record passed in under "ready_upload_driver"; it supplies the ID number and name for
     * the check and is sent to saveDriver once completed.
     */
    private RequestAddDriver mRequestAddDriver;
    /**
     * Only its car is used, forwarded to the car licence screen.
     */
    private LoginInfo mLoginInfo;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_driver_id_confirm;
    }

    @Override
    protected void init() {
        setCentreTitle("司机认证");
        mModel= new VertifyPersonalModelImp(this,this);
        Bundle extras = getIntent().getExtras();
        // Both keys must match what the starting screen put into the extras.
        mLoginInfo = (LoginInfo) extras.getSerializable("login_info");
        mRequestAddDriver = (RequestAddDriver) extras.getSerializable("ready_upload_driver");
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @OnClick({R.id.rv_sfzzm, R.id.btn_do_next})
    public void onclickView(View view){
        switch (view.getId()){
            case R.id.rv_sfzzm:
                oppenCamera();
                break;
            case R.id.btn_do_next:
                // The tag is set only in upLoadSuccess, so null means no photo upload has finished
                // yet.
                if (mIvHoldId.getTag() == null){
                    showToast("请上传手持身份证");
                    return;
                }
                if (StringUtil.isBlank(mEtDriverPhone.getText().toString())) {
                    showToast("请输入本人身份证注册手机号");
                    return;
                }
                // The progress dialog stays up through the check and the save. It is hidden on
                // checkFail, on saveDriverSuccess, or on a null driver record. On the requestFail
                // path it is hidden too.
                showProDialogHint();
                mModel.phoneAndIdCheck(mEtDriverPhone.getText().toString(),mRequestAddDriver.getIdCard(),mRequestAddDriver.getDriverName());
                break;
        }
    }


    @SuppressLint("CheckResult")
    private void oppenCamera(){
        // The sheet opens only if camera and both storage permissions are granted; RxPermissions
        // emits a single true only when every requested permission is granted.
        mRxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean)
                            ShowButtomPicDialog();
                        else
                            showToast("使用该功能,必须赋予该权限");
                    }
                });
    }

    /**
     * Bottom sheet at full screen width with a 0.4 dim behind it; only cancel closes it without
     * choosing a source.
     */
    public void ShowButtomPicDialog() {
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_choose_pic)
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        TextView tv_select_from_gralay = (TextView) view.findViewById(R.id.tv_select_from_gralay);
                        TextView tv_select_from_capture = (TextView) view.findViewById(R.id.tv_select_from_capture);
                        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                        // 0 = pick from gallery, 1 = take with camera
                        tv_select_from_gralay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mModel.takePhoto(0);
                                dialog.dismiss();
                            }
                        });
                        tv_select_from_capture.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mModel.takePhoto(1);
                                dialog.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                            }
                        });

                    }
                }).setCancelableOutSide(true)
                .setAnimStyle(0)
                .setCancelable(false)
                .show();
    }

    /**
     * Cancelling leaves any earlier photo and its tag in place.
     */
    @Override
    public void photoCancel() {

    }

    @Override
    public void photoSuccess(String s) {
        // This dialog covers the upload and is hidden by upLoadSuccess or requestFail.
        showProDialogHint();
        mModel.upLoadPic(s);
    }

    @Override
    public void photoFail(String s) {
        showToast(s);
    }

    @Override
    public void requestFail(String s) {
        hideProDialogHint();
        showToast(s);
    }

    @Override
    public void phoneAndIdCheckSuccess() {
        // The progress dialog shown before the check stays up into the save.
        upLoadDriverInfo();
        showToast("success");
    }

    private void upLoadDriverInfo() {
        if (mRequestAddDriver == null){
            hideProDialogHint();
            showToast("司机信息为空");
            return;
        }
        // Sets the audit field to "0" and copies the uploaded photo URL from the image tag into
        // the record before saving it.
        mRequestAddDriver.setAudit("0");
        mRequestAddDriver.setHoldIdCard((String) mIvHoldId.getTag());
        mModel.saveDriver(mRequestAddDriver);
    }

    @Override
    public void upLoadSuccess(String s) {
        hideProDialogHint();
        // The overlay image is shown only once a photo has uploaded.
        mIvCastHoldId.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(s).into(mIvHoldId);
        // Holds the remote URL for the next-button check and for upLoadDriverInfo; a later upload
        // replaces it.
        mIvHoldId.setTag(s);
    }

    @Override
    public void checkFail() {
        hideProDialogHint();
        showToast("身份核验失败");
    }

    @Override
    public void saveDriverSuccess() {
        hideProDialogHint();
        ShowUploadDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is given to the model before the base class sees it, which is how gallery
        // and camera results reach the photo callbacks.
        mModel.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both buttons store the registering person's phone under "token" and finish this screen;
     * continue opens the car licence screen with the login's car info, later opens the main
     * screen.
     */
    public void ShowUploadDialog() {
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_upload_success)
                .setScreenWidthP(0.74f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        Button btn_latter = view.findViewById(R.id.btn_latter);
                        Button btn_continue = view.findViewById(R.id.btn_continue);
                        btn_continue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                appPreferences.put("token",mRequestAddDriver.getRegistPersonPhone());
                                CarInfo carInfo = mLoginInfo.getCar();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("car_info",carInfo);
                                startActivity(CarLicensVertifyActivity.class,bundle);
                                finish();
                            }
                        });
                        btn_latter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                appPreferences.put("token",mRequestAddDriver.getRegistPersonPhone());
                                startActivity(MainActivity.class);
                                finish();
                            }
                        });

                    }
                }).setCancelableOutSide(true)
                .setAnimStyle(0)
                .setCancelable(false)
                .show();
    }
}
