/*
 * Connects SettingActivity's fields and clicks to its layout views. The constructor looks up each
 * required view by id, assigns the typed fields and routes six views' clicks to target.clickView
 * through debouncing listeners. It keeps each clicked view so that unbind can later remove its
 * listener and clear the target's fields. unbind may run only once per binding.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewRlModifyPwd;
  private View viewBtnOut;
  private View viewBtnLoginOut;
  private View viewRlVersionMsg;
  private View viewRlSetPwd;
  private View viewRlZhuxiao;

  /**
   * Binds against the activity's window decor view, so the content view must already be set when
   * this runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException naming the quoted field when the
    // id is missing or the view has another type, so every listed id must exist in the layout.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mLlSetPwd = Utils.findRequiredViewAsType(source, R.id.ll_set_pwd, "field 'mLlSetPwd'", LinearLayout.class);
    // Found once and used both as the mRlModifyPwd field and as a click source, hence the combined
    // description in the error text.
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "field 'mRlModifyPwd' and method 'clickView'");
    target.mRlModifyPwd = Utils.castView(view, R.id.rl_modify_pwd, "field 'mRlModifyPwd'", RelativeLayout.class);
    viewRlModifyPwd = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been handed
    // on, so a fast double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_out, "field 'btnOut' and method 'clickView'");
    target.btnOut = Utils.castView(view, R.id.btn_out, "field 'btnOut'", Button.class);
    viewBtnOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // This button has no field in the activity; the view is kept here only so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'clickView'");
    viewBtnLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version_msg, "method 'clickView'");
    viewRlVersionMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_pwd, "method 'clickView'");
    viewRlSetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhuxiao, "method 'clickView'");
    viewRlZhuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // The first unbind nulls target, so a second call throws; each binding must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;
    target.mLlSetPwd = null;
    target.mRlModifyPwd = null;
    target.btnOut = null;

    // Removing the listeners stops a later click from calling clickView on the activity whose
    // fields were just cleared.
    viewRlModifyPwd.setOnClickListener(null);
    viewRlModifyPwd = null;
    viewBtnOut.setOnClickListener(null);
    viewBtnOut = null;
    viewBtnLoginOut.setOnClickListener(null);
    viewBtnLoginOut = null;
    viewRlVersionMsg.setOnClickListener(null);
    viewRlVersionMsg = null;
    viewRlSetPwd.setOnClickListener(null);
    viewRlSetPwd = null;
    viewRlZhuxiao.setOnClickListener(null);
    viewRlZhuxiao = null;
  }
}
