/*
 * Lets a driver without a password set one. The button checks that both fields are non-blank and
 * pass StringUtil.isPasswordFormat, MD5-hashes both values and sends a RequestModifyPwd through
 * SetPwdModelImp. On success the cached DriverInfo gets reset "1", which makes
 * SettingActivity.onResume show the change-password row, and the screen closes. A failure only
 * shows the message as a toast.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestModifyPwd;
import com.example.xjytzs_driverandroid.model.ISetPwdModel;
import com.example.xjytzs_driverandroid.model.impl.SetPwdModelImp;
import com.example.xjytzs_driverandroid.utils.MD5Encode;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.IModifyPwdView;

public class SettingPwdActivity extends BaseActivity implements IModifyPwdView {
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText mEtConfirmPwd;
    private ISetPwdModel mModel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting_pwd;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("设置密码");
        mModel = new SetPwdModelImp(this);
    }

    @OnClick(R.id.btn_regist)
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.btn_regist:
                modifyPwd();
                break;
            default:
                break;
        }
    }

    private void modifyPwd() {
        String newPwd = mEtPwd.getText().toString();
        String confirmPwd = mEtConfirmPwd.getText().toString();
        String mConfirmPwd = mEtConfirmPwd.getText().toString();

        // The blank check runs first, so a blank field always gets the empty-password toast and
        // never the format toast.
        if (StringUtil.isBlank(newPwd) || StringUtil.isBlank(mConfirmPwd)) {
            showToast("新密码不能为空");
            return;
        }
        if (!StringUtil.isPasswordFormat(newPwd) || !StringUtil.isPasswordFormat(confirmPwd)) {
            showToast("密码格式不正确");
            return;
        }

        RequestModifyPwd param = new RequestModifyPwd();
        param.setConfirmPassword(MD5Encode.encrypt(confirmPwd));
        param.setMobileNumber(mToken);
        param.setPassword(MD5Encode.encrypt(newPwd));

        // The result comes back through opreaSuccess or opreaFail.
        mModel.setPwd(param);
    }

    @Override
    public void opreaSuccess() {
        showToast("设置密码成功");
        DriverInfo info = DataManager.getInstance().getmDriverInfo();
        // Changes the shared DriverInfo object in place, so SettingActivity sees the new flag
        // without a fresh query.
        info.setReset("1");
        finish();
    }

    @Override
    public void opreaFail(String msg) {
        showToast(msg);
    }
}
