/*
 * Persists SDK settings in one private SharedPreferences file. Some values are kept as plain
 * strings, booleans or ints, and others are encrypted with AES under a key derived per device.
 * Encrypting setters pass the value through encryptPref, which builds the key with deriveKey from
 * the package name, a device identifier, a secret from KeystoreHelper and, below Lollipop, the
 * stored be1 and fid values; getters reverse this through decryptPref. Many accessors are
 * synchronized on the instance and log failures instead of throwing, returning null or a default.
 * clearAll wipes the file but carries a chosen set of values across the wipe.
 */
package syvania.access;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.PingID;
import syvania.PingIdSDKApplicationContext;
import syvania.model.DataCenter;
import syvania.device.DeviceIdHelper;
import syvania.util.FileUtils;
import syvania.util.AppNameProvider;
import syvania.onboard.OnboardingService;

public class PreferenceMgr{


    /**
     * Entries written through encryptPref, such as the private exponent, log key and push sender
     * id, hold NO_WRAP Base64 ciphertext; the other entries hold plain values.
     */
    private static final String KEY_PRIVATE_KEY = "prk";
    private static final String KEY_PRIVATE_EXPONENT = "prvexp";
    private static final String KEY_LOG_VECTOR = "logvec";
    private static final String KEY_LOG_KEY = "logkey";
    private static final String KEY_SERVER_URL = "server_url";
    private static final String KEY_SSL_ENABLED = "is_ssl_enabled";

    private static final String KEY_SUPPORT_ID = "support_id";
    private static final String KEY_LOGGING_TYPE = "logging_type";
    private static final String KEY_SUPPORTED_MFA_TYPE = "supported_mfa_type";
    private static final String KEY_PUSH_SENDER_ID = "push_sernder_id";


    public static final String PREFS_NAME = "pingidsdk.prefs";
    public static final String LOG_FILE_NAME = "pingidsdk.log";
    public static final String KEY_APP_DISABLED = "APP_DISABLED";

    private static final String KEY_DEVICE_FINGER_PRINT = "device_finger_print";

    private static final String KEY_SECURITY_HEADER_FAILED_COUNTER = "security_header_failed_counter";

    private static final String KEY_GCM_REGISTRATION_ID = "gcm_registration_id";

    private static final String KEY_GCM_MODE_DISABLED = "gcm_mode_disabled";

    private static final String KEY_DISABLED_PUSH_MODE_SIMULATED = "disabled_push_mode_simulated";
    private static final String KEY_DEVICE_UNPAIRED_MANUALLY = "device_unpaired_manually";
    private static final String KEY_HOME_CONTENT_NOT_REFRESHED = "home_content_should_not_be_refreshed";
    private static final String KEY_OS_VERSION = "os_version";
    private static final String KEY_PUB_KEY = "pub_key";

    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_OTP_COUNTER = "otp_counter";
    private static final String KEY_SID = "sid";
    private static final String KEY_ACTIVATION_STATUS = "activation_status";
    /**
     * setActivated encrypts VALUE_YES under KEY_ACTIVATION_STATUS, and the decrypted text is
     * compared against these two strings.
     */
    private static final String VALUE_YES = "yes";
    private static final String VALUE_NO = "no";

    private static final int AES_KEY_LENGTH = 32;
    /**
     * be1 and fid are generated only below Lollipop. sdes and sdess are flags set by
     * generateEncryptionKeys, and sdess decides whether it runs its body.
     */
    private static final String KEY_BE1 = "be1";
    private static final String KEY_FID = "fid";
    private static final String KEY_SDES = "sdes";
    private static final String KEY_SDESS = "sdess";

    /**
     * Holds the data center's code as text, written by setDataCenter and matched by getDataCenter.
     */
    private static final String KEY_DATA_CENTER = "data_center";
    private static final String KEY_ROOTED = "rooted";


    private static final Logger LOG = LoggerFactory.getLogger(PreferenceMgr.class);

    /**
     * Writes with commit rather than apply so that a failure can be reported. Null or empty values
     * are still written and only logged; putString with null behaves like remove, so a null value
     * deletes the entry.
     */
    public void storeString(Context context, String key, String value) {

        if(value == null || value.length() == 0){
            LOG.info(String.format("message=\"Preference manager trying to store null value with key %s\"", key));
        }
        SharedPreferences.Editor pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        pref.putString(key, value);
        if (!pref.commit()) {
            LOG.error(String.format("message=\"Commit FAILED. Setting '%s' not saved\"", key));
        }
    }

    /**
     * Same commit-and-log pattern as storeString; storeInt and storeLong below repeat it for their
     * types.
     */
    private void storeBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        pref.putBoolean(key, value);
        if (!pref.commit()) {
            LOG.error(String.format("message=\"Commit FAILED. Setting '%s' not saved\"", key));
        }
    }

    private void storeInt(Context context, String key, int value) {
        SharedPreferences.Editor pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        pref.putInt(key, value);
        if (!pref.commit()) {
            LOG.error(String.format("message=\"Commit FAILED. Setting '%s' not saved\"", key));
        }
    }

    private void storeLong(Context context, String key, long value) {
        SharedPreferences.Editor pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        pref.putLong(key, value);
        if (!pref.commit()) {
            LOG.error(String.format("message=\"Commit FAILED. Setting '%s' not saved\"", key));
        }
    }

    /**
     * Callers pass a null default to tell an entry that was never stored apart from an empty one.
     */
    public String loadString(Context context, String key, String defValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(key, defValue);
    }

    public String loadStringOrEmpty(Context context, String key){
        return loadString(context, key, "");
    }

    @SuppressWarnings("SameParameterValue")
    private boolean loadBoolean(Context context, String key, boolean defValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(key, defValue);
    }

    private int loadInt(Context context, String key, int defValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getInt(key, defValue);
    }

    private long loadLong(Context context, String key, long defValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getLong(key, defValue);
    }

    /**
     * Uses apply, so the removal reaches disk asynchronously, unlike the store methods, which
     * commit. A missing key is skipped without opening an editor.
     */
    private void removePref(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (settings.contains(key)) {
            final SharedPreferences.Editor pref = settings.edit();
            pref.remove(key);
            pref.apply();
        }
    }

    /**
     * Encrypts before storing. If encryption throws, nothing is written and only a log entry
     * remains; a null exponent encrypts to null and so removes the entry.
     */
    public synchronized void setPrivateExponent(Context context, String privateExponent) {
        try {
            storeString(context, KEY_PRIVATE_EXPONENT, encryptPref(context, privateExponent));
        } catch (Throwable e) {
            LOG.error("message=\"Encryption of PRIVATE_EXPONENT FAILED\"", e);
        }
    }

    /**
     * Returns null both when nothing is stored and when decryption fails.
     */
    public synchronized String getPrivateExponent2(Context context) {
        try {
            return decryptPref(context, KEY_PRIVATE_EXPONENT);
        } catch (Throwable e) {
            LOG.error("message=\"Decryption of PRIVATE_EXPONENT FAILED\"", e);
            return null;
        }
    }


    public synchronized boolean isAppDisabled(Context context) {
        return loadBoolean(context, KEY_APP_DISABLED, false);
    }

    public synchronized void setAppDisabled(Context context, boolean isDisabled) {
        storeBoolean(context, KEY_APP_DISABLED, isDisabled);
    }


    /**
     * clearAll reads this value before the wipe and writes it back afterwards.
     */
    public synchronized String getDeviceFingerPrint(Context context) {

        try {
            return decryptPref(context, KEY_DEVICE_FINGER_PRINT);
        } catch (Throwable e) {
            LOG.error("message=\"Decryption of DEVICE_FINGER_PRINT FAILED\"", e);
            return null;
        }
    }

    public synchronized void setDeviceFingerPrint(Context context, String deviceFingerPrint) {
        try {
            storeString(context, KEY_DEVICE_FINGER_PRINT, encryptPref(context, deviceFingerPrint));
        } catch (Throwable e) {
            LOG.error("message=\"Encryption of DEVICE_FINGER_PRINT FAILED\"", e);
        }
    }


    /**
     * Maps the stored text back by comparing it with toString of each of the three known
     * constants. A missing entry gives Automatic; an unrecognised string or an exception gives
     * null, which clearAll treats as nothing to restore.
     */
    public synchronized PingID.PIDSupportedMfaType getSupportedMfaType(Context context) {

        try {
            String savedSupportedMfaType = loadString(context, KEY_SUPPORTED_MFA_TYPE, null);

            if(savedSupportedMfaType == null){
                return PingID.PIDSupportedMfaType.PIDSupportedMfaTypeAutomatic;
            }

            LOG.info("getPIDSupportedMfaType, value="+savedSupportedMfaType);

            if(PingID.PIDSupportedMfaType.PIDSupportedMfaTypeAutomatic.toString().equals(savedSupportedMfaType)){
                return PingID.PIDSupportedMfaType.PIDSupportedMfaTypeAutomatic;
            }

            if(PingID.PIDSupportedMfaType.PIDSupportedMfaTypeDisableRemoteNotifications.toString().equals(savedSupportedMfaType)){
                return PingID.PIDSupportedMfaType.PIDSupportedMfaTypeDisableRemoteNotifications;
            }

            if(PingID.PIDSupportedMfaType.PIDSupportedMfaTypeEnforceRemoteNotifications.toString().equals(savedSupportedMfaType)){
                return PingID.PIDSupportedMfaType.PIDSupportedMfaTypeEnforceRemoteNotifications;
            }

        } catch (Throwable e) {
            LOG.error("message=\" getPIDSupportedMfaType Decryption of SUPPORTED_MFA_TYPE FAILED\"", e);

        }
        return null;
    }


    /**
     * Stored as plain toString text without encryption. A null argument throws at name(), and the
     * exception is only logged, leaving the previous value in place.
     */
    public synchronized void setSupportedMfaType(Context context, PingID.PIDSupportedMfaType supportedMfaType) {

        try {
            LOG.info("setPIDSupportedMfaType, value="+supportedMfaType.name());
            storeString(context, KEY_SUPPORTED_MFA_TYPE, supportedMfaType.toString());
        } catch (Throwable e) {
            LOG.error("message=\"Encryption of SUPPORTED_MFA_TYPE FAILED\"", e);
        }
    }

    /**
     * Read-modify-write held under the instance lock, so two synchronized increments cannot read
     * the same count. An absent counter reads as 0, so the first call stores 1.
     */
    public synchronized void incrementSecurityHeaderFailedCounter(Context context) {
        int countValue = loadInt(context,KEY_SECURITY_HEADER_FAILED_COUNTER,0);
        storeInt(context, KEY_SECURITY_HEADER_FAILED_COUNTER,++countValue);
    }

    /**
     * Removes the entry instead of writing 0; the next increment then starts again from the
     * default of 0.
     */
    public void resetSecurityHeaderFailedCounter(Context context) {
        removePref(context, KEY_SECURITY_HEADER_FAILED_COUNTER);
    }

    public synchronized String getGcmRegistrationId(Context context) {

        try {
            return decryptPref(context, KEY_GCM_REGISTRATION_ID);
        } catch (Throwable e) {
            LOG.error("message=\"Decryption of GCM_REGISTRATION_ID FAILED\"", e);
            return null;
        }
    }

    public synchronized void setGcmRegistrationId(Context context, String gcmRegistrationId) {

        try {
            storeString(context, KEY_GCM_REGISTRATION_ID, encryptPref(context, gcmRegistrationId));
        } catch (Throwable e) {
            LOG.error("message=\"Encryption of GCM_REGISTRATION_ID FAILED\"",   e);
        }
    }

    public synchronized boolean isGcmModeDisabled(Context context) {
        return loadBoolean(context, KEY_GCM_MODE_DISABLED, false);
    }

    public synchronized void setGcmModeDisabled(Context context, boolean isDisabled) {
        storeBoolean(context, KEY_GCM_MODE_DISABLED, isDisabled);
    }

    /**
     * Plain text; null when never stored.
     */
    public synchronized String getOsVersion(Context context) {
        return loadString(context, KEY_OS_VERSION, null);
    }

    public synchronized void setOsVersion(Context context, String osVersion) {
        storeString(context, KEY_OS_VERSION, osVersion);
    }

    /**
     * An int instead of a boolean leaves room for a third state: the getter returns -1 when
     * nothing was stored, and clearAll uses that to skip restoring the value.
     */
    public synchronized void setDeviceUnpairedManually(Context context, boolean deviceUnpairedManually) {
        storeInt(context, KEY_DEVICE_UNPAIRED_MANUALLY, deviceUnpairedManually ? 0 : 1);//0==true
    }

    public synchronized int getDeviceUnpairedManually(Context context) {
        return loadInt(context, KEY_DEVICE_UNPAIRED_MANUALLY, -1);//0==true , 1==false
    }

    public synchronized String getPublicKey(Context context) {
        try {
            return decryptPref(context, KEY_PUB_KEY);
        } catch (Throwable e) {
            LOG.error("message=\"Decryption of PUBLIC_KEY FAILED\"", e);
            return null;
        }
    }

    /**
     * A null or empty key is logged but not rejected. Null then encrypts to null and removes the
     * stored entry, while an empty string is encrypted like any other value.
     */
    public synchronized void setPublicKey(Context context, String publicKey) {
        if (publicKey == null || publicKey.length() == 0) {
            LOG.info("message=\"setPublicKey with null public key called\"");
        }
        try {
            storeString(context, KEY_PUB_KEY, encryptPref(context,publicKey));
        } catch (Throwable e) {
            LOG.error("message=\"Encryption of PUBLIC_KEY FAILED\"", e);
        }
    }

    public synchronized String getDeviceId(Context context) {
        try {
            return decryptPref(context, KEY_DEVICE_ID);
        } catch (Throwable e) {
            LOG.error("message=\"Decryption of DEVICE_ID FAILED\"",e);
            return null;
        }
    }

    public synchronized void setDeviceId(Context context, String deviceId) {
        try {
            storeString(context, KEY_DEVICE_ID, encryptPref(context,deviceId));
        } catch (Throwable e) {
            LOG.error("message=\"Encryption of DEVICE_ID FAILED\"",e);
        }
    }


    public synchronized String getSid(Context context) {
        try {
            return decryptPref(context, KEY_SID);
        } catch (Throwable e) {
            LOG.error("message=\"Decryption of SID FAILED\"", e);
            return null;
        }
    }

    public synchronized void setSid(Context context, String sid) {
        try {
            storeString(context, KEY_SID, encryptPref(context, sid));
        } catch (Throwable e) {
            LOG.error("message=\"Encryption of SID FAILED\"", e);
        }
    }


    /**
     * Also falls back to 0 when the entry is missing. decryptPref returns null, Long.valueOf(null)
     * throws NumberFormatException, and the catch sets 0. Data that cannot be decrypted or parsed
     * gives 0 as well.
     */
    public synchronized long getOtpCounter(Context context) {

        long otp;
        try {
            otp = Long.valueOf(decryptPref(context, KEY_OTP_COUNTER));
        } catch (Throwable e) {
            LOG.error("message=\"Decryption of OTP counter FAILED\"", e);
            otp = 0;
        }
        return otp;
    }

    /**
     * The counter is stored as its decimal text before encryption; for example 42 becomes "42".
     */
    public synchronized void setOtpCounter(Context context, long otpCounter) {
        try {
            storeString(context, KEY_OTP_COUNTER, encryptPref(context, ""+otpCounter));
        } catch (Throwable e) {
            LOG.error("message=\"Encryption of OTP counter FAILED\"", e);
        }
    }

    public synchronized void clearHomeContentRefreshFlag(Context context) {
        removePref(context, KEY_HOME_CONTENT_NOT_REFRESHED);
    }

    /**
     * isActivated and isNotActivated are exact opposites only because getActivationStatus maps
     * every failure to "no". Any other decrypted string makes both of them false.
     */
    public synchronized boolean isActivated(Context context){
        return getActivationStatus(context).compareTo(VALUE_YES)==0;
    }

    public synchronized boolean isNotActivated(Context context){
        return getActivationStatus(context).compareTo(VALUE_NO)==0;
    }

    /**
     * An absent entry means "no" without touching any key material. Otherwise decryptPref is
     * tried. If that throws, a second attempt uses decryptStoredValue with a key built from the
     * stored be1 and fid at every API level and a secret fetched with the flag true. A failure
     * there also gives "no".
     */
    private synchronized String getActivationStatus(Context context){
        try {

            if( loadString(context,KEY_ACTIVATION_STATUS,null)==null){
                return VALUE_NO;
            }
            String result = decryptPref(context, KEY_ACTIVATION_STATUS);

            return result == null ? VALUE_NO : result;
        } catch (Throwable e) {
            LOG.error("message=\"Decryption of ACTIVATION_STATUS_PARAM FAILED, attempting with previous encryption method\"", e);
          //try previous encryption
            try {

                String be1 = loadStringOrEmpty(context, KEY_BE1);
                String fid = loadStringOrEmpty(context, KEY_FID);
                // get identifier
                String identifier = getDeviceSerialOrId(context);
                String keySecret = KeystoreHelper.getKeySecret(KeystoreHelper.SYMMETRIC_KEY_ALIAS, true);
                String decryptedActivationStatus = decryptStoredValue (context,KEY_ACTIVATION_STATUS,deriveKey(context.getPackageName(),be1, fid, identifier,keySecret));
                LOG.info("message=\"Decryption of ACTIVATION_STATUS_PARAM SUCCEEDED, value="+decryptedActivationStatus+"\"");
                return  decryptedActivationStatus==null?VALUE_NO:decryptedActivationStatus;
            }catch (Throwable e2){
                LOG.error("message=\"Decryption of ACTIVATION_STATUS_PARAM FAILED\"", e2);

                return VALUE_NO;
            }


        }
    }

    /**
     * No setter writes the inactive state. The status reads "no" again only once the entry is
     * removed, which clearAll does by not restoring it, or when it can no longer be decrypted.
     */
    public synchronized void setActivated(Context context) {
        try {
            storeString(context, KEY_ACTIVATION_STATUS, encryptPref(context, VALUE_YES));
        } catch (Throwable e) {
            LOG.error("message=\"Encryption of ACTIVATION_STATUS_PARAM FAILED\"", e);
        }
    }

    public synchronized void clearOnboardingFlowType(Context context){
        removePref(context, "onboarding_flow_type");
    }


    /**
     * Runs its body only while sdess is unset. The flags are written even when generation threw,
     * so a failure is not retried until clearAll wipes them. Below Lollipop it creates be1 through
     * AppNameProvider and fid as a random UUID, each only when absent. From Lollipop on it only
     * logs and sets the flags.
     */
    public void generateEncryptionKeys(Context context) {
        if (!loadBoolean(context, KEY_SDESS, false)) {
            try {
                LOG.info("message=\"Generate key\"");

                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    // Keeping an existing be1 or fid matters, because either one feeds deriveKey;
                    // replacing it would change the key and stop older values from decrypting.
                    if (loadString(context, KEY_BE1, null) == null) {
                        storeString(context, KEY_BE1, AppNameProvider.createAppSecret());
                    }
                    if (loadString(context, KEY_FID, null) == null) {
                        storeString(context, KEY_FID, UUID.randomUUID().toString());
                    }
                }
                LOG.info("message=\"SENSITIVE_DATA_ENCRYPTED_KEY1 and SENSITIVE_DATA_ENCRYPTED_KEY2 is generated\"");

            } catch (Throwable e) {
                LOG.error("message=\"Encryption keys generation FAILED\"", e);
            }
            storeBoolean(context, KEY_SDES, true);
            storeBoolean(context, KEY_SDESS, true);
        }
    }


    /**
     * Compares only the first character of the stored text with each DataCenter code and returns
     * the first match in declaration order. An absent entry or no match gives null.
     */
    public DataCenter getDataCenter(Context context) {
        String dataCenter = loadString(context,KEY_DATA_CENTER,null);
        if (dataCenter != null) {
            for (DataCenter dataCenterValue : DataCenter.values()) {
                if (dataCenter.charAt(0) == dataCenterValue.getCode()) {
                    return dataCenterValue;
                }
            }
        }
        return null;
    }

    public void setDataCenter(Context context,DataCenter dataCenter) {
        storeString(context, KEY_DATA_CENTER, String.valueOf(dataCenter.getCode()));
    }

    public synchronized boolean isRooted(Context context) {
        return loadBoolean(context, KEY_ROOTED, false);
    }

    public synchronized void setRooted(Context context, boolean isDisabled) {
        storeBoolean(context, KEY_ROOTED, isDisabled);
    }


    /**
     * Below Lollipop the private key string is kept encrypted in preferences and pair is ignored;
     * a null string removes it along with the exponent. From Lollipop on, the pair goes into the
     * keystore under ASYMMETRIC_KEY_ALIAS, its RSA private exponent is saved encrypted, and any
     * preference copy of the key is dropped. Clearing on those versions needs both arguments null.
     * The pair must hold an RSA private key, since the cast runs after the keystore write, and any
     * exception is only logged.
     */
    public void storePrivateKey(Context context, String privateKey, KeyPair pair) {
        try {
            //KITKAT
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if (privateKey == null) {
                    removePref(context, KEY_PRIVATE_KEY);
                    removePref(context, KEY_PRIVATE_EXPONENT);
                } else {
                    storeString(context, KEY_PRIVATE_KEY, encryptPref(context, privateKey));
                }
            }else{
                if( privateKey == null  && pair == null){
                    KeystoreHelper.deleteKey(KeystoreHelper.ASYMMETRIC_KEY_ALIAS);
                    removePref(context, KEY_PRIVATE_KEY);
                    removePref(context, KEY_PRIVATE_EXPONENT);
                }else {
                    KeystoreHelper.storeKeyPair(KeystoreHelper.ASYMMETRIC_KEY_ALIAS, pair);
                    setPrivateExponent(context, ((RSAPrivateKey) pair.getPrivate()).getPrivateExponent().toString());
                    removePref(context, KEY_PRIVATE_KEY);

                }
            }
        } catch (Throwable e) {
            LOG.error("message=\"Encryption of PRIVATE_KEY FAILED\"", e);
        }
    }

    /**
     * Follows the same API-level split as storePrivateKey: a decrypted preference below Lollipop,
     * a keystore lookup from Lollipop on. Any error gives null.
     */
    public String getPrivateKey(Context context) {
        try {
            //KITKAT
            String privateKey;
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                privateKey = decryptPref(context, KEY_PRIVATE_KEY);
            }else {
                privateKey = KeystoreHelper.getPrivateKeyString(KeystoreHelper.ASYMMETRIC_KEY_ALIAS);
            }

            return privateKey;

        } catch (Throwable e) {
            LOG.error("message=\"Decryption of PRIVATE_KEY FAILED\"",e);
            return null;
        }
    }

    /**
     * The vector is stored as plain text while the log key is encrypted. The getter returns ""
     * rather than null when nothing is stored, so clearAll always writes it back, possibly as an
     * empty string.
     */
    public synchronized void setLogVector(Context context, String logVector) {
        storeString(context, KEY_LOG_VECTOR, logVector);
    }

    public synchronized String getLogVector(Context context) {

        return  loadStringOrEmpty(context, KEY_LOG_VECTOR);
    }

    public synchronized void setLogKey(Context context, String logKey) {
        try {
            storeString(context, KEY_LOG_KEY, encryptPref(context,logKey));
        } catch (Throwable e) {
            LOG.error("message=\"Encryption of LOGGING_AESKEY FAILED\"", e);
        }
    }

    public synchronized String getLogKey(Context context) {
        try {
            return decryptPref(context, KEY_LOG_KEY);
        } catch (Throwable e) {
            LOG.error("message=\"Decryption of LOGGING_AESKEY FAILED\"",e);
            return null;
        }
    }

    /**
     * Appends the file name directly to the encoded files directory path; no separator is added
     * here.
     */
    public static String getLogFilePath(Context context) {
        return getEncodedFilesDirPath(context) + PreferenceMgr.LOG_FILE_NAME;
    }

    public static String getEncodedFilesDirPath(Context context) {
        return FileUtils.encodePath(context.getFilesDir().getAbsolutePath());
    }

    public String getServerUrl(Context context) {
        return  loadString(context, KEY_SERVER_URL, null);

    }

    public void setServerUrl(Context context, String serverUrl)
    {
        storeString(context, KEY_SERVER_URL, serverUrl);

    }

    /**
     * Defaults to true when never set, unlike the other boolean flags here, which default to
     * false.
     */
    public boolean isSslEnabled(Context context) {
        return  loadBoolean(context, KEY_SSL_ENABLED,true);
    }

    public void setSslEnabled(Context context, boolean enableSsl)
    {
        storeBoolean(context, KEY_SSL_ENABLED, enableSsl);
    }

    public synchronized String getPushSenderId(Context context) {
        try {
            return decryptPref(context, KEY_PUSH_SENDER_ID);
        } catch (Throwable e) {
            LOG.error("message=\"Decryption of PUSH_SERNDER_ID FAILED\"",e);
            return null;
        }
    }

    public synchronized void setPushSenderId(Context context, String pushSernderId) {
        try {
            storeString(context, KEY_PUSH_SENDER_ID, encryptPref(context, pushSernderId));
        } catch (Throwable e) {
            LOG.error("message=\"Encryption of PUSH_SERNDER_ID FAILED\"", e);
        }
    }


    /**
     * Returns null when the entry is absent. Otherwise it derives the key as encryptPref does,
     * with be1 and fid left empty from Lollipop on, and decrypts the Base64 text. If that throws,
     * it tries once more with be1 and fid read from preferences at every API level, so values
     * encrypted with those parts still decrypt. A second failure propagates to the caller, whose
     * catch turns it into null or a default.
     */
    private String decryptPref(Context context, String prefKey) throws Throwable {
        String decString = null;
        String encString = loadString(context, prefKey, null);
        if (encString != null) {
            String be1 = "", fid = "";
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                be1 = loadStringOrEmpty(context, KEY_BE1);
                fid = loadStringOrEmpty(context, KEY_FID);
            }

            // get identifier
            String identifier  = getDeviceSerialOrId(context);

            // Fetched with the flag false, whereas encryptPref passes true.
            String keySecret = KeystoreHelper.getKeySecret(KeystoreHelper.SYMMETRIC_KEY_ALIAS, false);
            byte[] key = deriveKey(context.getPackageName(), be1, fid, identifier,keySecret);
            byte[] iv = OnboardingService.class.getSimpleName().substring(0, 16).getBytes();
            try {
                decString = decryptAes(key, encString, iv);
            } catch (Throwable e) {
                // retry with the stored key parts included, whatever the API level
                be1 = loadStringOrEmpty(context, KEY_BE1);
                fid = loadStringOrEmpty(context, KEY_FID);
                identifier  = getDeviceSerialOrId(context);
                keySecret = KeystoreHelper.getKeySecret(KeystoreHelper.SYMMETRIC_KEY_ALIAS, false);
                decString = decryptAes(deriveKey(context.getPackageName(), be1, fid, identifier,keySecret), encString, OnboardingService.class.getSimpleName().substring(0, 16).getBytes());
            }
        }
        return decString;
    }

    /**
     * Decrypts one stored entry with a key the caller supplies; used by the fallback in
     * getActivationStatus. Returns null when the entry is absent.
     */
    private String decryptStoredValue (Context context,String prefKey,byte[] deriveKey ) throws Throwable{
        String decString = null;
        String encString = loadString(context, prefKey, null);
        if (encString != null)
        {
            decString = decryptAes(deriveKey,encString,OnboardingService.class.getSimpleName().substring(0, 16).getBytes());
        }
        return decString;
    }

    /**
     * Concatenates be1, the package name, fid, the device identifier and the key secret, then XORs
     * each byte with the salt bytes repeated in a cycle and hashes the result with
     * AppNameProvider.computeHash. For example, with a 3-byte salt S, index 3 wraps saltIterator
     * to 0 and index 4 uses S[1]. Every part and the order they are joined in must match between
     * encryption and decryption, or a different key results.
     */
    private byte[] deriveKey(String packagewName, String be1, String fid, String identifier,String keySecret) {
        byte[] appNameAndKeySecretBytes = (new StringBuilder(be1).append(packagewName).append(fid).append(identifier).append(keySecret)).toString().getBytes();
        // the simple name of this class is part of the key derivation
        byte[] keySaltBytes = syvania.security.c.class.getSimpleName().getBytes();
        byte[] mangledBytes = new byte[appNameAndKeySecretBytes.length];
        for (int i = 0, saltIterator = 0; i < appNameAndKeySecretBytes.length; i++, saltIterator++) {
            if (saltIterator >= keySaltBytes.length) {
                saltIterator = 0;
            }
            mangledBytes[i] = (byte) (appNameAndKeySecretBytes[i] ^ keySaltBytes[saltIterator]);
        }

        byte[] fixedSizeByteArray = new byte[128];
        if(appNameAndKeySecretBytes.length >= 128) {
            System.arraycopy(appNameAndKeySecretBytes, 0, fixedSizeByteArray, 0, 128);
        }else{
            for (int i = appNameAndKeySecretBytes.length ; i < 128; i++) {
                fixedSizeByteArray[i] = 0 ;
            }
        }

        byte[] hash;
        try {
            hash = AppNameProvider.computeHash(mangledBytes);
        }catch (Exception e){
            LOG.error("message=\"hash generation FAILED\"", e);
            // If hashing fails, the key becomes the first 32 mangled bytes, a 256-bit AES key.
            // This copy relies on the joined input being at least 32 bytes long.
            hash = new byte[32];
            for (int i = 0 ; i < hash.length; i++) {
                hash[i] = mangledBytes[i] ;
            }
        }
        return hash;

    }


    /**
     * Null in gives null out, so storing the result removes the entry instead of writing
     * ciphertext. The key parts, apart from the getKeySecret flag, mirror the first attempt in
     * decryptPref, so a value written from Lollipop on decrypts there without needing the retry.
     */
    private String encryptPref(Context context, String value) throws Throwable {
        String encString;
        //handle null
        if (value != null) {
            String be1 = "", fid = "";
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
                be1 = loadStringOrEmpty(context, KEY_BE1);
                fid = loadStringOrEmpty(context, KEY_FID);
            }
            // get identifier
            String identifier  = getDeviceSerialOrId(context);

            String keySecret = KeystoreHelper.getKeySecret(KeystoreHelper.SYMMETRIC_KEY_ALIAS, true);
            encString = encryptAes(deriveKey(context.getPackageName(), be1, fid, identifier,keySecret),value,OnboardingService.class.getSimpleName().substring(0, 16).getBytes());

        } else {
            encString = null;
        }

        return encString;
    }




    /**
     * Uses AES with PKCS7 padding from the "SC" provider over the plaintext's bytes in the
     * platform default charset, and returns NO_WRAP Base64 so the stored text has no line breaks.
     */
    private String encryptAes(byte[] key,  String plainText, byte[] iv) throws Throwable {
        String encString;
        //handle null
        if (plainText != null) {
            Cipher aesCipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "SC");
            SecretKeySpec aesKey = new SecretKeySpec(key, "AES");

            aesCipher.init(Cipher.ENCRYPT_MODE, aesKey);
            byte[] encryptedBytes = aesCipher.doFinal(plainText.getBytes());
            encString = encodeBase64(encryptedBytes);

        } else {
            encString = null;
        }

        return encString;
    }

    /**
     * Reverses encryptAes: it decodes the Base64, decrypts, and builds the string in the platform
     * default charset. A wrong key typically throws at doFinal, and that exception is what
     * triggers the retries in decryptPref and getActivationStatus.
     */
    private String decryptAes(byte[] key,String encString, byte[] iv) throws Throwable {
        Cipher aesCipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "SC");
            SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
            aesCipher.init(Cipher.DECRYPT_MODE, aesKey);

            byte[] cipherText = Base64.decode(encString, Base64.NO_WRAP);

            byte[] plainText = aesCipher.doFinal(cipherText);
        return new String(plainText);

    }

    private String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Reads the values to keep into locals before the wipe, because each lives in the file being
     * cleared. After the wipe, generateEncryptionKeys runs again; below Lollipop this creates a
     * fresh be1 and fid, so the kept values are re-encrypted under the new key. Activation status,
     * device id, SID, OTP counter, server settings and the other entries not named below are not
     * restored.
     */
    public synchronized void clearAll(Context context) {
        LOG.info("message=\"clearAll started\"");

        int deviceUnpairedValue = getDeviceUnpairedManually(context);
        String logKey = getLogKey(context);
        String logVector = getLogVector(context);
        String privateExponent = getPrivateExponent2(context);
        String pushSenderId = getPushSenderId(context);
        PingID.PIDSupportedMfaType supportedMfaType = getSupportedMfaType(context);
        String deviceFingerPrint = getDeviceFingerPrint(context);


        // Other stored data is cleared through StorageCleaner before the preferences themselves.
        com.sdk.storage.StorageCleaner.getInstance().clear(context);


        LOG.info("message=\"variables that not need to be cleared are in-memory now\"");

        // apply updates the in-memory preferences at once, so the generateEncryptionKeys call
        // below already sees sdess as unset.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        LOG.info("message=\"shared preferences are cleared\"");

        PingIdSDKApplicationContext.getInstance().getPreferenceManager().generateEncryptionKeys(context);
        if (logKey != null) {
            setLogKey(context, logKey);
        }
        if (logVector != null) {
            setLogVector(context, logVector);
        }
        if (privateExponent != null) {
            setPrivateExponent(context, privateExponent);
        }

        if (pushSenderId != null) {
            setPushSenderId(context, pushSenderId);
        }
        if (supportedMfaType != null) {
            setSupportedMfaType(context, supportedMfaType);
        }
        if (deviceFingerPrint != null) {
            setDeviceFingerPrint(context, deviceFingerPrint);
        }

        LOG.info("message=\"variables that not needed to be cleared are restored now\"");

        // The keystore pair is deleted after the exponent was restored, so the exponent survives
        // in preferences while the asymmetric key does not.
        if (KeystoreHelper.getKeyPair(KeystoreHelper.ASYMMETRIC_KEY_ALIAS) != null) {

            KeystoreHelper.deleteKey(KeystoreHelper.ASYMMETRIC_KEY_ALIAS);
        }


        LOG.info("message=\"After removing KEYSTORE private key\"");

        // -1 means the value was never stored, so nothing is written back; 0 maps back to true.
        if (deviceUnpairedValue != -1) {
            setDeviceUnpairedManually(context, deviceUnpairedValue == 0);
        }

        try {
            LOG.info("message=\"end of clear all\"");
        } catch (Throwable e) {
            LOG.error("message=\"Cannot invoke PreferencesWipedOutListener\"");
        }
    }


    /**
     * Prefers Build.SERIAL when it is non-empty and falls back to DeviceIdHelper otherwise. Any
     * exception leaves "", so key derivation still goes ahead, but with a different key than when
     * an identifier was available.
     */
    private String getDeviceSerialOrId(Context context){
        String identifier = "";
        // get identifier
        try {
            identifier  = hasSerial()?Build.SERIAL:DeviceIdHelper.resolveDeviceId(context);
        } catch (Exception e) {
            LOG.error("message=\"unable to get device identifier\"", e);
        }
        return identifier;
    }

    public boolean hasSerial(){
        return  Build.SERIAL != null && !Build.SERIAL.equals("");

    }
    /**
     * Plain text; "" when never stored.
     */
    public synchronized String getSupportId(Context context)
    {
        return loadStringOrEmpty(context, KEY_SUPPORT_ID);
    }

    public synchronized void setSupportId(Context context, String value) {
        storeString(context, KEY_SUPPORT_ID, value);
    }
}
