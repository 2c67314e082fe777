/*
 * Extends BaseResponse with a single CombineBillDto payload; getData returns the object last given
 * to setData, or null before any call.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.CombineBillDto;

public class CombineBillResponse extends BaseResponse {

    private CombineBillDto data;

    public CombineBillDto getData() {
        return data;
    }

    public void setData(CombineBillDto data) {
        this.data = data;
    }
}
