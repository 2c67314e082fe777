/*
 * Password-reset screen built on the same IRegistView/IRegistModel contract as registration, with
 * ResetModelImp behind it. getCode sends the SMS request, and startRegist validates phone, both
 * password fields and the code before it submits the MD5 of the new password. The model's
 * callbacks start the resend countdown, report errors, or return to LoginActivity on success.
 */
package com.example.xjytzs_driverandroid.activity;

import android.graphics.Paint;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.LoginInfo;
import com.example.xjytzs_driverandroid.model.IRegistModel;
import com.example.xjytzs_driverandroid.model.impl.ResetModelImp;
import com.example.xjytzs_driverandroid.utils.MD5Encode;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.utils.VerifyCountDownUtils;
import com.example.xjytzs_driverandroid.view.IRegistView;

public class ResetPwdActivity extends BaseActivity implements IRegistView {
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.btn_regist)
    Button mBtnRegist;
    @BindView(R.id.et_phone_num)
    EditText mEtPhoneNum;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText mEtConfirmPwd;
    @BindView(R.id.ev_vertify_code)
    EditText mEtVertifyCode;

    private IRegistModel mModel;
    /**
     * mPhone is written by both getCode and juedgePwd, and mPwd only by juedgePwd; startRegist
     * reads both after juedgePwd has refreshed them.
     */
    private String mPhone,mCode,mPwd;
    private VerifyCountDownUtils mVerifyCountDownUtils;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("忘记密码");
        mModel = new ResetModelImp(this);
        mTvGetCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvGetCode.getPaint().setAntiAlias(true);
        mVerifyCountDownUtils = new VerifyCountDownUtils(mTvGetCode,60000L,1000L);
    }

    @OnClick(R.id.tv_get_code)
    public void getCode(){
        hideKeyBord();
        // Keeping the phone in a field here is not what later submits it: juedgePwd reads the
        // field again before submission.
        mPhone = mEtPhoneNum.getText().toString();
        if (StringUtil.isBlank(mPhone)){
            showToast("请填写手机号");
            return;
        }else {
            mModel.getVertifyCode(mPhone);
        }
    }

    @OnClick(R.id.btn_regist)
    public void startRegist(){
       // juedgePwd runs first and sets mPhone and mPwd as side effects. Its toast shows before the
       // code field is looked at, so a bad password hides a missing code.
       if (juedgePwd()){
           mCode = mEtVertifyCode.getText().toString();
           if (StringUtil.isBlank(mCode)){
               showToast("请填写验证码");
               return;
           }
           // Only the MD5 of the new password is passed to the model; the outcome arrives through
           // registSuccess or error.
           mModel.registPhone(mPhone,mCode,MD5Encode.encrypt(mPwd));
       }

    }

    @Override
    public void getVertifyCodeSuccess() {
        mVerifyCountDownUtils.start();
        showToast("验证码发送成功");
    }

    @Override
    public void registSuccess(int loginState, LoginInfo info) {
        showToast("重置密码成功");
        startActivity(LoginActivity.class);
    }

    @Override
    public void error(String msg) {
        showToast(msg);
    }

    /**
     * The checks run in order: phone blank, either password blank, mismatch, then format, and the
     * first failure toasts and returns false. Example: "abc12" and "abc13" stop at the mismatch
     * check, so the format check never runs.
     */
    private boolean juedgePwd() {
        mPhone = mEtPhoneNum.getText().toString();
        mPwd = mEtPwd.getText().toString();
        String mConfirmPwd = mEtConfirmPwd.getText().toString();

        if (StringUtil.isBlank(mPhone)) {
            showToast("手机号不能为空");
            return false;
        }

        if (StringUtil.isBlank(mPwd) || StringUtil.isBlank(mConfirmPwd)) {
            showToast("密码不能为空");
            return false;
        }

        if (!mPwd.equals(mConfirmPwd)) {
            showToast("两次密码输入不一致");
            return false;
        }
        if (!StringUtil.isPasswordFormat(mPwd)) {
            showToast("密码格式不正确");
            return false;
        }

        return true;
    }
}
