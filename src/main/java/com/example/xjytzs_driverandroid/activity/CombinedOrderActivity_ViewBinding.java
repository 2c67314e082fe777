/*
 * Binds the combined-order screen's list, refresh layout, header image and start button onto a
 * CombinedOrderActivity, and routes button clicks to its batchBill method. The button view is also
 * kept here so that unbind can detach its listener after nulling the activity's fields.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Provides unbinding for {@link CombinedOrderActivity}
 */
public class CombinedOrderActivity_ViewBinding implements Unbinder {
  private CombinedOrderActivity target;

  /**
   * Held untyped only so unbind can remove the click listener; the activity's own mBtnStartCar
   * field is nulled separately.
   */
  private View startCarView;

  @UiThread
  public CombinedOrderActivity_ViewBinding(CombinedOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CombinedOrderActivity_ViewBinding(final CombinedOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRvOrder'", RecyclerView.class);
    target.mIvHeadFresh = Utils.findRequiredViewAsType(source, R.id.iv_head_fresh, "field 'mIvHeadFresh'", ImageView.class);
    target.mSrlOrder = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'mSrlOrder'", SmartRefreshLayout.class);
    // Looked up once as a plain View and then cast to Button for the field, so the same instance
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_start_car, "field 'mBtnStartCar' and method 'batchBill'");
    target.mBtnStartCar = Utils.castView(view, R.id.btn_start_car, "field 'mBtnStartCar'", Button.class);
    startCarView = view;
    // DebouncingOnClickListener drops further clicks until its pending reset runs, so a rapid
    // double tap calls batchBill once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.batchBill();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CombinedOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOrder = null;
    target.mIvHeadFresh = null;
    target.mSrlOrder = null;
    target.mBtnStartCar = null;

    // Detaching the listener stops a later click from calling batchBill on the released activity.
    startCarView.setOnClickListener(null);
    startCarView = null;
  }
}
