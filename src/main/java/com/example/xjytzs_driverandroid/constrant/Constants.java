/*
 * Shared integer status codes, string keys and fixed request codes. As interface fields they are
 * implicitly public, static and final, so callers read them as Constants.NAME and the compiler may
 * copy the values into the callers.
 */
package com.example.xjytzs_driverandroid.constrant;

public interface Constants {
    /**
     * The integer codes 0, 200, 401, 402 and 10001 to 10004 are all distinct. Keep any new code
     * distinct too, so a comparison against one constant cannot match another.
     */
    int NETWORKERRO = 0;
    int SUCCESSCODE = 200;
    int CAREXIST = 402;
    int NONEDATA = 401;
    int NEEDVERTIFY = 10001;  //经述信息已提交需要验证码
    int LOGINSUCCESS = 10002; //登录成功
    int OPERABATCHSUCCESS = 10003;
    int OPERAWALLBILLSUCCESS = 10004;

    String PAKAGE_NAME = "com.example.xjytzs_driverandroid";
    String LOGIN_INFO = "login_info";
    String DRIVER_INFO = "driver_info";
    String CAR_INFO = "car_info";
    String CAR_NUM = "car_num";
    String BANK_OWER = "bank_own";
    String BNAK_PHONE = "bank_phone";
    String BANK_NAME = "bank_name";
    String BANK_NUM = "bank_num";
    String OCR_SYS_CODE = "YOUR_OCR_SYS_CODE";
    String BANK_CODE = "bank_code";
    String REQUSET_VERTIFY = "requset_vertify";
    String CHOOSE_CAR = "choose_car";
    String CHOOSE_CAR_LEADER = "choose_car_leader";
    String PIC_LIST = "pic_list";
    String READY_UPLAOD_DRIVER = "ready_upload_driver";
    String PIC_POSITION = "pic_pos";
    String MSG_ID = "msg_id";

    String SCANDETAIL = "scandetail";
    String ORDER_FINISH = "bill_finish";
    String BILL_RECORD = "bill_record";
    String WALLBILL_STATUS = "bill_status";
    String FROM_INNER = "from_inner";

    String CAN_EDIT = "can_edit";
    String SERVICE_NUM = "0000-0000000";

    String OCR_DRIVER_LICENCE_METHOD = "1002";
    String OCR_DRIVER_PERMIT_METHOD = "1003";
    String OCR_ID_METHOD = "1004";
    String OCR_CHEKFOURPARAMS = "10012";
    String CHEKIDANDPHONE = "1008";
    String BILL_NUMBER = "billNumber";
    String BATCH_NUMBER = "batchNumber";
    String SCANID = "scanid";

    /**
     * The result code and the request code share the value 1, so checking the code alone cannot
     * tell them apart.
     */
    int PIC_DELET_RESULT_CODE = 1;
    int PIC_DELET_REQUEST_CODE = 1;

    String APP_ID = "YOUR_WECHAT_APP_ID";

    String CARAVANWAYBILL = "CaravanWaybill";
}
