package com.example.xjytzs_driverandroid.app;

import android.app.Application;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application. It keeps itself in sApp, which the models, services and screens use as their
 * Context, and builds the OkHttpClient that every OkHttpUtils request goes through.
 */
public class AppApplication extends Application {

    public static AppApplication sApp;

    /**
     * Java system property naming one server (e.g. http://127.0.0.1:8080) that receives the
     * requests of every API host instead; path and query are kept. Unset, the hosts the code
     * names are used.
     */
    private static final String PROPERTY_API_BASE = "api.base";

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        OkHttpUtils.initClient(buildHttpClient());
    }

    private OkHttpClient buildHttpClient() {
        return new OkHttpClient.Builder().addInterceptor(new BaseUrlInterceptor()).build();
    }

    /** Sends each request to the api.base server's scheme, host and port, keeping its path and query. */
    private static class BaseUrlInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String apiBase = System.getProperty(PROPERTY_API_BASE);
            if (apiBase == null || apiBase.trim().length() == 0) {
                return chain.proceed(request);
            }
            HttpUrl base = HttpUrl.parse(apiBase.trim());
            if (base == null) {
                throw new IOException(PROPERTY_API_BASE + " is not an http(s) URL: " + apiBase);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(base.scheme())
                    .host(base.host())
                    .port(base.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
