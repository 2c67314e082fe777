/*
 * Renders bill entries as item_my_bill rows. Each row shows the subject type and creation time,
 * then an icon, sign and colour chosen by whether the subject is 收到运费 (freight received).
 */
package com.example.xjytzs_driverandroid.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.entity.response.BillListResponse;
import com.example.xjytzs_driverandroid.utils.StringUtil;

import java.util.List;

public class MyBillAdapter extends BaseQuickAdapter<BillListResponse.BillInfo, BaseViewHolder> {

    public MyBillAdapter() {
        this(null);
    }

    public MyBillAdapter(List<BillListResponse.BillInfo> data) {
        super(R.layout.item_my_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListResponse.BillInfo item) {
        // The trade amount goes through formatStringTo0 before parseDouble, and the result is used
        // as the amount for both branches below.
        Double dou = Double.parseDouble(StringUtil.formatStringTo0(item.getTradeAmount()));

        helper
                .setText(R.id.tv_place, item.getSubjectType())
                .setText(R.id.tv_time, item.getCreateTime());

        // The sign comes from the subject, not from the stored value, because Math.abs drops any
        // sign in the amount. For example, "-50" under 收到运费 shows "+50.0" in one colour, and "30"
        // under any other subject shows "-30.0" in another.
        if ("收到运费".equals(item.getSubjectType())){
            helper.setImageResource(R.id.iv_icon,R.mipmap.icon_xc);
            helper.setText(R.id.tv_amount,"+"+Math.abs(dou));
            helper.setTextColor(R.id.tv_amount,mContext.getResources().getColor(R.color.color_ffffa200));
        }else {
            helper.setImageResource(R.id.iv_icon,R.mipmap.icon_tx);
            helper.setTextColor(R.id.tv_amount,mContext.getResources().getColor(R.color.color_3f7ef8));
            helper.setText(R.id.tv_amount,"-"+Math.abs(dou));
        }

    }
}
