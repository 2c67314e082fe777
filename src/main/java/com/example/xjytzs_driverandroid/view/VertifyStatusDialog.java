/*
 * Shows a dialog about a driver's verification status and, on confirm, opens DriverVertifyActivity
 * carrying the driver's data. One lazily created shared instance keeps the most recently built
 * dialog, which each showDialog call replaces. Status "5" gets a short toast instead of a dialog,
 * and the dialog text is adjusted for statuses "0" and "3".
 */
package com.example.xjytzs_driverandroid.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.activity.DriverVertifyActivity;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;
import com.example.xjytzs_driverandroid.entity.dto.LoginInfo;
import com.example.xjytzs_driverandroid.utils.ToastUtils;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;

public class VertifyStatusDialog {
    /**
     * Created on the first getInstance call and kept afterwards; creation is guarded by mLock.
     */
    private static VertifyStatusDialog ourInstance;
    private HowsoDialog dialog;
    private final static Object mLock = new Object();

    private VertifyStatusDialog() {
    }


    /**
     * The null check and the creation both run under mLock, so concurrent first calls still
     * produce a single instance.
     */
    public static VertifyStatusDialog getInstance() {
        synchronized (mLock) {
            if (ourInstance == null) {
                ourInstance = new VertifyStatusDialog();
            }
            return ourInstance;
        }
    }

    /**
     * 显示司机认证状态弹窗
     *
     * @param mActivity
     * @param driverInfo
     */
    public void showDialog(final Activity mActivity, final DriverInfo driverInfo) {
        String verifyStatus = driverInfo.getVerifyStatus();

        // Status "5" only shows a toast and returns, so no dialog is built and the dialog field
        // keeps whatever it held before.
        if ("5".equals(verifyStatus)) {
            ToastUtils.showShort(mActivity, "资料认证审核中");
            return;
        }

        dialog = new HowsoDialog.Builder(mActivity)
                .setDialogView(R.layout.dialog_vertify_fail)
                .setScreenWidthP(0.8f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        final TextView reason = view.findViewById(R.id.tv_vertify_fail_reason);
                        final TextView tvTips = view.findViewById(R.id.tv_tips);
                        // Status "0" hides the reason line and replaces the tips text, status "3"
                        // shows the reject message, and any other status keeps the layout's own
                        // defaults.
                        if ("0".equals(driverInfo.getVerifyStatus())) {
                            reason.setVisibility(View.GONE);
                            tvTips.setText("您还未完成司机认证");
                        }
                        if ("3".equals(driverInfo.getVerifyStatus())) {
                            reason.setVisibility(View.VISIBLE);
                            reason.setText(driverInfo.getRejectMsg());
                        }

                        final Button btn_confirm = view.findViewById(R.id.btn_confirm);
                        final Button btn_cancel = view.findViewById(R.id.btn_cancel);
                        btn_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                                // A new LoginInfo pairs this driver with the car info cached in
                                // DataManager and is passed as a Serializable extra under the key
                                // "login_info".
                                LoginInfo loginInfo = new LoginInfo();
                                loginInfo.setDriver(driverInfo);
                                loginInfo.setCar(DataManager.getInstance().getmCarInfo());

                                Bundle bundle = new Bundle();
                                bundle.putSerializable("login_info", loginInfo);

                                Intent intent = new Intent(mActivity, DriverVertifyActivity.class);
                                intent.putExtras(bundle);
                                mActivity.startActivity(intent);
                            }
                        });
                        btn_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the dialog and opens no screen.
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setCancelableOutSide(true)
                .setAnimStyle(0)
                .setCancelable(false)
                .show();
    }
}
