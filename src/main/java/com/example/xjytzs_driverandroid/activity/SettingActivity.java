/*
 * Settings screen for a logged-in driver. It shows the app version, switches between the
 * set-password and change-password rows by the driver's reset flag, and opens the account-cancel,
 * version and password screens. Logout and the cancel button both call mModel.loginOut with the
 * current token, and the model answers through the ISettingView callbacks. There, loginOutSuccess
 * and cancelSuccess both drop the stored token, stop the daemon service and open LoginActivity.
 * The cancel button first stores the current phone in a separate preferences file.
 */
package com.example.xjytzs_driverandroid.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.alive.DaemonHolder;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;
import com.example.xjytzs_driverandroid.model.ISettingModel;
import com.example.xjytzs_driverandroid.model.impl.SettingModelImp;
import com.example.xjytzs_driverandroid.utils.DeviceUtils;
import com.example.xjytzs_driverandroid.view.ISettingView;

public class SettingActivity extends BaseActivity implements ISettingView {
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.ll_set_pwd)
    LinearLayout mLlSetPwd;
    @BindView(R.id.rl_modify_pwd)
    RelativeLayout mRlModifyPwd;
    @BindView(R.id.btn_out)
    Button btnOut;
    /**
     * Created in init with this activity as its view, so the model's results arrive in the
     * callbacks at the end of this class.
     */
    private ISettingModel mModel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("设置");
        mModel = new SettingModelImp(this);
        mTvVersion.setText("V" + DeviceUtils.getVerName(mContext));
        String phone = appPreferences.getString("phone","");
        // The cancel button stays visible only when the stored phone equals this one fixed number.
        // A missing phone reads as the default empty string and so hides the button too.
        if (phone!= null && !phone.equals("13900000000"))
            btnOut.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the DriverInfo that SplashActivity caches in DataManager. This runs on every
        // resume, so coming back from SettingPwdActivity, which sets reset to "1", shows the
        // change row. When info is null, both rows keep their layout visibility.
        DriverInfo info = DataManager.getInstance().getmDriverInfo();
        if (info != null) {
            if ("1".equals(info.getReset())) {
                // 已经设置过密码
                mLlSetPwd.setVisibility(View.GONE);
                mRlModifyPwd.setVisibility(View.VISIBLE);
            } else {
                mLlSetPwd.setVisibility(View.VISIBLE);
                mRlModifyPwd.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.btn_login_out, R.id.rl_modify_pwd, R.id.rl_version_msg, R.id.rl_set_pwd, R.id.btn_out, R.id.rl_zhuxiao})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.rl_zhuxiao:
                startActivity(new Intent(SettingActivity.this, CancelDriverActivity.class));
                break;
            case R.id.btn_out:
                // 注销账号
                final String mPhone = appPreferences.getString("phone","");
                Log.e("当前手机号码", mPhone);
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                builder.setTitle("");
                builder.setMessage("确定注销？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The phone is written before the logout request is sent, so it stays
                        // stored whatever the request returns.
                        saveInfo(mPhone);
                        mModel.loginOut(mToken);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                builder.show();
                break;
            case R.id.btn_login_out:
                mModel.loginOut(mToken);
                break;
            case R.id.rl_set_pwd:
                startActivity(SettingPwdActivity.class);
                break;
            case R.id.rl_version_msg:
                startActivity(VersionInfoActivity.class);
                break;
            case R.id.rl_modify_pwd:
                startActivity(ModifyPwdActivity.class);
                break;
        }
    }

    private void saveInfo(String phone) {
        // A private preferences file of its own, apart from appPreferences. commit writes
        // synchronously, and its boolean result is ignored.
        SharedPreferences mSharedPreferences = getSharedPreferences("saveDelPhone", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("phone", phone);
        editor.commit();
    }

    @Override
    public void loginOutSuccess() {
        appPreferences.remove("token");
        // The field is cleared as well, because removing the preference does not change the token
        // this activity already holds.
        mToken = null;
        DaemonHolder.stopService();
        startActivity(LoginActivity.class);
    }

    @Override
    public void cancelSuccess() {
        appPreferences.remove("token");
        mToken = null;
        DaemonHolder.stopService();
        startActivity(LoginActivity.class);
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }
}
