/*
 * Groups CircleHistoryData entries under one category with a date, time, state and SwipeState.
 * Equality and the hash cover all seven fields, and getID returns that hash, so the ID shifts
 * whenever any field changes. The copy constructor builds new history entries, so a copy's list
 * and entries can be edited apart from the source.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment.SwipeState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("unused")
public class CircleCategoryData {

    private String state;
    private String date;
    private String time;
    private String category;
    private String categoryId;
    /**
     * Initialized so the copy constructor can append into it; the five-argument constructor
     * replaces it with the caller's list, which may be null and is shared, not copied.
     */
    private List<CircleHistoryData> sitesList = new ArrayList<>();
    private SwipeState currentSwipeState = SwipeState.NONE;

    public CircleCategoryData(@NonNull CircleCategoryData base) {
        this.state = base.state;
        this.date = base.date;
        this.time = base.time;
        this.category = base.category;
        List<CircleHistoryData> listBase = base.sitesList;
        // A null source list yields an empty list in the copy, so that copy is then not equal to
        // its source.
        if (listBase != null) {
            for (CircleHistoryData circleHistoryData : listBase) {
                // Each entry goes through CircleHistoryData's copy constructor, so changing a
                // copied entry's swipe state leaves the source entries alone.
                sitesList.add(new CircleHistoryData(circleHistoryData));
            }
        }

        this.categoryId = base.categoryId;
        this.currentSwipeState = base.currentSwipeState;

    }

    /**
     * state is left null and currentSwipeState keeps its NONE initializer.
     */
    public CircleCategoryData(@Nullable String date, @Nullable String time, @Nullable String category, @Nullable String categoryId, @Nullable List<CircleHistoryData> sitesList) {
        this.date = date;
        this.time = time;
        this.category = category;
        this.sitesList = sitesList;
        this.categoryId = categoryId;

    }

    @Nullable
    public String getState() {
        return state;
    }

    public void setState(@Nullable String state) {
        this.state = state;
    }

    @Nullable
    public String getDate() {
        return date;
    }

    public void setDate(@Nullable String date) {
        this.date = date;
    }

    @Nullable
    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(@Nullable String categoryId) {
        this.categoryId = categoryId;
    }

    @NonNull
    public String getCategory() {
        return StringUtils.getStringSafe(category);
    }

    public void setCategory(@Nullable String category) {
        this.category = category;
    }

    @Nullable
    public List<CircleHistoryData> getSitesList() {
        return sitesList;
    }

    public void setSitesList(@Nullable List<CircleHistoryData> sitesList) {
        this.sitesList = sitesList;
    }

    @NonNull
    public String getTime() {
        return StringUtils.getStringSafe(time);
    }

    public void setTime(@Nullable String time) {
        this.time = time;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out state, date, categoryId and the list, so two unequal instances can print
        // identically.
        return "CircleCategoryData{" + ", time='" + time + '\'' + ", category='" + category + '\'' + ", SWIPE_STATE=" + currentSwipeState + '}';
    }

    /**
     * Not a stable identifier: changing currentSwipeState or any list entry normally changes the
     * value, and distinct objects can share it when hashes collide.
     */
    public int getID() {
        return hashCode();
    }

    @Nullable
    public SwipeState getCurrentSwipeState() {
        return currentSwipeState;
    }

    public void setCurrentSwipeState(@Nullable SwipeState currentSwipeState) {
        this.currentSwipeState = currentSwipeState;
    }

    @Override
    public boolean equals(Object inputObj) {

        if (this == inputObj)
            return true;

        if (inputObj == null || getClass() != inputObj.getClass())
            return false;

        CircleCategoryData baseObj = (CircleCategoryData) inputObj;
        // True only when all seven fields match; sitesList uses List.equals, comparing entries in
        // order through CircleHistoryData.equals.
        return !(!Objects.equals(state, baseObj.state) || !Objects.equals(time, baseObj.time) || !Objects.equals(date, baseObj.date) ||
                !Objects.equals(categoryId, baseObj.categoryId) || !Objects.equals(sitesList, baseObj.sitesList) ||
                !Objects.equals(category, baseObj.category) || currentSwipeState != baseObj.currentSwipeState);
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, time, date, categoryId, sitesList, category, currentSwipeState);
    }
}
