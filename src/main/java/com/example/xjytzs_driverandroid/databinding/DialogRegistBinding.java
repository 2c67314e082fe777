/*
 * Gives typed access to the two buttons and the tip text of the dialog_regist layout. Either
 * inflate overload builds the tree and hands its root to bind, which resolves the three views by
 * ID and returns a binding holding them with the root. A missing view raises an error instead of
 * producing a partly filled binding.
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

public final class DialogRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnLatter;

  @NonNull
  public final TextView tvDialogTips;

  private DialogRegistBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnLatter, @NonNull TextView tvDialogTips) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLatter = btnLatter;
    this.tvDialogTips = tvDialogTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_continue, btn_latter, tv_dialog_tips. If both buttons were
    // absent, id would still hold btn_continue when the block is left, so that name is the one
    // reported.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_latter;
      Button btnLatter = (Button) rootView.findViewById(id);
      if (btnLatter == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips;
      TextView tvDialogTips = (TextView) rootView.findViewById(id);
      if (tvDialogTips == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so no field is ever null.
      return new DialogRegistBinding((LinearLayout) rootView, btnContinue, btnLatter, tvDialogTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
