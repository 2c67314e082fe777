/*
 * Binds the activity_car_leader_choose layout's required views to typed final fields: an EditText,
 * an ImageView, a nested LinearLayout, a RecyclerView and a TextView, all under a LinearLayout
 * root. inflate parses the layout and calls bind, which looks up the five views in order and
 * constructs the binding only when every one is present. The first absent view stops the lookups
 * and raises a NullPointerException carrying that view's resource name.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ActivityCarLeaderChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final RecyclerView rvCarLeader;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so each instance passes through bind's null checks first.
   */
  private ActivityCarLeaderChooseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearchContent, @NonNull RecyclerView rvCarLeader,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearchContent = llSearchContent;
    this.rvCarLeader = rvCarLeader;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarLeaderChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarLeaderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_leader_choose, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarLeaderChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so when a break leaves the block, the throw
    // below reports exactly the view that was not found.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_content;
      // Found by ID as a child, separate from the LinearLayout root that is cast below.
      LinearLayout llSearchContent = rootView.findViewById(id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.rv_car_leader;
      RecyclerView rvCarLeader = rootView.findViewById(id);
      if (rvCarLeader == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here with a
      // ClassCastException.
      return new ActivityCarLeaderChooseBinding((LinearLayout) rootView, etSearch, ivSearch,
          llSearchContent, rvCarLeader, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
