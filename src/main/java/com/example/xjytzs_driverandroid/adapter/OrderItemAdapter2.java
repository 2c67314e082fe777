/*
 * Renders each BillGoodsInfo as an item_order_item2 row. Name, piece count, weight and volume are
 * always shown, with unit suffixes for pieces, tonnes and cubic metres. A weight section follows,
 * and its loading and unloading rows are shown or hidden by the goods' damage rule, billing rule
 * and settlement weight basis.
 */
package com.example.xjytzs_driverandroid.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.entity.dto.BillGoodsInfo;
import com.example.xjytzs_driverandroid.utils.StringUtil;

import java.util.List;

public class OrderItemAdapter2 extends BaseQuickAdapter<BillGoodsInfo, BaseViewHolder> {

    public OrderItemAdapter2() {
        this(null);
    }

    public OrderItemAdapter2(List<BillGoodsInfo> data) {
        super(R.layout.item_order_item2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillGoodsInfo item) {
        helper.setText(R.id.tv_goods_name, StringUtil.formatString(item.getGoodsName()))
                .setText(R.id.tv_goods_num, StringUtil.formatNum(item.getGoodsNum()) + "(件)")
                .setText(R.id.tv_goods_weight, StringUtil.kgToTon(item.getGoodsWeight()) + "(吨)")
                .setText(R.id.tv_goods_volume, StringUtil.stripTrailZero(item.getGoodsVolume()) + "(方)");

        LinearLayout llWeightContent = helper.getView(R.id.ll_weight_content);
        TextView tvLoadingWeight = helper.getView(R.id.tv_loading_weight);
        TextView tvUnloadWeight = helper.getView(R.id.tv_unloadingweight);
        RelativeLayout rlLoadWeight = helper.getView(R.id.rl_load_weight);
        RelativeLayout rlUnloadWeight = helper.getView(R.id.rl_unload_weight);

        // A non-blank damage rule takes priority and shows both the loading and the unloading
        // weight, whatever the billing rule.
        if (!StringUtil.isBlank(item.getDamageCargoRules())) {
            llWeightContent.setVisibility(View.VISIBLE);
            rlLoadWeight.setVisibility(View.VISIBLE);
            rlUnloadWeight.setVisibility(View.VISIBLE);
            tvUnloadWeight.setText(StringUtil.kgToTon(item.getUnloadingWeight()) + "(吨)");
            tvLoadingWeight.setText(StringUtil.kgToTon(item.getLoadingWeight()) + "(吨)");
        } else if (item.getBillingRules() == 1) {
            llWeightContent.setVisibility(View.VISIBLE);
            if (item.getSettleWeightBasis() == 1) {
                // Both rows get an explicit visibility in every shown case because the row views
                // are recycled from earlier items.
                rlLoadWeight.setVisibility(View.GONE);
                rlUnloadWeight.setVisibility(View.VISIBLE);
                tvUnloadWeight.setText(StringUtil.kgToTon(item.getUnloadingWeight()) + "(吨)");
            } else if (item.getSettleWeightBasis() == 2) {
                rlLoadWeight.setVisibility(View.VISIBLE);
                rlUnloadWeight.setVisibility(View.GONE);
                tvLoadingWeight.setText(StringUtil.kgToTon(item.getLoadingWeight()) + "(吨)");
            } else if (item.getSettleWeightBasis() == 3 || item.getSettleWeightBasis() == 4) {
                rlLoadWeight.setVisibility(View.VISIBLE);
                rlUnloadWeight.setVisibility(View.VISIBLE);
                tvUnloadWeight.setText(StringUtil.kgToTon(item.getUnloadingWeight()) + "(吨)");
                tvLoadingWeight.setText(StringUtil.kgToTon(item.getLoadingWeight()) + "(吨)");
            } else {
                llWeightContent.setVisibility(View.GONE);
            }
        } else {
            // With no damage rule and a billing rule other than 1, no weight section is shown. The
            // inner rows keep their last visibility but sit inside the hidden container.
            llWeightContent.setVisibility(View.GONE);
        }
    }
}
