/*
 * Server endpoints and web page addresses, written as absolute string constants rather than as
 * paths joined to a base. Nothing here prefixes HTTP_ADDRESS, so moving to another host means
 * editing each conf.example entry one by one.
 */
package com.example.xjytzs_driverandroid.constrant;

public interface Url {

    /**
     * Same scheme and host as the endpoints below, but nothing in this interface builds them from
     * it.
     */
    String HTTP_ADDRESS = "https://conf.example/";   //生产环境
    //用户协议
    String USER_AGREEMENT = "https://h5.example/#/regAgreement";

    //用户隐私政策协议
    String ZUS_USERPROTOCOL = "https://h5.example/#/xieyi";

    /**
     * Served from the same h5 host as the two agreement pages above, under a different route.
     */
    String UUSER_PROTOCOL = "https://h5.example/#/user";

    String LOGIN = "https://conf.example/cms/caravan/login";
    String SET_PWD = "https://conf.example/cms/caravan/setPass";
    String REGISTER = "https://conf.example/cms/caravan/resister";

    String APP_UPDATE = "https://conf.example/cms/caravan/synAppVersions";
    /**
     * Names and paths are crossed: UPDATE_PWD targets resetPassword, while RESET_PWD below targets
     * updatePassword. Pick the constant by the server path it holds.
     */
    String UPDATE_PWD = "https://conf.example/cms/caravan/resetPassword";
    String RESET_PWD = "https://conf.example/cms/caravan/updatePassword";
    String VERTIFY_CODE = "https://conf.example/cms/caravan/sendSmsCode";

    /**
     * These upload endpoints sit directly under /cms/, outside the caravan path that most others
     * use. OCR_ZUSE_PIC, ELEMENTS_CHECK, OCR_TOKEN and UPLOAD_OCR further down are the same.
     */
    String UPLOAD_PICTURE = "https://conf.example/cms/uploadPicture"; //上传图片
    String QUERYDRIVER_INFO = "https://conf.example/cms/caravan/queryDriver"; //老司机查询
    String ADD_DRIVER = "https://conf.example/cms/caravan/saveDriver"; //提交老司机信息
    String cancelDriver = "https://conf.example/cms/caravan/cancelDriver"; //取消提交老司机信息
    String CAROCRTYPE = "https://conf.example/cms/caravan/caravan/carOcrType";
    String QUERYCARISONLY = "https://conf.example/cms/caravan/queryCarIsOnly"; //车辆查重接口
   String CARINFORMATION= "https://conf.example/cms/caravan/getCarInformation"; //老司机创建的车辆
    String SINGN_CONTRACT = "https://conf.example/cms/caravan/contract"; //签署合同
    String QUERY_BANK_CARD = "https://conf.example/cms/caravan/bankCard"; //查询老司机银行卡
    String UNBIND_BANK_CARD = "https://conf.example/cms/caravan/unbindBankCard"; //老司机解绑银行卡
    String DISCERNBINDBANKCARD = "https://conf.example/cms/caravan/discernBindBankCard"; //老司机绑定识别银行卡
    String BIND_BANK_CARD = "https://conf.example/cms/caravan/bindBankCard"; //老司机绑定银行卡

    String GETDRIVERQRCODE = "https://conf.example/cms/caravan/getDriverQrCode"; //获取老司机二维码

    String QUERYWALLET_INFO = "https://conf.example/cms/caravan/wallet";  //查询钱包信息
    /**
     * Waybill operations share the /cms/caravan/waybill/ prefix. Batch and single confirmation are
     * separate endpoints: CONFIRM_SHIPMENTBATCH here and CONFIRM_SHIPMENT further down.
     */
    String CONFIRM_SHIPMENTBATCH = "https://conf.example/cms/caravan/waybill/confirmShipmentBatch"; //确认发货 批量确认发货
    String MSG_COUNT = "https://conf.example/cms/caravan/waybill/queryCountMsg"; //统计消息数量
    String QUERY_MSG_LIST = "https://conf.example/cms/caravan/waybill/queryMessageList"; //分页获取消息列表
    String MSG_DETAIL = "https://conf.example/cms/caravan/waybill/queryMessageDetails";//消息详情 查询消息内容
    String GETLEADERSBYLINEID = "https://conf.example/cms/caravan/waybill/getLeadersByLineId"; //根据路线id获取队长列表
    String LOGIN_OUT = "https://conf.example/cms/caravan/exit"; //退出登录
    String OCR_ZUSE_PIC = "https://conf.example/cms/uploadZeusFile"; //上传zeus图片 合同等
    String SYNCPROVINCEPLATFORMINFOR = "https://conf.example/cms/caravan/waybill/syncProvincePlatformInfor"; //查询运单再次上传省级平台信息

    String EVALUATE = "https://conf.example/cms/caravan/waybill/evaluate"; //运单评价

    String CONFIRM_SHIPMENT = "https://conf.example/cms/caravan/waybill/confirmShipment"; //单笔确认发货

    String GETLINEQRCODEID = "https://conf.example/cms/caravan/waybill/getLineQrCodeId";   //通过路线二维码查询路线信息

    String UPLOADINVOICE = "https://conf.example/cms/caravan/waybill/uploadInvoice";   //上传小票

    String GETINTRANSITWAYBILL = "https://conf.example/cms/caravan/waybill/getIntransitWaybill";   //获取运输中的运单或车队状态进行中的车队

    String REPORTSTATUS = "https://conf.example/cms/caravan/waybill/reportStatus";   //运单状态上报
    String GETCUSTOMERID = "https://conf.example/cms/caravan/waybill/getCustomerId";   //省级运单上报获取省平台信息

    String BATCHNUMBER = "https://conf.example/cms/caravan/waybill/batchNumber";   //获取队长id与批次号

    String CREATELINEWAYBILL = "https://conf.example/cms/caravan/waybill/createLineWaybill";   //生成路线运单接口

    /**
     * QUERYBILL_LIST lives under /cms/caravan/myBill, while WALL_BILL_LIST below uses the waybill
     * path, so the two list queries hit different routes.
     */
    String QUERYBILL_LIST = "https://conf.example/cms/caravan/myBill"; //查询订单（运单）列表
    String QUERY_CAR="https://conf.example/cms/caravan/queryCar"; //查询车辆接口
    String ADD_CAR = "https://conf.example/cms/caravan/saveCar";  //添加车辆
    String ELEMENTS_CHECK = "https://conf.example/cms/ocr/elementsCheck"; //接口返回身份证经纬度和国籍代码以及地址
    String WALL_BILL_LIST = "https://conf.example/cms/caravan/waybill/waybillList"; //查询运单列表
    /**
     * WAYBILLTRACK and UPLOAD_LOCATION both concern track reporting, but they point at different
     * paths, waybillTrack and synchronizedWaybillTrack.
     */
    String WAYBILLTRACK = "https://conf.example/cms/caravan/waybill/waybillTrack"; //运单轨迹上报
    String WAYBILL_DETAILS = "https://conf.example/cms/caravan/waybill/waybillDetails"; //查询运单详情
    String WAYBILL_RECORD = "https://conf.example/cms/caravan/waybill/waybillRecord"; //查询运单上报记录

    /**
     * The OCR token request sits under /cms/ocr/, beside ELEMENTS_CHECK.
     */
    String OCR_TOKEN = "https://conf.example/cms/ocr/requestToken"; // 获取ocr识别码
    String UPLOAD_LOCATION = "https://conf.example/cms/caravan/waybill/synchronizedWaybillTrack"; //上报位置和轨迹
    String UPLOAD_OCR =  "https://conf.example/cms/uploadOCR";
}
