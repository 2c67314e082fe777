/*
 * Carries one TotalBillDto as data next to the BaseResponse fields, and it stays null until
 * setData assigns it.
 */
package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.TotalBillDto;

public class OrderListResponse extends BaseResponse {

    private TotalBillDto data;

    public TotalBillDto getData() {
        return data;
    }

    public void setData(TotalBillDto data) {
        this.data = data;
    }
}
