/*
 * Holds typed references into the item_lines layout under a LinearLayout root: the ImageView
 * iv_arrow, the LinearLayouts ll_getorder and ll_order_num, and ten TextViews. inflate creates the
 * tree from R.layout.item_lines and forwards it to bind. bind checks all thirteen children in a
 * fixed order before it calls the private constructor, so every public field is non-null on a
 * returned instance. A missing child stops the lookups and raises NullPointerException naming that
 * child.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ItemLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * This field has the LinearLayout type but is separate from the root. The view with id
   * ll_getorder must be a LinearLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llGetorder;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final TextView tvEndArea;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvEndDetailAddress;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvRestWeg;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvStartArea;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvStartDetailAddress;

  @NonNull
  public final TextView tvTotalWeg;

  /**
   * The parameter order must match the call at the end of bind. The ten TextView parameters are
   * interchangeable to the compiler, so a swapped pair would still compile and would silently bind
   * the wrong views.
   */
  private ItemLinesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llGetorder, @NonNull LinearLayout llOrderNum,
      @NonNull TextView tvEndArea, @NonNull TextView tvEndCity,
      @NonNull TextView tvEndDetailAddress, @NonNull TextView tvOrderName,
      @NonNull TextView tvRestWeg, @NonNull TextView tvRouteName, @NonNull TextView tvStartArea,
      @NonNull TextView tvStartCity, @NonNull TextView tvStartDetailAddress,
      @NonNull TextView tvTotalWeg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llGetorder = llGetorder;
    this.llOrderNum = llOrderNum;
    this.tvEndArea = tvEndArea;
    this.tvEndCity = tvEndCity;
    this.tvEndDetailAddress = tvEndDetailAddress;
    this.tvOrderName = tvOrderName;
    this.tvRestWeg = tvRestWeg;
    this.tvRouteName = tvRouteName;
    this.tvStartArea = tvStartArea;
    this.tvStartCity = tvStartCity;
    this.tvStartDetailAddress = tvStartDetailAddress;
    this.tvTotalWeg = tvTotalWeg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root. A given parent only
    // provides LayoutParams for it.
    View root = inflater.inflate(R.layout.item_lines, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tv_rest_weg is absent, the seven lookups before it succeed and id is left at
    // R.id.tv_rest_weg. The exception reports that name, and the five views later in the order are
    // never searched.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_getorder;
      // findViewById also matches rootView itself if the root carries this id. A match that is not
      // a LinearLayout fails here with ClassCastException.
      LinearLayout llGetorder = rootView.findViewById(id);
      if (llGetorder == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = rootView.findViewById(id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_end_area;
      TextView tvEndArea = rootView.findViewById(id);
      if (tvEndArea == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = rootView.findViewById(id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_end_detail_address;
      TextView tvEndDetailAddress = rootView.findViewById(id);
      if (tvEndDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_rest_weg;
      TextView tvRestWeg = rootView.findViewById(id);
      if (tvRestWeg == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      TextView tvRouteName = rootView.findViewById(id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_start_area;
      TextView tvStartArea = rootView.findViewById(id);
      if (tvStartArea == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = rootView.findViewById(id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_start_detail_address;
      TextView tvStartDetailAddress = rootView.findViewById(id);
      if (tvStartDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_total_weg;
      TextView tvTotalWeg = rootView.findViewById(id);
      if (tvTotalWeg == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children were found. A root of any other class
      // throws ClassCastException at this point.
      return new ItemLinesBinding((LinearLayout) rootView, ivArrow, llGetorder, llOrderNum,
          tvEndArea, tvEndCity, tvEndDetailAddress, tvOrderName, tvRestWeg, tvRouteName,
          tvStartArea, tvStartCity, tvStartDetailAddress, tvTotalWeg);
    }
    // Reached only by a break. The recorded id is turned into its resource name so the message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
