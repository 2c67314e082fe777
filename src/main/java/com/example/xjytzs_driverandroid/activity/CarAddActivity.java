/*
 * Collects a vehicle's plate number, plate color and driving-license photo, and asks the model
 * whether the plate is already registered. It then either forwards the filled CarInfo to
 * CarVertifyActivity or offers to save the existing car for this driver. Control goes out through
 * mVerModel and comes back through the ICarLicenseAddView callbacks: photo picking returns as
 * photoSuccess, recognition as ocrPhotoSuccess, the uniqueness check as queryCarIsOnlySuccess and
 * saving as saveDriverSuccess. mCarInfo is the shared record that the prefill, OCR and validation
 * steps all write into before it is passed on. The flags isNextButton and mIsNeedOcr decide which
 * branch a callback takes, so their effect depends on which action ran last.
 */
package com.example.xjytzs_driverandroid.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.dto.CarInfo;
import com.example.xjytzs_driverandroid.entity.dto.CarInfomationInfo;
import com.example.xjytzs_driverandroid.entity.dto.OcrDrivePermitInfo;
import com.example.xjytzs_driverandroid.entity.event.BindCarEvent;
import com.example.xjytzs_driverandroid.entity.request.RequestSaveCar;
import com.example.xjytzs_driverandroid.model.ICarLicenseAddModel;
import com.example.xjytzs_driverandroid.model.impl.CarLicenseAddModelImp;
import com.example.xjytzs_driverandroid.utils.ButtonUtils;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.ICarLicenseAddView;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;
import com.example.xjytzs_driverandroid.view.SingleOptionsPicker;
import com.ruffian.library.widget.RImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarAddActivity extends BaseActivity implements ICarLicenseAddView {
    @BindView(R.id.rv_xsz)
    RelativeLayout mRvXsz;
    @BindView(R.id.iv_xsz)
    RImageView mIvXsz;
    @BindView(R.id.iv_cast_xsz)
    RImageView mIvCastXsz;
    @BindView(R.id.tv_car_enger)
    TextView mTvCarEneger;
    @BindView(R.id.et_car_num)
    EditText mEtCarNum;
    private boolean isOcrVertify;    //是否已经OCR过
    private ICarLicenseAddModel mVerModel;  //model层
    /**
     * initData makes this non-null before any listener runs, so later setters need no null checks;
     * it is passed to CarVertifyActivity whole under the car_info key.
     */
    private CarInfo mCarInfo; //传递的数据结构体
    /**
     * Read from the from_inner extra and passed through unchanged to CarVertifyActivity;
     * CarArrangeActivity sets it to true when it opens this screen.
     */
    private boolean mFromInner;
    /**
     * True when the uniqueness check was started by the Next button, false when it was started by
     * the plate field losing focus; only when true does a successful check warn about a missing
     * photo or go on to ocrZj.
     */
    private boolean isNextButton;
    /**
     * Set to true by ocrPhotoSuccess; from then on ocrZj asks the model for getCarOcrType instead
     * of validating locally and opening CarVertifyActivity.
     */
    private boolean mIsNeedOcr;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_car_add;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("车辆认证");
        // The activity is passed both as context and as the view, so every model result comes back
        // through the overridden callbacks below.
        mVerModel = new CarLicenseAddModelImp(this, this);
        // Prefill runs before the text watcher is attached, so the setText calls in initData do
        // not reach it.
        initData();
        // The watcher only logs before each edit; the uniqueness check is driven by focus loss,
        // not by typing.
        mEtCarNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("zheli", "before");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtCarNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field with a non-blank plate runs a check in which isNextButton is
                // false, so a success result neither warns about the photo nor moves on, while a
                // registered-plate code still shows its dialog.
                if (!hasFocus) {
                    final String carNum = mEtCarNum.getText().toString();
                    if (StringUtil.isBlank(carNum)) {
                        return;
                    }
                    showProDialogHint();
                    isNextButton = false;
                    mEtCarNum.clearFocus();
                    mVerModel.queryCarIsOnly(carNum, mToken);
                }
            }
        });
    }

    /**
     * Without a CarInfo extra, or with no extras at all, a fresh unmodified CarInfo is created.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            mFromInner = extras.getBoolean("from_inner", false);
            // from_inner is read even when car_info is absent, so a caller can set the flag
            // without passing a record.
            mCarInfo = (CarInfo) extras.getSerializable("car_info");
            if (mCarInfo != null) {
                mEtCarNum.setText(StringUtil.formatString(mCarInfo.getCarNumber()));
                mTvCarEneger.setText(StringUtil.formatString(mCarInfo.getCarNumberColor()));
                // The image path is also stored as the view tag, and queryCarIsOnlySuccess treats
                // a non-null tag as proof that a license photo exists.
                if (!StringUtil.isBlank(mCarInfo.getDrivingLicenseImage())) {
                    Glide.with(mContext).load(mCarInfo.getDrivingLicenseImage()).into(mIvXsz);
                    mIvXsz.setTag(mCarInfo.getDrivingLicenseImage());
                    mIvCastXsz.setVisibility(View.VISIBLE);
                }
            }
        }
        if (mCarInfo == null) {
            mCarInfo = new CarInfo();
            mCarInfo.setModify(false);
        }
    }

    @OnClick({R.id.rv_xsz, R.id.tv_car_enger, R.id.btn_do_next})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rv_xsz:
                oppenCamera();
                break;
            case R.id.btn_do_next:
                // isFastDoubleClick is keyed by the button id; when it reports a rapid repeat tap,
                // no second uniqueness check is started.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_do_next)) {
                    // Marks the coming check as a Next request so that queryCarIsOnlySuccess
                    // continues to ocrZj on success.
                    isNextButton = true;
                    checkData();
                }
                break;
            case R.id.tv_car_enger:    //选择车牌颜色
                showPicker();
                break;
        }
    }

    /**
     * 判断是否必要的信息
     */
    private void checkData() {
        String carNum = mEtCarNum.getText().toString();
        String carEngerColor = mTvCarEneger.getText().toString();

        if (StringUtil.isBlank(carNum)) {
            showToast("请输入车牌号");
            return;
        }
        if (StringUtil.isBlank(carEngerColor)) {
            showToast("请选择车牌颜色");
            return;
        }
        // The color is stored before the network call so it is already in mCarInfo when the
        // success callback moves on.
        mCarInfo.setCarNumberColor(carEngerColor);
        showProDialogHint();
        // The answer arrives in queryCarIsOnlySuccess, which also hides the progress dialog shown
        // above.
        mVerModel.queryCarIsOnly(carNum, mToken);
    }

    /**
     * 跳转OCR
     */
    private void ocrZj() {
        String carNum = mEtCarNum.getText().toString();
        String carColor = mTvCarEneger.getText().toString();
        // After OCR the current plate and color go to the model's getCarOcrType; without OCR the
        // fields are checked here and the screen moves on directly.
        if (mIsNeedOcr) {
            showProDialogHint();
            mVerModel.getCarOcrType(carNum, carColor);
        } else {
            if (TextUtils.isEmpty(mTvCarEneger.getText().toString())) {
                return;
            }
            // A plate containing 挂 marks a trailer plate and is rejected with a toast asking for a
            // non-trailer license.
            if (mEtCarNum.getText().toString().contains("挂")) {
                showToast("请上传非挂车行驶证");
                return;
            }
            // Only lengths of 7 or 8 characters pass: a 7-character plate goes on, while a 6- or
            // 9-character entry shows the plate-number toast and stops.
            if (!(mEtCarNum.getText().toString().length() == 7 || mEtCarNum.getText().toString().length() == 8)) {
                showToast("请填写正确的车牌号");
                return;
            }
            if (TextUtils.isEmpty(mTvCarEneger.getText().toString())) {
                showToast("请选择车牌颜色");
                return;
            }
            // The field values overwrite what OCR wrote into mCarInfo, so a plate the user
            // corrected after recognition is the one sent on.
            mCarInfo.setCarNumberColor(mTvCarEneger.getText().toString());
            mCarInfo.setCarNumber(mEtCarNum.getText().toString());

            Bundle bundle = new Bundle();
            bundle.putSerializable("car_info", mCarInfo);
            bundle.putBoolean("from_inner", mFromInner);
            startActivity(CarVertifyActivity.class, bundle);
        }
    }

    /**
     * 打开相机
     */
    private void oppenCamera() {
        // Camera and both storage permissions are requested in one call, and the consumer gets a
        // single boolean that is true only if all are granted; a denial of any one shows the toast
        // instead of the dialog.
        mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            showToast("使用该功能,必须赋予该权限");
                        } else {
                            ShowButtomPicDialog();
                        }
                    }
                });
    }

    /**
     * 上传照片的底部弹窗
     */
    public void ShowButtomPicDialog() {
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_choose_pic)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        TextView tvSelectFromGallery = view.findViewById(R.id.tv_select_from_gralay);
                        TextView tvSelectFromCapture = view.findViewById(R.id.tv_select_from_capture);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel);
                        //点击从相册选择
                        tvSelectFromGallery.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // takePhoto(0) is the gallery row and takePhoto(1) the capture
                                // row; the picked image comes back through onActivityResult to the
                                // model and then to photoSuccess or photoFail.
                                mVerModel.takePhoto(0);
                                dialog.dismiss();
                            }
                        });
                        //从相机拍摄
                        tvSelectFromCapture.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mVerModel.takePhoto(1);
                                dialog.dismiss();
                            }
                        });
                        //取消
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setCancelableOutSide(true)
                .setAnimStyle(0)
                .setCancelable(false)
                .show();
    }

    /**
     * 保存车辆信息
     */
    private void saveDriver() {
        showProDialogHint();
        String carNum = mEtCarNum.getText().toString();
        if (StringUtil.isBlank(carNum)) {
            showToast("请输入车牌号");
            return;
        }
        RequestSaveCar request = new RequestSaveCar();
        request.setCarNumber(carNum);
        // mToken is sent in the mobile number field of the request.
        request.setMobileNumber(mToken);
        // The fixed key saveCar selects the save action; success returns in saveDriverSuccess and
        // errors in requestFail.
        request.setKey("saveCar");
        mVerModel.saveCar(request);
    }

    /**
     * 车辆已被认证dialog
     */
    public void ShowCarOnlyDialog(boolean isVisibility, final String msg) {
        // isVisibility controls only the confirm button; the cancel button is always shown and
        // only closes the dialog.
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_unbind_bank)
                .setScreenWidthP(0.74f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        TextView tv_content = (TextView) view.findViewById(R.id.tv_dialog_tips);
                        // The layout's button ids are reused with other roles: btn_latter becomes
                        // the Cancel button and btn_continue the Confirm button.
                        Button btn_continue = (Button) view.findViewById(R.id.btn_latter);
                        Button btn_sure = (Button) view.findViewById(R.id.btn_continue);
                        btn_sure.setText("确定");
                        btn_continue.setText("取消");
                        tv_content.setText(msg);

                        if (!isVisibility) {
                            btn_sure.setVisibility(View.GONE);
                        }
                        btn_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Confirming closes the dialog first and then saves the plate
                                // currently in the field through saveDriver.
                                saveDriver();
                            }
                        });
                        btn_continue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setCancelableOutSide(true)
                .setAnimStyle(0)
                .setCancelable(false)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded to the model, which started the picker in takePhoto and reports
        // through photoSuccess, photoFail or photoCancel.
        mVerModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void photoSuccess(String path) {
        showProDialogHint();
        // The chosen image is sent for driving-permit recognition; ocrPhotoSuccess or requestFail
        // hides the progress dialog shown here.
        mVerModel.picOcrData(path, Constants.OCR_DRIVER_PERMIT_METHOD);
    }

    @Override
    public void photoFail(String msg) {
        showToast(msg);
    }

    @Override
    public void photoCancel() {

    }

    @Override
    public void ocrPhotoSuccess(Object object, String path) {
        isOcrVertify = true;
        hideProDialogHint();
        // The model result is cast to OcrDrivePermitInfo: the front side supplies plate, VIN,
        // owner, dates, use property and model, and the back side supplies weights, issuing
        // authority, energy label and dimensions.
        OcrDrivePermitInfo ocrDrivePermitInfo = (OcrDrivePermitInfo) object;
        Glide.with(mContext).load(path).into(mIvXsz);
        // Setting the tag marks the photo as present for the Next flow, just as the prefill in
        // initData does.
        mIvXsz.setTag(path);
        mIvCastXsz.setVisibility(View.VISIBLE);

        // The recognized plate replaces whatever the user typed.
        mEtCarNum.setText(ocrDrivePermitInfo.getInfo_Positive().getCarNumber());
        mCarInfo.setCarNumber(ocrDrivePermitInfo.getInfo_Positive().getCarNumber());
        mCarInfo.setVin(ocrDrivePermitInfo.getInfo_Positive().getVin());
        mCarInfo.setCarOwner(ocrDrivePermitInfo.getInfo_Positive().getOwner());
        mCarInfo.setRegisterDate(ocrDrivePermitInfo.getInfo_Positive().getRegister_date());
        mCarInfo.setIssueDate(ocrDrivePermitInfo.getInfo_Positive().getIssue_date());
        mCarInfo.setTotalWeight(ocrDrivePermitInfo.getInfo_negative().getCross_weight());
        mCarInfo.setLoadWeight(ocrDrivePermitInfo.getInfo_negative().getLoad_weight());
        mCarInfo.setUseProperty(ocrDrivePermitInfo.getInfo_Positive().getUse_Property());
        mCarInfo.setInstitution(ocrDrivePermitInfo.getInfo_negative().getLicenceIssuingAuthority());
        mCarInfo.setDrivingLicenseImage(path);
        mCarInfo.setCarModel(ocrDrivePermitInfo.getInfo_Positive().getCarType());
        mCarInfo.setEnergyType(ocrDrivePermitInfo.getInfo_negative().getEnergyLabel());
        // The overall dimension field from the license is stored as the car length.
        mCarInfo.setCarLength(ocrDrivePermitInfo.getInfo_negative().getOverall_dimension());

        mIsNeedOcr = true;
    }

    @Override
    public void requestFail(String msg) {
        hideProDialogHint();
        showToast(msg);
    }

    @Override
    public void saveDriverSuccess() {
        // Posting BindCarEvent lets an open CarArrangeActivity reload its list through refresList
        // before a new list screen is started.
        EventBus.getDefault().post(new BindCarEvent(true));
        hideProDialogHint();
        startActivity(CarArrangeActivity.class);
    }


    @Override
    public void getRoadTransportLicenseNumberResult(int result, String roadTransportLicenseNumber) {
        // The road transport license number is stored only on SUCCESSCODE; on any other result the
        // flow still runs the same local checks and navigation as the non-OCR branch of ocrZj.
        if (result == Constants.SUCCESSCODE) {
            mCarInfo.setRoadTransportLicenseNumber(roadTransportLicenseNumber);
        }

        hideProDialogHint();
        if (TextUtils.isEmpty(mTvCarEneger.getText().toString())) {
            return;
        }
        if (mEtCarNum.getText().toString().contains("挂")) {
            showToast("请上传非挂车行驶证");
            return;
        }
        if (!(mEtCarNum.getText().toString().length() == 7 || mEtCarNum.getText().toString().length() == 8)) {
            showToast("请填写正确的车牌号");
            return;
        }
        if (TextUtils.isEmpty(mTvCarEneger.getText().toString())) {
            showToast("请选择车牌颜色");
            return;
        }
        mCarInfo.setCarNumberColor(mTvCarEneger.getText().toString());
        mCarInfo.setCarNumber(mEtCarNum.getText().toString());

        Bundle bundle = new Bundle();
        bundle.putSerializable("car_info", mCarInfo);
        bundle.putBoolean("from_inner", mFromInner);
        startActivity(CarVertifyActivity.class, bundle);
    }


    @Override
    public void queryCarIsOnlySuccess(int code, String msg) {
        hideProDialogHint();
        // Example: SUCCESSCODE after a Next tap with a photo tag set calls ocrZj, and the same
        // code after focus loss does nothing; CAREXIST shows the dialog with a confirm button that
        // saves the car; 401 shows it without confirm; any other code shows a toast and then the
        // same message in a dialog without confirm.
        switch (code) {
            case Constants.SUCCESSCODE:
                if (mIvXsz.getTag() == null) {
                    if (isNextButton) {
                        showToast("请上传行驶证照片");
                    }
                } else if (isNextButton) {
                    ocrZj();
                }
                break;
            case 401:
            case Constants.CAREXIST:
                if (code == Constants.CAREXIST) {
                    ShowCarOnlyDialog(true, msg);
                } else {
                    ShowCarOnlyDialog(false, msg);
                }
                break;
            default:
                showToast(msg);
                ShowCarOnlyDialog(false, msg);
                break;
        }
    }

    /**
     * 车牌颜色选择
     */
    private void showPicker() {
        // Clearing focus first makes a pending plate edit run its uniqueness check through the
        // focus listener before the picker opens.
        mEtCarNum.clearFocus();
        List<CarInfomationInfo.CarDesInfo> data = new ArrayList<>();
        data.add(new CarInfomationInfo.CarDesInfo("蓝色"));
        data.add(new CarInfomationInfo.CarDesInfo("黄色"));
        data.add(new CarInfomationInfo.CarDesInfo("绿色"));
        // The picker gets mTvCarEneger as its target, and checkData and ocrZj later read the
        // chosen color back from that view's text.
        SingleOptionsPicker.openOptionsPicker(this, data, "车牌颜色", mTvCarEneger);
    }
}
