/*
 * Connects the activity's view fields to the layout and releases them again. The one-argument
 * constructor searches from the window's decor view; the two-argument one looks up each id under
 * source, checks its type and assigns it to the matching field, failing with the given field
 * description if a view is missing or of another type. unbind nulls every field and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;
import com.ruffian.library.widget.RImageView;

/**
 * Holds the activity only between binding and unbind.
 */
public class TruckTractorVertifyActivity_ViewBinding implements Unbinder {
    private TruckTractorVertifyActivity target;

    public TruckTractorVertifyActivity_ViewBinding(TruckTractorVertifyActivity target) {
        // Needs the content view to be set already, otherwise the decor view has none of these ids
        // and the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public TruckTractorVertifyActivity_ViewBinding(TruckTractorVertifyActivity target, View source) {
        this.target = target;

        target.mRvDlxkz = Utils.findRequiredViewAsType(source, R.id.rv_dlxkz, "field 'mRvDlxkz'", RelativeLayout.class);
        target.mIvDlxkz = Utils.findRequiredViewAsType(source, R.id.iv_dlxkz, "field 'mIvDlxkz'", RImageView.class);
        target.mIvCastDlxkz = Utils.findRequiredViewAsType(source, R.id.iv_cast_dlxkz, "field 'mIvCastDlxkz'", RImageView.class);
        target.mEtCarType = Utils.findRequiredViewAsType(source, R.id.et_car_type, "field 'mEtCarType'", EditText.class);
        target.mEtVehicleNum = Utils.findRequiredViewAsType(source, R.id.et_vehicle_num, "field 'mEtVehicleNum'", EditText.class);
        target.mEtCarOwer = Utils.findRequiredViewAsType(source, R.id.et_car_ower, "field 'mEtCarOwer'", EditText.class);
        target.mEtCarUseType = Utils.findRequiredViewAsType(source, R.id.et_use_type, "field 'mEtCarUseType'", EditText.class);
        target.mEtCarLicensOrganization = Utils.findRequiredViewAsType(source, R.id.ev_licens_organization, "field 'mEtCarLicensOrganization'", EditText.class);
        target.mTvRegistDate = Utils.findRequiredViewAsType(source, R.id.tv_regist_date, "field 'mTvRegistDate'", TextView.class);
        target.mTvtransportlicenseDate = Utils.findRequiredViewAsType(source, R.id.tv_transportlicense_date, "field 'mTvtransportlicenseDate'", TextView.class);
        target.mtvAuthorityDate = Utils.findRequiredViewAsType(source, R.id.tv_authority_date, "field 'mtvAuthorityDate'", TextView.class);
        target.mBtnDoNext = Utils.findRequiredViewAsType(source, R.id.btn_do_next, "field 'mBtnDoNext'", Button.class);
        target.mEtCarWeight = Utils.findRequiredViewAsType(source, R.id.et_car_weight, "field 'mEtCarWeight'", EditText.class);
        target.mEtFullWeight = Utils.findRequiredViewAsType(source, R.id.et_full_weight, "field 'mEtFullWeight'", EditText.class);
        target.mEtroadTransportLicenseNumber = Utils.findRequiredViewAsType(source, R.id.et_transportlicense_num, "field 'mEtroadTransportLicenseNumber'", EditText.class);
    }

    @Override
    public void unbind() {
        TruckTractorVertifyActivity target = this.target;
        // A null target means unbind already ran, so repeated calls fail loudly instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the activity.
        this.target = null;

        target.mRvDlxkz = null;
        target.mIvDlxkz = null;
        target.mIvCastDlxkz = null;
        target.mEtCarType = null;
        target.mEtVehicleNum = null;
        target.mEtCarOwer = null;
        target.mEtCarUseType = null;
        target.mEtCarLicensOrganization = null;
        target.mTvRegistDate = null;
        target.mTvtransportlicenseDate = null;
        target.mtvAuthorityDate = null;
        target.mBtnDoNext = null;
        target.mEtCarWeight = null;
        target.mEtFullWeight = null;
        target.mEtroadTransportLicenseNumber = null;

    }
}
