package com.example.xjytzs_driverandroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog showing a custom layout. Builder collects the layout, width (a share of the screen
 * width), gravity, dim amount, animation and cancel flags; Builder.show() inflates the layout,
 * hands it to the OnBuildListener so the caller can fill it and set its clicks, then shows the
 * dialog and returns it.
 */
public class HowsoDialog extends Dialog implements IDialog {

    /** Whether the back key cancels; an outside touch is governed separately. */
    private boolean backCancelable;

    private HowsoDialog(Context context) {
        super(context);
    }

    @Override
    public void onBackPressed() {
        // The window stays cancelable when only outside touches may cancel, so back is filtered
        // here.
        if (backCancelable) {
            super.onBackPressed();
        }
    }

    public static class Builder {
        private final Context context;
        /** dialog 显示的布局 资源 id */
        private int layoutRes;
        /** dialog 宽度占屏幕宽度的比例, 0 为包裹内容 */
        private float screenWidthP;
        /** Dialog 显示出来的位置 默认在屏幕的中间 ，具体看 Gravity */
        private int gravity = Gravity.CENTER;
        /** Dialog 的背景 透明度 */
        private float dimAmount = 0.4f;
        /** 布局初始化回调 */
        private IDialog.OnBuildListener buildListener;
        /** Dialog 的触摸的背景区域是否可以取消 */
        private boolean isCancelableOutside = true;
        /** dialog 的动画, 0 为不设置 */
        private int animRes;
        /** Dialog 是否可以取消 ，当按下返回键是，是否取消 */
        private boolean cancelable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setScreenWidthP(float screenWidthP) {
            this.screenWidthP = screenWidthP;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setWindowBackgroundP(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setBuildChildListener(IDialog.OnBuildListener buildListener) {
            this.buildListener = buildListener;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutside) {
            this.isCancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setAnimStyle(int animRes) {
            this.animRes = animRes;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public HowsoDialog show() {
            HowsoDialog dialog = new HowsoDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(context).inflate(layoutRes, null);
            if (buildListener != null) {
                buildListener.onBuildChildView(dialog, view, layoutRes);
            }
            dialog.setContentView(view);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = screenWidthP > 0
                        ? (int) (context.getResources().getDisplayMetrics().widthPixels * screenWidthP)
                        : WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = gravity;
                params.dimAmount = dimAmount;
                window.setAttributes(params);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if (animRes != 0) {
                    window.setWindowAnimations(animRes);
                }
            }

            dialog.backCancelable = cancelable;
            // setCanceledOnTouchOutside(true) makes the window cancelable; onBackPressed still
            // honours backCancelable.
            dialog.setCancelable(cancelable || isCancelableOutside);
            dialog.setCanceledOnTouchOutside(isCancelableOutside);
            dialog.show();
            return dialog;
        }
    }
}
