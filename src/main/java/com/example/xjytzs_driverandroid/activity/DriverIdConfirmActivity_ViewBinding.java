/*
 * Connects DriverIdConfirmActivity's view fields and click handler to its layout in the form
 * ButterKnife uses for @BindView and @OnClick. The constructor looks up each view by ID, failing
 * if one is absent or of the wrong type, and assigns the activity's fields. Taps on the photo area
 * and on the next button are both sent to onclickView. unbind clears the fields and listeners and
 * may run only once.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

public class DriverIdConfirmActivity_ViewBinding implements Unbinder {
  private DriverIdConfirmActivity target;

  private View viewRvHoldId;

  private View viewBtnDoNext;

  /**
   * With only the activity given, its window's decor view is the root searched for the views.
   */
  public DriverIdConfirmActivity_ViewBinding(DriverIdConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverIdConfirmActivity_ViewBinding(final DriverIdConfirmActivity target, View source) {
    this.target = target;

    View view;
    // The photo area is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.rv_sfzzm, "field 'mRvHoldId' and method 'onclickView'");
    target.mRvHoldId = Utils.castView(view, R.id.rv_sfzzm, "field 'mRvHoldId'", RelativeLayout.class);
    viewRvHoldId = view;
    // A debouncing listener, so a rapid double tap calls onclickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickView(p0);
      }
    });
    target.mIvHoldId = Utils.findRequiredViewAsType(source, R.id.iv_sfzzm, "field 'mIvHoldId'", ImageView.class);
    target.mIvCastHoldId = Utils.findRequiredViewAsType(source, R.id.iv_cast_sfzzm, "field 'mIvCastHoldId'", ImageView.class);
    target.mEtDriverPhone = Utils.findRequiredViewAsType(source, R.id.et_driver_phone, "field 'mEtDriverPhone'", EditText.class);
    // The next button is not kept as a field, only as a listener source.
    view = Utils.findRequiredView(source, R.id.btn_do_next, "method 'onclickView'");
    viewBtnDoNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverIdConfirmActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHoldId = null;
    target.mIvHoldId = null;
    target.mIvCastHoldId = null;
    target.mEtDriverPhone = null;

    // The views were kept only so their listeners can be detached here.
    viewRvHoldId.setOnClickListener(null);
    viewRvHoldId = null;
    viewBtnDoNext.setOnClickListener(null);
    viewBtnDoNext = null;
  }
}
