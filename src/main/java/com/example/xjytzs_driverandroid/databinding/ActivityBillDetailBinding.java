/*
 * Gives the bill detail screen typed access to the views of the activity_bill_detail layout, so
 * callers read fields instead of calling findViewById themselves. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up each required child by id in
 * a fixed order, and only when all are found does it call the private constructor, which stores
 * them in public final fields. A missing view ends bind with a NullPointerException naming that
 * id, so no binding object ever exists with a null field.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ActivityBillDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * top element has to be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so callers may use the fields without null checks for the life of the
   * binding.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llBillCost;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final LinearLayout llErroUpload;

  @NonNull
  public final LinearLayout llGetMore;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llSprCost;

  @NonNull
  public final RelativeLayout rlEndAdress;

  @NonNull
  public final RelativeLayout rlStartAddress;

  @NonNull
  public final RelativeLayout rlWaybillCost;

  /**
   * Only the RecyclerView itself is located here. This class sets no adapter or layout manager on
   * it, so whoever uses the binding has to supply them before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvBillNum;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCopyId;

  @NonNull
  public final TextView tvCreatTime;

  @NonNull
  public final TextView tvDriverMsg;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndAdress;

  @NonNull
  public final TextView tvEndArea;

  @NonNull
  public final TextView tvEndPerson;

  @NonNull
  public final TextView tvEndPhone;

  @NonNull
  public final TextView tvEndPlace;

  @NonNull
  public final TextView tvHasReturn;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayArrive;

  @NonNull
  public final TextView tvPayEnd;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRouting;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartAdress;

  @NonNull
  public final TextView tvStartArea;

  @NonNull
  public final TextView tvStartPerson;

  @NonNull
  public final TextView tvStartPhone;

  @NonNull
  public final TextView tvStartPlace;

  /**
   * Typed as Button, so the view with id tv_upload_recip must be a Button or a subclass; otherwise
   * the cast in bind throws ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final Button tvUploadRecip;

  @NonNull
  public final TextView tvWaybillCost;

  /**
   * vEndRing and vStartRing are typed as plain View, so any view class in the layout satisfies
   * bind, but callers get only View methods without casting.
   */
  @NonNull
  public final View vEndRing;

  @NonNull
  public final View vStartRing;

  /**
   * Private and called only from bind, so every instance comes from lookups that passed the null
   * checks. Parameters are positional: swapping two of the same type in bind's call would still
   * compile but would wire the wrong view to a field.
   */
  private ActivityBillDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout llBillCost, @NonNull LinearLayout llButtom,
      @NonNull LinearLayout llErroUpload, @NonNull LinearLayout llGetMore,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llSprCost,
      @NonNull RelativeLayout rlEndAdress, @NonNull RelativeLayout rlStartAddress,
      @NonNull RelativeLayout rlWaybillCost, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvBillNum, @NonNull TextView tvCompanyName, @NonNull TextView tvCopyId,
      @NonNull TextView tvCreatTime, @NonNull TextView tvDriverMsg, @NonNull TextView tvEnd,
      @NonNull TextView tvEndAdress, @NonNull TextView tvEndArea, @NonNull TextView tvEndPerson,
      @NonNull TextView tvEndPhone, @NonNull TextView tvEndPlace, @NonNull TextView tvHasReturn,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayArrive, @NonNull TextView tvPayEnd,
      @NonNull TextView tvPayNow, @NonNull TextView tvPayType, @NonNull TextView tvRouting,
      @NonNull TextView tvStart, @NonNull TextView tvStartAdress, @NonNull TextView tvStartArea,
      @NonNull TextView tvStartPerson, @NonNull TextView tvStartPhone, @NonNull TextView tvStartPlace,
      @NonNull Button tvUploadRecip, @NonNull TextView tvWaybillCost, @NonNull View vEndRing,
      @NonNull View vStartRing) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llBillCost = llBillCost;
    this.llButtom = llButtom;
    this.llErroUpload = llErroUpload;
    this.llGetMore = llGetMore;
    this.llRecord = llRecord;
    this.llSprCost = llSprCost;
    this.rlEndAdress = rlEndAdress;
    this.rlStartAddress = rlStartAddress;
    this.rlWaybillCost = rlWaybillCost;
    this.rvGoods = rvGoods;
    this.tvBillNum = tvBillNum;
    this.tvCompanyName = tvCompanyName;
    this.tvCopyId = tvCopyId;
    this.tvCreatTime = tvCreatTime;
    this.tvDriverMsg = tvDriverMsg;
    this.tvEnd = tvEnd;
    this.tvEndAdress = tvEndAdress;
    this.tvEndArea = tvEndArea;
    this.tvEndPerson = tvEndPerson;
    this.tvEndPhone = tvEndPhone;
    this.tvEndPlace = tvEndPlace;
    this.tvHasReturn = tvHasReturn;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayArrive = tvPayArrive;
    this.tvPayEnd = tvPayEnd;
    this.tvPayNow = tvPayNow;
    this.tvPayType = tvPayType;
    this.tvRouting = tvRouting;
    this.tvStart = tvStart;
    this.tvStartAdress = tvStartAdress;
    this.tvStartArea = tvStartArea;
    this.tvStartPerson = tvStartPerson;
    this.tvStartPhone = tvStartPhone;
    this.tvStartPlace = tvStartPlace;
    this.tvUploadRecip = tvUploadRecip;
    this.tvWaybillCost = tvWaybillCost;
    this.vEndRing = vEndRing;
    this.vStartRing = vStartRing;
  }

  /**
   * Returns the LinearLayout given to the constructor with its concrete type, narrowing the View
   * return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root gets
   * no layout params derived from a container.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * then called and a null parent throws NullPointerException. With attachToParent false, parent
   * may be null.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root matching the parent's type,
    // while attachToRoot stays false so that attaching, if asked for, is done only by the addView
    // below.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    // Attaching happens before bind runs, so if bind then throws, the root remains added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById returns the first view with each id in rootView or its descendants, so a layout
   * with a repeated id binds whichever match is found first.
   */
  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block replaces nested ifs. A failed lookup breaks out past the return with id
    // still holding the id that was not found, and the code after the block runs only on that
    // path.
    missingId: {
      // Lookups stop at the first miss. For example, if ll_record and tv_end were both absent, the
      // five lookups before ll_record would succeed, ll_record would fail, tv_end would never be
      // searched, and the message would name only ll_record.
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_bill_cost;
      LinearLayout llBillCost = rootView.findViewById(id);
      if (llBillCost == null) {
        break missingId;
      }

      id = R.id.ll_buttom;
      LinearLayout llButtom = rootView.findViewById(id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.ll_erro_upload;
      LinearLayout llErroUpload = rootView.findViewById(id);
      if (llErroUpload == null) {
        break missingId;
      }

      id = R.id.ll_get_more;
      LinearLayout llGetMore = rootView.findViewById(id);
      if (llGetMore == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_spr_cost;
      LinearLayout llSprCost = rootView.findViewById(id);
      if (llSprCost == null) {
        break missingId;
      }

      id = R.id.rl_end_adress;
      RelativeLayout rlEndAdress = rootView.findViewById(id);
      if (rlEndAdress == null) {
        break missingId;
      }

      id = R.id.rl_start_address;
      RelativeLayout rlStartAddress = rootView.findViewById(id);
      if (rlStartAddress == null) {
        break missingId;
      }

      id = R.id.rl_waybill_cost;
      RelativeLayout rlWaybillCost = rootView.findViewById(id);
      if (rlWaybillCost == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_bill_num;
      TextView tvBillNum = rootView.findViewById(id);
      if (tvBillNum == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_copy_id;
      TextView tvCopyId = rootView.findViewById(id);
      if (tvCopyId == null) {
        break missingId;
      }

      id = R.id.tv_creat_time;
      TextView tvCreatTime = rootView.findViewById(id);
      if (tvCreatTime == null) {
        break missingId;
      }

      id = R.id.tv_driver_msg;
      TextView tvDriverMsg = rootView.findViewById(id);
      if (tvDriverMsg == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_adress;
      TextView tvEndAdress = rootView.findViewById(id);
      if (tvEndAdress == null) {
        break missingId;
      }

      id = R.id.tv_end_area;
      TextView tvEndArea = rootView.findViewById(id);
      if (tvEndArea == null) {
        break missingId;
      }

      id = R.id.tv_end_person;
      TextView tvEndPerson = rootView.findViewById(id);
      if (tvEndPerson == null) {
        break missingId;
      }

      id = R.id.tv_end_phone;
      TextView tvEndPhone = rootView.findViewById(id);
      if (tvEndPhone == null) {
        break missingId;
      }

      id = R.id.tv_end_place;
      TextView tvEndPlace = rootView.findViewById(id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_has_return;
      TextView tvHasReturn = rootView.findViewById(id);
      if (tvHasReturn == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_arrive;
      TextView tvPayArrive = rootView.findViewById(id);
      if (tvPayArrive == null) {
        break missingId;
      }

      id = R.id.tv_pay_end;
      TextView tvPayEnd = rootView.findViewById(id);
      if (tvPayEnd == null) {
        break missingId;
      }

      id = R.id.tv_pay_now;
      TextView tvPayNow = rootView.findViewById(id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_routing;
      TextView tvRouting = rootView.findViewById(id);
      if (tvRouting == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_adress;
      TextView tvStartAdress = rootView.findViewById(id);
      if (tvStartAdress == null) {
        break missingId;
      }

      id = R.id.tv_start_area;
      TextView tvStartArea = rootView.findViewById(id);
      if (tvStartArea == null) {
        break missingId;
      }

      id = R.id.tv_start_person;
      TextView tvStartPerson = rootView.findViewById(id);
      if (tvStartPerson == null) {
        break missingId;
      }

      id = R.id.tv_start_phone;
      TextView tvStartPhone = rootView.findViewById(id);
      if (tvStartPhone == null) {
        break missingId;
      }

      id = R.id.tv_start_place;
      TextView tvStartPlace = rootView.findViewById(id);
      if (tvStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_upload_recip;
      Button tvUploadRecip = rootView.findViewById(id);
      if (tvUploadRecip == null) {
        break missingId;
      }

      id = R.id.tv_waybill_cost;
      TextView tvWaybillCost = rootView.findViewById(id);
      if (tvWaybillCost == null) {
        break missingId;
      }

      id = R.id.v_end_ring;
      View vEndRing = rootView.findViewById(id);
      if (vEndRing == null) {
        break missingId;
      }

      id = R.id.v_start_ring;
      View vStartRing = rootView.findViewById(id);
      if (vStartRing == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast to LinearLayout is the one
      // check not covered by the null tests above.
      return new ActivityBillDetailBinding((LinearLayout) rootView, btnConfirm, llBillCost,
          llButtom, llErroUpload, llGetMore, llRecord, llSprCost, rlEndAdress, rlStartAddress,
          rlWaybillCost, rvGoods, tvBillNum, tvCompanyName, tvCopyId, tvCreatTime, tvDriverMsg,
          tvEnd, tvEndAdress, tvEndArea, tvEndPerson, tvEndPhone, tvEndPlace, tvHasReturn,
          tvOrderStatus, tvPayArrive, tvPayEnd, tvPayNow, tvPayType, tvRouting, tvStart,
          tvStartAdress, tvStartArea, tvStartPerson, tvStartPhone, tvStartPlace, tvUploadRecip,
          tvWaybillCost, vEndRing, vStartRing);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view. The local variable may share the label's name because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning a binding with a null field surfaces a layout mismatch at
    // bind time, not at the first later use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
