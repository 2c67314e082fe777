/*
 * Binds AddressSearchActivity's views and click handlers to a root view, in the style of Butter
 * Knife generated bindings. Six views are looked up as required views of the expected type. The
 * navigation, report and location views get debouncing click listeners that all forward to
 * onViewClicked. References to those three views are kept so unbind can detach their listeners,
 * and unbind may run only once.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.xjytzs_driverandroid.R;

public class AddressSearchActivity_ViewBinding implements Unbinder {
  private AddressSearchActivity target;

  private View viewTvNavigation;

  private View viewRlReport;

  private View viewRlLocation;

  public AddressSearchActivity_ViewBinding(AddressSearchActivity target) {
    // With only an activity given, the window's decor view becomes the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public AddressSearchActivity_ViewBinding(final AddressSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID or a view of another type throws at bind time, so layout mismatches surface
    // here rather than at first use.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mRvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRvAddress'", RecyclerView.class);
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onViewClicked'");
    viewTvNavigation = view;
    // The debouncing wrapper ignores rapid repeat clicks before forwarding to onViewClicked, which
    // switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_report, "method 'onViewClicked'");
    viewRlReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    viewRlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressSearchActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEtAddress = null;
    target.mRvAddress = null;
    target.mMap = null;
    target.mRlTop = null;
    target.mRlList = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewTvNavigation.setOnClickListener(null);
    viewTvNavigation = null;
    viewRlReport.setOnClickListener(null);
    viewRlReport = null;
    viewRlLocation.setOnClickListener(null);
    viewRlLocation = null;
  }
}
