/*
 * One site entry with a date, time, sites string and SwipeState. Equality, hashCode and getID use
 * all four fields, while compareTo orders by the time string alone, so entries with different
 * dates or sites can compare as 0 yet be unequal. CircleCategoryData uses the copy constructor to
 * duplicate its entries.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment.SwipeState;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class CircleHistoryData implements Comparable<CircleHistoryData> {
    /**
     * date and time start empty, but the three-argument constructor and setters can store null;
     * the getters go through StringUtils.getStringSafe.
     */
    private String date = "";
    private String time = "";
    private String sites;
    private SwipeState currentSwipeState = SwipeState.NONE;

    public CircleHistoryData(@NonNull CircleHistoryData base) {
        this.date = base.date;
        this.time = base.time;
        this.sites = base.sites;
        this.currentSwipeState = base.currentSwipeState;
    }

    public CircleHistoryData(@Nullable String sites) {
        this.sites = sites;
    }

    public CircleHistoryData(@Nullable String date, @Nullable String time, @Nullable String sites) {
        this.date = date;
        this.time = time;
        this.sites = sites;
    }

    @NonNull
    public String getDate() {
        return StringUtils.getStringSafe(date);
    }

    public void setDate(@Nullable String date) {
        this.date = date;
    }

    @NonNull
    public String getTime() {
        return StringUtils.getStringSafe(time);
    }

    public void setTime(@Nullable String time) {
        this.time = time;
    }

    @NonNull
    public String getSites() {
        return StringUtils.getStringSafe(sites);
    }

    public void setSites(@Nullable String sites) {
        this.sites = sites;
    }

    @NotNull
    @Override
    public String toString() {
        return "CircleHistoryData{" + "date='" + date + '\'' + ", time='" + time + '\'' + ", sites='" + sites + '\'' + ", SWIPE_STATE=" + currentSwipeState + '}';
    }

    /**
     * Returns hashCode, so the value changes whenever any field, swipe state included, changes.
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

        CircleHistoryData baseObj = (CircleHistoryData) inputObj;
        // True only when date, time, sites and the swipe state all match.
        return !(!Objects.equals(date, baseObj.date) || !Objects.equals(time, baseObj.time) || !Objects.equals(sites, baseObj.sites) ||
                currentSwipeState != baseObj.currentSwipeState);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, time, sites, currentSwipeState);
    }


    /**
     * Order by time. Null or empty values sort first: a null or empty other makes this one
     * greater, and if both are empty the result is 0. Otherwise compare the digit-only strings
     * by length and then lexically, so "9:05" gives "905", which sorts before "10:00" giving "1000".
     */
    @Override
    public int compareTo(@Nullable CircleHistoryData o) {
        // The other side is read through getTime while this side reads the raw field; isEmpty
        // treats null and "" alike.
        if (o == null || org.apache.commons.lang3.StringUtils.isEmpty(o.getTime())) {
            return (o != null && org.apache.commons.lang3.StringUtils.isEmpty(time)) ? 0 : 1;
        } else if (org.apache.commons.lang3.StringUtils.isEmpty(time))
            return -1;
        // compare only the digits contained in both time strings
        String thisDigits = time.replaceAll("\\D+", "");
        String otherDigits = o.getTime().replaceAll("\\D+", "");
        // Comparing lengths first avoids parsing, so no digit count can overflow; leading zeros
        // count, so "09:05" ("0905") sorts after "9:05" ("905").
        if (thisDigits.length() != otherDigits.length()) {
            return Integer.compare(thisDigits.length(), otherDigits.length());
        }
        return thisDigits.compareTo(otherDigits);
    }
}
