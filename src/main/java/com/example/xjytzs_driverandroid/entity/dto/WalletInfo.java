/*
 * Carries three wallet amounts, totalRevenue, forWithdrawal and withdrawals, as Strings with plain
 * accessors. Nothing is computed or checked here, so this class enforces no relation among the
 * three.
 */
package com.example.xjytzs_driverandroid.entity.dto;

public class WalletInfo {

    private String totalRevenue;
    private String forWithdrawal;
    private String withdrawals;

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public void setTotalRevenue(String totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public String getForWithdrawal() {
        return forWithdrawal;
    }

    public void setForWithdrawal(String forWithdrawal) {
        this.forWithdrawal = forWithdrawal;
    }

    public String getWithdrawals() {
        return withdrawals;
    }

    public void setWithdrawals(String withdrawals) {
        this.withdrawals = withdrawals;
    }

}
