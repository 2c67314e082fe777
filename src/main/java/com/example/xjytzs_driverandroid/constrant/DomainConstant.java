/*
 * Test-environment address strings, held as package-private instance fields that can only be read
 * through an instance inside this package.
 */
package com.example.xjytzs_driverandroid.constrant;

public class DomainConstant {
    String HTTP_ADDRESS_DEV = "http://cms.test.example/";  // 测试环境

    //用户协议
    String USER_AGREEMENT_DEV = "http://h5.test.example/#/regAgreement";

    //用户隐私政策协议
    String ZUS_USERPROTOCOL_DEV = "http://h5.test.example/#/xieyi";
}
