/*
 * Callbacks delivering BillListResponse.BillData, or a failure with its int code and message.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.response.BillListResponse;

public interface IBillView {
    void getBillListSuccess(BillListResponse.BillData billData);
    void requestFail(int code,String error);
}
