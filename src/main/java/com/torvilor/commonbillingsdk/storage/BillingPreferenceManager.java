/*
 * Keeps billing settings in one SharedPreferences file named after the app package. Authentication
 * data is read from a separate file named CAM_AUTH_PREFERENCE, and this class never writes to that
 * file. A single instance is created lazily through getInstance and holds the application context.
 * Every getter and setter reopens its file by name and stores the result in the sharedpreferences
 * field. Each setter writes one key with apply, which updates memory at once and writes to disk
 * asynchronously.
 */
package com.torvilor.commonbillingsdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torvilor.commonbillingsdk.model.UserInfo;

public class BillingPreferenceManager {

    /**
     * Created by the first getInstance call; contexts passed in later calls are ignored.
     */
    private static BillingPreferenceManager instance;
    /**
     * The application context, so the singleton does not keep an activity alive.
     */
    private final Context appContext;
    /**
     * Reassigned by every setter; it holds only the editor from the most recent write and carries
     * no state between calls.
     */
    SharedPreferences.Editor editor;
    private SharedPreferences sharedpreferences;

    private final String SET_BILLING_THEME = "set_billing_current_theme";
    private final String IS_PURCHASE_SUCCESS = "is_purchase_success";
    private final String BILLING_TOKEN = "billing_access_token";
    private final String BILLING_XCLOUD_ID = "billing_xcloud_id";
    private final String BILLING_PASSED_COUNTRY = "billing_passed_country";
    private final String BILLING_DEFAULT_FLOW = "billing_default_flow";
    private final String BILLING_PASSED_SERIAL_NO = "billing_passed_serial_no";
    private final String BILLING_SHOW_SUBSCRIPTION_OFFERS = "billing_showSubscriptionOffers";
    private final String BILLING_CATEGORY_ID = "billing_CategoryId";
    private final String USER_COUNTRY_CODE = "user_country_code";

    private final String CAM_AUTH_PREFERENCE = "CAM_AUTH_PREFERENCE";
    private final String ISMFAGUIENABLED = "ISMFAGUIENABLED";
    private final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private final String USER_INFO = "USER_INFO";

    /**
     * Private, so instances come only from getInstance.
     */
    private BillingPreferenceManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Builds the billing file name as the package name followed by BILLING_PREFERENCE. For
     * example, package com.example.app gives com.example.appBILLING_PREFERENCE, and the same name
     * is produced on every call.
     */
    private String getBillingPreferencesBaseKey() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(appContext.getPackageName());
        stringBuilder.append("BILLING_PREFERENCE");
        return stringBuilder.toString();
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized BillingPreferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new BillingPreferenceManager(context);
        }
        return instance;
    }

    public Integer getCurrentTheme() {
        // Mode 0 is Context.MODE_PRIVATE; the theme falls back to 111 when none has been saved.
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        return sharedpreferences.getInt(SET_BILLING_THEME, 111);
    }

    /**
     * theme must not be null: putInt takes an int, so a null Integer throws a NullPointerException
     * on unboxing.
     */
    public void setCurrentTheme(Integer theme) {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        editor = sharedpreferences.edit();
        editor.putInt(SET_BILLING_THEME, theme);
        editor.apply();
    }

    public boolean getPurchaseStatus() {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        return sharedpreferences.getBoolean(IS_PURCHASE_SUCCESS, false);
    }

    public void setPurchaseStatus(boolean isPurchaseSuccess) {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        editor = sharedpreferences.edit();
        editor.putBoolean(IS_PURCHASE_SUCCESS, isPurchaseSuccess);
        editor.apply();
    }

    public void saveBillingToken(String token) {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        editor = sharedpreferences.edit();
        editor.putString(BILLING_TOKEN, token);
        editor.apply();
    }

    /**
     * Returns null until a token is saved. The other billing string getters (XCloud ID, country,
     * serial number, category ID) also default to null. getUserCountryCode and getToken default to
     * an empty string instead.
     */
    public String getBillingToken() {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        return sharedpreferences.getString(BILLING_TOKEN, null);
    }

    public void saveBillingXcloudId(String xCloudId) {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        editor = sharedpreferences.edit();
        editor.putString(BILLING_XCLOUD_ID, xCloudId);
        editor.apply();
    }

    public String getBillingXcloudId() {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        return sharedpreferences.getString(BILLING_XCLOUD_ID, null);
    }

    public void saveBillingPassedCountry(String devicecountry) {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        editor = sharedpreferences.edit();
        editor.putString(BILLING_PASSED_COUNTRY, devicecountry);
        editor.apply();
    }

    public String getBillingPassedCountry() {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        return sharedpreferences.getString(BILLING_PASSED_COUNTRY, null);
    }

    public void saveDefaultFlow(boolean value) {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        editor = sharedpreferences.edit();
        editor.putBoolean(BILLING_DEFAULT_FLOW, value);
        editor.apply();
    }

    public boolean getBillingDefaultFlow() {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        return sharedpreferences.getBoolean(BILLING_DEFAULT_FLOW, false);
    }

    public void saveShowSubscriptionOffers(boolean showSubscriptionOffers) {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        editor = sharedpreferences.edit();
        editor.putBoolean(BILLING_SHOW_SUBSCRIPTION_OFFERS, showSubscriptionOffers);
        editor.apply();
    }

    public boolean getBillingShowSubscriptionOffers() {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        return sharedpreferences.getBoolean(BILLING_SHOW_SUBSCRIPTION_OFFERS, false);
    }

    public void saveBillingSerialNo(String serialNo) {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        editor = sharedpreferences.edit();
        editor.putString(BILLING_PASSED_SERIAL_NO, serialNo);
        editor.apply();
    }

    public String getBillingSerialNo() {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        return sharedpreferences.getString(BILLING_PASSED_SERIAL_NO, null);
    }

    public void saveBillingCategoryId(String categoryID) {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        editor = sharedpreferences.edit();
        editor.putString(BILLING_CATEGORY_ID, categoryID);
        editor.apply();
    }

    public String getBillingCategoryId() {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        return sharedpreferences.getString(BILLING_CATEGORY_ID, null);
    }

    /**
     * Clears every key in the billing file, including theme, token and purchase status, but leaves
     * the CAM_AUTH_PREFERENCE file untouched. It uses a local editor rather than the shared field.
     */
    public void deleteAllBillingPreferences() {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.clear().apply();
    }

    public void saveUserCountryCode(String countryCode) {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        editor = sharedpreferences.edit();
        editor.putString(USER_COUNTRY_CODE, countryCode);
        editor.apply();
    }

    public String getUserCountryCode() {
        sharedpreferences = appContext.getSharedPreferences(getBillingPreferencesBaseKey(), 0);
        return sharedpreferences.getString(USER_COUNTRY_CODE, "");
    }

    /**
     * Reads from the authentication file, not the billing one, and returns true when the flag was
     * never written.
     */
    public Boolean getMFAGUIEnabled() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, 0);
        return sharedpreferences.getBoolean(ISMFAGUIENABLED, true);
    }

    /**
     * Returns an empty string, not null, when no token is stored.
     */
    public String getToken() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, 0);
        return sharedpreferences.getString(ACCESS_TOKEN, "");
    }

    /**
     * Parses the stored JSON with Gson, and a parse exception yields an empty UserInfo. When no
     * entry exists, json is null and Gson returns null, so callers can still receive null.
     */
    public UserInfo getUserInfo() {
        sharedpreferences = appContext.getSharedPreferences(CAM_AUTH_PREFERENCE, 0);
        Gson gson = new Gson();
        String json = sharedpreferences.getString(USER_INFO, null);
        try {
            return gson.fromJson(json, UserInfo.class);
        } catch (Exception e) {
            return new UserInfo();
        }
    }
}
