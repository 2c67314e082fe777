/*
 * Gives typed access to the views of the dialog_juge layout. Each inflate overload builds the tree
 * and passes its root to bind. bind looks up four views by ID and hands them, with the root, to
 * the private constructor. bind may also be called on a tree inflated elsewhere. Fields are final,
 * so a binding stays tied to one tree.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.view.RatingBar;

public final class DialogJugeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView tvJudge;

  @NonNull
  public final TextView tvJudgeTx;

  private DialogJugeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull RatingBar rb, @NonNull TextView tvJudge, @NonNull TextView tvJudgeTx) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.rb = rb;
    this.tvJudge = tvJudge;
    this.tvJudgeTx = tvJudgeTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root rather than the
    // parent, so bind searches the right tree. Attaching is then done by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_juge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJugeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first view that was not found,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = (ImageView) rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBar rb = (RatingBar) rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_judge;
      TextView tvJudge = (TextView) rootView.findViewById(id);
      if (tvJudge == null) {
        break missingId;
      }

      id = R.id.tv_judge_tx;
      TextView tvJudgeTx = (TextView) rootView.findViewById(id);
      if (tvJudgeTx == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogJugeBinding((LinearLayout) rootView, ivDismiss, rb, tvJudge, tvJudgeTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
