/*
 * Extends BaseResponse with a data list of BindCarInfo entries; getData returns exactly the list
 * last passed to setData, or null before that.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.BindCarInfo;

import java.util.List;

public class BindCarInfoResponse extends BaseResponse {
    private List<BindCarInfo> data;

    public List<BindCarInfo> getData() {
        return data;
    }

    public void setData(List<BindCarInfo> data) {
        this.data = data;
    }
}
