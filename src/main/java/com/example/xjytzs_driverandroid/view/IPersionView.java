/*
 * Callbacks delivering DriverInfo, or an error message on failure.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;

public interface IPersionView {
    void getDriverInfoSuccess(DriverInfo info);
    void requestFail(String error);
}
