/*
 * Gives typed access to the views of the item_order_combine layout. The two inflate overloads turn
 * the layout into a view tree, and bind then looks up each required child by id under that root.
 * Only a fully matched tree produces an instance, so every public field is non-null afterwards. If
 * any lookup fails, bind throws a NullPointerException that names the first missing id. The
 * rootView is returned by getRoot and must be a LinearLayout.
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

public final class ItemOrderCombineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to LinearLayout
   * before storing it here.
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
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDes;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Private, so bind is the only way to build an instance, and it passes this constructor only
   * views it has already checked for null.
   */
  private ItemOrderCombineBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivJt, @NonNull LinearLayout llContent, @NonNull LinearLayout llCost,
      @NonNull TextView tvComName, @NonNull TextView tvDriverMsg, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDes, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivJt = ivJt;
    this.llContent = llContent;
    this.llCost = llCost;
    this.tvComName = tvComName;
    this.tvDriverMsg = tvDriverMsg;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvPriceDes = tvPriceDes;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCombineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only informs how the root is inflated,
    // and attaching happens separately below so the method always gets back the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_order_combine, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCombineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in a fixed order and each one overwrites id first. If both iv_jt and tv_price
    // are absent, id still equals R.id.iv_jt when the block is left, so that is the one reported.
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

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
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

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after all ten
      // child lookups have already succeeded.
      return new ItemOrderCombineBinding((LinearLayout) rootView, btnConfirm, ivJt, llContent,
          llCost, tvComName, tvDriverMsg, tvPayType, tvPrice, tvPriceDes, tvTotalNum);
    }
    // id holds the first id that findViewById could not find under rootView; getResourceName turns
    // the integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
