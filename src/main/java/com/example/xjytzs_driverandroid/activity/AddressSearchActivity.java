/*
 * Screen where the user picks a location on an AMap map, either by typing a keyword or by dragging
 * the map. Typed text starts an asynchronous POI search; its results fill the list, and the camera
 * moves to the first hit. When a camera move finishes, the map centre is reverse-geocoded and the
 * formatted address is written back into the text box. mAddress, mCurrentLat and mCurrentLng
 * always hold the latest chosen point and feed the navigation button. The isFirst flag skips
 * exactly one camera-finish event after each programmatic move, and isMoveMap keeps the result
 * list hidden when the text changes because of a map drag.
 */
package com.example.xjytzs_driverandroid.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.adapter.SearchLocationRecycleAdapter;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.utils.Jump2MapUtils;
import com.example.xjytzs_driverandroid.utils.KeyboardUtils;
import com.example.xjytzs_driverandroid.utils.ToastUtils;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class AddressSearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.rv_address)
    RecyclerView mRvAddress;
    @BindView(R.id.map)
    MapView mMap;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.rl_list)
    RelativeLayout mRlList;

    private AMapLocationClient mLocationClient;//定位请求
    private AMap aMap;//地图导航等都的主入口
    private SearchLocationRecycleAdapter mLocationAdapter;

    /**
     * Current chosen point. Intent extras, POI hits, list taps and reverse-geocode results all
     * overwrite it, and it is passed to navigation.
     */
    private double mCurrentLat;//当前位置纬度
    private double mCurrentLng;//当前位置经度
    private String mAddress;//当前位置详细地址
    private String mReportAddress;//记录的地址

    private PoiSearch mPoiSearch;//搜索地址关键词监听入口
    /**
     * True after a reverse-geocode result has written the text box, false once the box gains
     * focus; while true, text changes do not force the result list visible.
     */
    private boolean isMoveMap;
    /**
     * True only while code writes the text box, so that text change starts no POI search.
     */
    private boolean isSettingText;
    private Unregistrar mUnregistrar;
    /**
     * Updated by the keyboard listener registered in initCustomer and read by the back arrow and
     * onBackPressed.
     */
    private boolean isKeyboardVisible = false;

    protected void init() {
    }

    //在第一次进入当前页面时监听摄像头移动到指定位置使用
    private boolean isFirst = true;
    /**
     * Created once in onCreate; every reverse-geocode result arrives in its listener below.
     */
    private GeocodeSearch mGeocodeSearch;//地址逆编译监听入口

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMap.onCreate(savedInstanceState);
        //初始化高德地图
        if (aMap == null) {
            // aMap is null on every fresh instance, so the map, the geocoder and the camera
            // listener are set up once per activity here.
            aMap = mMap.getMap();
            mGeocodeSearch = new GeocodeSearch(mContext);
            mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    // Only result code 1000 is handled; any other code leaves the text box and the
                    // stored point unchanged.
                    if (rCode == 1000) {
                        // Set before setText because setText runs the TextWatcher right away, and
                        // its beforeTextChanged must already see true so it does not force the
                        // result list open.
                        isMoveMap = true;
                        String cityName = regeocodeResult.getRegeocodeAddress().getFormatAddress();

                        // This also runs onTextChanged, which starts no POI search while
                        // isSettingText is set, so the formatted address and coordinates stay.
                        isSettingText = true;
                        mEtAddress.setText(cityName);
                        isSettingText = false;
                        mAddress = cityName;

                        // The coordinates come from the query point, which is the camera centre,
                        // not from the returned address.
                        mCurrentLat = regeocodeResult.getRegeocodeQuery().getPoint().getLatitude();
                        mCurrentLng = regeocodeResult.getRegeocodeQuery().getPoint().getLongitude();
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);//隐藏定位按钮
            uiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
            // Zoom is set only here; later moves use changeLatLng, which keeps the current zoom.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));//设置当前地图缩放roomLevel=15比较适合
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // Every programmatic move sets isFirst beforehand, so that move's own finish
                    // event is swallowed here; the next finish, normally from a user drag, gets
                    // reverse-geocoded.
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        //根据地址位置获取具体的地址详情
                        LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                        // Reverse-geocodes the camera centre with a radius of 500 in the AMap
                        // coordinate system; the result lands in onRegeocodeSearched.
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
                        mGeocodeSearch.getFromLocationAsyn(query);
                    }
                }
            });

        }
        // Called after the map setup because initCustomer moves the camera straight away.
        initCustomer();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_address_search;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        mMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (mMap != null) {
            mMap.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // Releases the keyboard listener registered in initCustomer.
        if(mUnregistrar!=null){
            mUnregistrar.unregister();
        }
    }

    protected void initCustomer() {
        // Tracks the soft keyboard so the back handling can tell whether the user was typing.
        mUnregistrar =KeyboardVisibilityEvent.registerEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                isKeyboardVisible = isOpen;
            }
        });
        // Both fields start from the same "address" extra; mAddress changes with every pick, while
        // mReportAddress keeps the starting value.
        mAddress = getIntent().getStringExtra("address");
        mReportAddress = getIntent().getStringExtra("address");
        // Fallback coordinates, used when the intent carries no "lat" or "lon" extra.
        mCurrentLat = getIntent().getDoubleExtra("lat", 39.911393);
        mCurrentLng = getIntent().getDoubleExtra("lon", 116.433589);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(mCurrentLat, mCurrentLng)));//绘制当前位置
        // Set after the move so that the finish event of this first move is skipped and the
        // intent's address is not replaced by a reverse geocode.
        isFirst = true;//由于一开始设置聚焦了地址位置，会导致监听进去，需要设置未首次

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While typing, the arrow clears focus and closes the screen. Otherwise, if the
                // result list is visible, it only clears focus and stays; with no list shown, it
                // closes.
                if (isKeyboardVisible) {
                    mEtAddress.clearFocus();
                    finish();
                } else {
                    if (mRlList.getVisibility() == View.VISIBLE) {
                        mEtAddress.clearFocus();
                    } else {
                        finish();
                    }
                }
            }
        });
        // This runs before the TextWatcher is attached, so this setText starts no search; the
        // explicit searchLocation call below does that instead.
        mEtAddress.setText(mAddress);
        if (!TextUtils.isEmpty(mAddress)) {
            // Puts the cursor before the last character; the isEmpty check keeps the index from
            // becoming -1.
            mEtAddress.setSelection(mAddress.length() - 1);
        }
        // First search. Its first hit recentres the map and replaces mAddress and the coordinates
        // with that POI's title and position.
        searchLocation(mAddress);

        //焦点变化监听
        mEtAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Log.d("--TAG--", "onFocusChange: " + hasFocus);
                if (hasFocus) {
                    // Gaining focus means the user will type, so later text changes open the
                    // result list again.
                    isMoveMap = false;
                }
            }
        });

        //地址搜索列表填充
        mLocationAdapter = new SearchLocationRecycleAdapter();
        mRvAddress.setAdapter(mLocationAdapter);
        mRvAddress.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mLocationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which the latest POI search
                // callback replaced.
                PoiItem poiItem = mLocationAdapter.getData().get(position);
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));//绘制当前位置
                // setText runs the TextWatcher, which may show the list but starts no search while
                // isSettingText is set; the list is hidden again below, after this call.
                isSettingText = true;
                mEtAddress.setText(poiItem.getTitle());
                isSettingText = false;

                // Skips the finish event of the move above, so the POI title is not replaced by a
                // reverse-geocoded address.
                isFirst = true;//由于一开始设置聚焦了地址位置，会导致监听进去，需要设置未首次
                mAddress = poiItem.getTitle();
                mCurrentLat = latLonPoint.getLatitude();
                mCurrentLng = latLonPoint.getLongitude();

                mEtAddress.clearFocus();
                mRlList.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboard(mEtAddress);
            }
        });
        mEtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Shows the list for typed or picked text, but not for text written by a reverse
                // geocode after a map drag.
                if (!isMoveMap) {
                    mRlList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入为空时清空列表，否则按关键词检索
                if (TextUtils.isEmpty(s.toString())) {
                    // Empties the list instead of searching with an empty keyword.
                    mLocationAdapter.setNewData(null);
                } else if (!isSettingText) {
                    // Every typed change starts a new search, so a callback that arrives later
                    // replaces the list and the chosen point from an earlier one.
                    searchLocation(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 关键词地址检索
     */
    private void searchLocation(String address) {
        PoiSearch.Query query = new PoiSearch.Query(address, "", "");
        // Only the first page of at most 15 POIs is requested.
        query.setPageSize(15);
        query.setPageNum(1);
        // A fresh PoiSearch is built for each call, and earlier searches are not cancelled here.
        mPoiSearch = new PoiSearch(AddressSearchActivity.this, query);
        mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                if (i == 1000) {
                    // Results go to the list even when they are null or empty; only a non-empty
                    // result moves the map.
                    mLocationAdapter.setNewData(poiResult.getPois());
                    if (poiResult.getPois() == null || poiResult.getPois().isEmpty()) {
                        return;
                    }

                    // The top hit becomes the chosen point. For example, if a typed name's first
                    // result is a station, the camera centres on it and the station's title and
                    // coordinates are stored.
                    PoiItem poiItem = poiResult.getPois().get(0);
                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());

                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));//绘制当前位置
                    // The finish event of this move must not trigger a reverse geocode that would
                    // overwrite the POI title.
                    isFirst = true;//由于一开始设置聚焦了地址位置，会导致监听进去，需要设置未首次
                    mAddress = poiResult.getPois().get(0).getTitle();
                    mCurrentLat = latLonPoint.getLatitude();
                    mCurrentLng = latLonPoint.getLongitude();

                } else {
                    // Any code other than 1000 shows an error toast and leaves the list unchanged.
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
    public void onBackPressed() {
        if (isKeyboardVisible) {
            super.onBackPressed();
        } else {
            if (mRlList.getVisibility() == View.VISIBLE) {
                mEtAddress.clearFocus();
                mRlList.setVisibility(View.GONE);
                return;
            } else {
                super.onBackPressed();
            }
        }
        // Runs on every path except the one above that only dismisses the list.
        finish();
    }

    @OnClick({R.id.tv_navigation, R.id.rl_report, R.id.rl_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_navigation:
                // Hands the last chosen address and coordinates to the navigation helper.
                Jump2MapUtils.getInstance().signMap(mContext, mAddress, mCurrentLat, mCurrentLng);
                break;
            case R.id.rl_report:
                reportLocation();
                break;
            case R.id.rl_location:
                // The location client is created lazily on the first tap and then reused.
                if (mLocationClient == null) {
                    try {
                        mLocationClient = new AMapLocationClient(this.getApplicationContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Uses only the cached last known fix; no new location request is started here.
                AMapLocation loc = mLocationClient == null ? null : mLocationClient.getLastKnownLocation();
                if (loc != null) {
                    LatLng latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
                    // When this move finishes, the new point is reverse-geocoded into the text
                    // box, unless isFirst is still set.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));//绘制当前位置
                } else {
                    ToastUtils.tMessage("定位信息获取异常");
                }
                break;
        }
    }

    private void reportLocation() {

    }


}
