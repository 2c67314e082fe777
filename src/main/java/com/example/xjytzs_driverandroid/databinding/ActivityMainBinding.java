/*
 * Wraps the activity_main layout, whose root is a LinearLayout holding an image view, a frame
 * container and a radio group with two radio buttons, and exposes those views as typed final
 * fields. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated tree to bind. Both paths end in bind, the only place an instance is built, so
 * each field is set once and never changes.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioGroup rgBottomMenu;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull FrameLayout mainContent, @NonNull RadioButton rbHome, @NonNull RadioButton rbMy,
      @NonNull RadioGroup rgBottomMenu) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.mainContent = mainContent;
    this.rbHome = rbHome;
    this.rbMy = rbMy;
    this.rgBottomMenu = rgBottomMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, while
    // parent still supplies layout parameters; attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed; if rb_home
    // is absent, rb_my and rg_bottom_menu are never searched and only rb_home is reported.
    missingId: {
      id = R.id.iv_scan;
      ImageView ivScan = (ImageView) rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = (FrameLayout) rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = (RadioButton) rootView.findViewById(id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_my;
      RadioButton rbMy = (RadioButton) rootView.findViewById(id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rg_bottom_menu;
      RadioGroup rgBottomMenu = (RadioGroup) rootView.findViewById(id);
      if (rgBottomMenu == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, ivScan, mainContent, rbHome, rbMy,
          rgBottomMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
