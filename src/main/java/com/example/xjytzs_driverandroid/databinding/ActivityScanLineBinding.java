/*
 * Binds the seven views of the activity_scan_line layout to non-null typed fields: a search field,
 * two image views, a LinearLayout container, a RecyclerView, a SmartRefreshLayout and a text view.
 * inflate creates the tree and forwards the root to bind. bind resolves each ID in declaration
 * order and constructs the binding only when all are present. Because the fields are public final,
 * callers work on these views directly.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityScanLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivHeadFresh;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed the same as the root, but it is the view found by the ll_search_content ID, not
   * getRoot().
   */
  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded.
   */
  private ActivityScanLineBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivHeadFresh, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearchContent, @NonNull RecyclerView rvLine,
      @NonNull SmartRefreshLayout srlOrder, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivHeadFresh = ivHeadFresh;
    this.ivSearch = ivSearch;
    this.llSearchContent = llSearchContent;
    this.rvLine = rvLine;
    this.srlOrder = srlOrder;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. When attachToParent is true, the addView below attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLineBinding bind(@NonNull View rootView) {
    // findViewById searches the whole subtree under rootView, so these views may sit at any depth,
    // not just as direct children.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_head_fresh;
      ImageView ivHeadFresh = rootView.findViewById(id);
      if (ivHeadFresh == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_content;
      LinearLayout llSearchContent = rootView.findViewById(id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.rv_line;
      RecyclerView rvLine = rootView.findViewById(id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.srl_order;
      // The view under srl_order must be a SmartRefreshLayout or a subclass. A view of another
      // type there fails with ClassCastException instead of the missing-view error.
      SmartRefreshLayout srlOrder = rootView.findViewById(id);
      if (srlOrder == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityScanLineBinding((LinearLayout) rootView, etSearch, ivHeadFresh, ivSearch,
          llSearchContent, rvLine, srlOrder, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
