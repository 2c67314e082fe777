/*
 * Callbacks delivering a list of waybill records, or an error message on failure.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.WaybillRecordInfo;

import java.util.List;

public interface IBillRecordView {
    void getOrderRecordSuccess(List<WaybillRecordInfo> waybillInfos);
    void operaFail(String error);
}
