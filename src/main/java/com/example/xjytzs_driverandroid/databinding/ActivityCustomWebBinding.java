/*
 * Binds the activity_custom_web layout, whose FrameLayout root holds a LinearLayout named llError,
 * a ProgressBar and a WebView. bind resolves the three ids in order and builds the binding only
 * when all of them exist. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ActivityCustomWebBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final ProgressBar pbWeb;

    /**
     * The view under wb_details must be an android.webkit.WebView or a subclass; any other class
     * there makes bind throw ClassCastException.
     */
    @NonNull
    public final WebView wbDetails;

    private ActivityCustomWebBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llError,
            @NonNull ProgressBar pbWeb, @NonNull WebView wbDetails) {
      this.rootView = rootView;
      this.llError = llError;
      this.pbWeb = pbWeb;
      this.wbDetails = wbDetails;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent and attachToParent false, the root takes LayoutParams suited to that
     * parent but stays detached for the caller to add.
     */
    @NonNull
    public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_custom_web, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityCustomWebBinding bind(@NonNull View rootView) {
      // Each lookup that fails breaks out with the id of the first missing view.
      int id;
      // If ll_error and pb_web exist but wb_details does not, the two earlier lookups pass, id is
      // left at R.id.wb_details, and the message ends with id/wb_details.
      missingId: {
        id = R.id.ll_error;
        LinearLayout llError = (LinearLayout) rootView.findViewById(id);
        if (llError == null) {
          break missingId;
        }

        id = R.id.pb_web;
        ProgressBar pbWeb = (ProgressBar) rootView.findViewById(id);
        if (pbWeb == null) {
          break missingId;
        }

        id = R.id.wb_details;
        WebView wbDetails = (WebView) rootView.findViewById(id);
        if (wbDetails == null) {
          break missingId;
        }

        // The root is cast to FrameLayout to match getRoot's return type; a root of any other
        // class throws ClassCastException here.
        return new ActivityCustomWebBinding((FrameLayout) rootView, llError, pbWeb, wbDetails);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
