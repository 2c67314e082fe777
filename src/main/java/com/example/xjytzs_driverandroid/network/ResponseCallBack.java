/*
 * Parses each OkHttp response body into an object of the given class with Gson, leaving result
 * handling to subclasses.
 */
package com.example.xjytzs_driverandroid.network;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class ResponseCallBack<T> extends Callback<T> {
    private Class<T> clazz;

    public ResponseCallBack(Class<T> clazz){
        this.clazz=clazz;
    }

    @Override
    public T parseNetworkResponse(Response response, int i) throws Exception {
        // The body is read fully as text here, and can be read only once.
        String responseString=response.body().string();
        return new Gson().fromJson(responseString,clazz);
    }
}
