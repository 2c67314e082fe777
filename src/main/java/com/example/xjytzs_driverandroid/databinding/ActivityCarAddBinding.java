/*
 * Binds the activity_car_add layout's required views to typed final fields. Both inflate overloads
 * parse the layout and hand the root to bind. bind looks up six child views by ID in a fixed order
 * and builds the binding only when every one is found; otherwise it throws, naming the first
 * missing ID. The root must be a LinearLayout, which getRoot returns, so each binding stays tied
 * to the one view tree it was built from.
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

public final class ActivityCarAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoNext;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final RImageView ivCastXsz;

  @NonNull
  public final RImageView ivXsz;

  @NonNull
  public final RelativeLayout rvXsz;

  @NonNull
  public final TextView tvCarEnger;

  /**
   * Private, so instances come only from bind, after each view has passed a null check.
   */
  private ActivityCarAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnDoNext,
      @NonNull EditText etCarNum, @NonNull RImageView ivCastXsz, @NonNull RImageView ivXsz,
      @NonNull RelativeLayout rvXsz, @NonNull TextView tvCarEnger) {
    this.rootView = rootView;
    this.btnDoNext = btnDoNext;
    this.etCarNum = etCarNum;
    this.ivCastXsz = ivCastXsz;
    this.ivXsz = ivXsz;
    this.rvXsz = rvXsz;
    this.tvCarEnger = tvCarEnger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; attachment happens below through
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarAddBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, the exception names the view that failed; if
    // et_car_num is absent, the lookups stop there and the message reports et_car_num rather than
    // any later ID.
    int id;
    missingId: {
      id = R.id.btn_do_next;
      Button btnDoNext = rootView.findViewById(id);
      if (btnDoNext == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = rootView.findViewById(id);
      if (etCarNum == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityCarAddBinding((LinearLayout) rootView, btnDoNext, etCarNum, ivCastXsz,
          ivXsz, rvXsz, tvCarEnger);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
