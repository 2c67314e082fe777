/*
 * Binds TrackRecordActivity's required MapView from its layout, throwing IllegalStateException
 * when the id is missing or the view is not a MapView. unbind clears that field.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.xjytzs_driverandroid.R;

public class TrackRecordActivity_ViewBinding implements Unbinder {
  private TrackRecordActivity target;

  public TrackRecordActivity_ViewBinding(TrackRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackRecordActivity_ViewBinding(TrackRecordActivity target, View source) {
    this.target = target;

    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
  }

  @Override
  public void unbind() {
    TrackRecordActivity target = this.target;
    // The first unbind nulled target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMap = null;

  }
}
