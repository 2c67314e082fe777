package com.example.xjytzs_driverandroid.utils;

import okio.ByteString;

/**
 * MD5 of a string's UTF-8 bytes as 32 lower-case hex digits.
 */
public class MD5Encode {

    /**
     * Returns null for a null input (RegistActivity passes a password field it never sets), so
     * the value is left out of the request instead of throwing.
     */
    public static String encrypt(String str) {
        if (str == null) {
            return null;
        }
        return ByteString.encodeUtf8(str).md5().hex();
    }
}
