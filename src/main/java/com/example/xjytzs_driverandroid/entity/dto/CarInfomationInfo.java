package com.example.xjytzs_driverandroid.entity.dto;

import java.util.List;

/**
 * Choices offered when describing a car: the car models and the car lengths, each a list of named
 * options.
 */
public class CarInfomationInfo {

    private List<CarDesInfo> carModels;
    private List<CarDesInfo> carLength;

    public List<CarDesInfo> getCarModels() {
        return carModels;
    }

    public List<CarDesInfo> getCarLength() {
        return carLength;
    }

    /**
     * One named option of a picker list.
     */
    public static class CarDesInfo {

        private String name;

        public CarDesInfo(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * The picker shows each option by its text and preselects the option whose text equals
         * the field's current value, so the text is the name.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
