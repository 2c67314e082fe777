/*
 * Binds ZhuXiaoTextActivity's tvText field and releases it again. A constructor looks up
 * R.id.tv_text under a root view and assigns it to the activity. unbind clears both the field and
 * the stored target.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

public class ZhuXiaoTextActivity_ViewBinding implements Unbinder {
  private ZhuXiaoTextActivity target;

  public ZhuXiaoTextActivity_ViewBinding(ZhuXiaoTextActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuXiaoTextActivity_ViewBinding(ZhuXiaoTextActivity target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuXiaoTextActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
