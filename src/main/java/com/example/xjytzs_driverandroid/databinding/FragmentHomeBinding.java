/*
 * Gives typed access to the nine bound views of the fragment_home layout: three ImageViews, three
 * RadioButtons, a RadioGroup, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and
 * passes its root to bind. bind resolves each view by ID and returns a binding only when all of
 * them are found; otherwise it throws, naming the first missing ID.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadFresh;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioGroup rgBottomMenu;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  /**
   * Parameters follow the alphabetical ID order used in bind, so rbThree comes before rbTwo. Both
   * are RadioButtons, so passing them in the wrong order would still compile.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadFresh,
      @NonNull ImageView ivMessage, @NonNull ImageView ivSearch, @NonNull RadioButton rbOne,
      @NonNull RadioButton rbThree, @NonNull RadioButton rbTwo, @NonNull RadioGroup rgBottomMenu,
      @NonNull RecyclerView rvOrder, @NonNull SmartRefreshLayout srlOrder) {
    this.rootView = rootView;
    this.ivHeadFresh = ivHeadFresh;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.rgBottomMenu = rgBottomMenu;
    this.rvOrder = rvOrder;
    this.srlOrder = srlOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the fragment's root rather than the parent. When
    // attachToParent is true the root is added here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in alphabetical ID order. For example, if rv_order were missing, the first seven
    // lookups would succeed, id would hold rv_order at the break, and srl_order would never be
    // searched.
    missingId: {
      id = R.id.iv_head_fresh;
      ImageView ivHeadFresh = (ImageView) rootView.findViewById(id);
      if (ivHeadFresh == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = (ImageView) rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = (RadioButton) rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_three;
      RadioButton rbThree = (RadioButton) rootView.findViewById(id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = (RadioButton) rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.rg_bottom_menu;
      RadioGroup rgBottomMenu = (RadioGroup) rootView.findViewById(id);
      if (rgBottomMenu == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = (RecyclerView) rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.srl_order;
      // The cast needs the srl_order view to be a SmartRefreshLayout. Any other class throws
      // ClassCastException instead of the missing-ID error.
      SmartRefreshLayout srlOrder = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlOrder == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, ivHeadFresh, ivMessage, ivSearch,
          rbOne, rbThree, rbTwo, rgBottomMenu, rvOrder, srlOrder);
    }
    // Only reached through a break. The exception message uses the resource name of id, which is
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
