/*
 * Binds each BindCarInfo to one item_car row, writing the car number, the car model and the load
 * weight passed through StringUtil.formatStringTo0 with a tonne (吨) suffix.
 */
package com.example.xjytzs_driverandroid.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.entity.dto.BindCarInfo;
import com.example.xjytzs_driverandroid.utils.StringUtil;

import java.util.List;

public class MyCarAdapter extends BaseQuickAdapter<BindCarInfo, BaseViewHolder> {

    public MyCarAdapter() {
        // Delegates with null data so the list can be supplied after construction.
        this(null);
    }

    public MyCarAdapter(List<BindCarInfo> data) {
        super(R.layout.item_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindCarInfo item) {
        helper.setText(R.id.tv_car_num, item.getCarNumber())
                .setText(R.id.tv_car_weight, StringUtil.formatStringTo0(item.getLoadWeight())+"吨")
                .setText(R.id.tv_car_type, item.getCarModel());
    }
}
