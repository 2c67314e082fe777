/*
 * Binds the bar_title layout to typed fields for its child views. inflate creates the view tree
 * and hands it to bind, which resolves nine children by ID in a fixed order and treats the
 * RelativeLayout root itself as rlTitle. From those views it builds one immutable instance. The
 * first ID not found stops the lookups and is named in a NullPointerException, so callers get
 * either a complete binding or an exception. Callers reach the views through the public final
 * fields and the root through getRoot().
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

public final class BarTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGj;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivRightMore;

  @NonNull
  public final LinearLayout llTrack;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCentreTitle;

  @NonNull
  public final TextView tvGj;

  @NonNull
  public final TextView tvRightMore;

  @NonNull
  public final View vMsgStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BarTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGj,
      @NonNull ImageView ivLeftBack, @NonNull ImageView ivRightMore,
      @NonNull LinearLayout llTrack, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCentreTitle, @NonNull TextView tvGj,
      @NonNull TextView tvRightMore, @NonNull View vMsgStatus) {
    this.rootView = rootView;
    this.ivGj = ivGj;
    this.ivLeftBack = ivLeftBack;
    this.ivRightMore = ivRightMore;
    this.llTrack = llTrack;
    this.rlMsg = rlMsg;
    this.rlTitle = rlTitle;
    this.tvCentreTitle = tvCentreTitle;
    this.tvGj = tvGj;
    this.tvRightMore = tvRightMore;
    this.vMsgStatus = vMsgStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: with no parent, the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, and when attachToParent is true the root is added
    // afterwards with addView. This keeps bind working on the inflated root, whereas an attaching
    // inflate would return the parent.
    View root = inflater.inflate(R.layout.bar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it is checked, so a break leaves id at the missing view's
    // ID. For example, if iv_right_more is absent, id equals R.id.iv_right_more and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.iv_gj;
      ImageView ivGj = rootView.findViewById(id);
      if (ivGj == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = rootView.findViewById(id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.iv_right_more;
      ImageView ivRightMore = rootView.findViewById(id);
      if (ivRightMore == null) {
        break missingId;
      }

      id = R.id.ll_track;
      LinearLayout llTrack = rootView.findViewById(id);
      if (llTrack == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = rootView.findViewById(id);
      if (rlMsg == null) {
        break missingId;
      }

      // rlTitle is not looked up: it is the root cast to RelativeLayout, so it and getRoot() are
      // the same view. A root of another type fails here with ClassCastException.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.tv_centre_title;
      TextView tvCentreTitle = rootView.findViewById(id);
      if (tvCentreTitle == null) {
        break missingId;
      }

      id = R.id.tv_gj;
      TextView tvGj = rootView.findViewById(id);
      if (tvGj == null) {
        break missingId;
      }

      id = R.id.tv_right_more;
      TextView tvRightMore = rootView.findViewById(id);
      if (tvRightMore == null) {
        break missingId;
      }

      id = R.id.v_msg_status;
      View vMsgStatus = rootView.findViewById(id);
      if (vMsgStatus == null) {
        break missingId;
      }

      return new BarTitleBinding((RelativeLayout) rootView, ivGj, ivLeftBack, ivRightMore, llTrack,
          rlMsg, rlTitle, tvCentreTitle, tvGj, tvRightMore, vMsgStatus);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
