/*
 * Request envelope in which setting the payload also derives sign from the fixed account and that
 * payload.
 */
package com.example.xjytzs_driverandroid.entity;

import com.example.xjytzs_driverandroid.utils.MD5Encode;

public class BaseRequest {
    private String encrypt;
    private String account = "YOUR_ACCOUNT_ID";
    private String sign;
    private String trailer;

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
        // Redone on every call, so sign follows the latest payload; a null payload joins the
        // string as the text null.
        sign = MD5Encode.encrypt(account + encrypt);
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }
}
