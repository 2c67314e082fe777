/*
 * Binds ResetPwdActivity's views. The get-code and submit views double as fields and debounced
 * click sources that call getCode and startRegist. The four edit texts are bound as fields only.
 * unbind nulls all of them and detaches both listeners, and a second call throws.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * These two views are kept only so unbind can remove their listeners.
   */
  private View view7f09034b;

  private View view7f090087;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; the error message names both so a
    // missing id points at each dependency.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'getCode'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view7f09034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'mBtnRegist' and method 'startRegist'");
    target.mBtnRegist = Utils.castView(view, R.id.btn_regist, "field 'mBtnRegist'", Button.class);
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startRegist();
      }
    });
    // These lookups also throw if an id is missing from the layout, so binding fails at
    // construction rather than on first use.
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhoneNum'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'mEtConfirmPwd'", EditText.class);
    target.mEtVertifyCode = Utils.findRequiredViewAsType(source, R.id.ev_vertify_code, "field 'mEtVertifyCode'", EditText.class);
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // Nulling the target before clearing anything makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGetCode = null;
    target.mBtnRegist = null;
    target.mEtPhoneNum = null;
    target.mEtPwd = null;
    target.mEtConfirmPwd = null;
    target.mEtVertifyCode = null;

    // Listeners are cleared after the fields, and both stored views are then dropped.
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
