package com.torvilor.netgearup.core.model.requests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only firmwareUpdate carries Expose. If Gson is built with the expose-only filter, the other four
 * keys are skipped.
 */
public class NotificationPreference {
    /**
     * Unlike dtn, ndn and armor, bst has no "0" default, although every constructor sets it.
     */
    @SerializedName("BST")
    String bst;

    /**
     * "0" defaults apply whenever a shorter constructor leaves a flag out. For example, new
     * NotificationPreference("1") sends DTN, NDN and Armor as "0".
     */
    @SerializedName("DTN")
    String dtn = "0";

    @SerializedName("NDN")
    String ndn = "0";

    @SerializedName("Armor")
    String armor = "0";

    /**
     * The key contains spaces. The field stays null unless its setter is called, and no
     * constructor sets it.
     */
    @SerializedName("FW update available")
    @Expose
    @Nullable String firmwareUpdate;

    /**
     * bst constructor
     *
     * @param bst of type String to enable or disable the BST notification
     */
    public NotificationPreference(@NonNull String bst) {
        this.bst = bst;
    }
    /**
     * bst, dtn constructor
     *
     * @param bst of type String to enable or disable the BST notification
     * @param dtn of type String to enable or disable the DTN notification
     */
    public NotificationPreference(@NonNull String bst,@NonNull String dtn) {
        this.bst = bst;
        this.dtn = dtn;
    }

    /**
     * bst, dtn, ndn constructor
     *
     * @param bst of type String to enable or disable the BST notification
     * @param dtn of type String to enable or disable the DTN notification
     * @param ndn of type String to enable or disable the NDN notification
     */
    public NotificationPreference(@NonNull String bst,@NonNull String dtn,@NonNull String ndn) {
        this.bst = bst;
        this.dtn = dtn;
        this.ndn = ndn;
    }

    /**
     * bst, dtn, ndn, armor constructor
     *
     * @param bst of type String to enable or disable the BST notification
     * @param dtn of type String to enable or disable the DTN notification
     * @param ndn of type String to enable or disable the NDN notification
     * @param armor of type String to enable or disable the ARMOR notification
     */
    public NotificationPreference(@NonNull String bst,@NonNull  String dtn,@NonNull String ndn,@NonNull String armor) {
        this.bst = bst;
        this.dtn = dtn;
        this.ndn = ndn;
        this.armor = armor;
    }

    @NonNull
    public String getBST() {
        return bst;
    }

    public void setBST(@NonNull String bst) {
        this.bst = bst;
    }

    /**
     * Marked Nullable, yet every constructor leaves this field non-null, because it is either
     * assigned a NonNull argument or keeps its "0" default.
     */
    @Nullable
    public String getDTN() {
        return dtn;
    }

    public void setDTN(@NonNull String dtn) {
        this.dtn = dtn;
    }

    @Nullable
    public String getNDN() {
        return ndn;
    }

    public void setNDN(@NonNull String ndn) {
        this.ndn = ndn;
    }

    @Nullable
    public String getArmor() {
        return armor;
    }

    public void setArmor(@NonNull String armor) {
        this.armor = armor;
    }

    @Nullable
    public String getFirmwareUpdate() {
        return firmwareUpdate;
    }

    public void setFirmwareUpdate(@NonNull String firmwareUpdate) {
        this.firmwareUpdate = firmwareUpdate;
    }

    @NonNull
    @Override
    public String toString() {
        return "NotificationPreference{" +
                "BST='" + bst + '\'' +
                ", DTN='" + dtn + '\'' +
                ", NDN='" + ndn + '\'' +
                ", Armor='" + armor + '\'' +
                ", firmwareUpdate='" + firmwareUpdate + '\'' +
                '}';
    }
}
