/*
 * Drives the driver login screen. The user picks password or SMS-code mode with a radio group,
 * enters the phone number and the matching credential, and can submit only after ticking the
 * agreement box. The request goes through an ILoginModel, which reports back through this
 * activity's ILoginView callbacks. A successful login stores the driver and car in DataManager,
 * opens MainActivity and finishes this screen. A phone number recorded in the "saveDelPhone"
 * preferences is blocked from logging in. One loading dialog is shared by all requests and is
 * hidden again in the result callbacks.
 */
package com.example.xjytzs_driverandroid.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.app.AppApplication;
import com.example.xjytzs_driverandroid.databinding.ActivityLoginBinding;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;
import com.example.xjytzs_driverandroid.entity.dto.LoginInfo;
import com.example.xjytzs_driverandroid.model.ILoginModel;
import com.example.xjytzs_driverandroid.model.IPersonModel;
import com.example.xjytzs_driverandroid.model.impl.LgoinModelImp;
import com.example.xjytzs_driverandroid.model.impl.PersonModelImp;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.utils.VerifyCountDownUtils;
import com.example.xjytzs_driverandroid.view.ILoginView;
import com.example.xjytzs_driverandroid.view.IPersionView;
import com.example.xjytzs_driverandroid.view.LoadingDialog;
import com.hdgq.locationlib.LocationOpenApi;

import net.grandcentrix.tray.AppPreferences;

public class LoginActivity extends AppCompatActivity implements ILoginView, IPersionView {


    private ActivityLoginBinding binding;
    private LoadingDialog mLoadingDialog;
    private String mPhone;
    private VerifyCountDownUtils mVerifyCountDownUtils;
    private ILoginModel mModel;
    /**
     * 0 means password login and 1 means code login; only the radio group listener sets it, and
     * startLogin reads it to choose which field to check and which model call to make.
     */
    private int mCurrentPosion = 0;// 当前位置  密码登录
    private String mToken;
    protected AppPreferences appPreferences;
    /**
     * Phone number recorded as deregistered; onResume reloads it, so a change made on another
     * screen is seen when the user returns.
     */
    private String delPhone;
    private boolean mQueryDriverInfoSuccess;
    private IPersonModel mModel2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        appPreferences = new AppPreferences(getApplicationContext());
        mToken = appPreferences.getString("token", "");

        mModel2 = new PersonModelImp(this);

        mModel = new LgoinModelImp(this);

        // Countdown on the get-code text: 60000 ms in total with 1000 ms ticks, so 60 one-second
        // steps; it starts only from getLoginCodeSuccess.
        mVerifyCountDownUtils = new VerifyCountDownUtils(binding.tvGetCode, 60000, 1000);



        // Switching mode swaps which input block is visible, using INVISIBLE so the layout keeps
        // its size; the forget-password link shows only in password mode.
        binding.rgBottomMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_msg:  // 验证码登录
                        mCurrentPosion = 1;
                        binding.rlLoginPwd.setVisibility(View.INVISIBLE);
                        binding.rlLoginCode.setVisibility(View.VISIBLE);
                        binding.tvForgetPwd.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_pwd:  // 密码登录
                        mCurrentPosion = 0;
                        binding.rlLoginPwd.setVisibility(View.VISIBLE);
                        binding.rlLoginCode.setVisibility(View.INVISIBLE);
                        binding.tvForgetPwd.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        //获取登录过的手机号
        appPreferences = new AppPreferences(AppApplication.sApp);
        // The last phone number used to log in is prefilled below, unless it is blank.
        mPhone = appPreferences.getString("phone", "");
        //初始化，请勿修改
        LocationOpenApi.init(getApplication());

        //填入登录过的手机号
        if(!StringUtil.isBlank(mPhone)){
            binding.etPhoneNum.setText(mPhone);
        }

        //获取已注销的手机号
        SharedPreferences sp = getSharedPreferences("saveDelPhone",MODE_PRIVATE);
        delPhone = sp.getString("phone","");
        //获取手机号用于判断是否已注销
        String phone = sp.getString("phone","");
        //若手机号为固定号，且与已注销手机号相同，则隐藏注册按钮
        if(delPhone != null){
            // The register link is hidden only when the recorded number equals this fixed value;
            // any other value, including the empty default, shows it.
            if(delPhone.equals("19900000000") && delPhone.equals(phone)){
                binding.tvRegister.setVisibility(View.GONE);
            }else{
                binding.tvRegister.setVisibility(View.VISIBLE);
            }
        }
        //点击注册
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               startActivity(new Intent(LoginActivity.this,RegistActivity.class));
            }
        });
        //勾选协议后才可登录
        binding.cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The button's enabled state follows the checkbox directly, so startLogin cannot
                // be reached from the button while the box is unchecked.
                binding.btnConfirm.setEnabled(isChecked);
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLogin();
            }
        });

        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickAgreement(1);
            }
        });
        binding.priveteAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickAgreement(0);
            }
        });
        binding.ivShowPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPwd();
            }
        });

        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode();
            }
        });

        binding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forgetPwd();
            }
        });
        init();
    }
    @Override
    protected void onResume() {
        super.onResume();
        //获取已注销的手机号
        SharedPreferences sp = getSharedPreferences("saveDelPhone",MODE_PRIVATE);
        // Repeats the register-link check against the last logged-in phone from appPreferences, so
        // the link state is refreshed every time the screen comes back to the front.
        delPhone = sp.getString("phone","");
        //获取手机号用于判断是否已注销
        mPhone = appPreferences.getString("phone", "");
        //若手机号为固定号，且登录手机号与已注销手机号相同，则隐藏注册按钮
        if(delPhone != null){
            if(delPhone.equals("19900000000") && delPhone.equals(mPhone)){
                binding.tvRegister.setVisibility(View.GONE);
            }else{
                binding.tvRegister.setVisibility(View.VISIBLE);
            }
        }
    }
    //跳转隐私政策或用户协议
    private void clickAgreement(int tag) {
        String url = "";
        // Tag 1 opens the user agreement; any other value opens the privacy policy.
        if (tag == 1) {
            // 用户协议
            url = "https://portal.example/#/user";
        } else {
            // 隐私政策
            url = "https://portal.example/#/regAgreement";
        }
        Intent intent = new Intent(this,CustomWebActivity.class);
        // The receiving activity must read the URL under this same extra key.
        intent.putExtra("userportocol", url);
        startActivity(intent);
    }

    private void init() {

    }


    /**
     * 显示密码
     */
    public void showPwd() {
        // 点击密码显示/隐藏按钮  默认为隐藏密码
        boolean ison = true;
        // The tag records whether the password is currently shown; a null tag on the first tap
        // counts as hidden. Example: null → shown, tag true; next tap → masked, tag false; next
        // tap → shown, tag true.
        if (binding.ivShowPwd.getTag() != null) {
            ison = (boolean) binding.ivShowPwd.getTag();
            if (ison) {
                // 如果显示 和隐藏相反
                binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ivShowPwd.setImageResource(R.drawable.icon_byj);
                ison = false;
            } else {
                // 如果隐藏  和显示相反
                binding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.ivShowPwd.setImageResource(R.drawable.icon_zyj);
                ison = true;
            }
        } else {
            // 如果没有状态
            binding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.ivShowPwd.setImageResource(R.drawable.icon_zyj);
        }

        // Stored after every branch so the next tap knows which state to switch from.
        binding.ivShowPwd.setTag(ison);
    }


    /**
     * 获取验证码
     */
    public void getCode() {
        String phoneNum = binding.etPhoneNum.getText().toString();
        if (StringUtil.isBlank(phoneNum)) {
            showToast("请填写手机号");
            return;
        }
        // The dialog is shown before the request and closed by hideProDialogHint in
        // getLoginCodeSuccess.
        showProDialogHint();
        mModel.getLoginCode(phoneNum);
    }

    /**
     * 忘记密码
     */
    public void forgetPwd(){
        Intent intent = new Intent(this,ResetPwdActivity.class);
        startActivity(intent);
    }

    /**
     * 去登录
     */
    public void startLogin() {
        String phoneNum = binding.etPhoneNum.getText().toString();
        String code = binding.etCode.getText().toString();
        String pwd = binding.etPwd.getText().toString();
        if (StringUtil.isBlank(phoneNum)) {
            showToast("请填写手机号");
            return;
        }

        //若已注销的手机号与输入的手机号相等，则提示请更换账号登录
        if(delPhone != null &&delPhone.equals(phoneNum)){
            showToast("您的账号已注销，请更换账号登录");
            return;
        }

        // Only the field for the current mode is checked and sent; whatever is typed in the other
        // field is ignored.
        if (mCurrentPosion == 0) {
            // 密码登录
            if (StringUtil.isBlank(pwd)) {
                showToast("请填写密码");
                return;
            }
            mModel.loginByPwd(phoneNum, pwd);
        } else {
            // 验证码登录
            if (StringUtil.isBlank(code)) {
                showToast("请填写验证码");
                return;
            }
            mModel.loginByCode(phoneNum, code);
        }

        // Reached only on paths that issued a model call; every early return above leaves the
        // dialog closed.
        showProDialogHint();
    }



    /**
     * The toast is created with null text and then given the message through setText; the lint
     * warning for that pattern is suppressed.
     */
    protected void showToast(String msg) {
        @SuppressLint("ShowToast")
        Toast toast = Toast.makeText(this, null, Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    protected void showProDialogHint() {
        // Built once on first use and then reused; it cannot be cancelled by back or an outside
        // touch, so only hideProDialogHint closes it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog.Builder(this)
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutSide(false)
                    .create();
        }
        // Calling this while the dialog is already visible does nothing, so overlapping requests
        // do not stack dialogs.
        if (mLoadingDialog.isShowing()) {
            return;
        }

        mLoadingDialog.show();
    }

    protected void hideProDialogHint() {
        // Skips the dismiss when the activity is finishing, so no dismiss is attempted on a
        // closing window.
        if (!isFinishing()) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public void loginSuccess(int status, LoginInfo bean) {

        hideProDialogHint();
        // Driver and car are stored before MainActivity starts, so they are already available
        // there; finish removes the login screen from the back stack.
        DataManager.getInstance().setmDriverInfo(bean.getDriver());
        DataManager.getInstance().setmCarInfo(bean.getCar());
        // 跳转到主页面进行
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();


    }

    @Override
    public void loginFail(String msg) {
        showToast(msg);
        hideProDialogHint();
    }

    @Override
    public void getLoginCodeSuccess() {
        this.hideProDialogHint();
        // The resend countdown starts only once the code request has succeeded, so a failed
        // request leaves the get-code text as it was.
        mVerifyCountDownUtils.start();
        this.showToast("验证码发送成功");
    }

    @Override
    public void getDriverInfoSuccess(DriverInfo bean) {
        // The IPersionView callback stores the returned driver in DataManager and records that the
        // query succeeded.
        mQueryDriverInfoSuccess = true;
        DataManager.getInstance().setmDriverInfo(bean);
    }

    @Override
    public void requestFail(String err) {
        // Marks the driver query as failed and shows the error text as a long toast.
        mQueryDriverInfoSuccess = false;
        Toast.makeText(LoginActivity.this, err, Toast.LENGTH_LONG).show();
    }
}
