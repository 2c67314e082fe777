/*
 * Shows the app's version name under a fixed title, read from DeviceUtils when the screen starts.
 */
package com.example.xjytzs_driverandroid.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.utils.DeviceUtils;

public class VersionInfoActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_version_info;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("版本信息");
        // For a version name "2.1.0", the label reads "V2.1.0版本".
        mTvVersion.setText("V"+ DeviceUtils.getVerName(mContext)+"版本");
    }


}
