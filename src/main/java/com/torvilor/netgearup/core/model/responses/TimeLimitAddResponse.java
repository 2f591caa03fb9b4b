/*
 * Models the reply to adding time limits: the inherited errorCode, message and status plus a list
 * of TimeLimit entries under the "timeLimits" key. The fluent setters return the same instance for
 * chaining, and addTimeLimitsItem builds the list one entry at a time. equals, hashCode and
 * toString cover the same four fields.
 */
package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TimeLimitAddResponse
 */

public class TimeLimitAddResponse extends BaseResModel {
    /**
     * Null until the JSON supplies the key or timeLimits, setTimeLimits or addTimeLimitsItem
     * assigns it, so readers of getTimeLimits must handle null.
     */
    @SerializedName("timeLimits")
    @Nullable
    private List<TimeLimit> timeLimits = null;
    
    
    @NonNull
    public TimeLimitAddResponse errorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }
    
    @NonNull
    public TimeLimitAddResponse message(@Nullable String message) {
        this.message = message;
        return this;
    }
    
    @NonNull
    public TimeLimitAddResponse status(int status) {
        this.status = status;
        return this;
    }
    
    @NonNull
    public TimeLimitAddResponse timeLimits(@Nullable List<TimeLimit> timeLimits) {
        this.timeLimits = timeLimits;
        return this;
    }
    
    @NonNull
    public TimeLimitAddResponse addTimeLimitsItem(@Nullable TimeLimit timeLimitsItem) {
        // Creates the list lazily: on a fresh instance the first call makes an ArrayList of size
        // 1, and a second call appends to reach size 2. If a list was passed in through timeLimits
        // or setTimeLimits, items go into that caller's list, and add throws
        // UnsupportedOperationException if that list is unmodifiable.
        if (this.timeLimits == null) {
            this.timeLimits = new ArrayList<>();
        }
        this.timeLimits.add(timeLimitsItem);
        return this;
    }
    
    /**
     * Get timeLimits
     *
     * @return timeLimits
     **/
    @Nullable
    public List<TimeLimit> getTimeLimits() {
        // Returns the live list, not a copy, so changes made by the caller alter this response and
        // its equals and hashCode results.
        return timeLimits;
    }
    
    public void setTimeLimits(@Nullable List<TimeLimit> timeLimits) {
        this.timeLimits = timeLimits;
    }
    
    
    @Override
    public boolean equals(@Nullable java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TimeLimitAddResponse timeLimitAddResponse = (TimeLimitAddResponse) o;
        // Lists compare element by element in order through List.equals, so two replies with the
        // same TimeLimit entries in a different order are not equal.
        return Objects.equals(this.errorCode, timeLimitAddResponse.errorCode) &&
                Objects.equals(this.message, timeLimitAddResponse.message) &&
                Objects.equals(this.status, timeLimitAddResponse.status) &&
                Objects.equals(this.timeLimits, timeLimitAddResponse.timeLimits);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(errorCode, message, status, timeLimits);
    }
    
    @Override
    @NonNull
    public String toString() {
    
        StringBuilder sb = new StringBuilder();
        sb.append("class TimeLimitAddResponse {\n");
    
        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    timeLimits: ").append(toIndentedString(timeLimits)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    @NonNull
    private String toIndentedString(@Nullable java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
