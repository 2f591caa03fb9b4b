/*
 * Builds the default table of security score criteria and supplies priority values for them. The
 * constructor fills securityScoreModels with thirty SecurityScoreModel entries, one per ScoreType
 * name. Each entry gets a weight, a starting StateType ordinal, an increase and a decrease message
 * read from the Context's string resources, and a priority; getScoreList hands the list out. The
 * static getPriority maps some type names to priority constants, and updatePriorityForOlderUsers
 * applies those values to stored models and writes each changed one through DatabaseManager. The
 * getNew... methods rebuild single guest Wi-Fi entries like the constructor's, which is why the
 * Context is kept.
 */
package com.torvilor.netgearup.core.utils.armormodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit.ScoreType;

import java.util.ArrayList;
import java.util.List;

public class SecurityScoreInitialize
{
    public static final String CLASS_NAME = "SecurityScoreInitialize";

    /**
     * Filled only by the constructor; getScoreList returns this same object, so every caller
     * shares it.
     */
    @NonNull
    public List<SecurityScoreModel> securityScoreModels = new ArrayList<>();
    /**
     * Priority constants passed to SecurityScoreModel. The twenty-five constants below 100 cover
     * each value from 1 to 25 exactly once.
     */
    public static final int REMOTE_PRIORITY = 1;
    public static final int GUESTWIFI_PRIORITY = 2;
    public static final int NOTIFICATION_PRIORITY = 3;
    public static final int ARMOR_ENABLE_PRIORITY = 10;
    /**
     * Used as the priority of the ST_LOCAL_PROTECTION entry, both in the constructor and in
     * getPriority.
     */
    public static final int UNPROTECTED_DEVICE = 11;
    public static final int TWO_STEP_VERIFICATION = 12;
    public static final int GUEST_WIFI_PASSWORD_STRENGTH_24G = 13;
    public static final int GUEST_WIFI_PASSWORD_STRENGTH_5G = 14;
    public static final int GUEST_WIFI_PASSWORD_STRENGTH_51G = 15;
    public static final int WIFI_PASSWORD_STRENGTH_24G = 16;
    public static final int WIFI_PASSWORD_STRENGTH_5G = 17;
    public static final int WIFI_PASSWORD_STRENGTH_51G = 18;
    public static final int ADMIN_PASSWORD_STRENGTH = 19;
    public static final int FIRMWARE_UPDATE = 20;
    public static final int CIRCLE_ENABLE_PRIORITY = 21;

    /**
     * getPriority returns 0 for the two types that use these priorities, so
     * updatePriorityForOlderUsers leaves those models unchanged.
     */
    public static final int BLOCK_THREAT_PRIORITY = 100;
    public static final int VULNURABILITY_PRIORITY = 101;
    /**
     * The eight encryption entries take priorities 4 to 9, 22 and 23, none of which getPriority
     * returns.
     */
    public static final int PASSWORD_PROTECTECTED_WIFI_24G = 7;
    public static final int PASSWORD_PROTECTECTED_WIFI_5G = 8;
    public static final int PASSWORD_PROTECTECTED_WIFI_51G = 9;
    public static final int PASSWORD_PROTECTECTED_GUEST_WIFI_24G = 4;
    public static final int PASSWORD_PROTECTECTED_GUEST_WIFI_5G = 5;
    public static final int PASSWORD_PROTECTECTED_GUEST_WIFI_51G = 6;
    public static final int PASSWORD_PROTECTECTED_WIFI_6G = 22;
    public static final int PASSWORD_PROTECTECTED_GUEST_WIFI_6G = 23;
    public static final int WIFI_PASSWORD_STRENGTH_6G = 24;
    public static final int GUEST_WIFI_PASSWORD_STRENGTH_6G = 25;

    /**
     * Across the thirty constructor entries the weights add up to 160. WEIGHT_0 is used only by
     * the five remote-management and guest-network-enabled entries and by the getNew... methods.
     */
    public static final int WEIGHT_2 = 2;
    public static final int WEIGHT_5 = 5;
    public static final int WEIGHT_15 = 15;
    public static final int WEIGHT_16 = 16;
    public static final int WEIGHT_0 = 0;

    /**
     * Kept so the getNew... methods can read string resources after construction.
     */
    public Context context;

    /**
     * Passed to SecurityScoreModel as an ordinal: NOT_INITIALIZE is 0, INCLUDE 1 and NOT_INCLUDE
     * 2. Reordering these constants changes the integers handed over.
     */
    public enum StateType {
        NOT_INITIALIZE,
        INCLUDE,
        NOT_INCLUDE
    }

    public SecurityScoreInitialize(@NonNull Context context)
    {
        this.context = context;

        // Each entry passes, in order: type name, weight, 0, state ordinal, increase string,
        // decrease string, priority and 0. The order of entries here is the order getScoreList
        // returns.
        securityScoreModels.clear();
        // Armor carries the largest weight, 16, and the next three entries carry 15 each.
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_ARMOR_ENABLED.name(), WEIGHT_16, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.armor_incr), context.getResources().getString(R.string.armor_decr), ARMOR_ENABLE_PRIORITY, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_LOCAL_PROTECTION.name(), WEIGHT_15, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.local_prtec_incr), context.getResources().getString(R.string.local_prot_decr), UNPROTECTED_DEVICE, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_BLOCKED_THREATS.name(), WEIGHT_15, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.block_url_incr), context.getResources().getString(R.string.block_url_decr), BLOCK_THREAT_PRIORITY, 0));
        // ST_LOCAL_PROTECTION, ST_BLOCKED_THREATS and ST_VULNERABLE_DEVICES are the three types
        // that ScoreLogViewResultantString compares in reverse.
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_VULNERABLE_DEVICES.name(), WEIGHT_15, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.vuluner_incr), context.getResources().getString(R.string.vuluner_decr), VULNURABILITY_PRIORITY, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_LATEST_FW.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.lf_incr), context.getResources().getString(R.string.lf_decr), FIRMWARE_UPDATE, 0));
        // The four main-network encryption entries share the wifi_prot strings and the four guest
        // ones share the wifi_guest strings, so within each group the entries differ only by type
        // and priority.
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_WIFI_2_4_G_ENCR.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.wifi_prot_incr), context.getResources().getString(R.string.wifi_prot_decr), PASSWORD_PROTECTECTED_WIFI_24G, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_WIFI_5G_1_ENCR.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.wifi_prot_incr), context.getResources().getString(R.string.wifi_prot_decr), PASSWORD_PROTECTECTED_WIFI_5G, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_WIFI_5G_2_ENCR.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.wifi_prot_incr), context.getResources().getString(R.string.wifi_prot_decr), PASSWORD_PROTECTECTED_WIFI_51G, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_WIFI_6G_ENCR.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.wifi_prot_incr), context.getResources().getString(R.string.wifi_prot_decr), PASSWORD_PROTECTECTED_WIFI_6G, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_GUEST_2_4_G_ENCR.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.wifi_guest_incr), context.getResources().getString(R.string.wifi_guest_decr), PASSWORD_PROTECTECTED_GUEST_WIFI_24G, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_GUEST_5G_1_ENCR.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.wifi_guest_incr), context.getResources().getString(R.string.wifi_guest_decr), PASSWORD_PROTECTECTED_GUEST_WIFI_5G, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_GUEST_5G_2_ENCR.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.wifi_guest_incr), context.getResources().getString(R.string.wifi_guest_decr), PASSWORD_PROTECTECTED_GUEST_WIFI_51G, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_GUEST_6G_ENCR.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.wifi_guest_incr), context.getResources().getString(R.string.wifi_guest_decr), PASSWORD_PROTECTECTED_GUEST_WIFI_6G, 0));
        // The eight password-strength entries follow the same sharing: one string pair for main
        // networks and the guest pair for guest networks.
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_WIFI_2_4_G_PWD.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.strng_wifi_password_incr), context.getResources().getString(R.string.strength_wifi_password_decr), WIFI_PASSWORD_STRENGTH_24G, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_WIFI_5G_1_PWD.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.strng_wifi_password_incr), context.getResources().getString(R.string.strength_wifi_password_decr), WIFI_PASSWORD_STRENGTH_5G, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_WIFI_5G_2_PWD.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.strng_wifi_password_incr), context.getResources().getString(R.string.strength_wifi_password_decr), WIFI_PASSWORD_STRENGTH_51G, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_WIFI_6G_PWD.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.strng_wifi_password_incr), context.getResources().getString(R.string.strength_wifi_password_decr), WIFI_PASSWORD_STRENGTH_6G, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_GUEST_2_4_G_PWD.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.guest_incr), context.getResources().getString(R.string.guest_decr), GUEST_WIFI_PASSWORD_STRENGTH_24G, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_GUEST_5G_1_PWD.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.guest_incr), context.getResources().getString(R.string.guest_decr), GUEST_WIFI_PASSWORD_STRENGTH_5G, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_GUEST_5G_2_PWD.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.guest_incr), context.getResources().getString(R.string.guest_decr), GUEST_WIFI_PASSWORD_STRENGTH_51G, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_GUEST_6G_PWD.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.guest_incr), context.getResources().getString(R.string.guest_decr), GUEST_WIFI_PASSWORD_STRENGTH_6G, 0));
        // ST_ADMIN_PWD here and ST_2FA_ENABLED below are the only entries that start as
        // NOT_INCLUDE; all the others start as NOT_INITIALIZE.
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_ADMIN_PWD.name(), WEIGHT_5, 0, StateType.NOT_INCLUDE.ordinal(),
                context.getResources().getString(R.string.admin_incr), context.getResources().getString(R.string.admin_decr), ADMIN_PASSWORD_STRENGTH, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_CIRCLE_ENABLED.name(), WEIGHT_2, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.parental_incr), context.getResources().getString(R.string.parental_decr), CIRCLE_ENABLE_PRIORITY, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_PUSH_ENABLED.name(), WEIGHT_5, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.noti_incr), context.getResources().getString(R.string.noti_decr), NOTIFICATION_PRIORITY, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_2FA_ENABLED.name(), WEIGHT_2, 0, StateType.NOT_INCLUDE.ordinal(),
                context.getResources().getString(R.string.two_step_incr), context.getResources().getString(R.string.two_step_decr), TWO_STEP_VERIFICATION, 0));

        // All five zero-weight entries reuse the app_remote strings. The three per-band guest
        // network entries pass a literal priority of 1, the same value as REMOTE_PRIORITY.
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_REMOTE_MANAGEMENT.name(), WEIGHT_0, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.app_remote_incr), context.getResources().getString(R.string.app_rmote_decr), REMOTE_PRIORITY, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_GUEST_WIFI_ENABLED.name(), WEIGHT_0, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.app_remote_incr), context.getResources().getString(R.string.app_rmote_decr), GUESTWIFI_PRIORITY, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_GUEST_WIFI_5G_1_ENABLED.name(), WEIGHT_0, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.app_remote_incr), context.getResources().getString(R.string.app_rmote_decr), 1, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_GUEST_WIFI_5G_2_ENABLED.name(), WEIGHT_0, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.app_remote_incr), context.getResources().getString(R.string.app_rmote_decr), 1, 0));
        securityScoreModels.add(new SecurityScoreModel(ScoreType.ST_GUEST_WIFI_6G_ENABLED.name(), WEIGHT_0, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.app_remote_incr), context.getResources().getString(R.string.app_rmote_decr), 1, 0));
    }

    /**
     * For each model whose type getPriority maps to a non-zero value, sets that priority in memory
     * and saves the model with updateTheSecurityTable, one database call per changed model. Models
     * mapped to 0 are neither changed nor written. For example, an ST_WIFI_6G_PWD model gets
     * priority 24, while an ST_BLOCKED_THREATS model stays as it was.
     */
    public static void updatePriorityForOlderUsers(@NonNull List<SecurityScoreModel> riskSecurityData, @NonNull DatabaseManager databaseManager) {
        for (SecurityScoreModel securityScoreModel : riskSecurityData) {
            int priority = getPriority(securityScoreModel.getType());
            if (priority != 0) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Updating priority of " + securityScoreModel.getType());
                securityScoreModel.setPriority(priority);
                databaseManager.updateTheSecurityTable(securityScoreModel);
            }
        }
    }

    /**
     * Maps fourteen type names to priority constants by exact match against ScoreType names, and
     * each value matches the priority the constructor gives that type. Any other name, including
     * the encryption, push, remote, blocked-threat, vulnerability and guest-enabled types, yields
     * 0, which updatePriorityForOlderUsers treats as no change. type must be non-null because
     * equals is called on it.
     */
    public static int getPriority(@NonNull String type) {
        int priority = 0;
        if (type.equals(SecurityScoreInit.ScoreType.ST_LATEST_FW.name())) {
            priority = FIRMWARE_UPDATE;
        } else if (type.equals(SecurityScoreInit.ScoreType.ST_WIFI_2_4_G_PWD.name())) {
            priority = WIFI_PASSWORD_STRENGTH_24G;
        } else if (type.equals(SecurityScoreInit.ScoreType.ST_WIFI_5G_1_PWD.name())) {
            priority = WIFI_PASSWORD_STRENGTH_5G;
        } else if (type.equals(SecurityScoreInit.ScoreType.ST_WIFI_5G_2_PWD.name())) {
            priority = WIFI_PASSWORD_STRENGTH_51G;
        } else if (type.equals(SecurityScoreInit.ScoreType.ST_WIFI_6G_PWD.name())) {
            priority = WIFI_PASSWORD_STRENGTH_6G;
        } else if (type.equals(SecurityScoreInit.ScoreType.ST_GUEST_2_4_G_PWD.name())) {
            priority = GUEST_WIFI_PASSWORD_STRENGTH_24G;
        } else if (type.equals(SecurityScoreInit.ScoreType.ST_GUEST_5G_1_PWD.name())) {
            priority = GUEST_WIFI_PASSWORD_STRENGTH_5G;
        } else if (type.equals(SecurityScoreInit.ScoreType.ST_GUEST_5G_2_PWD.name())) {
            priority = GUEST_WIFI_PASSWORD_STRENGTH_51G;
        } else if (type.equals(SecurityScoreInit.ScoreType.ST_GUEST_6G_PWD.name())) {
            priority = GUEST_WIFI_PASSWORD_STRENGTH_6G;
        } else if (type.equals(SecurityScoreInit.ScoreType.ST_ADMIN_PWD.name())) {
            priority = ADMIN_PASSWORD_STRENGTH;
        } else if (type.equals(SecurityScoreInit.ScoreType.ST_2FA_ENABLED.name())) {
            priority = TWO_STEP_VERIFICATION;
        } else if (type.equals(SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION.name())) {
            priority = UNPROTECTED_DEVICE;
        } else if (type.equals(SecurityScoreInit.ScoreType.ST_CIRCLE_ENABLED.name())) {
            priority = CIRCLE_ENABLE_PRIORITY;
        } else if (type.equals(SecurityScoreInit.ScoreType.ST_ARMOR_ENABLED.name())) {
            priority = ARMOR_ENABLE_PRIORITY;
        } else {
            // Logged once for every unmapped type, so updatePriorityForOlderUsers logs once per
            // such model.
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
        return priority;
    }


    /**
     * Builds a new model with the same fields as the constructor's ST_GUEST_WIFI_ENABLED entry.
     * Each call reads the resources again and returns a new object.
     */
    @NonNull
    public SecurityScoreModel getNewGuestWifiModelInit()
    {
        // Uses GUESTWIFI_PRIORITY (2), as the constructor entry for this type does.
        return new SecurityScoreModel(ScoreType.ST_GUEST_WIFI_ENABLED.name(), WEIGHT_0, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.app_remote_incr), context.getResources().getString(R.string.app_rmote_decr), GUESTWIFI_PRIORITY, 0);
    }

    /**
     * Has the same fields as the constructor's ST_GUEST_WIFI_5G_1_ENABLED entry, including
     * priority 1. The 5G_2 and 6G methods below follow the same pattern for their own types.
     */
    @NonNull
    public SecurityScoreModel getNewGuestWifiModel5g1Init()
    {
        return new SecurityScoreModel(ScoreType.ST_GUEST_WIFI_5G_1_ENABLED.name(), WEIGHT_0, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.app_remote_incr), context.getResources().getString(R.string.app_rmote_decr), 1, 0);
    }

    @NonNull
    public SecurityScoreModel getNewGuestWifiModel5g2Init()
    {
        return new SecurityScoreModel(ScoreType.ST_GUEST_WIFI_5G_2_ENABLED.name(), WEIGHT_0, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.app_remote_incr), context.getResources().getString(R.string.app_rmote_decr), 1, 0);
    }

    @NonNull
    public SecurityScoreModel getNewGuestWifiModel6gInit()
    {
        return new SecurityScoreModel(ScoreType.ST_GUEST_WIFI_6G_ENABLED.name(), WEIGHT_0, 0, StateType.NOT_INITIALIZE.ordinal(),
                context.getResources().getString(R.string.app_remote_incr), context.getResources().getString(R.string.app_rmote_decr), 1, 0);
    }

    /**
     * Returns the field itself rather than a copy, so changes made by a caller reach this
     * instance.
     */
    @NonNull public List<SecurityScoreModel> getScoreList()
    {
        return securityScoreModels;
    }

    /**
     * Static accessor that returns WEIGHT_5, which is 5.
     */
    public static int getWEIGHT_5()
    {
        return WEIGHT_5;
    }

}
