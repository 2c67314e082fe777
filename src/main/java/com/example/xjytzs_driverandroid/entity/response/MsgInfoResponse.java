/*
 * Carries a list of MsgInfo entries as data on top of BaseResponse; getData returns null until a
 * list has been set.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.MsgInfo;

import java.util.List;

public class MsgInfoResponse extends BaseResponse {

    private List<MsgInfo> data;
    public void setData(List<MsgInfo> data){
        this.data=data;
    }
    public List<MsgInfo> getData(){
        return this.data;
    }
}
