/*
 * Wraps the item_car_leader layout, a LinearLayout root holding two TextViews, tv_leader_name and
 * tv_leader_phone. Either inflate path ends in bind, which looks up both children. bind returns an
 * instance only when both are present. Otherwise it throws NullPointerException carrying the
 * resource name of the first child not found.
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

public final class ItemCarLeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeaderName;

  @NonNull
  public final TextView tvLeaderPhone;

  private ItemCarLeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeaderName,
      @NonNull TextView tvLeaderPhone) {
    this.rootView = rootView;
    this.tvLeaderName = tvLeaderName;
    this.tvLeaderPhone = tvLeaderPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that the returned root is the item itself. Attaching, when
    // requested, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarLeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only tv_leader_phone is missing, the first lookup succeeds, id becomes
    // R.id.tv_leader_phone, and the break leaves it set for the message below.
    missingId: {
      id = R.id.tv_leader_name;
      TextView tvLeaderName = rootView.findViewById(id);
      if (tvLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_leader_phone;
      TextView tvLeaderPhone = rootView.findViewById(id);
      if (tvLeaderPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root class throws
      // ClassCastException here.
      return new ItemCarLeaderBinding((LinearLayout) rootView, tvLeaderName, tvLeaderPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
