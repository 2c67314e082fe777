/*
 * Binds the activity_msg layout, a LinearLayout root holding an image view, a RecyclerView and a
 * SmartRefreshLayout, as final fields. The IDs it reads match those read by
 * ActivityMesssageBinding, but findViewById searches only under the root given to bind, so each
 * binding holds views of its own tree.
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

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadFresh;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  private ActivityMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadFresh,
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
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is this layout's root because attachToRoot is false; attaching is done
    // below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's ID; if iv_head_fresh is missing,
    // neither later lookup runs.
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
      SmartRefreshLayout srlOrder = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlOrder == null) {
        break missingId;
      }

      return new ActivityMsgBinding((LinearLayout) rootView, ivHeadFresh, rvMsg, srlOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException names the missing view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
