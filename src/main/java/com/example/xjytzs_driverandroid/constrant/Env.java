package com.example.xjytzs_driverandroid.constrant;

/**
 * 环境
 */
public enum Env {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes any stored or
     * compared ordinal.
     */
    SIT,  //测试
    PRE,  //灰度
    DEV, //开发
    PRD  //生产
}
