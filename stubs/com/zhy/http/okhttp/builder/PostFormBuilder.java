// Stand-in for the okhttputils library (com.zhy.http.okhttp), which no package registry serves.
// Written from the app's callers: only the members they use, doing the real work over OkHttp 3.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST of one file with form fields, sent as multipart/form-data: each param a field, the file a
 * form-data file part (application/octet-stream). Every caller adds exactly one file.
 */
public class PostFormBuilder {

    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private String fileKey;
    private String filename;
    private File file;

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        this.fileKey = name;
        this.filename = filename;
        this.file = file;
        return this;
    }

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    public RequestCall build() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.addFormDataPart(e.getKey(), e.getValue());
        }
        builder.addFormDataPart(fileKey, filename, RequestBody.create(FILE_TYPE, file));
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        return new RequestCall(request);
    }
}
