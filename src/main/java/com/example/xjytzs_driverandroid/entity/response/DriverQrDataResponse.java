package com.example.xjytzs_driverandroid.entity.response;

/**
 * Reply carrying the driver's QR code as a base64 image string.
 */
public class DriverQrDataResponse extends SimpleResponse {
}
