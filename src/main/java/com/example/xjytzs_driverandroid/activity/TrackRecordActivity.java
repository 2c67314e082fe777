/*
 * Shows a map screen with no title bar, its MapView bound from activity_track_record. init is
 * empty, so the screen does nothing beyond showing the layout.
 */
package com.example.xjytzs_driverandroid.activity;

import butterknife.BindView;

import com.amap.api.maps.MapView;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;

public class TrackRecordActivity extends BaseActivity {

    @BindView(R.id.map)
    MapView mMap;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_track_record;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void init() {


    }
}
