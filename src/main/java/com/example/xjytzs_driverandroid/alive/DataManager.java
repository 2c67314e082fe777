/*
 * Process-wide holder for the current driver, car, location and a number string. getInstance
 * creates the single instance lazily, using double-checked locking on the class.
 */
package com.example.xjytzs_driverandroid.alive;

import com.example.xjytzs_driverandroid.entity.dto.CarInfo;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;
import com.example.xjytzs_driverandroid.utils.amap.LocationInfo;

public class DataManager {
    /**
     * Declared volatile so that a thread passing the unlocked null check sees a fully built
     * instance.
     */
    private static volatile DataManager INSTANCE;
    private DriverInfo mDriverInfo;
    /**
     * Written by the location services' handlers each time a new fix arrives.
     */
    private LocationInfo mLocationInfo;
    private CarInfo mCarInfo;
    private String cNumberNo;

    private DataManager(){

    }

    public static DataManager getInstance(){
        if (INSTANCE==null){
            synchronized (DataManager.class){
                if (INSTANCE==null){
                    INSTANCE = new DataManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Replaces the shared instance. After setting null, the next getInstance builds a fresh empty
     * one, while getINSTANCE returns whatever is stored, including null.
     */
    public static void setINSTANCE(DataManager INSTANCE) {
        DataManager.INSTANCE = INSTANCE;
    }

    public DriverInfo getmDriverInfo() {
        return mDriverInfo;
    }

    public void setmDriverInfo(DriverInfo mDriverInfo) {
        this.mDriverInfo = mDriverInfo;
    }

    public LocationInfo getmLocationInfo() {
        return mLocationInfo;
    }

    public void setmLocationInfo(LocationInfo mLocationInfo) {
        this.mLocationInfo = mLocationInfo;
    }

    public CarInfo getmCarInfo() {
        return mCarInfo;
    }

    public void setmCarInfo(CarInfo mCarInfo) {
        this.mCarInfo = mCarInfo;
    }

    public static DataManager getINSTANCE() {
        return INSTANCE;
    }

    public String getcNumberNo() {
        return cNumberNo;
    }

    public void setcNumberNo(String cNumberNo) {
        this.cNumberNo = cNumberNo;
    }
}
