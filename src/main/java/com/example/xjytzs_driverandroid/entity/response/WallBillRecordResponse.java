/*
 * Extends BaseResponse with a list of WaybillRecordInfo entries in data; the getter returns the
 * stored list reference itself, not a copy.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.WaybillRecordInfo;

import java.util.List;

public class WallBillRecordResponse extends BaseResponse {

    private List<WaybillRecordInfo> data;
    public void setData(List<WaybillRecordInfo> data){
        this.data=data;
    }
    public List<WaybillRecordInfo> getData(){
        return this.data;
    }
}
