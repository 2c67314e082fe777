package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;

import java.util.List;

/**
 * Reply carrying one page of the driver's bill: income and expense totals and the entries.
 */
public class BillListResponse extends BaseResponse {

    private BillData data;

    public BillData getData() {
        return data;
    }

    /**
     * Totals as unparsed money strings, and the entries of this page.
     */
    public static class BillData {

        private String income;
        private String expend;
        private List<BillInfo> billList;

        public String getIncome() {
            return income;
        }

        public String getExpend() {
            return expend;
        }

        public List<BillInfo> getBillList() {
            return billList;
        }
    }

    /**
     * One bill entry. subjectType "收到运费" is income; any other type is an expense.
     */
    public static class BillInfo {

        private String tradeAmount;
        private String subjectType;
        private String createTime;

        public String getTradeAmount() {
            return tradeAmount;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
