package com.example.xjytzs_driverandroid.entity.dto;

import java.util.List;

/**
 * The waybills of one batch and the batch status that decides the screen's action button.
 */
public class CombineBillDto {

    private List<WaybillDto> waybills;
    private String batchWaybillStatus;

    public List<WaybillDto> getWaybills() {
        return waybills;
    }

    public String getBatchWaybillStatus() {
        return batchWaybillStatus;
    }
}
