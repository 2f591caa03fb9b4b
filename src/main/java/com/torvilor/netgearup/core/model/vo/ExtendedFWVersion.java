/*
 * Pairs a firmware type string with a value string in a mutable bean; both start as empty strings,
 * so the getters return "" rather than null until a setter stores another value.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;

public class ExtendedFWVersion {

    public ExtendedFWVersion() {
    }

    @NonNull
    private String extendedFWType = "";

    @NonNull
    private String extendedFWValue = "";

    @NonNull
    public String getExtendedFWType() {
        return extendedFWType;
    }

    public void setExtendedFWType(@NonNull String extendedFWType) {
        this.extendedFWType = extendedFWType;
    }

    @NonNull
    public String getExtendedFWValue() {
        return extendedFWValue;
    }

    public void setExtendedFWValue(@NonNull String extendedFWValue) {
        this.extendedFWValue = extendedFWValue;
    }
}
