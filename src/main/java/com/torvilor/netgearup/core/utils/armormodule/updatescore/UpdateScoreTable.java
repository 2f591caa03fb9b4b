/*
 * Keeps per-category security score rows in the local database in step with the router's reported
 * state, then folds those rows into one score scaled to a maximum of 99. updateScore sends each
 * requested category to an armor, encryption or password helper and passes it this object, so the
 * helper can write back through updateTable or updateArmorSdkData. It then reads every row and
 * hands them to calculateScoreAlgo. checkArmor and the armor case methods set the armor-related
 * rows directly from the subscription state. A row is rewritten only when its state or score
 * differs from the stored one, the outcome of that check is left in isDbchanged, and
 * calculateScoreAlgo records on the router model whether the new score should be uploaded.
 */
package com.torvilor.netgearup.core.utils.armormodule.updatescore;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.armormodule.SecurityScoreInitialize;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;

import java.util.List;

/**
 * This class updates the Security Score in all cases of security utils
 */
public class UpdateScoreTable implements UpdateTableInterface {
    /**
     * Holds the result of the most recent mismatch check made by updateTable or
     * updateArmorSdkData. updateTable leaves it unchanged when the requested row is not in the
     * table, so it can still hold the result of an earlier call.
     */
    public boolean isDbchanged = false;

    public static final String CLASS_NAME = "UpdateScoreTable";

    public static final int NOT_INITIALIZE_PENDING = 1000;

    /**
     * Supplies the last native score, which calculateScoreAlgo compares with the new rounded score
     * to decide whether an upload is needed.
     */
    public LocalStorageModel localStorageModel;

    /**
     * Null until getDatabaseManager first runs, so read it through that method rather than
     * directly.
     */
    public DatabaseManager databaseManager;

    public Context appContext;

    /**
     * Only the context and local storage are set up here; the database manager is fetched on first
     * use.
     */
    public UpdateScoreTable(@NonNull Context context) {
        appContext = context;
        localStorageModel = new LocalStorageModel(appContext);
    }

    /**
     * Returns 0 for a null or empty list without touching the database. Otherwise each listed type
     * is refreshed in list order, and a type listed twice runs its helper twice. The return value
     * comes from calculateScoreAlgo over every row in the table, not only the listed types, so
     * rows refreshed earlier still count.
     */
    public float updateScore(@Nullable List<SecurityScoreInit.ScoreType> scoreTypeList, @NonNull RouterStatusModel mRouterStatusModel) {

        if (scoreTypeList == null || scoreTypeList.isEmpty()) {
            NtgrLog.log(CLASS_NAME, "updateScore: scoreTypeList is null or empty");
            return 0;
        }

        NtgrLog.log(CLASS_NAME, "updateScore : scoreTypeList " + new Gson().toJson(scoreTypeList));

        for (SecurityScoreInit.ScoreType scoreType : scoreTypeList) {
            NtgrLog.log(CLASS_NAME, "updateScore: scoreType = " + scoreType);
            // A type with no case here passes through the switch untouched, but its stored row
            // still counts in the final sum.
            switch (scoreType) {
                case ST_ARMOR_ENABLED:
                    new ScoreArmorHelper().calculateArmorEnableDisableScore(this, mRouterStatusModel);
                    break;
                // The three armor counters read their stored row for this type and pass it to the
                // helper together with the matching count from the router model: blocked threats,
                // unprotected devices or vulnerable devices.
                case ST_BLOCKED_THREATS:
                    SecurityScoreModel  securityScoreModel = getDatabaseManager().getDataFromArmorTable(scoreType.name());
                    new ScoreArmorHelper().calculateBlockThreatScore(this, mRouterStatusModel.getBlockThreat(), securityScoreModel);
                    break;
                case ST_LOCAL_PROTECTION:
                    SecurityScoreModel securityScoreModel1 = getDatabaseManager().getDataFromArmorTable(scoreType.name());
                    new ScoreArmorHelper().calculateLocalProtectionScore(this, mRouterStatusModel.getLocalProtection(), securityScoreModel1);
                    break;
                case ST_VULNERABLE_DEVICES:
                    SecurityScoreModel  securityScoreModel2 = getDatabaseManager().getDataFromArmorTable(scoreType.name());
                    new ScoreArmorHelper().calculateVulnerabilityScore(this, mRouterStatusModel.getVulnerabilityCount(), securityScoreModel2);
                    break;
                case ST_LATEST_FW:
                    // Firmware scoring gets the application context and the whole router model
                    // instead of a single band status.
                    new ScorePasswordHelper().updateFWUpdate(appContext, scoreType, this, mRouterStatusModel);
                    break;
                // Each encryption and password case calls its helper once whatever the router
                // reports, passing null in place of the band or guest status when the band is
                // missing, disabled or does not apply, so the helper always gets to update its
                // row.
                case ST_WIFI_2_4_G_ENCR:
                    if (mRouterStatusModel.getBand2GStatus() != null) {
                        new ScoreEncryptionhelper().calculateWifiEncryption(scoreType, this, mRouterStatusModel.getBand2GStatus());
                    } else {
                        new ScoreEncryptionhelper().calculateWifiEncryption(scoreType, this, null);
                    }
                    break;
                case ST_WIFI_5G_1_ENCR:
                    // For the first 5G radio, smart connect must read "0". With supports5G equal
                    // to 1 the single band5G status is scored. With 2 the band5G1 status is scored
                    // here, while ST_WIFI_5G_2_ENCR scores band5G. Any other supports5G value
                    // gives null.
                    if (mRouterStatusModel.getBand5GStatus() != null && mRouterStatusModel.getNewSmartConnectEnable().equals("0")) {
                        if (mRouterStatusModel.getSupports5G() == 1) {
                            new ScoreEncryptionhelper().calculateWifiEncryption(scoreType, this, mRouterStatusModel.getBand5GStatus());
                        } else if (mRouterStatusModel.getBand5G1Status() != null && mRouterStatusModel.getSupports5G() == 2) {
                            new ScoreEncryptionhelper().calculateWifiEncryption(scoreType, this, mRouterStatusModel.getBand5G1Status());
                        } else {
                            new ScoreEncryptionhelper().calculateWifiEncryption(scoreType, this, null);
                        }
                    } else {
                        new ScoreEncryptionhelper().calculateWifiEncryption(scoreType, this, null);
                    }
                    break;
                case ST_WIFI_5G_2_ENCR:
                    // A second 5G radio is scored only when supports5G is 2 and smart connect
                    // reads "0"; it uses the band5G status.
                    if (mRouterStatusModel.getBand5GStatus() != null && mRouterStatusModel.getNewSmartConnectEnable().equals("0") && mRouterStatusModel.getSupports5G() == 2) {
                        new ScoreEncryptionhelper().calculateWifiEncryption(scoreType, this, mRouterStatusModel.getBand5GStatus());
                    } else {
                        new ScoreEncryptionhelper().calculateWifiEncryption(scoreType, this, null);
                    }
                    break;
                case ST_WIFI_6G_ENCR:
                    if (mRouterStatusModel.getBand6GStatus() != null) {
                        new ScoreEncryptionhelper().calculateWifiEncryption(scoreType, this, mRouterStatusModel.getBand6GStatus());
                    } else {
                        new ScoreEncryptionhelper().calculateWifiEncryption(scoreType, this, null);
                    }
                    break;
                case ST_GUEST_2_4_G_ENCR:
                    // A guest network counts only when its enabled string is exactly "1";
                    // otherwise null is passed, even if the status object exists.
                    if (mRouterStatusModel.getGuestStatus() != null && mRouterStatusModel.getGuestStatus().getEnabledString().equals("1")) {
                        new ScoreEncryptionhelper().calculateGuestEncryption(scoreType, this, mRouterStatusModel.getGuestStatus());
                    } else {
                        new ScoreEncryptionhelper().calculateGuestEncryption(scoreType, this, null);
                    }
                    break;
                case ST_GUEST_5G_1_ENCR:
                    // Uses the same radio choice as the main 5G bands, but keyed on
                    // supports5GGuest and without any smart connect check: 1 uses guest5G, 2 uses
                    // guest5G1, and guest5G is left to ST_GUEST_5G_2_ENCR.
                    if (mRouterStatusModel.getSupports5GGuest() == 1) {
                        if (mRouterStatusModel.getGuest5GStatus() != null && mRouterStatusModel.getGuest5GStatus().getEnabledString().equals("1")) {
                            new ScoreEncryptionhelper().calculateGuestEncryption(scoreType, this, mRouterStatusModel.getGuest5GStatus());
                        } else {
                            new ScoreEncryptionhelper().calculateGuestEncryption(scoreType, this, null);
                        }
                    } else if (mRouterStatusModel.getSupports5GGuest() == 2) {
                        if (mRouterStatusModel.getGuest5G1Status() != null && mRouterStatusModel.getGuest5G1Status().getEnabledString().equals("1")) {
                            new ScoreEncryptionhelper().calculateGuestEncryption(scoreType, this, mRouterStatusModel.getGuest5G1Status());
                        } else {
                            new ScoreEncryptionhelper().calculateGuestEncryption(scoreType, this, null);
                        }
                    } else {
                        new ScoreEncryptionhelper().calculateGuestEncryption(scoreType, this, null);
                    }
                    break;
                case ST_GUEST_5G_2_ENCR:
                    if (mRouterStatusModel.getGuest5GStatus() != null && mRouterStatusModel.getGuest5GStatus().getEnabledString().equals("1") && mRouterStatusModel.getSupports5GGuest() == 2) {
                        new ScoreEncryptionhelper().calculateGuestEncryption(scoreType, this, mRouterStatusModel.getGuest5GStatus());
                    } else {
                        new ScoreEncryptionhelper().calculateGuestEncryption(scoreType, this, null);
                    }
                    break;
                case ST_GUEST_6G_ENCR:
                    if (mRouterStatusModel.getGuest6GStatus() != null && mRouterStatusModel.getGuest6GStatus().getEnabledString().equals("1")) {
                        new ScoreEncryptionhelper().calculateGuestEncryption(scoreType, this, mRouterStatusModel.getGuest6GStatus());
                    } else {
                        new ScoreEncryptionhelper().calculateGuestEncryption(scoreType, this, null);
                    }
                    break;
                case ST_WIFI_2_4_G_PWD:
                    // The passphrase is passed only when the band's encryption mode is present and
                    // not "none" in any letter case, so an open network gets null just like a
                    // missing band.
                    if (mRouterStatusModel.getBand2GStatus() != null && mRouterStatusModel.getBand2GStatus().getPaEncryptionModes() != null && !mRouterStatusModel.getBand2GStatus().getPaEncryptionModes().equalsIgnoreCase("none")) {
                        new ScorePasswordHelper().calculateWifiPassword(scoreType, this, mRouterStatusModel.getBand2GStatus().getPassphrase());
                    } else {
                        new ScorePasswordHelper().calculateWifiPassword(scoreType, this, null);
                    }
                    break;
                case ST_WIFI_5G_1_PWD:
                    // Radio selection matches ST_WIFI_5G_1_ENCR, with smart connect "0" required
                    // and the encryption mode checked before the passphrase is read.
                    if (mRouterStatusModel.getSupports5G() == 1) {
                        if (mRouterStatusModel.getBand5GStatus() != null && mRouterStatusModel.getNewSmartConnectEnable().equals("0") && mRouterStatusModel.getBand5GStatus().getPaEncryptionModes() != null && !mRouterStatusModel.getBand5GStatus().getPaEncryptionModes().equalsIgnoreCase("none")) {
                            new ScorePasswordHelper().calculateWifiPassword(scoreType, this, mRouterStatusModel.getBand5GStatus().getPassphrase());
                        } else {
                            new ScorePasswordHelper().calculateWifiPassword(scoreType, this, null);
                        }
                    } else if (mRouterStatusModel.getSupports5G() == 2) {
                        if (mRouterStatusModel.getBand5G1Status() != null && mRouterStatusModel.getNewSmartConnectEnable().equals("0") &&  mRouterStatusModel.getBand5G1Status().getPaEncryptionModes() != null && !mRouterStatusModel.getBand5G1Status().getPaEncryptionModes().equalsIgnoreCase("none")) {
                            new ScorePasswordHelper().calculateWifiPassword(scoreType, this, mRouterStatusModel.getBand5G1Status().getPassphrase());
                        } else {
                            new ScorePasswordHelper().calculateWifiPassword(scoreType, this, null);
                        }
                    } else {
                        new ScorePasswordHelper().calculateWifiPassword(scoreType, this, null);
                    }
                    break;
                case ST_WIFI_5G_2_PWD:
                    // Needs all of these: a band5G status, smart connect "0", supports5G equal to
                    // 2, and an encryption mode other than "none".
                    if (mRouterStatusModel.getBand5GStatus() != null && mRouterStatusModel.getNewSmartConnectEnable().equals("0") && mRouterStatusModel.getSupports5G() == 2 &&  mRouterStatusModel.getBand5GStatus().getPaEncryptionModes() != null && !mRouterStatusModel.getBand5GStatus().getPaEncryptionModes().equalsIgnoreCase("none")) {
                        new ScorePasswordHelper().calculateWifiPassword(scoreType, this, mRouterStatusModel.getBand5GStatus().getPassphrase());
                    } else {
                        new ScorePasswordHelper().calculateWifiPassword(scoreType, this, null);
                    }
                    break;
                case ST_WIFI_6G_PWD:
                    // The 6G and 2.4G bands are not checked against smart connect here, unlike the
                    // 5G bands.
                    if (mRouterStatusModel.getBand6GStatus() != null && mRouterStatusModel.getBand6GStatus().getPaEncryptionModes() != null && !mRouterStatusModel.getBand6GStatus().getPaEncryptionModes().equalsIgnoreCase("none")) {
                        new ScorePasswordHelper().calculateWifiPassword(scoreType, this, mRouterStatusModel.getBand6GStatus().getPassphrase());
                    } else {
                        new ScorePasswordHelper().calculateWifiPassword(scoreType, this, null);
                    }
                    break;
                case ST_GUEST_2_4_G_PWD:
                    // A guest status with no encryption value is passed on, and the helper
                    // excludes its row.
                    if (mRouterStatusModel.getGuestStatus() != null && mRouterStatusModel.getGuestStatus().getEnabledString().equals("1") && !"none".equalsIgnoreCase(mRouterStatusModel.getGuestStatus().getEncryption())) {
                        new ScorePasswordHelper().calculateGuestWifiPassword(scoreType, this, mRouterStatusModel.getGuestStatus());
                    } else {
                        new ScorePasswordHelper().calculateGuestWifiPassword(scoreType, this, null);
                    }
                    break;
                case ST_GUEST_5G_1_PWD:
                    // Guest 5G radio selection matches the encryption case above, with the guest
                    // also required to be enabled and encrypted before its status is passed.
                    if (mRouterStatusModel.getSupports5GGuest() == 1) {
                        if (mRouterStatusModel.getGuest5GStatus() != null && mRouterStatusModel.getGuest5GStatus().getEnabledString().equals("1") && !"none".equalsIgnoreCase(mRouterStatusModel.getGuest5GStatus().getEncryption())) {
                            new ScorePasswordHelper().calculateGuestWifiPassword(scoreType, this, mRouterStatusModel.getGuest5GStatus());
                        } else {
                            new ScorePasswordHelper().calculateGuestWifiPassword(scoreType, this, null);
                        }
                    } else if (mRouterStatusModel.getSupports5GGuest() == 2) {
                        if (mRouterStatusModel.getGuest5G1Status() != null && mRouterStatusModel.getGuest5G1Status().getEnabledString().equals("1") &&  !"none".equalsIgnoreCase(mRouterStatusModel.getGuest5G1Status().getEncryption())) {
                            new ScorePasswordHelper().calculateGuestWifiPassword(scoreType, this, mRouterStatusModel.getGuest5G1Status());
                        } else {
                            new ScorePasswordHelper().calculateGuestWifiPassword(scoreType, this, null);
                        }
                    } else {
                        new ScorePasswordHelper().calculateGuestWifiPassword(scoreType, this, null);
                    }
                    break;
                case ST_GUEST_5G_2_PWD:
                    if (mRouterStatusModel.getGuest5GStatus() != null && mRouterStatusModel.getGuest5GStatus().getEnabledString().equals("1") && !"none".equalsIgnoreCase(mRouterStatusModel.getGuest5GStatus().getEncryption()) && mRouterStatusModel.getSupports5GGuest() == 2) {
                        new ScorePasswordHelper().calculateGuestWifiPassword(scoreType, this, mRouterStatusModel.getGuest5GStatus());
                    } else {
                        new ScorePasswordHelper().calculateGuestWifiPassword(scoreType, this, null);
                    }
                    break;
                case ST_GUEST_6G_PWD:
                    if (mRouterStatusModel.getGuest6GStatus() != null && mRouterStatusModel.getGuest6GStatus().getEnabledString().equals("1") && !"none".equalsIgnoreCase(mRouterStatusModel.getGuest6GStatus().getEncryption())) {
                        new ScorePasswordHelper().calculateGuestWifiPassword(scoreType, this, mRouterStatusModel.getGuest6GStatus());
                    } else {
                        new ScorePasswordHelper().calculateGuestWifiPassword(scoreType, this, null);
                    }
                    break;
                case ST_CIRCLE_ENABLED:
                    // The remaining toggle types pass the helper only the type and this object,
                    // plus the router model for Circle and push.
                    new ScorePasswordHelper().updateCircleEnableDisableStatus(scoreType, this, mRouterStatusModel);
                    break;
                case ST_PUSH_ENABLED:
                    new ScorePasswordHelper().updatePushEnableUpdate(scoreType, this, mRouterStatusModel);
                    break;
                case ST_REMOTE_MANAGEMENT:
                    new ScorePasswordHelper().updateRemoteEnableUpdate(scoreType, this);
                    break;
                case ST_GUEST_WIFI_ENABLED:
                    new ScorePasswordHelper().updateGuestWiFiEnableUpdate(scoreType, this);
                    break;
                case ST_GUEST_WIFI_5G_1_ENABLED:
                    new ScorePasswordHelper().updateGuestWiFi5g1EnableUpdate(scoreType, this);
                    break;
                case ST_GUEST_WIFI_5G_2_ENABLED:
                    new ScorePasswordHelper().updateGuestWiFi5g2EnableUpdate(scoreType, this);
                    break;
                case ST_GUEST_WIFI_6G_ENABLED:
                    new ScorePasswordHelper().updateGuestWiFi6gEnableUpdate(scoreType, this);
                    break;
            }
        }

        // The full table is read only after all the updates above, so the total includes any rows
        // the helpers just wrote.
        return calculateScoreAlgo(mRouterStatusModel, getDatabaseManager().getAllDataFromSecurityTabe());
    }

    /**
     * Sums the rows that count, then rescales so that the included weights add up to 99. Rows in
     * the NOT_INITIALIZE or NOT_INCLUDE state add neither weight nor score. Most types add their
     * stored score as it is. For the three armor counters the stored score is a count that is
     * taken off the weight, never going below 0. The upload flag on the router model is reset at
     * the start of each call.
     */
    public final float calculateScoreAlgo(@NonNull RouterStatusModel mRouterStatusModel, @NonNull List<SecurityScoreModel> tableResponseModelList) {

        NtgrLog.log(CLASS_NAME, "calculateScoreAlgo: size = " + tableResponseModelList.size());
        float score = 0;
        float weightTotal = 0;
        // Worked example: a row of weight 10 and score 10, plus ST_BLOCKED_THREATS with weight 20
        // and stored count 25, give 10 + (20 − 25 × 0.2) = 25 over a weight of 30, and 25 × 99 /
        // 30 = 82.5.
        final float maxScore = 99;
        float scoreTotal = 0;

        // Starts each run at the initialise upload state; the steps below may move it to disabled
        // or enabled.
        mRouterStatusModel.setScoreApplicableForCloud(ArmorUtils.UploadScoreType.UPLOAD_SCORE_INITIALISE.ordinal());

        for (int i = 0; i < tableResponseModelList.size(); i++) {
            String securityType = tableResponseModelList.get(i).getType();

            NtgrLog.log(CLASS_NAME, "calculateScoreAlgo: getType = " + securityType + " getState = " + tableResponseModelList.get(i).getState());

            // NOT_INITIALIZE is tested first, so only uninitialized rows can disable the upload,
            // while NOT_INCLUDE rows are simply skipped.
            if (tableResponseModelList.get(i).getState() != SecurityScoreInitialize.StateType.NOT_INITIALIZE.ordinal()) {
                if (tableResponseModelList.get(i).getState() != SecurityScoreInitialize.StateType.NOT_INCLUDE.ordinal()) {
                    float weight = tableResponseModelList.get(i).getWeight();
                    // Despite its name, scoreTotal holds only this row's value and is overwritten
                    // for every included row.
                    scoreTotal = (float) tableResponseModelList.get(i).getScore();
                    weightTotal = weightTotal + weight;

                    if (SecurityScoreInit.ScoreType.ST_BLOCKED_THREATS.name().equals(securityType)) {

                        // Each blocked threat costs a fifth of a point: weight 20 with 30 threats
                        // gives max(0, 20 − 6) = 14, and 100 or more threats give 0.
                        scoreTotal = (float) Math.max(0, weight - scoreTotal * 0.2);

                    } else if (SecurityScoreInit.ScoreType.ST_VULNERABLE_DEVICES.name().equals(securityType) || SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION.name().equals(securityType)) {

                        // Each device costs one full point: weight 15 with 4 devices gives 11, and
                        // 20 devices give 0.
                        scoreTotal = Math.max(0, weight - scoreTotal);
                    }
                    score = score + scoreTotal;

                    NtgrLog.log(CLASS_NAME, "calculateScoreAlgo : Security type = " + securityType + ", weight = " + weight + ", score = " + scoreTotal);
                }
            } else {
                // Any other uninitialized row disables the upload for this run, and nothing later
                // in the method turns it back on.
                if (SecurityScoreInit.ScoreType.ST_LATEST_FW.name().equals(securityType) || SecurityScoreInit.ScoreType.ST_CIRCLE_ENABLED.name().equals(securityType)) {
                    // uninitialized firmware or circle entries leave the upload type unchanged
                } else {
                    mRouterStatusModel.setScoreApplicableForCloud(ArmorUtils.UploadScoreType.UPLOAD_SCORE_DISABLED.ordinal());
                }
            }
        }

        NtgrLog.log(CLASS_NAME, "calculateScoreAlgo : Total score before weightAdjust " + score);
        // With no included weight the sum is left unscaled, which avoids dividing by zero.
        float weightAdjust = ((weightTotal != 0) ? maxScore / weightTotal : 1);
        score = score * weightAdjust;

        // The upload is enabled only when it was not disabled and the rounded score differs from
        // the last native score. An unchanged score leaves the flag at initialise.
        if (mRouterStatusModel.isScoreApplicableForCloud() != ArmorUtils.UploadScoreType.UPLOAD_SCORE_DISABLED.ordinal()) {
            if (localStorageModel.getLastNativeScore() != ArmorUtils.getRoundedScore(score)) {
                mRouterStatusModel.setScoreApplicableForCloud(ArmorUtils.UploadScoreType.UPLOAD_SCORE_ENABLED.ordinal());
            }
        }

        NtgrLog.log(CLASS_NAME, "calculateScoreAlgo : Score calculated and returned is " + score + ", total weight = " + weightTotal
                + ", weightAdjust(99 / weightTotal) = " + weightAdjust);
        return score;
    }

    /**
     * Sets the four armor rows from the subscription status and BD status in the router's base
     * response. Returns true only for subscription status 1 or 3 combined with BD status 1. A null
     * base response changes nothing and returns false.
     */
    public boolean checkArmor(@NonNull RouterStatusModel mRouterStatusModel) {
        BaseResponseModel responseModel = mRouterStatusModel.getBaseResponseModel();
        if (responseModel != null) {
            // Status 0 keeps armor, blocked threats, vulnerable devices and local protection
            // included at score 0, so they weigh against the total.
            if (responseModel.getSubscriptionStatus() == 0) {
                SecurityScoreInitialize.StateType scoreType = SecurityScoreInitialize.StateType.INCLUDE;
                disableSDKmethods(false, scoreType);
                updateTable(SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION, false, scoreType);

                return false;
            }else if (responseModel.getSubscriptionStatus() == 1
                    || responseModel.getSubscriptionStatus() == 3) {
                // the BD status decides whether the armor entries get their full weight
                if (responseModel.getBDStatus() == 1) {
                    // Armor, blocked threats and vulnerable devices get full weight through isMax,
                    // while local protection is scored from the unprotected device count instead
                    // of being forced to full weight.
                    SecurityScoreInitialize.StateType scoreType = SecurityScoreInitialize.StateType.INCLUDE;
                    disableSDKmethods(true, scoreType);
                    updateLocalProtectionScore(mRouterStatusModel, scoreType);

                    return true;
                } else {
                    // Any BD status other than 1 keeps all four rows included at score 0.
                    updateTable(SecurityScoreInit.ScoreType.ST_ARMOR_ENABLED, false, SecurityScoreInitialize.StateType.INCLUDE);
                    updateTable(SecurityScoreInit.ScoreType.ST_BLOCKED_THREATS, false, SecurityScoreInitialize.StateType.INCLUDE);
                    updateTable(SecurityScoreInit.ScoreType.ST_VULNERABLE_DEVICES, false, SecurityScoreInitialize.StateType.INCLUDE);
                    updateTable(SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION, false, SecurityScoreInitialize.StateType.INCLUDE);

                    return false;
                }
            }else {
                // Any subscription status other than 0, 1 or 3 excludes all four rows, dropping
                // them from both the sum and the weight.
                SecurityScoreInitialize.StateType scoreType = SecurityScoreInitialize.StateType.NOT_INCLUDE;
                disableSDKmethods(false, scoreType);
                updateTable(SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION, false, scoreType);
                return false;
            }
        }
        return false;
    }

    /**
     * The armor enabled row counts as 0, and the three counter rows become NOT_INITIALIZE, a state
     * that disables the score upload in calculateScoreAlgo.
     */
    public void armorNotActivateCase(){
        NtgrLog.log(CLASS_NAME, "armorNotActivateCase");
        updateTable(SecurityScoreInit.ScoreType.ST_ARMOR_ENABLED, false, SecurityScoreInitialize.StateType.INCLUDE);
        updateTable(SecurityScoreInit.ScoreType.ST_BLOCKED_THREATS, false, SecurityScoreInitialize.StateType.NOT_INITIALIZE);
        updateTable(SecurityScoreInit.ScoreType.ST_VULNERABLE_DEVICES, false, SecurityScoreInitialize.StateType.NOT_INITIALIZE);
        updateTable(SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION, false, SecurityScoreInitialize.StateType.NOT_INITIALIZE);
    }

    /**
     * Sets the armor enabled, blocked threats and vulnerable devices rows to the given state, with
     * score equal to the row weight when isMax is true and 0 otherwise. Local protection is left
     * to the caller.
     */
    public final void disableSDKmethods(boolean isMax, @NonNull SecurityScoreInitialize.StateType scoreType) {
        updateTable(SecurityScoreInit.ScoreType.ST_ARMOR_ENABLED, isMax, scoreType);
        updateTable(SecurityScoreInit.ScoreType.ST_BLOCKED_THREATS, isMax, scoreType);
        updateTable(SecurityScoreInit.ScoreType.ST_VULNERABLE_DEVICES, isMax, scoreType);
    }

    /**
     * The armor enabled row counts as 0, and the three counter rows are excluded rather than
     * uninitialized, so unlike armorNotActivateCase they do not disable the upload.
     */
    public void armorActivateAndDisabledCase(){
        NtgrLog.log(CLASS_NAME, "armorActivateAndDisabledCase");
        updateTable(SecurityScoreInit.ScoreType.ST_ARMOR_ENABLED, false, SecurityScoreInitialize.StateType.INCLUDE);
        updateTable(SecurityScoreInit.ScoreType.ST_BLOCKED_THREATS, false, SecurityScoreInitialize.StateType.NOT_INCLUDE);
        updateTable(SecurityScoreInit.ScoreType.ST_VULNERABLE_DEVICES, false, SecurityScoreInitialize.StateType.NOT_INCLUDE);
        updateTable(SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION, false, SecurityScoreInitialize.StateType.NOT_INCLUDE);
    }

    /**
     * Stores a score forced to either the row weight or 0, writing the same value to calScore. A
     * key with no stored row is ignored. Example: a row of weight 12 with isMax true is stored
     * with state, score and calScore 12.
     */
    @Override
    public void updateTable(@NonNull SecurityScoreInit.ScoreType key, boolean isMax, @NonNull SecurityScoreInitialize.StateType state) {
        NtgrLog.log(CLASS_NAME, "updateTable: key = "+key + " isMax = "+isMax + " state = "+state);
        SecurityScoreModel securityScoreModel = getDatabaseManager().getDataFromArmorTable(key.name());
        NtgrLog.log(CLASS_NAME, "updateTable: securityScoreModel = "+securityScoreModel);
        if (securityScoreModel != null) {
            double score = (isMax ? securityScoreModel.getWeight() : 0.0);
            // The check compares only state and score, so a row that already matches is not
            // rewritten even if its calScore differs.
            isDbchanged = isDataMismatchInTable(securityScoreModel, score, state);
            NtgrLog.log(CLASS_NAME, "updateTable: isDbchanged = "+isDbchanged);
            if (isDbchanged) {
                securityScoreModel.setState(state.ordinal());
                securityScoreModel.setScore(score);
                securityScoreModel.setCalScore(score);
                getDatabaseManager().updateTheSecurityTable(securityScoreModel);
            }
        }
    }

    /**
     * Moves an uninitialized row to NOT_INCLUDE at score 0, so it stops disabling the upload. Rows
     * in any other state are kept as they are.
     */
    @Override
    public void updateInCaseNonInitialize(@NonNull SecurityScoreInit.ScoreType scoreType) {
        if (getDatabaseManager() != null) {
            SecurityScoreModel securityScoreModel = getDatabaseManager().getDataFromArmorTable(scoreType.name());
            if (securityScoreModel != null && securityScoreModel.getState() == SecurityScoreInitialize.StateType.NOT_INITIALIZE.ordinal()) {
                updateTable(scoreType, false, SecurityScoreInitialize.StateType.NOT_INCLUDE);
            }
        }
    }

    /**
     * True when there is no row, when the state ordinal differs, or when the score differs under
     * exact double comparison. calScore is not compared.
     */
    @Override
    public boolean isDataMismatchInTable(@Nullable SecurityScoreModel securityScoreModelDb, double updatedScore, @NonNull SecurityScoreInitialize.StateType state) {
        return securityScoreModelDb == null || securityScoreModelDb.getState() != state.ordinal() || (updatedScore != securityScoreModelDb.getScore());
    }

    /**
     * Lets helpers store a score and a separate calScore. The write happens only when state or
     * score differ, so a changed calScore alone is not saved. When there is no database manager
     * the model object is still changed but nothing is written.
     */
    @Override
    public void updateArmorSdkData(@NonNull SecurityScoreModel securityScoreModel, double updatedScore, double calScore, @NonNull SecurityScoreInitialize.StateType state) {
        isDbchanged = isDataMismatchInTable(securityScoreModel, updatedScore, state);

        NtgrLog.log(CLASS_NAME, "updateArmorSdkData: securityScoreModel = "+securityScoreModel
                +" updatedScore = "+updatedScore
                +" calScore = "+calScore
                +" state = "+state
                +" isDbchanged = "+isDbchanged);
        if (isDbchanged) {
            securityScoreModel.setState(state.ordinal());
            securityScoreModel.setScore(updatedScore);
            securityScoreModel.setCalScore(calScore);
            if (getDatabaseManager() != null) {
                getDatabaseManager().updateTheSecurityTable(securityScoreModel);
            }
        }
    }

    /**
     * Fetches the shared instance on the first call and caches it, so later calls return the same
     * manager.
     */
    public final DatabaseManager getDatabaseManager() {
        if (databaseManager == null) {
            databaseManager = DatabaseManager.getInstance(appContext);
        }
        return databaseManager;
    }

    /**
     * Sets the given state on the in-memory local protection row, then passes that row and the
     * router's unprotected device count to the helper's calculateVulnerabilityScore. This method
     * writes nothing to the table itself, and if the row is missing the helper receives null.
     */
    public final void updateLocalProtectionScore(@NonNull RouterStatusModel mRouterStatusModel, @NonNull SecurityScoreInitialize.StateType scoreType) {
        NtgrLog.log(CLASS_NAME, "updateLocalProtectionScore ST_LOCAL_PROTECTION");
        SecurityScoreModel securityScoreModel = getDatabaseManager().getDataFromArmorTable(SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION.name());
        int unProtectedDeviceCount = mRouterStatusModel.getLocalProtection();
        if (securityScoreModel != null) {
            securityScoreModel.setState(scoreType.ordinal());
        }
        NtgrLog.log(CLASS_NAME, "updateLocalProtectionScore ST_LOCAL_PROTECTION  unProtectedDeviceCount = "+unProtectedDeviceCount);
        NtgrLog.log(CLASS_NAME, "updateLocalProtectionScore securityScoreModel  = "+securityScoreModel);
        new ScoreArmorHelper().calculateVulnerabilityScore(this,unProtectedDeviceCount,securityScoreModel);
    }
}
