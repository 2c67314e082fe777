/*
 * Holds one driver message's id, text, read state and creation time, all as strings that can only
 * be read through getters.
 */
package com.example.xjytzs_driverandroid.entity.dto;

/**
 * A message to the driver; state "0" is unread.
 */
public class MsgInfo {

    private String id;
    private String msg;
    /**
     * A string, so the unread value is the text "0", not the int 0.
     */
    private String state;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getState() {
        return state;
    }

    public String getCreateTime() {
        return createTime;
    }
}
