/*
 * Binds the activity_my_qrcode layout, whose LinearLayout root holds an image view, two
 * LinearLayouts, a RelativeLayout and two text views, and exposes them as final fields. The
 * inflate overloads and bind share one path: inflate produces a tree and bind looks each of the
 * six views up by ID. An instance exists only when every view was found, and its fields then never
 * change.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ActivityMyQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llSaveQr;

  @NonNull
  public final LinearLayout llShareQr;

  @NonNull
  public final RelativeLayout rlMyQr;

  @NonNull
  public final TextView tvUserCar;

  @NonNull
  public final TextView tvUserName;

  private ActivityMyQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llSaveQr, @NonNull LinearLayout llShareQr,
      @NonNull RelativeLayout rlMyQr, @NonNull TextView tvUserCar, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.llSaveQr = llSaveQr;
    this.llShareQr = llShareQr;
    this.rlMyQr = rlMyQr;
    this.tvUserCar = tvUserCar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns this layout's root; parent is used only for
    // layout parameters and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_qrcode, ll_save_qr, ll_share_qr, rl_my_qr, tv_user_car, tv_user_name; if
    // ll_share_qr is missing, id holds R.id.ll_share_qr at the break and the last three are
    // skipped, so only one name is ever reported.
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_save_qr;
      LinearLayout llSaveQr = (LinearLayout) rootView.findViewById(id);
      if (llSaveQr == null) {
        break missingId;
      }

      id = R.id.ll_share_qr;
      LinearLayout llShareQr = (LinearLayout) rootView.findViewById(id);
      if (llShareQr == null) {
        break missingId;
      }

      id = R.id.rl_my_qr;
      // A view with ID rl_my_qr of a type other than RelativeLayout makes this cast throw
      // ClassCastException.
      RelativeLayout rlMyQr = (RelativeLayout) rootView.findViewById(id);
      if (rlMyQr == null) {
        break missingId;
      }

      id = R.id.tv_user_car;
      TextView tvUserCar = (TextView) rootView.findViewById(id);
      if (tvUserCar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyQrcodeBinding((LinearLayout) rootView, ivQrcode, llSaveQr, llShareQr,
          rlMyQr, tvUserCar, tvUserName);
    }
    // The message names the failed view by its full resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
