/*
 * Phone registration screen. It requests an SMS code and then submits phone and code through an
 * IRegistModel, with this activity as the view callback. The model reports back through
 * getVertifyCodeSuccess, registSuccess or error, and those callbacks drive the UI: they start the
 * resend countdown, switch to MainActivity or show a toast. Input checks run before any model
 * call, so blank fields never reach the model.
 */
package com.example.xjytzs_driverandroid.activity;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.LoginInfo;
import com.example.xjytzs_driverandroid.model.IRegistModel;
import com.example.xjytzs_driverandroid.model.impl.RegistModelImp;
import com.example.xjytzs_driverandroid.utils.MD5Encode;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.utils.VerifyCountDownUtils;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;
import com.example.xjytzs_driverandroid.view.IRegistView;

public class RegistActivity extends BaseActivity implements IRegistView {
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_has_account)
    TextView mTvHasAccount;
    @BindView(R.id.btn_regist)
    Button mBtnRegist;
    @BindView(R.id.et_phone_num)
    EditText mEtPhoneNum;
    @BindView(R.id.ev_vertify_code)
    EditText mEtVertifyCode;

    private IRegistModel mModel;
    private String mCode,mPwd;
    private VerifyCountDownUtils mVerifyCountDownUtils;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_regist;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("新用户注册");
        // The model gets this activity as its IRegistView, and that is how the three callback
        // methods below are reached.
        mModel = new RegistModelImp(this);
        mTvGetCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvGetCode.getPaint().setAntiAlias(true);
        mTvHasAccount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvHasAccount.getPaint().setAntiAlias(true);
        // 60000 ms total with a 1000 ms tick gives about 60 countdown steps on the get-code text
        // view. The countdown runs only after a successful send, in getVertifyCodeSuccess, not on
        // the click itself.
        mVerifyCountDownUtils = new VerifyCountDownUtils(mTvGetCode,60000L,1000L);
    }

    @OnClick(R.id.tv_get_code)
    public void getCode(){
        hideKeyBord();
        String phoneNum = mEtPhoneNum.getText().toString();
        // A blank phone number stops here with a toast, and no request is sent.
        if (StringUtil.isBlank(phoneNum)){
            showToast("请填写手机号");
            return;
        }else {
            mModel.getVertifyCode(phoneNum);
        }
    }

    @OnClick(R.id.btn_regist)
    public void startRegist(){
        String phone = mEtPhoneNum.getText().toString();
        if (StringUtil.isBlank(phone)){
            showToast("请填写手机号");
            return;
        }
        mCode = mEtVertifyCode.getText().toString();
        if (StringUtil.isBlank(mCode)){
            showToast("请填写验证码");
            return;
        }

        mModel.registPhone(phone,mCode, MD5Encode.encrypt(mPwd));

    }

    @OnClick(R.id.tv_has_account)
    public void finishPage(){
        finish();
    }

    @Override
    public void getVertifyCodeSuccess() {
        mVerifyCountDownUtils.start();
        showToast("验证码发送成功");
    }

    @Override
    public void registSuccess(int loginState, LoginInfo info) {
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void error(String msg) {
        showToast(msg);
    }

    /**
     * Builds a centered dialog from dialog_regist whose continue button dismisses it and opens
     * MainActivity while this activity stays open. The later button only dismisses it.
     */
    public void showisLoginDialog(){
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_regist)//设置dialog布局
                .setScreenWidthP(0.74f)//设置屏幕宽度比例
                .setGravity(Gravity.CENTER)//设置dialog位置
                .setWindowBackgroundP(0.4f)//设置背景透明度
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        Button latterButton = view.findViewById(R.id.btn_latter);
                        Button continueButton = view.findViewById(R.id.btn_continue);
                        continueButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                startActivity(MainActivity.class);
                            }
                        });
                        latterButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setCancelableOutSide(true)//点击外部空白是否可以取消
                .setAnimStyle(0)//Dialog进入时的动画
                .setCancelable(false)//是否可以取消
                .show();
    }

}
