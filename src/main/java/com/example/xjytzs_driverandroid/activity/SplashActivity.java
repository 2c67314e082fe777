/*
 * Starting screen that decides where the driver goes next. Without an accepted privacy agreement
 * it opens PrivacyAgreementActivity at once. Otherwise a stored token starts a driver query, whose
 * callbacks set the answered and success flags and cache the DriverInfo in DataManager. After 2000
 * ms a runnable reads those flags; with a token it keeps waiting in 200 ms steps until an answer
 * arrives. It then opens MainActivity only when the query succeeded, and LoginActivity otherwise.
 */
package com.example.xjytzs_driverandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;
import com.example.xjytzs_driverandroid.model.IPersonModel;
import com.example.xjytzs_driverandroid.model.impl.PersonModelImp;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.IPersionView;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import net.grandcentrix.tray.AppPreferences;

/**
 * 启动页
 */

public class SplashActivity extends Activity implements IPersionView {
    private Handler mHandler;
    private RxPermissions mRxPermissions;
    private IPersonModel mModel;
    private AppPreferences appPreferences;
    private boolean isAgreePrivate; //是否同意隐私协议
    private boolean mQueryDriverInfoSuccess; // 查询司机信息是否成功
    /**
     * Set by both callbacks, so the delayed runnable can tell a failed query from one still
     * running.
     */
    private boolean mQueryDriverAnswered; // 查询司机信息是否已返回
    private String mToken;
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_splash);
        mModel = new PersonModelImp(this);
        appPreferences = new AppPreferences(getApplicationContext());
        isAgreePrivate = appPreferences.getBoolean("user_private", false);
        // An absent token reads as the default empty string.
        mToken = appPreferences.getString("token", "");

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();

        mRxPermissions = new RxPermissions(this);

        init();
    }


    @Override
    public void getDriverInfoSuccess(DriverInfo info) {
        mQueryDriverInfoSuccess = true;
        mQueryDriverAnswered = true;
        // Cached for later screens; SettingActivity reads it back through getmDriverInfo.
        DataManager.getInstance().setmDriverInfo(info);
    }

    @Override
    public void requestFail(String error) {
        mQueryDriverInfoSuccess = false;
        mQueryDriverAnswered = true;
        // The query has answered without success, so the runnable will route to LoginActivity.
        Toast.makeText(SplashActivity.this, error, Toast.LENGTH_LONG).show();
    }

    private void init() {
        // 同意隐私协议才能登录
        if (!isAgreePrivate) {
            startActivity(new Intent(SplashActivity.this, PrivacyAgreementActivity.class));
            // On this path the navigation timer is never scheduled, and finish keeps the splash
            // out of the back stack.
            finish();
            return;
        }
        if (!StringUtil.isBlank(mToken))
            mModel.queryDriver(mToken);

        // init runs from onCreate, so this Handler belongs to the main thread and the runnable
        // runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With a token the driver query decides, so a late answer is waited for.
                if (!StringUtil.isBlank(mToken) && !mQueryDriverAnswered) {
                    // Re-posts this same runnable. For example, checks run at 2000, 2200 and 2400
                    // ms, so an answer that arrives at 2300 ms is seen on the 2400 ms check.
                    new Handler().postDelayed(this, 200);
                    return;
                }
                Intent mIntent = new Intent();
                if (!StringUtil.isBlank(mToken) && mQueryDriverInfoSuccess) {
                    // 已有账号跳转to主界面
                    mIntent.setClass(SplashActivity.this, MainActivity.class);
                } else {
                    //没有账号去登录界面
                    mIntent.setClass(SplashActivity.this, LoginActivity.class);
                }
                startActivity(mIntent);
                finish();
            }
        }, 2000);

    }

}
