/*
 * Screen for entering and submitting trailer details. init creates the model, installs the weight
 * input filters and click listeners, then initData prefills the form from the CarInfo passed in
 * the launching Intent. Tapping the image area asks for camera and storage permissions and opens a
 * bottom sheet that hands gallery or camera capture to the model; photoSuccess then starts an
 * upload, and upLoadPicSuccess shows the uploaded image and keeps its path in the view's tag. The
 * next button checks the fields in a fixed order, copies them into mTrailerInfo and asks the model
 * to save it with the request object from the Intent.
 */
package com.example.xjytzs_driverandroid.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.CarInfo;
import com.example.xjytzs_driverandroid.entity.dto.CarInfomationInfo;
import com.example.xjytzs_driverandroid.entity.dto.CarOcrTypeInfo;
import com.example.xjytzs_driverandroid.entity.dto.TrailerInfo;
import com.example.xjytzs_driverandroid.entity.event.BindCarEvent;
import com.example.xjytzs_driverandroid.entity.request.RequestSaveCar;
import com.example.xjytzs_driverandroid.model.ICarVertifyModel;
import com.example.xjytzs_driverandroid.model.impl.CarVertifyModelImp;
import com.example.xjytzs_driverandroid.utils.ButtonUtils;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;
import com.example.xjytzs_driverandroid.view.IVertifyCarView;
import com.example.xjytzs_driverandroid.view.PointLengthFilter;
import com.example.xjytzs_driverandroid.view.SingleOptionsPicker;
import com.ruffian.library.widget.RImageView;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts both as the click handler for its own views and as the IVertifyCarView that receives photo,
 * upload, OCR and save results.
 */
public class TruckTractorVertifyActivity extends BaseActivity implements View.OnClickListener, IVertifyCarView {
    @BindView(R.id.rv_dlxkz)
    RelativeLayout mRvDlxkz;
    @BindView(R.id.iv_dlxkz)
    RImageView mIvDlxkz;
    @BindView(R.id.iv_cast_dlxkz)
    RImageView mIvCastDlxkz;
    @BindView(R.id.et_car_type)
    EditText mEtCarType;
    @BindView(R.id.et_vehicle_num)
    EditText mEtVehicleNum;
    @BindView(R.id.et_car_ower)
    EditText mEtCarOwer;
    @BindView(R.id.et_use_type)
    EditText mEtCarUseType;
    @BindView(R.id.ev_licens_organization)
    EditText mEtCarLicensOrganization;
    @BindView(R.id.tv_regist_date)
    TextView mTvRegistDate;
    @BindView(R.id.tv_transportlicense_date)
    TextView mTvtransportlicenseDate;
    @BindView(R.id.tv_authority_date)
    TextView mtvAuthorityDate;
    @BindView(R.id.btn_do_next)
    Button mBtnDoNext;
    @BindView(R.id.et_car_weight)
    EditText mEtCarWeight;
    @BindView(R.id.et_full_weight)
    EditText mEtFullWeight;
    @BindView(R.id.et_transportlicense_num)
    EditText mEtroadTransportLicenseNumber;
    /**
     * Must exist before initData and any click, since every photo, upload and save request goes
     * through it.
     */
    private ICarVertifyModel mVerModel;
    private List<CarInfomationInfo.CarDesInfo> mCarModelList;
    /**
     * Taken from mCarInfo in initData; it is both the source of the prefilled values and the
     * object edited in place and sent on save.
     */
    private TrailerInfo mTrailerInfo;
    private CarInfo mCarInfo;
    /**
     * Chooses where saveCarSuccess navigates: false goes to MainActivity, true to
     * CarArrangeActivity.
     */
    private boolean mFromInner;
    /**
     * Read from the Intent and passed unchanged to saveCar.
     */
    private RequestSaveCar mRequestSaveCar;
    private int mCurrenSelect;
    private String mLastSelectCarType = "";
    /**
     * Which image slot the next uploaded picture belongs to; set on a tap of the image area and
     * read by upLoadPicSuccess.
     */
    private int mCurrentIndex;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_truck_tractor_vertify;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        // The activity is passed for both constructor parameters.
        mVerModel = new CarVertifyModelImp(this, this);
        setCentreTitle("挂车认证");

        // One filter instance is shared by both weight fields, and setFilters replaces any filters
        // declared in the layout.
        PointLengthFilter pointLengthFilter = new PointLengthFilter(5);
        mEtCarWeight.setFilters(new InputFilter[]{pointLengthFilter});
        mEtFullWeight.setFilters(new InputFilter[]{pointLengthFilter});
        initListener();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Without extras nothing is read and the form stays empty.
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            mFromInner = extras.getBoolean("from_inner", false);
            mCarInfo = (CarInfo) extras.getSerializable("car_info");
            // These keys must match the spellings used by whoever builds the Intent, or the
            // lookups return the default or null.
            mRequestSaveCar = (RequestSaveCar) extras.getSerializable("requset_vertify");
            mTrailerInfo = mCarInfo.getTrailer();
            if (mTrailerInfo != null) {
                mEtCarType.setText(StringUtil.formatString(mTrailerInfo.getCarModel()));
                mEtVehicleNum.setText(StringUtil.formatString(mTrailerInfo.getCarNo()));
                mEtCarOwer.setText(StringUtil.formatString(mTrailerInfo.getCarOwner()));
                mEtCarUseType.setText(StringUtil.formatString(mTrailerInfo.getUseProperty()));
                mEtCarLicensOrganization.setText(StringUtil.formatString(mTrailerInfo.getInstitution()));
                mTvRegistDate.setText(StringUtil.formatString(mTrailerInfo.getRegisterDate()));
                mtvAuthorityDate.setText(StringUtil.formatString(mTrailerInfo.getIssueDate()));
                // Weights are kept in kilograms on the entity but shown in tons; upLoadCarInfo
                // converts back with TonToKg.
                mEtCarWeight.setText(StringUtil.kgToTon(mTrailerInfo.getLoadWeight()));
                mEtFullWeight.setText(StringUtil.kgToTon(mTrailerInfo.getMaxWeight()));
                mEtroadTransportLicenseNumber.setText(StringUtil.formatString(mTrailerInfo.getRoadTransport()));

                // An existing image is previewed and its URL put in the tag, so saving without
                // taking a new photo keeps it.
                if (!StringUtil.isBlank(mTrailerInfo.getRoadTransportImage())) {
                    mIvCastDlxkz.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mTrailerInfo.getRoadTransportImage()).into(mIvDlxkz);
                    mIvDlxkz.setTag(mTrailerInfo.getRoadTransportImage());
                }
            }
        }
    }

    private void initListener() {
        mRvDlxkz.setOnClickListener(this);
        mBtnDoNext.setOnClickListener(this);
        mTvRegistDate.setOnClickListener(this);
        mtvAuthorityDate.setOnClickListener(this);
        mTvtransportlicenseDate.setOnClickListener(this);
    }


    /**
     * With several permissions requested together, the single Boolean is true only if all of them
     * were granted.
     */
    private void oppenCamera() {
        mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isGranted) throws Exception {
                        if (isGranted) {
                            ShowButtomPicDialog();
                        } else {
                            showToast("使用该功能,必须赋予该权限");
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_do_next:
                // Repeated taps on the same button id within the guard's window are ignored, so
                // only one save is sent.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_do_next)) {
                    upLoadCarInfo();
                }
                break;
            case R.id.rv_dlxkz:
                // Setting the index after the call still works, because the picture only comes
                // back after the user picks it and the upload finishes.
                oppenCamera();
                mCurrentIndex = 0;
                break;
            case R.id.tv_regist_date:
                // The picker writes the chosen date into the given TextView, which upLoadCarInfo
                // reads back as text.
                showTimerPicker(mTvRegistDate);
                break;
            case R.id.tv_authority_date:
                showTimerPicker(mtvAuthorityDate);
                break;
            case R.id.tv_transportlicense_date:
                showTimerPicker(mTvtransportlicenseDate);
                break;
        }
    }

    /**
     * Only step 0 is handled; the tag stores the uploaded path so upLoadCarInfo can send it with
     * the trailer.
     */
    private void initStep(int step, String path) {
        if (step == 0) {
            mIvCastDlxkz.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(path).into(mIvDlxkz);
            mIvDlxkz.setTag(path);
        }
    }

    /**
     * Checks run in order and the first failure shows its toast and returns, so the user sees one
     * message at a time and nothing is sent until every check passes.
     */
    private void upLoadCarInfo() {
        String carType = mEtCarType.getText().toString();
        String vehicleNum = mEtVehicleNum.getText().toString();
        String owner = mEtCarOwer.getText().toString();
        String useType = mEtCarUseType.getText().toString();
        String organization = mEtCarLicensOrganization.getText().toString();
        String registDate = mTvRegistDate.getText().toString();
        String authorityDate = mtvAuthorityDate.getText().toString();
        String fullWeight = mEtFullWeight.getText().toString();
        String carWeight = mEtCarWeight.getText().toString();
        String transportLicenseDate = mTvtransportlicenseDate.getText().toString();
        String transportLicenseNum = mEtroadTransportLicenseNumber.getText().toString();
        if (StringUtil.isBlank(carType)) {
            showToast("请选择车型");
            return;
        }
        // Rejected whenever StringUtil.isNoNumString returns false for the text.
        if (!StringUtil.isNoNumString(carType)) {
            showToast("车型只能包含汉字");
            return;
        }
        if (StringUtil.isBlank(vehicleNum) || StringUtil.isSpecalString(vehicleNum)) {
            showToast("请输入正确车架号,不能包含特殊字符");
            return;
        }
        if (StringUtil.isBlank(useType)) {
            showToast("请输入使用性质");
            return;
        }

        if (StringUtil.isBlank(owner) || StringUtil.isSpecalString(owner)) {
            showToast("请输入正确车辆所有人,不能包含特殊字符");
            return;
        }
        if (StringUtil.isBlank(registDate)) {
            showToast("请选择注册日期");
            return;
        }
        if (StringUtil.isBlank(authorityDate)) {
            showToast("请选择发证日期");
            return;
        }
        if (StringUtil.isBlank(transportLicenseDate)) {
            showToast("请选择挂车道路运输证有效期");
            return;
        }
        if (StringUtil.isBlank(useType) || StringUtil.isSpecalString(useType)) {
            showToast("请输入正确使用性质,不能包含特殊字符");
            return;
        }
        if (StringUtil.isBlank(organization)) {
            showToast("请输入发证机关");
            return;
        }
        if (!StringUtil.isNoNumString(organization)) {
            showToast("发证机关只能包含汉字");
            return;
        }
        if (StringUtil.isSpecalString(organization)) {
            showToast("发证机关不能包含特殊字符");
            return;
        }
        // isBlank and isNum come before checkWeight, so the parse in checkWeight only runs on text
        // that passed both.
        if (StringUtil.isBlank(carWeight) || !StringUtil.isNum(carWeight) || !checkWeight(carWeight)) {
            showToast("请输入正确的核定载重,数字大于0.5小于99.99999");
            return;
        }
        if (StringUtil.isBlank(fullWeight) || !StringUtil.isNum(fullWeight) || !checkWeight(fullWeight)) {
            showToast("请输入正确的总质量,数字大于0.5小于99.99999");
            return;
        }
        if (StringUtil.isBlank(transportLicenseNum)) {
            showToast("请输入正确的道路运输许可证号");
            return;
        }
        // Total weight must strictly exceed the rated load: 40 and 30 passes, 30 and 30 is
        // rejected.
        if (Double.valueOf(fullWeight) <= Double.valueOf(carWeight)) {
            showToast("总重量必须大于核定载重量");
            return;
        }
        // The progress dialog shown here is hidden again by saveCarSuccess or requestFail.
        showProDialogHint();
        mTrailerInfo.setCarModel(carType);
        mTrailerInfo.setDrivingLicenseImage(mTrailerInfo.getDrivingLicenseImage());
        mTrailerInfo.setCarNo(vehicleNum);
        mTrailerInfo.setCarOwner(owner);
        mTrailerInfo.setUseProperty(useType);
        mTrailerInfo.setInstitution(organization);
        mTrailerInfo.setRegisterDate(registDate);
        mTrailerInfo.setIssueDate(authorityDate);
        // Tons typed by the user are converted back to kilograms, the inverse of the prefill in
        // initData.
        mTrailerInfo.setMaxWeight(StringUtil.TonToKg(fullWeight));//kg
        mTrailerInfo.setLoadWeight(StringUtil.TonToKg(carWeight));//kg
        mTrailerInfo.setRoadTransport(transportLicenseNum);
        mTrailerInfo.setRoadTransportTime(transportLicenseDate);
        // A null tag means no image was prefilled or uploaded, and the entity's existing image
        // value is left as it is.
        if (mIvDlxkz.getTag() != null) {
            mTrailerInfo.setRoadTransportImage((String) mIvDlxkz.getTag());
        }
        mVerModel.saveCar(mRequestSaveCar, mTrailerInfo);

    }

    /**
     * Both bounds are exclusive: 0.5 and 99.99999 fail, while 0.6 and 99.9 pass.
     */
    private boolean checkWeight(String strWeight) {
        double weight = Double.valueOf(strWeight);
        if (weight > 0.5 && weight < 99.99999) {
            return true;
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The model sees the result before super, so it can pick up pictures returned by the
        // gallery or camera.
        mVerModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The upload starts at once under a progress dialog; its result arrives in upLoadPicSuccess or
     * requestFail.
     */
    @Override
    public void photoSuccess(String path) {
        showProDialogHint();
        mVerModel.upLoadPic(path);
    }

    @Override
    public void photoFail(String message) {
        showToast(message);
    }

    @Override
    public void photoCancel() {

    }

    @Override
    public void upLoadPicSuccess(String path) {
        hideProDialogHint();
        // mCurrentIndex, set when the image area was tapped, decides which slot shows the picture.
        initStep(mCurrentIndex, path);
    }

    /**
     * Shared failure path for uploads and saves; it hides whichever progress dialog is showing.
     */
    @Override
    public void requestFail(String msg) {
        hideProDialogHint();
        showToast(msg);
    }

    @Override
    public void saveCarSuccess() {
        showToast("添加成功");
        // Posted before navigating so subscribers learn that a car was bound.
        EventBus.getDefault().post(new BindCarEvent(true));
        hideProDialogHint();
        if (!mFromInner) {
            startActivity(MainActivity.class);
        } else {
            startActivity(CarArrangeActivity.class);
        }
    }

    @Override
    public void getCarInfomation(CarInfomationInfo carInfomationInfo) {
        mCarModelList = carInfomationInfo.getCarModels();
    }

    @Override
    public void getRoadTransportLicenseNumberSuccess(CarOcrTypeInfo carOcrTypeInfo) {
        // An OCR result sets the success flag to 1 and overwrites the license number field with
        // the recognised value.
        mTrailerInfo.setIsSuccDrivingLicenseImageOcr(1);
        mEtroadTransportLicenseNumber.setText(carOcrTypeInfo.getRoadTransportLicenseNumber());
    }

    /**
     * Full-width bottom sheet over a background dimmed with 0.4; the gallery item calls
     * takePhoto(0) and the capture item takePhoto(1), and each item closes the sheet.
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
                        TextView gralay = (TextView) view.findViewById(R.id.tv_select_from_gralay);
                        TextView camera = (TextView) view.findViewById(R.id.tv_select_from_capture);
                        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
                        gralay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mVerModel.takePhoto(0);
                                dialog.dismiss();
                            }
                        });
                        camera.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mVerModel.takePhoto(1);
                                dialog.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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

    private void showTimerPicker(TextView tv) {
        // The flag array turns on the first three of six columns, and the chosen value is written
        // into tv.
        SingleOptionsPicker.openTimeOptionsPicker(this, "时间选择", new boolean[]{true, true, true, false, false, false}, tv);
    }
}
