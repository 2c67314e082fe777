/*
 * Account cancellation screen. A text link opens the agreement screen, and the next button shows a
 * confirmation dialog. Choosing continue closes the dialog, shows a non-cancelable loading dialog
 * and asks the model to cancel the account using mToken. The model answers through cancelSuccess
 * or fail, and both hide the loading dialog first. On success the stored token is cleared, the
 * daemon service is stopped and the login screen is opened.
 */
package com.example.xjytzs_driverandroid.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.alive.DaemonHolder;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.model.ISettingModel;
import com.example.xjytzs_driverandroid.model.impl.SettingModelImp;
import com.example.xjytzs_driverandroid.view.ISettingView;
import com.example.xjytzs_driverandroid.view.LoadingDialog;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;

/**
 * 注销
 */
public class CancelDriverActivity extends BaseActivity implements ISettingView{
    @BindView(R.id.tv_xieyi)
    TextView tvXieYi;
    @BindView(R.id.btn_do_next)
    Button btn_do_next;
    private LoadingDialog mLoadingDialog;

    /**
     * Builds the loading dialog on first use and reuses it afterwards; a call made while it is
     * already showing does nothing, so repeated requests never stack dialogs.
     */
    protected void showProDialogHints() {
        if(mLoadingDialog==null){
            mLoadingDialog=new LoadingDialog.Builder(mContext)
                    .setMessage("注销中...")
                    .setCancelable(false)//是否可以取消
                    .setCancelOutSide(false)
                    .create();
        }
        if (mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog.show();

    }

    /**
     * 隐藏加载框
     */
    protected void hideProDialogHints() {
        // Skips dismissal while the activity is finishing, and does nothing when the dialog was
        // never created or is already hidden.
        if (!isFinishing()) {
            if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }

        }
    }

    /**
     * Created in init with this activity as its view; cancelDriver results arrive through
     * cancelSuccess or fail.
     */
    private ISettingModel mModel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_cancel_driver;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("注销账号");
        mModel = new SettingModelImp(this);

        tvXieYi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CancelDriverActivity.this,ZhuXiaoTextActivity.class);
                startActivity(intent);
            }
        });

        btn_do_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the stored phone, falling back to an empty string when none is saved.
                Log.e("当前手机号码",appPreferences.getString("phone",""));
                // The confirmation dialog inflates dialog_cancel_driver at 74% of the screen
                // width, centered; its button listeners are attached in onBuildChildView after the
                // layout is inflated.
                new HowsoDialog.Builder(mContext)
                        //设置dialog布局
                        .setDialogView(R.layout.dialog_cancel_driver)
                        //设置dialog屏幕宽用各比
                        .setScreenWidthP(0.74f)
                        .setGravity(Gravity.CENTER)
                        .setWindowBackgroundP(0.4f)
                        .setBuildChildListener(new IDialog.OnBuildListener() {
                            @Override
                            public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                                Button btnLatter = (Button) view.findViewById(R.id.btn_latter);
                                Button btnContinue = (Button) view.findViewById(R.id.btn_continue);
                                ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
                                // The dialog is dismissed before the loading dialog appears, and
                                // the cancel request is sent only from this button.
                                btnContinue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        //请求
                                        showProDialogHints();
                                        mModel.cancelDriver(mToken);
                                    }
                                });
                                // The close icon and the later button only dismiss the dialog,
                                // leaving the account untouched.
                                ivClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                btnLatter.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        })
                        //设置dialog外部是否可以触控
                        .setCancelableOutSide(true)
                        //设置动画效果
                        .setAnimStyle(0)
                        //设置返回键是否可以触控
                        .setCancelable(false)
                        .show();
            }
        });
    }

    //退出登录成功
    @Override
    public void loginOutSuccess() {

    }

    /**
     * The token is removed from both the preferences and the in-memory field, and the daemon is
     * stopped, before LoginActivity is started.
     */
    @Override
    public void cancelSuccess() {
        //关闭加载
        hideProDialogHints();
        appPreferences.remove("token");
        mToken = null;
        DaemonHolder.stopService();
        startActivity(LoginActivity.class);
        showToast("注销成功");
    }

    /**
     * Failures also hide the loading dialog, so the next button can be used again to retry.
     */
    @Override
    public void fail(String failedMsg) {
        //关闭加载
        hideProDialogHints();
        showToast(failedMsg);
    }
}
