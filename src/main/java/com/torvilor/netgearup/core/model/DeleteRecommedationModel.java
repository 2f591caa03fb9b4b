package com.torvilor.netgearup.core.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.text.TextUtils;

/**
 * A security recommendation that the user deleted: its security score type, the router's serial
 * number and the date it was deleted, one row of the delete-recommendation table. All three empty
 * means that no row was found.
 */
public class DeleteRecommedationModel {
    private final String type;
    private final String serialNumber;
    private final String datetime;

    public DeleteRecommedationModel(@Nullable String type, @Nullable String serialNumber, @Nullable String datetime) {
        this.type = type;
        this.serialNumber = serialNumber;
        this.datetime = datetime;
    }

    public String getType() {
        return type;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getDatetime() {
        return datetime;
    }

    /**
     * True when the row was found: type, serial number and date are all set.
     */
    public boolean isValidData() {
        return !TextUtils.isEmpty(type) && !TextUtils.isEmpty(serialNumber) && !TextUtils.isEmpty(datetime);
    }

    @NonNull
    @Override
    public String toString() {
        return "DeleteRecommedationModel{type='" + type + "', serialNumber='" + serialNumber + "', datetime='" + datetime + "'}";
    }
}
