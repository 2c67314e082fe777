/*
 * Gives typed access to the dialog_vertify_fail layout: btnCancel and btnConfirm plus the tvTips
 * and tvVertifyFailReason text views. inflate passes the new root to bind. bind resolves all four
 * views by ID and returns a binding, or throws naming the first ID it could not find.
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

public final class DialogVertifyFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVertifyFailReason;

  /**
   * Called only from bind, after every view has been found.
   */
  private DialogVertifyFailBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextView tvTips,
      @NonNull TextView tvVertifyFailReason) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTips = tvTips;
    this.tvVertifyFailReason = tvVertifyFailReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVertifyFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVertifyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, which bind must receive.
    // Attaching happens by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vertify_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVertifyFailBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btn_cancel, btn_confirm, tv_tips, tv_vertify_fail_reason. The first
    // null result stops the rest.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_vertify_fail_reason;
      TextView tvVertifyFailReason = (TextView) rootView.findViewById(id);
      if (tvVertifyFailReason == null) {
        break missingId;
      }

      return new DialogVertifyFailBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvTips,
          tvVertifyFailReason);
    }
    // Turns the failing int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
