package com.torvilor.netgearup.core.utils.armormodule.updatescore;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.Validator;
import com.torvilor.netgearup.core.utils.armormodule.SecurityScoreInitialize;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;

/**
 * Scores password, Circle, firmware, push and guest-enable rows of the security table.
 */
public class ScorePasswordHelper {
    /**
     * A strong password needs at least 8 characters with at least one upper case letter, one lower
     * case letter, one digit and one symbol from the listed set.
     */
    public static final String REGEX_FOR_PASSWORD = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[()+,:.`\";{|}~/_#?!@$%^&'\\[\\]\\\\=*<>-]).{8,}$";
    public static final String CLASS_NAME =  "ScorePasswordHelper";

    /**
     * calculate the wifi key(password) status from GET_WIFI_SETTINGS Json
     * calculated response of the wifi key(password) status through check pwd matches with regex check
     *
     * @param updateTableInterface the {@link UpdateTableInterface} reference.
     * @param key                  wifi key(password).
     */
    public void calculateWifiPassword(SecurityScoreInit.ScoreType scoreType, @NonNull UpdateTableInterface updateTableInterface, String key) {
        // An empty or null key excludes the row rather than marking it insecure.
        if (!TextUtils.isEmpty(key)) {
            updateTableInterface.updateTable(scoreType, Validator.doesMatchRegex(REGEX_FOR_PASSWORD, key), SecurityScoreInitialize.StateType.INCLUDE);
        } else {
            updateTableInterface.updateTable(scoreType, false, SecurityScoreInitialize.StateType.NOT_INCLUDE);
        }
    }

    /**
     * calculate the guest-wifi key(password) status from GET_GUEST_ACCESS Json
     * calculated response of the guest-wifi key(password) status through check pwd matches with regex check
     *
     * @param updateTableInterface the {@link UpdateTableInterface} reference.
     * @param guestStatus          reference of {@link GuestStatus} from GET_GUEST_ACCESS parsed data
     */
    public void calculateGuestWifiPassword(SecurityScoreInit.ScoreType scoreType, @NonNull UpdateTableInterface updateTableInterface, @Nullable GuestStatus guestStatus) {
        if (guestStatus != null && guestStatus.getEncryption() != null
                && !guestStatus.getEncryption().equalsIgnoreCase("none")) {
            if (!TextUtils.isEmpty(guestStatus.getKey())) {
                updateTableInterface.updateTable(scoreType, Validator.doesMatchRegex(REGEX_FOR_PASSWORD, guestStatus.getKey()), SecurityScoreInitialize.StateType.INCLUDE);
            } else {
                // An encrypted guest network with an empty key is still included and counts as
                // not secure.
                updateTableInterface.updateTable(scoreType, false, SecurityScoreInitialize.StateType.INCLUDE);
            }
        } else {
            // No guest status, no encryption value or an open network ("none", no password to
            // judge): the row is excluded.
            updateTableInterface.updateTable(scoreType, false, SecurityScoreInitialize.StateType.NOT_INCLUDE);
        }
    }

    /**
     * calculate the Circle Enable Disable Status from Parsed data
     * Circle Enable status has 3 case in device side -1 not capable case | 0 capable but disable case | 1 capable and enable case
     *
     * @param updateTableInterface the {@link UpdateTableInterface} reference.
     * @param routerStatusModel    reference of {@link RouterStatusModel} parsed data
     */
    public void updateCircleEnableDisableStatus(SecurityScoreInit.ScoreType scoreType, @NonNull UpdateTableInterface updateTableInterface, @NonNull RouterStatusModel routerStatusModel) {
        // -1 means not capable, so the row is excluded; any value other than -1, 0 or 1 leaves the
        // row unchanged.
        switch (routerStatusModel.getFeatureList().circleEnableStatus) {
            case 0:
                updateTableInterface.updateTable(scoreType, false, SecurityScoreInitialize.StateType.INCLUDE);
                break;
            case 1:
                updateTableInterface.updateTable(scoreType, true, SecurityScoreInitialize.StateType.INCLUDE);
                break;
            case -1:
                updateTableInterface.updateTable(scoreType, false, SecurityScoreInitialize.StateType.NOT_INCLUDE);
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "updateCircleEnableDisableStatus: default case called, no action available.");
                break;
        }
    }

    /**
     * Calculation for firmware Update according to the Response code of API
     * For Firmware Nighthawk and Orbi is two different API.
     * Both have the separate Check for Response code Cases.
     *
     * @param routerStatusModel {@link RouterStatusModel} Model class for response Status
     * @param context           Reference of Application Context
     * @param scoreType         {@link SecurityScoreInit.ScoreType} Reference of Scoring
     * @param updateTableInterface {@link UpdateTableInterface} reference of the table
     */
    public void updateFWUpdate(@NonNull Context context, @NonNull SecurityScoreInit.ScoreType scoreType, @NonNull UpdateTableInterface updateTableInterface,
                               @NonNull RouterStatusModel routerStatusModel) {
        // Nighthawk and Orbi read separate stored response codes; other products leave the
        // firmware row untouched.
        if (ProductTypeUtils.isNighthawk()) {
            // A success code may arrive padded as "000" or plain as "0", so both forms are
            // accepted.
            if (UpdateScoreFactory.getInstance(context).getNhFWResponseCode().equals("000") ||
                    UpdateScoreFactory.getInstance(context).getNhFWResponseCode().equals("0")) {

                // Secure only when no element of the firmware array reports an update.
                updateTableInterface.updateTable(scoreType, !routerStatusModel.isFirmwareUpdateAvailableEntireArray(), SecurityScoreInitialize.StateType.INCLUDE);

            } else if ( routerStatusModel.isFirmwareUpdateAvailableEntireArray()) {
                updateTableInterface.updateTable(scoreType, false, SecurityScoreInitialize.StateType.INCLUDE);

            } else {
                updateTableInterface.updateInCaseNonInitialize(scoreType);
            }
        } else if (ProductTypeUtils.isOrbi()) {

            if (UpdateScoreFactory.getInstance(context).getOrbiFWResponseCode().equals("000") ||
                    UpdateScoreFactory.getInstance(context).getOrbiFWResponseCode().equals("0")) {

                updateTableInterface.updateTable(scoreType, !routerStatusModel.isFirmwareUpdateAvailableEntireArray(), SecurityScoreInitialize.StateType.INCLUDE);


            } else if ((UpdateScoreFactory.getInstance(context).getOrbiFWResponseCode().equals("001") ||
                    UpdateScoreFactory.getInstance(context).getOrbiFWResponseCode().equals("1")) && routerStatusModel.isFirmwareUpdateAvailableFirstElement()) {

                updateTableInterface.updateTable(scoreType, false, SecurityScoreInitialize.StateType.INCLUDE);


            } else {
                updateTableInterface.updateInCaseNonInitialize(scoreType);
            }
        } else {
            // nothing need to do.
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    /**
     * update the Push Enable Disable Status from the parsed router status
     *
     * @param routerStatusModel    reference of {@link RouterStatusModel} parsed data
     * @param updateTableInterface the {@link UpdateTableInterface} reference.
     */
    public void updatePushEnableUpdate(@NonNull SecurityScoreInit.ScoreType scoreType, @NonNull UpdateTableInterface updateTableInterface, @NonNull RouterStatusModel routerStatusModel) {
        updateTableInterface.updateTable(scoreType, routerStatusModel.isPushEnable(), SecurityScoreInitialize.StateType.INCLUDE);
    }

    /**
     * mark the Remote management score type as not included
     *
     * @param updateTableInterface the {@link UpdateTableInterface} reference.
     */
    public void updateRemoteEnableUpdate(@NonNull SecurityScoreInit.ScoreType scoreType, @NonNull UpdateTableInterface updateTableInterface) {
        // Remote management is always excluded from the score, as are the guest Wi-Fi enable rows
        // below.
        updateTableInterface.updateTable(scoreType, false, SecurityScoreInitialize.StateType.NOT_INCLUDE);
    }

    /**
     * mark the Guest Wifi Enable score type as not included
     *
     * @param updateTableInterface the {@link UpdateTableInterface} reference.
     */
    public void updateGuestWiFiEnableUpdate(@NonNull SecurityScoreInit.ScoreType scoreType, @NonNull UpdateTableInterface updateTableInterface) {
        updateTableInterface.updateTable(scoreType, false, SecurityScoreInitialize.StateType.NOT_INCLUDE);
    }

    /**
     * mark the Guest Wifi-5G-1 Enable score type as not included
     *
     * @param updateTableInterface the {@link UpdateTableInterface} reference.
     */
    public void updateGuestWiFi5g1EnableUpdate(@NonNull SecurityScoreInit.ScoreType scoreType, @NonNull UpdateTableInterface updateTableInterface) {
        updateTableInterface.updateTable(scoreType, false, SecurityScoreInitialize.StateType.NOT_INCLUDE);
    }

    /**
     * mark the Guest Wifi-5G-2 Enable score type as not included
     *
     * @param updateTableInterface the {@link UpdateTableInterface} reference.
     */
    public void updateGuestWiFi5g2EnableUpdate(@NonNull SecurityScoreInit.ScoreType scoreType, @NonNull UpdateTableInterface updateTableInterface) {
        updateTableInterface.updateTable(scoreType, false, SecurityScoreInitialize.StateType.NOT_INCLUDE);
    }

    /**
     * mark the Guest Wifi-6G Enable score type as not included
     *
     * @param updateTableInterface the {@link UpdateTableInterface} reference.
     */
    public void updateGuestWiFi6gEnableUpdate(@NonNull SecurityScoreInit.ScoreType scoreType, @NonNull UpdateTableInterface updateTableInterface) {
        updateTableInterface.updateTable(scoreType, false, SecurityScoreInitialize.StateType.NOT_INCLUDE);
    }
}
