/*
 * Holds typed references to the 38 child views of the activity_car_vertify layout under a
 * LinearLayout root, so callers read fields instead of calling findViewById themselves. Control
 * flows from either inflate overload, which inflates the layout and may attach it, into bind. bind
 * looks up every id in a fixed order and hands the results to the private constructor.
 * Construction is all-or-nothing: one absent id stops bind with a NullPointerException naming that
 * id, and no partial binding is returned. Callers use getRoot to get the inflated tree, typically
 * to install it as content.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was bound against and holds references to all its views while it is reachable.
 */
public final class ActivityCarVertifyBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot, which returns it typed as LinearLayout rather
     * than as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The first seven fields, etCarOwer through evLicensOrganization, are EditText inputs; the ev
     * prefix on the last one does not change its type.
     */
    @NonNull
    public final EditText etCarOwer;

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

    @NonNull
    public final EditText evLicensOrganization;

    /**
     * The eight image fields come in pairs that share a suffix (Bxk, Dlxkz, Dlysxkz, Rchz), one
     * plain and one with Cast in its name; each suffix also has a RelativeLayout field further
     * down.
     */
    @NonNull
    public final RImageView ivBxk;

    @NonNull
    public final RImageView ivCastBxk;

    @NonNull
    public final RImageView ivCastDlxkz;

    @NonNull
    public final RImageView ivCastDlysxkz;

    @NonNull
    public final RImageView ivCastRchz;

    @NonNull
    public final RImageView ivDlxkz;

    @NonNull
    public final RImageView ivDlysxkz;

    @NonNull
    public final RImageView ivRchz;

    /**
     * llDoNext and the four llStep containers are the LinearLayout children; each llStep name has
     * a matching tvStep label below.
     */
    @NonNull
    public final LinearLayout llDoNext;

    @NonNull
    public final LinearLayout llStepFour;

    @NonNull
    public final LinearLayout llStepOne;

    @NonNull
    public final LinearLayout llStepThree;

    @NonNull
    public final LinearLayout llStepTwo;

    @NonNull
    public final RelativeLayout rvBxk;

    @NonNull
    public final RelativeLayout rvDlxkz;

    @NonNull
    public final RelativeLayout rvDlysxkz;

    @NonNull
    public final RelativeLayout rvRchz;

    @NonNull
    public final TextView tvAuthorityDate;

    @NonNull
    public final TextView tvCarEnger;

    @NonNull
    public final TextView tvCarLength;

    @NonNull
    public final TextView tvCarNum;

    @NonNull
    public final TextView tvCarType;

    @NonNull
    public final TextView tvEngerType;

    @NonNull
    public final TextView tvRegistDate;

    /**
     * This field is an EditText even though it has the tv prefix used by the TextView fields. bind
     * casts it to EditText, so the layout must declare an EditText or a subclass under this id, or
     * binding throws ClassCastException.
     */
    @NonNull
    public final EditText tvRoadOperativeLicense;

    @NonNull
    public final TextView tvRoadtransportlicenseDate;

    @NonNull
    public final TextView tvStepFour;

    @NonNull
    public final TextView tvStepOne;

    @NonNull
    public final TextView tvStepThree;

    @NonNull
    public final TextView tvStepTwo;

    @NonNull
    public final TextView tvTruckTractorTips;

    /**
     * Private, so only bind can create an instance, and only after every lookup has succeeded;
     * that is why no argument is null-checked here. Many parameters share a type, so reordering
     * the arguments at the call in bind would still compile but would silently wire, for example,
     * etCarWeight to the full-weight view. The call must keep exactly this order.
     */
    private ActivityCarVertifyBinding(@NonNull LinearLayout rootView, @NonNull EditText etCarOwer,
            @NonNull EditText etCarWeight, @NonNull EditText etFullWeight,
            @NonNull EditText etTransportlicenseNum, @NonNull EditText etUseType,
            @NonNull EditText etVehicleNum, @NonNull EditText evLicensOrganization,
            @NonNull RImageView ivBxk, @NonNull RImageView ivCastBxk,
            @NonNull RImageView ivCastDlxkz, @NonNull RImageView ivCastDlysxkz,
            @NonNull RImageView ivCastRchz, @NonNull RImageView ivDlxkz,
            @NonNull RImageView ivDlysxkz, @NonNull RImageView ivRchz,
            @NonNull LinearLayout llDoNext, @NonNull LinearLayout llStepFour,
            @NonNull LinearLayout llStepOne, @NonNull LinearLayout llStepThree,
            @NonNull LinearLayout llStepTwo, @NonNull RelativeLayout rvBxk,
            @NonNull RelativeLayout rvDlxkz, @NonNull RelativeLayout rvDlysxkz,
            @NonNull RelativeLayout rvRchz, @NonNull TextView tvAuthorityDate,
            @NonNull TextView tvCarEnger, @NonNull TextView tvCarLength,
            @NonNull TextView tvCarNum, @NonNull TextView tvCarType,
            @NonNull TextView tvEngerType, @NonNull TextView tvRegistDate,
            @NonNull EditText tvRoadOperativeLicense, @NonNull TextView tvRoadtransportlicenseDate,
            @NonNull TextView tvStepFour, @NonNull TextView tvStepOne,
            @NonNull TextView tvStepThree, @NonNull TextView tvStepTwo,
            @NonNull TextView tvTruckTractorTips) {
      this.rootView = rootView;
      this.etCarOwer = etCarOwer;
      this.etCarWeight = etCarWeight;
      this.etFullWeight = etFullWeight;
      this.etTransportlicenseNum = etTransportlicenseNum;
      this.etUseType = etUseType;
      this.etVehicleNum = etVehicleNum;
      this.evLicensOrganization = evLicensOrganization;
      this.ivBxk = ivBxk;
      this.ivCastBxk = ivCastBxk;
      this.ivCastDlxkz = ivCastDlxkz;
      this.ivCastDlysxkz = ivCastDlysxkz;
      this.ivCastRchz = ivCastRchz;
      this.ivDlxkz = ivDlxkz;
      this.ivDlysxkz = ivDlysxkz;
      this.ivRchz = ivRchz;
      this.llDoNext = llDoNext;
      this.llStepFour = llStepFour;
      this.llStepOne = llStepOne;
      this.llStepThree = llStepThree;
      this.llStepTwo = llStepTwo;
      this.rvBxk = rvBxk;
      this.rvDlxkz = rvDlxkz;
      this.rvDlysxkz = rvDlysxkz;
      this.rvRchz = rvRchz;
      this.tvAuthorityDate = tvAuthorityDate;
      this.tvCarEnger = tvCarEnger;
      this.tvCarLength = tvCarLength;
      this.tvCarNum = tvCarNum;
      this.tvCarType = tvCarType;
      this.tvEngerType = tvEngerType;
      this.tvRegistDate = tvRegistDate;
      this.tvRoadOperativeLicense = tvRoadOperativeLicense;
      this.tvRoadtransportlicenseDate = tvRoadtransportlicenseDate;
      this.tvStepFour = tvStepFour;
      this.tvStepOne = tvStepOne;
      this.tvStepThree = tvStepThree;
      this.tvStepTwo = tvStepTwo;
      this.tvTruckTractorTips = tvTruckTractorTips;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout; it is the same object that
     * was passed to bind or produced by inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Convenience form for activities. With no parent, the root gets no LayoutParams from a
     * container and stays detached until the caller installs it, for example with
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityCarVertifyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. A non-null parent still shapes the
     * root's LayoutParams even when attachment is skipped.
     */
    @NonNull
    public static ActivityCarVertifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false stops LayoutInflater from attaching the view itself. With true it would
      // return the parent instead of the inflated root, and bind would receive the parent.
      View root = inflater.inflate(R.layout.activity_car_vertify, parent, false);
      // If attachToParent is true and parent is null, the addView call on null throws
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Also accepts a view that already holds this layout but was inflated elsewhere. findViewById
     * searches rootView and all its descendants, so nested children are found. Lookups run
     * alphabetically by id, so when several views are absent the exception names the earliest in
     * that order, for example et_car_weight before tv_car_num.
     */
    @NonNull
    public static ActivityCarVertifyBinding bind(@NonNull View rootView) {
      // Each lookup that fails breaks out with the id of the first missing view.
      int id;
      // The labeled block lets any failed check jump straight to the error path below, while the
      // success path runs straight through to the constructor call.
      missingId: {
        id = R.id.et_car_ower;
        // Each cast assumes the view type declared in the layout. A view of another class under
        // the id throws ClassCastException instead of being reported as missing.
        EditText etCarOwer = (EditText) rootView.findViewById(id);
        if (etCarOwer == null) {
          break missingId;
        }

        id = R.id.et_car_weight;
        EditText etCarWeight = (EditText) rootView.findViewById(id);
        if (etCarWeight == null) {
          break missingId;
        }

        id = R.id.et_full_weight;
        EditText etFullWeight = (EditText) rootView.findViewById(id);
        if (etFullWeight == null) {
          break missingId;
        }

        id = R.id.et_transportlicense_num;
        EditText etTransportlicenseNum = (EditText) rootView.findViewById(id);
        if (etTransportlicenseNum == null) {
          break missingId;
        }

        id = R.id.et_use_type;
        EditText etUseType = (EditText) rootView.findViewById(id);
        if (etUseType == null) {
          break missingId;
        }

        id = R.id.et_vehicle_num;
        EditText etVehicleNum = (EditText) rootView.findViewById(id);
        if (etVehicleNum == null) {
          break missingId;
        }

        // Worked case: if only ev_licens_organization is absent, the six lookups above succeed and
        // id is left holding R.id.ev_licens_organization. The break skips the rest, and the
        // message ends with id/ev_licens_organization.
        id = R.id.ev_licens_organization;
        EditText evLicensOrganization = (EditText) rootView.findViewById(id);
        if (evLicensOrganization == null) {
          break missingId;
        }

        id = R.id.iv_bxk;
        RImageView ivBxk = (RImageView) rootView.findViewById(id);
        if (ivBxk == null) {
          break missingId;
        }

        id = R.id.iv_cast_bxk;
        RImageView ivCastBxk = (RImageView) rootView.findViewById(id);
        if (ivCastBxk == null) {
          break missingId;
        }

        id = R.id.iv_cast_dlxkz;
        RImageView ivCastDlxkz = (RImageView) rootView.findViewById(id);
        if (ivCastDlxkz == null) {
          break missingId;
        }

        id = R.id.iv_cast_dlysxkz;
        RImageView ivCastDlysxkz = (RImageView) rootView.findViewById(id);
        if (ivCastDlysxkz == null) {
          break missingId;
        }

        id = R.id.iv_cast_rchz;
        RImageView ivCastRchz = (RImageView) rootView.findViewById(id);
        if (ivCastRchz == null) {
          break missingId;
        }

        id = R.id.iv_dlxkz;
        RImageView ivDlxkz = (RImageView) rootView.findViewById(id);
        if (ivDlxkz == null) {
          break missingId;
        }

        id = R.id.iv_dlysxkz;
        RImageView ivDlysxkz = (RImageView) rootView.findViewById(id);
        if (ivDlysxkz == null) {
          break missingId;
        }

        id = R.id.iv_rchz;
        RImageView ivRchz = (RImageView) rootView.findViewById(id);
        if (ivRchz == null) {
          break missingId;
        }

        id = R.id.ll_do_next;
        LinearLayout llDoNext = (LinearLayout) rootView.findViewById(id);
        if (llDoNext == null) {
          break missingId;
        }

        id = R.id.ll_step_four;
        LinearLayout llStepFour = (LinearLayout) rootView.findViewById(id);
        if (llStepFour == null) {
          break missingId;
        }

        id = R.id.ll_step_one;
        LinearLayout llStepOne = (LinearLayout) rootView.findViewById(id);
        if (llStepOne == null) {
          break missingId;
        }

        id = R.id.ll_step_three;
        LinearLayout llStepThree = (LinearLayout) rootView.findViewById(id);
        if (llStepThree == null) {
          break missingId;
        }

        id = R.id.ll_step_two;
        LinearLayout llStepTwo = (LinearLayout) rootView.findViewById(id);
        if (llStepTwo == null) {
          break missingId;
        }

        id = R.id.rv_bxk;
        RelativeLayout rvBxk = (RelativeLayout) rootView.findViewById(id);
        if (rvBxk == null) {
          break missingId;
        }

        id = R.id.rv_dlxkz;
        RelativeLayout rvDlxkz = (RelativeLayout) rootView.findViewById(id);
        if (rvDlxkz == null) {
          break missingId;
        }

        id = R.id.rv_dlysxkz;
        RelativeLayout rvDlysxkz = (RelativeLayout) rootView.findViewById(id);
        if (rvDlysxkz == null) {
          break missingId;
        }

        id = R.id.rv_rchz;
        RelativeLayout rvRchz = (RelativeLayout) rootView.findViewById(id);
        if (rvRchz == null) {
          break missingId;
        }

        id = R.id.tv_authority_date;
        TextView tvAuthorityDate = (TextView) rootView.findViewById(id);
        if (tvAuthorityDate == null) {
          break missingId;
        }

        id = R.id.tv_car_enger;
        TextView tvCarEnger = (TextView) rootView.findViewById(id);
        if (tvCarEnger == null) {
          break missingId;
        }

        id = R.id.tv_car_length;
        TextView tvCarLength = (TextView) rootView.findViewById(id);
        if (tvCarLength == null) {
          break missingId;
        }

        id = R.id.tv_car_num;
        TextView tvCarNum = (TextView) rootView.findViewById(id);
        if (tvCarNum == null) {
          break missingId;
        }

        id = R.id.tv_car_type;
        TextView tvCarType = (TextView) rootView.findViewById(id);
        if (tvCarType == null) {
          break missingId;
        }

        id = R.id.tv_enger_type;
        TextView tvEngerType = (TextView) rootView.findViewById(id);
        if (tvEngerType == null) {
          break missingId;
        }

        id = R.id.tv_regist_date;
        TextView tvRegistDate = (TextView) rootView.findViewById(id);
        if (tvRegistDate == null) {
          break missingId;
        }

        // This lookup is cast to EditText, matching its field, rather than to TextView like the
        // surrounding tv lookups.
        id = R.id.tv_road_operative_license;
        EditText tvRoadOperativeLicense = (EditText) rootView.findViewById(id);
        if (tvRoadOperativeLicense == null) {
          break missingId;
        }

        id = R.id.tv_roadtransportlicense_date;
        TextView tvRoadtransportlicenseDate = (TextView) rootView.findViewById(id);
        if (tvRoadtransportlicenseDate == null) {
          break missingId;
        }

        id = R.id.tv_step_four;
        TextView tvStepFour = (TextView) rootView.findViewById(id);
        if (tvStepFour == null) {
          break missingId;
        }

        id = R.id.tv_step_one;
        TextView tvStepOne = (TextView) rootView.findViewById(id);
        if (tvStepOne == null) {
          break missingId;
        }

        id = R.id.tv_step_three;
        TextView tvStepThree = (TextView) rootView.findViewById(id);
        if (tvStepThree == null) {
          break missingId;
        }

        id = R.id.tv_step_two;
        TextView tvStepTwo = (TextView) rootView.findViewById(id);
        if (tvStepTwo == null) {
          break missingId;
        }

        // Getting past this check means all 38 child lookups returned non-null.
        id = R.id.tv_truck_tractor_tips;
        TextView tvTruckTractorTips = (TextView) rootView.findViewById(id);
        if (tvTruckTractorTips == null) {
          break missingId;
        }

        // The root is cast only after every child has been found. A root that is not a
        // LinearLayout but has every id present therefore fails here with ClassCastException, not
        // NullPointerException.
        return new ActivityCarVertifyBinding((LinearLayout) rootView, etCarOwer, etCarWeight,
            etFullWeight, etTransportlicenseNum, etUseType, etVehicleNum, evLicensOrganization,
            ivBxk, ivCastBxk, ivCastDlxkz, ivCastDlysxkz, ivCastRchz, ivDlxkz, ivDlysxkz, ivRchz,
            llDoNext, llStepFour, llStepOne, llStepThree, llStepTwo, rvBxk, rvDlxkz, rvDlysxkz,
            rvRchz, tvAuthorityDate, tvCarEnger, tvCarLength, tvCarNum, tvCarType, tvEngerType,
            tvRegistDate, tvRoadOperativeLicense, tvRoadtransportlicenseDate, tvStepFour,
            tvStepOne, tvStepThree, tvStepTwo, tvTruckTractorTips);
      }
      // id still holds the value from the failed lookup, because each step assigns id before
      // calling findViewById. getResourceName turns that number into a readable name of the form
      // package:id/entry.
      String missingId = rootView.getResources().getResourceName(id);
      // Failing here, when bind is called, means a binding never carries a null field that would
      // show up later as an unrelated crash.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
