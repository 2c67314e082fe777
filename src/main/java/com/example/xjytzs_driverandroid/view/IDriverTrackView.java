/*
 * Callbacks delivering a list of DriverPositionInfo entries, or an error message on failure.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.DriverPositionInfo;

import java.util.List;

public interface IDriverTrackView {
    void getDriverPositionSuccess(List<DriverPositionInfo> driverPositionInfos);
    void fail(String error);
}
