/*
 * Gives typed access to the views of the item_order_list layout: one LinearLayout and four
 * TextViews under a LinearLayout root. inflate creates the view tree and passes its root to bind.
 * bind resolves each child by id and returns an instance only when every child is found. Otherwise
 * it throws a NullPointerException that names the first missing id.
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

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so bind looks up btn_confirm as a TextView and callers get
   * TextView methods on it.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimes;

  /**
   * Private; bind supplies views already checked for null, in this parameter order.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout llContent, @NonNull TextView tvComName, @NonNull TextView tvPrice,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llContent = llContent;
    this.tvComName = tvComName;
    this.tvPrice = tvPrice;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its return value is the layout root; attaching is handled by
    // addView below when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Five lookups in a fixed order, each assigning id first. If btn_confirm is absent, the block
    // exits at once and btn_confirm is reported even if the others are also absent.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_com_name;
      TextView tvComName = rootView.findViewById(id);
      if (tvComName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemOrderListBinding((LinearLayout) rootView, btnConfirm, llContent, tvComName,
          tvPrice, tvTimes);
    }
    // Turns the first unresolved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
