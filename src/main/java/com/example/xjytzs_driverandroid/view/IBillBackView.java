/*
 * Callbacks for picture and bill uploads, and for a photo succeeding, failing or being cancelled.
 */
package com.example.xjytzs_driverandroid.view;

public interface IBillBackView {
    void upLoadPicSuccess(String url);
    void uploadBillSuccess();
    void opreaFali(String error);
    void photoSuccess(String returnPath);
    void photoFail(String error);
    void photoCancel();
}
