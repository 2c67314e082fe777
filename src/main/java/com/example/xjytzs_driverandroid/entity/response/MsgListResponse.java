/*
 * Holds a single TotalMsgInfo as the data payload beside the BaseResponse fields, accessed only
 * through the getter and setter pair.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.TotalMsgInfo;

public class MsgListResponse extends BaseResponse {

    private TotalMsgInfo data;

    public TotalMsgInfo getData() {
        return data;
    }

    public void setData(TotalMsgInfo data) {
        this.data = data;
    }
}
