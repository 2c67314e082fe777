/*
 * Collects a vehicle's registration details and four document photos, validates them, then either
 * saves the vehicle through ICarVertifyModel or, for the "牵引车" car type, passes the built request
 * to TruckTractoricensVertifyActivity. initData prefills the form and photo steps from a
 * serialized CarInfo extra. Tapping a photo step requests camera and storage permissions and opens
 * a bottom dialog; the model's photo and upload results come back through the IVertifyCarView
 * callbacks. mCurrentIndex carries the tapped step from onClick to upLoadPicSuccess, and each
 * uploaded image URL is stored as its image view's tag until upLoadCarInfo reads it. Car model and
 * length lists are fetched from the model on first use; the energy-type list is built locally.
 */
package com.example.xjytzs_driverandroid.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.CarInfo;
import com.example.xjytzs_driverandroid.entity.dto.CarInfomationInfo;
import com.example.xjytzs_driverandroid.entity.dto.CarOcrTypeInfo;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarVertifyActivity extends BaseActivity implements View.OnClickListener, IVertifyCarView {
    /**
     * Four step containers for the photo steps. initStep and initData switch them to the "_do"
     * backgrounds: left for the first, mid for the second and third, right for the fourth.
     */
    @BindView(R.id.ll_step_one)
    LinearLayout mLlStepOne;
    @BindView(R.id.ll_step_two)
    LinearLayout mLlStepTwo;
    @BindView(R.id.ll_step_three)
    LinearLayout mLlStepThree;
    @BindView(R.id.ll_step_four)
    LinearLayout mLlStepFour;
    @BindView(R.id.tv_step_one)
    TextView mTvStepOne;
    @BindView(R.id.tv_step_two)
    TextView mTvStepTwo;
    @BindView(R.id.tv_step_three)
    TextView mTvStepThree;
    @BindView(R.id.tv_step_four)
    TextView mTvStepFour;
    @BindView(R.id.rv_dlxkz)
    RelativeLayout mRvDlxkz;
    @BindView(R.id.rv_dlysxkz)
    RelativeLayout mRvdlysxkz;

    @BindView(R.id.rv_rchz)
    RelativeLayout mRvRchz;
    @BindView(R.id.rv_bxk)
    RelativeLayout mRvBxk;

    /**
     * Upload targets for the four photo steps. Each view's tag holds the image URL, set by
     * initStep or initData, and upLoadCarInfo copies any non-null tag into the request.
     */
    @BindView(R.id.iv_dlxkz)
    RImageView mIvDlxkz;
    @BindView(R.id.iv_dlysxkz)
    RImageView mIvDlysxkz;
    @BindView(R.id.iv_rchz)
    RImageView mIvRchz;
    @BindView(R.id.iv_bxk)
    RImageView mIvBxk;

    @BindView(R.id.iv_cast_dlxkz)
    RImageView mIvCastDlxkz;
    @BindView(R.id.iv_cast_dlysxkz)
    RImageView mIvCastDlysxkz;
    @BindView(R.id.iv_cast_rchz)
    RImageView mIvCastRchz;
    @BindView(R.id.iv_cast_bxk)
    RImageView mIvCastBxk;
    @BindView(R.id.tv_truck_tractor_tips)
    TextView mTvTruckTractorTips;
    @BindView(R.id.ll_do_next)
    LinearLayout mLlDoNext;
    @BindView(R.id.et_full_weight)
    EditText mEtFullWeight;
    @BindView(R.id.et_car_weight)
    EditText mEtCarWeight;
    /**
     * Despite the tv_ id, this is an EditText. Its text is sent as businessNo.
     */
    @BindView(R.id.tv_road_operative_license)
    EditText mEtRoadOperativeLicense;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;

    @BindView(R.id.tv_car_length)
    TextView mTvCarLength;
    @BindView(R.id.tv_car_enger)
    TextView mTvCarEneger;

    @BindView(R.id.tv_enger_type)
    TextView mTvEngerType;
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
    @BindView(R.id.tv_authority_date)
    TextView mtvAuthorityDate;

    /**
     * Filled by the user or by getRoadTransportLicenseNumberSuccess, and required by
     * upLoadCarInfo.
     */
    @BindView(R.id.et_transportlicense_num)
    EditText mEtroadTransportLicenseNumber;
    @BindView(R.id.tv_roadtransportlicense_date)
    TextView mTvRoadTransportLicenseDate;

    /**
     * Built in init with this activity as both context and view, so results arrive through this
     * class's IVertifyCarView methods.
     */
    private ICarVertifyModel mVerModel;
    /**
     * Photo step last tapped (0 to 3). onClick sets it and upLoadPicSuccess reads it to decide
     * which step shows the uploaded URL.
     */
    private int mCurrentIndex;
    /**
     * mCarModelList and mCarLengthList stay null until getCarInfomation assigns both together.
     * mCarEngerList is filled once in init.
     */
    private List<CarInfomationInfo.CarDesInfo> mCarModelList, mCarEngerList, mCarLengthList;
    /**
     * Picker selector read by showPicker: 1 is car length, 2 is car type, 3 is energy type.
     */
    private int mCurrenSelect;
    /**
     * Set only from the "car_info" extra. upLoadCarInfo reads its driving-license image and
     * isModify flag.
     */
    private CarInfo mCarInfo;
    /**
     * Chooses the screen opened after a successful save, and is forwarded to the tractor screen.
     */
    private boolean mFromInner;
    /**
     * Car type picked last. Starts empty so the first non-tractor pick never clears the weight
     * fields.
     */
    private String mLastSelectCarType="";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_car_vertify;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        mVerModel = new CarVertifyModelImp(this, this);
        setCentreTitle("车辆认证");
        mCarEngerList = new ArrayList<>();
        mCarEngerList.add(new CarInfomationInfo.CarDesInfo("汽油"));
        mCarEngerList.add(new CarInfomationInfo.CarDesInfo("柴油"));
        mCarEngerList.add(new CarInfomationInfo.CarDesInfo("电"));
        mCarEngerList.add(new CarInfomationInfo.CarDesInfo("天然气"));
        mCarEngerList.add(new CarInfomationInfo.CarDesInfo("其他"));
        // One filter instance, built with argument 5, is shared by both weight fields.
        PointLengthFilter filter=new PointLengthFilter(5);
        mEtCarWeight.setFilters(new InputFilter[]{filter});
        mEtFullWeight.setFilters(new InputFilter[]{filter});
        // Listeners are attached before initData, which only sets text and images and so triggers
        // no clicks.
        initListener();
        initData();
    }

    /**
     * Prefills the form from the "car_info" extra and returns early when the intent or its extras
     * are absent, leaving every field empty. Each blank-checked image URL gets the same step
     * styling as initStep, so a changed step look must be updated in both places.
     */
    private void initData() {
        Intent mIntent = getIntent();
        if (mIntent == null || mIntent.getExtras() == null) {
            return;
        }
        Bundle mBundle = mIntent.getExtras();
        mFromInner=mBundle.getBoolean("from_inner",false);
        mCarInfo = (CarInfo) mBundle.getSerializable("car_info");
        if (mCarInfo != null) {
            mTvCarNum.setText(StringUtil.formatString(mCarInfo.getCarNumber()));
            mTvCarType.setText(StringUtil.formatString(mCarInfo.getCarModel()));
            mTvCarLength.setText(StringUtil.formatString(mCarInfo.getCarLength()));
            mTvEngerType.setText(StringUtil.formatString(mCarInfo.getEnergyType()));
            mTvCarEneger.setText(StringUtil.formatString(mCarInfo.getCarNumberColor()));
            mEtVehicleNum.setText(StringUtil.formatString(mCarInfo.getVin()));
            mEtCarOwer.setText(StringUtil.formatString(mCarInfo.getCarOwner()));
            mEtCarUseType.setText(StringUtil.formatString(mCarInfo.getUseProperty()));
            mEtCarLicensOrganization.setText(StringUtil.formatString(mCarInfo.getInstitution()));
            mTvRegistDate.setText(StringUtil.formatString(mCarInfo.getRegisterDate()));
            mtvAuthorityDate.setText(StringUtil.formatString(mCarInfo.getIssueDate()));
            // Weights are displayed through kgToTon here and sent back through TonToKg in
            // upLoadCarInfo.
            mEtCarWeight.setText(StringUtil.kgToTon(mCarInfo.getLoadWeight()));
            mEtFullWeight.setText(StringUtil.kgToTon(mCarInfo.getTotalWeight()));
            mEtRoadOperativeLicense.setText(StringUtil.formatString(mCarInfo.getBusinessNo()));
            mEtroadTransportLicenseNumber.setText(StringUtil.formatString(mCarInfo.getRoadTransportLicenseNumber()));
            if (!StringUtil.isBlank(mCarInfo.getRoadTransportLicenseImage())) {
                mLlStepOne.setBackground(getDrawable(R.drawable.bg_vertify_left_do));
                mTvStepOne.setVisibility(View.VISIBLE);
                mIvCastDlxkz.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(mCarInfo.getRoadTransportLicenseImage()).into(mIvDlxkz);
                // Storing the URL as the tag lets a prefilled image be resubmitted without
                // uploading it again.
                mIvDlxkz.setTag(mCarInfo.getRoadTransportLicenseImage());
            }
            if (!StringUtil.isBlank(mCarInfo.getBusinessImage())) {
                mLlStepTwo.setBackground(getDrawable(R.drawable.bg_vertify_mid_do));
                mTvStepTwo.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(mCarInfo.getBusinessImage()).into(mIvDlysxkz);
                mIvDlysxkz.setTag(mCarInfo.getBusinessImage());
                mIvCastDlysxkz.setVisibility(View.VISIBLE);

            }
            if (!StringUtil.isBlank(mCarInfo.getWithCarImage())) {
                mLlStepThree.setBackground(getDrawable(R.drawable.bg_vertify_mid_do));
                mTvStepThree.setVisibility(View.VISIBLE);
                mIvCastRchz.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(mCarInfo.getWithCarImage()).into(mIvRchz);
                mIvRchz.setTag(mCarInfo.getWithCarImage());
            }
            if (!StringUtil.isBlank(mCarInfo.getInsuranceCardImage())) {
                mLlStepFour.setBackground(getDrawable(R.drawable.bg_vertify_right_do));
                mTvStepFour.setVisibility(View.VISIBLE);
                mIvCastBxk.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(mCarInfo.getInsuranceCardImage()).into(mIvBxk);
                mIvBxk.setTag(mCarInfo.getInsuranceCardImage());
            }
        }
    }

    private void initListener() {
        mRvdlysxkz.setOnClickListener(this);
        mRvDlxkz.setOnClickListener(this);
        mRvRchz.setOnClickListener(this);
        mRvBxk.setOnClickListener(this);
        mLlDoNext.setOnClickListener(this);
        mTvCarType.setOnClickListener(this);
        mTvCarLength.setOnClickListener(this);
        mTvEngerType.setOnClickListener(this);
        mTvRegistDate.setOnClickListener(this);
        mtvAuthorityDate.setOnClickListener(this);
        mTvRoadTransportLicenseDate.setOnClickListener(this);
    }

    /**
     * The photo dialog opens only if the combined permission result is true. Otherwise a toast
     * tells the user the permission is required.
     */
    private void oppenCamera() {
        mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            ShowButtomPicDialog();
                        } else {
                            showToast("使用该功能,必须赋予该权限");
                        }
                    }
                });
    }

    /**
     * Routes taps to photo steps, save, list pickers and date pickers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rv_dlxkz:
                // mCurrentIndex is assigned right after the permission request. The upload that
                // reads it can only start after a later tap in the bottom dialog, so the index is
                // already in place by then.
                oppenCamera();
                mCurrentIndex = 0;
                break;
            case R.id.rv_dlysxkz:
                oppenCamera();
                mCurrentIndex = 1;
                break;
            case R.id.rv_rchz:
                oppenCamera();
                mCurrentIndex = 2;
                break;
            case R.id.rv_bxk:
                oppenCamera();
                mCurrentIndex = 3;
                break;
            case R.id.ll_do_next:
                // Repeated fast taps on the save button are ignored, which guards against
                // duplicate save requests.
                if (ButtonUtils.isFastDoubleClick(R.id.ll_do_next)) {
                    break;
                }
                upLoadCarInfo();
                break;
            case R.id.tv_car_length:
                mCurrenSelect = 1;
                // The picker needs the server lists, so the first tap fetches them and
                // getCarInfomation opens the picker with the mCurrenSelect set here.
                if (mCarLengthList != null) {
                    showPicker();
                } else {
                    mVerModel.getCarInfomation();
                }
                break;
            case R.id.tv_car_type:
                mCurrenSelect = 2;
                // mCarLengthList is checked even for the car-type picker, which works because
                // getCarInfomation assigns both lists at the same time.
                if (mCarLengthList != null) {
                    showPicker();
                } else {
                    mVerModel.getCarInfomation();
                }
                break;
            case R.id.tv_enger_type:
                mCurrenSelect = 3;
                // Energy types are local, so no fetch is needed.
                showPicker();
                break;
            case R.id.tv_regist_date:
                showTimerPicker(mTvRegistDate);
                break;
            case R.id.tv_authority_date:
                showTimerPicker(mtvAuthorityDate);
                break;
            case R.id.tv_roadtransportlicense_date:
                showTimerPicker(mTvRoadTransportLicenseDate);
                break;

        }
    }

    /**
     * Marks a photo step done and shows its image. index 0 to 3 matches the onClick mapping; any
     * other value changes nothing.
     */
    private void initStep(int index, String url) {
        switch (index) {
            case 0:
                mLlStepOne.setBackground(getDrawable(R.drawable.bg_vertify_left_do));
                mTvStepOne.setVisibility(View.VISIBLE);
                mIvCastDlxkz.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(url).into(mIvDlxkz);
                mIvDlxkz.setTag(url);
                break;
            case 1:
                mLlStepTwo.setBackground(getDrawable(R.drawable.bg_vertify_mid_do));
                mTvStepTwo.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(url).into(mIvDlysxkz);
                mIvDlysxkz.setTag(url);
                mIvCastDlysxkz.setVisibility(View.VISIBLE);
                break;
            case 2:
                mLlStepThree.setBackground(getDrawable(R.drawable.bg_vertify_mid_do));
                mTvStepThree.setVisibility(View.VISIBLE);
                mIvCastRchz.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(url).into(mIvRchz);
                mIvRchz.setTag(url);
                break;
            case 3:
                mLlStepFour.setBackground(getDrawable(R.drawable.bg_vertify_right_do));
                mTvStepFour.setVisibility(View.VISIBLE);
                mIvCastBxk.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(url).into(mIvBxk);
                mIvBxk.setTag(url);
                break;
            default:
                break;
        }
    }

    /**
     * Validates the form in a fixed order, shows the toast for the first failing check and
     * returns, then builds a RequestSaveCar. The request's key is "modifyCar" or "saveCar"
     * depending on mCarInfo.isModify().
     */
    private void upLoadCarInfo() {
        String mCarLen = mTvCarLength.getText().toString();
        String mCarTy = mTvCarType.getText().toString();
        String mCarEn = mTvCarEneger.getText().toString();
        String mCarNumStr = mTvCarNum.getText().toString();
        String mEnger = mEtCarWeight.getText().toString();
        String mEngerType = mTvEngerType.getText().toString();
        String mEtVehicle = mEtVehicleNum.getText().toString();
        String mCarNo = mEtCarOwer.getText().toString();
        String mUserType = mEtCarUseType.getText().toString();
        String mLicenOrg = mEtCarLicensOrganization.getText().toString();
        String mTvRegist = mTvRegistDate.getText().toString();
        String mTvAuthority = mtvAuthorityDate.getText().toString();
        String mCarFullWeight = mEtFullWeight.getText().toString();
        String mCarOfW = mEtCarWeight.getText().toString();
        String mRoadLicenseStr=mEtRoadOperativeLicense.getText().toString();
        String mRoadOperativeNumberStr=mEtroadTransportLicenseNumber.getText().toString();
        String mRoadTransportLicenseDateStr=mTvRoadTransportLicenseDate.getText().toString();


        if (StringUtil.isBlank(mCarNumStr)) {
            showToast("请重新上传行驶证");
            return;
        }
        // Beyond being non-empty, the plate text must pass StringUtil.isCarnumberNO.
        if (!StringUtil.isCarnumberNO(mCarNumStr)) {
            showToast("行驶证识别错误，重新识别");
            return;
        }
        if (StringUtil.isBlank(mCarEn)) {
            showToast("请选择车牌颜色");
            return;
        }
        if (StringUtil.isBlank(mCarTy)) {
            showToast("请选择车型");
            return;
        }

        if (StringUtil.isBlank(mCarLen)) {
            showToast("请选择车长");
            return;
        }

        if (StringUtil.isBlank(mEtVehicle)||StringUtil.isSpecalString(mEtVehicle)) {
            showToast("请输入正确车架号,不能包含特殊字符");
            return;
        }

        if (StringUtil.isBlank(mEngerType)) {
            showToast("请选择能源类型");
            return;
        }
        if (StringUtil.isBlank(mCarNo)||StringUtil.isSpecalString(mCarNo)) {
            showToast("请输入正确车辆所有人,不能包含特殊字符");
            return;
        }
        if (StringUtil.isBlank(mTvRegist)) {
            showToast("请选择注册日期");
            return;
        }
        if (StringUtil.isBlank(mTvAuthority)) {
            showToast("请选择发证日期");
            return;
        }
        if (StringUtil.isBlank(mRoadTransportLicenseDateStr)) {
            showToast("请选择道路运输证有效期");
            return;
        }

        if (StringUtil.isBlank(mUserType)||StringUtil.isSpecalString(mUserType)) {
            showToast("请输入正确使用性质,不能包含特殊字符");
            return;
        }
        if (StringUtil.isBlank(mLicenOrg)) {
            showToast("请输入发证机关");
            return;
        }

        if (StringUtil.isSpecalString(mLicenOrg)) {
            showToast("发证机关不能包含特殊字符");
            return;
        }

        // Because of short-circuiting, checkWeight's Double.valueOf runs only after isBlank and
        // isNum have passed.
        if (StringUtil.isBlank(mCarOfW)||!StringUtil.isNum(mCarOfW)||!checkWeight(mCarOfW)) {
            showToast("请输入正确的核定载重,数字大于0.5小于99.99999");
            return;
        }

        if (StringUtil.isBlank(mCarFullWeight)||!StringUtil.isNum(mCarFullWeight)||!checkWeight(mCarFullWeight)) {
            showToast("请输入正确的总质量,数字大于0.5小于99.99999");
            return;
        }
        if (StringUtil.isBlank(mRoadOperativeNumberStr)) {
            showToast("请输入正确的道路运输许可证号");
            return;
        }

        // Total weight must strictly exceed load weight. For example, total 10 and load 10 is
        // rejected, while 10.5 and 10 passes. The tractor preset of 40 and 33 also passes.
        if (Double.valueOf(mCarFullWeight) <= Double.valueOf(mCarOfW)) {
            showToast("总重量必须大于核定载重量");
            return;
        }

        // The progress dialog shown here is hidden by the tractor branch below, or by
        // saveCarSuccess or requestFail after saveCar.
        showProDialogHint();
        RequestSaveCar mRequest = new RequestSaveCar();
        mRequest.setCarLength(mCarLen);
        mRequest.setCarModel(mCarTy);
        mRequest.setCarNumber(mCarNumStr);
        mRequest.setCarNumberColor(mCarEn);
        mRequest.setDrivingLicenseImage(mCarInfo.getDrivingLicenseImage());
        // The mobile number field is filled from mToken, inherited from BaseActivity.
        mRequest.setMobileNumber(mToken);
        mRequest.setVin(mEtVehicle);
        mRequest.setEnergyType(mEngerType);
        mRequest.setCarOwner(mCarNo);
        mRequest.setUseProperty(mUserType);
        mRequest.setInstitution(mLicenOrg);
        mRequest.setRegisterDate(mTvRegist);
        mRequest.setRoadTransportLicenseTime(mRoadTransportLicenseDateStr);
        mRequest.setIssueDate(mTvAuthority);
        mRequest.setTotalWeight(StringUtil.TonToKg(mCarFullWeight));
        mRequest.setLoadWeight(StringUtil.TonToKg(mCarOfW));
        mRequest.setBusinessNo(mRoadLicenseStr);
        mRequest.setRoadTransportLicenseNumber(mRoadOperativeNumberStr);

        // A null tag means no image for that step, and the request field is left unset.
        if ((String) mIvDlxkz.getTag()!=null) {
            mRequest.setRoadTransportLicenseImage((String) mIvDlxkz.getTag());
        }
        if ((String) mIvDlysxkz.getTag()!=null) {
            mRequest.setBusinessImage((String) mIvDlysxkz.getTag());
        }

        if ((String) mIvBxk.getTag()!=null) {
            mRequest.setInsuranceCardImage((String) mIvBxk.getTag());
        }

        if ((String) mIvRchz.getTag()!=null) {
            mRequest.setWithCarImage((String) mIvRchz.getTag());
        }
        if (mCarInfo.isModify()) {
            mRequest.setKey("modifyCar");
        } else {
            mRequest.setKey("saveCar");
        }
        // Tractor units skip the save here. The filled request, the CarInfo and from_inner go to
        // TruckTractoricensVertifyActivity, so the progress dialog is hidden first.
        if (mCarTy.equals("牵引车")) {
            hideProDialogHint();
            Bundle mbundle = new Bundle();
            mbundle.putSerializable("car_info", mCarInfo);
            mbundle.putBoolean("from_inner",mFromInner);
            mbundle.putSerializable("requset_vertify", mRequest);
            startActivity(TruckTractoricensVertifyActivity.class, mbundle);
        } else {
            mVerModel.saveCar(mRequest, null);
        }
    }

    /**
     * Both bounds are exclusive. For example, 0.5 and 99.99999 fail, while 0.6 and 99.9 pass.
     */
    private boolean checkWeight(String mStr){
         double mDouWeight=Double.valueOf(mStr);
         if(mDouWeight>0.5&&mDouWeight<99.99999){
          return true;
         }
         return false;
    }

    /**
     * Forwards the result to the model first, then to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mVerModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every step uploads the same way. The step only matters when upLoadPicSuccess uses
     * mCurrentIndex to place the returned URL.
     */
    @Override
    public void photoSuccess(String path) {
        showProDialogHint();
        switch (mCurrentIndex) {
            case 0:
                mVerModel.upLoadPic(path);
                break;
            case 1:
                mVerModel.upLoadPic(path);
                break;
            case 2:
                mVerModel.upLoadPic(path);
                break;
            case 3:
                mVerModel.upLoadPic(path);
                break;
        }
    }

    @Override
    public void photoCancel() {

    }

    @Override
    public void photoFail(String failreson) {
        showToast(failreson);
    }

    /**
     * Closes the dialog opened in photoSuccess and fills the step tapped last.
     */
    @Override
    public void upLoadPicSuccess(String picUrl) {
        hideProDialogHint();
        initStep(mCurrentIndex, picUrl);
    }

    @Override
    public void requestFail(String failreson) {
        hideProDialogHint();
        showToast(failreson);
    }

    /**
     * Notifies subscribers with a BindCarEvent(true), then opens CarArrangeActivity if the screen
     * was reached with from_inner, or MainActivity otherwise.
     */
    @Override
    public void saveCarSuccess() {
        showToast("添加成功");
        EventBus.getDefault().post(new BindCarEvent(true));
        hideProDialogHint();
        if(!mFromInner){
            startActivity(MainActivity.class);
        }else{
            startActivity(CarArrangeActivity.class);
        }
    }

    /**
     * Both server lists are cached, so later picker taps skip the fetch. The picker then opens for
     * the mCurrenSelect set in onClick.
     */
    @Override
    public void getCarInfomation(CarInfomationInfo carInfo) {
        mCarModelList = carInfo.getCarModels();
        mCarLengthList = carInfo.getCarLength();
        showPicker();
    }

    @Override
    public void getRoadTransportLicenseNumberSuccess(CarOcrTypeInfo carOcrTypeInfo) {
        mEtroadTransportLicenseNumber.setText(carOcrTypeInfo.getRoadTransportLicenseNumber());
    }

    /**
     * Selects the target view, list and title from mCurrenSelect, then opens a single-column
     * picker that writes the chosen name into that view.
     */
    private void showPicker() {
        TextView mSelectTv = null;
        List<CarInfomationInfo.CarDesInfo> mSelectList = null;
        String mDesStr = "";
        switch (mCurrenSelect) {
            case 1:
                mSelectTv = mTvCarLength;
                mSelectList = mCarLengthList;
                mDesStr = "车长";
                break;
            case 2:
                mSelectTv = mTvCarType;
                mSelectList = mCarModelList;
                mDesStr = "车型";
                break;
            case 3:
                mSelectTv = mTvEngerType;
                mSelectList = mCarEngerList;
                mDesStr = "能源类型";
                break;
            default:
                break;
        }
        // Copied into final locals so the anonymous listener can capture them.
        final List<CarInfomationInfo.CarDesInfo> pickerData = mSelectList;
        final TextView pickerView = mSelectTv;
        SingleOptionsPicker.openOptionsPicker(this, mSelectList, mDesStr, mSelectTv, new SingleOptionsPicker.OnPickerOptionsClickListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Choosing "牵引车" presets length 13, load 33 and total 40 and locks those fields.
                // Leaving the tractor type clears and unlocks them, but only when the previous
                // choice was a tractor, so user-entered values survive switches between other
                // types.
                if (mCurrenSelect == 2) {
                    if ("牵引车".equals(pickerData.get(options1).getName())) {
                        mTvCarLength.setText("13");
                        mEtCarWeight.setText("33");
                        mEtFullWeight.setText("40");
                        mTvCarLength.setEnabled(false);
                        mEtCarWeight.setEnabled(false);
                        mEtFullWeight.setEnabled(false);
                        mTvTruckTractorTips.setVisibility(View.VISIBLE);
                    } else {
                        mTvTruckTractorTips.setVisibility(View.GONE);
                        if("牵引车".equals(mLastSelectCarType)){
                            mTvCarLength.setText("");
                            mEtCarWeight.setText("");
                            mEtFullWeight.setText("");
                            mTvCarLength.setEnabled(true);
                            mEtCarWeight.setEnabled(true);
                            mEtFullWeight.setEnabled(true);
                        }
                    }
                    mLastSelectCarType=pickerData.get(options1).getName();
                }
                pickerView.setText(pickerData.get(options1).getName());
            }
        });

    }


    //底部弹框
    public void ShowButtomPicDialog() {
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_choose_pic).setScreenWidthP(1.0f).setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.4f).setBuildChildListener(new IDialog.OnBuildListener() {
            @Override
            public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                TextView mfromGrallay = (TextView) view.findViewById(R.id.tv_select_from_gralay);
                TextView mfromCapture = (TextView) view.findViewById(R.id.tv_select_from_capture);
                TextView mCancel = (TextView) view.findViewById(R.id.tv_cancel);

                mfromGrallay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVerModel.takePhoto(0);
                        dialog.dismiss();
                    }
                });

                mfromCapture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVerModel.takePhoto(1);
                        dialog.dismiss();
                    }
                });

                mCancel.setOnClickListener(new View.OnClickListener() {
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
     * Opens the date picker for the given TextView. Only the first three of the six column flags
     * are true.
     */
    private void showTimerPicker(TextView pick) {
        SingleOptionsPicker.openTimeOptionsPicker(this, "时间选择", new boolean[]{true, true, true, false, false, false}, pick);
    }
}
