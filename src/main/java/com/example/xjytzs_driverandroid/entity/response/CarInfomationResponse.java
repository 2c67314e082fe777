/*
 * Extends BaseResponse with a single CarInfomationInfo payload in data, read and written only
 * through the getter and setter pair.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.CarInfomationInfo;

public class CarInfomationResponse extends BaseResponse {
    private CarInfomationInfo data;

    public void setData(CarInfomationInfo data){
        this.data=data;
    }
    public CarInfomationInfo getData(){
        return this.data;
    }
}
