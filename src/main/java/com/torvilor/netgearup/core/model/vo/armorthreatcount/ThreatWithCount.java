/*
 * Holds a final threat name and float count, plus an optional date string and an integer up/down
 * position. Only the four-argument constructor sets the date and position; the two-argument form
 * leaves the date null and the position at zero.
 */
package com.torvilor.netgearup.core.model.vo.armorthreatcount;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThreatWithCount {
    private final String threatName;
    private final float threatCount;
    /**
     * Not final and null after the two-argument constructor, which is why getDate is marked
     * nullable.
     */
    private String date;

    int upDownPosition;

    public ThreatWithCount(@NonNull String threatName, float count) {
        this.threatName = threatName;
        this.threatCount = count;

    }

    public ThreatWithCount(@NonNull String threatName,float count,@NonNull String date,int upDownPosition) {
        this.threatName = threatName;
        this.threatCount = count;
        this.date = date;
        this.upDownPosition = upDownPosition;

    }


    public @NonNull String getThreatName() {
        return threatName;
    }

    public float getThreatCount() {
        return threatCount;
    }

    public @Nullable String getDate() {
        return date;
    }


    public int getUpDownPosition() {
        return upDownPosition;
    }
    public enum Arrow {
        UP,
        DOWN,
        NEUTRAL
    }


}
