/*
 * Holds one DriverInfo as the data payload next to the BaseResponse fields, and it stays null
 * until setData stores a value.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;

public class DriverInfoResponse extends BaseResponse {

    private DriverInfo data;
    public void setData(DriverInfo data){
        this.data=data;
    }
    public DriverInfo getData(){
        return this.data;
    }
}
