/*
 * Shows each waybill of a combined order as an item_order_combine row, numbered by its list
 * position. convert fills the text fields first, then registers the action button as a child click
 * target, then picks the status colours and the button caption in one branch on the status text.
 * The driver name comes from the shared DataManager instance, so its driver info must be set
 * before any row is bound.
 */
package com.example.xjytzs_driverandroid.adapter;

import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.entity.dto.WaybillDto;
import com.example.xjytzs_driverandroid.utils.StringUtil;

import java.util.List;

public class OrderCombineAdapter extends BaseQuickAdapter<WaybillDto, BaseViewHolder> {

    public OrderCombineAdapter() {
        this(null);
    }

    public OrderCombineAdapter(List<WaybillDto> data) {
        super(R.layout.item_order_combine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillDto item) {
        // Rows are labelled from one, so position 0 shows 第1票 and position 2 shows 第3票. A null
        // waybill cost is shown as 0; any other cost is turned into text by string concatenation.
        helper.setText(R.id.tv_com_name, item.getPlatformCompanyName())
                .setText(R.id.tv_total_num, "第" + (helper.getPosition() + 1) + "票")
                .setText(R.id.tv_price, item.getWaybillCost() != null ? item.getWaybillCost()+"" : "0")
                .setText(R.id.tv_start_city, item.getSendCity())
                .setText(R.id.tv_end_city, item.getReceiveCity())
                .setText(R.id.tv_start_area, item.getSendArea())
                .setText(R.id.tv_end_area, item.getReceiveArea())
                .setText(R.id.tv_driver_msg, DataManager.getInstance().getmDriverInfo().getDriverName() + " / " + item.getCarNumber())
                .setText(R.id.tv_pay_type, "/" + item.getPaymentType())
                .setText(R.id.tv_status, item.getStatus());

        TextView tvStatus = helper.getView(R.id.tv_status);
        Button btnConfirm = helper.getView(R.id.btn_confirm);

        // Registering the button routes its taps to the item-child click listener set on this
        // adapter, not to the row's own click.
        helper.addOnClickListener(R.id.btn_confirm);

        String status = item.getStatus();


        if (!StringUtil.isBlank(status)) {
            //已接单，待发车，确认发车
            if ("已接单".equals(status) || "待发车".equals(status)) {
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF4343));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_wait_load));

                btnConfirm.setText("发车确认");
                helper.setTextColor(R.id.btn_confirm, mContext.getResources().getColor(R.color.white_color));
                helper.setBackgroundRes(R.id.btn_confirm, R.drawable.bg_btn_order);
                helper.setEnabled(R.id.btn_confirm, true);
            } //已装货，运输中，确认到达
            else if ("已装货".equals(status) || "运输中".equals(status)) {
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_ff006bf4));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_wait_check));

                btnConfirm.setText("到达确认");
                helper.setTextColor(R.id.btn_confirm, mContext.getResources().getColor(R.color.white_color));
                helper.setBackgroundRes(R.id.btn_confirm, R.drawable.bg_btn_state3);
                helper.setEnabled(R.id.btn_confirm, true);
            } //已签收，已完成，去评价
            else {
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_00B36A));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_wait_sign));
                // A blank evaluation state gives an enabled 评价 (evaluate) button, and a filled one
                // gives a disabled 已完成 (completed) button. Each branch sets caption, colour,
                // background and enabled state because row views are recycled and would otherwise
                // keep the previous row's settings.
                if(StringUtil.isBlank(item.getEvaluateCustomerState())){
                    btnConfirm.setText("评价");
                    helper.setTextColor(R.id.btn_confirm, mContext.getResources().getColor(R.color.text_unselect));
                    helper.setBackgroundRes(R.id.btn_confirm, R.drawable.bg_evaluatebutton);
                    btnConfirm.setEnabled(true);
                }else{
                    btnConfirm.setText("已完成");
                    helper.setTextColor(R.id.btn_confirm, mContext.getResources().getColor(R.color.text_unselect));
                    helper.setBackgroundRes(R.id.btn_confirm, R.drawable.bg_btn_order);
                    helper.setEnabled(R.id.btn_confirm, false);
                }
                
            }
        }
    }
}
