/*
 * Shows the signing menu, where each row opens a web page in CustomWebActivity, passed as the
 * "userportocol" extra. The URL is picked from the id of the row that was tapped.
 */
package com.example.xjytzs_driverandroid.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;

public class UserProtocolActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_protocol;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("签约");

    }

    @OnClick({R.id.rl_user_protocol, R.id.rl_agreement, R.id.rl_sign_contract})
    public void doClick(View view) {
        // The URL stays empty when a view id matches none of the cases, and CustomWebActivity
        // still opens.
        String url = "";
        switch (view.getId()){
            case R.id.rl_agreement:
                url = "https://portal.example/#/regAgreement";
                break;
            case R.id.rl_sign_contract:
                // The session token goes into the phone query parameter, and isApp=1 is appended.
                url = "https://portal.example/#/xieyi?phone="+mToken+"&isApp=1";
                break;
            case R.id.rl_user_protocol:
                url = "https://portal.example/#/user";
                break;
        }

        Intent intent = new Intent(UserProtocolActivity.this, CustomWebActivity.class);
        intent.putExtra("userportocol", url);
        startActivity(intent);
    }

}
