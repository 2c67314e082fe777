/*
 * Callbacks delivering WallBillDetailInfo, picture and bill upload results, photo success, failure
 * or cancel, opreaBillSuccess, intransitWaybill and ouploadInvoiceSucces, or an error message.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.WallBillDetailInfo;

public interface IOrderDetailView {
    void getOrderDetailSuccess(WallBillDetailInfo walletInfo);
    void operaFail(String error);
    void opreaBillSuccess();
    void upLoadPicSuccess(String data);
    void uploadBillSuccess();
    void photoSuccess(String returnPath);
    void photoFail(String error);
    void photoCancel();
    void intransitWaybill();
    void ouploadInvoiceSucces();
}
