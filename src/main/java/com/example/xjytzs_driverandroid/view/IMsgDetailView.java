/*
 * Callbacks delivering a single MsgInfo, or an error message.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.MsgInfo;

public interface IMsgDetailView {
    void getMsgInfoSuccess(MsgInfo info);
    void fail(String error);
}
