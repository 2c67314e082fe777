/*
 * Declares photo capture, picture upload, activity-result forwarding and bill upload, all
 * returning void, so results must reach callers through another channel.
 */
package com.example.xjytzs_driverandroid.model;

import android.content.Intent;

import com.example.xjytzs_driverandroid.entity.request.RequestReportStatus;

public interface IBillBackModel {

    void takePhoto(int position);

    void upLoadPic(String path);

    /**
     * Mirrors the parameters of Activity.onActivityResult, so the owning screen can pass its
     * result straight through.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void upLoadBill(RequestReportStatus requestReportStatus);
}
