/*
 * Runs the trailer driving-licence step of vehicle verification, with one shared TrailerInfo
 * (mTrailerInfo) gathering data across several callbacks. initData fills the form from the
 * incoming bundle, and a photo goes to the model for OCR, whose results land in ocrPhotoSuccess.
 * Pressing next runs checkData, which validates the plate and colour and then asks the model
 * whether the plate is unique. queryCarIsOnlySuccess then either continues into ocrZj or shows a
 * blocking dialog. ocrZj asks the model for a further lookup when a new photo was recognised, or
 * otherwise opens TruckTractorVertifyActivity. Before leaving, the car_info, from_inner and
 * requset_vertify extras are always written back into the bundle.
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
import com.example.xjytzs_driverandroid.entity.dto.TrailerInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestSaveCar;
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

public class TruckTractoricensVertifyActivity extends BaseActivity implements ICarLicenseVertifyView {

    @BindView(R.id.rv_xsz)
    RelativeLayout mRvXsz;
    @BindView(R.id.iv_xsz)
    RImageView mIvXsz;
    @BindView(R.id.iv_cast_xsz)
    RImageView mIvCastXsz;
    @BindView(R.id.tv_car_enger)
    TextView mTvCarEneger;
    @BindView(R.id.tv_car_num)
    EditText mTvCarNum;

    /**
     * Built in init with this activity as both context and view, so every model result arrives
     * through the ICarLicenseVertifyView callbacks below.
     */
    private ICarLicenseVertifyModel mVerModel;
    private CarInfo mCarInfo;
    /**
     * Passed through unchanged to the next screen, together with mRequestSaveCar.
     */
    private boolean mFromInner;
    private RequestSaveCar mRequestSaveCar;
    private TrailerInfo mTrailerInfo;
    /**
     * Set to true only by ocrPhotoSuccess, so a trailer that reuses the licence image it arrived
     * with skips the model lookup in ocrZj.
     */
    private boolean mIsNeedOcr;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_truck_tractoricens_vertify;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("挂车认证");
        // The model must exist before initData or any click handler runs, because all of them call
        // into it.
        mVerModel = new CarLicenseVertifyModelImp(this, this);

        initData();


    }


    private void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            mFromInner = bundle.getBoolean("from_inner", false);
            // Whenever extras are present, car_info must be among them, because the next steps
            // read its trailer straight away.
            mCarInfo = (CarInfo) bundle.getSerializable("car_info");
            mRequestSaveCar = (RequestSaveCar) bundle.getSerializable("requset_vertify");
            mTrailerInfo = mCarInfo.getTrailer();
            if (mTrailerInfo != null) {
                mTvCarNum.setText(StringUtil.formatString(mTrailerInfo.getTrailerNo()));
                // Colour code mapping: 1 is blue, 2 is yellow, 3 is green, any other value shows
                // white. This is the reverse of checkData, which writes 3 for anything not blue or yellow.
                String tCollor = mTrailerInfo.getTrailerColor() == 1 ? "蓝色" : mTrailerInfo.getTrailerColor() == 2 ? "黄色" : mTrailerInfo.getTrailerColor() == 3 ? "绿色" : "白色";
                mTvCarEneger.setText(StringUtil.formatString(tCollor));

                if (!StringUtil.isBlank(mTrailerInfo.getDrivingLicenseImage())) {
                    Glide.with(mContext)
                            .load(mTrailerInfo.getDrivingLicenseImage())
                            .into(mIvXsz);
                    // The tag keeps the image path next to the view, and the second image view is
                    // shown only once an image exists.
                    mIvXsz.setTag(mTrailerInfo.getDrivingLicenseImage());
                    mIvCastXsz.setVisibility(View.VISIBLE);


                }
            } else {
                // A new trailer starts empty, and checkData and the OCR callbacks fill it in
                // later.
                mTrailerInfo = new TrailerInfo();
            }
        }
    }


    @OnClick({R.id.rv_xsz, R.id.btn_do_next, R.id.tv_car_enger})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rv_xsz:
                oppenCamera();
                break;
            case R.id.btn_do_next:
                // Repeated taps on next are dropped by ButtonUtils, so only one uniqueness query
                // starts per burst of clicks.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_do_next))
                    checkData();
                break;
            case R.id.tv_car_enger:
                showPicker();
                break;
        }
    }

    //唯一性检测
    private void checkData() {

        String carNum = mTvCarNum.getText().toString();
        String type = mTvCarEneger.getText().toString();
        // A blank plate and a plate without the trailer character "挂" both get the same toast,
        // which asks for a trailer licence to be uploaded.
        if (StringUtil.isBlank(carNum)) {
            showToast("请上传挂车行驶证");
            return;
        } else {
            if (!carNum.contains("挂")) {
                showToast("请上传挂车行驶证");
                return;
            }
        }


        if (StringUtil.isBlank(type)) {
            showToast("请选择车牌颜色");
            return;
        }
        // The colour text must match the picker labels exactly. For example, "黄色" gives 2, while
        // "绿色" or any other text gives 3.
        int tp = 1;
        if (type.equals("蓝色")) tp = 1;
        else if (type.equals("黄色")) tp = 2;
        else tp = 3;
        // The colour is stored before the query is sent, so it is already on mTrailerInfo when
        // either forward path copies the trailer into mCarInfo.
        mTrailerInfo.setTrailerColor(tp);
        showProDialogHint();
        mVerModel.queryCarIsOnly(carNum, mToken);

    }


    /**
     * Called after the plate passes the uniqueness check, or after the user confirms the dialog
     * for an existing car.
     */
    private void ocrZj() {
        String carNum = mTvCarNum.getText().toString();
        String type = mTvCarEneger.getText().toString();
        if (mIsNeedOcr) {
            showProDialogHint();
            // The model receives the plate and the colour label exactly as shown in the form, not
            // the numeric code.
            mVerModel.getCarOcrType(carNum, type);
        } else {
            // The plate is read again from the editable field, so any hand correction made after
            // OCR is what gets sent forward.
            mTrailerInfo.setTrailerNo(mTvCarNum.getText().toString());
            mCarInfo.setTrailer(mTrailerInfo);
            Bundle bundle = new Bundle();
            bundle.putSerializable("car_info", mCarInfo);
            bundle.putBoolean("from_inner", mFromInner);
            bundle.putSerializable("requset_vertify", mRequestSaveCar);
            startActivity(TruckTractorVertifyActivity.class, bundle);
        }
    }

    private void oppenCamera() {
        // The picker dialog opens only when all three permissions are granted. If any is denied, a
        // toast is shown and nothing else happens.
        mRxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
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

    /**
     * The option taps call takePhoto, where 0 means gallery and 1 means camera. Each option
     * dismisses the sheet, while the outside tap and the back key are handled by the builder
     * flags.
     */
    public void ShowButtomPicDialog() {
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_choose_pic)
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        TextView fromGallery = (TextView) view.findViewById(R.id.tv_select_from_gralay);
                        TextView fromCapture = (TextView) view.findViewById(R.id.tv_select_from_capture);
                        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
                        fromGallery.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //选择相册
                                mVerModel.takePhoto(0);
                                dialog.dismiss();

                            }
                        });
                        fromCapture.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //打开相机
                                mVerModel.takePhoto(1);
                                dialog.dismiss();

                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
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


    /*** 车辆唯一性检测未通过弹窗 */
    public void ShowCarOnlyDialog(boolean b, String content) {
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_unbind_bank)
                .setScreenWidthP(0.74f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        TextView title = view.findViewById(R.id.tv_dialog_tips);
                        Button cancel = view.findViewById(R.id.btn_latter);
                        Button sure = view.findViewById(R.id.btn_continue);
                        sure.setText("确定");
                        cancel.setText("取消");
                        title.setText(content);
                        if (!b) sure.setVisibility(View.GONE);
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                //确定后继续识别流程
                                ocrZj();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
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
        // The result goes to the model first, so it can handle the picker or camera result of the
        // takePhoto call it started.
        mVerModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void photoSuccess(String localName) {
        showProDialogHint();
        // A progress hint stays up until ocrPhotoSuccess or requestFail hides it.
        mVerModel.picOcrData(localName, Constants.OCR_DRIVER_PERMIT_METHOD);
    }

    @Override
    public void photoCancel() {

    }

    @Override
    public void photoFail(String errStr) {
        showToast(errStr);
    }

    @Override
    public void ocrPhotoSuccess(Object info, String localNName) {
        hideProDialogHint();
        // The OCR payload is expected to be an OcrDrivePermitInfo. Its front side supplies the
        // plate and registration fields, and its back side supplies the issuing authority and the
        // weights.
        OcrDrivePermitInfo dpInfo = (OcrDrivePermitInfo) info;
        Glide.with(mContext)
                .load(localNName)
                .into(mIvXsz);
        // The local path also becomes the trailer's licence image, replacing any image that came
        // from initData.
        mIvXsz.setTag(localNName);
        mIvCastXsz.setVisibility(View.VISIBLE);
        mTrailerInfo.setDrivingLicenseImage(localNName);
        if (dpInfo != null && dpInfo.getInfo_Positive() != null) {
            mTvCarNum.setText(dpInfo.getInfo_Positive().getCarNumber());
            mTrailerInfo.setTrailerNo(dpInfo.getInfo_Positive().getCarNumber());

            mTrailerInfo.setCarNo(dpInfo.getInfo_Positive().getVin());
            mTrailerInfo.setCarModel(dpInfo.getInfo_Positive().getCarType());
            mTrailerInfo.setCarOwner(dpInfo.getInfo_Positive().getOwner());
            mTrailerInfo.setRegisterDate(dpInfo.getInfo_Positive().getRegister_date());
            mTrailerInfo.setIssueDate(dpInfo.getInfo_Positive().getIssue_date());
            mTrailerInfo.setUseProperty(dpInfo.getInfo_Positive().getUse_Property());
        }

        if (dpInfo != null && dpInfo.getInfo_negative() != null) {
            mTrailerInfo.setInstitution(dpInfo.getInfo_negative().getLicenceIssuingAuthority());
            mTrailerInfo.setMaxWeight(dpInfo.getInfo_negative().getCross_weight());
            mTrailerInfo.setLoadWeight(dpInfo.getInfo_negative().getLoad_weight());
        }
        // This is set even when no fields were recognised, so ocrZj will still ask the model for
        // the lookup.
        mIsNeedOcr = true;
    }

    @Override
    public void requestFail(String str) {
        hideProDialogHint();
        showToast(str);
    }

    @Override
    public void getRoadTransportLicenseNumberResult(int code, String roadTransportLicenseNumber) {
        // The road transport number is stored only on success, but navigation happens whatever the
        // code, so a failed lookup still moves forward without it.
        if (code==Constants.SUCCESSCODE){
            mTrailerInfo.setRoadTransport(roadTransportLicenseNumber);
        }
        hideProDialogHint();
        Bundle bundle = new Bundle();
        mTrailerInfo.setTrailerNo(mTvCarNum.getText().toString());
        mCarInfo.setTrailer(mTrailerInfo);
        bundle.putSerializable("car_info", mCarInfo);
        bundle.putBoolean("from_inner", mFromInner);
        bundle.putSerializable("requset_vertify", mRequestSaveCar);
        startActivity(TruckTractorVertifyActivity.class, bundle);
    }

    @Override
    public void queryCarIsOnlySuccess(int result, String data) {
        hideProDialogHint();
        // Mapping of result codes: SUCCESSCODE continues at once; 401 shows the dialog with cancel
        // only; CAREXIST shows it with a confirm that continues; any other code shows a toast and
        // then the same cancel-only dialog.
        if (result == Constants.SUCCESSCODE) {
            ocrZj();
        } else {
            boolean b = false;
            switch (result) {
                case 401:
                    b = false;
                    break;
                case Constants.CAREXIST:
                    b = true;
                    break;
                default:
                    showToast(data);
                    break;
            }
            ShowCarOnlyDialog(b, data);
        }
    }

    /**
     * Green is offered here; checkData stores it as 3, and initData shows code 3 as green.
     */
    private void showPicker() {
        List<CarInfomationInfo.CarDesInfo> list = new ArrayList<>();
        list.add(new CarInfomationInfo.CarDesInfo("蓝色"));
        list.add(new CarInfomationInfo.CarDesInfo("黄色"));
        list.add(new CarInfomationInfo.CarDesInfo("绿色"));
        // The picker writes the chosen label into mTvCarEneger, and checkData later maps it to a
        // number.
        SingleOptionsPicker.openOptionsPicker(this, list, "车牌颜色", mTvCarEneger);
    }

}
