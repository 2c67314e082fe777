/*
 * Binds the adapter_hotel_select_date_child layout to typed fields. inflate builds the view tree
 * and passes it to bind, which looks up three child views by ID, casts the root to LinearLayout
 * and stores everything in a new immutable instance. The root also serves as llBg, so llBg and
 * getRoot() return the same object. If any required ID is absent, bind throws instead of returning
 * a partial binding.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.zxing.datepicker.LineTextview;

public final class AdapterHotelSelectDateChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LineTextview tvDateDel;

  @NonNull
  public final TextView tvStatus;

  private AdapterHotelSelectDateChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull TextView tvDate, @NonNull LineTextview tvDateDel,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvDate = tvDate;
    this.tvDateDel = tvDateDel;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotelSelectDateChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are resolved against no container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotelSelectDateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand below, so bind receives
    // the inflated root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_hotel_select_date_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotelSelectDateChildBinding bind(@NonNull View rootView) {
    LinearLayout llBg = (LinearLayout) rootView;

    int id;
    // id always holds the ID tried last, so breaking out of this block lets the code after it name
    // the first missing view.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dateDel;
      LineTextview tvDateDel = rootView.findViewById(id);
      if (tvDateDel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new AdapterHotelSelectDateChildBinding((LinearLayout) rootView, llBg, tvDate,
          tvDateDel, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
