package com.torvilor.netgearup.core.model.vo.weakspotthreats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Weak-spot scan result of one device: the vulnerabilities found and when the scan summary was
 * made.
 */
public class Result {

    @SerializedName("summary")
    @Expose
    private List<Object> summary;

    @SerializedName("last_summary_timestamp")
    @Expose
    private Long lastSummaryTimestamp;

    public List<Object> getSummary() {
        return summary;
    }

    public Long getLastSummaryTimestamp() {
        return lastSummaryTimestamp;
    }
}
