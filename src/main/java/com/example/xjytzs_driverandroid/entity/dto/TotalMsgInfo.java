package com.example.xjytzs_driverandroid.entity.dto;

import java.util.List;

/**
 * One page of the message list.
 */
public class TotalMsgInfo {

    private List<MsgInfo> list;

    public List<MsgInfo> getList() {
        return list;
    }
}
