// Stand-in for the okhttputils library (com.zhy.http.okhttp), which no package registry serves.
// Written from the app's callers: only the members they use, doing the real work over OkHttp 3.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** POST with a string body of the given media type. */
public class PostStringBuilder {

    private String url;
    private MediaType mediaType;
    private String content;

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public RequestCall build() {
        RequestBody body = RequestBody.create(mediaType, content);
        Request request = new Request.Builder().url(url).post(body).build();
        return new RequestCall(request);
    }
}
