/*
 * Callbacks delivering DriverInfo and a message count, plus singDriverContact, or an error
 * message.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;

public interface IMainView {
    void getDriverInfoSuccess(DriverInfo info);
    void fail(String error);
    void singDriverContact();
    void getMsgCount(int number);
}
