/*
 * Describes a reward entry that names another record by offtimeId, with a date string and start
 * and end held as Integer values. String getters pass the stored value through
 * StringUtils.getStringSafe, while the two Integer getters return the raw value, which is null
 * until set. equals, hashCode and toString all use the raw fields.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.Objects;

public class OffTimeReward {


    @SerializedName("date")
    private String date = null;

    /**
     * A boxed Integer keeps an unset value distinct from zero; callers that unbox it must check
     * for null first.
     */
    @SerializedName("endMinutes")
    private Integer endMinutes = null;

    @SerializedName("id")
    private String id = null;

    /**
     * Stored as text only; nothing in this class looks up or checks the record it names.
     */
    @SerializedName("offtimeId")
    private String offtimeId = null;

    @SerializedName("startMinutes")
    private Integer startMinutes = null;

    /**
     * Chaining setter that returns this, e.g. new OffTimeReward().id(a).date(b).startMinutes(0).
     */
    public @NonNull OffTimeReward date(@Nullable final String date) {
        this.date = date;
        return this;
    }

    /**
     * Get date
     * @return date
     */
    public @NonNull String getDate() {
        return StringUtils.getStringSafe(date);
    }

    public void setDate(@Nullable final String date) {
        this.date = date;
    }

    public @NonNull OffTimeReward endMinutes(@Nullable final Integer endMinutes) {
        this.endMinutes = endMinutes;
        return this;
    }

    /**
     * Get endMinutes
     * @return endMinutes
     */
    public @Nullable Integer getEndMinutes() {
        // Returned as stored, with no default, so a missing end yields null rather than 0.
        return endMinutes;
    }

    public void setEndMinutes(@Nullable final Integer endMinutes) {
        this.endMinutes = endMinutes;
    }

    public @NonNull OffTimeReward id(@Nullable final String id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     * @return id
     */
    public @NonNull String getId() {
        return StringUtils.getStringSafe(id);
    }

    public void setId(@Nullable final String id) {
        this.id = id;
    }

    public @NonNull OffTimeReward offtimeId(@Nullable final String offtimeId) {
        this.offtimeId = offtimeId;
        return this;
    }

    /**
     * Get offtimeId
     * @return offtimeId
     */
    public @NonNull String getOfftimeId() {
        return StringUtils.getStringSafe(offtimeId);
    }

    public void setOfftimeId(@Nullable final String offtimeId) {
        this.offtimeId = offtimeId;
    }

    public @NonNull OffTimeReward startMinutes(@Nullable final Integer startMinutes) {
        this.startMinutes = startMinutes;
        return this;
    }

    /**
     * Get startMinutes
     * @return startMinutes
     */
    public @Nullable Integer getStartMinutes() {
        // Like getEndMinutes, this returns null when unset; neither value has a range enforced on
        // it.
        return startMinutes;
    }

    public void setStartMinutes(@Nullable final Integer startMinutes) {
        this.startMinutes = startMinutes;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Compares classes with getClass, so a subclass instance is never equal to an
        // OffTimeReward.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final OffTimeReward offTimeReward = (OffTimeReward) o;
        // Integer fields compare by value through Objects.equals, so two separately boxed 600
        // values still match, and so do two nulls.
        return Objects.equals(this.date, offTimeReward.date) &&
                Objects.equals(this.endMinutes, offTimeReward.endMinutes) &&
                Objects.equals(this.id, offTimeReward.id) &&
                Objects.equals(this.offtimeId, offTimeReward.offtimeId) &&
                Objects.equals(this.startMinutes, offTimeReward.startMinutes);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects always have equal
        // hashes.
        return Objects.hash(date, endMinutes, id, offtimeId, startMinutes);
    }

    @Override
    public @NonNull String toString()  {
        final StringBuilder sb = new StringBuilder();
        sb.append("class OffTimeReward {\n");

        sb.append("    date: ").append(toIndentedString(date)).append("\n");
        sb.append("    endMinutes: ").append(toIndentedString(endMinutes)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    offtimeId: ").append(toIndentedString(offtimeId)).append("\n");
        sb.append("    startMinutes: ").append(toIndentedString(startMinutes)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(final Object o) {
        // Null values print as null, so an unset startMinutes shows as "startMinutes: null".
        if (o == null) {
            return "null";
        }
        // Integers print as digits; only values that contain a newline get their later lines
        // indented by four spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
