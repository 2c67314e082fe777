/*
 * Callbacks delivering the list of BindCarInfo entries, or an error message.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.BindCarInfo;

import java.util.List;

public interface IBindCarView {
    void getBindCarInfoSuccess(List<BindCarInfo> bindCarList);
    void getMsgFail(String error);
}
