/*
 * Mutable settings for an educational slider screen: a title, progress-bar timing and subtitle, an
 * optional button, auto-scroll timing, and the list of per-fragment content models. The class is
 * Serializable, but the button click listener is transient, so a restored copy has no listener
 * until setButtonClickListener is called again. Nothing ties numFragments to the size of the
 * fragment list, so callers must keep the two consistent. The list getter returns the stored list
 * itself, so changes made through it change this model.
 */
package com.torvilor.netgearup.core.model.vo.educationalslider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the UI related data values that are set dynamically in the slider.
 */
public class SliderClassContentModel implements Serializable {
    private String title;
    private boolean progressBarVisible = false;
    private boolean progressBarRunningSubtitleVisible = false;
    /**
     * Starts at 0. No setter checks its sign or its relation to progressBarIncrement.
     */
    private int progressBarTime = 0;
    private long progressBarIncrement = 1000;
    private String progressBarRunningSubtitle;
    private String buttonText;
    /**
     * Marked transient so Java serialization skips it, since a View.OnClickListener need not be
     * Serializable. After deserialization this field is null.
     */
    private transient View.OnClickListener buttonClickListener;
    /**
     * Kept apart from sliderFragmentContentModels and defaults to 0. Setting the list does not
     * update it.
     */
    private int numFragments;
    private boolean autoScrollEnabled = false;
    /**
     * Only a stored value with a default of 10000. It is not used when autoScrollEnabled is false,
     * and nothing here checks that it is positive.
     */
    private long autoScrollInterval = 10000; //if autoscrolling enabled, then this would be the interval between fragments
    private boolean buttonVisibility = false;
    /**
     * Starts as an empty list, so the getter returns a non-null list until the setter replaces it.
     * The setter keeps the caller's reference and does not copy it.
     */
    private List<SliderFragmentContentModel> sliderFragmentContentModels = new ArrayList<>();//This should contain the model objects that would be displayed in each fragment

    /**
     * Defaults to 20000. This class only stores it and never adds it to autoScrollInterval.
     */
    private long autoScrollIntervalIncrementWith = 20000;

    /**
     * Defaults to false. Its setter is setButtonStatic and its getter is isButtonStatic, not the
     * usual bean names for this field name.
     */
    private boolean isButtonStatic = false;

    /**
     * Returns null until setTitle has been called, because the field has no initial value.
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public boolean isProgressBarVisible() {
        return progressBarVisible;
    }

    public void setProgressBarVisible(boolean progressBarVisible) {
        this.progressBarVisible = progressBarVisible;
    }

    public int getProgressBarTime() {
        return progressBarTime;
    }

    public void setProgressBarTime(int progressBarTime) {
        this.progressBarTime = progressBarTime;
    }

    public long getProgressBarIncrement() {
        return progressBarIncrement;
    }

    /**
     * Progress bar will increase this much progress while running
     */
    public void setProgressBarIncrement(long progressBarIncrement) {
        this.progressBarIncrement = progressBarIncrement;
    }

    @Nullable
    public String getProgressBarRunningSubtitle() {
        return progressBarRunningSubtitle;
    }

    public void setProgressBarRunningSubtitle(@NonNull String progressBarRunningSubtitle) {
        this.progressBarRunningSubtitle = progressBarRunningSubtitle;
    }

    @Nullable
    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(@NonNull String buttonText) {
        this.buttonText = buttonText;
    }

    @Nullable
    public View.OnClickListener getButtonClickListener() {
        return buttonClickListener;
    }

    public void setButtonClickListener(@NonNull View.OnClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public int getNumFragments() {
        return numFragments;
    }

    public void setNumFragments(int numFragments) {
        this.numFragments = numFragments;
    }


    public boolean isAutoScrollEnabled() {
        return autoScrollEnabled;
    }

    public void setAutoScrollEnabled(boolean autoScrollEnabled) {
        this.autoScrollEnabled = autoScrollEnabled;
    }

    public long getAutoScrollInterval() {
        return autoScrollInterval;
    }

    public void setAutoScrollInterval(long autoScrollInterval) {
        this.autoScrollInterval = autoScrollInterval;
    }

    @Nullable
    public List<SliderFragmentContentModel> getSliderFragmentContentModels() {
        return sliderFragmentContentModels;
    }

    public void setSliderFragmentContentModels(@NonNull List<SliderFragmentContentModel> sliderFragmentContentModels) {
        this.sliderFragmentContentModels = sliderFragmentContentModels;
    }

    public boolean isButtonVisibility() {
        return buttonVisibility;
    }

    public void setButtonVisibility(boolean buttonVisibility) {
        this.buttonVisibility = buttonVisibility;
    }

    public boolean isProgressBarRunningSubtitleVisible() {
        return progressBarRunningSubtitleVisible;
    }

    public void setProgressBarRunningSubtitleVisible(boolean progressBarRunningSubtitleVisible) {
        this.progressBarRunningSubtitleVisible = progressBarRunningSubtitleVisible;
    }

    public long getAutoScrollIntervalIncrementWith() {
        return autoScrollIntervalIncrementWith;
    }

    public void setAutoScrollIntervalIncrementWith(long autoScrollIntervalIncrementWith) {
        this.autoScrollIntervalIncrementWith = autoScrollIntervalIncrementWith;
    }

    public boolean isButtonStatic() {
        return isButtonStatic;
    }

    public void setButtonStatic(boolean buttonStatic) {
        isButtonStatic = buttonStatic;
    }
}
