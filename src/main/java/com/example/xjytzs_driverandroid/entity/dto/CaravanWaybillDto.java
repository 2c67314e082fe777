/*
 * Batch waybill record that feeds a multi-type list adapter. As a MultiItemEntity, its row type
 * comes from isFrontShow through getItemType, not from the int type field. It bundles batch totals
 * and cost, a list of WaybillDto entries, a time range, weighing and settlement settings, and the
 * paging fields pageNum and pageSize. All other accessors just read or write their field.
 */
package com.example.xjytzs_driverandroid.entity.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.xjytzs_driverandroid.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class CaravanWaybillDto implements Serializable, MultiItemEntity {

	/**
	 * Pinned at 1L rather than a value computed from the class shape; getSerialVersionUID below
	 * returns it.
	 */
	private static final long serialVersionUID = 1L;
	private String waybillCost;//支线成本
	private String isFrontShow;
	/**
	 * A count stored as a String, so any arithmetic on it needs parsing first.
	 */
	private String waybillTotal;//订单数量
	/**
	 * Held by reference: setBillList stores the caller's list and getBillList returns that same
	 * list, so changes made through either side are shared.
	 */
	private List<WaybillDto> billList;
	private String startTime;
	private String endTime;
	/**
	 * Primitive ints, so unset values read as 0. type is independent of the adapter item type,
	 * which getItemType derives from isFrontShow.
	 */
	private int dispatchBill;
	private String carNumber;
	private int type;

	/**
	 * operateSys, pageHead, pageTail and damageCargoRules are plain strings carried as received,
	 * with no parsing here.
	 */
	private String operateSys;

	private String pageHead;
	private String pageTail;

	public String getOperateSys() {
		return operateSys;
	}

	public void setOperateSys(String operateSys) {
		this.operateSys = operateSys;
	}

	public String getPageHead() {
		return pageHead;
	}

	public void setPageHead(String pageHead) {
		this.pageHead = pageHead;
	}

	public String getPageTail() {
		return pageTail;
	}

	public void setPageTail(String pageTail) {
		this.pageTail = pageTail;
	}

	public String getDamageCargoRules() {
		return damageCargoRules;
	}

	public void setDamageCargoRules(String damageCargoRules) {
		this.damageCargoRules = damageCargoRules;
	}

	//此单受损货物计费
	private String damageCargoRules;

    public String getLoadingWeight() {
        return loadingWeight;
    }

    public void setLoadingWeight(String loadingWeight) {
        this.loadingWeight = loadingWeight;
    }

    public String getUnloadingWeight() {
        return unloadingWeight;
    }

    public void setUnloadingWeight(String unloadingWeight) {
        this.unloadingWeight = unloadingWeight;
    }

    //装货重量
    private String loadingWeight;
    /**
     * Kept as a String like loadingWeight just above; nothing here compares the two or checks that
     * either is present.
     */
    private String unloadingWeight;


    //计重规则
    private int billingRules;
	/**
	 * 结算重量依据
	 */
	private int settleWeightBasis;


	/**
	 * billingRules and settleWeightBasis are plain ints that default to 0; no set of allowed codes
	 * is enforced here.
	 */
	public int getBillingRules() {
		return billingRules;
	}

	public void setBillingRules(int billingRules) {
		this.billingRules = billingRules;
	}

	public int getSettleWeightBasis() {
		return settleWeightBasis;
	}

	public void setSettleWeightBasis(int settleWeightBasis) {
		this.settleWeightBasis = settleWeightBasis;
	}

	public String getEvaluateCustomerState() {
		return evaluateCustomerState;
	}

	public void setEvaluateCustomerState(String evaluateCustomerState) {
		this.evaluateCustomerState = evaluateCustomerState;
	}

	private String evaluateCustomerState;
	public String getIsFrontShow() {
		return isFrontShow;
	}

	public void setIsFrontShow(String isFrontShow) {
		this.isFrontShow = isFrontShow;
	}

	public String getSettleCenterName() {
		return settleCenterName;
	}

	public void setSettleCenterName(String settleCenterName) {
		this.settleCenterName = settleCenterName;
	}

	private String settleCenterName;

	public String getCarNumber() {
		return carNumber;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}

	public int getDispatchBill() {
		return dispatchBill;
	}

	public void setDispatchBill(int dispatchBill) {
		this.dispatchBill = dispatchBill;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getLoadPic() {
		return loadPic;
	}

	public void setLoadPic(String loadPic) {
		this.loadPic = loadPic;
	}

	private String loadPic;

	public String getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(String batchNumber) {
		this.batchNumber = batchNumber;
	}

	private String batchNumber;//批次号

	/**批次运单状态*/
	private int batchWaybillStatus;
	/**平台公司名称*/
	private String platformCompanyName;
	private String driverPhone;
	/**
	 * Boxed Integers, so unlike the int fields they can be null when no paging values are given.
	 */
	private Integer pageNum;
	private Integer pageSize;

	public String getPlatformCompanyName() {
		return platformCompanyName;
	}

	public void setPlatformCompanyName(String platformCompanyName) {
		this.platformCompanyName = platformCompanyName;
	}

	public int getBatchWaybillStatus() {
		return batchWaybillStatus;
	}

	public void setBatchWaybillStatus(int batchWaybillStatus) {
		this.batchWaybillStatus = batchWaybillStatus;
	}

	public String getDriverPhone() {
		return driverPhone;
	}

	public void setDriverPhone(String driverPhone) {
		this.driverPhone = driverPhone;
	}

	public Integer getPageNum() {
		return pageNum;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public String getWaybillCost() {
		return waybillCost;
	}

	public void setWaybillCost(String waybillCost) {
		this.waybillCost = waybillCost;
	}

	public String getWaybillTotal() {
		return waybillTotal;
	}

	public void setWaybillTotal(String waybillTotal) {
		this.waybillTotal = waybillTotal;
	}

	public List<WaybillDto> getBillList() {
		return billList;
	}

	public void setBillList(List<WaybillDto> billList) {
		this.billList = billList;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	@Override
	public int getItemType() {
		// Derives the row type from isFrontShow: the value passes through
		// StringUtil.formatStringTo0, and Integer.valueOf then parses the result. If that result
		// is "1", the row is type 1; any non-numeric result throws NumberFormatException.
		return Integer.valueOf(StringUtil.formatStringTo0(isFrontShow));
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
