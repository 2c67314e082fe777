/*
 * Binds the WebView, progress bar and error layout of CustomWebActivity from a root view and
 * clears them on unbind. Each lookup throws if its id is missing or the view has another type.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

/**
 * Provides unbinding for {@link CustomWebActivity}
 */
public class CustomWebActivity_ViewBinding implements Unbinder {
  private CustomWebActivity target;

  /**
   * Uses the window's decor view, so the content view must already be set.
   */
  @UiThread
  public CustomWebActivity_ViewBinding(CustomWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomWebActivity_ViewBinding(CustomWebActivity target, View source) {
    this.target = target;

    target.mWbDetails = Utils.findRequiredViewAsType(source, R.id.wb_details, "field 'mWbDetails'", WebView.class);
    target.mPbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'mPbWeb'", ProgressBar.class);
    target.mLlError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLlError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws.
    CustomWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbDetails = null;
    target.mPbWeb = null;
    target.mLlError = null;
  }
}
