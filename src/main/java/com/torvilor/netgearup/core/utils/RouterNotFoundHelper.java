/*
 * Builds the help text shown when router detection fails and reports the failure to logs and
 * analytics. getDetectionErrorMsg is the entry point: it defaults a null error to plain not-found,
 * calls logDetectionFailure, then picks the LTE, authentication or generic message builder. Each
 * builder searches the localized text for resource substrings to find a link range, attaches a
 * ClickableSpan that opens a system settings screen only when that range passes its bounds checks,
 * and shows the result. The link styling is applied through setSpannableText. setAndroidQMsg works
 * on its own and chooses an extra message from the Android version and product type. All members
 * are static and keep no state.
 */
package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.view.BaseActivity;

import java.util.Locale;

/**
 * RouterNotFoundHelper contains helper methods for showing error msg when router
 * is not getting detected.
 */
public class RouterNotFoundHelper {

    /**
     * Log tag for most calls here; a few calls pass the same name as a literal instead.
     */
    public static final String CLASS_NAME = "RouterNotFoundHelper";

    /**
     * Throws on every call, so the class is only a holder for its static methods.
     */
    public RouterNotFoundHelper() {
        throw new UnsupportedOperationException();
    }


    /**
     * set text message according to the android OS (Targeted only at
     * Android 10-11+) version.
     *
     * @param appContext    the app context
     * @param tvAndroidQMsg android Q msg TextView
     */
    public static void setAndroidQMsg(@NonNull final Context appContext,
                                      @NonNull final TextView tvAndroidQMsg) {
        // Use ProductTypeUtils if-else for different (Nighthawk and Orbi) product types.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // On Android 10 (API 29) one message is shown whatever the product type, so no product
            // check is made on this path.
            tvAndroidQMsg.setVisibility(View.VISIBLE);
            setSpannableText(tvAndroidQMsg, new SpannableString(
                    Html.fromHtml(appContext.getString(R.string.wifisuggest_error_msg_and10), Html.FROM_HTML_MODE_LEGACY)), appContext);
        } else {
            // For any other API level the text depends on the product; below Android 10 both
            // product branches hide the view.
            if (ProductTypeUtils.isOrbi()) {
                // SDK_INT greater than Q means Android 11 or later.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    tvAndroidQMsg.setVisibility(View.VISIBLE);
                    setSpannableText(tvAndroidQMsg, new SpannableString(Html.fromHtml(appContext.getString(R.string.wifisuggest_error_msg_orbi11), Html.FROM_HTML_MODE_LEGACY)), appContext);
                } else {
                    tvAndroidQMsg.setVisibility(View.GONE);
                }
            } else { // Nighthawk
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    tvAndroidQMsg.setVisibility(View.VISIBLE);
                    setSpannableText(tvAndroidQMsg, new SpannableString(Html.fromHtml(appContext.getString(R.string.wifisuggest_error_msg_nh11), Html.FROM_HTML_MODE_LEGACY)), appContext);
                } else {
                    tvAndroidQMsg.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * get edge case detection error and display the message with
     * clickable span / without, according to the Error.
     *
     * @param appContext     the app context
     * @param mBaseActivity  {@link BaseActivity} need for this activity.
     * @param tvInstDesc     the tv inst desc
     * @param routerStatusModel {@link RouterStatusModel}
     * @param expectedSSID   the SSID the phone is expected to be connected to
     * @param detectionError The {@link DetectionResponse.DetectionError}
     */
    public static void getDetectionErrorMsg(@NonNull final Context appContext,
                                            @Nullable final BaseActivity mBaseActivity,
                                            @NonNull final TextView tvInstDesc,
                                            @NonNull final RouterStatusModel routerStatusModel,
                                            @Nullable final String expectedSSID,
                                            @Nullable final DetectionResponse.DetectionError detectionError) {

        NtgrLogger.ntgrLog("RouterNotFoundHelper", "getDetectionErrorMsg");

        // A null error is treated as plain not-found, so the switch below and logDetectionFailure,
        // which declares its error non-null, never receive null.
        final DetectionResponse.DetectionError mDetectionError = detectionError != null ? detectionError : DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND;
        // Read once and passed to both logging and the generic message, so both use the same
        // snapshot of the connected network.
        String connectedSsid = NetworkUtils.trimSsid(NetworkUtils.getCurrentSsid());

        // Runs before the message is chosen, so every error is reported, including those that fall
        // through to the generic text.
        logDetectionFailure(mBaseActivity, routerStatusModel, expectedSSID, connectedSsid, mDetectionError);

        // Only the LTE and authentication errors get dedicated text; every other value, such as
        // PD_WIFI_OFF or PD_WRONG_PRODUCT, reaches the default branch.
        switch (mDetectionError) {
            case PD_ERROR_NOT_FOUND_LTE:
                openPhoneSettingsLteBackHaul(appContext, tvInstDesc);
                break;
            case PD_ERROR_NOT_FOUND_WIFI_ERROR_AUTH:
                openWifiSettingsAutoConnectError(appContext, tvInstDesc, UtilityMethods.replaceEscapingCharsForHtml(expectedSSID));
                break;
            default:
                genericMessage(appContext, routerStatusModel, expectedSSID, connectedSsid, tvInstDesc);
                break;

        }
    }

    /**
     * Show the LTE back-haul message with a link to the wireless settings,
     * with appropriate text
     *
     * @param appContext the app context
     * @param tv     {@link TextView}
     */
    public static void openPhoneSettingsLteBackHaul(@NonNull final Context appContext,
                                                    @NonNull final TextView tv) {

        NtgrLogger.ntgrLog("RouterNotFoundHelper", "openPhoneSettingsLteBackHaul");
        // The whole message comes from one resource; the link range is found inside it afterwards
        // by substring search.
        SpannableString walkthroughText = new SpannableString(appContext.getString(R.string.disabl_mobile_data));
        // FLAG_ACTIVITY_NEW_TASK is needed because appContext is not required to be an Activity,
        // and Android throws when a non-Activity context starts an activity without it.
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(@NonNull View textView1) {
                // Go directly to Wireless Settings
                final Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            }
        };
        // The start is the first occurrence of the detect_failure_txt_phone string lowercased in
        // the device locale, so the message resource must contain that word in lowercase for a
        // link to appear.
        int startIndex = walkthroughText.toString().indexOf(appContext.getString(R.string.detect_failure_txt_phone).toLowerCase(Locale.getDefault()));
        String currentText = appContext.getString(R.string.settings).toLowerCase(Locale.getDefault());
        // The end is just past the first lowercased settings string. For the sample text "Go to
        // phone settings." (length 21), the start is 6 and settings begins at 12, so endIndex is
        // 12 + 8 = 20 and the span covers "phone settings". If settings is absent, indexOf gives
        // -1 and endIndex becomes its length minus one.
        int endIndex = walkthroughText.toString().indexOf(currentText) + currentText.length();
        NtgrLogger.ntgrLog(CLASS_NAME, "openPhoneSettingsLteBackHaul() startIdx " + startIndex
                + " endIdx " + endIndex + " length " + walkthroughText.toString().length());
        // A span is set only when the start was found and the end follows it. The end must also
        // lie strictly inside the text, so a phrase that runs to the very last character is left
        // unlinked. If any check fails the text is still shown below, just without a link.
        if (startIndex > -1 && endIndex < walkthroughText.toString().length() && endIndex > startIndex) {
            walkthroughText.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setSpannableText(tv, walkthroughText, appContext);
    }

    /**
     * Show the authentication error message with a link to the Wifi Settings
     *
     * @param appContext the app context
     * @param tvInstDesc     the tv inst desc
     * @param ssid       the network name shown in the message
     */
    public static void openWifiSettingsAutoConnectError(@NonNull final Context appContext,
                                                        @NonNull final TextView tvInstDesc,
                                                        String ssid) {

        NtgrLogger.ntgrLog(CLASS_NAME, "openWifiSettingsAutoConnectError");
        // A null or empty SSID is replaced by a generic network word from resources, so the
        // formatted sentence never has a blank gap.
        if (TextUtils.isEmpty(ssid)) {
            ssid = appContext.getString(R.string.auto_connect_error_authentication_network);
        }
        // The SSID goes in as a format argument of getString, not through Html.fromHtml.
        SpannableString walkthroughText = new SpannableString(appContext.getString(R.string.auto_connect_error_authentication, ssid));
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(@NonNull View textView1) {
                // Go directly to Wifi Settings.
                final Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            }
        };
        // The span here starts at the settings string and ends after detect_failure_txt_wifi. That
        // is the reverse of the LTE builder's order of words.
        int startIdx = walkthroughText.toString().indexOf(appContext.getString(R.string.settings).toLowerCase(Locale.getDefault()));
        // The Wi-Fi string is not lowercased before the search, so its case must match the message
        // text exactly. If it is absent, endIdx becomes its length minus one.
        int endIndex = walkthroughText.toString().indexOf(appContext.getString(R.string.detect_failure_txt_wifi)) + appContext.getString(R.string.detect_failure_txt_wifi).length();
        NtgrLogger.ntgrLog(CLASS_NAME, "openWifiSettingsAutoConnectError() startIdx " + startIdx
                + " endIdx " + endIndex + " length " + walkthroughText.toString().length());
        // The same bounds checks as the LTE message; when they fail, the text is shown without a
        // link.
        if (startIdx > -1 && endIndex < walkthroughText.toString().length() && endIndex > startIdx) {
            walkthroughText.setSpan(clickableSpan, startIdx, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setSpannableText(tvInstDesc, walkthroughText, appContext);
    }

    /**
     * Show the generic message with a link to the Wifi settings,
     * with appropriate text
     *
     * @param appContext the app context
     * @param tvInstDesc     the tv inst desc
     */
    public static void genericMessage(@NonNull final Context appContext,
                                      RouterStatusModel routerStatusModel, String expectedSSID, String ssidName,
                                      @NonNull final TextView tvInstDesc) {

        NtgrLogger.ntgrLog(CLASS_NAME, "genericMessage");
        SpannableString walkthroughText;
        // Both expectedSSID and the connected SSID are passed through
        // replaceEscapingCharsForHtml before being inserted into the HTML.
        if (TextUtils.isEmpty(ssidName) && ProductTypeUtils.isNighthawk() && !TextUtils.isEmpty(expectedSSID)) {
            // Order matters: the empty-connected-SSID cases come first, so a phone on no network
            // gets the "not connected to any network" text even for an extender. This needs an
            // expected SSID and the product type to be Nighthawk or Orbi.
            walkthroughText = new SpannableString(Html.fromHtml(appContext.getString(R.string.not_connected_to_any_network) + UtilityMethods.replaceEscapingCharsForHtml(expectedSSID) + appContext.getString(R.string.return_to_nighthawk_app)));
        } else if (TextUtils.isEmpty(ssidName) && ProductTypeUtils.isOrbi() && !TextUtils.isEmpty(expectedSSID)) {
            walkthroughText = new SpannableString(Html.fromHtml(appContext.getString(R.string.not_connected_to_any_network) + UtilityMethods.replaceEscapingCharsForHtml(expectedSSID) + appContext.getString(R.string.return_to_orbi_app)));
        } else if (ProductTypeUtils.isExtender(routerStatusModel) && !TextUtils.isEmpty(expectedSSID)) {
            // The extender case is tested before the Nighthawk and Orbi cases and always ends with
            // the Nighthawk return text. An empty ssidName can still reach this branch when
            // neither earlier product check matched.
            walkthroughText = new SpannableString(Html.fromHtml(appContext.getString(R.string.currently_not_connected) + UtilityMethods.replaceEscapingCharsForHtml(ssidName) + appContext.getString(R.string.go_to_wifi_settings) + UtilityMethods.replaceEscapingCharsForHtml(expectedSSID) + appContext.getString(R.string.return_to_nighthawk_app)));
        } else if (ProductTypeUtils.isNighthawk() && !TextUtils.isEmpty(expectedSSID)) {
            walkthroughText = new SpannableString(Html.fromHtml(appContext.getString(R.string.currently_not_connected) + UtilityMethods.replaceEscapingCharsForHtml(ssidName) + appContext.getString(R.string.go_to_wifi_settings) + UtilityMethods.replaceEscapingCharsForHtml(expectedSSID) + appContext.getString(R.string.return_to_nighthawk_app)));
        } else if (ProductTypeUtils.isOrbi() && !TextUtils.isEmpty(expectedSSID)) {
            walkthroughText = new SpannableString(Html.fromHtml(appContext.getString(R.string.currently_not_connected) + UtilityMethods.replaceEscapingCharsForHtml(ssidName) + appContext.getString(R.string.go_to_wifi_settings) + UtilityMethods.replaceEscapingCharsForHtml(expectedSSID) + appContext.getString(R.string.return_to_orbi_app)));
        } else if (ProductTypeUtils.isOrbi()) {
            walkthroughText = new SpannableString(Html.fromHtml(appContext.getString(R.string.connect_orbi_wifi_text) + appContext.getString(R.string.then_return_to_the_orbi_app)));
        } else {
            walkthroughText = new SpannableString(Html.fromHtml(appContext.getString(R.string.connect_router_wifi_text)));
        }

        // Logs the full rendered message, including both SSIDs when present.
        NtgrLogger.ntgrLog(CLASS_NAME, "genericMessage -> " + walkthroughText.toString());

        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(@NonNull View textView) {
                // Go directly to Wifi Settings.
                final Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            }
        };
        // The link runs from the lowercased settings string to the end of the wifi_idx string. If
        // wifi_idx is missing, indexOf gives -1, so endIdx equals its length minus one and must
        // still pass the checks below.
        int startIdx = walkthroughText.toString().indexOf(appContext.getString(R.string.settings).toLowerCase(Locale.getDefault()));
        int endIdx = walkthroughText.toString().indexOf(appContext.getString(R.string.wifi_idx)) + appContext.getString(R.string.wifi_idx).length();
        if (startIdx > -1 && endIdx < walkthroughText.toString().length() && endIdx > startIdx) {
            walkthroughText.setSpan(clickableSpan, startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The link styling and movement method are applied only when a span was attached.
            setSpannableText(tvInstDesc, walkthroughText, appContext);
        } else {
            // Without a valid range the text is set plainly, so it keeps whatever link colour and
            // movement method the view already had.
            tvInstDesc.setText(walkthroughText);
        }
    }


    /**
     * Set text with spannable string for {@link TextView} resource.
     *
     * @param textView       {@link TextView} the text view
     * @param walkthroughText Spannable text
     * @param appContext      the app context
     */
    public static void setSpannableText(@NonNull final TextView textView,
                                        SpannableString walkthroughText, @NonNull Context appContext) {

        NtgrLogger.ntgrLog("RouterNotFoundHelper", "setSpannableText");
        // Replaces any previous text on the view; the spans travel with the SpannableString.
        textView.setText(walkthroughText);
        // Link text is forced to white and the tap highlight to transparent, so the link does not
        // flash a coloured box when pressed.
        textView.setLinkTextColor(appContext.getResources().getColor(android.R.color.white));
        textView.setHighlightColor(appContext.getResources().getColor(android.R.color.transparent));
        // A ClickableSpan receives no taps unless the TextView has LinkMovementMethod, so without
        // this line the settings links would do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Writes diagnostic log lines, then sends at most one analytics event named after the error.
     * Each event carries the value of RouterDetectionHelper.getCsTime(). Error values with no case
     * below send no event.
     */
    public static void logDetectionFailure(@Nullable final BaseActivity activity,
                                           @NonNull final RouterStatusModel routerStatusModel,
                                           @Nullable final String expectedSSID,
                                           @Nullable final String connectedSSID,
                                           @NonNull final DetectionResponse.DetectionError detectionError) {

        NtgrLogger.ntgrLog(CLASS_NAME, "logDetectionFailure -> From Activity: " + activity);
        // Requires routerStatusModel.getBand2GStatus() to return non-null, or this line throws
        // before any event is sent.
        NtgrLogger.ntgrLog(CLASS_NAME, "logDetectionFailure -> Saved SSID: " + routerStatusModel.getBand2GStatus().getPendingNewSsid());
        NtgrLogger.ntgrLog(CLASS_NAME, "logDetectionFailure -> Expected SSID: " + expectedSSID);
        NtgrLogger.ntgrLog(CLASS_NAME, "logDetectionFailure -> Connected SSID: " + connectedSSID);
        NtgrLogger.ntgrLog(CLASS_NAME, "logDetectionFailure -> Detection Error: " + detectionError);

        // Switching on a null enum throws, which is why getDetectionErrorMsg substitutes a default
        // before calling this method.
        switch (detectionError) {
            case PD_ERROR_NOT_FOUND:
                NtgrEventManager.deviceDetectedEvent("notfound", RouterDetectionHelper.getCsTime());
                break;
            case PD_ERROR_NOT_FOUND_LTE:
                NtgrEventManager.deviceDetectedEvent("notfound_lte", RouterDetectionHelper.getCsTime());
                break;
            case PD_ERROR_NOT_FOUND_WIFI_ERROR_AUTH:
                NtgrEventManager.deviceDetectedEvent("notfound_wifi_error_auth", RouterDetectionHelper.getCsTime());
                break;
            case PD_WIFI_OFF:
                NtgrEventManager.deviceDetectedEvent("notfound_nowifi", RouterDetectionHelper.getCsTime());
                break;
            case PD_ERROR_NOT_FOUND_CURRENTSETTING_SOCKET:
                NtgrEventManager.deviceDetectedEvent("notfound_currentsetting_socket", RouterDetectionHelper.getCsTime());
                break;
            case PD_ERROR_NOT_FOUND_CURRENTSETTING_PARSE:
                NtgrEventManager.deviceDetectedEvent("notfound_currentsetting_parse", RouterDetectionHelper.getCsTime());
                break;
            // A wrong serial number is reported under an event name that does not start with
            // "notfound".
            case PD_ERROR_NOT_FOUND_WRONG_SERIAL_NUM:
                NtgrEventManager.deviceDetectedEvent("serialmismatch", RouterDetectionHelper.getCsTime());
                break;
            case PD_ERROR_NOT_FOUND_WRONG_SSID:
                NtgrEventManager.deviceDetectedEvent("notfound_currentsetting_wrong_ssid", RouterDetectionHelper.getCsTime());
                break;
            case PD_ERROR_NOT_FOUND_GET_INFO_FAIL:
                NtgrEventManager.deviceDetectedEvent("notfound_get_info_fail", RouterDetectionHelper.getCsTime());
                break;
            case PD_ERROR_NOT_FOUND_GSFLXML_FAIL:
                NtgrEventManager.deviceDetectedEvent("notfound_gsflxml_fail", RouterDetectionHelper.getCsTime());
                break;
            case PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT:
                NtgrEventManager.deviceDetectedEvent("notfound_autoconnect_timeout", RouterDetectionHelper.getCsTime());
                break;
            case PD_ERROR_NOT_FOUND_NO_EXT_MDNS:
                NtgrEventManager.deviceDetectedEvent("notfound_no_ext_mdns", RouterDetectionHelper.getCsTime());
                break;
            case PD_ERROR_NOT_FOUND_NO_EXT_MAC:
                NtgrEventManager.deviceDetectedEvent("notfound_no_ext_mac", RouterDetectionHelper.getCsTime());
                break;
            case PD_ERROR_NOT_FOUND_VPN:
                NtgrEventManager.deviceDetectedEvent("notfound_vpn", RouterDetectionHelper.getCsTime());
                break;
            case PD_ERROR_INCOMPATIBLE:
                // The event name is built at call time from the detected model, e.g. model X gives
                // "notfound_notsupported_X".
                NtgrEventManager.deviceDetectedEvent("notfound_notsupported_" + RouterDetectionHelper.getDetectedModel(), RouterDetectionHelper.getCsTime());
                break;
            case PD_ERROR_MIN_FW_CHECK:
                // The model and detected firmware are joined with underscores, e.g. model X and
                // firmware 1.2 give "fwupdtreq_X_1.2".
                NtgrEventManager.deviceDetectedEvent("fwupdtreq_" + RouterDetectionHelper.getDetectedModel() + "_" + RouterDetectionHelper.getDetectedFWVersion(), RouterDetectionHelper.getCsTime());
                break;
            case PD_WRONG_PRODUCT:
                // Reports the product that was found rather than the app's own: an Orbi build logs
                // "notfound_nh", and any other build logs "notfound_orbi".
                if (ProductTypeUtils.isOrbi()) {
                    NtgrEventManager.deviceDetectedEvent("notfound_nh", RouterDetectionHelper.getCsTime());
                } else {
                    NtgrEventManager.deviceDetectedEvent("notfound_orbi", RouterDetectionHelper.getCsTime());
                }
                break;
        }
    }
}
