/*
 * Describes one filter with an id, a state and a name; id and state map to JSON keys of the same
 * name, and name is read by Gson under its field name. The pinned flag and parent category id are
 * transient, so Gson neither writes nor reads them, and they start as false and null on every
 * parsed object. Comparators.NAME orders filters by name.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.Comparator;

public class FilterState {
    @SerializedName("id")
    @Nullable
    protected String id = null;

    @SerializedName("state")
    @Nullable
    protected String state = null;

    @Nullable
    protected String name = null;

    private transient boolean pinned;

    private transient String parentCategoryId = null;

    @NonNull
    public String getId() {
        return StringUtils.getStringSafe(id);
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @NonNull
    public String getState() {
        return StringUtils.getStringSafe(state);
    }

    public void setState(@Nullable String state) {
        this.state = state;
    }

    @NonNull
    public String getName() {
        return StringUtils.getStringSafe(name);
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    @Nullable
    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(@Nullable String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public static final class Comparators {
        /**
         * Puts null names before any non-null name and compares the rest ignoring case, reading
         * the fields directly rather than through getName. Example: the names "beta", null and
         * "Alpha" sort as null, "Alpha", "beta".
         */
        @NonNull
        public static final Comparator<FilterState> NAME = (filterState1, filterState2) -> {
            // Checks the second argument first; when both names are null the result is 0.
            if (filterState2.name == null) return filterState1.name == null ? 0 : 1;
            if (filterState1.name == null) return -1;
            return filterState1.name.compareToIgnoreCase(filterState2.name);
        };

        private Comparators() {}
    }
}
