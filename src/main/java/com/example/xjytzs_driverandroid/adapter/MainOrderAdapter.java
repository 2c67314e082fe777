/*
 * Lists caravan waybill batches using two view types: type 1 draws an item_order_main card, and
 * type 0 shows item_empty with nothing filled in. For a card, convert sets the company, the
 * logged-in driver's name with the car number, and the cost. It then picks the confirm button's
 * label, colours and enabled state from the batch status. Finally it rebuilds the ll_content
 * container with one inflated item_order_place row per waybill in the batch.
 */
package com.example.xjytzs_driverandroid.adapter;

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

public class MainOrderAdapter extends BaseMultiItemQuickAdapter<CaravanWaybillDto, BaseViewHolder> {

    public MainOrderAdapter() {
        this(null);
    }

    public MainOrderAdapter(List<CaravanWaybillDto> data) {
        super(data);
        // Maps view type 1 to the order card and 0 to the empty layout; each CaravanWaybillDto
        // supplies its own type through the multi-item interface.
        addItemType(1, R.layout.item_order_main);
        addItemType(0, R.layout.item_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaravanWaybillDto item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper
                        .setText(R.id.tv_com_name, item.getPlatformCompanyName())
                        .setText(R.id.tv_driver_msg, DataManager.getInstance().getmDriverInfo().getDriverName() + " / " + item.getCarNumber())
                        .setText(R.id.tv_price, StringUtil.formatStringTo0(item.getWaybillCost()));
                String btnText;
                // Status 1 gives an enabled 确认装车 (confirm loading) button and 2 an enabled 到达确认
                // (confirm arrival) button. Status 0 with a blank evaluation state gives an
                // enabled 评价 (evaluate) button, and anything else a disabled 已完成 (completed) one.
                // For example, status 0 with an evaluation state already set falls to the disabled
                // branch.
                if (item.getBatchWaybillStatus() == 1){
                    // Every branch sets text colour, background and enabled state, because a
                    // recycled holder would otherwise keep the previous item's button look.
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
                // The same btn_confirm id is registered for all four labels, so its clicks reach
                // the adapter's item-child click listener whichever status the card has.
                helper.addOnClickListener(R.id.btn_confirm);
                LinearLayout llContent = helper.getView(R.id.ll_content);
                // The holder is recycled, so the old waybill rows must be removed first; without
                // this, rows from an earlier item would stay and new ones would pile up.
                llContent.removeAllViews();
                // A null or empty bill list leaves the container empty.
                if (item.getBillList() != null && item.getBillList().size() > 0) {

                    for (WaybillDto bill : item.getBillList()) {
                        // Inflating with a null parent means the row root's layout_* attributes
                        // are not applied when it is added to llContent.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_place, null);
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
                            // 已接单 (order taken) and 待发车 (awaiting departure) get green, 已装货
                            // (loaded) and 运输中 (in transit) get blue, and any other non-blank
                            // status also gets green. A blank status keeps the colour of the
                            // freshly inflated view.
                            if ("已接单".equals(status_msg) || "待发车".equals(status_msg)) {
                                status.setTextColor(mContext.getResources().getColor(R.color.color_00B36A));
                            } else if ("已装货".equals(status_msg) || "运输中".equals(status_msg)) {
                                status.setTextColor(mContext.getResources().getColor(R.color.color_ff006bf4));
                            } else {
                                status.setTextColor(mContext.getResources().getColor(R.color.color_00B36A));
                            }
                        }
                        llContent.addView(view);
                    }
                }

                break;
            // Empty-type rows keep the item_empty layout exactly as inflated.
            case 0:
                break;
        }
    }
}
