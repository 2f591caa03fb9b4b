/*
 * Holds the JSON result of a cleanup run, which Gson maps through the @SerializedName keys into a
 * status code, a last-update time, a task state string, an optional summary timestamp and a
 * Summary. Summary groups three breakdowns. Statistics gives counts and amounts for cleaned and
 * remaining issues, Resolved gives per-category numbers under camelCase keys, and ResolvedSize
 * gives further per-category amounts. Every class here implements Serializable. Summary and
 * ResolvedSize are non-static inner classes, so building one with new needs an OptimizerData
 * instance, and Java serialization writes that enclosing instance as well.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class to get performance data File System is cleaned & Summary content
 */
public class OptimizerData implements Serializable
{
    /**
     * Boxed, so a response without the status key leaves it null; see getStatus for what that
     * means on read.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Null when the summary key was absent, and getSummary passes that null through, so check it
     * before reaching statistics, resolved or resolvedSize.
     */
    @SerializedName("summary")
    @Expose
    private Summary summary;

    /**
     * Primitive, so a missing last_update key reads back as 0 rather than null, unlike
     * lastSummaryTimestamp.
     */
    @SerializedName("last_update")
    @Expose
    private long lastUpdate;

    @SerializedName("task_state")
    @Expose
    private String taskState;

    /**
     * Boxed Long that is null when last_summary_timestamp was absent; callers must check it before
     * unboxing.
     */
    @SerializedName("last_summary_timestamp")
    @Expose
    private Long lastSummaryTimestamp;

    /**
     * Unboxes the Integer field, so it throws NullPointerException if status was never filled by
     * Gson or setStatus. Call it only on data whose response carried the status key.
     */
    @SuppressWarnings("WeakerAccess")
    public int getStatus()
    {
        return status;
    }

    @SuppressWarnings("unused")
    public void setStatus(int status)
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

    @SuppressWarnings({"WeakerAccess", "unused"})
    public long getLastUpdate()
    {
        return lastUpdate;
    }

    @SuppressWarnings("unused")
    public void setLastUpdate(long lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    /**
     * Returns the raw task_state value, null when absent; no default text is substituted here,
     * unlike ReportSummaryModel.getTaskState.
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    public String getTaskState()
    {
        return taskState;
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

    /**
     * Groups the three breakdown objects. Each getter returns null when its key was missing from
     * the JSON, so callers must check each part on its own.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public class Summary implements Serializable
    {

        // The keys mix snake_case and camelCase (resolvedSize), so renaming a field must keep its
        // @SerializedName value or Gson stops filling it.
        @SerializedName("statistics")
        @Expose
        private Statistics statistics;
        @SerializedName("resolved")
        @Expose
        private Resolved resolved;
        @SerializedName("resolvedSize")
        @Expose
        private ResolvedSize resolvedSize;

        @Nullable
        public ResolvedSize getResolvedSize()
        {
            return resolvedSize;
        }

        @SuppressWarnings("WeakerAccess")
        public void setResolvedSize(@Nullable ResolvedSize resolvedSize)
        {
            this.resolvedSize = resolvedSize;
        }

        @Nullable
        public Resolved getResolved()
        {
            return resolved;
        }

        public void setResolved(@Nullable Resolved resolved)
        {
            this.resolved = resolved;
        }

        @Nullable
        public Statistics getStatistics()
        {
            return statistics;
        }

        public void setStatistics(@Nullable Statistics statistics)
        {
            this.statistics = statistics;
        }

    }

    /**
     * Static nested class, so it can be created without an OptimizerData instance. All four fields
     * are primitives and read as 0 when their keys are absent.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Statistics implements Serializable
    {

        /**
         * Issue counts are int, while the two space fields are long, which gives the space values
         * room beyond the int range.
         */
        @SerializedName("cleaned_issues")
        @Expose
        private int cleanedIssues;
        @SerializedName("cleaned_space")
        @Expose
        private long cleanedSpace;
        @SerializedName("remaining_issues")
        @Expose
        private int remainingIssues;
        @SerializedName("remaining_space")
        @Expose
        private long remainingSpace;

        public int getCleanedIssues()
        {
            return cleanedIssues;
        }

        @SuppressWarnings("unused")
        public void setCleanedIssues(int cleanedIssues)
        {
            this.cleanedIssues = cleanedIssues;
        }

        public long getCleanedSpace()
        {
            return cleanedSpace;
        }

        @SuppressWarnings({"WeakerAccess", "unused"})
        public void setCleanedSpace(long cleanedSpace)
        {
            this.cleanedSpace = cleanedSpace;
        }

        public int getRemainingIssues()
        {
            return remainingIssues;
        }

        @SuppressWarnings({"WeakerAccess", "unused"})
        public void setRemainingIssues(int remainingIssues)
        {
            this.remainingIssues = remainingIssues;
        }

        public long getRemainingSpace()
        {
            return remainingSpace;
        }

        @SuppressWarnings({"WeakerAccess", "unused"})
        public void setRemainingSpace(long remainingSpace)
        {
            this.remainingSpace = remainingSpace;
        }

    }

    /**
     * Holds per-category numbers under camelCase keys. Every field is a primitive long, so a
     * category the JSON leaves out reads as 0 and cannot be told apart from a real zero.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static class Resolved implements Serializable
    {

        @SerializedName("customControls")
        @Expose
        private long customControls;
        @SerializedName("softwareLocations")
        @Expose
        private long softwareLocations;
        @SerializedName("helpFiles")
        @Expose
        private long helpFiles;

        // These @SuppressWarnings marks only silence IDE checks. The field is still filled by Gson
        // through its @SerializedName key and has public accessors below.
        @SuppressWarnings("unused")
        @SerializedName("missingFonts")
        @Expose
        private long missingFonts;

        @SuppressWarnings("unused")
        @SerializedName("startupItems")
        @Expose
        private long startupItems;

        @SuppressWarnings("unused")
        @SerializedName("runList")
        @Expose
        private long runList;

        @SuppressWarnings("unused")
        @SerializedName("deletedApplications")
        @Expose
        private long deletedApplications;

        @SuppressWarnings("unused")
        @SerializedName("chromeCache")
        @Expose
        private long chromeCache;

        @SuppressWarnings("unused")
        @SerializedName("sharedDlls")
        @Expose
        private long sharedDlls;

        public long getCustomControls()
        {
            return customControls;
        }

        public void setCustomControls(long customControls)
        {
            this.customControls = customControls;
        }

        public long getSoftwareLocations()
        {
            return softwareLocations;
        }

        public void setSoftwareLocations(long softwareLocations)
        {
            this.softwareLocations = softwareLocations;
        }

        public long getHelpFiles()
        {
            return helpFiles;
        }

        public void setHelpFiles(long helpFiles)
        {
            this.helpFiles = helpFiles;
        }

        public long getMissingFonts()
        {
            return missingFonts;
        }

        public void setMissingFonts(long missingFonts)
        {
            this.missingFonts = missingFonts;
        }

        public long getStartupItems()
        {
            return startupItems;
        }

        public void setStartupItems(long startupItems)
        {
            this.startupItems = startupItems;
        }

        public long getRunList()
        {
            return runList;
        }

        public void setRunList(long runList)
        {
            this.runList = runList;
        }

        public long getDeletedApplications()
        {
            return deletedApplications;
        }

        public void setDeletedApplications(long deletedApplications)
        {
            this.deletedApplications = deletedApplications;
        }

        public long getChromeCache()
        {
            return chromeCache;
        }

        public void setChromeCache(long chromeCache)
        {
            this.chromeCache = chromeCache;
        }

        public long getSharedDlls()
        {
            return sharedDlls;
        }

        public void setSharedDlls(long sharedDlls)
        {
            this.sharedDlls = sharedDlls;
        }
    }

    /**
     * Non-static inner class like Summary, so constructing it needs an enclosing OptimizerData
     * instance (outer.new ResolvedSize()). Its seven long fields read as 0 when their keys are
     * missing.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public class ResolvedSize implements Serializable
    {

        @SerializedName("windowsUpdate")
        @Expose
        private long windowsUpdate;

        @SerializedName("recycleBin")
        @Expose
        private long recycleBin;

        @SerializedName("windowsTemp")
        @Expose
        private long windowsTemp;

        @SerializedName("werFiles")
        @Expose
        private long werFiles;

        @SerializedName("windowsDumps")
        @Expose
        private long windowsDumps;

        @SerializedName("windowsDangerous")
        @Expose
        private long windowsDangerous;

        @SerializedName("logFiles")
        @Expose
        private long logFiles;

        public long getWindowsUpdate()
        {
            return windowsUpdate;
        }

        public void setWindowsUpdate(long windowsUpdate)
        {
            this.windowsUpdate = windowsUpdate;
        }

        public long getRecycleBin()
        {
            return recycleBin;
        }

        public void setRecycleBin(long recycleBin)
        {
            this.recycleBin = recycleBin;
        }

        public long getWerFiles()
        {
            return werFiles;
        }

        public void setWerFiles(long werFiles)
        {
            this.werFiles = werFiles;
        }

        public long getWindowsDumps()
        {
            return windowsDumps;
        }

        public void setWindowsDumps(long windowsDumps)
        {
            this.windowsDumps = windowsDumps;
        }

        public long getWindowsDangerous()
        {
            return windowsDangerous;
        }

        public void setWindowsDangerous(long windowsDangerous)
        {
            this.windowsDangerous = windowsDangerous;
        }

        public long getLogFiles()
        {
            return logFiles;
        }

        public void setLogFiles(long logFiles)
        {
            this.logFiles = logFiles;
        }

        // The windowsTemp accessors come last although the field is declared third. Accessor order
        // has no effect on mapping, which goes by the windowsTemp key.
        public long getWindowsTemp()
        {
            return windowsTemp;
        }

        public void setWindowsTemp(long windowsTemp)
        {
            this.windowsTemp = windowsTemp;
        }

    }

}
