/*
 * Connects MyBillActivity's layout to its fields. The constructor finds each required view under
 * the source view, cast to the field type, and sends clicks on the time-picker row to chooseTime
 * through a DebouncingOnClickListener. unbind may run only once; it nulls every bound field and
 * removes that single listener.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBillActivity_ViewBinding implements Unbinder {
  private MyBillActivity target;

  private View viewTimePicker;

  public MyBillActivity_ViewBinding(MyBillActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyBillActivity_ViewBinding(final MyBillActivity target, View source) {
    this.target = target;

    View view;
    // The time-picker row fills both mLlMybill and the click hook, so it is found once, cast
    // separately, and kept in viewTimePicker for unbind.
    view = Utils.findRequiredView(source, R.id.ll_time_picker, "field 'mLlMybill' and method 'chooseTime'");
    target.mLlMybill = Utils.castView(view, R.id.ll_time_picker, "field 'mLlMybill'", LinearLayout.class);
    viewTimePicker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // chooseTime takes no argument, so the clicked view p0 is not passed on.
        target.chooseTime();
      }
    });
    // Each required lookup fails if the id is absent from the source view or the view is not of
    // the requested type.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRvMyBill = Utils.findRequiredViewAsType(source, R.id.rv_my_bill, "field 'mRvMyBill'", RecyclerView.class);
    target.mIvHeadFresh = Utils.findRequiredViewAsType(source, R.id.iv_head_fresh, "field 'mIvHeadFresh'", ImageView.class);
    target.mSrlOrder = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'mSrlOrder'", SmartRefreshLayout.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mTvExpend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'mTvExpend'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBillActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlMybill = null;
    target.mTvTime = null;
    target.mRvMyBill = null;
    target.mIvHeadFresh = null;
    target.mSrlOrder = null;
    target.mTvIncome = null;
    target.mTvExpend = null;

    viewTimePicker.setOnClickListener(null);
    viewTimePicker = null;
  }
}
