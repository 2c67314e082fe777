package com.example.xjytzs_driverandroid.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.xjytzs_driverandroid.view.dialog.IDialog;

/**
 * Dialog showing a custom layout. Builder collects the layout, width (a share of the screen
 * width), gravity, dim amount, animation and cancel flags in HowsoDialogController.Params;
 * Builder.show() applies them to the dialog's controller, inflates the layout, hands it to the
 * OnBuildListener so the caller can fill it and set its clicks, then shows the dialog and
 * returns it.
 */
public class HowsoDialog extends Dialog implements IDialog {

    private final HowsoDialogController controller = new HowsoDialogController(this);

    private HowsoDialog(Context context) {
        super(context);
    }

    @Override
    public void onBackPressed() {
        // The window stays cancelable when only outside touches may cancel, so back is filtered
        // here.
        if (controller.isCancelable()) {
            super.onBackPressed();
        }
    }

    public static class Builder {
        private final HowsoDialogController.Params params = new HowsoDialogController.Params();
        /** 布局初始化回调 */
        private IDialog.OnBuildListener buildListener;

        public Builder(Context context) {
            params.context = context;
        }

        public Builder setDialogView(int layoutRes) {
            params.layoutRes = layoutRes;
            return this;
        }

        /** The width as a share of the screen width; 0 wraps the content. */
        public Builder setScreenWidthP(float screenWidthP) {
            params.dialogWidth = (int) (params.context.getResources().getDisplayMetrics().widthPixels * screenWidthP);
            return this;
        }

        public Builder setGravity(int gravity) {
            params.gravity = gravity;
            return this;
        }

        public Builder setWindowBackgroundP(float dimAmount) {
            params.dimAmount = dimAmount;
            return this;
        }

        public Builder setBuildChildListener(IDialog.OnBuildListener buildListener) {
            this.buildListener = buildListener;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutside) {
            params.isCancelableOutside = cancelableOutside;
            return this;
        }

        /** 0 sets no animation. */
        public Builder setAnimStyle(int animRes) {
            params.animRes = animRes;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public HowsoDialog show() {
            HowsoDialog dialog = new HowsoDialog(params.context);
            HowsoDialogController controller = dialog.controller;
            params.apply(controller);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(params.context).inflate(controller.getLayoutRes(), null);
            controller.setChildView(view);
            if (buildListener != null) {
                buildListener.onBuildChildView(dialog, view, controller.getLayoutRes());
            }
            dialog.setContentView(view);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = controller.getDialogWidth() > 0
                        ? controller.getDialogWidth() : WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.gravity = controller.getGravity();
                attributes.dimAmount = controller.getDimAmount();
                window.setAttributes(attributes);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if (controller.getAnimRes() != 0) {
                    window.setWindowAnimations(controller.getAnimRes());
                }
            }

            // setCanceledOnTouchOutside(true) makes the window cancelable; onBackPressed still
            // honours isCancelable.
            dialog.setCancelable(controller.isCancelable() || controller.isCancelableOutside());
            dialog.setCanceledOnTouchOutside(controller.isCancelableOutside());
            dialog.show();
            return dialog;
        }
    }
}
