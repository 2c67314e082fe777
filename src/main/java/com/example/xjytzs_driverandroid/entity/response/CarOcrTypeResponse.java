/*
 * Carries one CarOcrTypeInfo object as the data payload alongside the BaseResponse fields, set
 * through setData and read by getData.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.CarOcrTypeInfo;

public class CarOcrTypeResponse extends BaseResponse {

    private CarOcrTypeInfo data;
    public void setData(CarOcrTypeInfo data){
        this.data=data;
    }
    public CarOcrTypeInfo getData(){
        return this.data;
    }
}
