/*
 * Binds the dialog_driver_vertify layout, whose root is a RelativeLayout, to typed fields for two
 * buttons, two LinearLayouts, a title TextView and a WebView. inflate builds the tree and passes
 * it to bind, which finds the six children by ID in order and returns an immutable instance
 * holding them. If any child is missing, bind throws a NullPointerException naming the first
 * missing ID instead of returning a partial binding.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class DialogDriverVertifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wbDriverStatus;

  /**
   * Private: only bind creates instances, after checking each view for null.
   */
  private DialogDriverVertifyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llError, @NonNull TextView tvTitle,
      @NonNull WebView wbDriverStatus) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.llBottom = llBottom;
    this.llError = llError;
    this.tvTitle = tvTitle;
    this.wbDriverStatus = wbDriverStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriverVertifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root are not resolved against a
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the RelativeLayout root itself. The optional
    // attach comes afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_driver_vertify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverVertifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_dialog_cancel, btn_dialog_confirm, ll_bottom, ll_error, tv_title,
    // wb_driver_status. id records the current one so a break can report it.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = rootView.findViewById(id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wb_driver_status;
      WebView wbDriverStatus = rootView.findViewById(id);
      if (wbDriverStatus == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot()'s return type; a layout with
      // another root type fails with ClassCastException.
      return new DialogDriverVertifyBinding((RelativeLayout) rootView, btnDialogCancel,
          btnDialogConfirm, llBottom, llError, tvTitle, wbDriverStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
