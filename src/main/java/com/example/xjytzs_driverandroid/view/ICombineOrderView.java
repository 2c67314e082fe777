/*
 * Callbacks delivering waybills with an order-type string, picture and bill upload results, photo
 * outcomes, opreaSucces or operaFail carrying an int index, plus intransitWaybill and
 * ouploadInvoiceSucces.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.WaybillDto;

import java.util.List;

public interface ICombineOrderView {
    void getOrderListSuccess(List<WaybillDto> waybillDtos, String orderTypeShow);
    void opreaSucces(int index);
    void upLoadPicSuccess(String data);
    void uploadBillSuccess();
    void photoSuccess(String returnPath);
    void photoFail(String error);
    void photoCancel();
    void operaFail(int index,String error);
    void intransitWaybill();
    void ouploadInvoiceSucces();
}
