/*
 * Gives typed access to the dialog_unbind_bank layout: two buttons and a tip text. It resolves the
 * same three IDs as the dialog_regist binding (btn_continue, btn_latter and tv_dialog_tips), but
 * searches the dialog_unbind_bank tree. bind checks each view and throws if one is missing.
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

public final class DialogUnbindBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnLatter;

  @NonNull
  public final TextView tvDialogTips;

  private DialogUnbindBankBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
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
  public static DialogUnbindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the new root, not the parent, and bind needs that root.
    // If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_unbind_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindBankBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants. A null result for any ID breaks out of
    // the block with that ID kept in id.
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

      return new DialogUnbindBankBinding((LinearLayout) rootView, btnContinue, btnLatter,
          tvDialogTips);
    }
    // getResourceName resolves the int ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
