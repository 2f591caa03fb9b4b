package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Mutable holder for a troubleshooting screen. Only showProgressBar has a default; the other
 * fields stay null or zero until set, so getters marked NonNull can still return null before their
 * setter runs.
 */
public class HintScreenContent{

    private String troubleshootingTitle;
    private String troubleshootingDescription;
    private int troubleshootingTitleImageResource;
    /**
     * Stays null until setTroubleshootingHints is called, so callers must handle a missing list.
     */
    @Nullable
    private List<HintContent> troubleshootingHints;
    private String troubleShootingStatusText;
    private boolean showProgressBar = false;
    private String primaryButtonLabel;
    private String secondaryButtonLabel;
    private String instructionScreenTrackingName;


    /**
     * returns title of instruction screen
     * @return troubleshootingTitle
     */
    public @NonNull String getTroubleshootingTitle() {
        return troubleshootingTitle;
    }

    /**
     * Sets title of instruction screen
     * @param troubleshootingTitle title of instruction screen
     */
    public void setTroubleshootingTitle(@NonNull String troubleshootingTitle) {
        this.troubleshootingTitle = troubleshootingTitle;
    }

    /**
     * returns description of instruction screen
     * @return troubleshootingDescription
     */
    public @Nullable String getTroubleshootingDescription() {
        return troubleshootingDescription;
    }

    /**
     *
     * Sets description of instruction screen
     * @param troubleshootingDescription description of instruction screen
     */
    public void setTroubleshootingDescription(@NonNull String troubleshootingDescription) {
        this.troubleshootingDescription = troubleshootingDescription;
    }

    /**
     * returns imageResource which is in the header
     * @return troubleshootingTitleImageResource
     */
    public int getTroubleshootingTitleImageResource() {
        return troubleshootingTitleImageResource;
    }

    /**
     * sets imageResource so that it appears in the header
     * @param troubleshootingTitleImageResource imageResource which is to be placed in the header
     */
    public void setTroubleshootingTitleImageResource(int troubleshootingTitleImageResource) {
        this.troubleshootingTitleImageResource = troubleshootingTitleImageResource;
    }

    /**
     * Returns list of hints in the screen
     * @return troubleshootingHints list to display in the recycler view
     */
    public @Nullable List<HintContent> getTroubleshootingHints() {
        return troubleshootingHints;
    }

    /**
     * Sets list of hints in the screen
     * @param troubleshootingHints list to display in the recycler view
     */
    public void setTroubleshootingHints(@NonNull List<HintContent> troubleshootingHints) {
        this.troubleshootingHints = troubleshootingHints;
    }

    /**
     * Returns status text which is to be displayed on the top of recycler view if it is enabled
     * @return troubleShootingStatusText
     */
    @Nullable
    public String getTroubleShootingStatusText() {
        return troubleShootingStatusText;
    }

    /**
     * sets status text which is to be displayed on the top of recycler view if it is enabled
     * @param troubleShootingStatusText
     */
    public void setTroubleShootingStatusText(@NonNull String troubleShootingStatusText) {
        this.troubleShootingStatusText = troubleShootingStatusText;
    }

    /**
     * Returns boolean value to indicate if the progress bar is to be shown on the top of recycler view
     * @return showProgressBar
     */
    public boolean isShowProgressBar() {
        return showProgressBar;
    }

    /**
     * Sets boolean value to indicate if the progress bar is to be shown on the top of recycler view
     * @param showProgressBar
     */
    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    /**
     * Returns primary button label
     * @return primaryButtonLabel
     */
    @Nullable
    public String getPrimaryButtonLabel() {
        return primaryButtonLabel;
    }

    /**
     * sets primary button label
     * @param primaryButtonLabel
     */
    public void setPrimaryButtonLabel(@NonNull String primaryButtonLabel) {
        this.primaryButtonLabel = primaryButtonLabel;
    }

    /**
     * Returns secondary button label
     * @return secondaryButtonLabel
     */
    @Nullable
    public String getSecondaryButtonLabel() {
        return secondaryButtonLabel;
    }

    /**
     * sets secondary button label
     * @param secondaryButtonLabel
     */
    public void setSecondaryButtonLabel(@NonNull String secondaryButtonLabel) {
        this.secondaryButtonLabel = secondaryButtonLabel;
    }

    /**
     * Returns the tracking name of the instruction screen
     * @return instructionScreenTrackingName
     */
    @NonNull
    public String getInstructionScreenTrackingName() {
        return instructionScreenTrackingName;
    }

    /**
     * sets the tracking name of the instruction screen
     * @param instructionScreenTrackingName
     */
    public void setInstructionScreenTrackingName(@NonNull String instructionScreenTrackingName) {
        this.instructionScreenTrackingName = instructionScreenTrackingName;
    }
}
