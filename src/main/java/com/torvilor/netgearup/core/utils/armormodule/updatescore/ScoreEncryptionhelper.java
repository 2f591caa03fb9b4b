package com.torvilor.netgearup.core.utils.armormodule.updatescore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.utils.armormodule.SecurityScoreInitialize;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;

/**
 * Scores Wi-Fi and guest encryption rows; a missing band or guest status excludes the row instead
 * of failing it.
 */
public class ScoreEncryptionhelper {

    /**
     * calculate the wifi encryption status from GET_WIFI_SETTINGS Json
     * calculated response of the wifi encryption status to calculateSecurityScoreTable
     *
     * @param updateTableInterface the {@link UpdateTableInterface} reference.
     * @param bandStatus           reference of {@link BandStatus} from GET_WIFI_SETTINGS parsed data
     */
    public void calculateWifiEncryption(SecurityScoreInit.ScoreType scoreType, @NonNull UpdateTableInterface updateTableInterface, @Nullable BandStatus bandStatus) {
        if (bandStatus != null && bandStatus.getPaEncryptionModes() != null) {
            // Only the literal mode "none" (in any case) counts as unencrypted; every other
            // string, including an empty one, counts as secure.
            updateTableInterface.updateTable(scoreType, !bandStatus.getPaEncryptionModes().equalsIgnoreCase("none"), SecurityScoreInitialize.StateType.INCLUDE);
        } else {
            updateTableInterface.updateTable(scoreType, false, SecurityScoreInitialize.StateType.NOT_INCLUDE);
        }
    }

    /**
     * calculate the guest wifi encryption status from GET_GUEST_ACCESS Json
     * calculated response of the guest wifi encryption status to calculateSecurityScoreTable
     *
     * @param updateTableInterface the {@link UpdateTableInterface} reference.
     * @param guestStatus          reference of {@link GuestStatus} from GET_GUEST_ACCESS parsed data
     */
    public void calculateGuestEncryption(SecurityScoreInit.ScoreType scoreType, @NonNull UpdateTableInterface updateTableInterface, @Nullable GuestStatus guestStatus) {
        if (guestStatus != null && guestStatus.getEncryption() != null) {
            // As with the band check, a guest status with no encryption value excludes the row.
            updateTableInterface.updateTable(scoreType, !guestStatus.getEncryption().equalsIgnoreCase("none"), SecurityScoreInitialize.StateType.INCLUDE);
        } else {
            updateTableInterface.updateTable(scoreType, false, SecurityScoreInitialize.StateType.NOT_INCLUDE);
        }
    }
}
