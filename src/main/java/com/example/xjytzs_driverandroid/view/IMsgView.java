/*
 * Callbacks delivering a list of MsgInfo, or an error with an int type.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.MsgInfo;

import java.util.List;

public interface IMsgView {
    void getMsgSuccess(List<MsgInfo> msgInfos);
    void fail(int type, String error);
}
