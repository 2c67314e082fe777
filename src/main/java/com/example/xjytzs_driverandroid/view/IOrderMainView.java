/*
 * Callbacks delivering a list of CaravanWaybillDto, picture and bill upload results, photo
 * outcomes, opreaSucces, intransitWaybill and ouploadInvoiceSucces, or operaFail with an int type
 * and message.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.CaravanWaybillDto;

import java.util.List;

public interface IOrderMainView {
    void getOrderListSuccess(List<CaravanWaybillDto> caravanWaybillDtos);
    void opreaSucces();
    void upLoadPicSuccess(String data);
    void uploadBillSuccess();
    void photoSuccess(String returnPath);
    void photoFail(String error);
    void photoCancel();
    void operaFail(int type,String error);
    void intransitWaybill();
    void ouploadInvoiceSucces();
}
