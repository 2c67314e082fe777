/*
 * Wraps the view tree of the activity_driver_id_confirm layout so callers reach its six child
 * views as typed final fields instead of looking each one up by id. Both inflate overloads build
 * the layout and pass its root to bind, which finds each child view and hands them all to the
 * private constructor. bind can also be called on a tree that was inflated elsewhere. getRoot
 * returns the root, which callers typically set as the screen's content.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;
import com.ruffian.library.widget.RImageView;

/**
 * Holds only view references set once in the constructor, so a built instance never carries a null
 * field.
 */
public final class ActivityDriverIdConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoNext;

  @NonNull
  public final EditText etDriverPhone;

  @NonNull
  public final RImageView ivCastSfzzm;

  @NonNull
  public final RImageView ivSfzzm;

  @NonNull
  public final RelativeLayout rvSfzzm;

  @NonNull
  public final TextView tvCheckfailTips;

  private ActivityDriverIdConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDoNext, @NonNull EditText etDriverPhone, @NonNull RImageView ivCastSfzzm,
      @NonNull RImageView ivSfzzm, @NonNull RelativeLayout rvSfzzm,
      @NonNull TextView tvCheckfailTips) {
    this.rootView = rootView;
    this.btnDoNext = btnDoNext;
    this.etDriverPhone = etDriverPhone;
    this.ivCastSfzzm = ivCastSfzzm;
    this.ivSfzzm = ivSfzzm;
    this.rvSfzzm = rvSfzzm;
    this.tvCheckfailTips = tvCheckfailTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverIdConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout params
    // against, so they take effect only once the caller adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverIdConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still build the root's layout
    // params, while the add is done below; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_driver_id_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverIdConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_do_next;
      Button btnDoNext = rootView.findViewById(id);
      if (btnDoNext == null) {
        break missingId;
      }

      id = R.id.et_driver_phone;
      EditText etDriverPhone = rootView.findViewById(id);
      if (etDriverPhone == null) {
        break missingId;
      }

      id = R.id.iv_cast_sfzzm;
      RImageView ivCastSfzzm = rootView.findViewById(id);
      if (ivCastSfzzm == null) {
        break missingId;
      }

      id = R.id.iv_sfzzm;
      RImageView ivSfzzm = rootView.findViewById(id);
      if (ivSfzzm == null) {
        break missingId;
      }

      id = R.id.rv_sfzzm;
      RelativeLayout rvSfzzm = rootView.findViewById(id);
      if (rvSfzzm == null) {
        break missingId;
      }

      id = R.id.tv_checkfail_tips;
      TextView tvCheckfailTips = rootView.findViewById(id);
      if (tvCheckfailTips == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityDriverIdConfirmBinding((LinearLayout) rootView, btnDoNext, etDriverPhone,
          ivCastSfzzm, ivSfzzm, rvSfzzm, tvCheckfailTips);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form, so the message
    // names the view, for example ending in "id/et_driver_phone" when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
