/*
 * Inflates or wraps the layout_dialog_default layout under a RelativeLayout root. It keeps
 * references to the cancel and OK buttons, the title and content text views, two LinearLayout
 * sections and the txt_onlytitle text view. Both inflate overloads inflate detached, optionally
 * add the root to the parent, then call bind. bind looks up all seven views in a fixed order and
 * builds the binding only if every one is found; otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class LayoutDialogDefaultBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; getRoot returns it with the
   * same narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutHavemsg;

  @NonNull
  public final TextView txtOnlytitle;

  private LayoutDialogDefaultBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutHavemsg,
      @NonNull TextView txtOnlytitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.layoutContent = layoutContent;
    this.layoutHavemsg = layoutHavemsg;
    this.txtOnlytitle = txtOnlytitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the view is added below, once and only when
    // requested.
    View root = inflater.inflate(R.layout.layout_dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDefaultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, which is reported below.
    int id;
    // Lookups run in declaration order, so if btn_cancel and btn_ok are found but dialog_content
    // is not, id is R.id.dialog_content when the block exits and that name is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_havemsg;
      LinearLayout layoutHavemsg = rootView.findViewById(id);
      if (layoutHavemsg == null) {
        break missingId;
      }

      id = R.id.txt_onlytitle;
      TextView txtOnlytitle = rootView.findViewById(id);
      if (txtOnlytitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException even if
      // every child was found.
      return new LayoutDialogDefaultBinding((RelativeLayout) rootView, btnCancel, btnOk,
          dialogContent, dialogTitle, layoutContent, layoutHavemsg, txtOnlytitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
