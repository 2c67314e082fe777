/*
 * Wraps the activity_truck_tractoricens_vertify layout, a LinearLayout with a Button, two
 * RImageView images, a RelativeLayout, a TextView and an EditText. bind resolves the six ids under
 * the given root in order and constructs the object only when all are found. The first missing id
 * is reported by name in a NullPointerException.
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

public final class ActivityTruckTractoricensVertifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoNext;

  @NonNull
  public final RImageView ivCastXsz;

  @NonNull
  public final RImageView ivXsz;

  @NonNull
  public final RelativeLayout rvXsz;

  @NonNull
  public final TextView tvCarEnger;

  /**
   * Declared as an EditText, so this view takes input despite the tv prefix, unlike tvCarEnger
   * above, which is a plain TextView.
   */
  @NonNull
  public final EditText tvCarNum;

  private ActivityTruckTractoricensVertifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDoNext, @NonNull RImageView ivCastXsz, @NonNull RImageView ivXsz,
      @NonNull RelativeLayout rvXsz, @NonNull TextView tvCarEnger, @NonNull EditText tvCarNum) {
    this.rootView = rootView;
    this.btnDoNext = btnDoNext;
    this.ivCastXsz = ivCastXsz;
    this.ivXsz = ivXsz;
    this.rvXsz = rvXsz;
    this.tvCarEnger = tvCarEnger;
    this.tvCarNum = tvCarNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTruckTractoricensVertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruckTractoricensVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but attaching is left to the addView below so that it
    // follows attachToParent alone; with true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_truck_tractoricens_vertify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTruckTractoricensVertifyBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // R.id.btn_do_next is an app-wide id also looked up in the activity_truck_tractor_vertify
      // binding. The right Button is found only because findViewById searches beneath this
      // rootView.
      id = R.id.btn_do_next;
      Button btnDoNext = rootView.findViewById(id);
      if (btnDoNext == null) {
        break missingId;
      }

      id = R.id.iv_cast_xsz;
      RImageView ivCastXsz = rootView.findViewById(id);
      if (ivCastXsz == null) {
        break missingId;
      }

      id = R.id.iv_xsz;
      RImageView ivXsz = rootView.findViewById(id);
      if (ivXsz == null) {
        break missingId;
      }

      id = R.id.rv_xsz;
      RelativeLayout rvXsz = rootView.findViewById(id);
      if (rvXsz == null) {
        break missingId;
      }

      id = R.id.tv_car_enger;
      TextView tvCarEnger = rootView.findViewById(id);
      if (tvCarEnger == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      EditText tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      return new ActivityTruckTractoricensVertifyBinding((LinearLayout) rootView, btnDoNext,
          ivCastXsz, ivXsz, rvXsz, tvCarEnger, tvCarNum);
    }
    // Only reached on a break; id is then always one of the R.id constants assigned above, so
    // getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
