package com.example.xjytzs_driverandroid.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.view.HowsoDialog;

/**
 * 权限被拒绝弹窗: says which permission is refused and offers a button that opens this app's
 * settings page, where the user can grant it.
 */
public class CommonRefusedDialog {

    private CommonRefusedDialog() {
    }

    /**
     * @param activity   当前页面
     * @param title      标题
     * @param message    说明
     * @param cancelable whether back or an outside touch may close the dialog without going to
     *                   the settings
     */
    public static void showRefusedDialog(final Activity activity, final String title, final String message, boolean cancelable) {
        new HowsoDialog.Builder(activity)
                .setDialogView(R.layout.dialog_common_permission_refused)
                .setScreenWidthP(0.8f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        TextView tvTitle = view.findViewById(R.id.alert_title);
                        TextView tvMessage = view.findViewById(R.id.alert_bigmessage);
                        Button btnSetting = view.findViewById(R.id.alert_btn);
                        tvTitle.setText(title);
                        tvMessage.setText(message);
                        btnSetting.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                activity.startActivity(intent);
                            }
                        });
                    }
                })
                .setCancelableOutSide(cancelable)
                .setAnimStyle(0)
                .setCancelable(cancelable)
                .show();
    }
}
