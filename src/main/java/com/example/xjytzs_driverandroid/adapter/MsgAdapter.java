/*
 * Binds each MsgInfo to an item_msg row that shows the message text and a status marker.
 */
package com.example.xjytzs_driverandroid.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.entity.dto.MsgInfo;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<MsgInfo, BaseViewHolder> {

    public MsgAdapter() {
        this(null);
    }

    public MsgAdapter(List<MsgInfo> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgInfo item) {
        // The v_status marker is visible only when the state is exactly "0"; calling "0".equals
        // also hides it for a null state or any other value.
        helper
                .setText(R.id.tv_msg_title, item.getMsg())
                .setVisible(R.id.v_status, "0".equals(item.getState()));

    }
}
