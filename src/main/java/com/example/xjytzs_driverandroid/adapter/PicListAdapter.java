/*
 * Shows each string in the list as a picture in an item_pic row, handing it to Glide as the load
 * source for the row's RImageView.
 */
package com.example.xjytzs_driverandroid.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xjytzs_driverandroid.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class PicListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PicListAdapter() {
        this(null);
    }

    public PicListAdapter(List<String> data) {
        super(R.layout.item_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RImageView ivPic = helper.getView(R.id.iv_pic);

        // Glide is bound to the adapter's context, so each request follows that context's
        // lifecycle.
        Glide.with(mContext)
                .load(item)
                .into(ivPic);
    }
}
