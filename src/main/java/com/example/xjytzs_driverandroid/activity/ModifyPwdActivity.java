/*
 * Lets a signed-in user change their password. The submit handler reads the three text fields and
 * checks them in order. A blank old password, blank new entries or entries failing
 * StringUtil.isPasswordFormat each stop the submit with a toast. Otherwise each password is
 * encoded with MD5Encode.encrypt into a RequestModifyPwd, which goes to the model. The model
 * answers through the IModifyPwdView callbacks: success clears stored preferences and the token
 * and opens the login screen, and failure toasts the message. The forget-password link opens
 * ResetPwdActivity instead.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.request.RequestModifyPwd;
import com.example.xjytzs_driverandroid.model.IModifyPwdModel;
import com.example.xjytzs_driverandroid.model.impl.ModifyPwdModelImp;
import com.example.xjytzs_driverandroid.utils.MD5Encode;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.IModifyPwdView;

public class ModifyPwdActivity extends BaseActivity implements IModifyPwdView {

    @BindView(R.id.et_orgin_pwd)
    EditText mEtOrginPwd;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText mEtConfirmPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    private IModifyPwdModel mModel;

    @Override
    protected void init() {
        setCentreTitle("修改密码");
        // The model is given this activity as its view, so its results come back to opreaSuccess
        // and opreaFail; it must exist before any click reaches modifyPwd.
        mModel=new ModifyPwdModelImp(this);
    }

    /**
     * One handler serves both bound views and dispatches on the view id; any other id falls
     * through the switch and does nothing.
     */
    @OnClick({R.id.btn_regist, R.id.tv_forget_pwd})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_regist:
                modifyPwd();
                break;
            case R.id.tv_forget_pwd:
                startActivity(ResetPwdActivity.class);
                break;
        }
    }

    private void modifyPwd() {
        String pwd=mEtPwd.getText().toString();
        String orgPwd=mEtOrginPwd.getText().toString();
        String confirmPwd=mEtConfirmPwd.getText().toString();
        String confirmPwdAgain=mEtConfirmPwd.getText().toString();
        // The checks run in order and each failing one toasts and returns, so at most one message
        // is shown per tap and no request is built.
        if (StringUtil.isBlank(orgPwd)) {
            showToast("请输入原密码");
            return;
        }
        if (StringUtil.isBlank(pwd) || StringUtil.isBlank(confirmPwdAgain)) {
            showToast("新密码不能为空");
            return;
        }
        // Format is checked on the raw text before encoding, since only the encoded values are
        // sent.
        if (!StringUtil.isPasswordFormat(pwd) || !StringUtil.isPasswordFormat(confirmPwd)) {
            showToast("密码格式不正确");
            return;
        }
        RequestModifyPwd modifyPwd=new RequestModifyPwd();
        modifyPwd.setConfirmPassword(MD5Encode.encrypt(confirmPwd));
        modifyPwd.setOldPassword(MD5Encode.encrypt(orgPwd));
        modifyPwd.setMobileNumber(mToken);
        modifyPwd.setPassword(MD5Encode.encrypt(pwd));
        mModel.modifyPwd(modifyPwd);
    }

    @Override
    public void opreaSuccess() {
        // Preferences and the shared token are both cleared before opening login, so the new
        // screen starts with no stored session.
        appPreferences.clear();
        mToken = null;
        startActivity(LoginActivity.class);
    }

    @Override
    public void opreaFail(String msg) {
        showToast(msg);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
