/*
 * Holds averaged latency, upload and download values and a sample count for one date string.
 * Equality and hashing rest only on that date, compared without regard to case.
 */
package com.torvilor.netgearup.core.model;

import androidx.annotation.NonNull;

public class SpeedTestHistoryGraphData {
    public float averageLatency = 0f;

    @NonNull
    public String date = "";
    public float averageUpload = 0f;
    public float averageDownload = 0f;
    public int dataNumberCount = 0;

    public float getAverageLatency() {
        return averageLatency;
    }

    public void setAverageLatency(float averageLatency) {
        this.averageLatency = averageLatency;
    }

    @NonNull
    public String getDate() {
        return date;
    }

    public void setDate(@NonNull String date) {
        this.date = date;
    }

    public float getAverageUpload() {
        return averageUpload;
    }

    public void setAverageUpload(float averageUpload) {
        this.averageUpload = averageUpload;
    }

    public float getAverageDownload() {
        return averageDownload;
    }

    public void setAverageDownload(float averageDownload) {
        this.averageDownload = averageDownload;
    }

    public int getDataNumberCount() {
        return dataNumberCount;
    }

    public void setDataNumberCount(int dataNumberCount) {
        this.dataNumberCount = dataNumberCount;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof SpeedTestHistoryGraphData)) {
            return false;
        }

        SpeedTestHistoryGraphData speedTestHistoryGraphData = (SpeedTestHistoryGraphData) object;
        // Only date decides equality, so two entries with different averages but dates "Ab" and
        // "aB" are equal. date must stay non-null or this call fails.
        return this.date.equalsIgnoreCase(speedTestHistoryGraphData.date);
    }

    /**
     * Hashes the date ignoring case, which agrees with the date-based equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < date.length(); i++) {
            // Each char is upper-cased and then lower-cased before it enters the 31-based rolling
            // sum, so "Ab" and "aB" both hash to 31*97+98 = 3105.
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(date.charAt(i)));
        }
        return hash;
    }
}
