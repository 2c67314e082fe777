/*
 * Binds ModifyPwdActivity's views and click handlers. The constructor looks up each required view
 * under the source view and assigns it into the activity's fields. It routes clicks on the
 * forget-password text and the submit button to clickView through DebouncingOnClickListener.
 * unbind may run only once: it clears the fields and detaches both listeners.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View viewForgetPwd;

  private View viewRegist;

  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    target.mEtOrginPwd = Utils.findRequiredViewAsType(source, R.id.et_orgin_pwd, "field 'mEtOrginPwd'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'mEtConfirmPwd'", EditText.class);
    View view;
    // The forget-password view is found once and used both for the field, after castView checks it
    // is a TextView, and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'clickView'");
    target.mTvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // btn_regist has no field, only a click handler, so viewRegist keeps it just so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_regist, "method 'clickView'");
    viewRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOrginPwd = null;
    target.mEtPwd = null;
    target.mEtConfirmPwd = null;
    target.mTvForgetPwd = null;

    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewRegist.setOnClickListener(null);
    viewRegist = null;
  }
}
