/*
 * Binds the adapter_hotel_select_date layout, a LinearLayout root holding a RecyclerView and a
 * TextView, and hands out both as non-null fields. bind checks rv_date before tv_date, so if both
 * are missing the message names rv_date.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class AdapterHotelSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here, and it
   * shows no items until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvDate;

  private AdapterHotelSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDate, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvDate = rvDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotelSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotelSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When this is inflated as a RecyclerView item, pass the RecyclerView as parent with
    // attachToParent false. The parent then supplies layout parameters, and RecyclerView adds item
    // views itself.
    View root = inflater.inflate(R.layout.adapter_hotel_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotelSelectDateBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_date;
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout.
      return new AdapterHotelSelectDateBinding((LinearLayout) rootView, rvDate, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
