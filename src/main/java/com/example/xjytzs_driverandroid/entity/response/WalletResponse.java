/*
 * Holds one WalletInfo as data beside the BaseResponse fields, read back by getData exactly as
 * setData stored it.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.WalletInfo;

public class WalletResponse extends BaseResponse {
    private WalletInfo data;

    public void setData(WalletInfo data){
        this.data=data;
    }
    public WalletInfo getData(){
        return this.data;
    }
}
