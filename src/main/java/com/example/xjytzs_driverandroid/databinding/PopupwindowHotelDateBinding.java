/*
 * Inflates or wraps the popupwindow_hotel_date layout and holds its btn_close text view, the rv
 * RecyclerView and the tv_ok text view under a RelativeLayout root. Both inflate overloads pass
 * through bind, which finds the three views in order and constructs the binding only when all
 * exist, otherwise throwing with the first missing ID.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class PopupwindowHotelDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOk;

  private PopupwindowHotelDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClose,
      @NonNull RecyclerView rv, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rv = rv;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowHotelDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowHotelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout params; the root is added below when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.popupwindow_hotel_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowHotelDateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // Reached only when btn_close was found; if rv is absent, id stays R.id.rv and the message
      // names it.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast.
      return new PopupwindowHotelDateBinding((RelativeLayout) rootView, btnClose, rv, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
