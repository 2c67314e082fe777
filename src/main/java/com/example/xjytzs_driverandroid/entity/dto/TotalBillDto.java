package com.example.xjytzs_driverandroid.entity.dto;

import java.util.List;

/**
 * One page of the batch waybill list.
 */
public class TotalBillDto {

    private List<CaravanWaybillDto> list;

    public List<CaravanWaybillDto> getList() {
        return list;
    }
}
