package com.example.xjytzs_driverandroid.view;

import android.content.Context;
import android.view.View;

/**
 * The handle passed to dialog callbacks. Button, build and dismiss listeners all receive the
 * current dialog, so they can dismiss it or read its context.
 */
public interface IDialog {

    Context getContext();

    void dismiss();

    interface OnBuildListener {
        /**
         * 调用自定义 组件初始化
         * @param iDialog        当前Dialog
         * @param customView    Dialog 的 View
         * @param layoutRes        LayoutRes
         */
        void onBuildChildView(IDialog iDialog, View customView, int layoutRes);
    }

    interface OnClickListener {
        /**
         * 调用 取消 或者 确定 接口
         * @param iDialog        当前Dialog
         */
        void onClick(IDialog iDialog);
    }

    interface OnDismissListener {
        /**
         * dialog 消失之后调用 接口
         * @param iDialog        当前Dialog
         */
        void onDismiss(IDialog iDialog);
    }
}
