/*
 * Tracks one wizard step's completed and in-progress flags together with its optional display
 * content, and carries all three across Android Parcels. writeToParcel, the Parcel constructor and
 * readFromParcel all use the same order: completed, inProgress, then content, so any new field
 * must be added to all three at the same position. reset clears only the two flags and keeps the
 * content.
 */
package com.torvilor.netgearup.core.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wizard step POJO
 */

public class WizardStep implements Parcelable {


    private boolean completed = false;
    private boolean inProgress = false;
    private WizardStepContent content;

    public static final Parcelable.Creator<WizardStep> CREATOR = new Parcelable.Creator<WizardStep>() {

        @NonNull
        @Override
        public WizardStep createFromParcel(@NonNull Parcel source) {
            return new WizardStep(source);
        }

        @NonNull
        @Override
        public WizardStep[] newArray(int size) {
            return new WizardStep[size];
        }
    };

    public WizardStep() {
    }

    public WizardStep(@NonNull Parcel in) {
        // Flags are written with writeValue, so they come back as boxed Boolean objects and are
        // unboxed into the primitive fields.
        completed = (Boolean)in.readValue(Boolean.class.getClassLoader());
        inProgress = (Boolean)in.readValue(Boolean.class.getClassLoader());
        // content may be null, which writeParcelable and readParcelable carry as a null marker.
        content = in.readParcelable(WizardStepContent.class.getClassLoader());

    }

    public void reset() {
        completed = false;
        inProgress = false;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(completed);
        dest.writeValue(inProgress);
        dest.writeParcelable(content, flags);


    }

    /**
     * Refills an existing instance from a Parcel, overwriting all three fields just as the Parcel
     * constructor does.
     */
    public void readFromParcel(@NonNull Parcel source) {
        completed = (Boolean) source.readValue(Boolean.class.getClassLoader());
        inProgress = (Boolean) source.readValue(Boolean.class.getClassLoader());
        content = source.readParcelable(WizardStepContent.class.getClassLoader());
    }

    @Nullable
    public WizardStepContent getContent() {
        return content;
    }

    public void setContent(@Nullable WizardStepContent content) {
        this.content = content;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isInProgress() {
        return inProgress;
    }


    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }
}
