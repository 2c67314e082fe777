/*
 * Connects the views of the scan detail screen to the fields of a ScanDetailActivity through
 * ButterKnife, and sends clicks on five of those views to its clickView method. The constructor
 * looks up each id under a root view, casts it to the declared widget type and stores it on the
 * activity. Views that also take clicks are kept in this object's own fields so that unbind can
 * detach their listeners later. unbind reverses the work: it nulls every view field on the
 * activity, then clears the listeners, and it may run only once per binding.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

/**
 * Implements Unbinder so the owner can release every view reference with a single unbind call once
 * the screen is gone.
 */
public class ScanDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ScanDetailActivity target;

  /**
   * Clickable views are kept here, apart from the activity fields, because unbind still needs them
   * to remove listeners after the activity's references are nulled. mLlAcceptView has no activity
   * field at all.
   */
  private View mLlUploadPicView;

  private View mIvDelPicView;

  private View mTvCarNumView;

  private View mTvCarLeaderView;

  private View mLlAcceptView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; otherwise the required lookups fail.
   */
  @UiThread
  public ScanDetailActivity_ViewBinding(ScanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source, and each cast throws if the view
   * is not of the given class. The quoted text names the field or method in that error. Every
   * listener forwards to the same clickView, so the activity tells the five clickable views apart
   * by the id of the view it receives.
   */
  @UiThread
  public ScanDetailActivity_ViewBinding(final ScanDetailActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and used for both the field and the listener, because one view serves both
    // mLlUploadPic and clickView.
    view = Utils.findRequiredView(source, R.id.ll_upload_pic, "field 'mLlUploadPic' and method 'clickView'");
    target.mLlUploadPic = Utils.castView(view, R.id.ll_upload_pic, "field 'mLlUploadPic'", LinearLayout.class);
    mLlUploadPicView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a fast double tap does not call clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mRlPicContainer = Utils.findRequiredViewAsType(source, R.id.rl_pic_container, "field 'mRlPicContainer'", RelativeLayout.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_pic, "field 'mIvDelPic' and method 'clickView'");
    target.mIvDelPic = Utils.castView(view, R.id.iv_del_pic, "field 'mIvDelPic'", ImageView.class);
    mIvDelPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'mTvReleaseTime'", TextView.class);
    target.mTvStartPerson = Utils.findRequiredViewAsType(source, R.id.tv_start_person, "field 'mTvStartPerson'", TextView.class);
    target.mTvStartPhone = Utils.findRequiredViewAsType(source, R.id.tv_start_phone, "field 'mTvStartPhone'", TextView.class);
    target.mTvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'mTvRouteName'", TextView.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    target.mTvRestWeg = Utils.findRequiredViewAsType(source, R.id.tv_rest_weg, "field 'mTvRestWeg'", TextView.class);
    target.mTvTotalWeg = Utils.findRequiredViewAsType(source, R.id.tv_total_weg, "field 'mTvTotalWeg'", TextView.class);
    target.mTvStartPri = Utils.findRequiredViewAsType(source, R.id.tv_start_pri, "field 'mTvStartPri'", TextView.class);
    target.mTvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'mTvStartCity'", TextView.class);
    target.mTvEndpri = Utils.findRequiredViewAsType(source, R.id.tv_end_pri, "field 'mTvEndpri'", TextView.class);
    target.mTvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'mTvEndCity'", TextView.class);
    target.mIvHasRespices = Utils.findRequiredViewAsType(source, R.id.iv_has_respices, "field 'mIvHasRespices'", ImageView.class);
    // The car number and car leader text views are click targets too, and are bound the same way
    // as the picture views above.
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'mTvCarNum' and method 'clickView'");
    target.mTvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    mTvCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_leader, "field 'mTvCarLeader' and method 'clickView'");
    target.mTvCarLeader = Utils.castView(view, R.id.tv_car_leader, "field 'mTvCarLeader'", TextView.class);
    mTvCarLeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Some view ids and field names do not match, such as et_unit for mEtOrderUnit and
    // tv_car_driver for mTvdriverName. A rename has to change both the layout id used here and the
    // activity field.
    target.mEtOrderWg = Utils.findRequiredViewAsType(source, R.id.et_order_wg, "field 'mEtOrderWg'", EditText.class);
    target.mEtOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'mEtOrderNum'", EditText.class);
    target.mEtOrderVolume = Utils.findRequiredViewAsType(source, R.id.et_order_volume, "field 'mEtOrderVolume'", EditText.class);
    target.mEtOrderunivalence = Utils.findRequiredViewAsType(source, R.id.et_order_univalence, "field 'mEtOrderunivalence'", EditText.class);
    target.mEtOrderUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'mEtOrderUnit'", EditText.class);
    target.mTvOrderTotalAccount = Utils.findRequiredViewAsType(source, R.id.tv_total_account, "field 'mTvOrderTotalAccount'", TextView.class);
    target.mTvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'mTvGoodsType'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvLoadPlace = Utils.findRequiredViewAsType(source, R.id.tv_load_place, "field 'mTvLoadPlace'", TextView.class);
    target.mTvUnLoadPlace = Utils.findRequiredViewAsType(source, R.id.tv_unload_place, "field 'mTvUnLoadPlace'", TextView.class);
    target.mTvFreightUnit = Utils.findRequiredViewAsType(source, R.id.tv_freight_unit, "field 'mTvFreightUnit'", TextView.class);
    target.mTvReceiverNum = Utils.findRequiredViewAsType(source, R.id.tv_receiver_num, "field 'mTvReceiverNum'", TextView.class);
    target.mLlCarLeaderContent = Utils.findRequiredViewAsType(source, R.id.ll_car_leader_content, "field 'mLlCarLeaderContent'", LinearLayout.class);
    target.mLlOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_order_num, "field 'mLlOrderNum'", LinearLayout.class);
    target.mTvdriverName = Utils.findRequiredViewAsType(source, R.id.tv_car_driver, "field 'mTvdriverName'", TextView.class);
    target.mRlAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'mRlAmount'", RelativeLayout.class);
    target.mRlOrderVolume = Utils.findRequiredViewAsType(source, R.id.rl_order_volume, "field 'mRlOrderVolume'", RelativeLayout.class);
    target.mRlOrderCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'mRlOrderCount'", RelativeLayout.class);
    target.mTvOrderNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_order_num_unit, "field 'mTvOrderNumUnit'", TextView.class);
    target.mTvOrderNumCondi = Utils.findRequiredViewAsType(source, R.id.tv_order_num_condi, "field 'mTvOrderNumCondi'", TextView.class);
    target.mRlLoadWeight = Utils.findRequiredViewAsType(source, R.id.rl_load_weight, "field 'mRlLoadWeight'", RelativeLayout.class);
    target.mEtLoadOrderWeight = Utils.findRequiredViewAsType(source, R.id.et_load_order_weight, "field 'mEtLoadOrderWeight'", EditText.class);
    target.mTvTotalWegTip = Utils.findRequiredViewAsType(source, R.id.tv_total_weg_tip, "field 'mTvTotalWegTip'", TextView.class);
    // ll_accept is bound only for its click, so no activity field is set. Its view is still kept
    // so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_accept, "method 'clickView'");
    mLlAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity, and so any repeat call fails the
    // check above.
    this.target = null;

    // Nulling the view fields lets the activity drop its view tree. Code that reads these fields
    // after unbind gets null.
    target.mLlUploadPic = null;
    target.mRlPicContainer = null;
    target.mIvPic = null;
    target.mIvDelPic = null;
    target.mTvCompanyName = null;
    target.mTvReleaseTime = null;
    target.mTvStartPerson = null;
    target.mTvStartPhone = null;
    target.mTvRouteName = null;
    target.mTvOrderName = null;
    target.mTvRestWeg = null;
    target.mTvTotalWeg = null;
    target.mTvStartPri = null;
    target.mTvStartCity = null;
    target.mTvEndpri = null;
    target.mTvEndCity = null;
    target.mIvHasRespices = null;
    target.mTvCarNum = null;
    target.mTvCarLeader = null;
    target.mEtOrderWg = null;
    target.mEtOrderNum = null;
    target.mEtOrderVolume = null;
    target.mEtOrderunivalence = null;
    target.mEtOrderUnit = null;
    target.mTvOrderTotalAccount = null;
    target.mTvGoodsType = null;
    target.mTvGoodsName = null;
    target.mTvLoadPlace = null;
    target.mTvUnLoadPlace = null;
    target.mTvFreightUnit = null;
    target.mTvReceiverNum = null;
    target.mLlCarLeaderContent = null;
    target.mLlOrderNum = null;
    target.mTvdriverName = null;
    target.mRlAmount = null;
    target.mRlOrderVolume = null;
    target.mRlOrderCount = null;
    target.mTvOrderNumUnit = null;
    target.mTvOrderNumCondi = null;
    target.mRlLoadWeight = null;
    target.mEtLoadOrderWeight = null;
    target.mTvTotalWegTip = null;

    // The anonymous listeners capture the activity, so detaching them keeps views that outlive the
    // screen from holding it. The local view fields are nulled as well.
    mLlUploadPicView.setOnClickListener(null);
    mLlUploadPicView = null;
    mIvDelPicView.setOnClickListener(null);
    mIvDelPicView = null;
    mTvCarNumView.setOnClickListener(null);
    mTvCarNumView = null;
    mTvCarLeaderView.setOnClickListener(null);
    mTvCarLeaderView = null;
    mLlAcceptView.setOnClickListener(null);
    mLlAcceptView = null;
  }
}
