/*
 * Binds the three rows of UserProtocolActivity to its doClick method with debounced listeners, so
 * a second tap during handling is ignored. No view fields are set. Instead, the binding keeps the
 * views itself so unbind can later remove their listeners.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

public class UserProtocolActivity_ViewBinding implements Unbinder {
  private UserProtocolActivity target;

  private View rlSignContractView;

  private View rlAgreementView;

  private View rlUserProtocolView;

  public UserProtocolActivity_ViewBinding(UserProtocolActivity target) {
    // With only the activity given, lookups start from the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserProtocolActivity_ViewBinding(final UserProtocolActivity target, View source) {
    this.target = target;

    View view;
    // If any of the three row ids is missing from the layout, the lookup fails before any listener
    // is attached.
    view = Utils.findRequiredView(source, R.id.rl_sign_contract, "method 'doClick'");
    rlSignContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement, "method 'doClick'");
    rlAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_protocol, "method 'doClick'");
    rlUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws, because the first call already cleared the target.
    UserProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops their references to the activity once the binding ends.
    rlSignContractView.setOnClickListener(null);
    rlSignContractView = null;
    rlAgreementView.setOnClickListener(null);
    rlAgreementView = null;
    rlUserProtocolView.setOnClickListener(null);
    rlUserProtocolView = null;
  }
}
