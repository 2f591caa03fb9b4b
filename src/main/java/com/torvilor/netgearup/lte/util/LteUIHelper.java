package com.torvilor.netgearup.lte.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;

/**
 * Helper class containing LTE UI related functions like the signal icon getter,
 * dashboard connection icons, SIM checks, PIN/PUK error messages and the
 * LTE firmware version.
 */
public class LteUIHelper {

    public static final String CLASS_NAME = "LteUIHelper";

    /**
     * Bounds for a PIN length, 4 to 8 characters.
     */
    public static final int MIN_PIN_RANGE = 4;
    public static final int MAX_PIN_RANGE = 8;
    public static final String SIGNAL_STRENGTH_0 = "0";
    public static final String SIGNAL_STRENGTH_1 = "1";
    public static final String SIGNAL_STRENGTH_2 = "2";
    public static final String SIGNAL_STRENGTH_3 = "3";
    public static final String SIGNAL_STRENGTH_4 = "4";
    public static final String SIGNAL_STRENGTH_5 = "5";

    /**
     * Value meaning no packet-switched service.
     */
    public static final String PS_SERVICE_NONE = "NONE";

    /**
     * values of the current internet type
     */
    public static final String CURRENT_INTERNET_TYPE_NONE = "0";
    public static final String CURRENT_INTERNET_TYPE_ETHERNET = "1";
    public static final String CURRENT_INTERNET_TYPE_LTE = "2";

    /**
     * WAN access modes as reported by the router; Failover is the only mode checked here and turns
     * on both dashboard icons.
     */
    public static final String FAILOVER = "Failover";
    public static final String ETH_ONLY = "WAN1_Only";
    public static final String LTE_ONLY = "WAN2_Only";

    /**
     * Every member is static; a call to the constructor always throws, so the class is used only
     * through its static methods.
     */
    public LteUIHelper() {
        throw new UnsupportedOperationException();
    }


    /**
     * UI related functions start from here
     **/


    /**
     * getSignalIcon() - get the Signal Bars according to signal strength
     *
     * @param context          - Context
     * @param routerStatusModel - RouterStatusModel
     * @return - Drawable image
     */
    @NonNull
    public static Drawable getSignalIcon(@NonNull Context context, @NonNull RouterStatusModel routerStatusModel) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getSignalIcon");
        Drawable drawable;
        // The bar value is compared as a string, so "0" to "5" pick a bar count and anything else,
        // including an empty or padded string, falls to the no-signal icon.
        switch (routerStatusModel.getSignalStrengthBar()) {
            case SIGNAL_STRENGTH_1:
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_bar1, context.getTheme());
                break;

            case SIGNAL_STRENGTH_2:
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_bar2, context.getTheme());
                break;

            case SIGNAL_STRENGTH_3:
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_bar3, context.getTheme());
                break;

            case SIGNAL_STRENGTH_4:
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_bar4, context.getTheme());
                break;

            case SIGNAL_STRENGTH_5:
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_bar5, context.getTheme());
                break;

            case SIGNAL_STRENGTH_0:
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_bar0, context.getTheme());
                break;

            // Covers every value outside "0".."5"; the method still returns whatever
            // ResourcesCompat gives for that resource.
            default:
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_bar_no_signal, context.getTheme());
                break;
        }

        return drawable;
    }

    /**
     * Nothing changes when isSuccess is false, so the icons keep their previous state after a
     * failed status read.
     */
    public static void updateLteIconDashboard(boolean isSuccess , @NonNull RouterStatusModel routerStatusModel, @NonNull Context context , @NonNull ImageView connectionTypeEth, @NonNull ImageView connectionTypeLte) {
        NtgrLogger.ntgrLog(CLASS_NAME, "current Internet Type");
        if (isSuccess) {
            // Maps the router's type string to a local code: "0" to 0, "1" to 2, "2" to 3; an
            // unknown string leaves -1 and takes the default branch, as does "0".
            int type = -1;
            switch (routerStatusModel.getCurrentInternetType()) {
                case CURRENT_INTERNET_TYPE_NONE:
                    type = 0;
                    break;
                case CURRENT_INTERNET_TYPE_ETHERNET:
                    type = 2;
                    break;
                case CURRENT_INTERNET_TYPE_LTE:
                    type = 3;
                    break;

            }
            // Each branch below shows the active link's icon and hides the other icon unless the
            // WAN access mode is Failover.
            switch (type) {
                case 2://ethernet
                    connectionTypeEth.setVisibility(View.VISIBLE);
                    connectionTypeEth.setColorFilter(context.getResources().getColor(R.color.white));
                    // equals is called on getWanAccessType(), so that value must not be null here.
                    if (routerStatusModel.getWanAccessType().equals(FAILOVER)) {
                        connectionTypeLte.setVisibility(View.VISIBLE);
                    } else {
                        connectionTypeLte.setVisibility(View.GONE);
                    }

                    break;
                case 3:
                    //LTE
                    connectionTypeLte.setVisibility(View.VISIBLE);
                    if (routerStatusModel.getWanAccessType().equals(FAILOVER)) {
                        connectionTypeEth.setVisibility(View.VISIBLE);
                        // In failover over LTE the Ethernet icon gets the wired drawable set
                        // explicitly, while the Ethernet branch keeps whatever drawable it already
                        // has.
                        connectionTypeEth.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.connected_device_wired, context.getTheme()));
                        connectionTypeEth.setColorFilter(context.getResources().getColor(R.color.white));
                    } else {
                        connectionTypeEth.setVisibility(View.INVISIBLE);
                    }

                    break;

                default:
                    System.out.println("QAZXSW 3");
                    // INVISIBLE keeps the Ethernet icon's layout space, GONE removes the LTE
                    // icon's space.
                    connectionTypeEth.setVisibility(View.INVISIBLE);
                    connectionTypeLte.setVisibility(View.GONE);
                    break;
            }
        }


    }

    /**
     * isUSCSim() - checks whether it is USC sim or not based on MCC and MNC
     *
     * @param mcc - MCC of SIM card
     * @param mnc - MNC of SIM card
     * @return - flag for USC SIM or not
     */
    public static boolean isUSCSim(@NonNull String mcc, @NonNull String mnc) {

        NtgrLogger.ntgrLog(CLASS_NAME, "isUSCSim");
        /* MCC-310 && MNC-730 for USC */
        return (mcc.equals("310") && mnc.equals("730")) ||
                (mcc.equals("311") && mnc.equals("220")) ||
                (mcc.equals("311") && mnc.equals("580"));
    }

    /**
     * getPINPUKErrorMessage() - preparing the error messages to needed parts
     *
     * @param remainingCount     - number of remaining attempts
     * @param incorrectPINPUKStr - when empty, only the attempts message is returned
     * @param context            - Context
     * @param isPIN              - PIN or PUK
     * @return - String - message
     */
    @NonNull
    public static String getPINPUKErrorMessage(int remainingCount, @NonNull String incorrectPINPUKStr, @NonNull Context context, boolean isPIN) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getPINPUKErrorMessage");
        // An empty or null string gives only the attempts text; otherwise the PIN or PUK error
        // text comes first. Both use the same attempts string resource with remainingCount as its
        // argument.
        if (TextUtils.isEmpty(incorrectPINPUKStr)) {
            return context.getString(R.string.sim_pin_attempts, remainingCount);
        } else if (isPIN) {
            return context.getString(R.string.incorrect_sim_pin_error) + context.getString(R.string.sim_pin_attempts, remainingCount);
        } else {
            return context.getString(R.string.incorrect_sim_puk_error) + context.getString(R.string.sim_pin_attempts, remainingCount);
        }
    }

    /**
     * getLteFwVersion() - get LTE Firmware version
     *
     * @param routerStatusModel - RouterStatusModel of the device
     * @return - String LTE Firmware version
     */
    @NonNull
    public static String getLteFwVersion(@NonNull RouterStatusModel routerStatusModel) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getLteFwVersion");
        // Prefixes "v" to the modem software version, for example "1.2" becomes "v1.2"; without
        // broadband info the result is an empty string.
        return (routerStatusModel.getBroadbandInfo() != null) ? "v".concat(routerStatusModel.getBroadbandInfo().getNewModemSWVersion()) : "";
    }
}
