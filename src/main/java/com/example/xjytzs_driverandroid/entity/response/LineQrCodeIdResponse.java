/*
 * Attaches one ScanDetailInfo object as data to the BaseResponse fields, exposed only through
 * setData and getData.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.ScanDetailInfo;

public class LineQrCodeIdResponse extends BaseResponse {

      private ScanDetailInfo data;
    public void setData(ScanDetailInfo data){
        this.data=data;
    }
    public ScanDetailInfo getData(){
        return this.data;
    }

}
