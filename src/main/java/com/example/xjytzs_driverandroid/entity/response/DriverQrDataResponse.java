package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;

/**
 * Reply carrying the driver's QR code as a base64 image string.
 */
public class DriverQrDataResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
