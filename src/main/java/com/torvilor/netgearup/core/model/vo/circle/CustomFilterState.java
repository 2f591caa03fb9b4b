/*
 * Pairs a site with a state string, plus an optional id, for JSON exchange through Gson, and also
 * carries a swipe state taken from CircleSwipeBaseFragment.SwipeState. Values can be set through
 * the constructor, the fluent methods that return this, or plain setters. Equality and hashing
 * depend only on id, site and state, so the swipe state can change without altering them.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment;

import java.util.Objects;

public class CustomFilterState {
    /**
     * This is the only constructor, and it leaves id null; with no no-argument constructor, Gson
     * creates instances without running constructors or field initializers, so a parsed object has
     * currentSwipeState null rather than NONE.
     */
    public CustomFilterState(@Nullable String site, @Nullable String state) {
        this.site = site;
        this.state = state;
    }

    @SerializedName("id")
    private String id = null;

    @SerializedName("site")
    private String site;

    @SerializedName("state")
    private String state;

    private CircleSwipeBaseFragment.SwipeState currentSwipeState = CircleSwipeBaseFragment.SwipeState.NONE;

    @NonNull
    public CustomFilterState id(@Nullable String id) {
        this.id = id;
        return this;
    }

    @NonNull
    public String getId() { return StringUtils.getStringSafe(id); }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @NonNull
    public CustomFilterState site(@Nullable String site) {
        this.site = site;
        return this;
    }

    @NonNull
    public String getSite() {
        return StringUtils.getStringSafe(site);
    }

    public void setSite(@Nullable String site) {
        this.site = site;
    }

    @NonNull
    public CustomFilterState state(@Nullable String state) {
        this.state = state;
        return this;
    }

    @NonNull
    public String getState() {
        return StringUtils.getStringSafe(state);
    }

    public void setState(@Nullable String state) {
        this.state = state;
    }

    @Nullable
    public CircleSwipeBaseFragment.SwipeState getCurrentSwipeState() {
        return currentSwipeState;
    }

    public void setCurrentSwipeState(@Nullable CircleSwipeBaseFragment.SwipeState currentSwipeState) {
        this.currentSwipeState = currentSwipeState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomFilterState swipeFilterState = (CustomFilterState) o;
        // currentSwipeState is left out, so two filters that differ only in swipe state are equal
        // and share a hash code.
        return Objects.equals(this.id, swipeFilterState.id) &&
                Objects.equals(this.site, swipeFilterState.site) &&
                Objects.equals(this.state, swipeFilterState.state);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, site, state);
    }

    @NonNull
    @Override
    public String toString() {
        return "class CustomFilterState {\n" +
            "    id: " + toIndentedString(id) + "\n" +
            "    site: " + toIndentedString(site) + "\n" +
            "    state: " + toIndentedString(state) + "\n" +
            "    SWIPE_STATE: " + currentSwipeState + "\n" +
            "}";
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
