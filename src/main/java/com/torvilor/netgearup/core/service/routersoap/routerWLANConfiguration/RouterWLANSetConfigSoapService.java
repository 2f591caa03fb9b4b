/*
 * Sends WLAN configuration changes and smart-connect requests to a router over SOAP from a
 * background service, and reports each outcome as a broadcast. Public static start methods pack
 * their arguments into an explicit Intent whose action names the operation, then pass it with a
 * receiver to ActivityUtils.startService. Later, onHandleIntent reads every known extra and
 * dispatches on the action string, mostly through a per-band handler that fixes the SOAP function
 * name, SOAPAction URI and response action. A small set of shared builders fill a SoapObject in
 * the WLANConfiguration:1 namespace and send it with the base class's envelope and call helpers.
 * They then hand the SoapResponse to dispatchResponseIntent, which broadcasts the success flag,
 * the response code and, for the smart-connect query, the returned value.
 */
package com.torvilor.netgearup.core.service.routersoap.routerWLANConfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Holds no instance state of its own. Everything a request needs travels in Intent extras, and
 * everything the caller learns comes back as a broadcast whose action is one of the RESPONSE_
 * constants below. Adding an operation therefore means keeping four places in step: a start
 * method, the matching action literal in onHandleIntent, a handler with the SOAP function and URI,
 * and a response constant.
 */
public class RouterWLANSetConfigSoapService extends RouterBaseSoapService {
    /**
     * Response actions for the passphrase-secured updates, one per band. dispatchResponseIntent
     * uses the chosen constant as the broadcast action, so a receiver must filter on the same
     * constant to see the result of updateWLAN for that band.
     */
    public static final String RESPONSE_ROUTER_SET_2G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_2G_WLAN";

    public static final String RESPONSE_ROUTER_SET_5G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_5G_WLAN";

    public static final String RESPONSE_ROUTER_SET_5G1_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_5G1_WLAN";

    public static final String RESPONSE_ROUTER_SET_6G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_6G_WLAN";

    public static final String RESPONSE_ROUTER_SET_60G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_60G_WLAN";

    public static final String RESPONSE_ROUTER_SET_GUEST_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_GUEST_WLAN";

    public static final String RESPONSE_ROUTER_SET_5G_GUEST_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_5G_GUEST_WLAN";

    public static final String RESPONSE_ROUTER_SET_5G1_GUEST_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_5G1_GUEST_WLAN";

    /**
     * Response actions for the radio on/off requests built by enableAP. Each band's handler passes
     * its own constant, so results for different bands never share an action.
     */
    public static final String RESPONSE_ROUTER_ENABLE_2G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_2G_WLAN";

    public static final String RESPONSE_ROUTER_ENABLE_5G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_5G_WLAN";

    public static final String RESPONSE_ROUTER_ENABLE_5G1_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_5G1_WLAN";

    public static final String RESPONSE_ROUTER_ENABLE_6G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_6G_WLAN";

    public static final String RESPONSE_ROUTER_ENABLE_60G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_60G_WLAN";

    /**
     * Unlike the set actions above, the guest enable response values carry an extra "action."
     * segment. Receivers should register with these constants rather than rebuild the string from
     * the set-action pattern.
     */
    public static final String RESPONSE_ROUTER_ROUTER_ENABLE_GUEST_WLAN = "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_GUEST_WLAN";

    /**
     * The _2 variants answer enableAndUpdateGuestAP, which toggles guest access and rewrites its
     * SSID, security mode, key and optional schedule in a single request.
     */
    public static final String RESPONSE_ROUTER_ROUTER_ENABLE_GUEST_WLAN_2 = "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_GUEST_WLAN_2";

    public static final String RESPONSE_ROUTER_ROUTER_ENABLE_5G_GUEST_WLAN = "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_5G_GUEST_WLAN";

    public static final String RESPONSE_ROUTER_ROUTER_ENABLE_5G_GUEST_WLAN_2 = "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_5G_GUEST_WLAN_2";

    public static final String RESPONSE_ROUTER_ROUTER_ENABLE_5G1_GUEST_WLAN = "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_5G1_GUEST_WLAN";

    public static final String RESPONSE_ROUTER_ROUTER_ENABLE_5G1_GUEST_WLAN_2 = "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_5G1_GUEST_WLAN_2";

    /**
     * A 6G guest response exists only in this _2 form; this class has no plain 6G guest enable or
     * guest settings action.
     */
    public static final String RESPONSE_ROUTER_ROUTER_ENABLE_6G_GUEST_WLAN_2 = "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_6G_GUEST_WLAN_2";

    /**
     * Response actions for updateNoSecurityWLAN requests, which send SSID, region, channel and
     * wireless mode but no encryption mode or passphrase.
     */
    public static final String RESPONSE_ROUTER_SET_2G_NO_SECURITY_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_2G_NO_SECURITY_WLAN";

    /**
     * The string value does not follow the constant's name letter for letter, so code that matches
     * these broadcasts must compare against the constant itself, not a hand-typed copy.
     */
    public static final String RESPONSE_ROUTER_SET_5G_NO_SECURITY_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_5G__NO_SECURITYWLAN";

    public static final String RESPONSE_ROUTER_SET_5G1_NO_SECURITY_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_5G1__NO_SECURITYWLAN";

    public static final String RESPONSE_ROUTER_SET_6G_NO_SECURITY_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_6G__NO_SECURITYWLAN";

    public static final String RESPONSE_ROUTER_SET_60G_NO_SECURITY_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_60G__NO_SECURITYWLAN";

    /**
     * Broadcast after SetSmartConnectEnable; it carries only the success flag and the response
     * code.
     */
    public static final String RESPONSE_ROUTER_SET_SMART_CONNECTION = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_SMART_CONNECTION";

    /**
     * Broadcast after the IsSmartConnectEnabled query. It is the only action for which
     * dispatchResponseIntent also attaches the router's reported value under
     * EXTRA_RESPONSE_ROUTER_NEW_SMART_CONNECTION_ENABLE_VALUE.
     */
    public static final String RESPONSE_ROUTER_IS_SMART_CONNECTION = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_IS_SMART_CONNECTION";

    /**
     * Extra key for the raw response code string, which is added to every response broadcast next
     * to the success flag.
     */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";

    /**
     * Extra key for the boolean success flag. Every response action uses it, including the guest,
     * enable and smart-connect results, not only the WLAN set results.
     */
    public static final String EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS";
    /**
     * Extra key for the NewSmartConnectEnable property, read as a string. It is present only on
     * RESPONSE_ROUTER_IS_SMART_CONNECTION broadcasts whose response has a non-null dump.
     */
    public static final String EXTRA_RESPONSE_ROUTER_NEW_SMART_CONNECTION_ENABLE_VALUE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER__NEWSMART_CONNECTION_ENABLE_VALUE";

    /**
     * No-argument constructor, so the platform can instantiate the service from the explicit
     * Intent built in the start methods.
     */
    public RouterWLANSetConfigSoapService() {
        super("RouterAuthenticateSoapService");
    }

    /**
     * Queues a WPA-passphrase update for the 2G radio. The request ends in the
     * SetWLANWPAPSKByPassphrase SOAP call, and its result is broadcast as
     * RESPONSE_ROUTER_SET_2G_WLAN. All string arguments are forwarded unchanged; nothing is
     * checked or trimmed on the way.
     */
    public static void startRouterSet2GWlan(Context context, BroadcastReceiver receiver, String newSSID, String newRegion, String newChannel, String newWirelessMode, String newEncryptionMode, String newWPAPassphrase, int port, int timeout) {
        RouterWLANSetConfigSoapService.startAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_2G_WLAN", context, receiver, newSSID, newRegion, newChannel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
    }

    /**
     * Same flow as the 2G setter, ending in Set5GWLANWPAPSKByPassphrase and
     * RESPONSE_ROUTER_SET_5G_WLAN.
     */
    public static void startRouterSet5GWlan(Context context, BroadcastReceiver receiver, String newSSID, String newRegion, String newChannel, String newWirelessMode, String newEncryptionMode, String newWPAPassphrase, int port, int timeout) {
        RouterWLANSetConfigSoapService.startAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_5G_WLAN", context, receiver, newSSID, newRegion, newChannel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
    }

    /**
     * Same flow, ending in Set5G1WLANWPAPSKByPassphrase and RESPONSE_ROUTER_SET_5G1_WLAN.
     */
    public static void startRouterSet5G1Wlan(Context context, BroadcastReceiver receiver, String newSSID, String newRegion, String newChannel, String newWirelessMode, String newEncryptionMode, String newWPAPassphrase, int port, int timeout) {
        RouterWLANSetConfigSoapService.startAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_5G1_WLAN", context, receiver, newSSID, newRegion, newChannel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
    }

    /**
     * Same flow, ending in Set6GWLANWPAPSKByPassphrase and RESPONSE_ROUTER_SET_6G_WLAN.
     */
    public static void startRouterSet6GWlan(Context context, BroadcastReceiver receiver, String newSSID, String newRegion, String newChannel, String newWirelessMode, String newEncryptionMode, String newWPAPassphrase, int port, int timeout) {
        RouterWLANSetConfigSoapService.startAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_6G_WLAN", context, receiver, newSSID, newRegion, newChannel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
    }

    /**
     * Same flow, ending in Set60GWLANWPAPSKByPassphrase and RESPONSE_ROUTER_SET_60G_WLAN.
     */
    public static void startRouterSet60GWlan(Context context, BroadcastReceiver receiver, String newSSID, String newRegion, String newChannel, String newWirelessMode, String newEncryptionMode, String newWPAPassphrase, int port, int timeout) {
        RouterWLANSetConfigSoapService.startAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_60G_WLAN", context, receiver, newSSID, newRegion, newChannel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
    }

    /**
     * The only guest-settings starter that carries enable_time. It uses the startGuestAction
     * overload that stores the schedule, so the value can reach updateGuestWLAN. A null or empty
     * enable_time leaves the Schedule property out of the request.
     */
    public static void startRouterSetGuest(Context context, BroadcastReceiver receiver, String newSSID, String newEncryptionMode, String newWPAKey, String enable_time, int port, int timeout) {
        RouterWLANSetConfigSoapService.startGuestAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_GUEST_WLAN", context, receiver, newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
    }

    /**
     * Uses the overload without enable_time. The 5G guest handler then passes an empty string, so
     * a Set5GGuestAccessNetwork request never includes Schedule.
     */
    public static void startRouterSet5GGuest(Context context, BroadcastReceiver receiver, String newSSID, String newEncryptionMode, String newWPAKey, int port, int timeout) {
        RouterWLANSetConfigSoapService.startGuestAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_5G_GUEST_WLAN", context, receiver, newSSID, newEncryptionMode, newWPAKey, port, timeout);
    }

    /**
     * Same as the 5G guest setter but for 5G1. It ends in Set5G1GuestAccessNetwork with no
     * Schedule and is answered by RESPONSE_ROUTER_SET_5G1_GUEST_WLAN.
     */
    public static void startRouterSet5G1Guest(Context context, BroadcastReceiver receiver, String newSSID, String newEncryptionMode, String newWPAKey, int port, int timeout) {
        RouterWLANSetConfigSoapService.startGuestAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_5G1_GUEST_WLAN", context, receiver, newSSID, newEncryptionMode, newWPAKey, port, timeout);
    }

    /**
     * Toggles the 2G radio. enable is sent verbatim as the NewEnable property of SetEnable, so its
     * format must be whatever the router accepts; the result is broadcast as
     * RESPONSE_ROUTER_ENABLE_2G_WLAN.
     */
    public static void startRouterSet2GEnable(Context context, BroadcastReceiver receiver, String enable, int port, int timeout) {
        RouterWLANSetConfigSoapService.startAPEnableAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_2G_WLAN", context, receiver, enable, port, timeout);
    }

    /**
     * 5G toggle through Set5GEnable, answered by RESPONSE_ROUTER_ENABLE_5G_WLAN.
     */
    public static void startRouterSet5GEnable(Context context, BroadcastReceiver receiver, String enable, int port, int timeout) {
        RouterWLANSetConfigSoapService.startAPEnableAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G_WLAN", context, receiver, enable, port, timeout);
    }

    /**
     * 5G1 toggle through Set5G1Enable, answered by RESPONSE_ROUTER_ENABLE_5G1_WLAN.
     */
    public static void startRouterSet5G1Enable(Context context, BroadcastReceiver receiver, String enable, int port, int timeout) {
        RouterWLANSetConfigSoapService.startAPEnableAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G1_WLAN", context, receiver, enable, port, timeout);
    }

    /**
     * 6G toggle through Set6GEnable, answered by RESPONSE_ROUTER_ENABLE_6G_WLAN.
     */
    public static void startRouterSet6GEnable(Context context, BroadcastReceiver receiver, String enable, int port, int timeout) {
        RouterWLANSetConfigSoapService.startAPEnableAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_6G_WLAN", context, receiver, enable, port, timeout);
    }

    /**
     * 60G toggle through Set60GEnable, answered by RESPONSE_ROUTER_ENABLE_60G_WLAN.
     */
    public static void startRouterSet60GEnable(Context context, BroadcastReceiver receiver, String enable, int port, int timeout) {
        RouterWLANSetConfigSoapService.startAPEnableAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_60G_WLAN", context, receiver, enable, port, timeout);
    }

    /**
     * Toggles guest access without sending any guest settings. The value travels under
     * PARAM_NEW_GUEST_ENABLED rather than PARAM_NEW_ENABLE, and becomes NewGuestAccessEnabled in
     * SetGuestAccessEnabled.
     */
    public static void startRouterSetGuestEnable(Context context, BroadcastReceiver receiver, String enable, int port, int timeout) {
        RouterWLANSetConfigSoapService.startGuestEnableAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_GUEST_WLAN", context, receiver, enable, port, timeout);
    }

    /**
     * 5G guest toggle through Set5GGuestAccessEnabled, answered by
     * RESPONSE_ROUTER_ROUTER_ENABLE_5G_GUEST_WLAN.
     */
    public static void startRouterSet5GGuestEnable(Context context, BroadcastReceiver receiver, String enable, int port, int timeout) {
        RouterWLANSetConfigSoapService.startGuestEnableAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G_GUEST_WLAN", context, receiver, enable, port, timeout);
    }

    /**
     * 5G1 guest toggle through Set5G1GuestAccessEnabled, answered by
     * RESPONSE_ROUTER_ROUTER_ENABLE_5G1_GUEST_WLAN.
     */
    public static void startRouterSet5G1GuestEnable(Context context, BroadcastReceiver receiver, String enable, int port, int timeout) {
        RouterWLANSetConfigSoapService.startGuestEnableAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G1_GUEST_WLAN", context, receiver, enable, port, timeout);
    }

    /**
     * Sets the guest flag and replaces the SSID, security mode, key and optional schedule in one
     * SetGuestAccessEnabled2 call, answered by RESPONSE_ROUTER_ROUTER_ENABLE_GUEST_WLAN_2.
     */
    public static void startRouterSetGuestEnable2(Context context, BroadcastReceiver receiver, String enable, String newSSID, String newEncryptionMode, String newWPAKey, String enable_time, int port, int timeout) {
        RouterWLANSetConfigSoapService.startGuestEnable2Action("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_GUEST_WLAN_2", context, receiver, enable, newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
    }

    /**
     * 5G form of the combined guest request, ending in Set5GGuestAccessEnabled2. Unlike the 5G
     * guest settings path, this one keeps enable_time.
     */
    public static void startRouterSet5GGuestEnable2(Context context, BroadcastReceiver receiver, String enable, String newSSID, String newEncryptionMode, String newWPAKey, String enable_time, int port, int timeout) {
        RouterWLANSetConfigSoapService.startGuestEnable2Action("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G_GUEST_WLAN_2", context, receiver, enable, newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
    }

    /**
     * 5G1 form of the combined guest request, ending in Set5G1GuestAccessEnabled2 and
     * RESPONSE_ROUTER_ROUTER_ENABLE_5G1_GUEST_WLAN_2.
     */
    public static void startRouterSet5G1GuestEnable2(Context context, BroadcastReceiver receiver, String enable, String newSSID, String newEncryptionMode, String newWPAKey, String enable_time, int port, int timeout) {
        RouterWLANSetConfigSoapService.startGuestEnable2Action("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G1_GUEST_WLAN_2", context, receiver, enable, newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
    }

    /**
     * 6G form of the combined guest request, ending in Set6GGuestAccessEnabled2 and
     * RESPONSE_ROUTER_ROUTER_ENABLE_6G_GUEST_WLAN_2.
     */
    public static void startRouterSet6GGuestEnable2(Context context, BroadcastReceiver receiver, String enable, String newSSID, String newEncryptionMode, String newWPAKey, String enable_time, int port, int timeout) {
        RouterWLANSetConfigSoapService.startGuestEnable2Action("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_6G_GUEST_WLAN_2", context, receiver, enable, newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
    }

    /**
     * Sets SSID, region, channel and wireless mode for the 2G radio through SetWLANNoSecurity. The
     * action literal here must match the one tested in onHandleIntent character for character;
     * otherwise the request falls through every branch and no broadcast is ever sent.
     */
    public static void start2GWlanNoSecurity(Context context, BroadcastReceiver receiver, String newSSID, String newRegion, String newChannel, String newWirelessMode, int port, int timeout) {
        RouterWLANSetConfigSoapService.startSetNoneEncryptionAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITYT_2G_WLAN", context, receiver, newSSID, newRegion, newChannel, newWirelessMode, port, timeout);
    }

    /**
     * 5G no-security update through Set5GWLANNoSecurity. The same rule applies: its action literal
     * must be identical in both places.
     */
    public static void start5GWlanNoSecurity(Context context, BroadcastReceiver receiver, String newSSID, String newRegion, String newChannel, String newWirelessMode, int port, int timeout) {
        RouterWLANSetConfigSoapService.startSetNoneEncryptionAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITY_5G_WLAN", context, receiver, newSSID, newRegion, newChannel, newWirelessMode, port, timeout);
    }

    /**
     * 5G1 no-security update through Set5G1WLANNoSecurity, answered by
     * RESPONSE_ROUTER_SET_5G1_NO_SECURITY_WLAN.
     */
    public static void start5G1WlanNoSecurity(Context context, BroadcastReceiver receiver, String newSSID, String newRegion, String newChannel, String newWirelessMode, int port, int timeout) {
        RouterWLANSetConfigSoapService.startSetNoneEncryptionAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITY_5G1_WLAN", context, receiver, newSSID, newRegion, newChannel, newWirelessMode, port, timeout);
    }

    /**
     * 6G no-security update through Set6GWLANNoSecurity, answered by
     * RESPONSE_ROUTER_SET_6G_NO_SECURITY_WLAN.
     */
    public static void start6GWlanNoSecurity(Context context, BroadcastReceiver receiver, String newSSID, String newRegion, String newChannel, String newWirelessMode, int port, int timeout) {
        RouterWLANSetConfigSoapService.startSetNoneEncryptionAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITY_6G_WLAN", context, receiver, newSSID, newRegion, newChannel, newWirelessMode, port, timeout);
    }

    /**
     * 60G no-security update through Set60GWLANNoSecurity, answered by
     * RESPONSE_ROUTER_SET_60G_NO_SECURITY_WLAN.
     */
    public static void start60GWlanNoSecurity(Context context, BroadcastReceiver receiver, String newSSID, String newRegion, String newChannel, String newWirelessMode, int port, int timeout) {
        RouterWLANSetConfigSoapService.startSetNoneEncryptionAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITY_60G_WLAN", context, receiver, newSSID, newRegion, newChannel, newWirelessMode, port, timeout);
    }

    /**
     * Builds the explicit Intent shared by the five passphrase setters. The extra keys written
     * here are the keys onHandleIntent reads. If one side is renamed alone, the value arrives as
     * null, or as the int default for port and timeout.
     */
    private static void startAction(String action, Context context, BroadcastReceiver receiver, String newSSID, String region, String channel, String newWirelessMode, String newEncryptionMode, String newWPAPassphrase, int port, int timeout) {
        Intent intent = new Intent(context, RouterWLANSetConfigSoapService.class);
        intent.setAction(action);
        intent.putExtra("PARAM_NEW_SSID", newSSID);
        intent.putExtra("PARAM_NEW_REGION", region);
        intent.putExtra("PARAM_NEW_CHANNEL", channel);
        intent.putExtra("PARAM_NEW_WIRELESS_MODE", newWirelessMode);
        intent.putExtra("PARAM_NEW_ENCRYPTION_MODE", newEncryptionMode);
        intent.putExtra("PARAM_NEW_WPA_PASSPHRASE", newWPAPassphrase);
        // The port and timeout keys use different prefixes ("action.routersoap." and "action.").
        // Each must be copied exactly, because onHandleIntent silently falls back to 80 and 6000
        // when a key does not match.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Overload without enable_time, used by the 5G and 5G1 guest setters. Because
     * PARAM_NEW_ENABLE_TIME is never put, onHandleIntent reads it as null.
     */
    private static void startGuestAction(String action, Context context, BroadcastReceiver receiver, String newSSID, String newEncryptionMode, String newWPAKey, int port, int timeout) {
        Intent intent = new Intent(context, RouterWLANSetConfigSoapService.class);
        intent.setAction(action);
        intent.putExtra("PARAM_NEW_SSID", newSSID);
        intent.putExtra("PARAM_NEW_ENCRYPTION_MODE", newEncryptionMode);
        intent.putExtra("PARAM_NEW_WPA_KEY", newWPAKey);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Overload used only by startRouterSetGuest. It also stores enable_time, which the plain guest
     * handler forwards as the Schedule property.
     */
    private static void startGuestAction(String action, Context context, BroadcastReceiver receiver, String newSSID, String newEncryptionMode, String newWPAKey, String enable_time, int port, int timeout) {
        Intent intent = new Intent(context, RouterWLANSetConfigSoapService.class);
        intent.setAction(action);
        intent.putExtra("PARAM_NEW_SSID", newSSID);
        intent.putExtra("PARAM_NEW_ENCRYPTION_MODE", newEncryptionMode);
        intent.putExtra("PARAM_NEW_WPA_KEY", newWPAKey);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra("PARAM_NEW_ENABLE_TIME", enable_time);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Shared by the five radio on/off starters. It stores enable under PARAM_NEW_ENABLE, the key
     * the radio enable branches in onHandleIntent read.
     */
    private static void startAPEnableAction(String action, Context context, BroadcastReceiver receiver, String enable, int port, int timeout) {
        Intent intent = new Intent(context, RouterWLANSetConfigSoapService.class);
        intent.setAction(action);
        intent.putExtra("PARAM_NEW_ENABLE", enable);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Shared by the three guest on/off starters. It stores enable under PARAM_NEW_GUEST_ENABLED,
     * which the guest branches read instead of PARAM_NEW_ENABLE. With the other key, the guest
     * value would reach the router as null.
     */
    private static void startGuestEnableAction(String action, Context context, BroadcastReceiver receiver, String enable, int port, int timeout) {
        Intent intent = new Intent(context, RouterWLANSetConfigSoapService.class);
        intent.setAction(action);
        intent.putExtra("PARAM_NEW_GUEST_ENABLED", enable);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Builds the intent for the _2 guest actions, packing the guest flag together with SSID,
     * security mode, key and schedule so that one request carries them all.
     */
    private static void startGuestEnable2Action(String action, Context context, BroadcastReceiver receiver, String enable, String newSSID, String newEncryptionMode, String newWPAKey, String enable_time, int port, int timeout) {
        Intent intent = new Intent(context, RouterWLANSetConfigSoapService.class);
        intent.setAction(action);
        intent.putExtra("PARAM_NEW_GUEST_ENABLED", enable);
        intent.putExtra("PARAM_NEW_SSID", newSSID);
        intent.putExtra("PARAM_NEW_ENCRYPTION_MODE", newEncryptionMode);
        intent.putExtra("PARAM_NEW_WPA_KEY", newWPAKey);
        intent.putExtra("PARAM_NEW_ENABLE_TIME", enable_time);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Like startAction but without encryption mode and passphrase. Those two extras stay absent
     * and read as null in onHandleIntent, where the no-security branches ignore them.
     */
    private static void startSetNoneEncryptionAction(String action, Context context, BroadcastReceiver receiver, String newSSID, String region, String channel, String newWirelessMode, int port, int timeout) {
        Intent intent = new Intent(context, RouterWLANSetConfigSoapService.class);
        intent.setAction(action);
        intent.putExtra("PARAM_NEW_SSID", newSSID);
        intent.putExtra("PARAM_NEW_REGION", region);
        intent.putExtra("PARAM_NEW_CHANNEL", channel);
        intent.putExtra("PARAM_NEW_WIRELESS_MODE", newWirelessMode);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Starts SetSmartConnectEnable. The argument named disable is stored under
     * IS_SMARTCONNECTION_ENABLE and sent unchanged as NewSmartConnectEnable, so the string the
     * caller passes is exactly what the router receives.
     */
    public static void startSmartConnectionEnableAction(Context context, BroadcastReceiver receiver, String disable, int port, int timeout) {
        Intent intent = new Intent(context, RouterWLANSetConfigSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SMART_CONNECTION_ENABLE");
        intent.putExtra("IS_SMARTCONNECTION_ENABLE", disable);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Queries the smart-connect state. Only port and timeout are packed; the answer comes back in
     * the RESPONSE_ROUTER_IS_SMART_CONNECTION broadcast under
     * EXTRA_RESPONSE_ROUTER_NEW_SMART_CONNECTION_ENABLE_VALUE.
     */
    public static void startIsSmartConnectionEnableAction(Context context, BroadcastReceiver receiver, int port, int timeout) {
        Intent intent = new Intent(context, RouterWLANSetConfigSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_IS_ROUTER_SMART_CONNECTION_ENABLE");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is ignored without any broadcast, so a waiting receiver gets no reply in
        // that case.
        if (intent != null) {
            final String action = intent.getAction();
            // A missing port extra falls back to 80.
            int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            // Every possible parameter is read up front, whatever the action. Extras the chosen
            // start method did not put come back as null, and each branch below passes on only the
            // ones its operation uses.
            final String newSSID = intent.getStringExtra("PARAM_NEW_SSID");
            final String region = intent.getStringExtra("PARAM_NEW_REGION");
            final String channel = intent.getStringExtra("PARAM_NEW_CHANNEL");
            final String newWirelessMode = intent.getStringExtra("PARAM_NEW_WIRELESS_MODE");
            final String newEncryptionMode = intent.getStringExtra("PARAM_NEW_ENCRYPTION_MODE");
            final String newWPAPassphrase = intent.getStringExtra("PARAM_NEW_WPA_PASSPHRASE");
            final String newWPAKey = intent.getStringExtra("PARAM_NEW_WPA_KEY");
            // Radio and guest toggles use separate keys: the radio branches read enable and the
            // guest branches read guest_enabled.
            final String enable = intent.getStringExtra("PARAM_NEW_ENABLE");
            final String guest_enabled = intent.getStringExtra("PARAM_NEW_GUEST_ENABLED");
            final String enable_time = intent.getStringExtra("PARAM_NEW_ENABLE_TIME");
            final String isSmartConnectionEnable = intent.getStringExtra("IS_SMARTCONNECTION_ENABLE");

            // A missing timeout extra falls back to 6000. The value is passed unchanged to
            // callAndReturnResults.
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // Actions are matched by exact string equality against the literals used in the start
            // methods, and the first match wins. An action that matches no branch does nothing and
            // broadcasts nothing. Calling equals on the literal keeps a null action from throwing.
            if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_2G_WLAN".equals(action)) {
                handleActionUpdate2GSettings(newSSID, region, channel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_5G_WLAN".equals(action)) {
                handleActionUpdate5GSettings(newSSID, region, channel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_5G1_WLAN".equals(action)) {
                handleActionUpdate5G1Settings(newSSID, region, channel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_6G_WLAN".equals(action)) {
                handleActionUpdate6GSettings(newSSID, region, channel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_60G_WLAN".equals(action)) {
                handleActionUpdate60GSettings(newSSID, region, channel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_2G_WLAN".equals(action)) {
                handleAction2GEnable(enable, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G_WLAN".equals(action)) {
                handleAction5GEnable(enable, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G1_WLAN".equals(action)) {
                handleAction5G1Enable(enable, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_6G_WLAN".equals(action)) {
                handleAction6GEnable(enable, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_60G_WLAN".equals(action)) {
                handleAction60GEnable(enable, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_GUEST_WLAN".equals(action)) {
                // Only this guest settings branch forwards enable_time; the 5G and 5G1 guest
                // settings branches below drop it.
                handleActionUpdateGuestSettings(newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_5G_GUEST_WLAN".equals(action)) {
                handleActionUpdate5GGuestSettings(newSSID, newEncryptionMode, newWPAKey, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_5G1_GUEST_WLAN".equals(action)) {
                handleActionUpdate5G1GuestSettings(newSSID, newEncryptionMode, newWPAKey, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_GUEST_WLAN".equals(action)) {
                // Guest toggle branches use guest_enabled, filled from PARAM_NEW_GUEST_ENABLED.
                handleActionUpdateSetGuestEnable(guest_enabled, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G_GUEST_WLAN".equals(action)) {
                handleActionUpdateSet5GGuestEnable(guest_enabled, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G1_GUEST_WLAN".equals(action)) {
                handleActionUpdateSet5G1GuestEnable(guest_enabled, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_GUEST_WLAN_2".equals(action)) {
                // The _2 branches pass the guest flag and the full guest settings together into
                // one combined request.
                handleActionUpdateSetGuestEnable2(guest_enabled, newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G_GUEST_WLAN_2".equals(action)) {
                handleActionUpdateSet5GGuestEnable2(guest_enabled, newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G1_GUEST_WLAN_2".equals(action)) {
                handleActionUpdateSet5G1GuestEnable2(guest_enabled, newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_6G_GUEST_WLAN_2".equals(action)) {
                handleActionUpdateSet6GGuestEnable2(guest_enabled, newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITYT_2G_WLAN".equals(action)) {
                // No-security branches pass no encryption fields, matching what
                // startSetNoneEncryptionAction packed.
                handleActionUpdateNoSecurity2GLan(newSSID, region, channel, newWirelessMode, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITY_5G_WLAN".equals(action)) {
                handleActionUpdateNoSecurity5GLan(newSSID, region, channel, newWirelessMode, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITY_5G1_WLAN".equals(action)) {
                handleActionUpdateNoSecurity5G1Lan(newSSID, region, channel, newWirelessMode, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITY_6G_WLAN".equals(action)) {
                handleActionUpdateNoSecurity6GLan(newSSID, region, channel, newWirelessMode, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITY_60G_WLAN".equals(action)) {
                handleActionUpdateNoSecurity60GLan(newSSID, region, channel, newWirelessMode, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SMART_CONNECTION_ENABLE".equals(action)) {
                // The smart-connect branches skip a per-band handler and call their builders
                // directly with the function name, SOAPAction URI and response action.
                updateEnableSmartConnection("SetSmartConnectEnable", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#SetSmartConnectEnable", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_SMART_CONNECTION, isSmartConnectionEnable, port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_IS_ROUTER_SMART_CONNECTION_ENABLE".equals(action)) {
                updateIsEnableSmartConnection("IsSmartConnectEnabled", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#IsSmartConnectEnabled", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_IS_SMART_CONNECTION, port, timeout);
            }
        }
    }

    /**
     * Handle action updateSettings in the provided background thread.
     */
    private void handleActionUpdateNoSecurity2GLan(String newSSID, String region, String channel, String newWirelessMode, int port, int timeout) {
        // Fixes the 2G no-security function and response action. The remaining arguments go
        // through to updateNoSecurityWLAN untouched.
        updateNoSecurityWLAN("SetWLANNoSecurity", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#SetWLANNoSecurity", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_2G_NO_SECURITY_WLAN, newSSID, region, channel, newWirelessMode, port, timeout);
    }

    /**
     * Handle action updateSettings in the provided background thread.
     */
    private void handleActionUpdateNoSecurity5GLan(String newSSID, String region, String channel, String newWirelessMode, int port, int timeout) {
        // Same as the 2G no-security handler but with the 5G function name and its own response
        // action.
        updateNoSecurityWLAN("Set5GWLANNoSecurity", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set5GWLANNoSecurity", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_5G_NO_SECURITY_WLAN, newSSID, region, channel, newWirelessMode, port, timeout);
    }

    /**
     * Handle action updateSettings in the provided background thread.
     */
    private void handleActionUpdateNoSecurity5G1Lan(String newSSID, String region, String channel, String newWirelessMode, int port, int timeout) {
        updateNoSecurityWLAN("Set5G1WLANNoSecurity", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set5G1WLANNoSecurity", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_5G1_NO_SECURITY_WLAN, newSSID, region, channel, newWirelessMode, port, timeout);
    }

    /**
     * Handle action updateSettings in the provided background thread.
     */
    private void handleActionUpdateNoSecurity6GLan(String newSSID, String region, String channel, String newWirelessMode, int port, int timeout) {
        updateNoSecurityWLAN("Set6GWLANNoSecurity", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set6GWLANNoSecurity", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_6G_NO_SECURITY_WLAN, newSSID, region, channel, newWirelessMode, port, timeout);
    }

    /**
     * Handle action updateSettings in the provided background thread.
     */
    private void handleActionUpdateNoSecurity60GLan(String newSSID, String region, String channel, String newWirelessMode, int port, int timeout) {
        updateNoSecurityWLAN("Set60GWLANNoSecurity", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set60GWLANNoSecurity", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_60G_NO_SECURITY_WLAN, newSSID, region, channel, newWirelessMode, port, timeout);
    }

    /**
     * Handle action updateSettings in the provided background thread.
     */
    private void handleActionUpdate2GSettings(String newSSID, String region, String channel, String newWirelessMode, String newEncryptionMode, String newWPAPassphrase, int port, int timeout) {
        // The SOAPAction URI is the namespace, then "#", then the function name; for example,
        // SetWLANWPAPSKByPassphrase gives
        // "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#SetWLANWPAPSKByPassphrase". When adding
        // a band, keep both strings in step.
        updateWLAN("SetWLANWPAPSKByPassphrase", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#SetWLANWPAPSKByPassphrase", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_2G_WLAN, newSSID, region, channel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
    }

    /**
     * Handle action updateSettings in the provided background thread.
     */
    private void handleActionUpdate5GSettings(String newSSID, String region, String channel, String newWirelessMode, String newEncryptionMode, String newWPAPassphrase, int port, int timeout) {
        // 5G passphrase handler; the function name gains the "5G" tag and the URI follows it.
        updateWLAN("Set5GWLANWPAPSKByPassphrase", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set5GWLANWPAPSKByPassphrase", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_5G_WLAN, newSSID, region, channel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
    }

    /**
     * Handle action updateSettings in the provided background thread.
     */
    private void handleActionUpdate5G1Settings(String newSSID, String region, String channel, String newWirelessMode, String newEncryptionMode, String newWPAPassphrase, int port, int timeout) {
        updateWLAN("Set5G1WLANWPAPSKByPassphrase", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set5G1WLANWPAPSKByPassphrase", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_5G1_WLAN, newSSID, region, channel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
    }

    /**
     * Handle action updateSettings in the provided background thread.
     */
    private void handleActionUpdate6GSettings(String newSSID, String region, String channel, String newWirelessMode, String newEncryptionMode, String newWPAPassphrase, int port, int timeout) {
        updateWLAN("Set6GWLANWPAPSKByPassphrase", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set6GWLANWPAPSKByPassphrase", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_6G_WLAN, newSSID, region, channel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
    }

    /**
     * Handle action updateSettings in the provided background thread.
     */
    private void handleActionUpdate60GSettings(String newSSID, String region, String channel, String newWirelessMode, String newEncryptionMode, String newWPAPassphrase, int port, int timeout) {
        updateWLAN("Set60GWLANWPAPSKByPassphrase", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set60GWLANWPAPSKByPassphrase", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_60G_WLAN, newSSID, region, channel, newWirelessMode, newEncryptionMode, newWPAPassphrase, port, timeout);
    }

    private void handleAction2GEnable(String enable, int port, int timeout) {
        // The 2G radio uses the untagged SetEnable function, while the other bands insert their
        // tag, as in Set5GEnable.
        enableAP("SetEnable", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#SetEnable", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_ENABLE_2G_WLAN, enable, port, timeout);
    }

    private void handleAction5GEnable(String enable, int port, int timeout) {
        enableAP("Set5GEnable", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set5GEnable", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_ENABLE_5G_WLAN, enable, port, timeout);
    }

    private void handleAction5G1Enable(String enable, int port, int timeout) {
        enableAP("Set5G1Enable", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set5G1Enable", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_ENABLE_5G1_WLAN, enable, port, timeout);
    }

    private void handleAction6GEnable(String enable, int port, int timeout) {
        enableAP("Set6GEnable", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set6GEnable", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_ENABLE_6G_WLAN, enable, port, timeout);
    }

    private void handleAction60GEnable(String enable, int port, int timeout) {
        enableAP("Set60GEnable", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set60GEnable", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_ENABLE_60G_WLAN, enable, port, timeout);
    }

    private void handleActionUpdateGuestSettings(String newSSID, String newEncryptionMode, String newWPAKey, String enable_time, int port, int timeout) {
        // Forwards enable_time, so this is the one guest settings path that can send a Schedule.
        updateGuestWLAN("SetGuestAccessNetwork", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#SetGuestAccessNetwork", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_GUEST_WLAN, newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
    }

    private void handleActionUpdate5GGuestSettings(String newSSID, String newEncryptionMode, String newWPAKey, int port, int timeout) {
        // Passes an empty schedule, which updateGuestWLAN treats as absent, so no Schedule
        // property is sent for 5G guest settings.
        updateGuestWLAN("Set5GGuestAccessNetwork", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set5GGuestAccessNetwork", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_5G_GUEST_WLAN, newSSID, newEncryptionMode, newWPAKey, "", port, timeout);
    }

    private void handleActionUpdate5G1GuestSettings(String newSSID, String newEncryptionMode, String newWPAKey, int port, int timeout) {
        // 5G1 guest settings, also with an empty schedule and therefore no Schedule property.
        updateGuestWLAN("Set5G1GuestAccessNetwork", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set5G1GuestAccessNetwork", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_5G1_GUEST_WLAN, newSSID, newEncryptionMode, newWPAKey, "", port, timeout);
    }

    private void handleActionUpdateSetGuestEnable(String guest_enabled, int port, int timeout) {
        // Sends only NewGuestAccessEnabled; the SSID and key are not part of this request.
        enableGuestAP("SetGuestAccessEnabled", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#SetGuestAccessEnabled", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_ROUTER_ENABLE_GUEST_WLAN, guest_enabled, port, timeout);
    }

    private void handleActionUpdateSet5GGuestEnable(String guest_enabled, int port, int timeout) {
        enableGuestAP("Set5GGuestAccessEnabled", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set5GGuestAccessEnabled", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_ROUTER_ENABLE_5G_GUEST_WLAN, guest_enabled, port, timeout);
    }

    private void handleActionUpdateSet5G1GuestEnable(String guest_enabled, int port, int timeout) {
        enableGuestAP("Set5G1GuestAccessEnabled", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set5G1GuestAccessEnabled", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_ROUTER_ENABLE_5G1_GUEST_WLAN, guest_enabled, port, timeout);
    }

    private void handleActionUpdateSetGuestEnable2(String guest_enabled, String newSSID, String newEncryptionMode, String newWPAKey, String enable_time, int port, int timeout) {
        // Unlike enableGuestAP, this path sends the flag and the full guest settings in a single
        // request.
        enableAndUpdateGuestAP("SetGuestAccessEnabled2", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#SetGuestAccessEnabled2", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_ROUTER_ENABLE_GUEST_WLAN_2, guest_enabled, newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
    }

    private void handleActionUpdateSet5GGuestEnable2(String guest_enabled, String newSSID, String newEncryptionMode, String newWPAKey, String enable_time, int port, int timeout) {
        enableAndUpdateGuestAP("Set5GGuestAccessEnabled2", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set5GGuestAccessEnabled2", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_ROUTER_ENABLE_5G_GUEST_WLAN_2, guest_enabled, newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
    }

    private void handleActionUpdateSet5G1GuestEnable2(String guest_enabled, String newSSID, String newEncryptionMode, String newWPAKey, String enable_time, int port, int timeout) {
        enableAndUpdateGuestAP("Set5G1GuestAccessEnabled2", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set5G1GuestAccessEnabled2", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_ROUTER_ENABLE_5G1_GUEST_WLAN_2, guest_enabled, newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
    }

    private void handleActionUpdateSet6GGuestEnable2(String guest_enabled, String newSSID, String newEncryptionMode, String newWPAKey, String enable_time, int port, int timeout) {
        enableAndUpdateGuestAP("Set6GGuestAccessEnabled2", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Set6GGuestAccessEnabled2", RouterWLANSetConfigSoapService.RESPONSE_ROUTER_ROUTER_ENABLE_6G_GUEST_WLAN_2, guest_enabled, newSSID, newEncryptionMode, newWPAKey, enable_time, port, timeout);
    }

    /**
     * Builds the guest settings request: SSID, security mode and key, then the optional schedule.
     * The property names here (NewSecurityMode, NewKey1) differ from the WPA names used by
     * updateWLAN for the main radios.
     */
    private void updateGuestWLAN(String function, String action, String KEY_RESPONSE_ROUTER_SET_GUEST_WLAN, String newSSID, String newEncryptionMode, String newWPAKey1, String enable_time, int port, int timeout) {

        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1",
                function);
        request.addProperty("NewSSID", newSSID);
        request.addProperty("NewSecurityMode", newEncryptionMode);
        request.addProperty("NewKey1", newWPAKey1);
        // Schedule is added only for a non-null, non-empty enable_time. For example, the 5G
        // handlers pass "" and the 5G starters put no extra at all (null), and both cases skip it.
        if (enable_time != null && !enable_time.isEmpty()) {
            request.addProperty("Schedule", enable_time);
        }

        // The base class wraps the request in an envelope. callAndReturnResults then receives it
        // along with the SOAPAction, port and timeout, and returns the SoapResponse that
        // dispatchResponseIntent reads.
        SoapSerializationEnvelope soapBody = this.getSerializationWithSessionId(request);

        SoapResponse result = this.callAndReturnResults(action, soapBody, port, timeout);

        // The response action chosen by the handler becomes the broadcast action, which is how a
        // caller tells apart the results for different bands.
        this.dispatchResponseIntent(result, KEY_RESPONSE_ROUTER_SET_GUEST_WLAN);
    }

    /**
     * Builds the no-security request with the four radio fields and no key or encryption
     * properties.
     */
    private void updateNoSecurityWLAN(String function, String action, String KEY_RESPONSE_ROUTER_SET_WLAN, String newSSID, String region, String newChannel, String newWirelessMode, int port, int timeout) {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1",
                function);
        request.addProperty("NewSSID", newSSID);
        request.addProperty("NewRegion", region);
        request.addProperty("NewChannel", newChannel);
        request.addProperty("NewWirelessMode", newWirelessMode);

        SoapSerializationEnvelope soapBody = this.getSerializationWithSessionId(request);

        SoapResponse result = this.callAndReturnResults(action, soapBody, port, timeout);

        this.dispatchResponseIntent(result, KEY_RESPONSE_ROUTER_SET_WLAN);
    }

    /**
     * Builds the passphrase-secured request: the same four radio fields as updateNoSecurityWLAN,
     * plus the encryption mode sent as NewWPAEncryptionModes and the passphrase.
     */
    private void updateWLAN(String function, String action, String KEY_RESPONSE_ROUTER_SET_WLAN, String newSSID, String region, String newChannel, String newWirelessMode, String newEncryptionMode, String newWPAPassphrase, int port, int timeout) {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1",
                function);
        request.addProperty("NewSSID", newSSID);
        request.addProperty("NewRegion", region);
        request.addProperty("NewChannel", newChannel);
        request.addProperty("NewWirelessMode", newWirelessMode);
        request.addProperty("NewWPAEncryptionModes", newEncryptionMode);
        request.addProperty("NewWPAPassphrase", newWPAPassphrase);

        SoapSerializationEnvelope soapBody = this.getSerializationWithSessionId(request);

        SoapResponse result = this.callAndReturnResults(action, soapBody, port, timeout);

        this.dispatchResponseIntent(result, KEY_RESPONSE_ROUTER_SET_WLAN);
    }

    /**
     * Builds a one-property radio toggle; enable is sent as NewEnable exactly as the caller
     * supplied it.
     */
    private void enableAP(String function, String action, String KEY_RESPONSE_ROUTER_ENABLE_WLAN, String enable, int port, int timeout) {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1",
                function);
        request.addProperty("NewEnable", enable);

        SoapSerializationEnvelope soapBody = this.getSerializationWithSessionId(request);

        SoapResponse result = this.callAndReturnResults(action, soapBody, port, timeout);

        this.dispatchResponseIntent(result, KEY_RESPONSE_ROUTER_ENABLE_WLAN);
    }

    /**
     * Same shape as enableAP, but the single property is NewGuestAccessEnabled.
     */
    private void enableGuestAP(String function, String action, String KEY_RESPONSE_ROUTER_ENABLE_WLAN, String enable, int port, int timeout) {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1",
                function);
        request.addProperty("NewGuestAccessEnabled", enable);

        SoapSerializationEnvelope soapBody = this.getSerializationWithSessionId(request);

        SoapResponse result = this.callAndReturnResults(action, soapBody, port, timeout);

        this.dispatchResponseIntent(result, KEY_RESPONSE_ROUTER_ENABLE_WLAN);
    }

    /**
     * Builds the combined guest toggle and settings request used by every _2 action.
     */
    private void enableAndUpdateGuestAP(String function, String action, String KEY_RESPONSE_ROUTER_ENABLE_WLAN, String enable, String newSSID, String newEncryptionMode, String newWPAKey, String enable_time, int port, int timeout) {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1",
                function);
        request.addProperty("NewGuestAccessEnabled", enable);
        request.addProperty("NewSSID", newSSID);
        request.addProperty("NewSecurityMode", newEncryptionMode);
        request.addProperty("NewKey1", newWPAKey);
        // NewKey2 to NewKey4 are always sent as empty strings; only NewKey1 carries the caller's
        // key.
        request.addProperty("NewKey2", "");
        request.addProperty("NewKey3", "");
        request.addProperty("NewKey4", "");
        // As in updateGuestWLAN, Schedule is included only for a non-null, non-empty enable_time.
        if (enable_time != null && !enable_time.isEmpty()) {
            request.addProperty("Schedule", enable_time);
        }

        SoapSerializationEnvelope soapBody = this.getSerializationWithSessionId(request);

        SoapResponse result = this.callAndReturnResults(action, soapBody, port, timeout);

        this.dispatchResponseIntent(result, KEY_RESPONSE_ROUTER_ENABLE_WLAN);
    }

    /**
     * Writes the smart-connect setting as NewSmartConnectEnable, using whatever string the caller
     * supplied.
     */
    private void updateEnableSmartConnection(String function, String action, String KEY_RESPONSE_WLAN_SMART_CONNECTION, String enable, int port, int timeout) {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1",
                function);
        request.addProperty("NewSmartConnectEnable", enable);

        SoapSerializationEnvelope soapBody = this.getSerializationWithSessionId(request);

        SoapResponse result = this.callAndReturnResults(action, soapBody, port, timeout);

        this.dispatchResponseIntent(result, KEY_RESPONSE_WLAN_SMART_CONNECTION);
    }

    /**
     * The query carries no properties; its answer is read from the response object in
     * dispatchResponseIntent.
     */
    private void updateIsEnableSmartConnection(String function, String action, String KEY_RESPONSE_WLAN_SMART_CONNECTION, int port, int timeout) {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1",
                function);

        SoapSerializationEnvelope soapBody = this.getSerializationWithSessionId(request);

        SoapResponse result = this.callAndReturnResults(action, soapBody, port, timeout);

        this.dispatchResponseIntent(result, KEY_RESPONSE_WLAN_SMART_CONNECTION);
    }


    /**
     * Turns a SoapResponse into a broadcast whose action is the given response constant. The
     * intent also carries CATEGORY_DEFAULT, and Android requires every category on an intent to be
     * listed in a receiver's filter, so a filter must declare that category as well as the action.
     */
    private void dispatchResponseIntent(SoapResponse response, String action) {
        // A response code of "001" forces success to true. No path here sets it back to false, so
        // a true value already set in the SoapResponse is kept.
        if (response.responseCode.equals("001") || action.equals("1")) {
            response.success = true;
        }
        Intent responseIntent = new Intent();
        responseIntent.setAction(action);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // The flag is sent under the WLAN-set extra key for every action, smart-connect ones
        // included.
        responseIntent.putExtra(EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS, response.success);
        // The raw code string is sent as well, so receivers can distinguish outcomes beyond the
        // boolean flag.
        responseIntent.putExtra(RESPONSE_CODE, response.responseCode);

        // The smart-connect value is attached only when a response dump exists and the action is
        // the query constant. For all other actions, only the flag and the code are sent.
        if (response.responseDump != null) {
            if (action.equals(RouterWLANSetConfigSoapService.RESPONSE_ROUTER_IS_SMART_CONNECTION)) {
                // NtgKSOAPHelper reads the NewSmartConnectEnable property from the parsed
                // soapObject as a string, and the result is stored under the smart-connect value
                // extra.
                responseIntent.putExtra(EXTRA_RESPONSE_ROUTER_NEW_SMART_CONNECTION_ENABLE_VALUE, NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewSmartConnectEnable"));
            }
        }
        // This broadcast is the only channel back to the caller; nothing else is returned or
        // stored.
        sendBroadcast(responseIntent);
    }

}
