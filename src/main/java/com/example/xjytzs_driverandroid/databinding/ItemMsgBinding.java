/*
 * Binds the item_msg layout: a LinearLayout root, the TextView tv_msg_title and the view v_status.
 * inflate builds the tree and passes it to bind. bind requires both children and throws
 * NullPointerException naming the first one that is absent.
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

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * Declared as a plain View, so any widget class under v_status is accepted without a cast
   * failure. Only its absence is an error.
   */
  @NonNull
  public final View vStatus;

  private ItemMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsgTitle,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.tvMsgTitle = tvMsgTitle;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than parent. Attaching is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_msg_title is present but v_status is not, id is R.id.v_status when the break runs. The
    // message then names v_status.
    missingId: {
      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMsgBinding((LinearLayout) rootView, tvMsgTitle, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
