/*
 * Gives typed access to the single child view of the activity_pre_view_pic layout. inflate builds
 * the layout and passes its root to bind. bind looks up the required view, throws one exception if
 * it is absent, and only then calls the private constructor.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.view.PhotoPickerViewPager;

public final class ActivityPreViewPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoPickerViewPager rvPage;

  private ActivityPreViewPicBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoPickerViewPager rvPage) {
    this.rootView = rootView;
    this.rvPage = rvPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreViewPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreViewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pre_view_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreViewPicBinding bind(@NonNull View rootView) {
    int missingId;
    // Any failed lookup breaks out of this block to the shared error path, with missingId still
    // holding the absent ID.
    missingId: {
      missingId = R.id.rv_page;
      PhotoPickerViewPager rvPage = rootView.findViewById(missingId);
      if (rvPage == null) {
        break missingId;
      }
      return new ActivityPreViewPicBinding((RelativeLayout) rootView, rvPage);
    }
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
