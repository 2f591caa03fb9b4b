/*
 * Models one reward entry whose category, date, id and minutes fields are mapped to JSON keys by
 * Gson's SerializedName, plus two local fields: a display name and a swipe state from
 * CircleSwipeBaseFragment. The fluent category, date, id and minutes methods return this for
 * chaining, and the plain setters write the same fields. The four mapped string getters go through
 * StringUtils.getStringSafe and are marked non-null. Name and swipe state are returned as stored
 * and may be null once a setter passes null. Equality, hashing and toString cover only the four
 * mapped fields.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment;

import java.util.Objects;

@SuppressWarnings("unused")
public class TimeLimitReward {
    @SerializedName("category")
    private String category = null;

    @SerializedName("date")
    private String date = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("minutes")
    private Integer minutes = null;

    /**
     * Starts as SwipeState.NONE. The setter accepts null, so readers must handle null after such a
     * call.
     */
    private CircleSwipeBaseFragment.SwipeState currentSwipeState = CircleSwipeBaseFragment.SwipeState.NONE;

    /**
     * Defaults to an empty string rather than null, but setName may store null.
     */
    private String name = "";

    public TimeLimitReward() {
    }

    /**
     * Copies all six fields, including name and swipe state, so a copy shows the same display
     * state as its source. Every field is an immutable value or an enum constant, so sharing the
     * references is enough.
     */
    public TimeLimitReward(@NonNull TimeLimitReward rhs){
        this.minutes = rhs.minutes;
        this.category = rhs.category;
        this.date = rhs.date;
        this.id = rhs.id;
        this.name = rhs.name;
        this.currentSwipeState = rhs.currentSwipeState;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public CircleSwipeBaseFragment.SwipeState getCurrentSwipeState() {
        return currentSwipeState;
    }

    public void setCurrentSwipeState(@Nullable CircleSwipeBaseFragment.SwipeState currentSwipeState) {
        this.currentSwipeState = currentSwipeState;
    }

    @NonNull
    public TimeLimitReward category(@Nullable String category) {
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
    public TimeLimitReward date(@Nullable String date) {
        this.date = date;
        return this;
    }

    /**
     * Get date
     *
     * @return date
     **/
    @NonNull
    public String getDate() {
        return StringUtils.getStringSafe(date);
    }

    public void setDate(@Nullable String date) {
        this.date = date;
    }

    @NonNull
    public TimeLimitReward id(@Nullable String id) {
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
    public TimeLimitReward minutes(@Nullable Integer minutes) {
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
     * Ignores name and swipe state, so two rewards with the same category, date, id and minutes
     * are equal whatever their display state. This keeps equals consistent with hashCode, which
     * hashes the same four fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TimeLimitReward timeLimitreward = (TimeLimitReward) o;
        return Objects.equals(this.category, timeLimitreward.category) &&
                Objects.equals(this.date, timeLimitreward.date) &&
                Objects.equals(this.id, timeLimitreward.id) &&
                Objects.equals(this.minutes, timeLimitreward.minutes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(category, date, id, minutes);
    }




    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TimeLimitReward {\n");

        sb.append("    category: ").append(toIndentedString(category)).append("\n");
        sb.append("    date: ").append(toIndentedString(date)).append("\n");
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
}
