/*
 * Connects the layout views of TruckTractoricensVertifyActivity to its fields and sends clicks on
 * three views to clickView. The constructor looks up each required view by id, and any view it
 * can't find causes a failure that carries the field description. unbind may run only once: it
 * clears the fields and the listeners, and a second call throws.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;
import com.ruffian.library.widget.RImageView;

public class TruckTractoricensVertifyActivity_ViewBinding implements Unbinder {
  private TruckTractoricensVertifyActivity target;

  private View rvXszView;

  private View tvCarEngerView;

  private View btnDoNextView;

  public TruckTractoricensVertifyActivity_ViewBinding(TruckTractoricensVertifyActivity target) {
    // With no source view given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TruckTractoricensVertifyActivity_ViewBinding(final TruckTractoricensVertifyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv_xsz, "field 'mRvXsz' and method 'clickView'");
    target.mRvXsz = Utils.castView(view, R.id.rv_xsz, "field 'mRvXsz'", RelativeLayout.class);
    rvXszView = view;
    // Each click listener is a DebouncingOnClickListener, so a click that arrives while another is
    // still being handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mIvXsz = Utils.findRequiredViewAsType(source, R.id.iv_xsz, "field 'mIvXsz'", RImageView.class);
    target.mIvCastXsz = Utils.findRequiredViewAsType(source, R.id.iv_cast_xsz, "field 'mIvCastXsz'", RImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_enger, "field 'mTvCarEneger' and method 'clickView'");
    target.mTvCarEneger = Utils.castView(view, R.id.tv_car_enger, "field 'mTvCarEneger'", TextView.class);
    tvCarEngerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", EditText.class);
    // The next button gets only a click binding and no field, so the view is stored here just so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_do_next, "method 'clickView'");
    btnDoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TruckTractoricensVertifyActivity target = this.target;
    // The target being null shows that unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvXsz = null;
    target.mIvXsz = null;
    target.mIvCastXsz = null;
    target.mTvCarEneger = null;
    target.mTvCarNum = null;

    rvXszView.setOnClickListener(null);
    rvXszView = null;
    tvCarEngerView.setOnClickListener(null);
    tvCarEngerView = null;
    btnDoNextView.setOnClickListener(null);
    btnDoNextView = null;
  }
}
