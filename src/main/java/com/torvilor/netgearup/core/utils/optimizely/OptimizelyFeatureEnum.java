/*
 * Lists feature-flag keys: each constant carries the flag key string returned by getFeatureName,
 * and getEntries exposes all constants as a Kotlin-style entries list.
 */
package com.torvilor.netgearup.core.utils.optimizely;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OptimizelyFeatureEnum {
    APP_WAIT_FOR_LED("app_waitforled"),
    APP_NO_ETHERNET_SCREEN("app_screen_noethernet"),
    APP_SCREEN_NO_INTERNET("app_screen_nointernet"),
    APP_SKIP_SAVE_CANCEL_PROMPT("app_skipsavecancelprompt"),
    APP_INTERNET_CHECK_WITH_FW("app_internetcheckwithfw"),
    APP_SOFT_BUNDLE("app_soft_bundle_feature"),
    /**
     * This feature is to enable or disable to check internet:true/false based on router firmware version
     */
    APP_FW_BASED_INTERNET_CHECK("app_fwbasedinternetcheck"),
    APP_ARMOR_SUPPORT_DASHBOARD_FEATURE_FLAG("app_armor_support_securitydashboard"),
    APP_BFF_OC_PATH_FEATURE_FLAG("app_bff_oc_path");

    /**
     * Built once from values(), so getEntries returns the same immutable list on every call
     * instead of a fresh array copy.
     */
    private static final EnumEntries<OptimizelyFeatureEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String featureName;

    OptimizelyFeatureEnum(final String featureName) {
        this.featureName = featureName;
    }

    @NotNull
    public final String getFeatureName() {
        return this.featureName;
    }

    @NotNull
    public static EnumEntries<OptimizelyFeatureEnum> getEntries() {
        return ENTRIES;
    }
}
