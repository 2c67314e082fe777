/*
 * Wires BindCardStepTwoActivity to its layout by looking up the phone field and three text views
 * by id and storing them in the activity's fields. Clicks on the next button are routed to
 * viewOnclick, and unbind reverses all of this.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

public class BindCardStepTwoActivity_ViewBinding implements Unbinder {
  private BindCardStepTwoActivity target;

  /**
   * Kept so that unbind can detach the click listener from the next button.
   */
  private View view2131296386;

  public BindCardStepTwoActivity_ViewBinding(BindCardStepTwoActivity target) {
    // With no explicit root view, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindCardStepTwoActivity_ViewBinding(final BindCardStepTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from the layout or names a view of
    // another type.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'mTvBankNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_do_next, "method 'viewOnclick'");
    view2131296386 = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the current one
    // has been handled, which limits duplicate doNext calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindCardStepTwoActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listener stops the views from calling into the activity
    // after unbind.
    target.mEtPhone = null;
    target.mTvName = null;
    target.mTvBankName = null;
    target.mTvBankNum = null;

    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
