/*
 * Binds RegistActivity's views and click handlers. For the three clickable views, one lookup
 * serves as both the typed field and the click source. The two edit texts are bound as fields
 * only. unbind reverses all of this once, first nulling the activity fields and then detaching the
 * stored views' listeners.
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

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * Each stored view is kept only so unbind can clear its click listener.
   */
  private View view7f09034b;

  private View view7f090358;

  private View view7f090087;

  public RegistActivity_ViewBinding(RegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message names both the field and the
    // method that need the view. castView then checks the type against TextView under the field
    // name.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'getCode'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view7f09034b = view;
    // These listeners call methods with no arguments, so the clicked view passed to doClick is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_has_account, "field 'mTvHasAccount' and method 'finishPage'");
    target.mTvHasAccount = Utils.castView(view, R.id.tv_has_account, "field 'mTvHasAccount'", TextView.class);
    view7f090358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishPage();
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
    // The edit texts take no listeners, so no view reference is kept for them.
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhoneNum'", EditText.class);
    target.mEtVertifyCode = Utils.findRequiredViewAsType(source, R.id.ev_vertify_code, "field 'mEtVertifyCode'", EditText.class);
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // The activity reference is taken into a local and then nulled, so a repeated unbind fails
    // fast instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGetCode = null;
    target.mTvHasAccount = null;
    target.mBtnRegist = null;
    target.mEtPhoneNum = null;
    target.mEtVertifyCode = null;

    // Each stored view has its listener removed and is then nulled, so neither it nor the listener
    // keeps the activity alive.
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
    view7f090358.setOnClickListener(null);
    view7f090358 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
