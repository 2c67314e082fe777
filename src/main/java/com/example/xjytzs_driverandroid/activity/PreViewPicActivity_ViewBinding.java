/*
 * Looks up the view with id rv_page in the given source view, casts it to PhotoPickerViewPager and
 * stores it in the activity's viewPager field; unbind clears that field again. The one-argument
 * constructor uses the activity window's decor view as the source.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.view.PhotoPickerViewPager;

public class PreViewPicActivity_ViewBinding implements Unbinder {
  private PreViewPicActivity target;

  public PreViewPicActivity_ViewBinding(PreViewPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreViewPicActivity_ViewBinding(PreViewPicActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.rv_page, "field 'viewPager'", PhotoPickerViewPager.class);
  }

  @Override
  public void unbind() {
    PreViewPicActivity target = this.target;
    // Unbinding works once: the target is nulled below, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
