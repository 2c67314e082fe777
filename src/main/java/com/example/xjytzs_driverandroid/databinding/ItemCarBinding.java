/*
 * Gives typed access to the three TextViews of the item_car layout under a LinearLayout root.
 * inflate builds the tree from R.layout.item_car and hands it to bind. bind finds tv_car_num,
 * tv_car_type and tv_car_weight in that order and builds the instance only if all three exist.
 * Otherwise it throws NullPointerException naming the first id it could not find.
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

public final class ItemCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarWeight;

  private ItemCarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarNum,
      @NonNull TextView tvCarType, @NonNull TextView tvCarWeight) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvCarType = tvCarType;
    this.tvCarWeight = tvCarWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the item root itself. A given parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    // If this flag is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tv_car_type is missing, the break leaves id equal to R.id.tv_car_type. The
    // lines after the block turn that id into the exception message, and tv_car_weight is never
    // searched.
    missingId: {
      id = R.id.tv_car_num;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_car_weight;
      TextView tvCarWeight = rootView.findViewById(id);
      if (tvCarWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCarBinding((LinearLayout) rootView, tvCarNum, tvCarType, tvCarWeight);
    }
    // getResourceName converts the recorded id into a readable resource name, so the message
    // identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
