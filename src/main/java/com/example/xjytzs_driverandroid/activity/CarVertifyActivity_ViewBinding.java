/*
 * Looks up every view the vehicle verification screen needs from a root view and stores each one
 * in the matching field of the CarVertifyActivity passed in, then clears those fields again on
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails with an exception
 * carrying the quoted field description if the id is missing or the view has another type, so the
 * layout and the field types must stay in step. The binding holds the activity in target between
 * construction and unbind, and unbind may run only once.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;
import com.ruffian.library.widget.RImageView;

/**
 * Provides unbinding for {@link CarVertifyActivity}
 */
public class CarVertifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and nulled by unbind, which
   * uses that null to detect a second unbind.
   */
  private CarVertifyActivity target;

  /**
   * Searches the whole window's decor view, so it must run after the activity's content view is
   * set, or the required lookups fail.
   */
  @UiThread
  public CarVertifyActivity_ViewBinding(CarVertifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's fields in the order listed. The first missing or mistyped view throws and
   * leaves the later fields unset. source may be any view that contains all the ids.
   */
  @UiThread
  public CarVertifyActivity_ViewBinding(CarVertifyActivity target, View source) {
    this.target = target;

    // Four step containers and, below them, their four step labels, one pair for each of steps one
    // to four.
    target.mLlStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_one, "field 'mLlStepOne'", LinearLayout.class);
    target.mLlStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_two, "field 'mLlStepTwo'", LinearLayout.class);
    target.mLlStepThree = Utils.findRequiredViewAsType(source, R.id.ll_step_three, "field 'mLlStepThree'", LinearLayout.class);
    target.mLlStepFour = Utils.findRequiredViewAsType(source, R.id.ll_step_four, "field 'mLlStepFour'", LinearLayout.class);
    target.mTvStepOne = Utils.findRequiredViewAsType(source, R.id.tv_step_one, "field 'mTvStepOne'", TextView.class);
    target.mTvStepTwo = Utils.findRequiredViewAsType(source, R.id.tv_step_two, "field 'mTvStepTwo'", TextView.class);
    target.mTvStepThree = Utils.findRequiredViewAsType(source, R.id.tv_step_three, "field 'mTvStepThree'", TextView.class);
    target.mTvStepFour = Utils.findRequiredViewAsType(source, R.id.tv_step_four, "field 'mTvStepFour'", TextView.class);
    // Four groups of four views share the suffixes dlysxkz, dlxkz, rchz and bxk: RelativeLayout
    // containers here, then RImageView in the mIv and mIvCast groups. An id change therefore
    // touches each group.
    target.mRvdlysxkz = Utils.findRequiredViewAsType(source, R.id.rv_dlysxkz, "field 'mRvdlysxkz'", RelativeLayout.class);
    target.mRvDlxkz = Utils.findRequiredViewAsType(source, R.id.rv_dlxkz, "field 'mRvDlxkz'", RelativeLayout.class);
    target.mRvRchz = Utils.findRequiredViewAsType(source, R.id.rv_rchz, "field 'mRvRchz'", RelativeLayout.class);
    target.mRvBxk = Utils.findRequiredViewAsType(source, R.id.rv_bxk, "field 'mRvBxk'", RelativeLayout.class);
    target.mIvDlysxkz = Utils.findRequiredViewAsType(source, R.id.iv_dlysxkz, "field 'mIvDlysxkz'", RImageView.class);
    target.mIvDlxkz = Utils.findRequiredViewAsType(source, R.id.iv_dlxkz, "field 'mIvDlxkz'", RImageView.class);
    target.mIvRchz = Utils.findRequiredViewAsType(source, R.id.iv_rchz, "field 'mIvRchz'", RImageView.class);
    target.mIvBxk = Utils.findRequiredViewAsType(source, R.id.iv_bxk, "field 'mIvBxk'", RImageView.class);
    target.mIvCastDlysxkz = Utils.findRequiredViewAsType(source, R.id.iv_cast_dlysxkz, "field 'mIvCastDlysxkz'", RImageView.class);
    target.mIvCastDlxkz = Utils.findRequiredViewAsType(source, R.id.iv_cast_dlxkz, "field 'mIvCastDlxkz'", RImageView.class);
    target.mIvCastRchz = Utils.findRequiredViewAsType(source, R.id.iv_cast_rchz, "field 'mIvCastRchz'", RImageView.class);
    target.mIvCastBxk = Utils.findRequiredViewAsType(source, R.id.iv_cast_bxk, "field 'mIvCastBxk'", RImageView.class);
    // Vehicle detail fields. TextView fields only display values, while EditText fields take typed
    // input; the class passed in decides which type the layout view must have.
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mTvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'mTvCarLength'", TextView.class);
    target.mTvCarEneger = Utils.findRequiredViewAsType(source, R.id.tv_car_enger, "field 'mTvCarEneger'", TextView.class);
    target.mEtVehicleNum = Utils.findRequiredViewAsType(source, R.id.et_vehicle_num, "field 'mEtVehicleNum'", EditText.class);
    target.mEtCarOwer = Utils.findRequiredViewAsType(source, R.id.et_car_ower, "field 'mEtCarOwer'", EditText.class);
    target.mTvEngerType = Utils.findRequiredViewAsType(source, R.id.tv_enger_type, "field 'mTvEngerType'", TextView.class);
    target.mEtCarUseType = Utils.findRequiredViewAsType(source, R.id.et_use_type, "field 'mEtCarUseType'", EditText.class);
    target.mEtCarLicensOrganization = Utils.findRequiredViewAsType(source, R.id.ev_licens_organization, "field 'mEtCarLicensOrganization'", EditText.class);
    target.mTvRegistDate = Utils.findRequiredViewAsType(source, R.id.tv_regist_date, "field 'mTvRegistDate'", TextView.class);
    target.mtvAuthorityDate = Utils.findRequiredViewAsType(source, R.id.tv_authority_date, "field 'mtvAuthorityDate'", TextView.class);
    target.mLlDoNext = Utils.findRequiredViewAsType(source, R.id.ll_do_next, "field 'mLlDoNext'", LinearLayout.class);
    target.mEtCarWeight = Utils.findRequiredViewAsType(source, R.id.et_car_weight, "field 'mEtCarWeight'", EditText.class);
    target.mEtFullWeight = Utils.findRequiredViewAsType(source, R.id.et_full_weight, "field 'mEtFullWeight'", EditText.class);
    // The id carries a tv_ prefix but the field is checked as EditText, so the layout view behind
    // tv_road_operative_license has to be an EditText or this lookup throws.
    target.mEtRoadOperativeLicense = Utils.findRequiredViewAsType(source, R.id.tv_road_operative_license, "field 'mEtRoadOperativeLicense'", EditText.class);
    target.mEtroadTransportLicenseNumber = Utils.findRequiredViewAsType(source, R.id.et_transportlicense_num, "field 'mEtroadTransportLicenseNumber'", EditText.class);
    target.mTvRoadTransportLicenseDate = Utils.findRequiredViewAsType(source, R.id.tv_roadtransportlicense_date, "field 'mTvRoadTransportLicenseDate'", TextView.class);
    target.mTvTruckTractorTips = Utils.findRequiredViewAsType(source, R.id.tv_truck_tractor_tips, "field 'mTvTruckTractorTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarVertifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above catches any repeat call.
    this.target = null;

    target.mLlStepOne = null;
    target.mLlStepTwo = null;
    target.mLlStepThree = null;
    target.mLlStepFour = null;
    target.mTvStepOne = null;
    target.mTvStepTwo = null;
    target.mTvStepThree = null;
    target.mTvStepFour = null;
    target.mRvdlysxkz = null;
    target.mRvDlxkz = null;
    target.mRvRchz = null;
    target.mRvBxk = null;
    target.mIvDlysxkz = null;
    target.mIvDlxkz = null;
    target.mIvRchz = null;
    target.mIvBxk = null;
    target.mIvCastDlysxkz = null;
    target.mIvCastDlxkz = null;
    target.mIvCastRchz = null;
    target.mIvCastBxk = null;
    target.mTvCarNum = null;
    target.mTvCarType = null;
    target.mTvCarLength = null;
    target.mTvCarEneger = null;
    target.mEtVehicleNum = null;
    target.mEtCarOwer = null;
    target.mTvEngerType = null;
    target.mEtCarUseType = null;
    target.mEtCarLicensOrganization = null;
    target.mTvRegistDate = null;
    target.mtvAuthorityDate = null;
    target.mLlDoNext = null;
    target.mEtCarWeight = null;
    target.mEtFullWeight = null;
    target.mEtRoadOperativeLicense = null;
    target.mEtroadTransportLicenseNumber = null;
    target.mTvRoadTransportLicenseDate = null;
    target.mTvTruckTractorTips = null;
  }
}
