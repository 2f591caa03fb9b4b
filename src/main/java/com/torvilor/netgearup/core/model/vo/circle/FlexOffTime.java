/*
 * Holds one named time window as six strings that Gson maps to JSON keys, each with a chaining
 * setter, a plain setter and a getter. The getters pass the stored value through
 * StringUtils.getStringSafe, but equals, hashCode and toString read the raw fields, so a stored
 * null stays distinct there. isEnabled derives an on/off flag from the days string alone.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.Objects;

public class FlexOffTime {

    /**
     * The days string is also the enabled flag that isEnabled reads.
     */
    @SerializedName("days") private String days = null;

    @SerializedName("end") private String end = null;

    @SerializedName("id") private String id = null;

    @SerializedName("name") private String name = null;

    @SerializedName("start") private String start = null;

    @SerializedName("type") private String type = null;

    public FlexOffTime() {}

    /**
     * Copies all six fields from another instance; because String is immutable, later setter calls
     * on either object leave the other unchanged. The argument must be non-null, or reading its
     * fields throws NullPointerException.
     */
    public FlexOffTime(final @NonNull FlexOffTime flexOffTime) {
        this.id = flexOffTime.id;
        this.days = flexOffTime.days;
        this.type = flexOffTime.type;
        this.name = flexOffTime.name;
        this.start = flexOffTime.start;
        this.end = flexOffTime.end;
    }

    /**
     * Returns this so calls can be chained, e.g. new FlexOffTime().id(x).days(y).
     */
    public @NonNull FlexOffTime days(@Nullable final String days) {
        this.days = days;
        return this;
    }

    /**
     * Get days
     * @return days
     */
    public @NonNull String getDays() {
        return StringUtils.getStringSafe(days);
    }

    public void setDays(@Nullable final String days) {
        this.days = days;
    }

    public boolean isEnabled(){
        // Only the first character matters: days "Nx" gives false, while "Mo" or any other string
        // not starting with an upper-case N gives true.
        return !getDays().startsWith("N");
    }

    public @NonNull FlexOffTime end(@Nullable final String end) {
        this.end = end;
        return this;
    }

    /**
     * Get end
     * @return end
     */
    public @NonNull String getEnd() {
        return StringUtils.getStringSafe(end);
    }

    public void setEnd(@Nullable final String end) {
        this.end = end;
    }

    public @NonNull FlexOffTime id(@Nullable final String id) {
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

    public @NonNull FlexOffTime name(@Nullable final String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     * @return name
     */
    public @NonNull String getName() {
        return StringUtils.getStringSafe(name);
    }

    public void setName(@Nullable final String name) {
        this.name = name;
    }

    public @NonNull FlexOffTime start(@Nullable final String start) {
        this.start = start;
        return this;
    }

    /**
     * Get start
     * @return start
     */
    public @NonNull String getStart() {
        return StringUtils.getStringSafe(start);
    }

    public void setStart(@Nullable final String start) {
        this.start = start;
    }

    public @NonNull FlexOffTime type(@Nullable final String type) {
        this.type = type;
        return this;
    }

    /**
     * Get type
     * @return type
     */
    public @NonNull String getType() {
        return StringUtils.getStringSafe(type);
    }

    public void setType(@Nullable final String type) {
        this.type = type;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a FlexOffTime.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final FlexOffTime flexOffTime = (FlexOffTime) o;
        // Compares the raw fields, not the getter results, so two objects match only when each
        // stored value, null included, is equal.
        return Objects.equals(this.days, flexOffTime.days) &&
                Objects.equals(this.end, flexOffTime.end) &&
                Objects.equals(this.id, flexOffTime.id) &&
                Objects.equals(this.name, flexOffTime.name) &&
                Objects.equals(this.start, flexOffTime.start) &&
                Objects.equals(this.type, flexOffTime.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects always have equal
        // hashes.
        return Objects.hash(days, end, id, name, start, type);
    }

    @Override
    public @NonNull String toString()  {
        final StringBuilder sb = new StringBuilder();
        sb.append("class FlexOffTime {\n");

        sb.append("    days: ").append(toIndentedString(days)).append("\n");
        sb.append("    end: ").append(toIndentedString(end)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    start: ").append(toIndentedString(start)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(final Object o) {
        // A null value prints as the word null.
        if (o == null) {
            return "null";
        }
        // Indents the later lines of a multi-line value, so "a\nb" becomes "a\n    b" and nested
        // output lines up under its field label.
        return o.toString().replace("\n", "\n    ");
    }

}
