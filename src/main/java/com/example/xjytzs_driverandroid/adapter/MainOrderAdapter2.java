/*
 * Lists caravan waybill batches like the main-page adapter, but uses the item_order_list card,
 * item_order_item rows and a "¥ " price prefix. For a type-1 card, convert fills the header and
 * sets the confirm button from the batch status. It then rebuilds ll_content with one row per
 * waybill. While adding those rows, it can click the confirm button itself when a waybill's number
 * equals the batch's operateSys value. Type 0 shows item_empty unchanged.
 */
package com.example.xjytzs_driverandroid.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.entity.dto.CaravanWaybillDto;
import com.example.xjytzs_driverandroid.entity.dto.WaybillDto;
import com.example.xjytzs_driverandroid.utils.StringUtil;

import java.util.List;

public class MainOrderAdapter2 extends BaseMultiItemQuickAdapter<CaravanWaybillDto, BaseViewHolder> {

    public MainOrderAdapter2() {
        this(null);
    }

    public MainOrderAdapter2(List<CaravanWaybillDto> data) {
        super(data);
        addItemType(1, R.layout.item_order_list);
        addItemType(0, R.layout.item_empty);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CaravanWaybillDto item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper
                        .setText(R.id.tv_com_name, item.getPlatformCompanyName())
                        .setText(R.id.tv_times, DataManager.getInstance().getmDriverInfo().getDriverName() + " / " + item.getCarNumber())
                        .setText(R.id.tv_price, "¥ "+StringUtil.formatStringTo0(item.getWaybillCost()));
                String btnText;
                // Status 1 shows 确认装车 (confirm loading) and 2 shows 到达确认 (confirm arrival), both
                // enabled. Status 0 with a blank evaluation state shows 评价 (evaluate), and
                // anything else shows a disabled 已完成 (completed).
                if (item.getBatchWaybillStatus() == 1){
                    // All branches set colour, background and enabled state so that a recycled
                    // holder never keeps the previous item's button state.
                    helper.setTextColor(R.id.btn_confirm,mContext.getResources().getColor(R.color.white_color));
                    helper.setBackgroundRes(R.id.btn_confirm, R.drawable.bg_btn_order);
                    helper.setEnabled(R.id.btn_confirm,true);
                    btnText = "确认装车";
                }else if (item.getBatchWaybillStatus() == 2){
                    helper.setTextColor(R.id.btn_confirm,mContext.getResources().getColor(R.color.white_color));
                    helper.setBackgroundRes(R.id.btn_confirm, R.drawable.bg_btn_state3);
                    helper.setEnabled(R.id.btn_confirm,true);
                    btnText = "到达确认";
                }else if(item.getBatchWaybillStatus() == 0 && StringUtil.isBlank(item.getEvaluateCustomerState())){
                    helper.setTextColor(R.id.btn_confirm,mContext.getResources().getColor(R.color.text_unselect));
                    helper.setBackgroundRes(R.id.btn_confirm,R.drawable.bg_evaluatebutton);
                    helper.setEnabled(R.id.btn_confirm,true);
                    btnText = "评价";
                }else {
                    helper.setTextColor(R.id.btn_confirm,mContext.getResources().getColor(R.color.text_unselect));
                    helper.setBackgroundRes(R.id.btn_confirm,R.drawable.bg_btn_order);
                    helper.setEnabled(R.id.btn_confirm,false);
                    btnText = "已完成";
                }
                helper.setText(R.id.btn_confirm, btnText);
                // This registration has to come before the waybill loop, because the performClick
                // below relies on the click listener it installs on btn_confirm.
                helper.addOnClickListener(R.id.btn_confirm);
                LinearLayout llContent = helper.getView(R.id.ll_content);
                // The old rows are removed before refilling, since the holder may have shown
                // another batch earlier.
                llContent.removeAllViews();
                if (item.getBillList() != null && item.getBillList().size() > 0) {

                    for (WaybillDto bill : item.getBillList()) {
                        // Inflated with a null parent, so the row root's layout_* attributes are
                        // ignored when the row is added.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_item, null);
                        TextView status = view.findViewById(R.id.tv_status);
                        TextView city_start = view.findViewById(R.id.tv_start_city);
                        TextView city_end = view.findViewById(R.id.tv_end_city);
                        TextView area_start = view.findViewById(R.id.tv_start_area);
                        TextView area_end = view.findViewById(R.id.tv_end_area);

                        city_start.setText(bill.getSendCity());
                        city_end.setText(bill.getReceiveCity());

                        area_start.setText(bill.getSendArea());
                        area_end.setText(bill.getReceiveArea());

                        status.setText(bill.getStatus());
                        String status_msg = bill.getStatus();
                        if (!StringUtil.isBlank(status_msg)) {
                            // 已接单 (order taken) and 待发车 (awaiting departure) are green, 已装货
                            // (loaded) and 运输中 (in transit) are blue, and other non-blank values
                            // are green. A blank status keeps the colour from the layout.
                            if ("已接单".equals(status_msg) || "待发车".equals(status_msg)) {
                                status.setTextColor(mContext.getResources().getColor(R.color.color_00B36A));
                            } else if ("已装货".equals(status_msg) || "运输中".equals(status_msg)) {
                                status.setTextColor(mContext.getResources().getColor(R.color.color_ff006bf4));
                            } else {
                                status.setTextColor(mContext.getResources().getColor(R.color.color_00B36A));
                            }
                        }
                        // The automatic confirm runs only when the batch has an operateSys value
                        // and DataManager holds a non-null cNumberNo; cNumberNo is only checked
                        // for null and is never compared.
                        if (item.getOperateSys() != null && DataManager.getInstance().getcNumberNo() != null){
                            // When a waybill's number equals operateSys, btn_confirm is clicked in
                            // code, which sends the same item-child click a tap would. Because
                            // this happens inside convert, each bind of such a batch clicks again,
                            // once for every matching bill.
                            if (bill.getWaybillNumber().equals(item.getOperateSys())) {
                                helper.getView(R.id.btn_confirm).performClick();
                                Log.e("确定了",bill.getWaybillNumber()+"--"+item.getOperateSys());
                            }
                        }
                        llContent.addView(view);
                    }
                }

                break;
            case 0:
                break;
        }
    }
}
