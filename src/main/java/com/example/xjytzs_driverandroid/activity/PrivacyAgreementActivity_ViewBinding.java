/*
 * Wires PrivacyAgreementActivity to its layout: it fills mTvTips and sends clicks on the cancel
 * and continue views to the activity's click method. The clickable views are kept in fields so
 * unbind can detach their listeners. unbind clears every reference it set and may run only once.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

public class PrivacyAgreementActivity_ViewBinding implements Unbinder {
  private PrivacyAgreementActivity target;

  /**
   * These two fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view7f090316;

  private View view7f09007f;

  public PrivacyAgreementActivity_ViewBinding(PrivacyAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyAgreementActivity_ViewBinding(final PrivacyAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    view7f090316 = view;
    // Both listeners call the same click method and pass the tapped view, and the activity tells
    // them apart by id. DebouncingOnClickListener drops a second click that arrives before the
    // first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'click'");
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
  }
}
