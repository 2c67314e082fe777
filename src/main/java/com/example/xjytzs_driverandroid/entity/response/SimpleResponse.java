package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;

/**
 * Reply whose payload is a single string, such as an uploaded file URL or a token.
 */
public class SimpleResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
