/*
 * Declares only private string constants, a preferences file name and four key names, and has no
 * methods that read or write them.
 */
package com.bd.android.connect;

public final class ConnectGlobalSettingsKt {

    private static final String PREF_FILENAME = "connect.global";
    private static final String PREF_APP_ID = "app_id";
    private static final String PREF_ACTIVITY_ID = "activity_id";
    private static final String PREF_MANAGEMENT_APP = "management_app";
    private static final String PREF_SUBS_SERVICE_ID = "service_id";

}
