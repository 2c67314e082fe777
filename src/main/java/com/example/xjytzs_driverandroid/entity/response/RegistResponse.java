package com.example.xjytzs_driverandroid.entity.response;

import com.example.xjytzs_driverandroid.entity.BaseResponse;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;

/**
 * Registration reply. The new driver comes under driverInfo here, not under driver as in the
 * login reply.
 */
public class RegistResponse extends BaseResponse {

    private RegistData data;

    public RegistData getData() {
        return data;
    }

    /**
     * The registered driver, null when the server sends none.
     */
    public static class RegistData {

        private DriverInfo driverInfo;

        public DriverInfo getDriverInfo() {
            return driverInfo;
        }
    }
}
