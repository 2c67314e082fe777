/*
 * Connects RoutingActivity to its layout. It puts the map view into the activity's mMap field and
 * attaches debouncing click listeners to the navigation and location views, both of which call
 * onViewClicked, which then switches on the view id. unbind clears the field and the listeners and
 * may run only once.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.xjytzs_driverandroid.R;

public class RoutingActivity_ViewBinding implements Unbinder {
  private RoutingActivity target;

  private View tvNavigationView;

  private View rlLocationView;

  public RoutingActivity_ViewBinding(RoutingActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public RoutingActivity_ViewBinding(final RoutingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has the wrong type; the text
    // string names the field or method for that error.
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onViewClicked'");
    tvNavigationView = view;
    // Rapid repeated taps are filtered before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoutingActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMap = null;

    tvNavigationView.setOnClickListener(null);
    tvNavigationView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
  }
}
