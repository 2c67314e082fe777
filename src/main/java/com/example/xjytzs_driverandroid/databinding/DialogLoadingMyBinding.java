/*
 * Gives typed access to the dialog_loading_my layout, whose only bound child is tipTextView.
 * Inflating passes the new root to bind, which finds that one view, checks that it exists and
 * wraps it with the root in a binding.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class DialogLoadingMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipTextView;

  private DialogLoadingMyBinding(@NonNull LinearLayout rootView, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the inflated root instead of the parent. The
    // manual addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_loading_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tipTextView;
      TextView tipTextView = (TextView) rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      return new DialogLoadingMyBinding((LinearLayout) rootView, tipTextView);
    }
    // Only reached after the lookup failed. The resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
