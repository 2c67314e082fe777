/*
 * Wraps the address search screen layout. inflate loads activity_address_search and hands the root
 * to bind, which looks up ten child views by id and stores them as final fields. Any absent id
 * stops binding with an exception naming that id, so a returned binding always has every field
 * set.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.view.ClearEditText;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityAddressSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReport;

  /**
   * Only the reference is held; nothing here drives the map view's lifecycle.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RRelativeLayout rlLocation;

  @NonNull
  public final RRelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RTextView tvNavigation;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityAddressSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etAddress, @NonNull ImageView ivBack, @NonNull ImageView ivReport,
      @NonNull MapView map, @NonNull RelativeLayout rlList, @NonNull RRelativeLayout rlLocation,
      @NonNull RRelativeLayout rlReport, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvAddress, @NonNull RTextView tvNavigation) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.ivBack = ivBack;
    this.ivReport = ivReport;
    this.map = map;
    this.rlList = rlList;
    this.rlLocation = rlLocation;
    this.rlReport = rlReport;
    this.rlTop = rlTop;
    this.rvAddress = rvAddress;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the root itself comes back rather than the
    // parent. When attachToParent is true the root is added by hand, and a null parent then fails
    // on addView.
    View root = inflater.inflate(R.layout.activity_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et_address;
      // Lookups run in a fixed order and id always holds the one being tried, so after a break it
      // names the first missing view. A view of another class under this id throws
      // ClassCastException on assignment instead.
      ClearEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RRelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RRelativeLayout rlReport = rootView.findViewById(id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      RTextView tvNavigation = rootView.findViewById(id);
      if (tvNavigation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddressSearchBinding((RelativeLayout) rootView, etAddress, ivBack,
          ivReport, map, rlList, rlLocation, rlReport, rlTop, rvAddress, tvNavigation);
    }
    // Example: if rv_address is absent, the first eight lookups pass and id equals
    // R.id.rv_address. The message then ends with the resource name in package:id/rv_address form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
