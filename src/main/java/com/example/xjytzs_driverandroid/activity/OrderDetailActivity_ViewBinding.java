/*
 * Assigns each view field of OrderDetailActivity by looking up its id under a root view. unbind
 * sets the same fields back to null and drops the target. The constructor must run after the
 * activity's layout is set, and unbind may run only once, because a second call throws. Since the
 * fields are written directly from this class, they cannot be private in the activity.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

/**
 * Binds the views of OrderDetailActivity to its fields and nulls them on unbind. The activity
 * sets its click listeners itself, so no listener is attached here.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already released.
   */
  private OrderDetailActivity target;

  /**
   * Searches the window's decor view, so the content view must be set first.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so any id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error; ids and field names do not always match, e.g.
    // tv_start_place goes to mTvStartCity.
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    target.mTvStartPerson = Utils.findRequiredViewAsType(source, R.id.tv_start_person, "field 'mTvStartPerson'", TextView.class);
    target.mTvStartPhone = Utils.findRequiredViewAsType(source, R.id.tv_start_phone, "field 'mTvStartPhone'", TextView.class);
    target.mTvStartAdress = Utils.findRequiredViewAsType(source, R.id.tv_start_adress, "field 'mTvStartAdress'", TextView.class);
    target.mRlStartAdress = Utils.findRequiredViewAsType(source, R.id.rl_start_address, "field 'mRlStartAdress'", RelativeLayout.class);
    target.mTvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'mTvStartCity'", TextView.class);
    target.mTvDriverMsg = Utils.findRequiredViewAsType(source, R.id.tv_driver_msg, "field 'mTvDriverMsg'", TextView.class);
    target.mTvStartArea = Utils.findRequiredViewAsType(source, R.id.tv_start_area, "field 'mTvStartArea'", TextView.class);
    target.mTvSEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'mTvSEndCity'", TextView.class);
    target.mTvEndArea = Utils.findRequiredViewAsType(source, R.id.tv_end_area, "field 'mTvEndArea'", TextView.class);
    target.mTvEndPerson = Utils.findRequiredViewAsType(source, R.id.tv_end_person, "field 'mTvEndPerson'", TextView.class);
    target.mTvEndPhone = Utils.findRequiredViewAsType(source, R.id.tv_end_phone, "field 'mTvEndPhone'", TextView.class);
    target.mTvEndAdress = Utils.findRequiredViewAsType(source, R.id.tv_end_adress, "field 'mTvEndAdress'", TextView.class);
    target.mRlEndAdress = Utils.findRequiredViewAsType(source, R.id.rl_end_adress, "field 'mRlEndAdress'", RelativeLayout.class);
    target.mTvRouting = Utils.findRequiredViewAsType(source, R.id.tv_routing, "field 'mTvRouting'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    // The id tv_has_return fills the field mTvHasReceipt.
    target.mTvHasReceipt = Utils.findRequiredViewAsType(source, R.id.tv_has_return, "field 'mTvHasReceipt'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mLlBillCost = Utils.findRequiredViewAsType(source, R.id.ll_bill_cost, "field 'mLlBillCost'", LinearLayout.class);
    target.mTvWallBillCost = Utils.findRequiredViewAsType(source, R.id.tv_waybill_cost, "field 'mTvWallBillCost'", TextView.class);
    target.mRlWayBillCost = Utils.findRequiredViewAsType(source, R.id.rl_waybill_cost, "field 'mRlWayBillCost'", RelativeLayout.class);
    target.mLlSprCost = Utils.findRequiredViewAsType(source, R.id.ll_spr_cost, "field 'mLlSprCost'", LinearLayout.class);
    target.mTvPayNow = Utils.findRequiredViewAsType(source, R.id.tv_pay_now, "field 'mTvPayNow'", TextView.class);
    target.mTvPayArrive = Utils.findRequiredViewAsType(source, R.id.tv_pay_arrive, "field 'mTvPayArrive'", TextView.class);
    target.mTvPayEnd = Utils.findRequiredViewAsType(source, R.id.tv_pay_end, "field 'mTvPayEnd'", TextView.class);
    // The goods list is bound here only as a view; its adapter and layout manager are set
    // elsewhere.
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mTvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'mTvBillNum'", TextView.class);
    target.mTvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'mTvCreatTime'", TextView.class);
    target.mLlRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
    target.mLlButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'mLlButtom'", LinearLayout.class);
    target.mLlGetMore = Utils.findRequiredViewAsType(source, R.id.ll_get_more, "field 'mLlGetMore'", LinearLayout.class);
    target.mLllErroUpload = Utils.findRequiredViewAsType(source, R.id.ll_erro_upload, "field 'mLllErroUpload'", LinearLayout.class);
    // Bound as a Button despite its Tv prefix, so the activity's field must be declared as Button
    // or a supertype of it.
    target.mTvUploadRecip = Utils.findRequiredViewAsType(source, R.id.tv_upload_recip, "field 'mTvUploadRecip'", Button.class);
    target.mTvCopyId = Utils.findRequiredViewAsType(source, R.id.tv_copy_id, "field 'mTvCopyId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind ends here with an exception instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fields reachable for nulling after the shared reference is cleared.
    this.target = null;

    // From here on, any use of these fields in the activity sees null, so code running after
    // unbind must not touch them.
    target.mBtnConfirm = null;
    target.mTvStartPerson = null;
    target.mTvStartPhone = null;
    target.mTvStartAdress = null;
    target.mRlStartAdress = null;
    target.mTvStartCity = null;
    target.mTvDriverMsg = null;
    target.mTvStartArea = null;
    target.mTvSEndCity = null;
    target.mTvEndArea = null;
    target.mTvEndPerson = null;
    target.mTvEndPhone = null;
    target.mTvEndAdress = null;
    target.mRlEndAdress = null;
    target.mTvRouting = null;
    target.mTvCompanyName = null;
    target.mTvHasReceipt = null;
    target.mTvPayType = null;
    target.mTvOrderStatus = null;
    target.mLlBillCost = null;
    target.mTvWallBillCost = null;
    target.mRlWayBillCost = null;
    target.mLlSprCost = null;
    target.mTvPayNow = null;
    target.mTvPayArrive = null;
    target.mTvPayEnd = null;
    target.mRvGoods = null;
    target.mTvBillNum = null;
    target.mTvCreatTime = null;
    target.mLlRecord = null;
    target.mLlButtom = null;
    target.mLlGetMore = null;
    target.mLllErroUpload = null;
    target.mTvUploadRecip = null;
    target.mTvCopyId = null;
  }
}
