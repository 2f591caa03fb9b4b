/*
 * Response wrapping a nested BstData object with two string flags, isBstFeatureOn and
 * isBstEnabled. The constructor sets only the base status, errorCode and message. equals compares
 * only the nested data, and hashCode returns one fixed value, so equal objects always share a
 * hash.
 */
package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class BstStatusData extends BaseResModel {

    @SerializedName("data")
    @Expose
    private BstData data;

    /**
     * Leaves data null, so getData must be null-checked on objects built this way.
     */
    public BstStatusData(int status, int errorCode, @Nullable String message) {
        setStatus(status);
        setErrorCode(errorCode);
        setMessage(message);
    }

    @Nullable
    public BstData getData() {
        return data;
    }

    public void setData(@Nullable BstData data) {
        this.data = data;
    }

    /**
     * Ignores status, errorCode and message: two responses with the same data are equal even if
     * their status codes differ.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BstStatusData that = (BstStatusData) o;
        return Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        // Nothing is appended to the builder, so every instance gets the same hash; that keeps it
        // consistent with equals, which depends on data alone.
        return new HashCodeBuilder().toHashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // The label reads "BaseResModel" even though this is a BstStatusData, and the code is
        // shown through getErrorCode().
        return "BaseResModel{" +
                "status=" + getStatus() +
                ", errorCode='" + getErrorCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                "data=" + data +
                '}';
    }

    /**
     * The two flags are kept as strings exactly as received; nothing here converts them to
     * booleans.
     */
    public static class BstData {
        @SerializedName("isBstFeatureOn")
        @Expose
        private String isBstFeatureOn;

        @SerializedName("isBstEnabled")
        @Expose
        private String isBstEnabled;

        @Nullable
        public String getIsBstFeatureOn() {
            return isBstFeatureOn;
        }

        public void setIsBstFeatureOn(@Nullable String isBstFeatureOn) {
            this.isBstFeatureOn = isBstFeatureOn;
        }

        @Nullable
        public String getIsBstEnabled() {
            return isBstEnabled;
        }

        public void setIsBstEnabled(@Nullable String isBstEnabled) {
            this.isBstEnabled = isBstEnabled;
        }

        @NonNull
        @Override
        public String toString() {
            return new ToStringBuilder(this).append("isBstFeatureOn", isBstFeatureOn).append("isBstEnabled", isBstEnabled).toString();
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal BstData objects share a
            // hash.
            return new HashCodeBuilder().append(isBstFeatureOn).append(isBstEnabled).toHashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            // Uses instanceof rather than getClass, so a subclass instance can equal a BstData,
            // unlike the outer class.
            if (!(other instanceof BstData)) {
                return false;
            }
            BstData rhs = ((BstData) other);
            // EqualsBuilder compares each pair with a null check, so two null flags count as
            // equal.
            return new EqualsBuilder().append(isBstFeatureOn, rhs.isBstFeatureOn).append(isBstEnabled, rhs.isBstEnabled).isEquals();
        }
    }
}
