/*
 * Describes what one wizard screen shows: title and description text, top and bottom layout
 * descriptions and images, a second set of those under new* names, a progress bar with its status,
 * duration, label and percentage options, two button labels, a tracking name, a background and two
 * extra display flags. All values are set and read through plain getters and setters.
 * writeToParcel and the Parcel constructor move nineteen of the fields in one fixed order; the
 * four new* fields are not part of that format, so a copy rebuilt from a Parcel has them at an
 * empty string and 0.
 */
package com.torvilor.netgearup.core.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wizard Step Content POJO
 */

public class WizardStepContent implements Parcelable {


    /**
     * title has no initializer, so it is null until setTitle or a Parcel read fills it;
     * progressStatus, primaryButtonLabel and wizardScreenTrackingName behave the same, while the
     * other string fields start as an empty string.
     */
    private String title;
    private String description = "";
    private String topLayoutdDescription = "";
    private String bottomLayoutDescription = "";
    /**
     * This field and the three other new* fields hold a second set of top and bottom descriptions
     * and images beside the originals; only their own setters change them.
     */
    private String newTopLayoutdDescription = "";
    private String newBottomLayoutDescription = "";
    private boolean showStepLayout;
    private int topLayoutImageResource;
    private int bottomLayoutImageResource;
    private int newTopLayoutImageResource;
    private int newBottomLayoutImageResource;

    /**
     * imageResource, backgroundResource and the layout image fields are plain ints that stay 0
     * until a setter or Parcel read assigns them.
     */
    private int imageResource;
    private String progressStatus;
    /**
     * Progress options start off: bar hidden, duration 0, label and percentage hidden.
     */
    private boolean showProgressBar = false;
    private int progressDuration = 0;
    private boolean showLabel = false;
    private boolean showPercentage = false;
    private String primaryButtonLabel;
    private String secondaryButtonLabel = "";
    private String wizardScreenTrackingName;
    private int backgroundResource;
    /**
     * Both extra flags start false and are the last two values in the Parcel format.
     */
    private boolean showPosSatellite = false;
    private boolean showRebootModemIns = false;


    /**
     * Android looks up CREATOR to rebuild instances from a Parcel; it calls the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<WizardStepContent> CREATOR = new Parcelable.Creator<WizardStepContent>() {

        @NonNull
        @Override
        public WizardStepContent createFromParcel(@NonNull Parcel source) {
            return new WizardStepContent(source);
        }

        @NonNull
        @Override
        public WizardStepContent[] newArray(int size) {
            return new WizardStepContent[size];
        }
    };

    public WizardStepContent() {
    }

    /**
     * Reads the nineteen values in exactly writeToParcel's order; adding, removing or reordering a
     * read without the matching write shifts every later value into the wrong field.
     */
    public WizardStepContent(@NonNull Parcel in) {
        title = in.readString();
        description = in.readString();
        topLayoutdDescription = in.readString();
        bottomLayoutDescription = in.readString();
        // Flags are written with writeInt as 1 or 0 and read back here with readByte, where any
        // non-zero value counts as true.
        showStepLayout = in.readByte() != 0;
        topLayoutImageResource = in.readInt();
        bottomLayoutImageResource = in.readInt();


        imageResource = in.readInt();
        progressStatus = in.readString();
        showProgressBar = in.readByte() != 0;
        progressDuration = in.readInt();
        showLabel = in.readByte() != 0;
        showPercentage = in.readByte() != 0;
        primaryButtonLabel = in.readString();
        secondaryButtonLabel = in.readString();
        wizardScreenTrackingName = in.readString();
        backgroundResource = in.readInt();
        showPosSatellite = in.readByte() != 0;
        showRebootModemIns = in.readByte() != 0;
    }


    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@NonNull String description) {
        this.description = description;
    }

    @NonNull
    public String getTopLayoutdDescription() {
        return topLayoutdDescription;
    }

    public void setTopLayoutdDescription(@NonNull String topLayoutdDescription) {
        this.topLayoutdDescription = topLayoutdDescription;
    }

    @NonNull
    public String getNewTopLayoutdDescription() {
        return newTopLayoutdDescription;
    }

    /**
     * Stores into newTopLayoutdDescription despite the parameter name; topLayoutdDescription
     * itself is untouched.
     */
    public void setNewTopLayoutdDescription(@NonNull String topLayoutdDescription) {
        this.newTopLayoutdDescription = topLayoutdDescription;
    }

    @NonNull
    public String getBottomLayoutDescription() {
        return bottomLayoutDescription;
    }

    public void setBottomLayoutDescription(@NonNull String bottomLayoutDescription) {
        this.bottomLayoutDescription = bottomLayoutDescription;
    }

    @NonNull
    public String getNewBottomLayoutDescription() {
        return newBottomLayoutDescription;
    }

    /**
     * Stores into newBottomLayoutDescription; bottomLayoutDescription keeps its value.
     */
    public void setNewBottomLayoutDescription(@NonNull String bottomLayoutDescription) {
        this.newBottomLayoutDescription = bottomLayoutDescription;
    }

    public boolean isShowStepLayout() {
        return showStepLayout;
    }

    public void setShowStepLayout(boolean showStepLayout) {
        this.showStepLayout = showStepLayout;
    }

    public int getTopLayoutImageResource() {
        return topLayoutImageResource;
    }

    public void setTopLayoutImageResource(int topLayoutImageResource) {
        this.topLayoutImageResource = topLayoutImageResource;
    }

    public int getBottomLayoutImageResource() {
        return bottomLayoutImageResource;
    }

    public void setBottomLayoutImageResource(int bottomLayoutImageResource) {
        this.bottomLayoutImageResource = bottomLayoutImageResource;
    }

    public int getNewTopLayoutImageResource() {
        return newTopLayoutImageResource;
    }

    /**
     * Stores into newTopLayoutImageResource; topLayoutImageResource keeps its value.
     */
    public void setNewTopLayoutImageResource(int topLayoutImageResource) {
        this.newTopLayoutImageResource = topLayoutImageResource;
    }

    public int getNewBottomLayoutImageResource() {
        return newBottomLayoutImageResource;
    }

    /**
     * Stores into newBottomLayoutImageResource; bottomLayoutImageResource keeps its value.
     */
    public void setNewBottomLayoutImageResource(int bottomLayoutImageResource) {
        this.newBottomLayoutImageResource = bottomLayoutImageResource;
    }


    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    @NonNull
    public String getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(@NonNull String progressStatus) {
        this.progressStatus = progressStatus;
    }


    public boolean isShowProgressBar() {
        return showProgressBar;
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public int getProgressDuration() {
        return progressDuration;
    }

    public void setProgressDuration(int progressDuration) {
        this.progressDuration = progressDuration;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    public boolean isShowPercentage() {
        return showPercentage;
    }

    public void setShowPercentage(boolean showPercentage) {
        this.showPercentage = showPercentage;
    }


    @Nullable
    public String getPrimaryButtonLabel() {
        return primaryButtonLabel;
    }

    public void setPrimaryButtonLabel(@NonNull String primaryButtonLabel) {
        this.primaryButtonLabel = primaryButtonLabel;
    }

    @Nullable
    public String getSecondaryButtonLabel() {
        return secondaryButtonLabel;
    }

    public void setSecondaryButtonLabel(@NonNull String secondaryButtonLabel) {
        this.secondaryButtonLabel = secondaryButtonLabel;
    }

    @Nullable
    public String getWizardScreenTrackingName() {
        return wizardScreenTrackingName;
    }

    public void setWizardScreenTrackingName(@NonNull String wizardScreenTrackingName) {
        this.wizardScreenTrackingName = wizardScreenTrackingName;
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }

    public void setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    public boolean isShowPosSatellite() {
        return showPosSatellite;
    }

    public void setShowPosSatellite(boolean showPosSatellite) {
        this.showPosSatellite = showPosSatellite;
    }

    public boolean isShowRebootModemIns() {
        return showRebootModemIns;
    }

    public void setShowRebootModemIns(boolean showRebootModemIns) {
        this.showRebootModemIns = showRebootModemIns;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order here defines the Parcel format read by the Parcel constructor; keep both
        // lists aligned field for field.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(topLayoutdDescription);
        dest.writeString(bottomLayoutDescription);
        // Booleans become 1 or 0 so the reader can test for non-zero.
        dest.writeInt(showStepLayout ? 1 : 0);
        dest.writeInt(topLayoutImageResource);
        dest.writeInt(bottomLayoutImageResource);

        dest.writeInt(imageResource);
        dest.writeString(progressStatus);
        dest.writeInt(showProgressBar ? 1 : 0);
        dest.writeInt(progressDuration);
        dest.writeInt(showLabel ? 1 : 0);
        dest.writeInt(showPercentage ? 1 : 0);
        dest.writeString(primaryButtonLabel);
        dest.writeString(secondaryButtonLabel);
        dest.writeString(wizardScreenTrackingName);
        dest.writeInt(backgroundResource);
        dest.writeInt(showPosSatellite ? 1 : 0);
        dest.writeInt(showRebootModemIns ? 1 : 0);

    }


}
