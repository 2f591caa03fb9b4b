/*
 * Persists the account module's session and settings data in three Android SharedPreferences
 * files, and each method picks its file. CAM_AUTH_PREFERENCE holds tokens, profile, MFA and
 * login-flow values. LAST_SESSION_PREFERENCE holds the email, fingerprint choice, NT_PD pair,
 * maintenance URLs and service data, none of which deleteAllPreferences clears.
 * CAM_CREATE_ACCOUNT_SAVE_DATA holds an in-progress account draft. One lazily created instance is
 * shared, and every method reopens its file, writes through a fresh editor and commits with
 * apply(). Object values go through Gson as JSON strings and come back as null when nothing is
 * stored.
 */
package com.torvilor.commonaccount.singleton;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvilor.commonaccount.Model.CreateAccountDataSaver.CreateAccountDataModel;
import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.Model.OneCloud.Data;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Model.OneCloud.SocialItem;
import com.torvilor.commonaccount.Model.ServerDowntimeModel.RedisCacheValuesModel;
import com.torvilor.commonaccount.util.Util;

import java.util.ArrayList;

import static android.content.Context.MODE_PRIVATE;

/**
 * Preference Manager
 */

public class PreferenceManager {

    /**
     * Set lazily by getInstance and never reset, so the first context passed decides appContext
     * for the life of the process.
     */
    private static PreferenceManager instance;
    /**
     * These strings are the on-disk key names, so renaming one leaves values stored under the old
     * name unread and the matching getter falls back to its default.
     */
    private final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private final String ACCESS_REFRESH_TOKEN = "ACCESS_REFRESH_TOKEN";
    private final String USER_INFO = "USER_INFO";
    private final String SOCIAL_USER_INFO = "SOCIAL_USER_INFO";
    private final String SOCIAL_ACCOUNT_INFO = "SOCIAL_ACCOUNT_INFO";
    private final String MFA_FACTORS = "MFA_FACTORS";
    private final String MFA_FACTORS_LOGIN = "MFA_FACTORS_LOGIN";
    private final String APP_TYPE_FACTORS = "APP_TYPE_FACTORS";
    private final String CAM_AUTH_PREFERENCE = "CAM_AUTH_PREFERENCE";
    private final String CAM_CREATE_ACCOUNT_SAVE_DATA = "CAM_CREATE_ACCOUNT_SAVE_PREFERENCE";
    private final String LAST_SESSION_PREFERENCE = "LAST_SESSION_PREFERENCE";
    private final String NT_EM = "EMAIL";
    private final String EMAIL_FACTOR_ID = "EMAIL_FACTOR_ID";
    private final String PROFILE_PICTURE = "PROFILE_PICTURE";
    private final String ALLOW_FINGERPRINT = "ALLOW_FINGERPRINT";
    private final String FINGERPRINT_COMPATIBILITY = "FINGERPRINT_COMPATIBILITY";
    private final String FACTOR_ID = "FACTOR_ID";
    private final String MOBILE_PAYLOAD = "MOBILE_PAYLOAD";
    private final String ISMFAGUIENABLED = "ISMFAGUIENABLED";
    private final String IS_PROFILE_PICTURE_AVAILABLE = "IS_PROFILE_PICTURE_AVAILABLE";
    private final String IS_EMAIL_VERIFIED = "IS_EMAIL_VERIFIED";
    private final String CAM_MAINTENANCE_URL = "CAM_MAINTENANCE_URL";
    private final String SP_MAINTENANCE_URL = "SP_MAINTENANCE_URL";
    private final String CAM_INSTA_REPORT = "CAM_INSTA_REPORT";
    private final String BLSDK_MAINTENANCE_URL = "BLSDK_MAINTENANCE_URL";
    private final String SERVICE_API_DATA = "SERVICE_API_DATA";
    private final String SERVICES_DATA = "SERVICES_DATA";
    private final String CURRENT_COUNTRY = "current_country";
    private final String SET_THEME_NAME = "set_current_theme_name";
    private final String IS_SMS_SELECTED = "IS_SMS_SELECTED";
    private final String IS_FROM_ACCMGMT = "IS_FROM_ACCMGMT";
    private final String CREATE_ACCOUNT_DATA_SAVE = "CREATE_ACCOUNT_DATA_SAVE";
    private final String IS_LOGIN_FROM_OTP_HYBRID = "IS_LOGIN_FROM_OTP_HYBRID";
    private final String IS_LOGIN_FROM_GOOGLE = "IS_LOGIN_FROM_GOOGLE";
    private final String IS_EXPLICIT_LOGOUT = "IS_EXPLICIT_LOGOUT";
    private final String IS_ARIA_ACCOUNT_CREATED = "IS_ARIA_ACCOUNT_CREATED";
    private final String KEY_IS_END_CHAT_SESSION = "KEY_END_CHAT_SESSION";
    private final String NT_PD = "EncryptedPassword";
    private final String NT_PD_IV ="EncryptedPasswordIV";
    /**
     * Unlike the other keys this one is static; the trust key methods read and write it only in
     * LAST_SESSION_PREFERENCE.
     */
    private static final String TRUST_VALUE_KEY ="TRUST_VALUE_KEY";
    private String TAG = PreferenceManager.class.getSimpleName();
    /**
     * Holds the application context, which is the only context used to open preference files, so
     * the singleton keeps no Activity or Service alive.
     */
    private Context appContext;

    /**
     * Every method reassigns this before using it, so it only holds whichever file was opened last
     * and no method depends on a value left by an earlier call.
     */
    private SharedPreferences sharedpreferences;
    /**
     * Public and replaced with a fresh editor on each write, so it refers to the editor of the
     * most recent write, which has already been applied.
     */
    public SharedPreferences.Editor editor;

    private PreferenceManager(Context context) {
        // getApplicationContext() keeps the stored context valid no matter which component called
        // getInstance first.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Returns the single shared instance
     *
     * @param context
     * @return instance
     */
    public static synchronized PreferenceManager getInstance(Context context) {
        // The method is synchronized, so two threads calling at once cannot both see null and
        // build two instances.
        if (instance == null) {
            // Once the instance exists, contexts passed on later calls are ignored.
            instance = new PreferenceManager(context);
        }
        return instance;
    }


    /**
     * Stores fields of a login response in CAM_AUTH_PREFERENCE; nothing is opened or written when
     * the response or its data is null.
     */
    public void saveToken(OneCloudResponse oneCloudResponse) {
        if (oneCloudResponse != null) {
            if (oneCloudResponse.getData() != null) {
                sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
                editor = sharedpreferences.edit();
                // Each field is written only when non-null, so a response without, for example, a
                // user id keeps the USER_ID stored earlier instead of erasing it.
                if (oneCloudResponse.getData().getToken() != null) {
                    editor.putString(ACCESS_TOKEN, oneCloudResponse.getData().getToken());
                }
                if (oneCloudResponse.getData().getType() != null) {
                    // TOKEN_TYPE, AUTHENTICATED, ISSUED and USER_ID are string literals rather
                    // than the constants above, so any reader must use exactly the same literals.
                    editor.putString("TOKEN_TYPE", oneCloudResponse.getData().getType());
                }
                if (oneCloudResponse.getData().getAuthenticated() != null) {
                    // Authenticated and Issued are stored through toString(), so a reader gets
                    // text back and must parse it into the original type.
                    editor.putString("AUTHENTICATED", oneCloudResponse.getData().getAuthenticated().toString());
                }
                if (oneCloudResponse.getData().getIssued() != null) {
                    editor.putString("ISSUED", oneCloudResponse.getData().getIssued().toString());
                }
                if (oneCloudResponse.getData().getUserId() != null) {
                    editor.putString("USER_ID", oneCloudResponse.getData().getUserId());
                }
                // A single apply() commits all present fields together; the in-memory values
                // change at once and the disk write happens in the background.
                editor.apply();
            }
        }
    }

    /**
     * Overwrites only ACCESS_TOKEN and leaves the type, user id and other fields alone; a null
     * argument removes the key, after which getToken returns the empty string.
     */
    public void saveToken(String newAccessToken) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putString(ACCESS_TOKEN, newAccessToken);
        editor.apply();
    }

    /**
     * Methods to Retrieve Access Token
     */
    public String getToken() {
        // Returns "" rather than null when no token was saved or the auth file was cleared, so
        // callers test for emptiness.
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        return sharedpreferences.getString(ACCESS_TOKEN, "");
    }

    public void saveRefreshToken(String newRefreshToken) {
        // The refresh token shares the auth file with the access token, so deleteAllPreferences
        // removes both together.
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putString(ACCESS_REFRESH_TOKEN, newRefreshToken);
        editor.apply();
    }

    public String getRefreshToken() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Returns the empty string as the default when nothing is stored.
        return sharedpreferences.getString(ACCESS_REFRESH_TOKEN, "");
    }

    /**
     * @return user info
     */
    public Data getUserInfo() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        Gson gson = new Gson();
        // Gson returns null for a null string, so callers get null before saveUserInfo has run or
        // after deleteAllPreferences.
        return gson.fromJson(sharedpreferences.getString(USER_INFO, null), Data.class);
    }

    public void saveUserInfo(Data data) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        Gson gson = new Gson();
        // The whole Data object is serialized; saving null stores the JSON text "null", which
        // getUserInfo turns back into null.
        String json = gson.toJson(data);
        editor.putString(USER_INFO, json);
        editor.apply();
    }

    /**
     * To save Create account data
     */
    public void saveCreateAccountData(CreateAccountDataModel createAccountDataModel) {
        // Create-account drafts live in their own file, so clearCreateAccountSavedData can wipe
        // them without touching tokens or session values.
        sharedpreferences = appContext.getSharedPreferences(CAM_CREATE_ACCOUNT_SAVE_DATA, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(createAccountDataModel);
        editor.putString(CREATE_ACCOUNT_DATA_SAVE, json);
        Util.showLog(TAG, "*************Data Saved**********" + json);
        editor.apply();
    }

    /**
     * To retrieve saved Create account data
     */
    public CreateAccountDataModel getCreateAccountSavedData() {
        sharedpreferences = appContext.getSharedPreferences(CAM_CREATE_ACCOUNT_SAVE_DATA, MODE_PRIVATE);
        Gson gson = new Gson();
        // Returns null when no draft has been saved or after the draft file was cleared.
        return gson.fromJson(sharedpreferences.getString(CREATE_ACCOUNT_DATA_SAVE, null), CreateAccountDataModel.class);
    }

    /**
     * To clear saved Create account data
     */
    public void clearCreateAccountSavedData() {
        sharedpreferences = appContext.getSharedPreferences(CAM_CREATE_ACCOUNT_SAVE_DATA, MODE_PRIVATE);
        // clear() empties the whole CAM_CREATE_ACCOUNT_SAVE_DATA file, whose only key written here
        // is the draft.
        sharedpreferences.edit().clear().apply();
    }

    /**
     * To retrieve social login account info
     */
    public SocialItem getSocialAccountInfo() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        Gson gson = new Gson();
        // Deserializes the JSON written by saveSocialAccountInfo and returns null if none is
        // stored.
        return gson.fromJson(sharedpreferences.getString(SOCIAL_ACCOUNT_INFO, null), SocialItem.class);
    }

    /**
     * To save social login account info
     */
    public void saveSocialAccountInfo(SocialItem data) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(data);
        editor.putString(SOCIAL_ACCOUNT_INFO, json);
        editor.apply();
    }

    public ArrayList<ArrayList<Item>> getMfaFactors() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures the full generic type, so Gson builds nested
        // lists of Item objects instead of generic maps; returns null when MFA_FACTORS is absent.
        return gson.fromJson(sharedpreferences.getString(MFA_FACTORS, null),
                new TypeToken<ArrayList<ArrayList<Item>>>() {
                }.getType());
    }

    public ArrayList<ArrayList<Item>> getMfaFactorsOfLogin() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        Gson gson = new Gson();
        // Decodes the same way as getMfaFactors but from the separate MFA_FACTORS_LOGIN key, so
        // saving one list never overwrites the other.
        return gson.fromJson(sharedpreferences.getString(MFA_FACTORS_LOGIN, null),
                new TypeToken<ArrayList<ArrayList<Item>>>() {
                }.getType());
    }

    public ArrayList<String> getAppTypeMFAFactors() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        Gson gson = new Gson();
        // Decodes the flat string list saved by saveAppTypeFactros under APP_TYPE_FACTORS and
        // returns null when nothing is stored.
        return gson.fromJson(sharedpreferences.getString(APP_TYPE_FACTORS, null), new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void saveMfaFactors(ArrayList<ArrayList<Item>> data) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        Gson gson = new Gson();
        // Gson writes the nested lists as a JSON array of arrays, so two groups of one Item each
        // become [[{...}],[{...}]], and getMfaFactors reads them back in the same order.
        String json = gson.toJson(data);
        editor.putString(MFA_FACTORS, json);
        editor.apply();
    }

    public void saveMfaFactorsOfLogin(ArrayList<ArrayList<Item>> data) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(data);
        // Writes only under MFA_FACTORS_LOGIN and leaves MFA_FACTORS unchanged.
        editor.putString(MFA_FACTORS_LOGIN, json);
        editor.apply();
    }

    public void saveAppTypeFactros(ArrayList<String> data) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        Gson gson = new Gson();
        // The list is stored as a JSON array of strings, so a two-element list becomes ["a","b"]
        // and reads back in that order.
        String json = gson.toJson(data);
        editor.putString(APP_TYPE_FACTORS, json);
        editor.apply();
    }

    public Boolean getMFAGUIEnabled() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Defaults to true, so the flag reads as enabled until setMFAGUIEnabled(false) has been
        // stored or after the auth file is cleared.
        return sharedpreferences.getBoolean(ISMFAGUIENABLED, true);
    }

    public void setMFAGUIEnabled(Boolean mfaGuiStatus) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        // The Boolean is unboxed for putBoolean, so passing null throws NullPointerException; the
        // same holds for every Boolean setter in this class.
        editor.putBoolean(ISMFAGUIENABLED, mfaGuiStatus);
        editor.apply();
    }

    /**
     * Profile Picture Availability
     */
    public Boolean getProfilePictureAvailable() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Defaults to false until a value is stored.
        return sharedpreferences.getBoolean(IS_PROFILE_PICTURE_AVAILABLE, false);
    }

    public void setProfilePictureAvailable(Boolean mIsProfilePictureAvailable) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putBoolean(IS_PROFILE_PICTURE_AVAILABLE, mIsProfilePictureAvailable);
        editor.apply();
    }

    /**
     * Email Factor ID
     */
    public String getEmailFactorId() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Returns null, not "", when unset, unlike getFactorId.
        return sharedpreferences.getString(EMAIL_FACTOR_ID, null);
    }

    public void setEmailFactorId(String emailFactorId) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putString(EMAIL_FACTOR_ID, emailFactorId);
        editor.apply();
    }

    /**
     * Email of the last session
     */
    public String getEmail() {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        // Reads from LAST_SESSION_PREFERENCE, so the email survives deleteAllPreferences; returns
        // null when it was never set.
        return sharedpreferences.getString(NT_EM, null);
    }

    public void setEmail(String email) {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        // Passing null removes the key, so getEmail then returns null again.
        editor.putString(NT_EM, email);
        editor.apply();
    }

    /**
     * Profile Picture
     */
    public String getProfilePicture() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Returns null when no picture value has been stored or after deleteAllPreferences.
        return sharedpreferences.getString(PROFILE_PICTURE, null);
    }

    public void setProfilePicture(String profilePicture) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putString(PROFILE_PICTURE, profilePicture);
        editor.apply();
    }

    /**
     * Server Payload Preference
     */

    public void setServerPayload(String mobilePayload) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        // Paired with getServerMobilePayload, which reads the same key from the same file and
        // returns "" when unset.
        editor.putString(MOBILE_PAYLOAD, mobilePayload);
        editor.apply();
    }

    public Boolean getAllowFingerprint() {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        // Kept in LAST_SESSION_PREFERENCE with the email, so the choice persists after the auth
        // file is cleared; defaults to false.
        return sharedpreferences.getBoolean(ALLOW_FINGERPRINT, false);
    }

    /**
     * Set value for fingerprint
     *
     * @param allowFingerprint
     */
    public void setAllowFingerprint(Boolean allowFingerprint) {
        // Writes to the same file getAllowFingerprint reads; if either moved to another file, the
        // getter would keep returning the old value or false.
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putBoolean(ALLOW_FINGERPRINT, allowFingerprint);
        editor.apply();
    }

    /**
     * Clears all the preferences
     */
    public void deleteAllPreferences() {
        // Clears only CAM_AUTH_PREFERENCE, removing tokens, user info, MFA data and flags, while
        // LAST_SESSION_PREFERENCE and the create-account draft stay as they are.
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // After this, getters on the auth file return their defaults: getToken gives "",
        // getMFAGUIEnabled gives true and getCurrentCountry gives "US".
        sharedpreferences.edit().clear().apply();
    }

    /**
     * Get value for key Password, empty string if not set
     */
    public String getKeyPassword() {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        // NT_PD and NT_PD_IV are kept side by side in LAST_SESSION_PREFERENCE, and each getter
        // returns "" when its value is missing.
        return sharedpreferences.getString(NT_PD, "");

    }

    /**
     * Set value for key Password
     *
     * @param keyPassword
     */
    public void setKeyPassword(String keyPassword) {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        // Stored exactly as passed; setKeyPasswordIV writes the companion value with its own
        // apply(), so the two keys change through two separate calls.
        editor.putString(NT_PD, keyPassword);
        editor.apply();
    }

    /**
     * To get the server mobile payload from shared preference
     */
    public String getServerMobilePayload() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Defaults to "" so callers can test for emptiness rather than null.
        return sharedpreferences.getString(MOBILE_PAYLOAD, "");
    }

    public String getKeyPasswordIV() {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        // Uses the same file and empty-string default as getKeyPassword.
        return sharedpreferences.getString(NT_PD_IV, "");

    }

    /**
     * Set value for key Password IV
     *
     * @param keyPasswordIV
     */
    public void setKeyPasswordIV(String keyPasswordIV) {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putString(NT_PD_IV, keyPasswordIV);
        editor.apply();
    }

    /**
     * Factor Id
     */
    public String getFactorId() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Returns "" when unset, while getEmailFactorId returns null, so callers of the two check
        // for absence differently.
        return sharedpreferences.getString(FACTOR_ID, "");
    }

    public void setFactorId(String factorId) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putString(FACTOR_ID, factorId);
        editor.apply();
    }

    /**
     * Email Verified Preference
     */
    public Boolean isEmailVerified() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Defaults to true, so an account reads as verified until false is stored.
        return sharedpreferences.getBoolean(IS_EMAIL_VERIFIED, true);
    }

    public void setEmailVerified(Boolean emailVerified) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putBoolean(IS_EMAIL_VERIFIED, emailVerified);
        editor.apply();
    }

    public String getCamMaintenanceUrl() {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        // Maintenance URLs live in LAST_SESSION_PREFERENCE and survive deleteAllPreferences;
        // returns "" when unset.
        return sharedpreferences.getString(CAM_MAINTENANCE_URL, "");
    }

    public void setCamMaintenanceUrl(String camMaintenanceUrl) {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putString(CAM_MAINTENANCE_URL, camMaintenanceUrl);
        editor.apply();
    }

    public String getSpMaintenanceUrl() {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        // Uses the same file and empty default as the CAM URL, under its own key.
        return sharedpreferences.getString(SP_MAINTENANCE_URL, "");
    }

    public void setSpMaintenanceUrl(String spMaintenanceUrl) {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putString(SP_MAINTENANCE_URL, spMaintenanceUrl);
        editor.apply();
    }

    /**
     * To retrieve insta report status from shared preference
     */
    public Integer getInstaReportStatus() {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        // Defaults to 1 when no status has been stored.
        return sharedpreferences.getInt(CAM_INSTA_REPORT, 1);
    }

    /**
     * To set insta report status into shared preference
     * @param value
     */
    public void setInstaReportStatus(Integer value) {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        // The Integer is unboxed for putInt, so passing null throws NullPointerException.
        editor.putInt(CAM_INSTA_REPORT, value);
        editor.apply();
    }

    /**
     * To retrieve service API data from shared preference
     */
    public RedisCacheValuesModel.DataBean getServiceApiData() {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        Gson gson = new Gson();
        // Decodes the nested DataBean type written by saveServiceApiData and returns null if it is
        // absent.
        return gson.fromJson(sharedpreferences.getString(SERVICE_API_DATA, null), RedisCacheValuesModel.DataBean.class);
    }

    /**
     * To store api data in shared preference
     * @param dataBean
     */
    public void saveServiceApiData(RedisCacheValuesModel.DataBean dataBean) {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        Gson gson = new Gson();
        // Serialized to JSON and kept in LAST_SESSION_PREFERENCE, so it outlives
        // deleteAllPreferences.
        String json = gson.toJson(dataBean);
        editor.putString(SERVICE_API_DATA, json);
        editor.apply();
    }

    /**
     * To retrieve the services json from shared preference
     */
    public String getServicesData() {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        // Returns raw JSON text stored without parsing, or "" when unset.
        return sharedpreferences.getString(SERVICES_DATA, "");
    }

    /**
     * To store the services json in shared preference
     * @param servicesData
     */
    public void saveServicesData(String servicesData) {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        // Stored as given, so any parsing or validation is left to whoever reads it back.
        editor.putString(SERVICES_DATA, servicesData);
        editor.apply();
    }

    /**
     * To retrieve current country from Shared preference
     */
    public String getCurrentCountry() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Falls back to "US" when no country is stored, including after deleteAllPreferences.
        return sharedpreferences.getString(CURRENT_COUNTRY, "US");
    }

    /**
     * To set current country to Shared preference
     * @param value
     */
    public void setCurrentCountry(String value) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putString(CURRENT_COUNTRY, value);
        editor.apply();
    }

    /**
     * To retrieve current theme from Shared preference
     */
    public String getCurrentTheme() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Falls back to a fixed theme name when none is stored.
        return sharedpreferences.getString(SET_THEME_NAME, "Insight");
    }

    /**
     * To set current theme to Shared preference
     * @param value
     */
    public void setCurrentTheme(String value) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        // Kept in the auth file, so deleteAllPreferences resets the theme to the fallback name.
        editor.putString(SET_THEME_NAME, value);
        editor.apply();
    }

    /**
     * Method to get MFA Type, whether it is SMS or call
     */
    public Boolean isSMSSelected() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_SMS_SELECTED, true); // by default sms.
    }

    /**
     * To set MFAType, whether it is SMS or call
     * @param isSMSSelected
     */
    public void setSMSSelected(Boolean isSMSSelected) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        // Stored as a single flag; because the getter defaults to true, SMS is assumed until false
        // is saved or after the auth file is cleared.
        editor.putBoolean(IS_SMS_SELECTED, isSMSSelected);
        editor.apply();
    }

    /**
     * To check mfa flow initiated from Accountmgmt or not
     */
    public Boolean isFromAccMGMT() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Defaults to false and stays true once set, until mfaFlowFromAccMGMT(false) is called or
        // the auth file is cleared.
        return sharedpreferences.getBoolean(IS_FROM_ACCMGMT, false);
    }

    /**
     * To set mfaFlow for Accountmgmt action
     * @param isFromAccMGMT
     */
    public void mfaFlowFromAccMGMT(Boolean isFromAccMGMT) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putBoolean(IS_FROM_ACCMGMT, isFromAccMGMT);
        editor.apply();
    }

    /**
     * To check whether login is from OTP hybrid flow
     */
    public Boolean isLoginFromOTPHybrid() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Defaults to false; deleteAllPreferences also returns it to false.
        return sharedpreferences.getBoolean(IS_LOGIN_FROM_OTP_HYBRID, false);
    }

    /**
     * To set whether login is from OTP hybrid flow
     * @param value
     */
    public void setLoginFromOTPHybrid(Boolean value) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putBoolean(IS_LOGIN_FROM_OTP_HYBRID, value);
        editor.apply();
    }

    /**
     * To check Login initiated from Google SIGN IN or not
     */
    public Boolean isLoginFromGoogle() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Defaults to false; deleteAllPreferences also resets it.
        return sharedpreferences.getBoolean(IS_LOGIN_FROM_GOOGLE, false);
    }

    /**
     * To set whether login is from Google SIGN IN
     * @param value
     */
    public void setLoginFromGoogle(Boolean value) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putBoolean(IS_LOGIN_FROM_GOOGLE, value);
        editor.apply();
    }

    /**
     * To check Logout initiated from Explicit logout or not
     * @return true if explicit logout
     */
    public Boolean getIsExplicitLogout() {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        // Stored in LAST_SESSION_PREFERENCE, so the flag can still be read after
        // deleteAllPreferences clears the auth file; returns false when unset.
        return sharedpreferences.getBoolean(IS_EXPLICIT_LOGOUT, false);
    }

    /**
     * To set whether logout is explicit
     * @param value
     */
    public void setIsExplicitLogout(Boolean value) {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putBoolean(IS_EXPLICIT_LOGOUT, value);
        editor.apply();
    }

    /**
     * To set whether Aria account is created or not
     */
    public void setAriaAccountStatus(boolean status) {
        // Takes a primitive boolean, so unlike the Boolean setters it cannot receive null.
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putBoolean(IS_ARIA_ACCOUNT_CREATED, status);
        editor.apply();
    }

    /**
     * To check status of Aria accountCreated from Shared Preference
     */
    public boolean isAriaAccountCreated() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Defaults to false, including after the auth file is cleared.
        return sharedpreferences.getBoolean(IS_ARIA_ACCOUNT_CREATED, false);
    }

    /**
     * To know whether user ended the last Chat Session or not
     */
    public boolean isChatSessionEnded() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        // Defaults to true, so with no stored value the session reads as ended.
        return sharedpreferences.getBoolean(KEY_IS_END_CHAT_SESSION, true);
    }

    /**
     * To set whether the chat session is ended
     */
    public void setChatSessionEnded(boolean status) {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        // Stored in the auth file, so deleteAllPreferences returns it to the true default.
        editor.putBoolean(KEY_IS_END_CHAT_SESSION, status);
        editor.apply();
    }
    
    public void saveTrustKeyValue(String keyValue) {
        // Stored in LAST_SESSION_PREFERENCE under the static TRUST_VALUE_KEY, so it survives
        // deleteAllPreferences.
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putString(TRUST_VALUE_KEY, keyValue);
        editor.apply();
    }

    public String getTrustKeyValue() {
        sharedpreferences = appContext.getSharedPreferences(LAST_SESSION_PREFERENCE, MODE_PRIVATE);
        // Returns "" when no value has been saved.
        return sharedpreferences.getString(TRUST_VALUE_KEY, "");
    }

}
