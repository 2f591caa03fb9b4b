/*
 * Static helpers shared by the rest of the app, grouped by concern: mapping backend error codes to
 * localized strings, building URLs and deep links, reading locale, SIM and CAM country data,
 * posting notifications and scheduling or cancelling the create-profile reminder alarms, and
 * cutting terms text into plain and clickable pieces. Most methods are independent and keep no
 * state. The exceptions are the two public static flags, isDebuggingEnable and needToStartPooling,
 * which every caller reads and writes process-wide. The cooperating pairs need care: the reminder
 * cancel must use the same request codes (78, 79) and action as the alarms that were set, and
 * splitStringAndReturn relies on splitStringActual filling the list it passes in.
 */
package com.torvilor.netgearup.core.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.torvilor.commonaccount.Model.OneCloud.Data;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.config.file_helper.FileHelper;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.circle.util.AlarmHelper;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.RMLLocalNotificationBroadcastManager;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.iot.model.Vap;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.ProviderList;
import com.torvilor.netgearup.core.model.vo.tnc.CheckBoxClickableObj;
import com.torvilor.netgearup.core.model.vo.tnc.CheckBoxContentSubString;
import com.torvilor.netgearup.core.view.WizardActivity;
import com.torvilor.nhora.cam.CamWrapper;
import com.urbanairship.UAirship;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 *
 * This is Common Class where we have static method which can be used in Entire application.
 */
public final class UtilityMethods {

    /**
     * Process-wide debug switch, readable both directly and through isDebuggingEnable() and
     * setIsDebuggingEnable. Both paths touch the same static, so a write made one way is seen by
     * every reader.
     */
    public static boolean isDebuggingEnable;
    public static final String CLASS_NAME = "UtilityMethods";
    /**
     * Starts true, so isNeedToStartPooling() reports true until some caller clears it through
     * setNeedToStartPooling.
     */
    public static boolean needToStartPooling = true;
    public static final String CABLE_ROUTER_WIZARD_CONTROLLER = "CableRouterWizardController";
    public static final String ORBI_WIZARD_CONTROLLER = "OrbiWizardController";
    public static final String ROUTER_WIZARD_CONTROLLER = "RouterWizardController";
    public static final String LTE_WIZARD_CONTROLLER = "LteWizardController";
    public static final String EXTENDER_WIZARD_CONTROLLER = "ExtenderWizardController";
    public static final String CIRCLE_LEARN_MORE_URL = "http://www.vendor.example/circle";
    public static final String WIFI_HANDLER = "WifiHandler";
    public static final String LAN_HANDLER = "LANHandler";
    public static final String FIRMWARE_UPDATE_HANDLER = "FirmwareUpdateHandler";
    public static final String BASE_HANDLER = "BaseHandler";
    public static final String DETECTION_CONTROLLER = "DetectionController";
    public static final String WIZARD_CONTROLLER = "WizardController";
    public static final String UP_WIZARD_WIZARD_CONTROLLER = "UPWizardController";
    public static final String CONNECTIVITY_CONTROLLER = "ConnectivityController";
    public static final String REBOOT_HANDLER = "RebootHandler";
    public static final String CHROME_PKG_NAME = "com.android.chrome";
    public static final String MOZILLA_PKG_NAME = "org.mozilla.firefox";
    public static final String OPERA_PKG_NAME = "com.opera.browser";
    public static final String ENABLE_INDOOR_MODE = "1";
    public static final String DISABLE_INDOOR_MODE = "0";
    public static final String ARMOR_PORTAL_MODE_ORBI = "webvieworbi";
    public static final String FROM_SPEEDTEST = "fromSpeedTest";
    /**
     * Limit passed to String.split in splitStringActual. With 2, the text is cut only at the first
     * match, giving at most a head and the untouched rest. A trailing empty piece is kept, so a
     * match at the very end still yields two elements.
     */
    public static final int SPLIT_LIMIT = 2;
    /**
     * Upper bound checked in canShowPushEduScreen: once the stored resurface count reaches 3, the
     * screen is not offered again, whatever the day gap.
     */
    public static final int MAX_RESURFACE_COUNT_FOR_PUSH_EDU_SCREEN = 3 ;

    public static boolean isDebuggingEnable() {
        return isDebuggingEnable;
    }

    public static void setIsDebuggingEnable(boolean isDebuggingEnable) {
        UtilityMethods.isDebuggingEnable = isDebuggingEnable;
    }

    /**
     * Tries the three browser package constants in order and pins the intent to the first one
     * installed. If none is installed, the intent keeps no package and the system resolves any
     * handler for the URI. FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context
     * such as the application context.
     */
    public static void openUrl(@NonNull Context context, @NonNull String link) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (isAppInstalled(context, CHROME_PKG_NAME)) {
                intent.setPackage(CHROME_PKG_NAME);
            } else if(isAppInstalled(context, MOZILLA_PKG_NAME) ){
                intent.setPackage(MOZILLA_PKG_NAME);
            } else if(isAppInstalled(context, OPERA_PKG_NAME)){
                intent.setPackage(OPERA_PKG_NAME);
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
            // Any exception here, including the lack of any activity for the URI, is only logged,
            // so the caller gets no signal that nothing opened.
            context.startActivity(intent);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "No Browser installed", e);
        }

    }

    public static void openPlayStore(@NonNull final Context context, @NonNull final String appPackageName) {
        try {
            // The market: URI is tried first because only a store app handles it. When no activity
            // takes it, ActivityNotFoundException switches to the web details page for the same
            // package id.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException exception) {
            NtgrLogger.ntgrLog(CLASS_NAME, "openPlayStore -> Exception" + exception.getMessage(), exception);
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Maps a ONE Cloud error code to a localized message.
     *
     * @param errorCode error code
     * @param mContext  to access resource files
     * @return localized message
     */
    @NonNull
    public static String getLocalizedONECloudError(@NonNull String errorCode, @NonNull Context mContext) {
        // Codes are compared as exact strings, so "1016" matches but " 1016" or "01016" falls to
        // the default. "1014" and "1018" share one message, and "1012" shares the default branch
        // with every unknown code.
        String message;
        switch (errorCode) {
            case "1016":
                message = mContext.getString(R.string.closing_billing_sdk);
                break;
            case "1017":
                message = mContext.getString(R.string.contract_purchased_successfully);
                break;
            case "1014":
            case "1018":
                message = mContext.getString(R.string.out_of_internet);
                break;
            case "1019":
                message = mContext.getString(R.string.unable_to_load_webview);
                break;
            case "1010":
                message = mContext.getString(R.string.country_not_supported_for_payment);
                break;
            case "1011":
                message = mContext.getString(R.string.contract_aready_purchased);
                break;
            case "1012":
            default:
                message = mContext.getString(R.string.something_went_wrong);
                break;
        }
        return message;
    }

    /**
     * Maps an UP backend error code to a localized message.
     *
     * @param errorCode error code
     * @param mContext  to access resource files
     * @return localized message
     */
    @NonNull
    public static String getLocalizedUpBackendError(int errorCode, @NonNull Context mContext) {
        String message;
        // Plain int switch in which each listed code maps to one string resource. 100, 450 and 470
        // sit beside the 7000–9999 codes. Any unlisted code, including 0 or a negative, yields
        // unknow_error, which is a different resource from the one used for 9999.
        switch (errorCode) {
            case 7001:
                message = mContext.getString(R.string.error_code_7001_profile_nae_already_exist);
                break;
            case 7002:
                message = mContext.getString(R.string.error_code_7002_error_in_upload_profile_pic);
                break;
            case 7035:
                message = mContext.getString(R.string.error_code_7035_off_time_contain_invalid_time);
                break;
            case 7036:
                message = mContext.getString(R.string.error_code_7036_unable_to_add_off_time);
                break;
            case 7042:
                message = mContext.getString(R.string.error_code_7042_unable_to_add_bed_time);
                break;
            case 7043:
                message = mContext.getString(R.string.error_code_7043_unable_to_add_time_limit_reward);
                break;
            case 7058:
                message = mContext.getString(R.string.error_code_7058_not_allowed_on_default_profile);
                break;
            case 7059:
                message = mContext.getString(R.string.unable_to_upload_pic);
                break;
            case 7061:
                message = mContext.getString(R.string.error_code_7061_unable_to_update_category_filter);
                break;
            case 7062:
                message = mContext.getString(R.string.error_code_7062_unable_to_update_platform_filter);
                break;
            case 7079:
                message = mContext.getString(R.string.unable_to_delete_pic);
                break;
            case 7080:
                message = mContext.getString(R.string.some_thing_went_wrong_please_try_later);
                break;
            case 100:
                message = mContext.getString(R.string.router_not_supported_for_deeplink_msg);
                break;
            case 450:
                message = mContext.getString(R.string.socket_time_out_error);
                break;
            case 470:
                message = mContext.getString(R.string.no_network_error);
                break;
            case 7004:
                message = mContext.getString(R.string.error_code_7004_invalid_filter_id);
                break;
            case 7005:
                message = mContext.getString(R.string.error_code_7005_invalid_category);
                break;
            case 7006:
                message = mContext.getString(R.string.error_code_7006_invalid_time_limit);
                break;
            case 7007:
                message = mContext.getString(R.string.error_code_7007_invalid_profile_id);
                break;
            case 7032:
                message = mContext.getString(R.string.error_code_7032_unable_to_add_time_limit);
                break;
            case 7048:
                message = mContext.getString(R.string.error_code_7048_unable_to_delete_profile);
                break;
            case 7071:
                message = mContext.getString(R.string.spc_code_7071_operation_not_allowed_on_admin);
                break;
            case 7077:
                message = mContext.getString(R.string.invalid_file_size);
                break;
            case 8031:
                message = mContext.getString(R.string.invalid_data);
                break;
            case 8051:
                message = mContext.getString(R.string.paramaeter_missing_or_empty);
                break;
            case 8056:
                message = mContext.getString(R.string.invalid_sso_token);
                break;
            case 8059:
                message = mContext.getString(R.string.invalid_device_or_device_not_exist);
                break;
            case 8060:
                message = mContext.getString(R.string.pair_token_not_exist);
                break;
            case 8061:
                message = mContext.getString(R.string.device_offline);
                break;
            case 8062:
                message = mContext.getString(R.string.too_long_time);
                break;
            case 8063:
                message = mContext.getString(R.string.bd_already_in_required_state);
                break;
            case 8064:
                message = mContext.getString(R.string.device_not_associated_with_same_account);
                break;
            case 8065:
                message = mContext.getString(R.string.api_key_empty);
                break;
            case 8066:
                message = mContext.getString(R.string.api_key_incorrect);
                break;
            case 8068:
                message = mContext.getString(R.string.device_already_associated_diff_account);
                break;
            case 8069:
                message = mContext.getString(R.string.invalid_account_id);
                break;
            case 8070:
                message = mContext.getString(R.string.invalid_serial_no);
                break;
            case 8072:
                message = mContext.getString(R.string.user_not_found);
                break;
            case 8073:
                message = mContext.getString(R.string.activity_in_progress);
                break;
            case 8074:
                message = mContext.getString(R.string.update_bd_failed);
                break;
            case 8075:
                message = mContext.getString(R.string.device_not_associated_with_any_account);
                break;
            case 8076:
                message = mContext.getString(R.string.bd_subscription_expired);
                break;
            case 8077:
                message = mContext.getString(R.string.bd_subscription_failed);
                break;
            case 8078:
                message = mContext.getString(R.string.register_push_notification_failed);
                break;
            case 8079:
                message = mContext.getString(R.string.database_not_connected);
                break;
            case 8080:
                message = mContext.getString(R.string.device_model_number_not_exist_in_upbackend);
                break;
            case 8081:
                message = mContext.getString(R.string.one_cloud_exception);
                break;
            case 8085:
                message = mContext.getString(R.string.userId_email_ssoToken_not_matched);
                break;
            case 8087:
                message = mContext.getString(R.string.model_feature_combination_not_exist);
                break;
            case 8089:
                message = mContext.getString(R.string.pair_token_already_expired);
                break;
            case 8090:
                message = mContext.getString(R.string.bd_record_not_exist);
                break;
            case 8091:
                message = mContext.getString(R.string.failed_to_register_device_account);
                break;
            case 8100:
                message = mContext.getString(R.string.invalid_action);
                break;
            case 8701:
                message = mContext.getString(R.string.activate_trail_plan_already_exist);
                break;
            case 8702:
                message = mContext.getString(R.string.activate_trail_user_not_found);
                break;
            case 9027:
                message = mContext.getString(R.string.admin_device_cannot_be_blocked_unblocked);
                break;
            case 9901:
                message = mContext.getString(R.string.activate_trail_asset_could_not_be_registered);
                break;
            case 9999:
                message = mContext.getString(R.string.unknownErrorUPBackend);
                break;
            default:
                message = mContext.getString(R.string.unknow_error);
                break;
        }
        return message;
    }

    /**
     * this method appends a URLEncoder-encoded parameter to the url
     *
     * @param url   base url
     * @param key   key/filter name for the url
     * @param value value of the filtered value
     * @return url with encoded value
     */
    @NonNull
    public static String addParameterByURLEncoder(@NonNull String url, @NonNull String key, @NonNull String value) {
        try {
            // Only the value is encoded; the key, with its leading "&" and trailing "=", is
            // appended exactly as given. Example: url "p?a=1", key "&sn=", value "A B/1" gives
            // "p?a=1&sn=A+B%2F1", because the encoder writes a space as "+" and "/" as "%2F".
            url += key + URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // On the encoding exception, the url is returned unchanged, without the key either.
            NtgrLogger.ntgrLog(CLASS_NAME, "addParameterByURLEncoder: Exception " + e);
        }
        return url;
    }


    /**
     * this method helps determine the password i.e passphrase
     * empty ""  for security type none
     * actual passphrase otherwise
     *
     * @param wifiRadio
     * @return passphrase
     */
    @NonNull
    public static String getPassphraseToShare(@NonNull BandStatus wifiRadio) {
        // The pending encryption position indexes the encryption value list. The passphrase is
        // withheld only when that position lies inside the list, the entry is non-null and its key
        // is exactly "None". Example: with list [None, WPA2], position 0 gives "" and positions 1
        // or 5 give the stored passphrase. An empty list always gives the passphrase.
        int size = wifiRadio.getEncryptionValues().size();
        int position = wifiRadio.getPendingEncryptionPosition();

        if (size == 0 || size <= position ||
                wifiRadio.getEncryptionValues().get(position) == null ||
                !"None".equals(wifiRadio.getEncryptionValues().get(position).getKey())) {
            return wifiRadio.getPassphrase();
        }

        return "";
    }

    /**
     * this method helps determine the password i.e passphrase
     * empty ""  for security type none
     * actual passphrase otherwise
     *
     * @param pVap
     * @return passphrase
     */
    @NonNull
    public static String getPassphraseToShare(@NonNull Vap pVap) {
        // A pending security mode of "None" gives "", otherwise the Vap passphrase is used. A null
        // passphrase is also turned into "", so this overload never returns null.
        String passphrase = "None".equals(pVap.getPendingSecurityMode()) ? "" : pVap.getPassphrase();
        return passphrase != null ? passphrase : "";
    }

    /**
     * Generate URL for displaying support page in webview.
     *
     * @param routerStatusModel the router status data
     * @return String url
     */
    @NonNull
    public static String generateSupportURL(@NonNull RouterStatusModel routerStatusModel) {
        // Starts from the base URL held by ValHelper and appends app=orbi or app=up according to
        // product type. The serial number is added as sn only when it is non-null and non-empty.
        // Both go through addParameterByURLEncoder, so the values are URL encoded.
        String supportURL = ValHelper.getInstance().valGetPSU();
        if (ProductTypeUtils.isOrbi()) {
            supportURL = addParameterByURLEncoder(supportURL, "&app=", "orbi");
        } else {
            supportURL = addParameterByURLEncoder(supportURL, "&app=", "up");
        }
        if (routerStatusModel.serialNumber != null && !routerStatusModel.serialNumber.isEmpty()) {
            supportURL = addParameterByURLEncoder(supportURL, "&sn=", routerStatusModel.serialNumber);
        }
        return supportURL;
    }

    @NonNull
    public static Bundle map2Bundle(@NonNull Map<String, String> map) {
        // Each entry becomes a string extra under the same key. A null map value is stored as a
        // null string extra, not skipped.
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    @NonNull
    public static Bundle jsonToBundle(@NonNull JSONObject jsonObject) throws JSONException {
        // Every value is read through getString, so numbers and booleans become their text form (5
        // becomes "5", true becomes "true"), and nested objects or arrays become their JSON text.
        // The resulting Bundle carries only strings. Keys come from the object itself, so no key
        // is missing when it is read.
        Bundle bundle = new Bundle();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            bundle.putString(key, jsonObject.getString(key));
        }
        return bundle;
    }

    /**
     * Reads the cable provider list from the assets json file.
     *
     * @param appContext
     * @return list of providers, empty if the file could not be parsed
     */
    @NonNull
    public static List<ProviderList> generateProviderList(@NonNull Context appContext) {
        // Reads json/cable_provider_list.json from assets and expects an object with a
        // "provider_list" array. Absent fields fall back to "" or false through the opt methods. A
        // JSONException (bad JSON, no such array, a non-object element) ends the loop but keeps
        // the providers already added, so the list can be partial.
        List<ProviderList> providerList = new ArrayList<>();
        String json = new FileHelper(appContext).readJsonFileFromAssets("json/cable_provider_list.json");
        try {
            JSONArray providers = new JSONObject(json).getJSONArray("provider_list");
            for (int i = 0; i < providers.length(); i++) {
                JSONObject provider = providers.getJSONObject(i);
                String title = provider.optString("title");
                String phone = provider.optString("phone");
                boolean selfActivation = provider.optBoolean("selfActivation");
                String image = provider.optString("image");
                providerList.add(new ProviderList(title, phone, selfActivation, image));
            }
        } catch (JSONException exception) {
            NtgrLogger.ntgrLog(CLASS_NAME, "generateProviderList -> Exception" + exception.getMessage(), exception);
        }
        return providerList;
    }

    public static boolean isMacAddressMatchedForExt(@NonNull RouterStatusModel routerStatusModel, @NonNull String extensionMacAddress) {
        // Compares the router's 2.4 GHz WLAN MAC, with colons removed, against the given MAC,
        // ignoring case, so the given MAC must carry no colons. Example: router
        // "AA:BB:CC:DD:EE:FF" matches "aabbccddeeff" but not "aa:bb:cc:dd:ee:ff". A missing band
        // status or an empty MAC on either side gives false.
        return routerStatusModel.getBand2GStatus() != null &&
                !TextUtils.isEmpty(routerStatusModel.getBand2GStatus().getWlanMACAddress()) &&
                !TextUtils.isEmpty(extensionMacAddress) &&
                extensionMacAddress.equalsIgnoreCase(routerStatusModel.getBand2GStatus().getWlanMACAddress().replace(":", ""));
    }

    /**
     * @return the current language code, followed by the script if one is set.
     */
    @Nullable
    public static String getCurrentLanguage() {
        // Reads Locale.getDefault(), not the resource configuration. Language and script are
        // joined by "-", so "sr" and "Latn" give "sr-Latn". Without a script only the language is
        // returned, such as "en". An empty language returns null even when a script is set.
        String language = Locale.getDefault().getLanguage();
        String script = Locale.getDefault().getScript();
        String currentLanguage;

        if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(script)) {
            currentLanguage = language + "-" + script;
            NtgrLogger.ntgrLog(CLASS_NAME, "setUserData: current language, " + currentLanguage);
            return currentLanguage;
        } else if (!TextUtils.isEmpty(language)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setUserData: current language, " + language);
            return language;
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
        return null;
    }

    /**
     * @return value with &, < and > escaped for display in a web view.
     */
    @NonNull
    public static String replaceEscapingCharsForHtml(@Nullable String value) {
        // Only &, < and > are replaced; quotes and apostrophes pass through. Example: "a<b & c"
        // becomes "a&lt;b &amp; c".
        if (value == null) {
            return "";
        }
        // "&" is replaced first, so the "&" inside the later "&lt;" and "&gt;" is not escaped
        // again.
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;");
    }

    /**
     * Check if the app is installed or not
     *
     * @param context context
     * @param appName packageName of app
     */
    public static boolean isAppInstalled(@NonNull Context context, @NonNull String appName) {
        try {
            // Presence is tested with getApplicationInfo and no flags: success means installed,
            // and NameNotFoundException means not. Every miss is logged, including each failed
            // check made by openUrl.
            context.getPackageManager().getApplicationInfo(appName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException exception) {
            NtgrLogger.ntgrLog(CLASS_NAME, "isAppInstalled -> Exception" + exception.getMessage(), exception);
            return false;
        }
    }

    public static boolean isNeedToStartPooling() {
        return needToStartPooling;
    }

    public static void setNeedToStartPooling(boolean needToStartPooling) {
        UtilityMethods.needToStartPooling = needToStartPooling;
    }

    public static int getRoundedOffMinutes(float millisec, int defaultMin){
        // millisec is a float and 1000 * 60 is the int 60000, so the division is done in float and
        // then rounded. Example: 90000 gives 1.5, which rounds to 2. 20000 gives 0.33, which
        // rounds to 0 and is replaced by defaultMin, so a zero result never reaches the caller.
        int result = Math.round( millisec / (1000 * 60));
        result = (0 != result) ? result : defaultMin;
        return result;
    }

    @NonNull
    public static String getAdminLoginEventValue(@Nullable String status) {
        // "0" and "000" mean success, and "423" means lockedout. Any other status becomes "fail_"
        // followed by the status. A null status yields "fail_null", because string concatenation
        // writes null as "null".
        return (status != null && (status.equals("0") || status.equals("000"))) ? "success" :
                status != null && status.equals("423") ? "lockedout" : "fail_" + status;
    }

    @NonNull
    public static String getAdminLoginTypeValue(@NonNull String userName, @NonNull String password) {
        // Only the exact, case-sensitive pair admin/password counts as "default"; every other
        // combination is "custom".
        return ("admin".equals(userName) && "password".equals(password)) ? "default" : "custom";
    }

    public static void clearCacheOnboarding(@NonNull LocalStorageModel localStorageModel,
            @NonNull String serialNumber, @NonNull NavController navController) {
        NtgrLogger.ntgrLog(CLASS_NAME, "clearCacheOnboarding : Setting Circle V1 popup status count == 3 and circlePopUpDisplayed = false");
        //Setting Circle V1 popup status count = 3 (This will be the max value and will be used to determine that we dont need to
        //show Circle V1 popups)
        localStorageModel.saveCirclePromptOpenStatus(serialNumber, 3);
        // The popup flag lives in the NavController in memory. The remaining resets (prompt status
        // to "", promo and trial-tap flags to false, the subscription cache, remote enable to
        // false) are keyed by serialNumber, so stored state for other routers is left as it was.
        navController.setCirclePopUpDisplayed(false);
        localStorageModel.saveCircleV2PromptV2OpenStatus(serialNumber, "");
        localStorageModel.saveSPCPromoScreenAShown(false, serialNumber);
        localStorageModel.saveSPCTrialRMLTapped(false, serialNumber);
        localStorageModel.clearPCSubscriptionCache(serialNumber);
        localStorageModel.saveRemoteEnableStatus(false, serialNumber);
    }

    /**
     * @return the current line number of code.
     */
    public static int getLineNum() {
        try {
            // The frame at index 3 of the current thread's trace is read as the caller's line. A
            // shorter trace or any other exception is logged and gives 0.
            final StackTraceElement[] ste = Thread.currentThread().getStackTrace();
            return ste[3].getLineNumber();
        } catch (Exception exception) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getLineNum -> Exception" + exception.getMessage(), exception);
            return 0;
        }
    }

    public static boolean isSourceConnLoggingReq(boolean isOnBoarding, @Nullable RouterStatusModel routerStatusModel) {
        //Send SourceConnection only for onboarding for Orbi/Meshsupported routers
        //and if the router is used for onboarding/setup is not part of SPC supported Model list.
        return isOnBoarding && ProductTypeUtils.isOrbiDeviceClassORNHMeshSupported(routerStatusModel) && !FeatureListHelper.checkSPCSupportedOnlyFromFeatureList(routerStatusModel);
    }

    /**
     * Method to get current country from CAM.
     * Incase of country missing, send ntgrEvent
     *
     * @param context
     * @return Country of CAM, Locale country if NULL.
     */
    @NonNull
    public static String getCountryForProductRegistration(@NonNull Context context) {
        String country;
        // The CAM user country is used when both the user info and its country are non-null; an
        // empty but non-null country is returned as it is. Otherwise the country of the first
        // configuration locale is used, and an event reports the missing SSO country together with
        // the CAM xid.
        Data mData = CamWrapper.get().getUserInfo();

        if ((mData != null) && (mData.getCountry() != null)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getCountryForProductRegistration():: return CAM country ");
            country = mData.getCountry();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "getCountryForProductRegistration():: return locale country ");
            country = getLocale(context).getCountry();
            NtgrEventManager.sendSSOCountryNotAvailable(CamWrapper.get().getXid(), country);
        }
        return country;
    }

    /**
     * Method to get device country.
     *
     * @param context
     * @return Device Country Locale
     */
    public static Locale getLocale(@NonNull Context context) {
        // On API 24 and later, the first entry of the configuration's locale list is used; earlier
        // versions read the single locale field. Both come from the app resources' configuration,
        // which can differ from Locale.getDefault().
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.getResources().getConfiguration().getLocales().get(0) :
                context.getResources().getConfiguration().locale;
    }

    /**
     * @param unicode is the SSID in hex encoded unicode format
     * @return SSID in native language
     */
    @Nullable
    public static String getUniCode(@Nullable String unicode) {

        NtgrLogger.ntgrLog(CLASS_NAME, "getUniCode string is :" + unicode);
        if (unicode != null) {
            try {
                // The hex text is decoded to bytes and read as UTF-16: a leading byte-order mark
                // sets the byte order, otherwise big-endian is assumed. Example: "00410042" gives
                // bytes 00 41 00 42, which read as "AB". An odd length or non-hex characters throw
                // inside decodeHex, and the exception is turned into null here.
                return new String(ByteString.decodeHex(unicode).toByteArray(), StandardCharsets.UTF_16);
            } catch (Exception exception) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getUniCode -> Exception" + exception.getMessage(), exception);
                return null;
            }
        } else {
            return null;
        }
    }

    @NonNull
    public static String getDeviceLanguageForCam() {
        String lang = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        // TRADITIONAL_CHINESE is zh-TW and SIMPLIFIED_CHINESE is zh-CN. Taiwan is tested first
        // because the second branch also takes any other "zh" locale, so zh-HK ends up as
        // "zh-Hans". Other languages return the bare language code, such as "fr".
        if (new Locale(lang, country).equals(Locale.TRADITIONAL_CHINESE)) {
            lang = "zh-Hant";
        } else if (new Locale(lang, country).equals(Locale.SIMPLIFIED_CHINESE) || lang.equalsIgnoreCase("zh")) {
            lang = "zh-Hans";
        }
        return lang;
    }

    public static void showNotification(@Nullable Context context, @Nullable String deeplink,
            @Nullable String pushType, int n, @Nullable String title, @Nullable String text) {
        NtgrLogger.ntgrLog(CLASS_NAME, "showNotification option " + deeplink + " " + pushType + " " + n);
        if (context == null) {
            return;
        }
        // The channel id is the package name reported by UAirship, so every notification posted
        // here shares one channel. Creating a channel again with the same id on each call does not
        // add a second one.
        String channelID = UAirship.getPackageName();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Create the channel for Oreo devices
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel's importance governs display on API 26 and later; below that, the
            // builder's priority from getPriorityHigh is what applies.
            NotificationChannel channel = new NotificationChannel(channelID, "Channel ", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // Setup builder for building notification object
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelID).setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text)).setContentText(text)
                .setPriority(getPriorityHigh()).setChannelId(channelID);

        // A tap opens WizardActivity. The deep link, when present, becomes the intent data and the
        // push type becomes the "PUSHTYPE" extra; a null deep link leaves the intent without data.
        Intent deeplinkingIntent = new Intent(context, WizardActivity.class);
        if (deeplink != null) {
            deeplinkingIntent.setData(Uri.parse(deeplink));
        }
        deeplinkingIntent.putExtra("PUSHTYPE", pushType);
        NtgrLogger.ntgrLog(CLASS_NAME, "showNotification: deepLink: " + deeplink);
        // NEW_TASK together with CLEAR_TASK clears the existing task before WizardActivity starts,
        // so the deep link is handled on a fresh stack.
        deeplinkingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT means an existing pending intent with an equal
        // intent (same component, action and data) is reused and its extras replaced. Two
        // notifications with the same deep link therefore both carry the most recent push type.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, deeplinkingIntent, IntentUtils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
        builder.setAutoCancel(true);
        if (ProductTypeUtils.isOrbi()) {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher_trans);
        }
        // n is the notification id. Posting again with the same n replaces the shown notification,
        // and removeNotificationFromTray cancels by this same id.
        notificationManager.notify(n, builder.build());
    }

    public static int getPriorityHigh() {
        return NotificationCompat.PRIORITY_HIGH;
    }

    @Nullable
    public static CircleHelper.RemindMeLaterOption getRemindMeLaterOption(@Nullable String reminderType) {
        // Linear scan over the enum constants that returns the first whose option string equals
        // reminderType. Constants with a null option string are skipped, and a null or unmatched
        // reminderType returns null.
        CircleHelper.RemindMeLaterOption result = null;
        for (CircleHelper.RemindMeLaterOption option : CircleHelper.RemindMeLaterOption.values()) {
            if ((null != option.getREMIND_ME_LATER_OPTION())
                    && option.getREMIND_ME_LATER_OPTION().equals(reminderType)) {
                result = option;
                break;
            }
        }
        return result;
    }

    public static void removeNotificationFromTray(@Nullable Context context, int model) {
        if (context != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "removeNotificationFromTray " + model);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(model);
        }
    }

    /**
     * Method returns Deep Link as per the App (NETGEAR UP or Orbi)
     *
     * @param extra Additional fragment
     * @return InAppDeepLink
     */
    @NonNull
    public static String getDeepLink(@NonNull String extra) {
        String inAppDeepLink;
        if (ProductTypeUtils.isOrbi()) {
            inAppDeepLink = "ntgrorbi://?goto=" + extra;
        } else {
            inAppDeepLink = "ntgrup://?goto=" + extra;
        }
        return inAppDeepLink;
    }

    public static void setCreateProfileAlarmForLocalNotification(@Nullable Context context) {
        if (context == null) {
            return;
        }

        // Next day reminder (17:00 hours)
        long nextDayAlarm = DateUtils.getMilliSecondsForDays(1, 17, 0); // Tomorrow

        // Create profile weekly reminder (Weekdays - Saturdays 14:30 hours)
        long saturdayAlarm;
        boolean isNextDayMilis = DateUtils.isCurrentDayFridayOrSaturday();
        if (isNextDayMilis) {
            // If today is Friday OR Saturday, schedule for Next Saturday
            Calendar c = Calendar.getInstance();
            int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. On Friday (6), 7 -
            // dayOfWeek would give 1, and on Saturday it would give 0, so 14 - dayOfWeek is used
            // instead: Friday gives 8 and Saturday gives 7, and both land on a Saturday about a
            // week away.
            int millisToGo = 14 - dayOfWeek;
            saturdayAlarm = DateUtils.getMilliSecondsForDays(millisToGo, 14, 30);
        } else {
            // If today is other than Friday/Saturday, then set this week Saturday reminder
            Calendar c = Calendar.getInstance();
            int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
            // Example: Sunday (1) gives 6 and Monday (2) gives 5; each reaches the Saturday of the
            // same week.
            int millisToGo = 7 - dayOfWeek;
            saturdayAlarm = DateUtils.getMilliSecondsForDays(millisToGo, 14, 30);
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "setCreateProfileAlarm " + nextDayAlarm + " " + saturdayAlarm);
        // Set alarms for the next day and for Saturday.
        AlarmHelper.setAlarmManagerForLocalNotification(context, CircleHelper.LocalNotificationType.CREATE_PROFILE_REMINDER.getLocalNotificationType(), nextDayAlarm, 78, new Bundle());
        // The values 78 and 79 keep the two alarms apart under the same notification type.
        // cancelCreateProfileReminderAlarm looks them up by exactly these codes, so changing
        // either here needs the same change there.
        AlarmHelper.setAlarmManagerForLocalNotification(context, CircleHelper.LocalNotificationType.CREATE_PROFILE_REMINDER.getLocalNotificationType(), saturdayAlarm, 79, new Bundle());
    }

    public static void cancelCreateProfileReminderAlarm(@Nullable Context context, @NonNull String source) {
        if (context != null) {
            Intent intent = new Intent(context,
                    RMLLocalNotificationBroadcastManager.class);
            //Add action to intent to distinguish different intents with same pending intent request code.
            intent.setAction(CircleHelper.LocalNotificationType.CREATE_PROFILE_REMINDER.getLocalNotificationType());
            // FLAG_NO_CREATE makes getBroadcast return null when no matching pending intent
            // exists, instead of creating one, so this lookup schedules nothing. A match needs the
            // same request code and an intent equal in component and action, which is why the
            // action is set.
            PendingIntent nextDayAlarm = PendingIntent.getBroadcast(context,//Request Code 78:- To cancel CreateProfileReminder notification
                    78, intent, IntentUtils.withImmutableFlag(PendingIntent.FLAG_NO_CREATE));

            Intent saturdayIntent = new Intent(context,
                    RMLLocalNotificationBroadcastManager.class); //recreating is required here. DO NOT reuse the one created above "intent".
            //Add action to intent to distinguish different intents with same pending intent request code.
            saturdayIntent.setAction(CircleHelper.LocalNotificationType.CREATE_PROFILE_REMINDER.getLocalNotificationType());
            PendingIntent saturdayAlarm = PendingIntent.getBroadcast(context,//Request Code 79:- To cancel CreateProfileReminder notification
                    79, saturdayIntent, IntentUtils.withImmutableFlag(PendingIntent.FLAG_NO_CREATE));

            NtgrLogger.ntgrLog(CLASS_NAME, "cancelCreateProfileReminderAlarm, " + CircleHelper.LocalNotificationType.CREATE_PROFILE_REMINDER.getLocalNotificationType() + ", nextDayAlarm: " + nextDayAlarm + ", saturdayAlarm: " + saturdayAlarm);
            //Check if either alarm is scheduled.
            if ((nextDayAlarm != null) || (saturdayAlarm != null)) {
                // The "canceled" event is sent only when at least one of the two pending intents
                // was found; with neither found, only the cancel calls and the tray removal run.
                NtgrEventManager.sendSPCLocalPushForCreateProfile("canceled", source);
            }
            AlarmHelper.cancelAlarm(context, nextDayAlarm);
            AlarmHelper.cancelAlarm(context, saturdayAlarm); //Cancel any alarm that may be set
            //Kill active notification from tray if any.
            removeNotificationFromTray(context, 778);
        }
    }

    /**
     * Get the daysindexOfWeek for corresponding string
     *
     * @param daysInfo day string
     * @param context  to access resource files
     * @return int value of index.
     */
    public static int getDaysIndexOfWeekForDay(@NonNull String daysInfo, @NonNull Context context) {
        // Returns -1 for empty input, unknown words and numbers above 7. Names are compared
        // exactly and case-sensitively against the strings of the current resource locale.
        int daysIndexOfWeekToReturn = -1;
        // List positions are following_day 0, then Sunday 1 through Saturday 7, matching
        // Calendar's day numbering. following_day is handled before the list lookup, so it yields
        // 1, not 0.
        List<String> daysOfWeekContext = new ArrayList<>(Arrays.asList(context.getString(R.string.following_day), context.getString(R.string.sunday),
                context.getString(R.string.monday), context.getString(R.string.tuesday), context.getString(R.string.wednesday),
                context.getString(R.string.thursday), context.getString(R.string.friday), context.getString(R.string.saturday)));
        if (!org.apache.commons.lang3.StringUtils.isEmpty(daysInfo)) {
            // Check if string has no digits present.
            if (org.apache.commons.lang3.StringUtils.isEmpty(daysInfo.replaceAll("[\\D]", ""))) {
                // Handle for predefined, following day, Sunday to Saturday only
                if (daysInfo.equals(context.getString(R.string.following_day))) {
                    daysIndexOfWeekToReturn = 1;
                } else if (daysOfWeekContext.contains(daysInfo)) {
                    int indexOfDay = daysOfWeekContext.indexOf(daysInfo);
                    // Example: the localized "friday" string sits at index 6, and 6 is passed to
                    // DateUtils.initTrialReminderTargetDay, whose result becomes the return value.
                    daysIndexOfWeekToReturn = DateUtils.initTrialReminderTargetDay(indexOfDay);
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "inconsistent string");
                }
            } else {
                // Any digit sends the text here, and the whole string must then parse as an int:
                // "3" gives 3, while "3 days" makes parseInt throw NumberFormatException, which
                // this method does not catch.
                int extractedInt = Integer.parseInt(daysInfo);
                if (extractedInt <= 7) {
                    // No range for integer values (anything up to 7 is allowed as any
                    //value more than 7days is not handled)
                    daysIndexOfWeekToReturn = extractedInt;
                }
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getDaysIndex called " + daysIndexOfWeekToReturn + " " + daysInfo);
        return daysIndexOfWeekToReturn;
    }

    /**
     * @return Returns AppName of the App (NETGEAR UP or Orbi)
     */
    @NonNull
    public static String getAppName(@NonNull Context appContext) {
        String appName;

        if (ProductTypeUtils.isOrbi()) {
            appName = appContext.getString(R.string.orbi_app_name);
        } else {
            appName = appContext.getString(R.string.up_app_name);
        }

        return appName;
    }

    /**
     * Checks whether the active network is connected.
     *
     * @param appContext
     * @return true if an active network is connected
     */
    public static boolean isConnectedToInternet(@NonNull Context appContext) {
        boolean isConnected;
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Reports only whether the active network says it is connected. No request is made, so a
        // connected network without internet access still gives true, and the lack of an active
        // network gives false.
        isConnected = (activeNetwork != null && activeNetwork.isConnected());

        return isConnected;
    }

    /**
     * Converts a dp value to PX for the device
     *
     * @param appContext
     * @return value in PX
     */
    public static int getDimension(@NonNull Context appContext, float value) {
        Resources resources = appContext.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Converts dp to px using the display density; the int cast truncates. Example: 16 dp at
        // density 2.0 gives 32, and 10.5 dp at density 1.5 gives 15.75, truncated to 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
    }

    public static boolean isAssetExists(@NonNull String path) {
        // Uses the application context, so no context parameter is needed. Existence is shown by
        // opening the path and closing the stream at once; any IOException, including a missing
        // file, counts as absent.
        AssetManager assetManager = NetgearUpApp.getContext().getResources().getAssets();
        try {
            InputStream inputStream = assetManager.open(path);
            if (inputStream != null) {
                inputStream.close();
            }
            return true;
        } catch (IOException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "isAssetExists, InputStream open", e);
            return false;
        }
    }

    @NonNull
    public static String getSimCountryCode(@Nullable Context appContext) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getSimCountryCode");

        if (appContext == null) {
            return "";
        }

        final TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = "";
        if (telephonyManager != null && telephonyManager.getSimCountryIso() != null) {
            // Lowercasing with Locale.US keeps the result independent of the device language;
            // under a Turkish default, "IN" would otherwise become a dotless-i form instead of
            // "in". A null context, no telephony service or a null ISO all give "".
            countryCode = telephonyManager.getSimCountryIso().toLowerCase(Locale.US);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getSimCountryCode country code is: " + countryCode + " :");

        return countryCode;
    }

    /**
     * Method called to split string based on the string provided limit.
     * <p>
     * <p>
     * This method return a list containing split string based on stringToSplit parameter, or the mainString
     * alone if nothing was split.
     *
     * @param mainString
     * @param stringToSplit
     * @return
     */
    @NonNull
    public static List<CheckBoxContentSubString> splitStringAndReturn(@Nullable String mainString, @Nullable List<CheckBoxClickableObj> stringToSplit) {
        //Init default arraylist.
        List<CheckBoxContentSubString> arrayList = new ArrayList<>();
        //If main string is null return empty list.
        if (mainString == null) {
            return arrayList;
        }
        //If stringToSplit is null then add mainString and return the list.
        if (stringToSplit == null) {
            // Without clickable strings, the whole text becomes one plain entry with selection
            // state NONE.
            arrayList.add(getCheckBoxContentStringOb(mainString, false, TermsConditionsHelper.TermsConditionSelectionState.NONE));
            return arrayList;
        }
        //Else continue normal operation to split the string and return list.
        mainString = splitStringActual(mainString, stringToSplit, arrayList);
        // Nothing has been added when the clickable list is empty, or when no match occurred and
        // the last clickable string is empty. The remaining text is then added as one plain entry,
        // so the result is never empty for non-null text.
        if (arrayList.size() == 0) {
            arrayList.add(getCheckBoxContentStringOb(mainString, false, TermsConditionsHelper.TermsConditionSelectionState.NONE));
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "splitStringAndReturn -> size of returning arraylist is:" + arrayList.size());
        return arrayList;
    }

    /**
     * Method to process logic to split the string based on stringToSplit string.
     *
     * @param mainString
     * @param stringToSplit
     * @param arrayList
     * @return Final string that not used in split process.
     */
    public static String splitStringActual(@NonNull String mainString, @NonNull List<CheckBoxClickableObj> stringToSplit, @NonNull List<CheckBoxContentSubString> arrayList) {
        int stringToSplitArraySize = stringToSplit.size();
        NtgrLogger.ntgrLog(CLASS_NAME, "splitStringAndReturn -> Size of stringToSplit is:" + stringToSplitArraySize);

        for (int i = 0; i < stringToSplitArraySize; i++) {

            String splitString = stringToSplit.get(i).getClickableStr();
            NtgrLogger.ntgrLog(CLASS_NAME, "splitStringAndReturn -> String to split at index " + i + " is: " + splitString);

            if (!TextUtils.isEmpty(splitString)) {

                // String.split treats splitString as a regular expression, so characters such as
                // "." or "(" in a clickable text act as pattern syntax rather than literally. The
                // search runs only on the text left after the previous match.
                String[] splitStringArray = mainString.split(splitString, SPLIT_LIMIT);
                int arraySize = splitStringArray.length;

                if (arraySize >= SPLIT_LIMIT) {
                    arrayList.add(getCheckBoxContentStringOb(splitStringArray[0], false, TermsConditionsHelper.TermsConditionSelectionState.NONE));
                    NtgrLogger.ntgrLog(CLASS_NAME, "splitStringAndReturn -> added string is:" + splitStringArray[0]);

                    // The clickable entry stores splitString itself, not the matched text, and
                    // takes its selection state from the clickable object; a match at the very
                    // start first adds an empty plain piece.
                    arrayList.add(getCheckBoxContentStringOb(splitString, true, stringToSplit.get(i).getSelectionState()));
                    NtgrLogger.ntgrLog(CLASS_NAME, "splitStringAndReturn -> added string is:" + splitString);

                    mainString = splitStringArray[1];

                    // A trailing plain piece is added only after the last clickable, and only when
                    // text remains after it.
                    if (i == stringToSplitArraySize - 1 && (!mainString.isEmpty())) {
                        arrayList.add(getCheckBoxContentStringOb(mainString, false, TermsConditionsHelper.TermsConditionSelectionState.NONE));
                        NtgrLogger.ntgrLog(CLASS_NAME, "splitStringAndReturn -> added string is:" + mainString);
                    }
                } else if (arraySize == 1 && i == stringToSplitArraySize - 1) {
                    // When the last clickable is not found, the remaining text is added as plain.
                    // A clickable before the last that is not found adds nothing, and the
                    // unchanged remainder carries on to the next search, so clickables must be
                    // listed in the order they appear in the text.
                    arrayList.add(getCheckBoxContentStringOb(splitStringArray[0], false, TermsConditionsHelper.TermsConditionSelectionState.NONE));
                }
            }
        }
        // Returns the part not consumed by any match; splitStringAndReturn uses it only when the
        // list is still empty.
        return mainString;
    }

    @NonNull
    public static CheckBoxContentSubString getCheckBoxContentStringOb(@Nullable String data, boolean type, @NonNull TermsConditionsHelper.TermsConditionSelectionState selectionState) {
        CheckBoxContentSubString checkBoxStringOb;
        // Null data yields an empty, non-clickable entry with state NONE, whatever type and
        // selectionState were passed.
        if (data == null) {
            checkBoxStringOb = new CheckBoxContentSubString("", false, TermsConditionsHelper.TermsConditionSelectionState.NONE);
        } else {
            checkBoxStringOb = new CheckBoxContentSubString(data, type, selectionState);
        }
        return checkBoxStringOb;
    }

    /**
     * RTL is currently not supported, so this always returns false.
     *
     * @return false
     */
    public static boolean isSupportRTL(@NonNull Context appContext) {
        String currentLanguage = appContext.getResources().getConfiguration().locale.getLanguage();
        String supportRTLLanguage = "ar";
        currentLanguage.equals(supportRTLLanguage);
        return false;
    }

    public static void setCorrectRouterImages(@Nullable ImageView routerImageView, @Nullable ImageView sat1ImageView, @Nullable ImageView sat2ImageView, @NonNull RouterStatusModel routerStatusModel) {
        String scannedModel = routerStatusModel.getScannedModel();
        NtgrLogger.ntgrLog(CLASS_NAME, "setCorrectRouterImages scanned model: " + scannedModel + ": model: " + routerStatusModel.getModel());
        // The scanned model wins when it is non-empty; otherwise the reported model is used. The
        // single hero image resource derived from it is set on every non-null view, router and
        // satellites alike.
        scannedModel = TextUtils.isEmpty(scannedModel) ? routerStatusModel.getModel() : scannedModel;
        int resId = routerStatusModel.getRouterHeroImage(scannedModel);

        if (routerImageView != null) {
            routerImageView.setImageResource(resId);
        }
        if (sat1ImageView != null) {
            sat1ImageView.setImageResource(resId);
        }
        if (sat2ImageView != null) {
            sat2ImageView.setImageResource(resId);
        }
    }


    public static boolean canShowPushEduScreen(@NonNull LocalStorageModel localStorageModel, int pushEduReminderDaysCount) {
        boolean canShowPushEduScreen;
        NtgrLogger.ntgrLog(CLASS_NAME, "canShowPushEduScreen -> reminderDaysInterval: " +
                pushEduReminderDaysCount);
        // An empty or missing stored timestamp means the screen was never shown, so it may be
        // shown now whatever the resurface count.
        if (TextUtils.isEmpty(localStorageModel.getShowPushEduScreenTimeStamp())) {
            canShowPushEduScreen = true;
            NtgrLogger.ntgrLog(CLASS_NAME, "canShowPushEduScreen -> No timeStamp available, show PushEduScreen");
        } else {
            // The stored timestamp must be a decimal millisecond string; anything else makes
            // parseLong throw NumberFormatException, which is not caught here.
            int daysDiff = DateUtils.getTimeMillisDifferenceInDays(Long.parseLong(
                    localStorageModel.getShowPushEduScreenTimeStamp()));
            // Both limits must pass. Example: count 2, shown 5 days ago, interval 3 gives true;
            // count 3 gives false even after 30 days; count 0, shown 2 days ago, interval 3 gives
            // false.
            canShowPushEduScreen = (localStorageModel.getPushEduScreenResurfaceCount() <
                    MAX_RESURFACE_COUNT_FOR_PUSH_EDU_SCREEN && daysDiff >= pushEduReminderDaysCount);
            if (canShowPushEduScreen) {
                NtgrLogger.ntgrLog(CLASS_NAME, "canShowPushEduScreen -> condition to show pushEdu screen " +
                        "passed differenceInDays: " + daysDiff);
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "canShowPushEduScreen -> condition to show pushEdu screen " +
                        "failed differenceInDays: " + daysDiff);
            }
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "canShowPushEduScreen-> final value returned is: " + canShowPushEduScreen);
        return canShowPushEduScreen;
    }


    /**
     * returns the String message based on the passed wait time
     *
     * @param waitTime router restart wait time
     * @return String message
     */
    public static int returnConnectWiFiDelayMsgResId(int waitTime) {
        // Only a waitTime of exactly 1 picks the singular-minute resource; 0 and every other value
        // use the general message.
        return 1 == waitTime ? R.string.connecting_wifi_delay_message_minute : R.string.connecting_wifi_delay_message;
    }

}
