/*
 * Exposes the map view, location container and navigation text of the activity_routing layout as
 * typed, non-null fields. bind is the sole path to an instance: it verifies all three views in
 * order before the private constructor runs, and inflate simply builds the tree first.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.example.xjytzs_driverandroid.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityRoutingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final RRelativeLayout rlLocation;

  @NonNull
  public final RTextView tvNavigation;

  private ActivityRoutingBinding(@NonNull RelativeLayout rootView, @NonNull MapView map,
      @NonNull RRelativeLayout rlLocation, @NonNull RTextView tvNavigation) {
    this.rootView = rootView;
    this.map = map;
    this.rlLocation = rlLocation;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent, if any, only supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_routing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The map is looked up first, so a layout lacking it reports map even if the other two views
      // are also absent.
      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RRelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      RTextView tvNavigation = rootView.findViewById(id);
      if (tvNavigation == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so the layout's top element must be one or a subclass of
      // it.
      return new ActivityRoutingBinding((RelativeLayout) rootView, map, rlLocation, tvNavigation);
    }
    // Reached only via a break; id then holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
