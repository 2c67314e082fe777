/*
 * Builder keeps the message and two cancel flags until create(), which builds a fresh dialog from
 * them each time it is called. create() only builds; the caller shows and dismisses the returned
 * dialog.
 */
package com.example.xjytzs_driverandroid.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.xjytzs_driverandroid.R;

/**
 * 加载框: the dialog_loading_my layout with the message in tipTextView. Built through Builder.
 */
public class LoadingDialog extends Dialog {

    /**
     * Private, so a LoadingDialog can only come from Builder.create().
     */
    private LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Both flags default to false, so a dialog built without the setters cannot be closed by
         * back or by a touch outside.
         */
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置提示信息
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置是否可以按返回键取消
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * 设置是否可以点击外部取消
         */
        public Builder setCancelOutSide(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog loadingDialog = new LoadingDialog(context);
            // Must come before setContentView; Android throws if a window feature is requested
            // after content has been added.
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_my, null);
            TextView msgText = view.findViewById(R.id.tipTextView);
            msgText.setText(message);
            loadingDialog.setContentView(view);
            Window window = loadingDialog.getWindow();
            if (window != null) {
                // A transparent window background drops the dialog's default frame so only the
                // inflated layout shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            loadingDialog.setCancelable(isCancelable);
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);
            // Returned without being shown.
            return loadingDialog;
        }
    }
}
