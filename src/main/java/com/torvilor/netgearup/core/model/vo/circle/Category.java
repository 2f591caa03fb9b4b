/*
 * Mutable holder for a content category: id, name, description, parent, two filter lists, a
 * website and a time-limit setting. The name, description, parent and website getters route
 * through StringUtils.getStringSafe and are declared non-null, while id and both lists come back
 * as stored. The time-limit value has no getter and is read only through isTimeLimitShow.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.List;

/**
 * Category model class
 */
public class Category {
    private String id;
    private String name;
    private String description;
    private String parentCategory ;
    private List<String> filters ;
    private List<String> offForFilters;
    private String website;
    /**
     * Starts empty, so isTimeLimitShow returns false until setTimeLimits supplies a value.
     */
    private String timeLimits = "";

    public Category() {
    }

    /**
     * Sets only id and parent; every other field stays null and timeLimits stays empty.
     */
    public Category(@Nullable String id, @Nullable String parentCategory) {
        this.id = id;
        this.parentCategory = parentCategory;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @NonNull
    public String getName() {
        return StringUtils.getStringSafe(name);
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @NonNull
    public String getDescription() {
        return StringUtils.getStringSafe(description);
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @NonNull
    public String getParentCategory() {
        return StringUtils.getStringSafe(parentCategory);
    }

    public void setParentCategory(@Nullable String parentCategory) {
        this.parentCategory = parentCategory;
    }

    @Nullable
    public List<String> getFilters() {
        return filters;
    }

    public void setFilters(@Nullable List<String> filters) {
        this.filters = filters;
    }


    @Nullable
    public List<String> getOffForFilters() {
        return offForFilters;
    }

    public void setOffForFilters(@Nullable List<String> offForFilters) {
        this.offForFilters = offForFilters;
    }

    @NonNull
    public String getWebsite() {
        return StringUtils.getStringSafe(website);
    }

    public void setWebsite(@Nullable String website) {
        this.website = website;
    }

    /**
     * True unless timeLimits is null, empty or exactly "Disabled"; the match is case-sensitive, so
     * "disabled" returns true. isEmpty runs first, which keeps equals from being called on a null
     * set through setTimeLimits.
     */
    public boolean isTimeLimitShow() {
        return !org.apache.commons.lang3.StringUtils.isEmpty(timeLimits) && !timeLimits.equals("Disabled");
    }

    public void setTimeLimits(@Nullable String timeLimits) {
        this.timeLimits = timeLimits;
    }
}
