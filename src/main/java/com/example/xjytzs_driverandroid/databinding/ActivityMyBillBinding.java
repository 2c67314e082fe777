/*
 * Binds the activity_my_bill layout, whose LinearLayout root holds an image view, a LinearLayout,
 * a RecyclerView, a SmartRefreshLayout and three text views, and exposes all seven as final
 * fields. Callers inflate through either overload or pass a ready tree to bind. bind looks the
 * views up by ID one after another and either returns a fully filled binding or throws naming the
 * first view it could not find.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadFresh;

  @NonNull
  public final LinearLayout llTimePicker;

  @NonNull
  public final RecyclerView rvMyBill;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvTime;

  private ActivityMyBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadFresh,
      @NonNull LinearLayout llTimePicker, @NonNull RecyclerView rvMyBill,
      @NonNull SmartRefreshLayout srlOrder, @NonNull TextView tvExpend, @NonNull TextView tvIncome,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadFresh = ivHeadFresh;
    this.llTimePicker = llTimePicker;
    this.rvMyBill = rvMyBill;
    this.srlOrder = srlOrder;
    this.tvExpend = tvExpend;
    this.tvIncome = tvIncome;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root rather than parent; the manual addView runs
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBillBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_head_fresh, ll_time_picker, rv_my_bill, srl_order, tv_expend,
    // tv_income, tv_time; if tv_expend is absent, the first four succeed, id holds R.id.tv_expend
    // at the break, and tv_income and tv_time are not searched.
    missingId: {
      id = R.id.iv_head_fresh;
      ImageView ivHeadFresh = (ImageView) rootView.findViewById(id);
      if (ivHeadFresh == null) {
        break missingId;
      }

      id = R.id.ll_time_picker;
      // ll_time_picker is cast to LinearLayout, the same type as the root; a view with this ID of
      // another type throws ClassCastException.
      LinearLayout llTimePicker = (LinearLayout) rootView.findViewById(id);
      if (llTimePicker == null) {
        break missingId;
      }

      id = R.id.rv_my_bill;
      RecyclerView rvMyBill = (RecyclerView) rootView.findViewById(id);
      if (rvMyBill == null) {
        break missingId;
      }

      id = R.id.srl_order;
      SmartRefreshLayout srlOrder = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlOrder == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = (TextView) rootView.findViewById(id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = (TextView) rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException if bind is handed any other
      // view type.
      return new ActivityMyBillBinding((LinearLayout) rootView, ivHeadFresh, llTimePicker,
          rvMyBill, srlOrder, tvExpend, tvIncome, tvTime);
    }
    // getResourceName maps the ID still in id to a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
