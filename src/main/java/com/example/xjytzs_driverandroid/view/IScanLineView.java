/*
 * Callbacks delivering a list of LinesInfo or a ScanDetailInfo, or a failure with an int type and
 * message.
 */
package com.example.xjytzs_driverandroid.view;

import com.example.xjytzs_driverandroid.entity.dto.LinesInfo;
import com.example.xjytzs_driverandroid.entity.dto.ScanDetailInfo;

import java.util.List;

public interface IScanLineView {
    void getCustomerId(List<LinesInfo> linesInfos);
    void getScanDetailById(ScanDetailInfo scanDetailInfos);
    void fail(int type,String error);
}
