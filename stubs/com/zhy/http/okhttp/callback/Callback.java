// Stand-in for the okhttputils library (com.zhy.http.okhttp), which no package registry serves.
// Written from the app's callers: only the members they use, doing the real work over OkHttp 3.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Receives the outcome of one request. {@link #parseNetworkResponse} runs on OkHttp's worker
 * thread; {@link #onError} and {@link #onResponse} run on the main thread.
 */
public abstract class Callback<T> {

    /** Turns a successful (2xx) response into the result handed to {@link #onResponse}. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
