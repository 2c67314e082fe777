/*
 * Shows a map with the driving route between the sender and receiver coordinates of the address
 * info passed in the launching intent. onCreate forwards creation to the MapView, sets up the map
 * controller and registers this activity as the route-search listener. initCustomer then reads the
 * address info, and planRouting starts an asynchronous drive query whose answer arrives in
 * onDriveRouteSearched, where it is drawn as one polyline. A location button recenters the camera
 * on the last known device fix, and a navigation button opens a bottom dialog that hands the same
 * address info to an external map app. Every lifecycle callback is forwarded to the MapView so the
 * map follows the activity.
 */
package com.example.xjytzs_driverandroid.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.DataLocation;
import com.example.xjytzs_driverandroid.entity.dto.BillAdressInfo;
import com.example.xjytzs_driverandroid.utils.Jump2MapUtils;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.utils.ToastUtils;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;

import java.util.ArrayList;
import java.util.List;

public class RoutingActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {

    /**
     * Package-visible because RoutingActivity_ViewBinding assigns it directly; it must already be
     * bound when super.onCreate returns, since onCreate uses it right after.
     */
    @BindView(R.id.map)
    MapView mMap;

    /**
     * Map controller taken from mMap once; routeSearch is created in the same block, so both exist
     * only after onCreate.
     */
    private AMap aMap;
    private RouteSearch routeSearch;
    private AMapLocationClient mLocationClient;
    private GeocodeSearch mGeocodeSearch;
    private PoiSearch mPoiSearch;
    /**
     * Title, latitude and longitude of the first hit of the latest POI search; each search
     * callback overwrites them.
     */
    private String mAddress;
    private double mCurrentLat;
    private double mCurrentLng;
    private boolean isFirst = true;

    /**
     * Filled in sequence by searchLocation: mStartData by the sender search, mEndData by the
     * receiver search that it chains.
     */
    private DataLocation mStartData, mEndData;

    /**
     * Set from the intent extra "address_info" in initCustomer; the source of the route endpoints
     * and of the data given to the external map apps.
     */
    private BillAdressInfo mAddressInfo;

    @Override
    protected void init() {
        setCentreTitle("路线导航");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_routing;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        mMap.onCreate(saveInstanceState);
        // The guard keeps the UI settings and the route listener from being set up twice on the
        // same instance.
        if (aMap == null) {
            aMap = mMap.getMap();
            //初始化地图控制器对象
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
            mUiSettings.setZoomControlsEnabled(false);// 屏幕上显示+-按钮

            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        }


        // Must run after routeSearch exists, because planRouting calls
        // routeSearch.calculateDriveRouteAsyn.
        initCustomer();

    }


    /**
     * Jumps without animation to a fixed point at zoom 15, with zero tilt and zero bearing.
     */
    private void moveToDefaultPosition() {
        CameraUpdate cu2 = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(30.665, 104.065), 15, 0, 0));
        aMap.moveCamera(cu2);
    }

    /**
     * Same as the default move but at zoom 13, which shows a wider area.
     */
    private void moveToPosition(double latitude, double longitude) {
        CameraUpdate cu2 = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(latitude, longitude), 13, 0, 0));
        aMap.moveCamera(cu2);
    }


    /**
     * Reads the endpoints only from the send and receive latitude/longitude strings in
     * mAddressInfo, converted by StringUtil.formatStringToDouble, so positions stored by
     * searchLocation do not affect the query. Returns at once; the result comes back through
     * onDriveRouteSearched.
     */
    private void planRouting() {
        // Without address info there are no endpoints, so it shows a toast and sends no query.
        if (mAddressInfo == null || null == mAddressInfo) {
            Toast.makeText(this,"驾车定位数据无效",Toast.LENGTH_SHORT).show();
            return;
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(StringUtil.formatStringToDouble(mAddressInfo.getSendLatitude()),
                StringUtil.formatStringToDouble(mAddressInfo.getSendLongitude())),
                new LatLonPoint(StringUtil.formatStringToDouble(mAddressInfo.getReceiveLatitude()),
                        StringUtil.formatStringToDouble(mAddressInfo.getReceiveLongitude())));

        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0,
                null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state and has to be saved together with the activity.
        mMap.onSaveInstanceState(outState);
    }

    /**
     * Keyword POI search over the first page of up to 15 results, using only the first hit. A
     * start search, when it succeeds, chains the receiver search, and a successful receiver search
     * calls planRouting, so the two searches run one after the other and never at once.
     */
    private void searchLocation(final String address, final boolean isStart) {
        PoiSearch.Query query = new PoiSearch.Query(address, "", "");
        query.setPageSize(15);// 设置每页最多返回多少条poiItem
        query.setPageNum(1);// 设置查询页码
        mPoiSearch = new PoiSearch(this, query);

        mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                LatLonPoint latLonPoint;

                // Only code 1000 counts as success; any other code shows an error toast and stops
                // the chain.
                if (code == 1000) {
                    latLonPoint = result.getPois().get(0).getLatLonPoint();
                    LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());

                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));

                    mAddress = result.getPois().get(0).getTitle();
                    mCurrentLat = latLonPoint.getLatitude();
                    mCurrentLng = latLonPoint.getLongitude();

                    if (isStart) {
                        mStartData = new DataLocation();
                        // Stores the query text that was passed in, not the POI title that went
                        // into mAddress.
                        mStartData.setAddress(address);
                        mStartData.setLat(mCurrentLat);
                        mStartData.setLng(mCurrentLng);

                        // The receiver query is province, city, area and street address joined
                        // with no separators.
                        searchLocation(mAddressInfo.getReceiveProvince() + mAddressInfo.getReceiveCity() + mAddressInfo.getReceiveArea() + mAddressInfo.getReceiveAddress(), false);

                    } else {
                        mEndData = new DataLocation();
                        mEndData.setAddress(address);
                        mEndData.setLat(mCurrentLat);
                        mEndData.setLng(mCurrentLng);

                        planRouting();

                    }

                } else {
                    ToastUtils.tMessage("位置检索异常");
                }

            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        mPoiSearch.searchPOIAsyn();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked here, unlike the other lifecycle forwards.
        if (mMap != null) mMap.onDestroy();
        if (mLocationClient != null) mLocationClient.onDestroy();
    }

    /**
     * Requires the intent to carry extras with a serializable BillAdressInfo under "address_info";
     * the route is planned as soon as it is read.
     */
    protected void initCustomer() {
        Bundle bundle = getIntent().getExtras();
        mAddressInfo = (BillAdressInfo) bundle.getSerializable("address_info");

        planRouting();

    }

    @OnClick({R.id.rl_location, R.id.tv_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_location:
                // The location client is created on the first tap and reused on later taps.
                if (mLocationClient == null) {
                    try {
                        mLocationClient = new AMapLocationClient(getApplicationContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (mLocationClient == null) {
                    ToastUtils.tMessage("定位信息获取异常");
                    break;
                }
                // Uses the client's cached last fix and does not request a new location, so it can
                // return null; null shows a toast and leaves the camera where it is.
                AMapLocation aMapLocation = mLocationClient.getLastKnownLocation();
                if (aMapLocation != null) {
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                } else {
                    ToastUtils.tMessage("定位信息获取异常");
                }
                break;
            case R.id.tv_navigation:
                ShowButtomPicDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * Joins the polyline points of every step of every returned path, in order, into one list; the
     * result code is only logged.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int i) {
        Log.e("CF", "onDriveRouteSearched: " + i);
        if (result == null || result.getPaths() == null) return;
        List<DrivePath> list = result.getPaths();
        List<LatLng> stepLat = new ArrayList<>();
        for (DrivePath p : list) {
            List<DriveStep> stepList = p.getSteps();
            for (DriveStep step : stepList) {
                List<LatLonPoint> latLonPoints = step.getPolyline();
                for (LatLonPoint point : latLonPoints) {
                    stepLat.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
            }
        }

        // Centers on the middle point of the list: 9 points gives index 4, 10 points gives index
        // 5. changeLatLng keeps the current zoom, and an empty list leaves the camera unchanged.
        int lineLength = stepLat.size();
        if (lineLength > 0) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(stepLat.get(lineLength / 2)));
        }
        // Removes earlier overlays, so a new result replaces the old line instead of adding to it.
        aMap.clear();
        // All paths are drawn as one 40-pixel textured, non-geodesic line in green at alpha 200.
        aMap.addPolyline(new PolylineOptions()
                .addAll(stepLat)
                .width(40f/* 设置宽度 */)
                .setUseTexture(true) /*设置线段绘制方式为纹理绘制方式*/
                .geodesic(false)
                .color(Color.argb(200, 37, 255, 20)));
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }


    /**
     * Shows a full-width dialog at the bottom of the screen, built from a reused layout. Its first
     * two choices are relabeled as map apps, and each passes mAddressInfo to Jump2MapUtils and
     * then dismisses the dialog.
     */
    private void ShowButtomPicDialog() {
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_choose_pic)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() { // 子布局更变调用
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int position) {
                        // These ids belong to the reused layout; only the labels set below change
                        // what the user sees.
                        TextView tvGaode = (TextView) view.findViewById(R.id.tv_select_from_gralay);
                        TextView tvBaidu = (TextView) view.findViewById(R.id.tv_select_from_capture);
                        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

                        tvGaode.setText("高德地图");
                        tvBaidu.setText("百度地图");

                        tvGaode.setOnClickListener(new View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View v) {
                                                           Jump2MapUtils.getInstance().go2GaoDe(mContext, mAddressInfo);
                                                           dialog.dismiss();
                                                       }
                                                   }
                        );

                        tvBaidu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Jump2MapUtils.getInstance().go2Baidu(mContext, mAddressInfo);
                                dialog.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).setCancelableOutSide(true) // 点击外部关闭
                .setAnimStyle(0)
                .setCancelable(false)
                .show();
    }

}
