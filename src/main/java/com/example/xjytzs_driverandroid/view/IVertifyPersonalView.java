/*
 * Callbacks for an upload result, a saved driver, photo outcomes, checkFail or
 * phoneAndIdCheckSuccess, or an error.
 */
package com.example.xjytzs_driverandroid.view;

public interface IVertifyPersonalView {
    void upLoadSuccess(String data);
    void saveDriverSuccess();
    void photoSuccess(String returnPath);
    void photoFail(String error);
    void photoCancel();
    void requestFail(String error);
    void checkFail();
    void phoneAndIdCheckSuccess();
}
