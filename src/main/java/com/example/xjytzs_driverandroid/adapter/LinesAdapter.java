/*
 * Fills one item_lines row per LinesInfo with the line and cargo names, the start and end city and
 * district, and the two full addresses. The ll_getorder area is registered as a child click
 * target, so taps on it go to the host's item-child click listener rather than being handled here.
 */
package com.example.xjytzs_driverandroid.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.entity.dto.LinesInfo;
import com.example.xjytzs_driverandroid.utils.StringUtil;

import java.util.List;

public class LinesAdapter extends BaseQuickAdapter<LinesInfo, BaseViewHolder> {

    public LinesAdapter() {
        this(null);
    }

    public LinesAdapter(List<LinesInfo> data) {
        super(R.layout.item_lines, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinesInfo item) {
        helper
                .setText(R.id.tv_route_name, item.getLineName())
                .setText(R.id.tv_order_name, item.getCargoName())
                .setText(R.id.tv_start_city, item.getScity())
                .setText(R.id.tv_start_area, item.getSdistrict())
                .setText(R.id.tv_start_detail_address, item.getSprovince()+item.getScity()+item.getSdistrict()+StringUtil.formatString(item.getSenderAddressDetail()))
                .setText(R.id.tv_end_detail_address, item.getRprovince()+item.getRcity()+item.getRdistrict()+StringUtil.formatString(item.getReceiverAddressDetail()))
                .setText(R.id.tv_end_city, item.getRcity())
                .setText(R.id.tv_end_area, item.getRdistrict());
        helper.addOnClickListener(R.id.ll_getorder);

    }
}
