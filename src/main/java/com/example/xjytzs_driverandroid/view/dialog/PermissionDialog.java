/*
 * Builds a two-button permission dialog whose text comes from constructors and chained setters and
 * is copied into the layout views once onCreate runs. Because the fields are read only at that
 * point, setters take effect only if called before the dialog is first created. A tap on either
 * button is reported to an optional OnCloseListener, with true for submit and false for cancel.
 */
package com.example.xjytzs_driverandroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.xjytzs_driverandroid.R;

/**
 * Dialog 权限弹窗
 */
public class PermissionDialog extends Dialog implements View.OnClickListener {

    private TextView contentTxt;
    private TextView titleTxt;//标题
    private TextView submitTxt;//确认
    private TextView cancelTxt;//关闭

    private String content;
    private String title;
    private String positiveName;
    private String negativeName;
    private OnCloseListener listener;

    /**
     * Uses the default theme and leaves content and listener null, so the content view gets null
     * text and button taps notify no one.
     */
    public PermissionDialog(Context context) {
        super(context);
    }

    public PermissionDialog(Context context, String content) {
        super(context, R.style.permissionDialog);
        this.content = content;
    }

    public PermissionDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.content = content;
    }

    public PermissionDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public PermissionDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    protected PermissionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public PermissionDialog setTitle(String title){
        this.title = title;
        return this;
    }

    public PermissionDialog setContent(String content){
        this.content = content;
        return this;
    }

    public PermissionDialog setPositiveButton(String name){
        positiveName = name;
        return this;
    }

    public PermissionDialog setNegativeButton(String name){
        negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the content, title, submit and cancel ids, because initView uses
        // each lookup result directly.
        setContentView(R.layout.dialog_common_permission);
        //禁止点击dialog外的区域取消dialog

        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Views are looked up only here, once per onCreate. Content is always written, even when null,
     * while the title and button labels replace the layout's own text only when they are
     * non-empty.
     */
    private void initView(){
        contentTxt = findViewById(R.id.content);
        titleTxt = findViewById(R.id.title);
        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        contentTxt.setText(content);
        if(positiveName != null && !TextUtils.isEmpty(positiveName)){
            submitTxt.setText(positiveName);
        }
        if(negativeName != null && !TextUtils.isEmpty(negativeName)){
            cancelTxt.setText(negativeName);
        }
        if(title != null && !TextUtils.isEmpty(title)){
            titleTxt.setText(title);
        }
    }

    /**
     * Receives this dialog and which button was tapped.
     */
    public interface OnCloseListener {
        /**
         * @param dialog
         * @param status true 表示yes  false表示no
         */
        void onClick(Dialog dialog, boolean status);
    }

    @Override
    public void onClick(View v) {
        // Cancel reports false and then dismisses, while submit reports true without dismissing,
        // so the dialog stays open unless the listener closes it. Any other id is ignored.
        int id = v.getId();
        if (id == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();//隐藏dialog
        } else if (id == R.id.submit) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        }
    }
}
