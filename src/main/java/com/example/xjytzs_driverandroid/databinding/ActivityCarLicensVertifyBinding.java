/*
 * Binds the activity_car_licens_vertify layout's required views to typed final fields: a Button,
 * two RImageViews, a RelativeLayout, a TextView and an EditText under a LinearLayout root. Both
 * inflate overloads end in bind, which finds each view by ID in a fixed order and constructs the
 * binding only if all six exist. A missing view ends the lookups at once and raises a
 * NullPointerException naming that ID. The field set matches ActivityCarAddBinding, except that
 * the EditText is found under tv_car_num rather than et_car_num, so layouts built for one binding
 * fail in the other.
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

public final class ActivityCarLicensVertifyBinding implements ViewBinding {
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

  @NonNull
  public final EditText tvCarNum;

  /**
   * Private; every field is assigned once here and never changes, so the binding stays tied to the
   * tree it was built from.
   */
  private ActivityCarLicensVertifyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCarLicensVertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarLicensVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; if the caller asks for attachment, parent
    // must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_car_licens_vertify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarLicensVertifyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // throw, with id still holding the ID that was not found.
    missingId: {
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

      // Although its field name starts with tv, this view is typed EditText; the declared type
      // fixes findViewById's generic result, so a different widget under this ID fails with a
      // ClassCastException.
      id = R.id.tv_car_num;
      EditText tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      return new ActivityCarLicensVertifyBinding((LinearLayout) rootView, btnDoNext, ivCastXsz,
          ivXsz, rvXsz, tvCarEnger, tvCarNum);
    }
    // getResourceName converts the numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
