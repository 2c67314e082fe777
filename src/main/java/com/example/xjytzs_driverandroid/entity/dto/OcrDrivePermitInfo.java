package com.example.xjytzs_driverandroid.entity.dto;

/**
 * Fields read from both sides of a vehicle licence by the OCR service. Either side may be missing.
 */
public class OcrDrivePermitInfo {

    private InfoPositive info_Positive;
    private InfoNegative info_negative;

    public InfoPositive getInfo_Positive() {
        return info_Positive;
    }

    public InfoNegative getInfo_negative() {
        return info_negative;
    }

    /**
     * Front side: plate, VIN, owner, dates, use and vehicle type.
     */
    public static class InfoPositive {

        private String carNumber;
        private String vin;
        private String owner;
        private String register_date;
        private String issue_date;
        private String use_Property;
        private String carType;

        public String getCarNumber() {
            return carNumber;
        }

        public String getVin() {
            return vin;
        }

        public String getOwner() {
            return owner;
        }

        public String getRegister_date() {
            return register_date;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public String getUse_Property() {
            return use_Property;
        }

        public String getCarType() {
            return carType;
        }
    }

    /**
     * Back side: weights, energy type and dimensions. The issuing authority is set from the top
     * level of the OCR reply.
     */
    public static class InfoNegative {

        private String licenceIssuingAuthority;
        private String cross_weight;
        private String load_weight;
        private String energyLabel;
        private String overall_dimension;

        public String getLicenceIssuingAuthority() {
            return licenceIssuingAuthority;
        }

        public void setLicenceIssuingAuthority(String licenceIssuingAuthority) {
            this.licenceIssuingAuthority = licenceIssuingAuthority;
        }

        public String getCross_weight() {
            return cross_weight;
        }

        public String getLoad_weight() {
            return load_weight;
        }

        public String getEnergyLabel() {
            return energyLabel;
        }

        public String getOverall_dimension() {
            return overall_dimension;
        }
    }
}
