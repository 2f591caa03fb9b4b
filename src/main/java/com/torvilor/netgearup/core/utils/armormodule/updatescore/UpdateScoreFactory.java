package com.torvilor.netgearup.core.utils.armormodule.updatescore;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the shared score state: the list of pending score types, the last firmware response codes
 * and the UpdateScoreTable that computes the score.
 */
public class UpdateScoreFactory {

    /**
     * Lazily created shared instance; it can be replaced through setOverrideUpdateScoreFactory for
     * tests.
     */
    public static UpdateScoreFactory updateScoreFactory;
    public List<SecurityScoreInit.ScoreType> scoreTypeList = new ArrayList<>();
    /**
     * Both codes start empty, so the firmware checks fall through to the non-success branches
     * until a setter is called.
     */
    public String nhFWResponseCode = "";
    public String orbiFWResponseCode = "";
    public UpdateScoreTable updateScoreTable;
    public static final String CLASS_NAME =  "UpdateScoreFactory";

    /**
     * Constructor
     *
     * @param context Application context
     */
    public UpdateScoreFactory(@NonNull Context context) {
        updateScoreTable = new UpdateScoreTable(context);
    }

    /**
     * The no-argument constructor always throws, so an instance can only be built with a context.
     */
    public UpdateScoreFactory() {
        throw new UnsupportedOperationException();
    }

    /**
     * getInstance of UpdateScoreFactory
     *
     * @param context Application context
     * @return the single instance of UpdateScoreFactory
     * @deprecated it should not be called in future
     */
    @Deprecated
    @NonNull
    public static UpdateScoreFactory getInstance(@NonNull Context context) {
        if (updateScoreFactory == null) {
            // The first caller's context is kept inside the UpdateScoreTable for the lifetime of
            // the shared instance, so pass the application context.
            updateScoreFactory = new UpdateScoreFactory(context);
        }
        return updateScoreFactory;
    }

    /**
     * Set the Override UpdateScoreFactory
     * @param overrideUpdateScoreFactory UpdateScoreFactory Reference.
     */
    @VisibleForTesting()
    public static void setOverrideUpdateScoreFactory(@NonNull UpdateScoreFactory overrideUpdateScoreFactory) {
        updateScoreFactory = overrideUpdateScoreFactory;
    }

    /**
     * Calculate the Security Score Fact for the score types in the list.
     * calculated via updateScoreTable.updateScore(List<ScoreType> , RouterStatusModel) method call with required parameters
     *
     * @param routerStatusModel Parsed json of GET_ROUTER_STATUS
     * @return updated Security Score Fact
     */
    public float getUpdateFact(@NonNull RouterStatusModel routerStatusModel) {
        // Scores only the types currently in scoreTypeList, so call one of the list setters or
        // hitScoreCalcFromDashBoard first.
        return updateScoreTable.updateScore(scoreTypeList, routerStatusModel);
    }

    /**
     * Check through the {@link UpdateScoreTable} whether the CSDK method should be called
     *
     * @param routerStatusModel Parsed json of GET_ROUTER_STATUS
     * @return is CSDK Method hit or not
     */
    public boolean shouldCSDKMethodCall(@NonNull RouterStatusModel routerStatusModel) {
        return updateScoreTable.checkArmor(routerStatusModel);
    }

    /**
     * Getter of {@link UpdateScoreTable}
     *
     * @return {@link UpdateScoreTable} reference
     */
    @NonNull
    public UpdateScoreTable getUpdateScoreTable() {
        return updateScoreTable;
    }

    /**
     * Update the table in case Armor is not activated
     */
    public void updateInCaseArmorNotActivate() {
        updateScoreTable.armorNotActivateCase();
    }

    /**
     * Update the table in case Armor is activated and disabled
     */
    public void updateInCaseArmorActivateAndDisabled() {
        updateScoreTable.armorActivateAndDisabledCase();
    }

    /**
     * Add scoreType in scoreTypeList which is pending to show security section
     * and clearScoreTypeList list first
     *
     * @param scoreType Score Type which is added
     */
    public void addScoreTypeInList(@NonNull SecurityScoreInit.ScoreType scoreType) {
        // Replaces the whole pending list rather than adding to it; earlier types are dropped.
        scoreTypeList.clear();
        scoreTypeList.add(scoreType);
    }

    /**
     * Add scoreType in scoreTypeList which is pending to show security section
     * and clearScoreTypeList list first
     *
     * @param scoreType Score Type which is added
     */
    public void addScoreTypeInList(@NonNull List<? extends SecurityScoreInit.ScoreType> scoreType) {
        scoreTypeList.clear();
        scoreTypeList.addAll(scoreType);
    }

    /**
     * Populate the Status score Calculation from Dashboard
     * <p>
     * Added all Dashboard Api of Scoring in given Sequence
     */
    public void hitScoreCalcFromDashBoard() {
        // Resets the list to every dashboard score type in this fixed order, so the table is
        // updated in this sequence.
        scoreTypeList.clear();
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_ARMOR_ENABLED);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_LATEST_FW);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_WIFI_2_4_G_ENCR);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_WIFI_5G_1_ENCR);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_WIFI_5G_2_ENCR);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_WIFI_6G_ENCR);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_GUEST_2_4_G_ENCR);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_GUEST_5G_1_ENCR);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_GUEST_5G_2_ENCR);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_GUEST_6G_ENCR);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_WIFI_2_4_G_PWD);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_WIFI_5G_1_PWD);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_WIFI_5G_2_PWD);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_WIFI_6G_PWD);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_GUEST_2_4_G_PWD);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_GUEST_5G_1_PWD);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_GUEST_5G_2_PWD);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_GUEST_6G_PWD);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_ADMIN_PWD);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_CIRCLE_ENABLED);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_PUSH_ENABLED);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_2FA_ENABLED);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_REMOTE_MANAGEMENT);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_GUEST_WIFI_ENABLED);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_GUEST_WIFI_5G_1_ENABLED);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_GUEST_WIFI_5G_2_ENABLED);
        scoreTypeList.add(SecurityScoreInit.ScoreType.ST_GUEST_WIFI_6G_ENABLED);
    }

    /**
     * getter method of The Firmware Response Code
     *
     * @return FirmWareUpdateResponseCode
     */
    @NonNull
    public String getNhFWResponseCode() {
        return nhFWResponseCode;
    }

    /**
     * Set Firmware Response Code According to API response
     * @param fwResponseCode fwResponseCode
     */
    public void setNhFWResponseCode(@NonNull String fwResponseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "FWResponseCode   " + fwResponseCode);
        this.nhFWResponseCode = fwResponseCode;
    }

    /**
     * Getting Orbi FW Code Variable .
     * @return Orbi Firmware Response Code
     */
    @NonNull
    public String getOrbiFWResponseCode() {
        return orbiFWResponseCode;
    }

    /**
     * Set Orbi Response code for future Calculation
     * @param orbiFWResponseCode Orbi Firmware Response Code
     */
    public void setOrbiFWResponseCode(@NonNull String orbiFWResponseCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, "OrbiResponseCode   " + orbiFWResponseCode);
        this.orbiFWResponseCode = orbiFWResponseCode;
    }

}
