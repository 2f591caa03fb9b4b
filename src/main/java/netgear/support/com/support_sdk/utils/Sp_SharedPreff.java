/*
 * Stores and reads boolean flags in one private preferences file, which Sp_Utility also uses for
 * product IDs; apply() writes in the background, and a missing key reads as false.
 */
package netgear.support.com.support_sdk.utils;

import android.content.Context;

/**
 * Flags of the support SDK, kept in its own shared preferences.
 */
public class Sp_SharedPreff {

    static final String PREFS_NAME = "sp_support_sdk";

    private Sp_SharedPreff() {
    }

    public static void putBooleanValueInSharedPreference(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanSharedPreference(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
