/*
 * Sends the app's HTTP requests with OkHttp and turns each reply into dialogs, toasts or a return
 * to LoginActivity on the calling Activity. Each request method records that Activity. Most also
 * show one shared progress dialog, read the session from the "saveInfo" preferences into static
 * fields, build a form or JSON body with method-specific headers, and enqueue it. Replies arrive
 * on an OkHttp worker thread. Most methods check the body for "code" and "msg", parse it into
 * CheckBean, and post numbered messages to the static handler for the UI work. They call the
 * caller's listener and Callback only when code is 1.
 */
package com.example.xjytzs_driverandroid.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.xjytzs_driverandroid.activity.LoginActivity;
import com.example.xjytzs_driverandroid.bean.CheckBean;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Every field and method is static, so all callers share the session values, the recorded Activity
 * and the dialog below, and each request call overwrites them.
 */
public class HttpUtils{


    /**
     * Re-read from "saveInfo" on every call that uses it. An empty stored value makes the
     * token-checking methods open the login prompt, but the header is still sent, as an empty
     * string.
     */
    private static String token;
    private static String user_type;
    private static String area_code;
    private static String city_code;
    private static String longitude;
    private static String latitude;
    /**
     * The Activity of the most recent request call. Toasts, dialogs and login redirects from every
     * still-pending reply use this one, not the Activity that started that request.
     */
    private static Activity mActivity;

    /**
     * One dialog shared by all requests. Overlapping calls reuse it, so the first reply to arrive
     * hides it for all of them. hideProgressDialog sets it back to null, so the next show creates
     * a fresh one.
     */
    private static ProgressDialog progressDialog;
    /**
     * new Handler() binds to the Looper of the thread that first initialises HttpUtils. Replies on
     * OkHttp worker threads post Messages here to reach the UI. The request methods send code 1
     * (toast the text in obj), code 2 (session no longer valid) and code 3 (reply finished).
     */
    public static Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Code 0 shows a fixed busy text and ignores obj.
                case 0:
                    hideProgressDialog();
                    Toast.makeText(mActivity, "服务器过于繁忙，请重试", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    hideProgressDialog();
                    String msg1 = (String) msg.obj;
                    // A null or empty obj, for example a CheckBean whose msg is missing, only
                    // hides the dialog and shows no toast.
                    if (msg1 != null && !TextUtils.isEmpty(msg1)) {
                        Toast.makeText(mActivity, "" + msg1, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    hideProgressDialog();
                    // The whole prefs file is wiped only if a token was stored. Either way the
                    // user is sent to LoginActivity and the recorded mActivity is finished.
                    String auth = mActivity.getSharedPreferences("saveInfo", Context.MODE_PRIVATE).getString("token", "");
                    if (auth != null && !auth.equals("")) {
                        mActivity.getSharedPreferences("saveInfo", Context.MODE_PRIVATE).edit().clear().commit();
                    }
                    mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                    mActivity.finish();
                    break;
                case 3:
                    hideProgressDialog();
                    // Hides the dialog once now and again 2000 ms later from the Timer's own
                    // thread. The second hide also dismisses a dialog that a newer request showed
                    // within those two seconds.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            hideProgressDialog();
                        }
                    }, 2000);

                    break;
                case 5:
                    try {
                        // Code 5 repeats showProgressDialog with fixed text. If showing throws, a
                        // new dialog replaces the field and the old one is not dismissed.
                        if (progressDialog == null) {
                            progressDialog = ProgressDialog.show(mActivity, "", "加载中...", true, false);
                            progressDialog.show();
                        } else {
                            progressDialog.setTitle("");
                            progressDialog.setMessage("加载中...");
                            progressDialog.show();
                        }
                    } catch (Exception e) {
                        Log.e("窗口异常", e.toString());
                        progressDialog = ProgressDialog.show(mActivity,
                                "", "加载中...", true, false);
                        progressDialog.show();

                    }
                    break;
                case 6:
                    try {
                        // Code 6 only dismisses. Unlike hideProgressDialog it keeps the field, so
                        // the same dialog object is shown again by the next show.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        Log.e("窗口隐藏异常", e.toString());
                    }
                    break;
            }
        }
    };

    /**
     * Posts a form with wxapp_id, type fixed to "1" and jsonBusWbh, and sends the saved token and
     * user_type as headers. params is never sent; it only appears in the log lines.
     */
    public static void requestTimeParams(Activity context, String url, String wxapp_id, String jsonBusWbh, final String params, final Callback callback, final OnLoadChangeListener listener) {
        // Must be called on the UI thread: this method and showLogin create dialogs directly on
        // the calling thread.
        mActivity = context;
        // The dialog is shown before the try. If building the request throws, the catch below only
        // logs and no handler message is posted, so the dialog stays up.
        showProgressDialog("", "加载中...");
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
            token = sharedPreferences.getString("token", "");
            user_type = sharedPreferences.getString("user_type", "");

            // An empty token opens the login prompt but does not stop the request. The request
            // still goes out with an empty token header, and its reply is handled as usual.
            if (TextUtils.isEmpty(token)) {
                token = "";
                showLogin(context);
            }

            // A new client with OkHttp's default settings is built on each call, so no connection
            // pool or timeout setting is shared between requests.
            OkHttpClient client = new OkHttpClient();
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

                // FormBody.Builder.add rejects a null value. A null wxapp_id or jsonBusWbh
                // therefore ends in the catch with the dialog still showing.
                FormBody formBody = new FormBody.Builder()
                        .add("wxapp_id", wxapp_id)
                        .add("type", "1")
                        .add("jsonBusWbh", jsonBusWbh)
                        .build();

            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("token", token)
                    .addHeader("type", user_type)
                    .post(formBody).build();
            // enqueue returns at once. Both callbacks run later on an OkHttp worker thread, and so
            // do the listener and Callback calls inside them. Only the handler messages reach the
            // UI thread.
            client.newCall(request).enqueue(new Callback() {// 获取请求数据
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("请求数据", url + String.valueOf(params));
                    Log.d("请求失败", e.toString());
                    // On a network failure, timeout or cancellation, the caller's Callback is told
                    // first and then code 3 hides the dialog. The listener is not called.
                    callback.onFailure(call, e);
                    Message msg = handler.obtainMessage(3);
                    handler.sendMessage(msg);

                }

                public void onResponse(Call call, Response response) throws IOException {
                    // string() reads the whole body once. The listener gets this text;
                    // callback.onResponse later receives the same Response after its body has been
                    // read here.
                    String json = response.body().string();
                    Log.e("请求数据",url + String.valueOf(params));
                    Log.e("请求成功",json+"");

                    // A plain substring test, not a parse. A body lacking either word, e.g.
                    // {"status":0}, is reported with the busy text, and neither the listener nor
                    // the Callback runs.
                    if (!json.contains("msg") || !json.contains("code")) {
                        Message msg = handler.obtainMessage(1, "服务器过于繁忙，请重试");
                        handler.sendMessage(msg);
                        return;
                    } else {
                        // The code decides the outcome. Code 1 hides the dialog and hands the body
                        // to the listener, then the Callback. Code -1 posts code 2 for the logout
                        // path. Any other value toasts the server's msg.
                        CheckBean checkBean = JSON.parseObject(json, CheckBean.class);
                        if (checkBean.getCode() == 1) {
                            Message msg = handler.obtainMessage(3);
                            handler.sendMessage(msg);
                            // The listener runs before the Callback. Code in either that touches
                            // views must post to the UI thread itself.
                            listener.onClick(json);
                            callback.onResponse(call, response);
                        } else if (checkBean.getCode() == -1) {
                            // On code -1 neither the listener nor the Callback is called, so the
                            // caller gets no notice apart from the redirect to LoginActivity.
                            Message msg = handler.obtainMessage(2);
                            handler.sendMessage(msg);

                        } else {
                            Message msg = handler.obtainMessage(1, checkBean.getMsg());
                            handler.sendMessage(msg);
                        }
                    }

                }
            });

         } catch (Exception e) {
            Log.e("异常了", e.toString());
        }

    }



    /**
     *  构建了含 shop_id、distance 的表单，但实际提交的是 JSON 参数 params
     */
    public static void requestJLParams(Activity context, String url, String wxapp_id, String shop_id,String distance,final String params, final Callback callback, final OnLoadChangeListener listener) {
        // Uses the same session reading, empty-token prompt and reply handling as
        // requestTimeParams; only the body differs.
        mActivity = context;
        showProgressDialog("", "加载中...");
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
            token = sharedPreferences.getString("token", "");
            user_type = sharedPreferences.getString("user_type", "");

            if (TextUtils.isEmpty(token)) {
                token = "";
                showLogin(context);
            }

            OkHttpClient client = new OkHttpClient();
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

            FormBody formBody = new FormBody.Builder()
                    .add("wxapp_id", wxapp_id)
                    .add("distance", distance)
                    .add("shop_id", shop_id)
                    .build();

            // params is posted as-is with the application/json type, so it must already be JSON
            // text. A null params makes RequestBody.create throw inside the try, which is only
            // logged.
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("token", token)
                    .addHeader("type", user_type)
                    .post(RequestBody.create(jsonType, params)).build();
            client.newCall(request).enqueue(new Callback() {// 获取请求数据
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("请求数据", url + String.valueOf(params));
                    Log.d("请求失败", e.toString());
                    callback.onFailure(call, e);
                    Message msg = handler.obtainMessage(3);
                    handler.sendMessage(msg);

                }

                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    Log.e("请求数据",url + String.valueOf(params));
                    Log.e("请求成功",json+"");

                    // Same reply checks as requestTimeParams: the substring test first, then the
                    // CheckBean code.
                    if (!json.contains("msg") || !json.contains("code")) {
                        Message msg = handler.obtainMessage(1, "服务器过于繁忙，请重试");
                        handler.sendMessage(msg);
                        return;
                    } else {
                        CheckBean checkBean = JSON.parseObject(json, CheckBean.class);
                        if (checkBean.getCode() == 1) {
                            Message msg = handler.obtainMessage(3);
                            handler.sendMessage(msg);
                            listener.onClick(json);
                            callback.onResponse(call, response);
                        } else if (checkBean.getCode() == -1) {
                            Message msg = handler.obtainMessage(2);
                            handler.sendMessage(msg);

                        } else {
                            Message msg = handler.obtainMessage(1, checkBean.getMsg());
                            handler.sendMessage(msg);
                        }
                    }

                }
            });

         } catch (Exception e) {
            Log.e("异常了", e.toString());
        }

    }
    /**
     * Posts params as a JSON body with token and user_type headers. It shows no progress dialog
     * and does not check for an empty token. Its replies still post handler messages, which hide
     * any dialog another request has up.
     */
    public static void requestAddressParams(Activity context, String url, final String params, final Callback callback, final OnLoadChangeListener listener) {
        // mActivity is still replaced, so the toasts and the logout redirect from this reply act
        // on this Activity.
        mActivity = context;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
            token = sharedPreferences.getString("token", "");
            user_type = sharedPreferences.getString("user_type", "");

            OkHttpClient client = new OkHttpClient();
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("token", token)
                    .addHeader("type", user_type)
                    .post(RequestBody.create(jsonType, params)).build();

            client.newCall(request).enqueue(new Callback() {// 获取请求数据
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("请求数据", url + String.valueOf(params));
                    Log.d("请求失败", e.toString());
                    callback.onFailure(call, e);
                    Message msg = handler.obtainMessage(3);
                    handler.sendMessage(msg);

                }

                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    Log.e("请求数据",url + String.valueOf(params));
                    Log.e("请求成功",json+"");

                    if (!json.contains("msg") || !json.contains("code")) {
                        Message msg = handler.obtainMessage(1, "服务器过于繁忙，请重试");
                        handler.sendMessage(msg);
                        return;
                    } else {
                        CheckBean checkBean = JSON.parseObject(json, CheckBean.class);
                        if (checkBean.getCode() == 1) {
                            Message msg = handler.obtainMessage(3);
                            handler.sendMessage(msg);
                            listener.onClick(json);
                            callback.onResponse(call, response);
                        } else if (checkBean.getCode() == -1) {
                            Message msg = handler.obtainMessage(2);
                            handler.sendMessage(msg);

                        } else {
                            Message msg = handler.obtainMessage(1, checkBean.getMsg());
                            handler.sendMessage(msg);
                        }
                    }

                }
            });

        } catch (Exception e) {
            Log.e("异常了", e.toString());
        }

    }
    /**
     * Logs msg at error level in pieces of at most 3072 characters (3 * 1024). Each piece becomes
     * its own log entry.
     */
    public static void e(String tag, String msg) {
        // A null or empty tag or message logs nothing at all.
        if (tag == null || tag.length() == 0
                || msg == null || msg.length() == 0)
            return;

        long segmentSize = 3 * 1024;
        long length = msg.length();
        // A message of 3072 characters or fewer is logged once, unchanged.
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.e(tag, msg);
        } else {
            // Each pass logs the first 3072 characters and removes that text with replace, which
            // strips every occurrence of it. For example, a 7000-character message with no
            // repeated chunk logs 3072, 3072, then the last 856.
            while (msg.length() > segmentSize) {// 循环分段打印日志
                String logContent = msg.substring(0, (int) segmentSize);
                msg = msg.replace(logContent, "");
                Log.e(tag, logContent);
            }
            Log.e(tag, msg);// 打印剩余日志
        }
    }

    /**
     * 网络请求
     *
     * @param url
     * @param params
     * @param callback
     * @param listener
     */
    public static void requestParams(Activity context, String url, final FormBody params, final Callback callback, final OnLoadChangeListener listener) {
        // Posts the caller's prepared form. Unlike the JSON methods it sends no type header, and
        // it adds location headers built from saveInfo.
        mActivity = context;
        showProgressDialog("", "加载中...");
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
            token = sharedPreferences.getString("token", "");
            user_type = sharedPreferences.getString("user_type", "");
           // Location values default to empty strings when they were never saved, so the headers
           // below are still present, just empty.
           city_code = sharedPreferences.getString("city_code", "");
           area_code = sharedPreferences.getString("area_code", "");
           latitude = sharedPreferences.getString("latitude", "");
           longitude = sharedPreferences.getString("longitude", "");
            Log.e("位置信息", city_code + "-" + area_code + "-" + latitude + "-" + longitude);
             if (TextUtils.isEmpty(token)) {
                 token = "";
                 showLogin(context);
            }

            OkHttpClient client = new OkHttpClient();
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

            // VERSION is fixed at v1.0. AREA-CODE, CITY-CODE, LNG and LAT carry the saved
            // location, and token is the saved session.
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("VERSION", "v1.0")
                    .addHeader("AREA-CODE", area_code)
                    .addHeader("CITY-CODE", city_code)
                    .addHeader("LNG", longitude)
                    .addHeader("LAT", latitude)
                    .addHeader("token", token)
                    .post(params).build();
            client.newCall(request).enqueue(new Callback() {// 获取请求数据
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("请求数据", url + String.valueOf(params));
                    Log.d("请求失败", e.toString());
                    callback.onFailure(call, e);
                    Message msg = handler.obtainMessage(3);
                    handler.sendMessage(msg);

                }

                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    Log.e("请求数据",url + String.valueOf(params));
                    // The body is logged through e, so a long reply is split into several entries.
                    HttpUtils.e("数据",json);

                    if (!json.contains("msg") || !json.contains("code")) {
                        Message msg = handler.obtainMessage(1, "服务器过于繁忙，请重试");
                        handler.sendMessage(msg);
                        return;
                    } else {
                        CheckBean checkBean = JSON.parseObject(json, CheckBean.class);
                        if (checkBean.getCode() == 1) {
                            Message msg = handler.obtainMessage(3);
                            handler.sendMessage(msg);
                            listener.onClick(json);
                            callback.onResponse(call, response);
                        } else if (checkBean.getCode() == -1) {
                            Message msg = handler.obtainMessage(2);
                            handler.sendMessage(msg);

                        } else {
                            Message msg = handler.obtainMessage(1, checkBean.getMsg());
                            handler.sendMessage(msg);
                        }
                    }

                }
            });

        } catch (Exception e) {
            Log.e("异常了", e.toString());
        }

    }
    /**
     * Like requestParams, but longitude and latitude come from the lng and lat arguments instead
     * of saveInfo. No AREA-CODE, CITY-CODE or type header is sent.
     */
    public static void requestLocationParams(Activity context, String url, final FormBody params,String lng,String lat, final Callback callback, final OnLoadChangeListener listener) {
        mActivity = context;
        showProgressDialog("", "加载中...");

        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
            token = sharedPreferences.getString("token", "");
            user_type = sharedPreferences.getString("user_type", "");

            if (TextUtils.isEmpty(token)) {
                token = "";
                showLogin(context);
            }

            OkHttpClient client = new OkHttpClient();
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

            // OkHttp's addHeader rejects a null value. A null lng or lat therefore ends in the
            // catch, and the dialog shown above is never hidden.
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("VERSION", "v1.0")
                    .addHeader("LNG", lng)
                    .addHeader("LAT", lat)
                    .addHeader("token", token)
                    .post(params).build();
            client.newCall(request).enqueue(new Callback() {// 获取请求数据
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("请求数据", url + String.valueOf(params));
                    Log.d("请求失败", e.toString());
                    callback.onFailure(call, e);
                    Message msg = handler.obtainMessage(3);
                    handler.sendMessage(msg);

                }

                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    Log.e("请求数据",url + String.valueOf(params));
                    HttpUtils.e("数据",json);

                    if (!json.contains("msg") || !json.contains("code")) {
                        Message msg = handler.obtainMessage(1, "服务器过于繁忙，请重试");
                        handler.sendMessage(msg);
                        return;
                    } else {
                        CheckBean checkBean = JSON.parseObject(json, CheckBean.class);
                        if (checkBean.getCode() == 1) {
                            Message msg = handler.obtainMessage(3);
                            handler.sendMessage(msg);
                            listener.onClick(json);
                            callback.onResponse(call, response);
                        } else if (checkBean.getCode() == -1) {
                            Message msg = handler.obtainMessage(2);
                            handler.sendMessage(msg);

                        } else {
                            Message msg = handler.obtainMessage(1, checkBean.getMsg());
                            handler.sendMessage(msg);
                        }
                    }

                }
            });

        } catch (Exception e) {
            Log.e("异常了", e.toString());
        }
    }

    /**
     * 注册接口，上传注册信息
     */
    public static void requestRegisterParams(Activity context, String url, final FormBody params, final Callback callback, final OnLoadChangeListener listener) {
        // Reads no preferences, skips the token check and adds no headers. The form goes out bare,
        // so it needs no saved session.
        mActivity = context;
        showProgressDialog("", "加载中...");
        try {

            OkHttpClient client = new OkHttpClient();
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

            Request request = new Request.Builder()
                    .url(url)
                    .post(params).build();
            client.newCall(request).enqueue(new Callback() {// 获取请求数据
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("请求数据", url + String.valueOf(params));
                    Log.d("请求失败", e.toString());
                    callback.onFailure(call, e);
                    Message msg = handler.obtainMessage(3);
                    handler.sendMessage(msg);

                }

                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    Log.e("请求数据",url + String.valueOf(params));
                    HttpUtils.e("数据",json);

                    if (!json.contains("msg") || !json.contains("code")) {
                        Message msg = handler.obtainMessage(1, "服务器过于繁忙，请重试");
                        handler.sendMessage(msg);
                        return;
                    } else {
                        // A code -1 reply still takes the logout path. It clears saveInfo only if
                        // a token happens to be stored, then opens LoginActivity.
                        CheckBean checkBean = JSON.parseObject(json, CheckBean.class);
                        if (checkBean.getCode() == 1) {
                            Message msg = handler.obtainMessage(3);
                            handler.sendMessage(msg);
                            listener.onClick(json);
                            callback.onResponse(call, response);
                        } else if (checkBean.getCode() == -1) {
                            Message msg = handler.obtainMessage(2);
                            handler.sendMessage(msg);

                        } else {
                            Message msg = handler.obtainMessage(1, checkBean.getMsg());
                            handler.sendMessage(msg);
                        }
                    }

                }
            });

        } catch (Exception e) {
            Log.e("异常了", e.toString());
        }
    }

    /**
     * Get请求
     *
     * @param url
     * @param params
     * @param callback
     * @param listener
     */
    public static void getRequest(Activity context, String url, final String params, final Callback callback, final OnLoadChangeListener listener) {
        // Sends a GET with token and user_type headers. params is not added to the URL and only
        // appears in the logs, so any query must already be in url.
        mActivity = context;
        showProgressDialog("", "加载中...");

        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
            token = sharedPreferences.getString("token", "");
            user_type = sharedPreferences.getString("user_type", "");

            if (TextUtils.isEmpty(token)) {
                token = "";
                showLogin(context);
            }

            OkHttpClient client = new OkHttpClient();
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("token", token)
                    .addHeader("type", user_type)
                    .get().build();
            client.newCall(request).enqueue(new Callback() {// 获取请求数据
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("请求数据", url + String.valueOf(params));
                    Log.d("请求失败", e.toString());
                    callback.onFailure(call, e);
                    Message msg = handler.obtainMessage(3);
                    handler.sendMessage(msg);

                }

                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    Log.e("请求数据",url + String.valueOf(params));
                    Log.e("请求成功",json+"");

                        // There is no code or msg check here. Every HTTP reply that arrives,
                        // including error statuses, hides the dialog and reaches both the listener
                        // and the Callback.
                        Message msg = handler.obtainMessage(3);
                        handler.sendMessage(msg);
                        listener.onClick(json);
                        callback.onResponse(call, response);

                }
            });

        } catch (Exception e) {
            Log.e("异常了", e.toString());
        }

    }
    /**
     * 网络请求，携带Cookie
     *
     * @param url
     * @param callback
     * @param listener
     */
    public static void requestMsg(Activity context, String url, final FormBody params, final Callback callback, final OnLoadChangeListener listener,final String cookie) {
        // Posts the form with the given cookie string as its only added header; no token or
        // location headers are sent. header() replaces any earlier Cookie value rather than adding
        // a second one.
        mActivity = context;
        showProgressDialog("", "加载中...");
        try {

            OkHttpClient client = new OkHttpClient();
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

            Request request = new Request.Builder()
                    .url(url)
                    .post(params)
                    .header("Cookie",cookie)
                    .build();
            client.newCall(request).enqueue(new Callback() {// 获取请求数据
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("请求数据", url + String.valueOf(params));
                    Log.d("请求失败", e.toString());
                    callback.onFailure(call, e);
                    Message msg = handler.obtainMessage(3);
                    handler.sendMessage(msg);
                }

                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    Log.e("请求数据",url + String.valueOf(params));
                    Log.e("请求成功",json+"");

                    if (!json.contains("msg") || !json.contains("code")) {
                        Message msg = handler.obtainMessage(1, "服务器过于繁忙，请重试");
                        handler.sendMessage(msg);
                        return;
                    } else {
                        CheckBean checkBean = JSON.parseObject(json, CheckBean.class);
                        if (checkBean.getCode() == 1) {
                            Message msg = handler.obtainMessage(3);
                            handler.sendMessage(msg);
                            listener.onClick(json);
                            callback.onResponse(call, response);
                        } else if (checkBean.getCode() == -1) {
                            Message msg = handler.obtainMessage(2);
                            handler.sendMessage(msg);

                        } else {
                            Message msg = handler.obtainMessage(1, checkBean.getMsg());
                            handler.sendMessage(msg);
                        }
                    }

                }
            });

        } catch (Exception e) {
            Log.e("异常了", e.toString());
        }

    }



    /**
     * 网络请求
     * @param url
     * @param params
     */
    public static void requestGet2(Activity context, String url, final String params, final Callback callback, final OnLoadChangeListener listener) {
        // Posts params as a JSON body with location headers from saveInfo. token and user_type are
        // read but not used here: the token header goes out as an empty string.
        mActivity = context;
        showProgressDialog("", "加载中...");
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
            token = sharedPreferences.getString("token", "");
            user_type = sharedPreferences.getString("user_type", "");

            city_code = sharedPreferences.getString("city_code", "");
            area_code = sharedPreferences.getString("area_code", "");
            latitude = sharedPreferences.getString("latitude", "");
            longitude = sharedPreferences.getString("longitude", "");


            OkHttpClient client = new OkHttpClient();
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
            // The body is created before the Request, so a null params throws here and lands in
            // the catch.
            RequestBody requestBody = RequestBody.create(jsonType, params);

            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("VERSION", "v1.0")
                    .addHeader("AREA-CODE", area_code)
                    .addHeader("CITY-CODE", city_code)
                    .addHeader("LNG", longitude)
                    .addHeader("LAT", latitude)
                    .addHeader("token", "")
                    .post(requestBody).build();
            client.newCall(request).enqueue(new Callback() {// 获取请求数据
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("请求数据", url + String.valueOf(params));
                    Log.d("请求失败", e.toString());
                    callback.onFailure(call, e);
                    Message msg = handler.obtainMessage(3);
                    handler.sendMessage(msg);

                }

                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    // This reply path logs only the body, split by e, with no line for the
                    // request.
                    HttpUtils.e("数据", json);


                    if (!json.contains("msg") || !json.contains("code")) {
                        Message msg = handler.obtainMessage(1, "服务器过于繁忙，请重试");
                        handler.sendMessage(msg);
                        return;
                    } else {
                        CheckBean checkBean = JSON.parseObject(json, CheckBean.class);
                        if (checkBean.getCode() == 1) {
                            Message msg = handler.obtainMessage(3);
                            handler.sendMessage(msg);
                            listener.onClick(json);
                            callback.onResponse(call, response);
                        } else if (checkBean.getCode() == -1) {
                            Message msg = handler.obtainMessage(2);
                            handler.sendMessage(msg);

                        } else {
                            Message msg = handler.obtainMessage(1, checkBean.getMsg());
                            handler.sendMessage(msg);
                        }
                    }
                }
            });

        } catch (Exception e) {
            Log.e("异常了", e.toString());
        }

    }




    /**
     * Posts the caller's RequestBody with VERSION set and every other session header sent as an
     * empty string. It reads nothing from saveInfo and never checks the token.
     */
    public static void requestGet(Activity context, String url, RequestBody params, final Callback callback, final OnLoadChangeListener listener) {
        mActivity = context;
        showProgressDialog("", "加载中...");

        try {
            OkHttpClient client = new OkHttpClient();
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("VERSION", "v1.0")
                     .addHeader("AREA-CODE", "")
                     .addHeader("CITY-CODE", "")
                     .addHeader("LNG", "")
                     .addHeader("LAT", "")
                    .addHeader("token", "")
                    .post(params).build();
            client.newCall(request).enqueue(new Callback() {// 获取请求数据
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("请求数据", url + String.valueOf(params));
                    Log.d("请求失败", e.toString());
                    callback.onFailure(call, e);
                    Message msg = handler.obtainMessage(3);
                    handler.sendMessage(msg);

                }

                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    Log.e("请求数据",url + String.valueOf(params));
                    Log.e("请求成功",json+"");

                    if (!json.contains("msg") || !json.contains("code")) {
                        Message msg = handler.obtainMessage(1, "服务器过于繁忙，请重试");
                        handler.sendMessage(msg);
                        return;
                    } else {
                        CheckBean checkBean = JSON.parseObject(json, CheckBean.class);
                        if (checkBean.getCode() == 1) {
                            Message msg = handler.obtainMessage(3);
                            handler.sendMessage(msg);
                            listener.onClick(json);
                            callback.onResponse(call, response);
                        } else if (checkBean.getCode() == -1) {
                            Message msg = handler.obtainMessage(2);
                            handler.sendMessage(msg);

                        } else {
                            Message msg = handler.obtainMessage(1, checkBean.getMsg());
                            handler.sendMessage(msg);
                        }
                    }

                }
            });

        } catch (Exception e) {
            Log.e("异常了", e.toString());
        }

    }




    /**
     * clear() removes every key in saveInfo, not just the token: user_type and the location values
     * go too. Nothing is removed when no token was stored. commit writes synchronously before
     * returning.
     */
    private static void clearToken(Activity activity) {
        String oldToken = activity.getSharedPreferences("saveInfo", Context.MODE_PRIVATE).getString("token", "");
        if (oldToken != null && !oldToken.equals("")) {
            SharedPreferences share = activity.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
            share.edit().clear().commit();
        }


    }

    /**
     * Shows the login prompt without blocking. The request that called it carries on regardless of
     * which button is pressed.
     */
    private static void showLogin(final Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("为了您更好的体验，请去登录");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // OK first wipes saveInfo. After 1000 ms the Timer's thread starts LoginActivity
                // and finishes this Activity.
                clearToken(context);
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        context.finish();
                    }
                }, 1000);
            }
        });
        // Cancel only closes the prompt. The screen and the pending request stay as they were, and
        // the request still runs with an empty token.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();

    }

    /**
     * 加载
     */
    public static void showProgressDialog(String title, String loadText) {

        // With no Activity recorded, nothing is shown. Otherwise the single dialog is created once
        // through ProgressDialog.show, indeterminate and not cancelable by back. Later calls only
        // change its title and text before showing it again.
        try {
            if (mActivity == null) {
                return;
            }
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(mActivity, title, loadText, true, false);
            } else {
                progressDialog.setTitle(title);
                progressDialog.setMessage(loadText);
            }
            progressDialog.show();
        } catch (Exception e) {
            // If any step above throws, a new dialog replaces the field. A 2000 ms timer then
            // hides it, so this fallback dialog does not stay up past that unless something shows
            // it again.
            Log.e("窗口异常", e.toString());
            progressDialog = ProgressDialog.show(mActivity,
                    title, loadText, true, false);
            progressDialog.show();

            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    hideProgressDialog();
                }
            }, 2000);
        }

    }

    /**
     * 关闭等待框
     */
    public static void hideProgressDialog() {

        // Called from handler messages and from Timer threads. The field is nulled only when the
        // dialog was showing; a created but hidden dialog keeps its field for reuse.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                // The dialog is checked again after the first dismiss and dismissed a second time
                // if it still reports showing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
        } catch (Exception e) {
            Log.e("窗口隐藏异常", e.toString());
            // If dismissing throws, the field is dropped. A screen that is gone takes no new
            // dialog; on a live one a new dialog is created and dismissed at once.
            if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                progressDialog = null;
                return;
            }
            progressDialog = ProgressDialog.show(mActivity,
                    "", "加载中", true, false);
            progressDialog.show();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
        }
    }

    /**
     * 点击事件回调接口
     */
    public interface OnLoadChangeListener {
        /**
         * Receives the raw reply body. For every method except getRequest it runs only when code
         * is 1. It always runs on the OkHttp worker thread, before the Callback's onResponse.
         */
        public void onClick(String json);
    }
}
