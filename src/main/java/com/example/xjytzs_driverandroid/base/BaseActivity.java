package com.example.xjytzs_driverandroid.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.xjytzs_driverandroid.databinding.ActivityBaseBinding;
import com.example.xjytzs_driverandroid.databinding.BarTitleBinding;
import com.example.xjytzs_driverandroid.view.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import net.grandcentrix.tray.AppPreferences;

/**
 * Base of the app's screens. onCreate lays out activity_base: the bar_title bar on top when
 * hasTitleBar() is true, the subclass's getLayoutID() layout below it. It then binds the
 * subclass's ButterKnife fields and calls init(), so init may use every bound view.
 * The title-bar fields (ivGj, tvGj, mIvRightMore) stay null when there is no title bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    /** The logged-in phone number saved as "token"; empty when none is saved. */
    protected String mToken;
    protected AppPreferences appPreferences;
    protected RxPermissions mRxPermissions;

    /** Right side of the title bar: the "more" image, and the track icon and text. */
    protected ImageView mIvRightMore;
    protected ImageView ivGj;
    protected TextView tvGj;

    private BarTitleBinding mTitleBinding;
    private Unbinder mUnbinder;
    private LoadingDialog mLoadingDialog;
    private View mContentView;

    /**
     * @return 页面布局
     */
    protected abstract int getLayoutID();

    /**
     * @return 是否显示标题栏
     */
    protected abstract boolean hasTitleBar();

    /**
     * 初始化，布局和控件绑定完成后调用
     */
    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        appPreferences = new AppPreferences(this);
        mToken = appPreferences.getString("token", "");
        mRxPermissions = new RxPermissions(this);

        ActivityBaseBinding baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        if (hasTitleBar()) {
            mTitleBinding = BarTitleBinding.inflate(getLayoutInflater(), baseBinding.llRoot, true);
            mIvRightMore = mTitleBinding.ivRightMore;
            ivGj = mTitleBinding.ivGj;
            tvGj = mTitleBinding.tvGj;
            mTitleBinding.ivLeftBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        mContentView = getLayoutInflater().inflate(getLayoutID(), baseBinding.llRoot, false);
        baseBinding.llRoot.addView(mContentView);
        setContentView(baseBinding.getRoot());

        // The *_ViewBinding classes search the decor view, so this must follow setContentView.
        mUnbinder = ButterKnife.bind(this);
        init();
    }

    /**
     * @return the root of the getLayoutID() layout, for screens that bind it with a ViewBinding
     */
    protected View getContentView() {
        return mContentView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Shows msg as a short toast.
     */
    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置标题
     */
    protected void setCentreTitle(String title) {
        if (mTitleBinding != null) {
            mTitleBinding.tvCentreTitle.setText(title);
        }
    }

    /**
     * 设置标题颜色
     *
     * @param colorRes 颜色资源
     */
    protected void setCentreTitleColro(int colorRes) {
        if (mTitleBinding != null) {
            mTitleBinding.tvCentreTitle.setTextColor(getResources().getColor(colorRes));
        }
    }

    /**
     * 设置标题栏背景
     *
     * @param colorRes 颜色资源
     */
    protected void setTitleBarBg(int colorRes) {
        if (mTitleBinding != null) {
            mTitleBinding.getRoot().setBackgroundColor(getResources().getColor(colorRes));
        }
    }

    /**
     * Shows text at the right of the title bar; a tap runs listener.
     */
    protected void setRightTvMore(String text, View.OnClickListener listener) {
        if (mTitleBinding != null) {
            mTitleBinding.tvRightMore.setVisibility(View.VISIBLE);
            mTitleBinding.tvRightMore.setText(text);
            mTitleBinding.tvRightMore.setOnClickListener(listener);
        }
    }

    /**
     * Shows the track entry (ivGj and tvGj) at the right of the title bar; a tap runs listener.
     */
    protected void setmLlRightTrack(View.OnClickListener listener) {
        if (mTitleBinding != null) {
            mTitleBinding.llTrack.setVisibility(View.VISIBLE);
            mTitleBinding.llTrack.setOnClickListener(listener);
        }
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
        if (mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog.show();
    }

    protected void hideProDialogHint() {
        if (!isFinishing()) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    protected void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    protected void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * @return true when every one of permissions is granted
     */
    protected boolean checkPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for permissions; the answer arrives in permissinSucceed or permissionRefused with the
     * same requestCode.
     */
    protected void requestPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted, which counts as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            permissinSucceed(requestCode);
        } else {
            permissionRefused(requestCode);
        }
    }

    /**
     * 权限申请成功
     */
    public void permissinSucceed(int requestCode) {
    }

    /**
     * 权限申请被拒绝
     */
    public void permissionRefused(int requestCode) {
    }

    /**
     * 隐藏软键盘
     */
    protected void hideKeyBord() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view != null ? view.getWindowToken()
                    : getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
