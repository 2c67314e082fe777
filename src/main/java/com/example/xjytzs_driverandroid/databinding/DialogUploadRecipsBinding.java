/*
 * Gives typed access to the eleven bound views of the dialog_upload_recips layout: two buttons, an
 * EditText, two ImageViews, two nested LinearLayouts, three TextViews and one CenterTextView.
 * Inflating hands the root to bind, which resolves the IDs one by one. bind returns a binding only
 * when all eleven are found; otherwise it throws, naming the first missing ID. getRoot returns the
 * outer LinearLayout that was passed to bind, separate from the nested layout fields.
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
import com.example.xjytzs_driverandroid.view.CenterTextView;

public final class DialogUploadRecipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnLatter;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivRespices;

  @NonNull
  public final ImageView ivRespicesMask;

  @NonNull
  public final LinearLayout llUploadPic;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvRouteName;

  /**
   * Typed as CenterTextView, so the cast in bind requires the tv_upload_tips view to be that class
   * or a subclass of it.
   */
  @NonNull
  public final CenterTextView tvUploadTips;

  @NonNull
  public final TextView tvUploadTitle;

  @NonNull
  public final TextView tvWeigtText;

  /**
   * Private; bind is its only caller and passes views already checked for null. Its parameter
   * order follows the alphabetical ID order used in bind.
   */
  private DialogUploadRecipsBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnLatter, @NonNull EditText etWeight, @NonNull ImageView ivRespices,
      @NonNull ImageView ivRespicesMask, @NonNull LinearLayout llUploadPic,
      @NonNull LinearLayout llWeight, @NonNull TextView tvRouteName,
      @NonNull CenterTextView tvUploadTips, @NonNull TextView tvUploadTitle,
      @NonNull TextView tvWeigtText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLatter = btnLatter;
    this.etWeight = etWeight;
    this.ivRespices = ivRespices;
    this.ivRespicesMask = ivRespicesMask;
    this.llUploadPic = llUploadPic;
    this.llWeight = llWeight;
    this.tvRouteName = tvRouteName;
    this.tvUploadTips = tvUploadTips;
    this.tvUploadTitle = tvUploadTitle;
    this.tvWeigtText = tvWeigtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadRecipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadRecipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the dialog's root. When attachToParent is
    // true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload_recips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadRecipsBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in declaration order, each setting id before searching. For example, if
    // iv_respices_mask were absent, id would hold iv_respices_mask at the break, and the later
    // views from ll_upload_pic onward would never be looked up.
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

      id = R.id.et_weight;
      EditText etWeight = (EditText) rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_respices;
      ImageView ivRespices = (ImageView) rootView.findViewById(id);
      if (ivRespices == null) {
        break missingId;
      }

      id = R.id.iv_respices_mask;
      ImageView ivRespicesMask = (ImageView) rootView.findViewById(id);
      if (ivRespicesMask == null) {
        break missingId;
      }

      id = R.id.ll_upload_pic;
      LinearLayout llUploadPic = (LinearLayout) rootView.findViewById(id);
      if (llUploadPic == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = (LinearLayout) rootView.findViewById(id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      TextView tvRouteName = (TextView) rootView.findViewById(id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      // A view with this ID but of another class would throw ClassCastException here rather than
      // reaching the missing-ID path.
      CenterTextView tvUploadTips = (CenterTextView) rootView.findViewById(id);
      if (tvUploadTips == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = (TextView) rootView.findViewById(id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      id = R.id.tv_weigt_text;
      TextView tvWeigtText = (TextView) rootView.findViewById(id);
      if (tvWeigtText == null) {
        break missingId;
      }

      return new DialogUploadRecipsBinding((LinearLayout) rootView, btnContinue, btnLatter, etWeight,
          ivRespices, ivRespicesMask, llUploadPic, llWeight, tvRouteName, tvUploadTips,
          tvUploadTitle, tvWeigtText);
    }
    // The message carries the resolved name of whichever ID was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
