/*
 * Wraps a BaseResponse with a list of BankInfo entries in data, which stays null until setData is
 * called with a list.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.BankInfo;

import java.util.List;

public class BankCarResponse extends BaseResponse {

    private List<BankInfo> data;
    public void setData(List<BankInfo> data){
        this.data=data;
    }
    public List<BankInfo> getData(){
        return this.data;
    }
}
