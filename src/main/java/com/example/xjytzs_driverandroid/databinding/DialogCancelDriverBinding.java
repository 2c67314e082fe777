/*
 * Binds the dialog_cancel_driver layout to typed fields for its two buttons, close image and tips
 * text. inflate creates the view tree from that layout and passes it to bind, which finds the four
 * children by ID in a fixed order and wraps them with the LinearLayout root. A binding is returned
 * only when every lookup succeeds; otherwise bind throws naming the first ID it could not find.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class DialogCancelDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnLatter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDialogTips;

  /**
   * Private: instances are built only by bind after each view has been found non-null.
   */
  private DialogCancelDriverBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnLatter, @NonNull ImageView ivClose, @NonNull TextView tvDialogTips) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLatter = btnLatter;
    this.ivClose = ivClose;
    this.tvDialogTips = tvDialogTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects. The
    // optional attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cancel_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelDriverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_continue, btn_latter, iv_close, tv_dialog_tips. If both btn_latter and
    // iv_close are missing, only btn_latter is reported because the block exits at the first miss.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_latter;
      Button btnLatter = rootView.findViewById(id);
      if (btnLatter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips;
      TextView tvDialogTips = rootView.findViewById(id);
      if (tvDialogTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout with a different root type fails with
      // ClassCastException.
      return new DialogCancelDriverBinding((LinearLayout) rootView, btnContinue, btnLatter, ivClose,
          tvDialogTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
