/*
 * Walks a driver through verifying a vehicle licence. The user picks or takes a photo of the
 * licence, the model reads it by OCR, and the recognised fields fill a shared CarInfo. Tapping
 * next checks the plate number and colour, then asks the model whether the plate is unique. The
 * answer arrives in queryCarIsOnlySuccess, which either proceeds at once or shows a dialog.
 * Proceeding opens CarVertifyActivity with the CarInfo and the from_inner flag. This happens
 * directly if no OCR was done on this screen, or after getCarOcrType once it was. Model results
 * come back through the ICarLicenseVertifyView callbacks, which also hide the progress hint shown
 * before each request.
 */
package com.example.xjytzs_driverandroid.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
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
import com.example.xjytzs_driverandroid.model.ICarLicenseVertifyModel;
import com.example.xjytzs_driverandroid.model.impl.CarLicenseVertifyModelImp;
import com.example.xjytzs_driverandroid.utils.ButtonUtils;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.ICarLicenseVertifyView;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;
import com.example.xjytzs_driverandroid.view.SingleOptionsPicker;
import com.ruffian.library.widget.RImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 行驶证验证
 */
public class CarLicensVertifyActivity extends BaseActivity implements ICarLicenseVertifyView {

    @BindView(R.id.rv_xsz)
    RelativeLayout mRvXsz;
    @BindView(R.id.iv_xsz)
    RImageView mIvXsz;
    @BindView(R.id.iv_cast_xsz)
    RImageView mIvCastXsz;
    @BindView(R.id.tv_car_enger)
    TextView mTvCarEneger;
    /**
     * Holds the plate number, which comes from car_info or from OCR and can also be edited by
     * hand. Its text is copied into mCarInfo before the next screen opens.
     */
    @BindView(R.id.tv_car_num)
    EditText mTvCarNum;

    private ICarLicenseVertifyModel mVerModel;
    /**
     * False until ocrPhotoSuccess runs. Once it is true, ocrZj calls getCarOcrType instead of
     * opening the next screen directly.
     */
    private boolean mIsNeedOcr;
    /**
     * Collects everything gathered on this screen, from the incoming extra or from OCR, and is
     * passed on as "car_info". It is assigned only in initData.
     */
    private CarInfo mCarInfo;
    /**
     * Read from the "from_inner" extra, defaulting to false, and only forwarded to the next
     * screen.
     */
    private boolean mFromInner;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_car_licens_vertify;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("车辆认证");
        mVerModel = new CarLicenseVertifyModelImp(this, this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // These fields are set only when the intent carries extras.
        if (intent != null && intent.getExtras() != null) {
            Bundle bd = intent.getExtras();
            mFromInner = bd.getBoolean("from_inner", false);
            mCarInfo = (CarInfo) bd.getSerializable("car_info");
            // An existing CarInfo pre-fills the plate, the colour and, if present, the licence
            // image, which also reveals mIvCastXsz. Otherwise a new CarInfo with modify set to
            // false is used.
            if (mCarInfo != null) {
                mTvCarNum.setText(StringUtil.formatString(mCarInfo.getCarNumber()));
                mTvCarEneger.setText(StringUtil.formatString(mCarInfo.getCarNumberColor()));
                if (!StringUtil.isBlank(mCarInfo.getDrivingLicenseImage())) {
                    Glide.with(mContext).load(mCarInfo.getDrivingLicenseImage()).into(mIvXsz);
                    // The tag stores the image path on the view alongside the picture, both here
                    // and after OCR.
                    mIvXsz.setTag(mCarInfo.getDrivingLicenseImage());
                    mIvCastXsz.setVisibility(View.VISIBLE);
                }
            } else {
                mCarInfo = new CarInfo();
                mCarInfo.setModify(false);
            }
        }
    }

    @OnClick({R.id.btn_do_next, R.id.rv_xsz, R.id.tv_car_enger})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_do_next:
                // isFastDoubleClick is keyed by the button id, so a rapid second tap on next is
                // dropped before any validation runs.
                if (ButtonUtils.isFastDoubleClick(R.id.btn_do_next)) {
                    return;
                }
                checkData();
                break;
            case R.id.rv_xsz:
                oppenCamera();
                break;
            case R.id.tv_car_enger:
                showPicker();
                break;
        }
    }

    private void checkData() {
        // The plate is checked first, then the colour, and the first blank one stops the flow with
        // a toast. Only when both are present is the colour stored and the uniqueness check sent
        // with mToken.
        String carCode = mTvCarNum.getText().toString();
        String carEnger = mTvCarEneger.getText().toString();
        if (StringUtil.isBlank(carCode)) {
            showToast("请上传行驶证");
            return;
        }
        if (StringUtil.isBlank(carEnger)) {
            showToast("请选择车牌颜色");
            return;
        }

        // Only the colour is stored here; the plate is copied into mCarInfo later, when the next
        // screen is opened.
        mCarInfo.setCarNumberColor(carEnger);
        showProDialogHint();
        mVerModel.queryCarIsOnly(carCode, mToken);
    }

    /**
     * Runs once the plate has passed the uniqueness check, either directly or through the confirm
     * button of the dialog.
     */
    private void ocrZj() {
        String carCode = mTvCarNum.getText().toString();
        String carEnger = mTvCarEneger.getText().toString();
        // After OCR the progress hint is shown, and the flow continues in
        // getRoadTransportLicenseNumberResult or requestFail, both of which hide it.
        if (mIsNeedOcr) {
            showProDialogHint();
            mVerModel.getCarOcrType(carCode, carEnger);
        } else {
            Bundle bd = new Bundle();
            mCarInfo.setCarNumber(mTvCarNum.getText().toString());
            bd.putSerializable("car_info", mCarInfo);
            bd.putBoolean("from_inner", mFromInner);
            startActivity(CarVertifyActivity.class, bd);
        }
    }

    /**
     * The camera and both storage permissions are requested together. The picture dialog opens
     * only if all of them are granted; otherwise a toast says they are required.
     */
    private void oppenCamera() {
        mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            ShowButtomPicDialog();
                        } else {
                            showToast("使用该功能,必须赋予该权限");
                        }
                    }
                });
    }

    public void ShowButtomPicDialog() {
        //底部类型
        new HowsoDialog.Builder(mContext)
                //设置自定义的布局文件
                .setDialogView(R.layout.dialog_choose_pic)
                //布局文件宽度为屏幕宽度的比例(0.0~1.0)
                .setScreenWidthP(1.0f)
                //设置重力
                .setGravity(Gravity.BOTTOM)
                //设置背景的透明度为0.4
                .setWindowBackgroundP(0.4f)
                //添加建造者监听事件,用于赋予实际控制的操作事件
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        // The gallery option calls takePhoto(0) and the capture option calls
                        // takePhoto(1); each dismisses the dialog after starting the request.
                        TextView tvSelectFromGrarey = view.findViewById(R.id.tv_select_from_gralay);
                        TextView tvSelectFromCapture = view.findViewById(R.id.tv_select_from_capture);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel);
                        tvSelectFromGrarey.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mVerModel.takePhoto(0);
                                dialog.dismiss();
                            }
                        });
                        tvSelectFromCapture.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mVerModel.takePhoto(1);
                                dialog.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                //设置点击屏幕外是否消失
                .setCancelableOutSide(true)
                .setAnimStyle(0)
                //设置屏蔽返回键
                .setCancelable(false)
                .show();
    }

    /**
     * When isVisibility is false the confirm button is hidden, leaving only cancel, so the user
     * cannot go on. tips is shown as the dialog message.
     */
    public void ShowCarOnlyDialog(boolean isVisibility, String tips) {
        new HowsoDialog.Builder(mContext)
                //设置自定义的布局文件
                .setDialogView(R.layout.dialog_unbind_bank)
                //布局文件宽度为屏幕宽度的比例(0.0~1.0)
                .setScreenWidthP(0.74f)
                //设置重力
                .setGravity(Gravity.CENTER)
                //设置背景的透明度为0.4
                .setWindowBackgroundP(0.4f)
                //添加建造者监听事件,用于赋予实际控制的操作事件
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        TextView tvTips = view.findViewById(R.id.tv_dialog_tips);
                        Button btnLatter = view.findViewById(R.id.btn_latter);
                        Button btnContinue = view.findViewById(R.id.btn_continue);

                        btnContinue.setText("确定");
                        btnLatter.setText("取消");

                        tvTips.setText(tips);
                        if (!isVisibility)
                            btnContinue.setVisibility(View.GONE);

                        btnContinue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Confirming continues exactly as if the uniqueness check had
                                // passed.
                                ocrZj();
                            }
                        });

                        btnLatter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                //设置点击屏幕外是否消失
                .setCancelableOutSide(true)
                .setAnimStyle(0)
                //设置屏蔽返回键
                .setCancelable(false)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The model sees camera and gallery results before the base class does.
        mVerModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void photoSuccess(String path) {
        // The hint shown here is hidden by ocrPhotoSuccess or requestFail.
        showProDialogHint();
        mVerModel.picOcrData(path, Constants.OCR_DRIVER_PERMIT_METHOD);
    }

    @Override
    public void photoFail(String message) {
        showToast(message);
    }

    @Override
    public void photoCancel() {
    }

    @Override
    public void ocrPhotoSuccess(Object object, String path) {
        hideProDialogHint();
        // The cast matches the driver-permit method that photoSuccess passes to picOcrData. The
        // front side supplies the plate, VIN, owner, dates and use; the back side supplies the
        // issuing authority.
        OcrDrivePermitInfo ocrDriverLicenseInfo = (OcrDrivePermitInfo) object;
        Glide.with(mContext).load(path).into(mIvXsz);
        mIvXsz.setTag(path);
        mIvCastXsz.setVisibility(View.VISIBLE);
        mTvCarNum.setText(ocrDriverLicenseInfo.getInfo_Positive().getCarNumber());
        mCarInfo.setCarNumber(ocrDriverLicenseInfo.getInfo_Positive().getCarNumber());
        mCarInfo.setVin(ocrDriverLicenseInfo.getInfo_Positive().getVin());
        mCarInfo.setCarOwner(ocrDriverLicenseInfo.getInfo_Positive().getOwner());
        mCarInfo.setRegisterDate(ocrDriverLicenseInfo.getInfo_Positive().getRegister_date());
        mCarInfo.setIssueDate(ocrDriverLicenseInfo.getInfo_Positive().getIssue_date());
        mCarInfo.setUseProperty(ocrDriverLicenseInfo.getInfo_Positive().getUse_Property());
        mCarInfo.setInstitution(ocrDriverLicenseInfo.getInfo_negative().getLicenceIssuingAuthority());
        mCarInfo.setDrivingLicenseImage(path);
        // From now on ocrZj goes through getCarOcrType.
        mIsNeedOcr = true;
    }

    @Override
    public void requestFail(String message) {
        hideProDialogHint();
        showToast(message);
    }

    @Override
    public void getRoadTransportLicenseNumberResult(int code, String roadTransportLicenseNumber) {
        // A non-success code keeps any earlier road transport licence number, and the next screen
        // opens either way.
        if (code == Constants.SUCCESSCODE) {
            mCarInfo.setRoadTransportLicenseNumber(roadTransportLicenseNumber);
        }
        hideProDialogHint();
        Bundle bd = new Bundle();
        // The plate is re-read from the edit text, so hand edits made after OCR take precedence.
        mCarInfo.setCarNumber(mTvCarNum.getText().toString());
        bd.putSerializable("car_info", mCarInfo);
        bd.putBoolean("from_inner", mFromInner);
        startActivity(CarVertifyActivity.class, bd);
    }

    @Override
    public void queryCarIsOnlySuccess(int code, String message) {
        hideProDialogHint();
        boolean isVisible = false;
        // SUCCESSCODE goes straight to ocrZj with no dialog. CAREXIST shows the dialog with its
        // confirm button, letting the user continue. 401 shows a cancel-only dialog with no toast.
        // Any other code shows the message as a toast and again in a cancel-only dialog.
        switch (code) {
            case Constants.SUCCESSCODE:
                ocrZj();
                return;
            case 401:
                break;
            case Constants.CAREXIST:
                isVisible = true;
                break;
            default:
                showToast(message);
                break;
        }
        ShowCarOnlyDialog(isVisible, message);
    }

    /**
     * Offers three fixed plate colours. The picker is given mTvCarEneger, the view that checkData
     * later reads the colour from.
     */
    private void showPicker() {
        List<CarInfomationInfo.CarDesInfo> carDesInfos = new ArrayList<>();
        carDesInfos.add(new CarInfomationInfo.CarDesInfo("蓝色"));
        carDesInfos.add(new CarInfomationInfo.CarDesInfo("黄色"));
        carDesInfos.add(new CarInfomationInfo.CarDesInfo("绿色"));
        SingleOptionsPicker.openOptionsPicker(this, carDesInfos, "车牌颜色", mTvCarEneger);
    }
}
