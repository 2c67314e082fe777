/*
 * Declares the photo and video picking and capture operations a helper offers, plus the listener
 * that reports their outcome; each pick call starts another activity, and its result must be
 * passed to onActivityResult before the listener hears anything.
 */
package com.example.xjytzs_driverandroid.utils.camera.photo;

import android.content.Intent;
import android.net.Uri;

/*
 * @describe 拍照接口
 */
public interface TakePhoto {

    /**
     * 相册剪切
     */
    void onPickFromGalleryWithCrop(Uri outPath);

    /**
     * 相机剪切
     */
    void onPickFromCaptureWithCrop(Uri outPath);

    /**
     * 相册不剪切
     */
    void onPickFromGalleryWithoutCrop(Uri outPath);

    /**
     * 相机不剪切
     */
    void onPickFromCaptureWithoutCrop(Uri outPath);

    /**
     * 视频拍摄
     */
    void onPickVideoFromCapture(Uri outPath);

    /**
     * 相册选择视频
     */
    void onPickViewFromGallery(Uri outPath);

    /**
     * The host must forward its activity results here for a pending pick or capture to finish.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);


    interface TakeResultListener {
        /**
         * 拍照成功
         * @param path 文件的路径
         */
        void takeSuccess(String path);

        /**
         * 取消
         */
        void takeCancel();

        /**
         * 拍照异常
         * @param msg
         */
        void takeFail(String msg);

    }
}
