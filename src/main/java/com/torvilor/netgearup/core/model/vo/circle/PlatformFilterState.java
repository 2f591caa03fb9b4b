/*
 * Extends FilterState with a platform string, reusing the inherited id and state fields and
 * overriding their accessors. The chaining setters return PlatformFilterState, so calls chain
 * without a cast, and the string getters route stored values through StringUtils.getStringSafe.
 * equals and hashCode cover id, platform and state.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.Objects;

public class PlatformFilterState extends FilterState {

    /**
     * The only field this subclass adds; id and state come from FilterState.
     */
    @SerializedName("platform") private String platform = null;

    public PlatformFilterState() {
        // Does nothing beyond the superclass constructor, so platform stays null.
        super();
    }

    /**
     * Writes the inherited id field directly and returns this typed as the subclass, e.g. new
     * PlatformFilterState().id(a).platform(b).state(c).
     */
    public @NonNull PlatformFilterState id(@Nullable final String id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     * @return id
     */
    @Override
    public @NonNull String getId() {
        return StringUtils.getStringSafe(id);
    }

    @Override
    public void setId(@Nullable final String id) {
        this.id = id;
    }

    public @NonNull PlatformFilterState platform(@Nullable final String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Get platform
     * @return platform
     */
    public @NonNull String getPlatform() {
        return StringUtils.getStringSafe(platform);
    }

    public void setPlatform(@Nullable final String platform) {
        this.platform = platform;
    }

    /**
     * Sets the inherited state field; the value is not checked against any fixed set.
     */
    public @NonNull PlatformFilterState state(@Nullable final String state) {
        this.state = state;
        return this;
    }

    /**
     * Get state
     * @return state
     */
    @Override
    public @NonNull String getState() {
        return StringUtils.getStringSafe(state);
    }

    @Override
    public void setState(@Nullable final String state) {
        this.state = state;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Because of the getClass check, a plain FilterState with the same id and state is never
        // equal to a PlatformFilterState.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final PlatformFilterState platformFilterState = (PlatformFilterState) o;
        return Objects.equals(this.id, platformFilterState.id) &&
                Objects.equals(this.platform, platformFilterState.platform) &&
                Objects.equals(this.state, platformFilterState.state);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, including the two inherited ones.
        return Objects.hash(id, platform, state);
    }

    @Override
    public @NonNull String toString()  {
        final StringBuilder sb = new StringBuilder();
        sb.append("class PlatformFilterState {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    platform: ").append(toIndentedString(platform)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return "null";
        }
        // Multi-line values get four spaces after each newline so they stay under their field
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
