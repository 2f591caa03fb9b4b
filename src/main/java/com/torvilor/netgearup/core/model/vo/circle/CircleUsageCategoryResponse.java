/*
 * Gson model for a category-usage response: the inherited status, errorCode and message plus a
 * "categoriesUsage" object. CircleUsage holds a list of Report entries and a result string, and
 * each Report carries a string-to-string data map with string fields for ndays, start, subtype,
 * type and user. String getters pass through StringUtils.getStringSafe and are declared non-null,
 * while the list and map come back as stored.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public class CircleUsageCategoryResponse extends BaseResModel {

    /**
     * No default, so it is null when the response lacks the key.
     */
    @SerializedName("categoriesUsage")
    @Expose
    private CircleUsage categoriesUsage;

    @Nullable
    public CircleUsage getCategoriesUsage() {
        return categoriesUsage;
    }

    public void setCategoriesUsage(@Nullable CircleUsage categoriesUsage) {
        this.categoriesUsage = categoriesUsage;
    }

    @NotNull
    @Override
    public String toString() {
        return "CircleUsageCategoryResponse{" + ", status=" + status + ", errorCode=" + errorCode + ", message='" + message + '\'' + ", categoriesUsage='" + categoriesUsage + '\'' + '}';
    }

    public static class CircleUsage {
        @SerializedName("report")
        @Expose
        private List<Report> report = new ArrayList<>();

        @SerializedName("result")
        @Expose
        private String result;

        @Nullable
        public List<Report> getReportList() {
            return report;
        }

        public void setReportList(@Nullable List<Report> report) {
            this.report = report;
        }

        @NonNull
        public String getResult() {
            return StringUtils.getStringSafe(result);
        }

        public void setResult(@Nullable String result) {
            this.result = result;
        }

        @NonNull
        @Override
        public String toString() {
            return "Report{" + ", report='" + report + '\'' + ", result='" + result + '\'' + '}';
        }
    }

    /**
     * Static nested, so Gson can build each entry without an enclosing response instance.
     */
    public static class Report {

        /**
         * Values are strings, so a JSON number such as 12 arrives as the text "12"; callers parse
         * values themselves.
         */
        @SerializedName("data")
        @Expose
        private Map<String, String> data;

        /**
         * Held as a string; any day arithmetic needs a parse of the getNdays result.
         */
        @SerializedName("ndays")
        @Expose
        private String ndays;

        @SerializedName("start")
        @Expose
        private String start;

        @SerializedName("subtype")
        @Expose
        private String subtype;

        @SerializedName("type")
        @Expose
        private String type;

        @SerializedName("user")
        @Expose
        private String user;

        @Nullable
        public Map<String, String> getData() {
            return data;
        }

        public void setData(@Nullable Map<String, String> data) {
            this.data = data;
        }

        @NonNull
        public String getNdays() {
            return StringUtils.getStringSafe(ndays);
        }

        public void setNdays(@Nullable String ndays) {
            this.ndays = ndays;
        }

        @NonNull
        public String getStart() {
            return StringUtils.getStringSafe(start);
        }

        public void setStart(@Nullable String start) {
            this.start = start;
        }

        @NonNull
        public String getSubtype() {
            return StringUtils.getStringSafe(subtype);
        }

        public void setSubtype(@Nullable String subtype) {
            this.subtype = subtype;
        }

        @NonNull
        public String getType() {
            return StringUtils.getStringSafe(type);
        }

        public void setType(@Nullable String type) {
            this.type = type;
        }

        @NonNull
        public String getUser() {
            return StringUtils.getStringSafe(user);
        }

        public void setUser(@Nullable String user) {
            this.user = user;
        }

        @NotNull
        @Override
        public String toString() {
            return "Report{" + "data=" + data + ", ndays='" + ndays + '\'' + ", start='" + start + '\'' + ", subtype='" + subtype + '\'' + ", type='" + type + '\'' + ", user='" + user + '\'' + '}';
        }
    }
}
