/*
 * Shows a web page whose URL arrives in the userportocol intent extra, inside a WebView with
 * JavaScript, DOM storage, and a private database and cache directory. init picks the title from
 * the URL, then initWeb configures the WebView, installs its clients and starts the load. Tapping
 * the error layout reloads the current page. The network state from isConn decides the cache mode
 * at setup and blocks link navigation while offline, and onDestroy stops and destroys the WebView.
 */
package com.example.xjytzs_driverandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.utils.ToastUtils;

/**
 * 自定义内容 webview 页面
 */
public class CustomWebActivity extends BaseActivity {

    @BindView(R.id.wb_details)
    WebView mWbDetails;
    @BindView(R.id.pb_web)
    ProgressBar mPbWeb;
    @BindView(R.id.ll_error)
    LinearLayout mLlError;

    @Override
    protected void init() {
        Intent intent = getIntent();
        // Stays empty when the extra is absent, so the title falls through to the last branch.
        String url = "";
        if (intent.hasExtra("userportocol")) {
            url = intent.getStringExtra("userportocol");
        }
        // Matched on the page at the end of the address, whatever the host: any other page,
        // including the contract's with its parameters, gets the third title.
        if (url.endsWith("/#/user")) {
            setCentreTitle("用户协议");
        } else if (url.endsWith("/#/regAgreement")) {
            setCentreTitle("隐私政策");
        } else {
            setCentreTitle("司机协议");
        }
        //初始化设置
        initWeb(url);
        // Reloads the WebView's current page on tap; the visibility of the error layout is not
        // changed here.
        mLlError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("--TAG--", "click");
                mWbDetails.reload();
            }
        });
    }

    private void initWeb(String url) {
        WebSettings mSettings = mWbDetails.getSettings();
        mSettings.setDefaultTextEncodingName("utf-8");
        mSettings.setJavaScriptEnabled(true);
        mSettings.setDomStorageEnabled(true);
        mSettings.setDatabaseEnabled(true);
        // getDir opens or creates a directory private to the app, so the database files live
        // inside the app's own storage.
        String databasePath = getDir("database", Context.MODE_PRIVATE).getPath();
        mSettings.setDatabasePath(databasePath);

        //应用缓存
        mSettings.setAppCacheEnabled(true);
        mSettings.setAppCachePath(getDir("cache", Context.MODE_PRIVATE).getPath());
        // Checked once at setup. Online uses normal HTTP caching, while offline prefers any cached
        // copy and goes to the network only when nothing is cached.
        if (isConn(getApplicationContext())) {
            //根据网络状态选择缓存模式
            mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //使用宽视口
        mSettings.setUseWideViewPort(true);
        //缩放至屏幕大小
        mSettings.setLoadWithOverviewMode(true);
        //设置背景
        mWbDetails.setBackgroundColor(0xFFFFFFFF);

        mWbDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.d("--TAG--", "shouldOverrideUrlLoading: ");
                if (!isConn(mContext)) {
                    ToastUtils.tMessage("网络异常");
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                super.onPageStarted(view, s, bitmap);
                Log.d("--TAG--", "onPageStarted: ");
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                // From M on, the request-based overload below also runs, and its super call
                // forwards main-frame errors here, so returning keeps one log line per error.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                } else {
                    Log.d("--TAG--", "onReceivedError: ");
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d("--TAG--", "onReceivedError: ");
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                Log.d("--TAG--", "onPageFinished: ");
            }
        });

        mWbDetails.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        mWbDetails.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopLoading halts any load still in flight before destroy releases the WebView.
        if (mWbDetails != null) {
            mWbDetails.stopLoading();
            mWbDetails.destroy();
        }
    }

    /**
     * Returns false when there is no active network; otherwise it returns whether the active
     * network is available.
     */
    protected boolean isConn(Context context) {
        boolean bisConnFlag = false;
        ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = conManager.getActiveNetworkInfo();
        if (network != null) {
            bisConnFlag = conManager.getActiveNetworkInfo().isAvailable();
        }
        return bisConnFlag;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_custom_web;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

}
