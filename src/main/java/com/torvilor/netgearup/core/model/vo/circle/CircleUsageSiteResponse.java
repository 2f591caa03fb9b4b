/*
 * Carries a parsed site-usage reply: the inherited status, errorCode and message, which toString
 * reads, plus one nested CircleUsage holding a result string and a list of Report entries. Gson
 * matches JSON keys by the quoted @SerializedName values, so those keys, not the Java field names,
 * must agree with the JSON. Report keeps every value as a string, besides a two-level string map,
 * and nothing here parses or checks them.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class CircleUsageSiteResponse extends BaseResModel {

    @Expose
    @SerializedName("sitesUsage")
    private CircleUsage sitesUsage;

    @Nullable
    public CircleUsage getSitesUsage() {
        return sitesUsage;
    }

    public void setSitesUsage(@Nullable CircleUsage sitesUsage) {
        this.sitesUsage = sitesUsage;
    }

    @NotNull
    @Override
    public String toString() {
        return "SiteUsage{" +
                ", status=" + status +
                ", errorCode=" + errorCode +
                ", message='" + message + '\'' +
                ", sitesUsage='" + sitesUsage + '\'' +
                '}';
    }

    public static class CircleUsage {

        @Expose
        @SerializedName("result")
        private String result;

        @Expose
        @SerializedName("report")
        private List<Report> report = new ArrayList<>();

        /**
         * Hands out the stored list itself, so changes the caller makes to it show up in this
         * object.
         */
        @Nullable
        public List<Report> getReportList() {
            return report;
        }

        public void setReportList(@Nullable List<Report> reportList) {
            this.report = reportList;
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
            return "Report{" +
                    ", report='" + report + '\'' +
                    ", result='" + result + '\'' +
                    '}';
        }
    }

    public static class Report {

        /**
         * The inner type is declared as HashMap, so Gson must create HashMap values, while for the
         * outer Map interface it chooses its own map class.
         */
        @Expose
        @SerializedName("data")
        private Map<String, HashMap<String, String>> data;

        @Expose
        @SerializedName("ndays")
        private String ndays;

        @Expose
        @SerializedName("start")
        private String start;

        @Expose
        @SerializedName("subtype")
        private String subtype;

        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("user")
        private String user;

        @Nullable
        public Map<String, HashMap<String, String>> getData() {
            return data;
        }

        public void setData(@Nullable Map<String, HashMap<String, String>> data) {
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

        /**
         * Prints the raw fields, so missing values show as null rather than as whatever
         * getStringSafe returns.
         */
        @NotNull
        @Override
        public String toString() {
            return "Report{" +
                    "data= " + data +
                    ", ndays= '" + ndays + '\'' +
                    ", start= '" + start + '\'' +
                    ", subtype= '" + subtype + '\'' +
                    ", type= '" + type + '\'' +
                    ", user= '" + user + '\'' +
                    '}';
        }
    }
}
