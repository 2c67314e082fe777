/*
 * Second step of binding a bank card. It shows the bank name and card number from the launching
 * Intent's extras and the cached driver's name, and it collects the phone number reserved at the
 * bank. A tap on next runs doNext, then checkParams, then the model's four-element check. The
 * model answers through the view callbacks: fourParamsCheckSuccess asks for a verification code
 * for the same phone, and operaSuccess forwards the enlarged extras to step three.
 */
package com.example.xjytzs_driverandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestFourParamsCheck;
import com.example.xjytzs_driverandroid.model.IBankStepTwoModel;
import com.example.xjytzs_driverandroid.model.impl.BankStepTwoModelImp;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.IBankStepTwoView;

/**
 * Describe: 绑定银行卡流程第二步
 */
public class BindCardStepTwoActivity extends BaseActivity implements IBankStepTwoView {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_bank_num)
    TextView mTvBankNum;

    /**
     * Created in init with this activity as its view; every server call goes through it, and
     * results come back through the IBankStepTwoView callbacks.
     */
    private IBankStepTwoModel mModel;
    /**
     * Holds the launching Intent's extras and must be non-null with bank_name and bank_num, or
     * init fails; the same Bundle is later handed to step three.
     */
    private Bundle mBundle;

    private DriverInfo mDriverInfo;
    private String mBankCode;
    private String mBankName;
    private String mBankNum;
    /**
     * Name and phone are read from the screen in doNext and reused by checkParams,
     * fourParamsCheckSuccess and operaSuccess, so those only see the values from the latest tap.
     */
    private String mUserName;
    private String mUerPhone;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bind_card_step_two;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("绑定银行卡");
        // May be null; init guards only the name display here, and checkParams refuses to build a
        // request without it.
        mDriverInfo = DataManager.getInstance().getmDriverInfo();
        mBundle = getIntent().getExtras();
        mModel = new BankStepTwoModelImp(this);


        //设置基本信息
        mBankName = mBundle.getString("bank_name");
        mBankNum = mBundle.getString("bank_num");
        mTvBankName.setText(mBankName);
        mTvBankNum.setText(mBankNum);
        if (mDriverInfo != null) {
            mTvName.setText(mDriverInfo.getDriverName());
        }
        // Pre-fills the phone field with the inherited mToken value, which the user can edit
        // before tapping next.
        mEtPhone.setText(mToken);

    }


    @OnClick(R.id.btn_do_next)
    public void viewOnclick(View view) {
        if (view.getId() == R.id.btn_do_next) {
            doNext();
        }
    }

    /**
     * 组装四要素验证请求参数，请求后台四要素验证
     */
    private void checkParams() {
        // The ID card number comes from the driver info, so the request cannot be built without
        // it.
        if (mDriverInfo == null) {
            showToast("未能获取司机信息");
            return;
        }
        RequestFourParamsCheck request = new RequestFourParamsCheck();
        request.setAccNo(mBankNum);             //卡号
        // The customer phone is the inherited mToken, while the mobile field carries the phone
        // typed into the form.
        request.setCustomerPhone(mToken);
        request.setIdCard(mDriverInfo.getIdCard());     //身份证
        request.setMoblie(mUerPhone);                   //表单手机号
        request.setName(mUserName);
        request.setMethod(Constants.OCR_CHEKFOURPARAMS);
        request.setSysCode("73320557");

        mModel.fourParamsCheck(request);
    }

    private void doNext() {
        // The name is checked before the phone, so with both blank only the name toast appears and
        // no request is sent.
        mUserName = mTvName.getText().toString();
        mUerPhone = mEtPhone.getText().toString();

        if (StringUtil.isBlank(mUserName)) {
            showToast("请输入真实姓名");
            return;
        }
        if (StringUtil.isBlank(mUerPhone)) {
            showToast("请输入银行预留手机号");
            return;
        }
        checkParams();

    }


    @Override
    public void operaSuccess() {
        //跳转到绑定界面三
        mBundle.putString("bank_own", mUserName);
        mBundle.putString("bank_phone", mUerPhone);

        startActivity(BindCardStepThreeActivity.class, mBundle);
    }

    @Override
    public void fail(String failedMsg) {
        showToast(failedMsg);
    }

    @Override
    public void fourParamsCheckSuccess() {
        // Once the four-element check passes, a verification code is requested for the same phone
        // that was checked.
        mModel.getCode(mUerPhone);
    }
}
