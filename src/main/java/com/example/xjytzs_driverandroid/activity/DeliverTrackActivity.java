/*
 * Draws a waybill's recorded driver positions on an AMap map as a start marker, intermediate
 * markers, an optional end marker and a connecting polyline, and shows the first and last
 * timestamps. init reads the bill number and the finished flag from the intent extras, sets up the
 * map once, shows a progress dialog and asks the position model for data. The model, given this
 * activity as its view, answers through getDriverPositionSuccess or fail, and both paths hide the
 * dialog.
 */
package com.example.xjytzs_driverandroid.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.DriverPositionInfo;
import com.example.xjytzs_driverandroid.model.IDriverPositonModel;
import com.example.xjytzs_driverandroid.model.impl.DriverPostiontModel;
import com.example.xjytzs_driverandroid.view.IDriverTrackView;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单派送轨迹地图
 */
public class DeliverTrackActivity extends BaseActivity implements IDriverTrackView {
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.map)
    MapView mMap;
    private String mWallBillNum;
    private AMap aMap;
    private IDriverPositonModel mModel;
    private boolean mIsFinish;  //是否是完成订单

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView is used straight after super.onCreate, so it must already be bound by then.
        // It receives the saved state so the map can restore itself.
        mMap.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mMap.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void init() {
        setCentreTitle("运单轨迹");
        mModel = new DriverPostiontModel(this);
        mIsFinish = getIntent().getExtras().getBoolean("bill_finish");
        mWallBillNum = getIntent().getExtras().getString("billNumber");

        // The null check keeps map setup to a single pass; the controls are hidden and the zoom is
        // fixed before any positions arrive.
        if (aMap == null) {
            aMap = mMap.getMap();
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setMyLocationButtonEnabled(false);
            mUiSettings.setZoomControlsEnabled(false);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));// 设置默认缩放级别
        }

        showProDialogHint();
        mModel.getPositionInfo(mWallBillNum);
    }

    private void initData(List<DriverPositionInfo> list) {
        hideProDialogHint();
        if (list != null && list.size() > 0) {
            //过滤无效坐标后画出轨迹
            List<DriverPositionInfo> newList = new ArrayList<>();
            for (DriverPositionInfo positionInfo : list) {
                // Keeps only points whose coordinates are both strictly positive, so zero and
                // negative values are dropped. For example, (0,0), (30.5,104.1) and (30.6,104.2)
                // leave two points, and the first of those becomes the start.
                if (positionInfo.getLatitude() > 0 && positionInfo.getLongitude() > 0) {
                    newList.add(positionInfo);
                }
            }
            // If every point was filtered out, nothing is drawn and the time labels keep their
            // previous text.
            if (newList.isEmpty()) {
                return;
            }
            double la = newList.get(0).getLatitude();
            double lo = newList.get(0).getLongitude();
            mTvStartTime.setText(newList.get(0).getCreateTime());
            mTvEndTime.setText(newList.get(newList.size() - 1).getCreateTime());

            MarkerOptions options = new MarkerOptions();
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_qd)));
            options.setFlat(true);
            options.position(new LatLng(la, lo));
            aMap.addMarker(options);
            List<LatLng> latLngs = new ArrayList<>();
            latLngs.add(new LatLng(la, lo));
            //移动中心点
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(la, lo)));

            // Starts at 1 because index 0 already has the start marker. With a single point the
            // loop is skipped and the polyline has one vertex.
            for (int i = 1; i < newList.size(); i++) {
                MarkerOptions options1 = new MarkerOptions();
                // Only a finished bill gets the end icon on its last point; an unfinished bill
                // shows every later point with the intermediate icon. For example, three points
                // with mIsFinish true give index 1 the intermediate icon and index 2 the end icon.
                if (mIsFinish && i == newList.size() - 1) {  //是否是结束订单
                    options1.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_zd)));
                } else {
                    options1.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_zjd)));
                }
                options1.setFlat(true);
                options1.position(new LatLng(newList.get(i).getLatitude(), newList.get(i).getLongitude()));
                aMap.addMarker(options1);
                latLngs.add(new LatLng(newList.get(i).getLatitude(), newList.get(i).getLongitude()));
            }

            //设置划线
            PolylineOptions mPolyOptions = new PolylineOptions()
                    .addAll(latLngs)
                    .width(10)
                    .color(getResources().getColor(R.color.color_3f7ef8));
            aMap.addPolyline(mPolyOptions);
        }
    }

    @Override
    public void getDriverPositionSuccess(List<DriverPositionInfo> list) {
        initData(list);
    }

    @Override
    public void fail(String msg) {
        hideProDialogHint();
        showToast(msg);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_deliver_track;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
