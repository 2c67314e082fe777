/*
 * Gives typed access to the views of the item_order_item2 layout. inflate builds the view tree
 * from that layout and hands its root to bind. bind then resolves sixteen child views by id: one
 * LinearLayout, two RelativeLayouts, twelve TextViews and one plain View. The instance is created
 * only after every lookup succeeds, so its public fields are all non-null. Otherwise bind throws a
 * NullPointerException that names the first missing id. getRoot returns the root as a
 * LinearLayout.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ItemOrderItem2Binding implements ViewBinding {
  /**
   * Private root, reached through getRoot; it is the same view object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeightContent;

  @NonNull
  public final RelativeLayout rlLoadWeight;

  @NonNull
  public final RelativeLayout rlUnloadWeight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNameDes;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsNumDes;

  @NonNull
  public final TextView tvGoodsVolume;

  @NonNull
  public final TextView tvGoodsVolumeDes;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvGoodsWeightDes;

  @NonNull
  public final TextView tvLoadingWeight;

  @NonNull
  public final TextView tvLoadingWeightDes;

  @NonNull
  public final TextView tvUnloadingweight;

  @NonNull
  public final TextView tvUnloadingweightDes;

  /**
   * Declared as plain View, so callers get only View methods and must cast themselves if they need
   * more.
   */
  @NonNull
  public final View vSendLine;

  /**
   * Private constructor with seventeen views; bind is the only caller and supplies them in this
   * exact order, so a field added to the layout must be added here and at the constructor call in
   * the same position.
   */
  private ItemOrderItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWeightContent, @NonNull RelativeLayout rlLoadWeight,
      @NonNull RelativeLayout rlUnloadWeight, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNameDes, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsNumDes, @NonNull TextView tvGoodsVolume,
      @NonNull TextView tvGoodsVolumeDes, @NonNull TextView tvGoodsWeight,
      @NonNull TextView tvGoodsWeightDes, @NonNull TextView tvLoadingWeight,
      @NonNull TextView tvLoadingWeightDes, @NonNull TextView tvUnloadingweight,
      @NonNull TextView tvUnloadingweightDes, @NonNull View vSendLine) {
    this.rootView = rootView;
    this.llWeightContent = llWeightContent;
    this.rlLoadWeight = rlLoadWeight;
    this.rlUnloadWeight = rlUnloadWeight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNameDes = tvGoodsNameDes;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsNumDes = tvGoodsNumDes;
    this.tvGoodsVolume = tvGoodsVolume;
    this.tvGoodsVolumeDes = tvGoodsVolumeDes;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvGoodsWeightDes = tvGoodsWeightDes;
    this.tvLoadingWeight = tvLoadingWeight;
    this.tvLoadingWeightDes = tvLoadingWeightDes;
    this.tvUnloadingweight = tvUnloadingweight;
    this.tvUnloadingweightDes = tvUnloadingweightDes;
    this.vSendLine = vSendLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the returned root is
    // not in any view hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: false is always passed so the call returns
    // the layout root itself, and attaching, if asked for, is done by addView afterwards.
    View root = inflater.inflate(R.layout.item_order_item2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each of the sixteen lookups assigns id before searching, so id always holds the id being
    // tried. Leaving the block early keeps that value for the error below. With ll_weight_content
    // present and rl_load_weight absent, the loop stops at the second lookup and reports
    // rl_load_weight even if later views are also absent.
    missingId: {
      id = R.id.ll_weight_content;
      LinearLayout llWeightContent = rootView.findViewById(id);
      if (llWeightContent == null) {
        break missingId;
      }

      id = R.id.rl_load_weight;
      RelativeLayout rlLoadWeight = rootView.findViewById(id);
      if (rlLoadWeight == null) {
        break missingId;
      }

      id = R.id.rl_unload_weight;
      RelativeLayout rlUnloadWeight = rootView.findViewById(id);
      if (rlUnloadWeight == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_des;
      TextView tvGoodsNameDes = rootView.findViewById(id);
      if (tvGoodsNameDes == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_num_des;
      TextView tvGoodsNumDes = rootView.findViewById(id);
      if (tvGoodsNumDes == null) {
        break missingId;
      }

      id = R.id.tv_goods_volume;
      TextView tvGoodsVolume = rootView.findViewById(id);
      if (tvGoodsVolume == null) {
        break missingId;
      }

      id = R.id.tv_goods_volume_des;
      TextView tvGoodsVolumeDes = rootView.findViewById(id);
      if (tvGoodsVolumeDes == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      TextView tvGoodsWeight = rootView.findViewById(id);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight_des;
      TextView tvGoodsWeightDes = rootView.findViewById(id);
      if (tvGoodsWeightDes == null) {
        break missingId;
      }

      id = R.id.tv_loading_weight;
      TextView tvLoadingWeight = rootView.findViewById(id);
      if (tvLoadingWeight == null) {
        break missingId;
      }

      id = R.id.tv_loading_weight_des;
      TextView tvLoadingWeightDes = rootView.findViewById(id);
      if (tvLoadingWeightDes == null) {
        break missingId;
      }

      id = R.id.tv_unloadingweight;
      TextView tvUnloadingweight = rootView.findViewById(id);
      if (tvUnloadingweight == null) {
        break missingId;
      }

      id = R.id.tv_unloadingweight_des;
      TextView tvUnloadingweightDes = rootView.findViewById(id);
      if (tvUnloadingweightDes == null) {
        break missingId;
      }

      id = R.id.v_send_line;
      // findViewById is generic here, so the result is taken as plain View with no cast, matching
      // the field's type.
      View vSendLine = rootView.findViewById(id);
      if (vSendLine == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. The root cast throws a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemOrderItem2Binding((LinearLayout) rootView, llWeightContent, rlLoadWeight,
          rlUnloadWeight, tvGoodsName, tvGoodsNameDes, tvGoodsNum, tvGoodsNumDes, tvGoodsVolume,
          tvGoodsVolumeDes, tvGoodsWeight, tvGoodsWeightDes, tvLoadingWeight, tvLoadingWeightDes,
          tvUnloadingweight, tvUnloadingweightDes, vSendLine);
    }
    // Reached only through a break, so id is the single id whose lookup returned null; its
    // resource name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
