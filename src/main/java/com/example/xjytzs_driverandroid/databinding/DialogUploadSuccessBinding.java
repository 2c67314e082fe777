/*
 * Gives typed access to the two buttons of the dialog_upload_success layout. inflate creates the
 * tree and passes its root to bind. bind requires both btn_continue and btn_latter to be present
 * and wraps them with the root LinearLayout.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class DialogUploadSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnLatter;

  private DialogUploadSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnLatter) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLatter = btnLatter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: there is no parent and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upload_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early on the first null lookup. btn_continue is checked first, so it is
    // the one named when both buttons are missing.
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

      // Needs the root to be a LinearLayout, otherwise this cast fails with ClassCastException.
      return new DialogUploadSuccessBinding((LinearLayout) rootView, btnContinue, btnLatter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
