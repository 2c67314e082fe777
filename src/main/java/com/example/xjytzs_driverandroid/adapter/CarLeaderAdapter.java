/*
 * Renders each CarLeaderInfo as one item_car_leader row showing its name and phone. The
 * no-argument constructor passes null, which the quick-adapter base turns into an empty list until
 * data is supplied.
 */
package com.example.xjytzs_driverandroid.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.entity.dto.CarLeaderInfo;

import java.util.List;

public class CarLeaderAdapter extends BaseQuickAdapter<CarLeaderInfo, BaseViewHolder> {

    public CarLeaderAdapter() {
        this(null);
    }

    public CarLeaderAdapter(List<CarLeaderInfo> data) {
        super(R.layout.item_car_leader, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLeaderInfo item) {
        helper
                .setText(R.id.tv_leader_name, item.getName())
                .setText(R.id.tv_leader_phone, item.getPhone());

    }
}
