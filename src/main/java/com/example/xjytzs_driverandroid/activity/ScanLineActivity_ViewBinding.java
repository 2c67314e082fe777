/*
 * Binds the line-list screen's views to ScanLineActivity fields through ButterKnife and sends taps
 * on the search text to searchLines. unbind nulls those fields and detaches the one listener, and
 * it may be called only once.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScanLineActivity_ViewBinding implements Unbinder {
  private ScanLineActivity target;

  /**
   * Kept so that unbind can still remove the search listener after the activity's fields are
   * cleared.
   */
  private View mTvSearchView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public ScanLineActivity_ViewBinding(ScanLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanLineActivity_ViewBinding(final ScanLineActivity target, View source) {
    this.target = target;

    View view;
    target.mRvLines = Utils.findRequiredViewAsType(source, R.id.rv_line, "field 'mRvLines'", RecyclerView.class);
    target.mIvHeadFresh = Utils.findRequiredViewAsType(source, R.id.iv_head_fresh, "field 'mIvHeadFresh'", ImageView.class);
    target.mSrlOrder = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'mSrlOrder'", SmartRefreshLayout.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'mLlSearch'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // One lookup serves both mTvSearch and the click handler. The debouncing listener drops rapid
    // repeat taps, so a double tap does not start two searches.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'searchLines'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    mTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchLines();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanLineActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLines = null;
    target.mIvHeadFresh = null;
    target.mSrlOrder = null;
    target.mLlSearch = null;
    target.mEtSearch = null;
    target.mTvSearch = null;

    // Removes the listener, which captures the activity, from a view that may outlive it.
    mTvSearchView.setOnClickListener(null);
    mTvSearchView = null;
  }
}
