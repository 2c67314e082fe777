/*
 * Binds BankManagerActivity's views and its click handler, in the style of Butter Knife generated
 * bindings. The bind-card and delete-card text views are both fields and click targets, so each is
 * looked up once, cast to TextView and given a debouncing listener that forwards to viewOnclick.
 * unbind clears every field, detaches both listeners and throws if called twice.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

public class BankManagerActivity_ViewBinding implements Unbinder {
  private BankManagerActivity target;

  private View viewTvBindCard;

  private View viewTvDelCard;

  public BankManagerActivity_ViewBinding(BankManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankManagerActivity_ViewBinding(final BankManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mLlBankContent = Utils.findRequiredViewAsType(source, R.id.ll_bank_content, "field 'mLlBankContent'", LinearLayout.class);
    // One lookup serves both the field and the click binding; findRequiredView confirms the view
    // exists and castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_bind_card, "field 'mTvBindCard' and method 'viewOnclick'");
    target.mTvBindCard = Utils.castView(view, R.id.tv_bind_card, "field 'mTvBindCard'", TextView.class);
    viewTvBindCard = view;
    // The debounced listener forwards to viewOnclick, which tells the bind and delete buttons
    // apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'mTvBankNum'", TextView.class);
    target.mTvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'mTvBankType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del_card, "field 'mTvdelCard' and method 'viewOnclick'");
    target.mTvdelCard = Utils.castView(view, R.id.tv_del_card, "field 'mTvdelCard'", TextView.class);
    viewTvDelCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.mLlNodata = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BankManagerActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBankContent = null;
    target.mTvBindCard = null;
    target.mTvBankName = null;
    target.mTvBankNum = null;
    target.mTvBankType = null;
    target.mTvdelCard = null;
    target.mLlNodata = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    viewTvBindCard.setOnClickListener(null);
    viewTvBindCard = null;
    viewTvDelCard.setOnClickListener(null);
    viewTvDelCard = null;
  }
}
