/*
 * Connects a DriverVertifyActivity to the views under a given root. The constructor looks up each
 * required view by id, casts it to the widget type of the matching activity field and stores it
 * there. It also attaches debounced click handlers to two views, which forward to the activity's
 * agreeCOmment and clickAgreement methods. Those two views are kept in this object's own fields so
 * that unbind can detach their listeners later. unbind clears every field the constructor set, and
 * a second call throws.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;
import com.ruffian.library.widget.RImageView;

public class DriverVertifyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs, then becomes null; that null is how a repeated
   * unbind is detected.
   */
  private DriverVertifyActivity target;

  /**
   * Kept separately from the activity's field so its click listener can still be removed in unbind
   * after the activity reference has been dropped.
   */
  private View mLlAgreeCommentView;

  private View mTvAgreementView;

  /**
   * Uses the window's decor view as the root, so ids are searched in the whole activity hierarchy;
   * the content view must already be set, or every required lookup throws.
   */
  public DriverVertifyActivity_ViewBinding(DriverVertifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredViewAsType throws if the id is absent or the view is not
   * of the given class, and the quoted field text goes into the error message. source is used only
   * for the lookups, while target is kept for unbind.
   */
  public DriverVertifyActivity_ViewBinding(final DriverVertifyActivity target, View source) {
    this.target = target;

    // Temporary holder for the two views that need both a field assignment and a click listener.
    View view;
    target.mLlStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_one, "field 'mLlStepOne'", LinearLayout.class);
    target.mLlStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_two, "field 'mLlStepTwo'", LinearLayout.class);
    target.mLlStepThree = Utils.findRequiredViewAsType(source, R.id.ll_step_three, "field 'mLlStepThree'", LinearLayout.class);
    target.mLlStepFour = Utils.findRequiredViewAsType(source, R.id.ll_step_four, "field 'mLlStepFour'", LinearLayout.class);
    target.mTvStepOne = Utils.findRequiredViewAsType(source, R.id.tv_step_one, "field 'mTvStepOne'", TextView.class);
    target.mTvStepTwo = Utils.findRequiredViewAsType(source, R.id.tv_step_two, "field 'mTvStepTwo'", TextView.class);
    target.mTvStepThree = Utils.findRequiredViewAsType(source, R.id.tv_step_three, "field 'mTvStepThree'", TextView.class);
    target.mTvStepFour = Utils.findRequiredViewAsType(source, R.id.tv_step_four, "field 'mTvStepFour'", TextView.class);
    target.mRvSfzm = Utils.findRequiredViewAsType(source, R.id.rv_sfzzm, "field 'mRvSfzm'", RelativeLayout.class);
    target.mRvSfzfm = Utils.findRequiredViewAsType(source, R.id.rv_sfzfm, "field 'mRvSfzfm'", RelativeLayout.class);
    target.mRvJsz = Utils.findRequiredViewAsType(source, R.id.rv_jsz, "field 'mRvJsz'", RelativeLayout.class);
    target.mRvCyzgz = Utils.findRequiredViewAsType(source, R.id.rv_cyzgz, "field 'mRvCyzgz'", RelativeLayout.class);
    target.mIvSfzm = Utils.findRequiredViewAsType(source, R.id.iv_sfzzm, "field 'mIvSfzm'", RImageView.class);
    target.mIvSfzfm = Utils.findRequiredViewAsType(source, R.id.iv_sfzfm, "field 'mIvSfzfm'", RImageView.class);
    target.mIvJsz = Utils.findRequiredViewAsType(source, R.id.iv_jsz, "field 'mIvJsz'", RImageView.class);
    target.mIvCyzgz = Utils.findRequiredViewAsType(source, R.id.iv_cyzgz, "field 'mIvCyzgz'", RImageView.class);
    target.mIvCastSfzm = Utils.findRequiredViewAsType(source, R.id.iv_cast_sfzzm, "field 'mIvCastSfzm'", RImageView.class);
    target.mIvCastSfzfm = Utils.findRequiredViewAsType(source, R.id.iv_cast_sfzfm, "field 'mIvCastSfzfm'", RImageView.class);
    target.mIvCastJsz = Utils.findRequiredViewAsType(source, R.id.iv_cast_jsz, "field 'mIvCastJsz'", RImageView.class);
    target.mIvCastCyzgz = Utils.findRequiredViewAsType(source, R.id.iv_cast_cyzgz, "field 'mIvCastCyzgz'", RImageView.class);
    target.mEtDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'mEtDriverName'", EditText.class);
    target.mEtDriverId = Utils.findRequiredViewAsType(source, R.id.tv_driver_id, "field 'mEtDriverId'", EditText.class);
    target.mTvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'mTvDriverPhone'", TextView.class);
    target.mTvDriverLicenceType = Utils.findRequiredViewAsType(source, R.id.tv_driver_licence_type, "field 'mTvDriverLicenceType'", TextView.class);
    target.mBtnDoNext = Utils.findRequiredViewAsType(source, R.id.btn_do_next, "field 'mBtnDoNext'", Button.class);
    target.mTvCheckFailTips = Utils.findRequiredViewAsType(source, R.id.tv_checkfail_tips, "field 'mTvCheckFailTips'", TextView.class);
    target.mTvCyzg = Utils.findRequiredViewAsType(source, R.id.tv_cyzg, "field 'mTvCyzg'", TextView.class);
    target.mTvLicenseStart = Utils.findRequiredViewAsType(source, R.id.tv_driver_licence_start, "field 'mTvLicenseStart'", TextView.class);
    target.mTvLicenseEnd = Utils.findRequiredViewAsType(source, R.id.tv_driver_licence_end, "field 'mTvLicenseEnd'", TextView.class);
    target.mEtLicensOrganization = Utils.findRequiredViewAsType(source, R.id.ev_licens_organization, "field 'mEtLicensOrganization'", EditText.class);
    // Found as a plain View first so that one instance can be cast into the field and also receive
    // a listener; the description names both the field and the method, so a missing id is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.ll_agree_comment, "field 'mLlAgreeComment' and method 'agreeCOmment'");
    target.mLlAgreeComment = Utils.castView(view, R.id.ll_agree_comment, "field 'mLlAgreeComment'", LinearLayout.class);
    mLlAgreeCommentView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a quick double tap calls agreeCOmment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeCOmment();
      }
    });
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    // Same pattern as the agree row: one lookup feeds both the mTvAgreement field and the
    // clickAgreement handler.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'clickAgreement'");
    target.mTvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    mTvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    DriverVertifyActivity target = this.target;
    // A null target means unbind has already run, so calling it twice fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field clearing below, while this object
    // drops its own reference first.
    this.target = null;

    // Every view field set in the constructor is nulled, so the activity holds no references to
    // views after unbinding.
    target.mLlStepOne = null;
    target.mLlStepTwo = null;
    target.mLlStepThree = null;
    target.mLlStepFour = null;
    target.mTvStepOne = null;
    target.mTvStepTwo = null;
    target.mTvStepThree = null;
    target.mTvStepFour = null;
    target.mRvSfzm = null;
    target.mRvSfzfm = null;
    target.mRvJsz = null;
    target.mRvCyzgz = null;
    target.mIvSfzm = null;
    target.mIvSfzfm = null;
    target.mIvJsz = null;
    target.mIvCyzgz = null;
    target.mIvCastSfzm = null;
    target.mIvCastSfzfm = null;
    target.mIvCastJsz = null;
    target.mIvCastCyzgz = null;
    target.mEtDriverName = null;
    target.mEtDriverId = null;
    target.mTvDriverPhone = null;
    target.mTvDriverLicenceType = null;
    target.mBtnDoNext = null;
    target.mTvCheckFailTips = null;
    target.mTvCyzg = null;
    target.mTvLicenseStart = null;
    target.mTvLicenseEnd = null;
    target.mEtLicensOrganization = null;
    target.mLlAgreeComment = null;
    target.mCbAgree = null;
    target.mTvAgreement = null;

    // The anonymous listeners capture target, so they are removed from the saved views; otherwise
    // the views would keep the activity reachable.
    mLlAgreeCommentView.setOnClickListener(null);
    mLlAgreeCommentView = null;
    mTvAgreementView.setOnClickListener(null);
    mTvAgreementView = null;
  }
}
