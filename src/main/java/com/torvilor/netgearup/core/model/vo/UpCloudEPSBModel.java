/*
 * Carries event records to the cloud as a JSON body. Gson writes each field under the name its
 * SerializedName gives, so the outer object becomes {"epsbEvents": [...]} with one JSON object per
 * EPSBModel. Every field is final and set once in a constructor, and neither class has getters.
 */
package com.torvilor.netgearup.core.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body that sends EPSB events (app events with the router they concern) to the UP cloud:
 * a list of events (see EpsbEventsHelper#createUpCloudEPSBModel).
 */
public class UpCloudEPSBModel {
    @SerializedName("epsbEvents")
    private final List<EPSBModel> epsbEvents;

    public UpCloudEPSBModel(List<EPSBModel> epsbEvents) {
        // The list is stored as the caller passed it, without a copy, so changes made to it before
        // serialization show up in the body.
        this.epsbEvents = epsbEvents;
    }

    /**
     * One event; payload is passed on as given and may be null.
     */
    public static class EPSBModel {
        @SerializedName("id")
        private final String id;
        @SerializedName("appVersion")
        private final String appVersion;
        @SerializedName("status")
        private final String status;
        @SerializedName("verb")
        private final String verb;
        @SerializedName("routerModel")
        private final String routerModel;
        @SerializedName("subFeature")
        private final String subFeature;
        /**
         * Unlike the String fields, timestamp is a primitive long and cannot be null, so it always
         * carries a number (0 if the caller passes 0).
         */
        @SerializedName("timestamp")
        private final long timestamp;
        @SerializedName("statusCode")
        private final String statusCode;
        @SerializedName("xId")
        private final String xId;
        @SerializedName("feature")
        private final String feature;
        @SerializedName("firmwareVersion")
        private final String firmwareVersion;
        @SerializedName("source")
        private final String source;
        @SerializedName("message")
        private final String message;
        @SerializedName("serialNo")
        private final String serialNo;
        /**
         * Declared as Object, so Gson serializes it by the runtime type of the value; for example,
         * a Map becomes a JSON object.
         */
        @SerializedName("payload")
        private final Object payload;

        /**
         * Fifteen positional arguments, thirteen of them String: the order, not the names, decides
         * which field a value lands in, so swapping two of them still compiles but sends wrong
         * JSON.
         */
        public EPSBModel(String id, String appVersion, String status, String verb, String routerModel, String subFeature, long timestamp, String statusCode, String xId, String feature, String firmwareVersion, String source, String message, String serialNo, Object payload) {
            this.id = id;
            this.appVersion = appVersion;
            this.status = status;
            this.verb = verb;
            this.routerModel = routerModel;
            this.subFeature = subFeature;
            this.timestamp = timestamp;
            this.statusCode = statusCode;
            this.xId = xId;
            this.feature = feature;
            this.firmwareVersion = firmwareVersion;
            this.source = source;
            this.message = message;
            this.serialNo = serialNo;
            this.payload = payload;
        }
    }
}
