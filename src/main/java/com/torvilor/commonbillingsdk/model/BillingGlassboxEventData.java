/*
 * Wraps a single event record under one top-level JSON key. The inner class carries seven string
 * fields, and @SerializedName binds each one to a fixed key. Every value, including the duration
 * and the time, is kept as a String, so any parsing into numbers or timestamps happens outside
 * these classes.
 */
package com.torvilor.commonbillingsdk.model;

import com.google.gson.annotations.SerializedName;

/*
 * Class contains Glassbox event data
 */
public class BillingGlassboxEventData {

    @SerializedName("glassboxEvent")
    private GlassboxEvent mGlassboxEvent;

    public GlassboxEvent getGlassboxEvent() {
        return mGlassboxEvent;
    }

    public void setGlassboxEvent(GlassboxEvent mGlassboxEvent) {
        this.mGlassboxEvent = mGlassboxEvent;
    }

    /**
     * This is a non-static inner class, so constructing one with new needs an instance of the
     * enclosing class, written as outer.new GlassboxEvent().
     */
    public class GlassboxEvent {
        /**
         * Gson matches key spellings exactly. Changing a string in any annotation here changes
         * which JSON key is read or written, even where the field or accessor name is spelled
         * differently.
         */
        @SerializedName("categoyId")
        private String mCategoyId;
        @SerializedName("eventData")
        private String mEventData;
        @SerializedName("durationPage")
        private String mDurationPage;
        @SerializedName("eventName")
        private String mEventName;
        @SerializedName("API_Status")
        private String mAPIStatus;
        @SerializedName("curentTime")
        private String mCurentTime;
        @SerializedName("variation_value")
        private String mVariationValue;

        public String getAPIStatus() {
            return mAPIStatus;
        }

        public void setAPIStatus(String mAPIStatus) {
            this.mAPIStatus = mAPIStatus;
        }

        public String getCategoyId() {
            return mCategoyId;
        }

        public void setCategoyId(String mCategoyId) {
            this.mCategoyId = mCategoyId;
        }

        public String getCurentTime() {
            return mCurentTime;
        }

        public void setCurentTime(String mCurentTime) {
            this.mCurentTime = mCurentTime;
        }

        public String getEventData() {
            return mEventData;
        }

        public void setEventData(String mEventData) {
            this.mEventData = mEventData;
        }

        public String getEventName() {
            return mEventName;
        }

        public void setEventName(String mEventName) {
            this.mEventName = mEventName;
        }

        public String getDurationPage() {
            return mDurationPage;
        }

        public void setDurationPage(String mDurationPage) {
            this.mDurationPage = mDurationPage;
        }

        /**
         * Unlike the other accessors in this class, this pair keeps the m prefix in its names.
         */
        public String getmVariationValue() {
            return mVariationValue;
        }

        public void setmVariationValue(String mVariationValue) {
            this.mVariationValue = mVariationValue;
        }
    }
}
