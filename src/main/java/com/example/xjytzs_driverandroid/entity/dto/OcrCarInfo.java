package com.example.xjytzs_driverandroid.entity.dto;

/**
 * Fields read from the front of a driving licence by the OCR service.
 */
public class OcrCarInfo {

    private InfoPositive info_Positive;

    public InfoPositive getInfo_Positive() {
        return info_Positive;
    }

    /**
     * Front side: licence class, validity start and end, and the place of issue.
     */
    public static class InfoPositive {

        private String type;
        private String begin_date;
        private String end_date;
        private String nativePlace;

        public String getType() {
            return type;
        }

        public String getBegin_date() {
            return begin_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getNativePlace() {
            return nativePlace;
        }
    }
}
