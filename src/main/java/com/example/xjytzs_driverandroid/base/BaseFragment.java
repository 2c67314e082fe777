package com.example.xjytzs_driverandroid.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.xjytzs_driverandroid.view.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Base of the main screen's tabs. The view is the LinearLayout attachLayoutRes() returns;
 * initViews() runs once that view is created, so it runs again whenever the view is recreated.
 * mContext is the hosting activity.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected RxPermissions mRxPermissions;

    private LoadingDialog mLoadingDialog;

    /**
     * @return 页面根布局
     */
    protected abstract LinearLayout attachLayoutRes();

    /**
     * 初始化控件，根布局创建后调用
     */
    protected abstract void initViews();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(requireActivity());
        return attachLayoutRes();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }

    /**
     * Shows msg as a short toast.
     */
    protected void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showProDialogHint() {
        // Built once per view and then reused; it cannot be cancelled by back or an outside
        // touch, so only hideProDialogHint closes it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog.Builder(mContext)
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
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    protected void startActivity(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }

    protected void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
