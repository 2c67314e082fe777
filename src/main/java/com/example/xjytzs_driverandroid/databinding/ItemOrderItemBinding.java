/*
 * Gives typed access to the views of the item_order_item layout: an ImageView, a LinearLayout and
 * five TextViews under a LinearLayout root. inflate produces the view tree and passes its root to
 * bind. bind resolves each child by id in a fixed order and builds an instance only when all of
 * them are found. If a child is missing, it throws a NullPointerException that names the first
 * missing id.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ItemOrderItemBinding implements ViewBinding {
  /**
   * Private so callers reach the root only via getRoot, which returns it with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final TextView tvEndArea;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvStartArea;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvStatus;

  private ItemOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout llHome, @NonNull TextView tvEndArea, @NonNull TextView tvEndCity,
      @NonNull TextView tvStartArea, @NonNull TextView tvStartCity, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.llHome = llHome;
    this.tvEndArea = tvEndArea;
    this.tvEndCity = tvEndCity;
    this.tvStartArea = tvStartArea;
    this.tvStartCity = tvStartCity;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's root, which bind needs; the
    // parent argument only shapes inflation.
    View root = inflater.inflate(R.layout.item_order_item, parent, false);
    // A true flag with a null parent ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups go iv_state, ll_home, then the area, city and status texts, and each assigns id
    // first. If ll_home and tv_status are both absent, ll_home is the id reported.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.tv_end_area;
      TextView tvEndArea = rootView.findViewById(id);
      if (tvEndArea == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = rootView.findViewById(id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_start_area;
      TextView tvStartArea = rootView.findViewById(id);
      if (tvStartArea == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = rootView.findViewById(id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new ItemOrderItemBinding((LinearLayout) rootView, ivState, llHome, tvEndArea,
          tvEndCity, tvStartArea, tvStartCity, tvStatus);
    }
    // id is the first id whose lookup returned null, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
