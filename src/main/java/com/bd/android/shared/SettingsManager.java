/*
 * Keeps app-wide settings in a single SharedPreferences file, behind one process-wide instance
 * that initialize creates and getInstance later returns. Building the instance first moves an EULA
 * flag and a stored PIN hash and length out of older preference files into the shared file. It
 * then drops obsolete keys and records the app's first install time. Most accessors read or write
 * one key and save with apply(), so writes are asynchronous and getters return defaults for absent
 * keys. The static accessors and getDeviceID go through mInstance, so initialize must run before
 * them or they throw NullPointerException.
 */
package com.bd.android.shared;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bd.android.shared.crash.ICrashReporter;

/*package*/ class SettingsManager {
    /**
     * These key and file names are what is stored on the device; renaming one means existing
     * values under the old name are no longer read.
     */
    private static final String GLOBAL_SHARED_SETTINGS = "GLOBAL_SHARED_SETTINGS";
    private static final String OLD_BD_FILE_SETINGS = "LANTAVIA_SETTINGS";
    private static final String OLD_PREF_EULA_ACCEPTED = "EULA_ACCEPTED_2";
    private static final String PREF_DEVICE_ID_OLD_2 = "DEVICE_ID_2";
    private static final String PREF_DEVICE_ID = "DEVICE_ID_3";
    private static final String PREF_EULA_ACCEPTED = "EULA_ACCEPTED";
    private static final String PREF_START_LOGGING_TIMESTAMP = "START_LOGGING_TIMESTAMP";
    private static final String PREF_THIRD_PARTY_LICENSE_STATUS = "THIRD_PARTY_LICENSE_STATUS";
    private static final String PREF_CLIENT_ID = "CLIENT_ID";

    private static final String PREF_DEVICE_NAME = "device_name_new";
    private static final String PREF_APP_VERSION = "app_version_code";
    private static final String PREF_APP_PIN_MD5 = "PREF_PASSWORD_MD5";
    private static final String PREF_APP_PIN_SIZE = "PREF_PASSWORD_LEN";
    private static final String PREF_APP_PIN_SYNC = "PREF_PASSWORD_SYNC_1";

    /**
     * Obsolete key that the constructor deletes when present; being private, nothing else here
     * reads it.
     */
    private static final String PREF_PASSWORD_SYNC_OLD = "PREF_PASSWORD_SYNC";

    private Context  mContext       = null;
    private SharedPreferences mPrefs        = null;        // shared preferences object
    private static SettingsManager mInstance  = null;        // Singleton
    /**
     * Milliseconds since the epoch from PackageInfo.firstInstallTime, or the construction time if
     * the package lookup fails.
     */
    private long             mFirstTimeAppInstall = 0;     // first install time

    /**
     * Default reporter whose methods do nothing, so callers can use getCrashReporter without a
     * null check unless setCrashReporter is later given null.
     */
    private ICrashReporter crashReporter = new ICrashReporter() {

        @Override
        public void log(String value) {

        }

        @Override
        public void report(Throwable exception) {

        }

        @Override
        public void logcat(int priority, String tag, String msg) {

        }
    };

    /**
     * Opens the shared file in private mode (0) and runs the migration before any accessor can
     * read it.
     */
    private SettingsManager(Context context){
        mContext    = context;
        mPrefs      = mContext.getSharedPreferences(GLOBAL_SHARED_SETTINGS, 0);

        //Move settings from old locations if they exist
        saveOldSettings();

        // Removes the old sync key so it does not linger beside PREF_APP_PIN_SYNC.
        if (mPrefs.contains(PREF_PASSWORD_SYNC_OLD))
            mPrefs.edit().remove(PREF_PASSWORD_SYNC_OLD).apply();

        //Read application first time install time
        try {
            // Flags 0 asks for basic package info only; if the lookup throws
            // NameNotFoundException, the current time is used instead.
            PackageInfo pinfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            mFirstTimeAppInstall = pinfo.firstInstallTime;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            mFirstTimeAppInstall = System.currentTimeMillis();
        }
    }

    /**
     * Only the first call's context is used and kept for the life of the process; later calls
     * ignore their argument and return the existing instance.
     */
    public synchronized static SettingsManager initialize(Context context){
        if (mInstance == null)
            mInstance = new SettingsManager(context);

        return mInstance;
    }

    /**
     * Returns null until initialize has run.
     */
    public synchronized static SettingsManager getInstance() {
            return mInstance;
    }

    public long getAppFirstTimeInstall() {
        return mFirstTimeAppInstall;
    }

    /**
     * Each move copies a value only if the old key exists, deletes it from the old file, then
     * writes it here; because the old key is gone afterwards, later constructions find nothing to
     * move. For example, EULA_ACCEPTED_2=true in the old file becomes EULA_ACCEPTED=true here.
     */
    private void saveOldSettings() {
        SharedPreferences oldPrefs = mContext.getSharedPreferences(OLD_BD_FILE_SETINGS, 0);
        if (oldPrefs != null && oldPrefs.contains(OLD_PREF_EULA_ACCEPTED)) {
            boolean val = oldPrefs.getBoolean(OLD_PREF_EULA_ACCEPTED, false);
            oldPrefs.edit().remove(OLD_PREF_EULA_ACCEPTED).apply();
            mPrefs.edit().putBoolean(PREF_EULA_ACCEPTED, val).apply();
        }

        //Save old md5 pin if exits
        SharedPreferences oldAntitheftPrefs = mContext.getSharedPreferences("BDAntitheftSDK_PREFERENCES", 0);
        if (oldAntitheftPrefs != null) {
            if (oldAntitheftPrefs.contains(PREF_APP_PIN_MD5)) {
                String val = oldAntitheftPrefs.getString(PREF_APP_PIN_MD5, null);
                oldAntitheftPrefs.edit().remove(PREF_APP_PIN_MD5).apply();
                mPrefs.edit().putString(PREF_APP_PIN_MD5, val).apply();
            }
            if (oldAntitheftPrefs.contains(PREF_APP_PIN_SIZE)) {
                int val = oldAntitheftPrefs.getInt(PREF_APP_PIN_SIZE, 0);
                oldAntitheftPrefs.edit().remove(PREF_APP_PIN_SIZE).apply();
                mPrefs.edit().putInt(PREF_APP_PIN_SIZE, val).apply();
            }
        }
    }

    public void setDeviceID(String uuid) {
        mInstance.mPrefs.edit().putString(PREF_DEVICE_ID, uuid).apply();
    }

    /**
     * Deletes the previous device ID key as a side effect; returns null if setDeviceID was never
     * called.
     */
    public String getDeviceID() {
        if (mInstance.mPrefs.contains(PREF_DEVICE_ID_OLD_2))
            mInstance.mPrefs.edit().remove(PREF_DEVICE_ID_OLD_2).apply();
        return mInstance.mPrefs.getString(PREF_DEVICE_ID, null);
    }

    public boolean getThirdPartyLicenseStatus() {
        return mPrefs.getBoolean(PREF_THIRD_PARTY_LICENSE_STATUS, false);
    }

    public void setThirdPartyLicenseStatus(boolean status) {
        mPrefs.edit().putBoolean(PREF_THIRD_PARTY_LICENSE_STATUS, status).apply();
    }

    /**
     * Static and synchronized on the class, whereas setClientID locks the instance and most other
     * accessors take no lock.
     */
    public synchronized static boolean getEulaAccepted() {
        return mInstance.mPrefs.getBoolean(PREF_EULA_ACCEPTED, false);
    }

    public synchronized static void setEulaAccepted(boolean accepted) {
        mInstance.mPrefs.edit().putBoolean(PREF_EULA_ACCEPTED, accepted).apply();
    }

    public synchronized static void setStartLoggingTimestamp(long ts) {
        mInstance.mPrefs.edit().putLong(PREF_START_LOGGING_TIMESTAMP, ts).apply();
    }

	/**
	 * Returns 0 if no logging start was ever recorded.
	 */
	public synchronized static long getStartLoggingTimestamp() {
		return mInstance.mPrefs.getLong(PREF_START_LOGGING_TIMESTAMP, 0);
	}

    public synchronized void setClientID(String clientID) {
        mPrefs.edit().putString(PREF_CLIENT_ID, clientID).apply();
    }

    public String getClientID() {
        return mPrefs.getString(PREF_CLIENT_ID, null);
    }

    /**
     * Allows the user to set a new device name.
     *
     * @param name
     *            - the new name of the device
     */
    public void setDeviceName(String name) {
        // Null clears the stored name so getDeviceName falls back to Build.MODEL; other names are
        // trimmed, so "  Phone " is stored as "Phone".
        if (name == null)
            mPrefs.edit().remove(PREF_DEVICE_NAME).apply();
        else
            mPrefs.edit().putString(PREF_DEVICE_NAME, name.trim()).apply();
    }

    /**
     * Returns the name of the device.<br>
     * It the name was changed by the user, the latest changed value is
     * returned.<br>
     * Otherwise returns the device model.
     *
     * @return device name
     */
    public String getDeviceName() {
        String deviceName = mPrefs.getString(PREF_DEVICE_NAME, null);
        // An empty stored name also falls back to the model.
        if (deviceName == null || deviceName.length() == 0)
            deviceName = Build.MODEL;
        // Writes the result back on every call, so the first call without a user name saves
        // Build.MODEL, and from then on that saved value is returned.
        setDeviceName(deviceName);
        return deviceName;
    }

    /**
     * Saves application's version code in settings
     *
     * @param versionCode
     *            value to be set
     */
    public void setAPPVersionCode(int versionCode) {
        mPrefs.edit().putInt(PREF_APP_VERSION, versionCode).apply();
    }

    public int getAppVersionCode() {
        // -1 means no version code was saved.
        return mPrefs.getInt(PREF_APP_VERSION, -1);
    }

    public void setAppPINSync(boolean synchronization) {
        mPrefs.edit().putBoolean(PREF_APP_PIN_SYNC, synchronization).apply();
    }

    public boolean getAppPINSync() {
        return mPrefs.getBoolean(PREF_APP_PIN_SYNC, false);
    }

    /**
     * Saves the hash from BDHashing.doMd5 and the PIN length in one edit; null removes both keys
     * together.
     */
    public void setAppPIN(String appPassword) {
        if (appPassword != null) {
            String pwMD5 = BDHashing.doMd5(appPassword);
            mPrefs.edit().putString(PREF_APP_PIN_MD5, pwMD5)
                    .putInt(PREF_APP_PIN_SIZE, appPassword.length()).apply();
        } else
            mPrefs.edit().remove(PREF_APP_PIN_MD5).remove(PREF_APP_PIN_SIZE)
                    .apply();
    }

    public boolean isAppPINSaved() {
        // Works because getAppPINHash returns "" rather than null when no hash is stored.
        boolean passExists = getAppPINHash().length() > 0 ? true : false;

        return passExists;
    }

    public String getAppPINHash() {
        String md5Value = mPrefs.getString(PREF_APP_PIN_MD5, "");
        return md5Value;
    }

    /**
     * Hashes the candidate and compares it with the stored hash. On a match, the stored length is
     * rewritten if it differs or is missing (-1), so a migrated hash that came without a length
     * entry gets its length filled in here.
     */
    public boolean checkForAppPINMatch(String checkedPwd) {
        String pwMD5 = BDHashing.doMd5(checkedPwd);
        String currPwd = getAppPINHash();
        boolean passwordMatch = currPwd.equals(pwMD5);
        if (passwordMatch) {
            int currLen = mPrefs.getInt(PREF_APP_PIN_SIZE, -1);
            if (currLen != checkedPwd.length())
                mPrefs.edit().putInt(PREF_APP_PIN_SIZE, checkedPwd.length()).apply();

        }
        return passwordMatch;
    }

    public int getAppPINLen() {
        // Returns 0 when no length is stored, while checkForAppPINMatch treats -1 as its missing
        // marker.
        return mPrefs.getInt(PREF_APP_PIN_SIZE, 0);
    }

    public ICrashReporter getCrashReporter() {
        return crashReporter;
    }

    /**
     * No null check, so passing null makes getCrashReporter return null.
     */
    public void setCrashReporter(ICrashReporter crashReporter) {
        this.crashReporter = crashReporter;
    }

}
