/*
 * Pairs the BaseResponse fields with a list of CarLeaderInfo items held in data; getData yields
 * null until setData has stored a list.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.CarLeaderInfo;

import java.util.List;

public class CarLeaderResponse  extends BaseResponse {

    private List<CarLeaderInfo> data;
    public void setData(List<CarLeaderInfo> data){
        this.data=data;
    }
    public List<CarLeaderInfo> getData(){
        return this.data;
    }
}
