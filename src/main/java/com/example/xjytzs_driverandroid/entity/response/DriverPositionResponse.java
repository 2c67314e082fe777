/*
 * Extends BaseResponse with a list of DriverPositionInfo entries in data; the getter hands back
 * the same list reference that the setter stored.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.DriverPositionInfo;

import java.util.List;

public class DriverPositionResponse extends BaseResponse {

    private List<DriverPositionInfo> data;
    public void setData(List<DriverPositionInfo> data){
        this.data=data;
    }
    public List<DriverPositionInfo> getData(){
        return this.data;
    }
}
