/*
 * Shows the withdrawal-record screen, which has a title bar, a fixed title and a fixed layout.
 */
package com.example.xjytzs_driverandroid.activity;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;

public class WithDrawDetailAcitvity extends BaseActivity {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_with_draw_detail_acitvity;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("提现记录");
    }
}
