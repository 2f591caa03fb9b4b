/*
 * Models one time-limit entry whose category, days, id and minutes fields are mapped to JSON keys
 * by Gson's SerializedName, plus a local expanded flag with no JSON mapping. Values can be set
 * with the plain setters or with the fluent category, days, id and minutes methods, which return
 * this for chaining. The string getters go through StringUtils.getStringSafe and are marked
 * non-null, while minutes stays a nullable Integer. Equality, hashing and toString use only the
 * four mapped fields, so two entries that differ only in expanded are equal.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.Objects;

@SuppressWarnings("unused")
public class TimeLimit {
    @SerializedName("category")
    private String category = null;

    @SerializedName("days")
    private String days = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("minutes")
    private Integer minutes = null;

    private boolean expanded = false;

    public TimeLimit() {
    }

    /**
     * Copies all five fields, including expanded, so the copy keeps its expanded state. The
     * Strings and the Integer are immutable, so sharing the references is enough.
     */
    public TimeLimit(@NonNull TimeLimit rhs){
        this.days = rhs.days;
        this.id = rhs.id;
        this.category = rhs.category;
        this.minutes = rhs.minutes;
        this.expanded = rhs.expanded;
    }

    @NonNull
    public TimeLimit category(@Nullable  String category) {
        this.category = category;
        return this;
    }

    /**
     * Get category
     *
     * @return category
     **/
    @NonNull
    public String getCategory() {
        return StringUtils.getStringSafe(category);
    }

    public void setCategory(@Nullable String category) {
        this.category = category;
    }

    @NonNull
    public TimeLimit days(@Nullable  String days) {
        this.days = days;
        return this;
    }

    /**
     * Get days
     *
     * @return days
     **/
    @NonNull
    public String getDays() {
        return StringUtils.getStringSafe(days);
    }

    public void setDays(@Nullable String days) {
        this.days = days;
    }

    /**
     * Counts as enabled when the days string is non-empty and does not start with the capital
     * letter N. For example, "" gives false, "N..." gives false and "MON" gives true. The check is
     * case-sensitive, so a lowercase "n" prefix counts as enabled.
     */
    public boolean isEnabled() {
        return !getDays().isEmpty() && !getDays().startsWith("N");
    }

    @NonNull
    public TimeLimit id(@Nullable  String id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @NonNull
    public String getId() {
        return StringUtils.getStringSafe(id);
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @NonNull
    public TimeLimit minutes(@Nullable  Integer minutes) {
        this.minutes = minutes;
        return this;
    }

    /**
     * Get minutes
     *
     * @return minutes
     **/
    @Nullable
    public Integer getMinutes() {
        return minutes;
    }

    public void setMinutes(@Nullable Integer minutes) {
        this.minutes = minutes;
    }


    /**
     * Compares the raw fields rather than the getter results, and Objects.equals treats two nulls
     * as equal. Expanded is left out, which matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TimeLimit timeLimit = (TimeLimit) o;
        return Objects.equals(this.category, timeLimit.category) &&
                Objects.equals(this.days, timeLimit.days) &&
                Objects.equals(this.id, timeLimit.id) &&
                Objects.equals(this.minutes, timeLimit.minutes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(category, days, id, minutes);
    }


    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TimeLimit {\n");

        sb.append("    category: ").append(toIndentedString(category)).append("\n");
        sb.append("    days: ").append(toIndentedString(days)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    minutes: ").append(toIndentedString(minutes)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
