/*
 * String keys, implicitly public static final, that name stored values such as the token, phone
 * number, coordinates, address and the two QR-code scan switches. Changing a key's text changes
 * which entry it addresses.
 */
package com.example.xjytzs_driverandroid.constrant;

public interface SPKey {

    String TOKEN = "token";
    String PASSWORD = "password";
    String PHONE_NUM = "phone";
    String LAT = "lat";
    String LON = "lon";
    String ADDRESS = "address";
    String SHOW_UPDATE = "show_update";
    String USER_PRIVATE = "user_private";
    String USERPORTOCOL = "userportocol";
    String ADDRESS_INFO = "address_info";
    //是否允许扫描相册中的二维码
    String IS_ALLOW_ALBUM_SCAN_QRCODE = "isScanCodeAlbumShow";
    //是否允许使用摄像头扫描二维码
    String IS_ALLOW_CAMERA_SCAN_QRCODE = "isAllowCameraScanQRCode";
}
