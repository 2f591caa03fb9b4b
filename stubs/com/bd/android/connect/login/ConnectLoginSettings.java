// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): the signed-in
// account of the connect layer (token, device id, profile, newsletter choices), kept in one
// private preferences file.
package com.bd.android.connect.login;

import android.content.Context;
import android.content.SharedPreferences;

class ConnectLoginSettings {

    private static final String PREFS_FILE = "bd.connect.login";
    private static final String USER_TOKEN = "connect_user_token";
    private static final String DEVICE_ID = "connect_device_id";
    private static final String DEVICE_NAME = "device_name";
    private static final String USER_MAIL = "user_mail";
    private static final String USER_NAME = "user_name";
    private static final String USER_FINGERPRINT = "user_fingerprint";
    private static final String ACCOUNT_TYPE = "account_type";
    private static final String ORGANIZATION_LEVEL = "organization_level";
    private static final String ORGANIZATION_NAME = "organization_name";
    private static final String USER_TRAITS = "user_traits";
    private static final String PROFILE_IMAGE_URL = "profile_image_url";
    private static final String REFERRAL_TOKEN = "referral_token";
    private static final String CONTRACT_WEBSITE = "commercial_contract_website";
    private static final String CONTRACT_PHONE = "commercial_contract_phone";
    private static final String CONTRACT_EMAIL = "commercial_contract_email";
    private static final String NEWSLETTER_THREATS = "newsletter_threats_insights";
    private static final String NEWSLETTER_NEWS = "newsletter_news";
    private static final String NEWSLETTER_OFFERS = "newsletter_offers";

    private static ConnectLoginSettings sInstance;

    private final SharedPreferences mPrefs;

    private ConnectLoginSettings(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    static synchronized void initialize(Context context) {
        if (sInstance == null) {
            sInstance = new ConnectLoginSettings(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /** null before initialize. */
    static synchronized ConnectLoginSettings getInstance() {
        return sInstance;
    }

    private String get(String key) {
        return mPrefs.getString(key, null);
    }

    private void put(String key, String value) {
        if (value == null) {
            mPrefs.edit().remove(key).apply();
        } else {
            mPrefs.edit().putString(key, value).apply();
        }
    }

    String getConnectUserToken() {
        return get(USER_TOKEN);
    }

    void setConnectUserToken(String token) {
        put(USER_TOKEN, token);
    }

    String getConnectDeviceID() {
        return get(DEVICE_ID);
    }

    void setConnectDeviceID(String deviceId) {
        put(DEVICE_ID, deviceId);
    }

    String getDeviceName() {
        return get(DEVICE_NAME);
    }

    void setDeviceName(String name) {
        put(DEVICE_NAME, name);
    }

    String getUserMail() {
        return get(USER_MAIL);
    }

    void setUserMail(String mail) {
        put(USER_MAIL, mail);
    }

    String getUserName() {
        return get(USER_NAME);
    }

    void setUserName(String name) {
        put(USER_NAME, name);
    }

    String getUserFingerprint() {
        return get(USER_FINGERPRINT);
    }

    void setUserFingerprint(String fingerprint) {
        put(USER_FINGERPRINT, fingerprint);
    }

    String getAccountType() {
        return get(ACCOUNT_TYPE);
    }

    void setAccountType(String type) {
        put(ACCOUNT_TYPE, type);
    }

    int getOrganizationLevel() {
        return mPrefs.getInt(ORGANIZATION_LEVEL, 0);
    }

    void setOrganizationLevel(int level) {
        mPrefs.edit().putInt(ORGANIZATION_LEVEL, level).apply();
    }

    String getOrganizationName() {
        return get(ORGANIZATION_NAME);
    }

    void setOrganizationName(String name) {
        put(ORGANIZATION_NAME, name);
    }

    String getUserTraits() {
        return get(USER_TRAITS);
    }

    void setUserTraits(String traits) {
        put(USER_TRAITS, traits);
    }

    String getProfileImageUrl() {
        return get(PROFILE_IMAGE_URL);
    }

    void setProfileImageUrl(String url) {
        put(PROFILE_IMAGE_URL, url);
    }

    void setReferralToken(String token) {
        put(REFERRAL_TOKEN, token);
    }

    boolean hasReferralToken() {
        return get(REFERRAL_TOKEN) != null;
    }

    /** The referral token, which is then forgotten: it is sent once. */
    String consumeReferralToken() {
        String token = get(REFERRAL_TOKEN);
        put(REFERRAL_TOKEN, null);
        return token;
    }

    String getCommercialContractWebsite() {
        return get(CONTRACT_WEBSITE);
    }

    void setCommercialContractWebsite(String website) {
        put(CONTRACT_WEBSITE, website);
    }

    String getCommercialContractPhone() {
        return get(CONTRACT_PHONE);
    }

    void setCommercialContractPhone(String phone) {
        put(CONTRACT_PHONE, phone);
    }

    String getCommercialContractEmail() {
        return get(CONTRACT_EMAIL);
    }

    void setCommercialContractEmail(String email) {
        put(CONTRACT_EMAIL, email);
    }

    boolean getNewsletterThreatsInsightsEnabled() {
        return mPrefs.getBoolean(NEWSLETTER_THREATS, true);
    }

    void setNewsletterThreatsInsightsEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(NEWSLETTER_THREATS, enabled).apply();
    }

    boolean getNewsletterNewsEnabled() {
        return mPrefs.getBoolean(NEWSLETTER_NEWS, true);
    }

    void setNewsletterNewsEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(NEWSLETTER_NEWS, enabled).apply();
    }

    boolean getNewsletterOffersEnabled() {
        return mPrefs.getBoolean(NEWSLETTER_OFFERS, true);
    }

    void setNewsletterOffersEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(NEWSLETTER_OFFERS, enabled).apply();
    }
}
