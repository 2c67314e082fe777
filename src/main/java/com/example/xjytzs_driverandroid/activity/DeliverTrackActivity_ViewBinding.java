/*
 * Binds the map view and the start and end time labels of DeliverTrackActivity from a root view
 * and nulls them on unbind. A missing or mistyped view throws during binding.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.xjytzs_driverandroid.R;

/**
 * Provides unbinding for {@link DeliverTrackActivity}
 */
public class DeliverTrackActivity_ViewBinding implements Unbinder {
  private DeliverTrackActivity target;

  /**
   * Searches the window's decor view, so the content view must be set first.
   */
  @UiThread
  public DeliverTrackActivity_ViewBinding(DeliverTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverTrackActivity_ViewBinding(DeliverTrackActivity target, View source) {
    this.target = target;

    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and then clearing it makes any later unbind throw.
    DeliverTrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMap = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
  }
}
