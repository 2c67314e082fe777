/*
 * Runs the driver app's main screen: two fragments switched by a bottom radio group, a scan button
 * gated on the driver's verification status, and a dialog that shows a web page with a confirm
 * button that calls signDriver. On create it reads the saved token, asks the model for driver info
 * and requests location permissions; once they are granted, location results arrive through
 * mHandler and are stored in DataManager. The model answers through the IMainView methods:
 * getDriverInfoSuccess decides which dialog to show, and singDriverContact dismisses the signing
 * dialog. A successful DriverVertifyEvent on EventBus triggers a fresh driver query.
 */
package com.example.xjytzs_driverandroid.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.alive.DaemonHolder;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.alive.StartLocationService;
import com.example.xjytzs_driverandroid.databinding.ActivityMainBinding;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;
import com.example.xjytzs_driverandroid.entity.event.DriverVertifyEvent;
import com.example.xjytzs_driverandroid.fragment.HomeFragment;
import com.example.xjytzs_driverandroid.fragment.MyFragment;
import com.example.xjytzs_driverandroid.model.IMainModel;
import com.example.xjytzs_driverandroid.model.impl.MainModelImp;
import com.example.xjytzs_driverandroid.utils.ToastUtils;
import com.example.xjytzs_driverandroid.utils.amap.LocationInfo;
import com.example.xjytzs_driverandroid.utils.amap.LocationNetWorkUtils;
import com.example.xjytzs_driverandroid.view.IMainView;
import com.example.xjytzs_driverandroid.view.VertifyStatusDialog;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;
import com.example.xjytzs_driverandroid.zxing.CaptureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import net.grandcentrix.tray.AppPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity implements IMainView {

    private HomeFragment homeFragment;
    private MyFragment myFragment;
    Fragment[] mFragments;
    /**
     * Index into mFragments of the fragment now shown; it starts at 0, matching the only fragment
     * that initViews adds.
     */
    private int currentIndex;
    private ActivityMainBinding binding;
    private IMainModel mModel;
    protected AppPreferences appPreferences;
    protected String mToken;
    protected RxPermissions mRxPermissions;
    private LocationNetWorkUtils mLocationUtils;
    private DriverInfo mDriverInfo;
    /**
     * Mirrors the selected tab and is read only by onActivityResult to decide whether to forward
     * results to homeFragment.
     */
    private int currentSelectPage;
    private WebView mWbDetails;
    private LinearLayout mLlError;
    /**
     * Set by ShowTipsdDialog and still null until that dialog has been shown, which is why
     * singDriverContact checks it.
     */
    private HowsoDialog dialog;

    /**
     * The fragments are created once here, so mFragments, setIndexSelected and onActivityResult
     * all refer to the same two instances.
     */
    public MainActivity() {
        homeFragment = new HomeFragment();
        myFragment = new MyFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mModel = new MainModelImp(this);
        mRxPermissions = new RxPermissions(this);
        appPreferences = new AppPreferences(this);
        // The token defaults to an empty string when none is stored; the same value is sent to
        // queryDriver and signDriver and is put into the web page URL.
        mToken = appPreferences.getString("token", "");
        DaemonHolder.init(this, StartLocationService.class);
        // setStatusBarColor exists only from API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
        // set for the colour to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.main_page_color));
        }
        initViews();
        // Runs after initViews; the answer comes back through getDriverInfoSuccess or fail.
        mModel.queryDriver(mToken);
        binding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });
        vertifyPermissions();
    }

    /**
     * Delivered on the main thread because the model's answer updates views; only successful
     * events re-query, so the dialogs decided in getDriverInfoSuccess can show again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPersonMsg(DriverVertifyEvent event) {
        if (event.isSuccess()) {
            mModel.queryDriver(mToken);
        }
    }

    private void vertifyPermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            mRxPermissions.request(Manifest.permission.ACCESS_BACKGROUND_LOCATION).subscribe();
        }
        // The combined Boolean is true only when all three permissions are granted; only then is
        // the location helper created and given mHandler to post fixes back.
        mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (!granted) {
                            Toast.makeText(MainActivity.this, "拒绝定位权限部分功能无法正常使用", Toast.LENGTH_LONG).show();
                        } else {
                            mLocationUtils = new LocationNetWorkUtils(getApplicationContext());
                            mLocationUtils.requestLocation(mHandler);
                        }
                    }
                });
    }

    /**
     * Only the home fragment is added here; the second fragment is added the first time
     * setIndexSelected switches to it.
     */
    protected void initViews() {
        mFragments = new Fragment[]{homeFragment, myFragment};
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.main_content, mFragments[0])
                .commit();

        // 底部导航
        binding.rgBottomMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the two radio ids to indices 0 and 1; any other id leaves the page
                // unchanged.
                switch (i) {
                    case R.id.rb_home:
                        setIndexSelected(0);
                        currentSelectPage = 0;
                        break;
                    case R.id.rb_my:
                        setIndexSelected(1);
                        currentSelectPage = 1;
                        break;
                }
            }
        });
    }

    public void startScan() {
        // Scanning is allowed only once driver info has loaded and its verify status is "1";
        // otherwise the verification dialog is shown, and a tap before driver info has loaded
        // does nothing.
        if (mDriverInfo != null && "1".equals(mDriverInfo.getVerifyStatus())) {
            startActivity(new Intent(MainActivity.this, CaptureActivity.class));
        } else if (mDriverInfo != null) {
            VertifyStatusDialog.getInstance().showDialog(this, mDriverInfo);
        }
    }

    /**
     * Hides the current fragment and shows the target one in a single transaction, adding the
     * target first if needed. For example, the first tap on "my" with currentIndex 0 hides home,
     * adds and shows myFragment, and sets currentIndex to 1; tapping home again only shows home.
     */
    private void setIndexSelected(int index) {

        if (currentIndex == index) {
            return;
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        //隐藏
        ft.hide(mFragments[currentIndex]);
        //判断是否添加
        if (!mFragments[index].isAdded()) {
            ft.add(R.id.main_content, mFragments[index]).show(mFragments[index]);
        } else {
            ft.show(mFragments[index]);
        }

        ft.commit();
        //再次赋值
        currentIndex = index;

    }

    /**
     * 两秒内点击两次退出程序
     */
    private long firstTime = 0;

    /**
     * 退出程序
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A first back press shows a toast and records the time; a second within 2000 ms kills the
        // process. Example: a press at t=10000 (10000 after 0) toasts, a press at 11500 (1500
        // later) exits, but a press at 12600 (2600 later) toasts again and resets. Returning true
        // consumes the key so the activity is not finished by default.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;//更新firstTime
                return true;
            } else {                                                    //两次按键小于2秒时，退出应用
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void fail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The message count is ignored on this screen.
     */
    @Override
    public void getMsgCount(int count) {

    }

    @Override
    public void singDriverContact() {
        // Dismisses the signing dialog if it was ever built.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void getDriverInfoSuccess(DriverInfo info) {
        mDriverInfo = info;
        if (mDriverInfo != null) {
            // The two checks are independent: verify status "1" with contract status "2" opens the
            // signing dialog, and any verify status other than "1" opens the verification dialog;
            // null info shows neither.
            if ("1".equals(mDriverInfo.getVerifyStatus()) && "2".equals(mDriverInfo.getContractStatus())) {
                ShowTipsdDialog();
            }
            if (!"1".equals(mDriverInfo.getVerifyStatus())) {
                VertifyStatusDialog.getInstance().showDialog(this, mDriverInfo);
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * location fixes are handled there. msg.obj is cast to LocationInfo, so any other payload
     * would throw ClassCastException.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            LocationInfo locationInfo = (LocationInfo) msg.obj;
            DataManager.getInstance().setmLocationInfo(locationInfo);
        }
    };

    /**
     * The dialog cannot be cancelled by back or an outside touch, so only singDriverContact or a
     * later call here closes it. onBuildChildView sets mLlError and mWbDetails before initWeb uses
     * them, and the confirm button sends the token to signDriver.
     */
    private void ShowTipsdDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new HowsoDialog.Builder(this)
                .setDialogView(R.layout.dialog_driver_vertify)
                .setScreenWidthP(0.85f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog iDialog, View view, int layoutRes) {
                        mLlError = view.findViewById(R.id.ll_error);
                        mWbDetails = (WebView) view.findViewById(R.id.wb_driver_status);
                        Button btnConfirm = view.findViewById(R.id.btn_dialog_confirm);
                        initWeb("https://portal.example/#/xieyi?phone=" + mToken + "&isApp=1");
                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mModel.signDriver(mToken);
                            }
                        });
                    }
                })
                .setCancelableOutSide(false)
                .setAnimStyle(0)
                .setCancelable(false)
                .show();

    }

    /**
     * Returns false when there is no active network, otherwise whether that network is available.
     */
    protected boolean isConn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        boolean isConn = true;
        if (cm.getActiveNetworkInfo() != null) {
            isConn = cm.getActiveNetworkInfo().isAvailable();
        } else {
            isConn = false;
        }
        return isConn;
    }

    /**
     * Requires mWbDetails and mLlError to be set already, because the client callbacks switch
     * between the page and the error layout.
     */
    private void initWeb(String url) {
        WebSettings webSettings = mWbDetails.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码
        //设置可与JS交互
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true); // 打开本地缓存提供JS调用
        webSettings.setDatabaseEnabled(true);
        // The WebView database and app cache are kept in app-private directories.
        String dir = this.getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        webSettings.setAppCacheEnabled(true);
        String appCachePath = this.getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCachePath);
        // Online, the page loads normally; offline, a cached copy is used when one exists, and the
        // network is tried only if none does.
        if (isConn(getApplicationContext())) {

            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {

            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setUseWideViewPort(true);//图片自适应
        webSettings.setLoadWithOverviewMode(true);
        //修改背景颜色
        mWbDetails.setBackgroundColor(Color.WHITE);
        //设置跳转不是第三方浏览器
        mWbDetails.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.d("--TAG--", "shouldOverrideUrlLoading: ");
                if (!isConn(MainActivity.this)) {
                    ToastUtils.tMessage("网络异常");
                    mLlError.setVisibility(View.VISIBLE);
                    mWbDetails.setVisibility(View.INVISIBLE);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("--TAG--", "shouldOverrideUrlLoading: " + url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page load resets to page visible and error hidden, so a later
                // successful load clears an earlier error.
                mLlError.setVisibility(View.INVISIBLE);
                mWbDetails.setVisibility(View.VISIBLE);
                Log.d("--TAG--", "onPageStarted: ");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // From API 23 the request-based overload handles errors, so this one returns early
                // to avoid handling the same failure twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                mLlError.setVisibility(View.VISIBLE);
                mWbDetails.setVisibility(View.INVISIBLE);
                Log.d("--TAG--", "onReceivedError: ");

            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the error layout; failed subresources such as
                // images are just logged.
                if (request.isForMainFrame()) {
                    mLlError.setVisibility(View.VISIBLE);
                    mWbDetails.setVisibility(View.INVISIBLE);
                }
                Log.d("--TAG--", "onReceivedError: ");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page is shown on finish only when no error layout is visible, so an error
                // reported during the load stays on screen.
                if (mLlError.getVisibility() == View.INVISIBLE) {
                    mWbDetails.setVisibility(View.VISIBLE);
                }
                Log.d("--TAG--", "onPageFinished: ");
            }
        });
        //进度条
        mWbDetails.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        // 加载页面
        mWbDetails.loadUrl(url);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("接收了", "11111");
        // Results are forwarded only while the home tab is selected; otherwise they stop here.
        if (currentSelectPage == 0) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
