/*
 * Binds the dialog_confirm_order layout to typed fields: two buttons, a weight EditText, an icon,
 * a weight row and two TextViews. inflate creates the view tree and passes it to bind, which
 * resolves the seven children by ID in a fixed order and wraps them with the LinearLayout root.
 * The instance is built only once every view is found. The first missing ID is named in a
 * NullPointerException, and the remaining lookups are skipped.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class DialogConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnLatter;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvDgContent;

  @NonNull
  public final TextView tvWeigtText;

  /**
   * Private constructor, reached only from bind after all seven views have passed their null
   * checks.
   */
  private DialogConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnLatter, @NonNull EditText etWeight, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llWeight, @NonNull TextView tvDgContent, @NonNull TextView tvWeigtText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLatter = btnLatter;
    this.etWeight = etWeight;
    this.ivIcon = ivIcon;
    this.llWeight = llWeight;
    this.tvDgContent = tvDgContent;
    this.tvWeigtText = tvWeigtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so inflate returns the layout root that bind expects.
    // Attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. For example, if tv_dg_content is missing while the earlier
    // five are found, the break leaves id as R.id.tv_dg_content and tv_weigt_text is never
    // searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_latter;
      Button btnLatter = rootView.findViewById(id);
      if (btnLatter == null) {
        break missingId;
      }

      id = R.id.et_weight;
      // The found view is assigned as an EditText. Under this ID, a view that is not an EditText
      // throws ClassCastException here.
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = rootView.findViewById(id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tv_dg_content;
      TextView tvDgContent = rootView.findViewById(id);
      if (tvDgContent == null) {
        break missingId;
      }

      id = R.id.tv_weigt_text;
      TextView tvWeigtText = rootView.findViewById(id);
      if (tvWeigtText == null) {
        break missingId;
      }

      return new DialogConfirmOrderBinding((LinearLayout) rootView, btnConfirm, btnLatter, etWeight,
          ivIcon, llWeight, tvDgContent, tvWeigtText);
    }
    // Turns the int ID left in id into its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
