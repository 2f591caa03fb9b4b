package com.torvilor.netgearup.core.view.armormodule.armorsurvey;

import org.jetbrains.annotations.Nullable;

/**
 * Handles the survey CTA click events.
 */
public interface SurveyCtaClickListener {
    /**
     * Called when a CTA is clicked
     *
     * @param ctaIndex index of the clicked CTA
     */
    void surveyCtaClicked(int ctaIndex, @Nullable ArmorSurveyHandler.SurveyScreen sender);

    /**
     * Called when the cross (X) icon is clicked
     */
    void surveyCrossIconClicked(@Nullable ArmorSurveyHandler.SurveyScreen sender);
}
