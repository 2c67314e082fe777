/*
 * Wraps the activity_truck_tractor_vertify layout, a LinearLayout root carrying fifteen views: one
 * Button, eight EditText inputs, two RImageView images, one RelativeLayout and three TextView
 * fields. Callers either inflate the layout or pass an existing root to bind. bind resolves every
 * id under that root one after another, and only then calls the private constructor, so each
 * public field is non-null once an instance exists. The first id that cannot be found stops the
 * lookup and surfaces as a NullPointerException naming it; views after it are not checked.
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

public final class ActivityTruckTractorVertifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoNext;

  @NonNull
  public final EditText etCarOwer;

  @NonNull
  public final EditText etCarType;

  @NonNull
  public final EditText etCarWeight;

  @NonNull
  public final EditText etFullWeight;

  @NonNull
  public final EditText etTransportlicenseNum;

  @NonNull
  public final EditText etUseType;

  @NonNull
  public final EditText etVehicleNum;

  /**
   * Declared as an EditText like the et fields, despite its ev prefix.
   */
  @NonNull
  public final EditText evLicensOrganization;

  /**
   * RImageView comes from com.ruffian.library.widget rather than the platform; ivDlxkz below has
   * the same type.
   */
  @NonNull
  public final RImageView ivCastDlxkz;

  @NonNull
  public final RImageView ivDlxkz;

  /**
   * A RelativeLayout, the only container type among the bound fields.
   */
  @NonNull
  public final RelativeLayout rvDlxkz;

  @NonNull
  public final TextView tvAuthorityDate;

  @NonNull
  public final TextView tvRegistDate;

  @NonNull
  public final TextView tvTransportlicenseDate;

  /**
   * Argument order must match the call at the end of bind exactly. Eight neighbours share the
   * EditText type, so swapping two of them would compile and bind the wrong view.
   */
  private ActivityTruckTractorVertifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDoNext, @NonNull EditText etCarOwer, @NonNull EditText etCarType,
      @NonNull EditText etCarWeight, @NonNull EditText etFullWeight,
      @NonNull EditText etTransportlicenseNum, @NonNull EditText etUseType,
      @NonNull EditText etVehicleNum, @NonNull EditText evLicensOrganization,
      @NonNull RImageView ivCastDlxkz, @NonNull RImageView ivDlxkz,
      @NonNull RelativeLayout rvDlxkz, @NonNull TextView tvAuthorityDate,
      @NonNull TextView tvRegistDate, @NonNull TextView tvTransportlicenseDate) {
    this.rootView = rootView;
    this.btnDoNext = btnDoNext;
    this.etCarOwer = etCarOwer;
    this.etCarType = etCarType;
    this.etCarWeight = etCarWeight;
    this.etFullWeight = etFullWeight;
    this.etTransportlicenseNum = etTransportlicenseNum;
    this.etUseType = etUseType;
    this.etVehicleNum = etVehicleNum;
    this.evLicensOrganization = evLicensOrganization;
    this.ivCastDlxkz = ivCastDlxkz;
    this.ivDlxkz = ivDlxkz;
    this.rvDlxkz = rvDlxkz;
    this.tvAuthorityDate = tvAuthorityDate;
    this.tvRegistDate = tvRegistDate;
    this.tvTransportlicenseDate = tvTransportlicenseDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTruckTractorVertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruckTractorVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout parameters for it;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_truck_tractor_vertify, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTruckTractorVertifyBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id in that order is the one reported. For
      // example, with both et_car_type and tv_regist_date absent, the message names et_car_type
      // and tv_regist_date is never searched.
      id = R.id.btn_do_next;
      Button btnDoNext = rootView.findViewById(id);
      if (btnDoNext == null) {
        break missingId;
      }

      id = R.id.et_car_ower;
      EditText etCarOwer = rootView.findViewById(id);
      if (etCarOwer == null) {
        break missingId;
      }

      id = R.id.et_car_type;
      EditText etCarType = rootView.findViewById(id);
      if (etCarType == null) {
        break missingId;
      }

      id = R.id.et_car_weight;
      EditText etCarWeight = rootView.findViewById(id);
      if (etCarWeight == null) {
        break missingId;
      }

      id = R.id.et_full_weight;
      EditText etFullWeight = rootView.findViewById(id);
      if (etFullWeight == null) {
        break missingId;
      }

      id = R.id.et_transportlicense_num;
      EditText etTransportlicenseNum = rootView.findViewById(id);
      if (etTransportlicenseNum == null) {
        break missingId;
      }

      id = R.id.et_use_type;
      EditText etUseType = rootView.findViewById(id);
      if (etUseType == null) {
        break missingId;
      }

      id = R.id.et_vehicle_num;
      EditText etVehicleNum = rootView.findViewById(id);
      if (etVehicleNum == null) {
        break missingId;
      }

      id = R.id.ev_licens_organization;
      EditText evLicensOrganization = rootView.findViewById(id);
      if (evLicensOrganization == null) {
        break missingId;
      }

      id = R.id.iv_cast_dlxkz;
      RImageView ivCastDlxkz = rootView.findViewById(id);
      if (ivCastDlxkz == null) {
        break missingId;
      }

      id = R.id.iv_dlxkz;
      RImageView ivDlxkz = rootView.findViewById(id);
      if (ivDlxkz == null) {
        break missingId;
      }

      id = R.id.rv_dlxkz;
      RelativeLayout rvDlxkz = rootView.findViewById(id);
      if (rvDlxkz == null) {
        break missingId;
      }

      id = R.id.tv_authority_date;
      TextView tvAuthorityDate = rootView.findViewById(id);
      if (tvAuthorityDate == null) {
        break missingId;
      }

      id = R.id.tv_regist_date;
      TextView tvRegistDate = rootView.findViewById(id);
      if (tvRegistDate == null) {
        break missingId;
      }

      id = R.id.tv_transportlicense_date;
      TextView tvTransportlicenseDate = rootView.findViewById(id);
      if (tvTransportlicenseDate == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast also requires rootView itself to
      // be a LinearLayout; otherwise a ClassCastException is thrown here.
      return new ActivityTruckTractorVertifyBinding((LinearLayout) rootView, btnDoNext, etCarOwer,
          etCarType, etCarWeight, etFullWeight, etTransportlicenseNum, etUseType, etVehicleNum,
          evLicensOrganization, ivCastDlxkz, ivDlxkz, rvDlxkz, tvAuthorityDate, tvRegistDate,
          tvTransportlicenseDate);
    }
    // id holds the value assigned just before the failing lookup, which is why each step sets id
    // before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
