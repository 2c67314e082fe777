/*
 * Callbacks delivering a list of CarLeaderInfo entries, or an error message.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.CarLeaderInfo;

import java.util.List;

public interface ICarLeaderView {
    void getCarLeaderSuccess(List<CarLeaderInfo> carLeaderInfos);
    void fail(String error);
}
