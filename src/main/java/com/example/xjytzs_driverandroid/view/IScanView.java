/*
 * Callbacks delivering a ScanDetailInfo, or an error message.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.ScanDetailInfo;

public interface IScanView {
    void getScanDetailById(ScanDetailInfo scanDetailInfos);
    void fail(String error);
}
