/*
 * Holds two feature switches as strings, serialised under the keys "BST" and "Parental control".
 * Both default to empty strings, so the NonNull getters hold on a fresh object. Gson serialises it
 * as the featurePreference part of a BstRequestModel, and a BstGetPreferenceData response reads it
 * back.
 */
package com.torvilor.netgearup.core.model.requests;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeaturePreference {
    /**
     * model class(POJO) for feature preferences
     */

    @SerializedName("BST")
    @Expose
    private String bst = "";

    /**
     * The JSON key contains a space, so it only maps through this annotation and never through the
     * field name.
     */
    @SerializedName("Parental control")
    @Expose
    private String parentalControl = "";

    public FeaturePreference() {
    }

    @NonNull
    public String getBst() {
        return bst;
    }

    public void setBst(@NonNull String bst) {
        this.bst = bst;
    }

    @NonNull
    public String getParentalControl() {
        return parentalControl;
    }

    public void setParentalControl(@NonNull String parentalControl) {
        this.parentalControl = parentalControl;
    }

    /**
     * Prints both values in quotes, so an empty setting shows as '' rather than vanishing.
     */
    @NonNull
    @Override
    public String toString() {
        return "FeaturePreference{" +
                "bst='" + bst + '\'' +
                ", parentalControl='" + parentalControl + '\'' +
                '}';
    }
}
