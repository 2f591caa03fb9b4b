/*
 * Models one category filter of a profile for Gson: category comes from the JSON key category,
 * while id and state come from FilterState. equals, hashCode and toString all use the same three
 * fields, so two instances with equal id, category and state count as one key in sets and maps.
 * The nested Comparators class gives a case-insensitive sort by category.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.Comparator;
import java.util.Objects;

/**
 * Adds a category to the id and state inherited from FilterState: the state of one content
 * category filter of a profile.
 */
public class CategoryFilterState extends FilterState {

    /**
     * Starts null, so an object built from JSON without a category key keeps null.
     */
    @SerializedName("category") private String category = null;

    public CategoryFilterState() {
        super();
    }

    public @Nullable String getCategory() {
        return category;
    }

    public @NonNull String getNullSafeCategory() {
        return StringUtils.getStringSafe(category);
    }

    public void setCategory(@Nullable final String category) {
        this.category = category;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Uses a getClass comparison rather than instanceof, so a subclass instance never equals a
        // CategoryFilterState, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final CategoryFilterState categoryFilterState = (CategoryFilterState) o;
        return Objects.equals(this.id, categoryFilterState.id) &&
                Objects.equals(this.category, categoryFilterState.category) &&
                Objects.equals(this.state, categoryFilterState.state);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(id, category, state);
    }

    @Override
    public @NonNull String toString() {
        return "class CategoryFilterState {\n    id: " + id + "\n    category: " + category + "\n    state: " + state + "\n}";
    }

    public static final class Comparators {
        /**
         * By category name, ignoring case; a missing name counts as empty.
         */
        @NonNull
        public static final Comparator<CategoryFilterState> CATEGORY = (state1, state2) ->
                state1.getNullSafeCategory().compareToIgnoreCase(state2.getNullSafeCategory());

        /**
         * The private constructor allows no instances; Comparators only holds constants.
         */
        private Comparators() {}
    }
}
