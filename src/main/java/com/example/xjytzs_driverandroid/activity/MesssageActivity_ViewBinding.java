/*
 * Binds MesssageActivity's list, header image and refresh layout fields to views in its layout and
 * clears them on unbind. The one-argument constructor searches the window's decor view. A second
 * unbind finds target null and throws IllegalStateException.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MesssageActivity_ViewBinding implements Unbinder {
  private MesssageActivity target;

  @UiThread
  public MesssageActivity_ViewBinding(MesssageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MesssageActivity_ViewBinding(MesssageActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the field, when the id is missing or has another type, so the
    // layout must contain all three views.
    target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRvMsg'", RecyclerView.class);
    target.mIvHeadFresh = Utils.findRequiredViewAsType(source, R.id.iv_head_fresh, "field 'mIvHeadFresh'", ImageView.class);
    target.mSrlOrder = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'mSrlOrder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MesssageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once binding ends.
    target.mRvMsg = null;
    target.mIvHeadFresh = null;
    target.mSrlOrder = null;
  }
}
