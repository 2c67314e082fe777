/*
 * Binds the dialog_choose_pic layout to typed fields for its three TextViews. inflate builds the
 * view tree and passes it to bind, which resolves tv_cancel, tv_select_from_capture and
 * tv_select_from_gralay in that order. bind then wraps them with the LinearLayout root in an
 * immutable instance. The first absent ID aborts binding with a NullPointerException that carries
 * its resource name.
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

public final class DialogChoosePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectFromCapture;

  @NonNull
  public final TextView tvSelectFromGralay;

  private DialogChoosePicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSelectFromCapture, @NonNull TextView tvSelectFromGralay) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelectFromCapture = tvSelectFromCapture;
    this.tvSelectFromGralay = tvSelectFromGralay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent, the root's layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind receives the layout root. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_choose_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePicBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was
    // missing and the later lookups are skipped.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_from_capture;
      TextView tvSelectFromCapture = rootView.findViewById(id);
      if (tvSelectFromCapture == null) {
        break missingId;
      }

      id = R.id.tv_select_from_gralay;
      TextView tvSelectFromGralay = rootView.findViewById(id);
      if (tvSelectFromGralay == null) {
        break missingId;
      }

      // All three views were found non-null, so the binding's public fields can be used without
      // null checks.
      return new DialogChoosePicBinding((LinearLayout) rootView, tvCancel, tvSelectFromCapture,
          tvSelectFromGralay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
