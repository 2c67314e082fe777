/*
 * Binds the camera preview SurfaceView and the ViewfinderView of the activity_scan_capture layout
 * to non-null typed fields. inflate builds the tree and passes the root to bind, which checks both
 * views before calling the private constructor.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.zxing.view.ViewfinderView;

public final class ActivityScanCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCaptureBinding bind(@NonNull View rootView) {
    // The variable and the block label are both named missingId. Java keeps labels and variables
    // in separate namespaces, so this compiles and break always targets the block.
    int missingId;
    missingId: {
      missingId = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(missingId);
      if (previewView == null) {
        break missingId;
      }
      // Checked only after the preview surface was found; with both views absent, the error names
      // preview_view.
      missingId = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(missingId);
      if (viewfinderView == null) {
        break missingId;
      }
      return new ActivityScanCaptureBinding((LinearLayout) rootView, previewView, viewfinderView);
    }
    // The resource name is looked up only on failure, so a successful bind never touches it.
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
