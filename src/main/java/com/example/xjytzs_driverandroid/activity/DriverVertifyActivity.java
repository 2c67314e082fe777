/*
 * Runs the driver verification screen: the user fills four image slots (ID front, ID back, driving
 * licence and a fourth optional slot), and the recognised text fills an editable form that is then
 * validated and submitted. Each slot tap records mCurrentIndex. When a photo arrives, photoSuccess
 * sends it to OCR or a plain upload through the model. ocrPhotoSuccess then fills the form through
 * initStep. The image view tags hold the image references that checkData copies into the request.
 * Submission either hands the request to the ID confirmation screen or runs the phone/ID check and
 * then saves it.
 */
package com.example.xjytzs_driverandroid.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.dto.CarInfo;
import com.example.xjytzs_driverandroid.entity.dto.CarInfomationInfo;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;
import com.example.xjytzs_driverandroid.entity.dto.LoginInfo;
import com.example.xjytzs_driverandroid.entity.dto.OcrCarInfo;
import com.example.xjytzs_driverandroid.entity.dto.OcrIdInfo;
import com.example.xjytzs_driverandroid.entity.event.DriverVertifyEvent;
import com.example.xjytzs_driverandroid.entity.request.RequestAddDriver;
import com.example.xjytzs_driverandroid.model.IVertifyModel;
import com.example.xjytzs_driverandroid.model.impl.VertifyModelImp;
import com.example.xjytzs_driverandroid.utils.ButtonUtils;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;
import com.example.xjytzs_driverandroid.view.IVertifyView;
import com.example.xjytzs_driverandroid.view.SingleOptionsPicker;
import com.ruffian.library.widget.RImageView;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class DriverVertifyActivity extends BaseActivity implements View.OnClickListener, IVertifyView {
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
    @BindView(R.id.rv_sfzzm)
    RelativeLayout mRvSfzm;
    @BindView(R.id.iv_cast_sfzzm)
    RImageView mIvCastSfzm;
    @BindView(R.id.iv_sfzzm)
    RImageView mIvSfzm;
    @BindView(R.id.rv_sfzfm)
    RelativeLayout mRvSfzfm;
    @BindView(R.id.iv_cast_sfzfm)
    RImageView mIvCastSfzfm;
    @BindView(R.id.iv_sfzfm)
    RImageView mIvSfzfm;
    @BindView(R.id.rv_jsz)
    RelativeLayout mRvJsz;
    @BindView(R.id.iv_cast_jsz)
    RImageView mIvCastJsz;
    @BindView(R.id.iv_jsz)
    RImageView mIvJsz;
    @BindView(R.id.rv_cyzgz)
    RelativeLayout mRvCyzgz;
    @BindView(R.id.iv_cast_cyzgz)
    RImageView mIvCastCyzgz;
    @BindView(R.id.iv_cyzgz)
    RImageView mIvCyzgz;
    @BindView(R.id.tv_driver_phone)
    TextView mTvDriverPhone;
    @BindView(R.id.tv_driver_id)
    EditText mEtDriverId;
    @BindView(R.id.tv_driver_name)
    EditText mEtDriverName;
    @BindView(R.id.tv_driver_licence_type)
    TextView mTvDriverLicenceType;
    @BindView(R.id.tv_cyzg)
    TextView mTvCyzg;
    @BindView(R.id.tv_driver_licence_start)
    TextView mTvLicenseStart;
    @BindView(R.id.tv_driver_licence_end)
    TextView mTvLicenseEnd;
    @BindView(R.id.ev_licens_organization)
    EditText mEtLicensOrganization;
    @BindView(R.id.btn_do_next)
    Button mBtnDoNext;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.ll_agree_comment)
    LinearLayout mLlAgreeComment;
    @BindView(R.id.tv_checkfail_tips)
    TextView mTvCheckFailTips;

    /**
     * Read from preferences in init; checkData requires it, and ShowUploadDialog stores it under
     * "token" after a successful save.
     */
    private String mPhone;
    /**
     * Built with this activity as both its context and the IVertifyView that receives the photo,
     * OCR, check and save callbacks.
     */
    private IVertifyModel mVerModel;
    /**
     * Slot index 0 to 3 (ID front, ID back, licence, fourth slot), set on tap and read when the
     * model later reports the photo and its OCR result.
     */
    private int mCurrentIndex;//当前选择的是那张

    /**
     * The front-side result supplies sex, birthday and address to checkData; while it is null, sex
     * and birthday come from mDriverInfo instead.
     */
    private OcrIdInfo mIdInfoPositive, mIdInfoNagative;
    /**
     * Driving licence OCR result; its positive side fills licence type, validity dates and issuing
     * authority.
     */
    private OcrCarInfo mCarInfo;
    /**
     * Driver data from the login info, used by initView to prefill the form and by checkData as
     * the fallback for sex and birthday.
     */
    private DriverInfo mDriverInfo;
    /**
     * "1" means the name and ID number still match the front-side OCR; any edit sets "0". The
     * value is sent as the audit field, and "0" routes submission to the confirmation screen.
     */
    private String mAudit = "1";//身份信息是否有过修改

    private boolean mIdCheckResult = true;//身份核验结果
    /**
     * Replaced on every checkData call, so it always reflects the last validation attempt; it is
     * either passed to DriverIdConfirmActivity or saved by upLoadDriverInfo.
     */
    private RequestAddDriver mRequestAddDriver;//上传的参数
    private LoginInfo mLoginInfo;

    /**
     * Without a "login_info" extra this returns early, so the phone and any earlier driver data
     * are never shown and checkData will stop at the empty phone.
     */
    @Override
    protected void init() {
        mVerModel = new VertifyModelImp(this, this);
        setCentreTitle("司机认证");
        initListener();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            mLoginInfo = (LoginInfo) b.getSerializable("login_info");
        }
        if (mLoginInfo == null) {
            return;
        }
        mDriverInfo = mLoginInfo.getDriver();
        mPhone = appPreferences.getString("phone", "");
        if (!StringUtil.isBlank(mPhone)) {
            mTvDriverPhone.setText(mPhone);
        }
        initView();
    }

    /**
     * Restores data from an earlier submission. For each non-blank image URL it marks that step as
     * done, loads the image with Glide and stores the URL as the view tag. checkData then treats
     * the slot as filled without a new photo.
     */
    private void initView() {
        if (mDriverInfo != null) {
            mEtDriverName.setText(StringUtil.formatString(mDriverInfo.getDriverName()));
            mEtDriverId.setText(StringUtil.formatString(mDriverInfo.getIdCard()));
            mTvDriverLicenceType.setText(StringUtil.formatString(mDriverInfo.getDrivingType()));
            mTvDriverPhone.setText(StringUtil.formatString(mPhone));
            mTvLicenseEnd.setText(StringUtil.formatString(mDriverInfo.getDrivingLicenseTimeEnd()));
            mTvLicenseStart.setText(StringUtil.formatString(mDriverInfo.getDrivingLicenseTimeStart()));
            mTvCyzg.setText(StringUtil.formatString(mDriverInfo.getQualificationNumber()));
            mEtLicensOrganization.setText(StringUtil.formatString(mDriverInfo.getLicenceIssuingAuthority()));
            if (!StringUtil.isBlank(mDriverInfo.getIdcardFront())) {
                mLlStepOne.setBackground(getDrawable(R.drawable.bg_vertify_left_do));
                mTvStepOne.setVisibility(View.VISIBLE);
                mIvCastSfzm.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(mDriverInfo.getIdcardFront()).into(mIvSfzm);
                mIvSfzm.setTag(mDriverInfo.getIdcardFront());
            }
            if (!StringUtil.isBlank(mDriverInfo.getIdcardBack())) {
                mLlStepTwo.setBackground(getDrawable(R.drawable.bg_vertify_mid_do));
                mTvStepTwo.setVisibility(View.VISIBLE);
                mIvCastSfzfm.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(mDriverInfo.getIdcardBack()).into(mIvSfzfm);
                mIvSfzfm.setTag(mDriverInfo.getIdcardBack());
            }
            if (!StringUtil.isBlank(mDriverInfo.getDriverLicenseFront())) {
                mLlStepThree.setBackground(getDrawable(R.drawable.bg_vertify_mid_do));
                mTvStepThree.setVisibility(View.VISIBLE);
                mIvCastJsz.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(mDriverInfo.getDriverLicenseFront()).into(mIvJsz);
                mIvJsz.setTag(mDriverInfo.getDriverLicenseFront());
            }
            if (!StringUtil.isBlank(mDriverInfo.getQualificationImage())) {
                mLlStepFour.setBackground(getDrawable(R.drawable.bg_vertify_right_do));
                mTvStepFour.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(mDriverInfo.getQualificationImage()).into(mIvCyzgz);
                mIvCastCyzgz.setVisibility(View.VISIBLE);
                mIvCyzgz.setTag(mDriverInfo.getQualificationImage());
            }
        }

    }

    private void initListener() {
        mRvJsz.setOnClickListener(this);
        mRvCyzgz.setOnClickListener(this);
        mRvSfzfm.setOnClickListener(this);
        mRvSfzm.setOnClickListener(this);
        mBtnDoNext.setOnClickListener(this);
        mTvLicenseStart.setOnClickListener(this);
        mTvLicenseEnd.setOnClickListener(this);
    }

    /**
     * The consumer receives a single Boolean for all three permissions, and the picker dialog
     * opens only when it is true; otherwise a toast explains that the permission is required.
     */
    private void oppenCamera() {
        mRxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE)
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
     * 同意注册协议
     */
    @OnClick(R.id.ll_agree_comment)
    public void agreeCOmment() {
        // Toggles the box and the next button together, so the button is enabled exactly when this
        // handler leaves the box checked.
        if (mCbAgree.isChecked()) {
            mCbAgree.setChecked(false);
            mBtnDoNext.setEnabled(false);
        } else {
            mCbAgree.setChecked(true);
            mBtnDoNext.setEnabled(true);
        }
    }

    /**
     * 查看注册协议
     */
    @OnClick(R.id.tv_agreement)
    public void clickAgreement() {
        // Opens the registration agreement page in CustomWebActivity, passing the address under
        // the "userportocol" key.
        Intent intent = new Intent(this, CustomWebActivity.class);
        intent.putExtra("userportocol", "https://portal.example/#/regAgreement");
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rv_cyzgz:
                oppenCamera();
                // Setting the index after oppenCamera still works, because it is only read once a
                // photo comes back, after the user has chosen in the picker dialog.
                mCurrentIndex = 3;
                break;
            case R.id.rv_sfzfm:
                oppenCamera();
                mCurrentIndex = 1;
                break;
            case R.id.rv_jsz:
                oppenCamera();
                mCurrentIndex = 2;
                break;
            case R.id.rv_sfzzm:
                oppenCamera();
                mCurrentIndex = 0;
                break;
            case R.id.tv_driver_licence_start:
                showTimerPicker(mTvLicenseStart);
                break;
            case R.id.tv_driver_licence_end:
                showTimerPicker(mTvLicenseEnd);
                break;
            case R.id.btn_do_next:
                // Ignores a rapid second tap so the check and save are not started twice.
                if (ButtonUtils.isFastDoubleClick(R.id.btn_do_next)) {
                    return;
                }
                // checkData validates the form and also builds mRequestAddDriver, so it must run
                // before either branch below.
                if (!checkData()) {
                    return;
                }
                // An identity edited after OCR is confirmed with a hand-held ID photo instead.
                if ("0".equals(mAudit)) {
                    // The confirmation screen gets the login info and the already built request,
                    // so this activity submits nothing on this path.
                    Bundle b = new Bundle();
                    b.putSerializable("login_info", mLoginInfo);
                    b.putSerializable("ready_upload_driver", mRequestAddDriver);
                    startActivity(DriverIdConfirmActivity.class, b);
                    return;
                }
                // The progress dialog stays up through both the check and the save; checkFail,
                // requestFail or saveDriverSuccess hides it.
                showProDialogHint();
                mVerModel.phoneAndIdCheck(mTvDriverPhone.getText().toString(), mEtDriverId.getText().toString(), mEtDriverName.getText().toString());
                break;
        }
    }

    /**
     * The target field is passed in, so one picker serves both the licence start date and the end
     * date.
     */
    private void showTimerPicker(TextView view) {
        SingleOptionsPicker.openTimeOptionsPicker(this, "时间选择", new boolean[]{true, true, true, false, false, false}, view);
    }

    /**
     * 绘制识别结果
     */
    private void initStep(int index, Object info, String picPath) {
        switch (index) {
            case 0://身份证正面
                mLlStepOne.setBackground(getDrawable(R.drawable.bg_vertify_left_do));
                mTvStepOne.setVisibility(View.VISIBLE);
                // Name and ID number become editable only once the front side has been recognised.
                mEtDriverName.setEnabled(true);
                mEtDriverId.setEnabled(true);
                mIdInfoPositive = (OcrIdInfo) info;
                mEtDriverName.setText(StringUtil.formatString(mIdInfoPositive.getName()));
                mEtDriverId.setText(StringUtil.formatString(mIdInfoPositive.getIdcard()));
                mIvCastSfzm.setVisibility(View.VISIBLE);
                // The qualification-number field is filled with the recognised ID number, and
                // checkData later sends that text as qualificationNumber.
                mTvCyzg.setText(StringUtil.formatString(mIdInfoPositive.getIdcard()));
                Glide.with(mContext).load(picPath).into(mIvSfzm);
                mIvSfzm.setTag(picPath);
                // These watchers set mAudit to "0" on any change. They are added after the setText
                // calls above, and ocrPhotoSuccess resets the flag after initStep, so filling the
                // fields from OCR does not count as an edit. Each front-side scan adds another
                // pair of watchers.
                mEtDriverName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        mAudit = "0";
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                mEtDriverId.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        mAudit = "0";
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;
            case 1://身份证反面
                mLlStepTwo.setBackground(getDrawable(R.drawable.bg_vertify_mid_do));
                mTvStepTwo.setVisibility(View.VISIBLE);
                // Only the image reference from the back side is used later; no form field is
                // filled from this result.
                mIdInfoNagative = (OcrIdInfo) info;
                mIvCastSfzfm.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(picPath).into(mIvSfzfm);
                mIvSfzfm.setTag(picPath);
                break;
            case 2://驾驶证
                mLlStepThree.setBackground(getDrawable(R.drawable.bg_vertify_mid_do));
                mTvStepThree.setVisibility(View.VISIBLE);
                mCarInfo = (OcrCarInfo) info;
                // Licence type, validity dates and issuing authority all come from the positive
                // side of the licence OCR and stay editable through the date pickers and the
                // authority field.
                mTvDriverLicenceType.setText(mCarInfo.getInfo_Positive().getType());
                mIvCastJsz.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(picPath).into(mIvJsz);
                mIvJsz.setTag(picPath);
                mTvLicenseStart.setText(mCarInfo.getInfo_Positive().getBegin_date());
                mTvLicenseEnd.setText(mCarInfo.getInfo_Positive().getEnd_date());
                mEtLicensOrganization.setText(mCarInfo.getInfo_Positive().getNativePlace());
                break;
            // This slot is uploaded without OCR, so info is not read; only the returned path is
            // shown and kept as the tag.
            case 3://从业资格证
                mLlStepFour.setBackground(getDrawable(R.drawable.bg_vertify_right_do));
                mTvStepFour.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(picPath).into(mIvCyzgz);
                mIvCastCyzgz.setVisibility(View.VISIBLE);
                mIvCyzgz.setTag(picPath);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The model is given the result first, since it started the gallery or camera request in
        // takePhoto.
        mVerModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_driver_vertify;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public void photoSuccess(String path) {
        showProDialogHint();
        switch (mCurrentIndex) {
            case 0://身份证正面
                mVerModel.picOcrData(path, Constants.OCR_ID_METHOD);
                break;
            case 1://身份证反面
                mVerModel.picOcrData(path, Constants.OCR_ID_METHOD);
                break;
            case 2://驾驶证正面
                mVerModel.picOcrData(path, Constants.OCR_DRIVER_LICENCE_METHOD);
                break;
            case 3://道路运输从业资格证
                mVerModel.upLoadPic(path);
                break;
        }
    }

    @Override
    public void photoFail(String msg) {
        showToast(msg);
    }

    @Override
    public void photoCancel() {

    }

    @Override
    public void ocrPhotoSuccess(Object info, String picPath) {
        hideProDialogHint();
        initStep(mCurrentIndex, info, picPath);
        if (mCurrentIndex == 0) {
            mAudit = "1";
        }
    }

    @Override
    public void requestFail(String msg) {
        hideProDialogHint();
        showToast(msg);
    }

    @Override
    public void phoneAndIdCheckSuccess() {
        showToast("核验成功");
        upLoadDriverInfo();
    }

    @Override
    public void checkFail(String msg) {
        hideProDialogHint();
        showToast(msg);
    }

    @Override
    public void saveDriverSuccess() {
        ShowUploadDialog();
        hideProDialogHint();
    }

    @Override
    public void getCarInfomation(CarInfomationInfo info) {

    }

    @Override
    public void getDriverInfoSuccess(DriverInfo info) {
        DataManager.getInstance().setmDriverInfo(info);
    }

    /**
     * mRequestAddDriver is built by checkData, so a null here means validation never ran; the
     * dialog is hidden because the caller left it open.
     */
    private void upLoadDriverInfo() {
        if (mRequestAddDriver == null) {
            hideProDialogHint();
            showToast("司机信息为空");
            return;
        }
        mVerModel.saveDriver(mRequestAddDriver);
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast: the three required
     * image tags, the phone, the licence type, then ID number, name and both licence dates, then
     * the issuing authority. For example, a recognised ID with an empty licence type stops at the
     * licence message.
     */
    private boolean checkData() {
        mRequestAddDriver = new RequestAddDriver();
        String sex = "";
        String birthday = "";
        // A null tag means the slot was never filled by OCR, upload or restored data; the fourth
        // slot is not required.
        if (mIvSfzm.getTag() == null) {
            showToast("请上传身份证正面照片");
            return false;
        }
        if (mIvSfzfm.getTag() == null) {
            showToast("请上传身份证反面照片");
            return false;
        }

        if (mIvJsz.getTag() == null) {
            showToast("请上传驾驶证照片");
            return false;
        }
        if (StringUtil.isBlank(mPhone)) {
            showToast("手机号码为空");
            return false;
        }
        String driverId = mEtDriverId.getText().toString();
        String driverName = mEtDriverName.getText().toString();
        String licenseType = mTvDriverLicenceType.getText().toString();
        String qualification = mTvCyzg.getText().toString();
        String licensStart = mTvLicenseStart.getText().toString();
        String licensEnd = mTvLicenseEnd.getText().toString();
        String orzganization = mEtLicensOrganization.getText().toString();

        if (StringUtil.isBlank(licenseType)) {
            showToast("驾驶证信息识别不全");
            return false;
        }

        // Prefers the fresh front-side OCR; with no scan this session, the values come from the
        // restored driver data.
        if (mIdInfoPositive != null) {
            sex = mIdInfoPositive.getSex();
            birthday = mIdInfoPositive.getBirthday();
        } else {
            sex = mDriverInfo.getSex();
            birthday = mDriverInfo.getDateBirth();
        }
        // The licence dates are checked here too, so a missing date shows the ID-information
        // message.
        if (StringUtil.isBlank(driverId) || StringUtil.isBlank(driverName) || StringUtil.isBlank(licensStart) || StringUtil.isBlank(licensEnd)) {
            showToast("身份证识别信息不全");
            return false;
        }
        if (StringUtil.isBlank(orzganization)) {
            showToast("发证机关尚未填写");
            return false;
        }
        // The address is only set from a front-side scan; restored data never supplies it.
        if (mIdInfoPositive != null && !StringUtil.isBlank(mIdInfoPositive.getAddress())) {
            mRequestAddDriver.setAddress(mIdInfoPositive.getAddress());
        }
        mRequestAddDriver.setMobileNumber(mPhone);
        mRequestAddDriver.setIdCard(driverId);
        mRequestAddDriver.setSex(StringUtil.formatString(sex));
        mRequestAddDriver.setDriverName(driverName);
        mRequestAddDriver.setDateBirth(StringUtil.formatString(birthday));
        mRequestAddDriver.setDrivingType(licenseType);
        // Each tag holds whatever image reference was stored for the slot, either a restored URL
        // or the path reported by the model.
        mRequestAddDriver.setIdcardFront(mIvSfzm.getTag().toString());
        mRequestAddDriver.setIdcardBack(mIvSfzfm.getTag().toString());
        mRequestAddDriver.setDriverLicenseFront(mIvJsz.getTag().toString());
        mRequestAddDriver.setAudit(mAudit);
        mRequestAddDriver.setLicenceIssuingAuthority(orzganization);
        mRequestAddDriver.setDrivingLicenseTimeEnd(licensEnd);
        mRequestAddDriver.setDrivingLicenseTimeStart(licensStart);
        mRequestAddDriver.setQualificationNumber(qualification);
        // The fourth slot is optional; when filled, its reference is sent as holdIdCard.
        if (mIvCyzgz.getTag() != null)
            mRequestAddDriver.setHoldIdCard(mIvCyzgz.getTag().toString());
        return true;
    }

    /**
     * Bottom sheet at full screen width; gallery calls takePhoto(0), capture calls takePhoto(1),
     * and each option closes the sheet after starting the request.
     */
    public void ShowButtomPicDialog() {
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_choose_pic)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        TextView tvFromGallery = (TextView) view.findViewById(R.id.tv_select_from_gralay);
                        TextView tvFromCapture = (TextView) view.findViewById(R.id.tv_select_from_capture);
                        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                        tvFromGallery.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mVerModel.takePhoto(0);
                                dialog.dismiss();
                            }
                        });
                        tvFromCapture.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mVerModel.takePhoto(1);
                                dialog.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).setCancelableOutSide(true).setAnimStyle(0)
                .setCancelable(false)
                .show();
    }

    /**
     * 提交成功
     */

    public void ShowUploadDialog() {
        // Both buttons store the phone under "token" and finish this screen. Continue opens
        // CarLicensVertifyActivity with the car from the login info. Later posts
        // DriverVertifyEvent(true) on EventBus instead.
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_upload_success)
                .setScreenWidthP(0.74f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        Button btnLatter = (Button) view.findViewById(R.id.btn_latter);
                        Button btnNext = (Button) view.findViewById(R.id.btn_continue);
                        btnNext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                appPreferences.put("token", mPhone);
                                CarInfo carInfo = mLoginInfo.getCar();
                                Bundle b = new Bundle();
                                b.putSerializable("car_info",carInfo);
                                startActivity(CarLicensVertifyActivity.class,b);
                                finish();
                            }
                        });
                        btnLatter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                appPreferences.put("token", mPhone);
                                EventBus.getDefault().post(new DriverVertifyEvent(true));
                                finish();
                            }
                        });
                    }
                }).setCancelableOutSide(true).setAnimStyle(0)
                .setCancelable(false)
                .show();
    }
}
