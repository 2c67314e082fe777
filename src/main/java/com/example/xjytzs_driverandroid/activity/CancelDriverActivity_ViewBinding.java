/*
 * Binds CancelDriverActivity's agreement text view and next button from the layout by id, failing
 * when either is missing or has another view type. The activity attaches its own click listeners,
 * so unbind only clears the two fields.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

public class CancelDriverActivity_ViewBinding implements Unbinder {
  private CancelDriverActivity target;

  public CancelDriverActivity_ViewBinding(CancelDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelDriverActivity_ViewBinding(CancelDriverActivity target, View source) {
    this.target = target;

    target.tvXieYi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieYi'", TextView.class);
    target.btn_do_next = Utils.findRequiredViewAsType(source, R.id.btn_do_next, "field 'btn_do_next'", Button.class);
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because the first call clears target.
    CancelDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXieYi = null;
    target.btn_do_next = null;
  }
}
