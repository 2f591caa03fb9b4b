/*
 * Static checks on the signed-in CAM user: MFA state, email and first name. Each is read fresh
 * from CamWrapper and is false when no user info exists. The class also tells whether
 * serial-number user details mark the user as a non-owner, and resets some state when the session
 * token expires.
 */
package com.torvilor.netgearup.core.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.cam.UserDetailsBySerialNo;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.nhora.cam.CamWrapper;

/**
 * Collection of utility methods for getting various CAM information
 */
public final class CAMGetterHelper {

    public static final String CLASS_NAME = "CAMGetterHelper";

    /**
     * Returns true when the CAM user info has an MFA state of "NA"
     */
    public static boolean isMFAStateSafe() {
        NtgrLogger.ntgrLog(CLASS_NAME, "isMFAStateSafe");
        if (CamWrapper.get().getCAM().getUserInfo() != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "isMFAStateSafe() : getMfa = "
                    + CamWrapper.get().getCAM().getUserInfo().getMfa());
            NtgrLogger.ntgrLog(CLASS_NAME, "isMFAStateSafe() : getMfaState = "
                    + CamWrapper.get().getCAM().getUserInfo().getMfaState());
            // An empty MFA state, or anything other than NA in any letter case, returns false; for
            // example "na" passes and "ON" fails.
            if (TextUtils.isEmpty(CamWrapper.get().getCAM().getUserInfo().getMfaState())
                    || !CamWrapper.get().getCAM().getUserInfo().getMfaState().equalsIgnoreCase("NA")) {
                NtgrLogger.ntgrLog(CLASS_NAME, "isMFAStateSafe : getMfa or getMfaState is not satisfying the condition");
                return false;
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "isMFAStateSafe : CamWrapper.get().getCAM().getUserInfo() is null");
            return false;
        }
        return true;
    }

    /**
     * If SSO email is valid
     */
    public static boolean isCAMEmailSafe() {
        NtgrLogger.ntgrLog(CLASS_NAME, "isCAMEmailSafe");
        if (CamWrapper.get().getCAM().getUserInfo() != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "isCAMEmailSafe : SSO email = "
                    + CamWrapper.get().getCAM().getUserInfo().getEmail());
            // True only when the email is non-empty.
            return !TextUtils.isEmpty(CamWrapper.get().getCAM().getUserInfo().getEmail());
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "isCAMEmailSafe : getUserInfo is null");
        return false;
    }

    /**
     * If SSO first name is valid
     */
    public static boolean isCAMUserFirstNameSafe() {
        NtgrLogger.ntgrLog(CLASS_NAME, "isCAMUserFirstNameSafe");
        if (CamWrapper.get().getCAM().getUserInfo() != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "isCAMUserFirstNameSafe : SSO first name = "
                    + CamWrapper.get().getCAM().getUserInfo().getFirstName());
            // True only when the first name is non-empty.
            return !TextUtils.isEmpty(CamWrapper.get().getCAM().getUserInfo().getFirstName());
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "isCAMUserFirstNameSafe : getUserInfo is null");
        return false;
    }


    /**
     * True only when the whole chain is present and isOwner is false; a null at any link returns
     * false rather than counting as a mismatch.
     */
    public static boolean isSsoMismatch(@Nullable UserDetailsBySerialNo user ) {
        return user != null
                && user.getMeta() != null
                && user.getMeta().getData() != null
                && ( !user.getMeta().getData().isOwner() );
    }

    /**
     * Clears the Optimizely user id and stores -1 as the armor status on the given model.
     */
    public static void resetDataOnSessionTokenExpire(@NonNull RouterStatusModel model) {
        OptimizelyHelper.resetUserID();
        model.setArmorCurrentStatus(-1);
    }
}
