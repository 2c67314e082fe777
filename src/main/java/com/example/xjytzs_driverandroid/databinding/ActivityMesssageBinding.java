/*
 * Binds the activity_messsage layout, a LinearLayout root holding an image view, a RecyclerView
 * and a SmartRefreshLayout, and exposes them as final fields. Callers inflate through either
 * overload or pass an existing tree to bind; bind finds each view by ID and throws if one is
 * absent. The fields are fixed once built.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMesssageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadFresh;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  private ActivityMesssageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadFresh,
      @NonNull RecyclerView rvMsg, @NonNull SmartRefreshLayout srlOrder) {
    this.rootView = rootView;
    this.ivHeadFresh = ivHeadFresh;
    this.rvMsg = rvMsg;
    this.srlOrder = srlOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMesssageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMesssageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; addView runs only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_messsage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMesssageBinding bind(@NonNull View rootView) {
    int id;
    // If rv_msg is absent, iv_head_fresh was found, id holds R.id.rv_msg at the break, and
    // srl_order is never looked up.
    missingId: {
      id = R.id.iv_head_fresh;
      ImageView ivHeadFresh = (ImageView) rootView.findViewById(id);
      if (ivHeadFresh == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = (RecyclerView) rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.srl_order;
      // A view with this ID that is not a SmartRefreshLayout makes the cast throw
      // ClassCastException instead of the missing-view error.
      SmartRefreshLayout srlOrder = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlOrder == null) {
        break missingId;
      }

      return new ActivityMesssageBinding((LinearLayout) rootView, ivHeadFresh, rvMsg, srlOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
