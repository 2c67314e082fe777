/*
 * Binds the activity_combined_order layout: a RelativeLayout root with a Button, an ImageView, a
 * RecyclerView and a SmartRefreshLayout. Callers get the tree through inflate or bind and then
 * read the public final fields. bind checks the four ids in order and refuses to build a binding
 * if any one is absent.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCombinedOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnStartCar;

    @NonNull
    public final ImageView ivHeadFresh;

    @NonNull
    public final RecyclerView rvOrder;

    /**
     * Typed as SmartRefreshLayout, so the view under srl_order in the layout must be that class or
     * a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final SmartRefreshLayout srlOrder;

    /**
     * The four child parameters all have different types, so the compiler rejects a misordered
     * call here, unlike bindings whose parameters share a type.
     */
    private ActivityCombinedOrderBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnStartCar, @NonNull ImageView ivHeadFresh,
            @NonNull RecyclerView rvOrder, @NonNull SmartRefreshLayout srlOrder) {
      this.rootView = rootView;
      this.btnStartCar = btnStartCar;
      this.ivHeadFresh = ivHeadFresh;
      this.rvOrder = rvOrder;
      this.srlOrder = srlOrder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityCombinedOrderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCombinedOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // false is passed so that bind receives the inflated root itself, not the parent; any
      // attaching is done just below.
      View root = inflater.inflate(R.layout.activity_combined_order, parent, false);
      // A true flag with a null parent fails with NullPointerException on addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityCombinedOrderBinding bind(@NonNull View rootView) {
      // Each lookup that fails breaks out with the id of the first missing view.
      int id;
      // The lookup order is btn_start_car, iv_head_fresh, rv_order, srl_order. So if both rv_order
      // and srl_order are absent, the error names rv_order.
      missingId: {
        id = R.id.btn_start_car;
        Button btnStartCar = (Button) rootView.findViewById(id);
        if (btnStartCar == null) {
          break missingId;
        }

        id = R.id.iv_head_fresh;
        ImageView ivHeadFresh = (ImageView) rootView.findViewById(id);
        if (ivHeadFresh == null) {
          break missingId;
        }

        id = R.id.rv_order;
        RecyclerView rvOrder = (RecyclerView) rootView.findViewById(id);
        if (rvOrder == null) {
          break missingId;
        }

        id = R.id.srl_order;
        SmartRefreshLayout srlOrder = (SmartRefreshLayout) rootView.findViewById(id);
        if (srlOrder == null) {
          break missingId;
        }

        return new ActivityCombinedOrderBinding((RelativeLayout) rootView, btnStartCar, ivHeadFresh,
            rvOrder, srlOrder);
      }
      // id still holds the value from the failed lookup, since each step assigns id before
      // searching.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
