/*
 * Lists the driver's bound cars in a RecyclerView grouped under sticky headers, and reloads the
 * list from the model at start and whenever a BindCarEvent arrives. The title-bar action opens
 * CarAddActivity to add a car. When launched with choose_car set to true, tapping a row returns
 * that BindCarInfo to the caller instead of doing nothing. mData holds the last loaded list, and
 * the sticky-header listener reads it by adapter position, so it has to stay the same list the
 * adapter shows.
 */
package com.example.xjytzs_driverandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.adapter.MyCarAdapter;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.BindCarInfo;
import com.example.xjytzs_driverandroid.entity.event.BindCarEvent;
import com.example.xjytzs_driverandroid.model.IBIndCarModel;
import com.example.xjytzs_driverandroid.model.impl.BindCarModelImp;
import com.example.xjytzs_driverandroid.utils.DeviceUtils;
import com.example.xjytzs_driverandroid.view.IBindCarView;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarArrangeActivity extends BaseActivity implements IBindCarView {

    /**
     * Result code sent back with the chosen car; a caller identifies the choice by comparing
     * against this value.
     */
    static final int RESULT_CAR_NUM = 0x11;

    @BindView(R.id.rv_car)
    RecyclerView mRvCar;
    private IBIndCarModel mModel;
    private MyCarAdapter mMyCarAdapter;
    private List<BindCarInfo> mData;
    /**
     * Set from the choose_car extra and false by default, in which case row taps are ignored.
     */
    private boolean mCanChoose;
    private PowerfulStickyDecoration decoration;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_car_arrange;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("车辆维护");
        mModel = new BindCarModelImp(this);
        mMyCarAdapter = new MyCarAdapter();
        mRvCar.setLayoutManager(new LinearLayoutManager(mContext));
        mMyCarAdapter.setNewData(mData);
        mRvCar.setAdapter(mMyCarAdapter);
        setDecoration();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                mCanChoose = extras.getBoolean("choose_car", false);
            }
        }
        mMyCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mCanChoose) {
                    BindCarInfo bindCarInfo = mMyCarAdapter.getData().get(position);
                    Intent intent = new Intent();
                    // The whole BindCarInfo is returned under the car_num key.
                    intent.putExtra("car_num", bindCarInfo);
                    setResult(RESULT_CAR_NUM, intent);
                    finish();
                }
            }
        });

        mModel.getBindCarInfo(mToken);
        setRightTvMore("添加车辆", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // from_inner true tells CarAddActivity it was opened from this list; it passes the
                // flag on to CarVertifyActivity.
                bundle.putBoolean("from_inner", true);
                startActivity(CarAddActivity.class, bundle);
            }
        });

        // The isRegistered check avoids registering this subscriber twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Adjacent rows with equal getWhoCar values form one group; the value "1" is titled as the
     * driver's own cars and any other value as previously used cars.
     */
    PowerGroupListener listener = new PowerGroupListener() {
        @Override
        public String getGroupName(int position) {
            //获取组名，用于判断是否是同一组
            return mData.get(position).getWhoCar();
        }

        @Override
        public View getGroupView(int position) {
            //获取自定定义的组View
            View view = getLayoutInflater().inflate(R.layout.title_car, null, false);
            TextView tv = view.findViewById(R.id.tv_car_belong);
            tv.setText("1".equals(mData.get(position).getWhoCar()) ? "我的车辆" : "曾用车");
            return view;
        }
    };

    /**
     * Group headers are 45dp tall, converted to pixels for the device, and drawn on the bg_main
     * color.
     */
    private void setDecoration() {
        //创建StickyDecoration
        decoration = PowerfulStickyDecoration.Builder
                .init(listener)
                .setGroupHeight(DeviceUtils.dp2px(this, 45f))
                .setGroupBackground(getResources().getColor(R.color.bg_main))
                .build();

        mRvCar.addItemDecoration(decoration);
    }

    /**
     * Runs on the main thread, and the reloaded list comes back through getBindCarInfoSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresList(BindCarEvent event) {
        mModel.getBindCarInfo(mToken);
    }

    @Override
    public void getBindCarInfoSuccess(List<BindCarInfo> data) {
        // mData is replaced together with the adapter data because the header listener indexes
        // mData with adapter positions.
        mData = data;
        mMyCarAdapter.setNewData(data);
    }

    @Override
    public void getMsgFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in init, so the destroyed activity no
        // longer receives BindCarEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
