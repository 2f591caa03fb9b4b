/*
 * Gson-mapped result of a scan report. It uses the same top-level keys as OptimizerData (status,
 * summary, last_update, task_state, last_summary_timestamp), but its summary holds counts of
 * scanned items and apps, resolved and unresolved files, and a raw list of unresolved details.
 * Every numeric field is boxed, so a key missing from the JSON stays null, and every getter passes
 * that null through except getTaskState. Both classes are Serializable, and Summary is static, so
 * it needs no enclosing instance.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Model class for report optimizer result.
 */
public class ReportSummaryModel implements Serializable
{
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("summary")
    @Expose
    private Summary summary;
    /**
     * Boxed here, whereas OptimizerData keeps last_update as a primitive long, so code moving
     * values between the two must handle null.
     */
    @SerializedName("last_update")
    @Expose
    private Long lastUpdate;
    @SerializedName("task_state")
    @Expose
    private String taskState;
    @SerializedName("last_summary_timestamp")
    @Expose
    private Long lastSummaryTimestamp;

    @Nullable
    public Integer getStatus()
    {
        return status;
    }

    public void setStatus(@Nullable Integer status)
    {
        this.status = status;
    }

    @Nullable
    public Summary getSummary()
    {
        return summary;
    }

    public void setSummary(@Nullable Summary summary)
    {
        this.summary = summary;
    }

    @Nullable
    public Long getLastUpdate()
    {
        return lastUpdate;
    }

    @SuppressWarnings("unused")
    public void setLastUpdate(@Nullable Long lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    @NonNull
    public String getTaskState()
    {
        return StringUtils.getStringSafe(taskState);
    }

    @SuppressWarnings("unused")
    public void setTaskState(@Nullable String taskState)
    {
        this.taskState = taskState;
    }

    @Nullable
    public Long getLastSummaryTimestamp() {
        return lastSummaryTimestamp;
    }

    public void setLastSummaryTimestamp(@Nullable Long lastSummaryTimestamp) {
        this.lastSummaryTimestamp = lastSummaryTimestamp;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static class Summary implements Serializable
    {

        // All counts are Integer and null when absent, so unboxing one into an int without a check
        // throws NullPointerException.
        @SerializedName("scanned_items")
        @Expose
        private Integer scannedItems;
        @SerializedName("files_unresolved")
        @Expose
        private Integer filesUnresolved;
        @SerializedName("files_resolved")
        @Expose
        private Integer filesResolved;
        // Typed as List<Object>, so Gson fills it with its generic forms (maps for JSON objects,
        // Double for numbers, String for text), and callers must cast each element. Null when the
        // key is absent.
        @SerializedName("details_unresolved")
        @Expose
        @Nullable
        private List<Object> detailsUnresolved = null;
        @SerializedName("scanned_apps")
        @Expose
        private Integer scannedApps;
        @SerializedName("apps_unresolved")
        @Expose
        private Integer appsUnresolved;

        @Nullable
        public Integer getScannedItems()
        {
            return scannedItems;
        }

        public void setScannedItems(@Nullable Integer scannedItems)
        {
            this.scannedItems = scannedItems;
        }

        @Nullable
        public Integer getFilesUnresolved()
        {
            return filesUnresolved;
        }

        public void setFilesUnresolved(@Nullable Integer filesUnresolved)
        {
            this.filesUnresolved = filesUnresolved;
        }

        @Nullable
        public List<Object> getDetailsUnresolved()
        {
            return detailsUnresolved;
        }

        public void setDetailsUnresolved(@Nullable List<Object> detailsUnresolved)
        {
            this.detailsUnresolved = detailsUnresolved;
        }

        @Nullable
        public Integer getFilesResolved()
        {
            return filesResolved;
        }

        public void setFilesResolved(@Nullable Integer filesResolved)
        {
            this.filesResolved = filesResolved;
        }

        @Nullable
        public Integer getAppsUnresolved()
        {
            return appsUnresolved;
        }

        public void setAppsUnresolved(@Nullable Integer appsUnresolved)
        {
            this.appsUnresolved = appsUnresolved;
        }

        @Nullable
        public Integer getScannedApps()
        {
            return scannedApps;
        }

        public void setScannedApps(@Nullable Integer scannedApps)
        {
            this.scannedApps = scannedApps;
        }

    }

}
