/*
 * Extends BaseResponse with one WallBillDetailInfo object in data; getData returns whatever
 * setData last stored, including null.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.WallBillDetailInfo;

public class OrderDetailResponse extends BaseResponse {

    private WallBillDetailInfo data;
    public void setData(WallBillDetailInfo data){
        this.data=data;
    }
    public WallBillDetailInfo getData(){
        return this.data;
    }
}
