/*
 * Binds the dialog_common_permission_refused layout, a dialog built from nested LinearLayout
 * panels with a title, message and one button, to typed fields. inflate builds the tree and passes
 * it to bind, which finds six children by ID and takes parentPanel to be the root itself. bind
 * then creates an immutable instance holding all of them. A missing ID stops binding and is
 * reported by name in a NullPointerException.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class DialogCommonPermissionRefusedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertBigmessage;

  @NonNull
  public final Button alertBtn;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final LinearLayout scrollView;

  /**
   * Private, so every instance comes from bind, with each view argument already non-null.
   */
  private DialogCommonPermissionRefusedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertBigmessage, @NonNull Button alertBtn, @NonNull TextView alertTitle,
      @NonNull LinearLayout buttonPanel, @NonNull LinearLayout contentPanel,
      @NonNull LinearLayout parentPanel, @NonNull LinearLayout scrollView) {
    this.rootView = rootView;
    this.alertBigmessage = alertBigmessage;
    this.alertBtn = alertBtn;
    this.alertTitle = alertTitle;
    this.buttonPanel = buttonPanel;
    this.contentPanel = contentPanel;
    this.parentPanel = parentPanel;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonPermissionRefusedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonPermissionRefusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root, not the parent. Attaching, if
    // requested, follows with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_permission_refused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPermissionRefusedBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is alert_bigmessage, alert_btn, alert_title, buttonPanel, contentPanel,
    // scrollView. The first one missing sets id and leaves the block.
    missingId: {
      id = R.id.alert_bigmessage;
      TextView alertBigmessage = rootView.findViewById(id);
      if (alertBigmessage == null) {
        break missingId;
      }

      id = R.id.alert_btn;
      Button alertBtn = rootView.findViewById(id);
      if (alertBtn == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = rootView.findViewById(id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      // parentPanel is not looked up but is the root cast to LinearLayout, so it and getRoot() are
      // the same object.
      LinearLayout parentPanel = (LinearLayout) rootView;

      id = R.id.scrollView;
      // The view with ID scrollView is assigned as a LinearLayout. A view of another type under
      // that ID fails here with ClassCastException rather than a null result.
      LinearLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new DialogCommonPermissionRefusedBinding((LinearLayout) rootView, alertBigmessage,
          alertBtn, alertTitle, buttonPanel, contentPanel, parentPanel, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
