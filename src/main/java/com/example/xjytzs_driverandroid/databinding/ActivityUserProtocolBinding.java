/*
 * Exposes the seven views of the activity_user_protocol layout: three ImageView icons, three
 * RelativeLayout containers and a version TextView under a LinearLayout root. inflate creates the
 * view tree and delegates to bind. bind checks each id beneath the root in field order and builds
 * the instance only when all seven exist, so callers can use every field without null checks. A
 * missing id ends the lookup with a NullPointerException that carries the resource name.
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

public final class ActivityUserProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQy;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivXy;

  /**
   * Only the three containers themselves are bound; any views inside them that are not listed here
   * get no field.
   */
  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlSignContract;

  @NonNull
  public final RelativeLayout rlUserProtocol;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments must follow the field order. The three ImageView parameters can be swapped with one
   * another and still compile, as can the three RelativeLayout ones, and a swap would bind the
   * wrong view.
   */
  private ActivityUserProtocolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQy,
      @NonNull ImageView ivUser, @NonNull ImageView ivXy, @NonNull RelativeLayout rlAgreement,
      @NonNull RelativeLayout rlSignContract, @NonNull RelativeLayout rlUserProtocol,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivQy = ivQy;
    this.ivUser = ivUser;
    this.ivXy = ivXy;
    this.rlAgreement = rlAgreement;
    this.rlSignContract = rlSignContract;
    this.rlUserProtocol = rlUserProtocol;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; with attachToParent true it must also be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_user_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProtocolBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_qy;
      ImageView ivQy = rootView.findViewById(id);
      if (ivQy == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_xy;
      ImageView ivXy = rootView.findViewById(id);
      if (ivXy == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_sign_contract;
      RelativeLayout rlSignContract = rootView.findViewById(id);
      if (rlSignContract == null) {
        break missingId;
      }

      id = R.id.rl_user_protocol;
      RelativeLayout rlUserProtocol = rootView.findViewById(id);
      if (rlUserProtocol == null) {
        break missingId;
      }

      // tv_version is an app-wide id that the activity_version_info binding also looks up. The
      // search is limited to this rootView, so each binding gets the view from its own tree.
      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires rootView itself to be a
      // LinearLayout.
      return new ActivityUserProtocolBinding((LinearLayout) rootView, ivQy, ivUser, ivXy,
          rlAgreement, rlSignContract, rlUserProtocol, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
