/*
 * A mutable row for a country list, with a getter and setter for each field. No setter checks its
 * argument, so text fields stay null and selected stays false until they are set.
 */
package com.torvilor.netgearup.core.model.vo;

/**
 * One country of a country picker: its code, name, flag and flag type, and whether it is selected.
 */
public class CountryList {
    private String countryCode;
    private String countryName;
    private String countryFlag;
    private String flagType;
    /**
     * The selection flag lives on each row, and nothing in this class keeps other rows unselected.
     */
    private boolean selected;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public String getFlagType() {
        return flagType;
    }

    public void setFlagType(String flagType) {
        this.flagType = flagType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
