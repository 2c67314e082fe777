/*
 * Binds the activity_track_record layout, a LinearLayout holding a single MapView, so callers
 * reach the map through the map field rather than a lookup of their own. bind throws a
 * NullPointerException with the resource name when the map id is not found under the root.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.example.xjytzs_driverandroid.R;

public final class ActivityTrackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView map;

  private ActivityTrackRecordBinding(@NonNull LinearLayout rootView, @NonNull MapView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_track_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackRecordBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // The cast means rootView itself must be a LinearLayout; a root of another type throws
      // ClassCastException here even when the map is found.
      return new ActivityTrackRecordBinding((LinearLayout) rootView, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
