package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response body of the filtered (blocked) history of a profile. Gson fills it; status, errorCode and message
 * come from BaseResModel.
 */
public class CircleFilteredHistoryResponse extends BaseResModel {

    @Expose
    @SerializedName("filteredHistory")
    private History filteredHistory;

    @Nullable
    public History getFilteredHistory() {
        return filteredHistory;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }

    /**
     * Wrapper around the report list.
     */
    public static class History {
        @Expose
        @SerializedName("report")
        private List<Report> report = new ArrayList<>();

        @Nullable
        public List<Report> getReportList() {
            return report;
        }
    }

    /**
     * One report: from its start day, the times of each day, each with the sites seen then.
     */
    public static class Report {
        @Expose
        @SerializedName("data")
        private Map<String, HashMap<String, ArrayList<Time>>> data;

        @Expose
        @SerializedName("start")
        private String start;

        @Nullable
        public Map<String, HashMap<String, ArrayList<Time>>> getData() {
            return data;
        }

        @NonNull
        public String getStart() {
            return StringUtils.getStringSafe(start);
        }
    }

    /**
     * The sites of one time slot.
     */
    public static class Time {
        @Expose
        @SerializedName("sites")
        private Map<String, String> sites;

        @Nullable
        public Map<String, String> getSites() {
            return sites;
        }
    }
}
