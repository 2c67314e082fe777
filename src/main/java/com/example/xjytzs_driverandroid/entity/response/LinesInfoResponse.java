package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.LinesInfo;

import java.util.List;

/**
 * Reply carrying one page of a customer's lines.
 */
public class LinesInfoResponse extends BaseResponse {

    private LinesData data;

    public LinesData getData() {
        return data;
    }

    /**
     * The lines of this page.
     */
    public static class LinesData {

        private List<LinesInfo> records;

        public List<LinesInfo> getRecords() {
            return records;
        }
    }
}
