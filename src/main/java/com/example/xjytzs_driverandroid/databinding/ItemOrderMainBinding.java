/*
 * Gives typed access to the views of the item_order_main layout: a Button, an ImageView, two
 * LinearLayouts and four TextViews under a LinearLayout root. inflate builds the view tree and
 * passes its root to bind. bind resolves each child by id in a fixed order and creates an instance
 * only when all are found. Its fields are therefore non-null, and a missing view instead throws a
 * NullPointerException naming the first absent id.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ItemOrderMainBinding implements ViewBinding {
  /**
   * Private root handed out only via getRoot, typed as LinearLayout because bind casts it so.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvDriverMsg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDes;

  /**
   * Only bind constructs instances; the argument order at its call must match this parameter list.
   */
  private ItemOrderMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivJt, @NonNull LinearLayout llContent, @NonNull LinearLayout llCost,
      @NonNull TextView tvComName, @NonNull TextView tvDriverMsg, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDes) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivJt = ivJt;
    this.llContent = llContent;
    this.llCost = llCost;
    this.tvComName = tvComName;
    this.tvDriverMsg = tvDriverMsg;
    this.tvPrice = tvPrice;
    this.tvPriceDes = tvPriceDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater so it returns the layout root. The parent only informs
    // inflation, and attaching is a separate addView step below.
    View root = inflater.inflate(R.layout.item_order_main, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Eight lookups run in this order, each setting id before searching. If ll_cost and
    // tv_price_des are both absent, id is R.id.ll_cost when the block ends, so ll_cost is what
    // gets reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_jt;
      ImageView ivJt = rootView.findViewById(id);
      if (ivJt == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      LinearLayout llCost = rootView.findViewById(id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.tv_com_name;
      TextView tvComName = rootView.findViewById(id);
      if (tvComName == null) {
        break missingId;
      }

      id = R.id.tv_driver_msg;
      TextView tvDriverMsg = rootView.findViewById(id);
      if (tvDriverMsg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_des;
      TextView tvPriceDes = rootView.findViewById(id);
      if (tvPriceDes == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new ItemOrderMainBinding((LinearLayout) rootView, btnConfirm, ivJt, llContent, llCost,
          tvComName, tvDriverMsg, tvPrice, tvPriceDes);
    }
    // id is the first id whose lookup returned null, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
