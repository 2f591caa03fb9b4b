/*
 * Holds one filter type name and a boolean selection flag, both freely settable; the name starts
 * as null and the flag as false.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.Nullable;

public class ConnectionFilterType {

    private String filterType;
    private boolean filterSelectionType = false;

    @Nullable
    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(@Nullable String filterType) {
        this.filterType = filterType;
    }

    public boolean getFilterSelectionType() {
        return filterSelectionType;
    }

    public void setFilterSelectionType(boolean filterSelectionType) {
        this.filterSelectionType = filterSelectionType;
    }
}
