/*
 * Binds the bank card management layout, activity_bank_manager, to typed fields: an icon, the card
 * content and no-data containers, and texts for bank name, number, type, bind and delete. Both
 * inflate methods end in bind, which resolves the eight ids one by one. It either returns a
 * complete binding or throws, naming the first absent id.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ActivityBankManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Both llBankContent and llNoData are required; bind fails if either container is missing from
   * the layout.
   */
  @NonNull
  public final LinearLayout llBankContent;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvBindCard;

  @NonNull
  public final TextView tvDelCard;

  /**
   * Private; every instance passes through bind's null checks first.
   */
  private ActivityBankManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBankContent, @NonNull LinearLayout llNoData,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNum, @NonNull TextView tvBankType,
      @NonNull TextView tvBindCard, @NonNull TextView tvDelCard) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBankContent = llBankContent;
    this.llNoData = llNoData;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvBankType = tvBankType;
    this.tvBindCard = tvBindCard;
    this.tvDelCard = tvDelCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_manager, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // id is reassigned before each lookup, so the labelled block can exit with the failing id in
      // hand.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bank_content;
      LinearLayout llBankContent = rootView.findViewById(id);
      if (llBankContent == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = rootView.findViewById(id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_type;
      TextView tvBankType = rootView.findViewById(id);
      if (tvBankType == null) {
        break missingId;
      }

      id = R.id.tv_bind_card;
      TextView tvBindCard = rootView.findViewById(id);
      if (tvBindCard == null) {
        break missingId;
      }

      id = R.id.tv_del_card;
      TextView tvDelCard = rootView.findViewById(id);
      if (tvDelCard == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type throws
      // ClassCastException.
      return new ActivityBankManagerBinding((RelativeLayout) rootView, ivIcon, llBankContent,
          llNoData, tvBankName, tvBankNum, tvBankType, tvBindCard, tvDelCard);
    }
    // Example: if tv_bank_type is missing, the first five lookups succeed and the sixth breaks.
    // getResourceName then turns R.id.tv_bank_type into the package:id/tv_bank_type name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
