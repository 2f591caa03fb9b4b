/*
 * Changes a router's wireless settings over SOAP from an Android service and reports each outcome
 * as a broadcast. Callers use the static start methods, which pack the request values into an
 * explicit intent under PARAM_* extra keys, tag it with an ACTION_* action and hand it to
 * ActivityUtils.startService along with a receiver. onHandleIntent reads every extra, matches the
 * action, and routes it to a band-specific handler. That handler fills in the method name, SOAP
 * action and response action, then calls one of a few shared builders, which send the request
 * through the inherited callAndReturnResults. The SoapResponse then goes to
 * dispatchWLANSetConfigResponseIntent, which broadcasts the result under the chosen RESPONSE_*
 * action.
 */
package com.torvilor.netgearup.core.service.routersoap.wlanconfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;

/**
 * Service that changes the router's WLAN configuration over SOAP and broadcasts the results.
 */
public class RouterWLANSetConfigSoapService extends RouterBaseSoapService {
    /**
     * Response broadcast actions, one per request kind and band;
     * dispatchWLANSetConfigResponseIntent sets one of these as the action of the result intent, so
     * receivers filter on them.
     */
    public static final String RESPONSE_ROUTER_SET_2G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_2G_WLAN";
    public static final String RESPONSE_ROUTER_SET_5G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_5G_WLAN";
    public static final String RESPONSE_ROUTER_SET_5G1_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_5G1_WLAN";
    public static final String RESPONSE_ROUTER_SET_6G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_6G_WLAN";
    public static final String RESPONSE_ROUTER_SET_60G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_60G_WLAN";
    /**
     * Responses for the per-band radio on/off requests sent through enableAP.
     */
    public static final String RESPONSE_ROUTER_ENABLE_2G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_2G_WLAN";
    public static final String RESPONSE_ROUTER_ENABLE_60G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_60G_WLAN";
    public static final String RESPONSE_ROUTER_ENABLE_6G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_6G_WLAN";
    public static final String RESPONSE_ROUTER_ENABLE_5G_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_5G_WLAN";
    public static final String RESPONSE_ROUTER_ENABLE_5G1_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_5G1_WLAN";
    /**
     * The guest responses sit under the ".service.action." prefix, unlike the other responses, so
     * anyone matching by string prefix must allow for both.
     */
    public static final String RESPONSE_ROUTER_ROUTER_ENABLE_GUEST_WLAN_2 = "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_GUEST_WLAN_2";
    public static final String RESPONSE_ROUTER_ROUTER_ENABLE_5G_GUEST_WLAN_2 = "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_5G_GUEST_WLAN_2";
    public static final String RESPONSE_ROUTER_ROUTER_ENABLE_5G1_GUEST_WLAN_2 = "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_5G1_GUEST_WLAN_2";
    public static final String RESPONSE_ROUTER_ROUTER_ENABLE_6G_GUEST_WLAN_2 = "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_6G_GUEST_WLAN_2";
    /**
     * Responses for the open-network (no security) requests. The string texts do not follow the
     * constant names exactly, so receivers should register with these constants rather than
     * retyped strings.
     */
    public static final String RESPONSE_ROUTER_SET_2G_NO_SECURITY_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_2G_NO_SECURITY_WLAN";
    public static final String RESPONSE_ROUTER_SET_5G_NO_SECURITY_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_5G__NO_SECURITYWLAN";
    public static final String RESPONSE_ROUTER_SET_5G1_NO_SECURITY_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_5G1__NO_SECURITYWLAN";
    public static final String RESPONSE_ROUTER_SET_6G_NO_SECURITY_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_6G__NO_SECURITYWLAN";
    public static final String RESPONSE_ROUTER_SET_60G_NO_SECURITY_WLAN = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_60G__NO_SECURITYWLAN";
    /**
     * Response for setting smart connect; RESPONSE_ROUTER_IS_SMART_CONNECTION below is the only
     * response that carries an extra value beyond success and code.
     */
    public static final String RESPONSE_ROUTER_SET_SMART_CONNECTION = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_SMART_CONNECTION";
    public static final String RESPONSE_ROUTER_IS_SMART_CONNECTION = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_IS_SMART_CONNECTION";
    /**
     * Extra key on every result broadcast holding the router's raw response code string, passed
     * through unchanged from SoapResponse.
     */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    /**
     * Extra key for the boolean success flag as left on the SoapResponse after the "001" check in
     * dispatchWLANSetConfigResponseIntent.
     */
    public static final String EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS";
    /**
     * Extra key for the smart connect value read back from the router; it is only filled for
     * RESPONSE_ROUTER_IS_SMART_CONNECTION and only when a response dump exists.
     */
    public static final String EXTRA_RESPONSE_ROUTER_NEW_SMART_CONNECTION_ENABLE_VALUE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER__NEWSMART_CONNECTION_ENABLE_VALUE";
    /**
     * Request extra key for the smart connect flag, written by startSmartConnectionEnableAction
     * and read in onHandleIntent.
     */
    public static final String IS_SMARTCONNECTION_ENABLE = "IS_SMARTCONNECTION_ENABLE";
    /**
     * Request extra keys shared by the starters and onHandleIntent; a starter and the reader must
     * use the same key or the handler receives null for that value.
     */
    public static final String PARAM_NEW_SSID = "PARAM_NEW_SSID";
    public static final String PARAM_NEW_REGION = "PARAM_NEW_REGION";
    public static final String PARAM_NEW_CHANNEL = "PARAM_NEW_CHANNEL";
    public static final String PARAM_NEW_WIRELESS_MODE = "PARAM_NEW_WIRELESS_MODE";
    /**
     * The encryption mode key is reused by the guest path, where it carries the guest security
     * mode rather than a WPA mode list.
     */
    public static final String PARAM_NEW_ENCRYPTION_MODE = "PARAM_NEW_ENCRYPTION_MODE";
    public static final String PARAM_NEW_WPA_PASSPHRASE = "PARAM_NEW_WPA_PASSPHRASE";
    /**
     * Carries the radio on/off value for the enable actions, kept apart from
     * PARAM_NEW_GUEST_ENABLED, which the guest actions use.
     */
    public static final String PARAM_NEW_ENABLE = "PARAM_NEW_ENABLE";
    public static final String PARAM_NEW_GUEST_ENABLED = "PARAM_NEW_GUEST_ENABLED";
    /**
     * Guest schedule text; enableAndUpdateGuestAP only adds it to the request when it is non-null
     * and non-empty.
     */
    public static final String PARAM_NEW_ENABLE_TIME = "PARAM_NEW_ENABLE_TIME";

    /**
     * Intent actions set by the starters and compared in onHandleIntent; only the constant's value
     * matters to the dispatch, so each must stay distinct from all the others.
     */
    public static final String ACTION_ACTION_ROUTER_SET_2G_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_2G_WLAN";
    public static final String ACTION_ACTION_ROUTER_SET_5G_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_5G_WLAN";
    public static final String ACTION_ACTION_ROUTER_SET_5G1_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_5G1_WLAN";
    public static final String ACTION_ACTION_ROUTER_SET_6G_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_6G_WLAN";
    public static final String ACTION_ACTION_ROUTER_SET_60G_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_60G_WLAN";
    /**
     * Radio enable actions; each one reaches enableAP with its own method name and response
     * action.
     */
    public static final String ACTION_ACTION_ROUTER_ENABLE_2G_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_2G_WLAN";
    public static final String ACTION_ACTION_ROUTER_ENABLE_5G_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G_WLAN";
    public static final String ACTION_ACTION_ROUTER_ENABLE_5G1_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G1_WLAN";
    public static final String ACTION_ACTION_ROUTER_ENABLE_6G_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_6G_WLAN";
    public static final String ACTION_ACTION_ROUTER_ENABLE_60G_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_60G_WLAN";
    /**
     * Guest actions exist for four bands only (2G, 5G, 5G1, 6G); there is no 60G guest variant
     * anywhere in this service.
     */
    public static final String ACTION_ACTION_ROUTER_ENABLE_GUEST_WLAN_2 =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_GUEST_WLAN_2";
    public static final String ACTION_ACTION_ROUTER_ENABLE_5G_GUEST_WLAN_2 =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G_GUEST_WLAN_2";
    public static final String ACTION_ACTION_ROUTER_ENABLE_5G1_GUEST_WLAN_2 =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_5G1_GUEST_WLAN_2";
    public static final String ACTION_ACTION_ROUTER_ENABLE_6G_GUEST_WLAN_2 =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_6G_GUEST_WLAN_2";
    /**
     * Open-network actions, one for each of the five bands. onHandleIntent matches these by
     * constant, so the spelling of the strings has no effect on routing.
     */
    public static final String ACTION_ACTION_ROUTER_SET_NO_SECUTITY_2G_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITYT_2G_WLAN";
    public static final String ACTION_ACTION_ROUTER_SET_NO_SECUTITY_5G_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITY_5G_WLAN";
    public static final String ACTION_ACTION_ROUTER_SET_NO_SECUTITY_5G1_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITY_5G1_WLAN";
    public static final String ACTION_ACTION_ROUTER_SET_NO_SECUTITY_6G_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITY_6G_WLAN";
    public static final String ACTION_ACTION_ROUTER_SET_NO_SECUTITY_60G_WLAN =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_NO_SECUTITY_60G_WLAN";
    /**
     * Smart connect set and query actions; the query carries no payload besides port and timeout.
     */
    public static final String ACTION_ACTION_ROUTER_SMART_CONNECTION_ENABLE =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SMART_CONNECTION_ENABLE";
    public static final String ACTION_ACTION_IS_ROUTER_SMART_CONNECTION_ENABLE =
            "com.torvilor.netgearup.core.service.action.ACTION_ACTION_IS_ROUTER_SMART_CONNECTION_ENABLE";


    /**
     * SOAP property names written into request bodies. PROPERTY_NEW_SSID is public and is shared
     * by the WPA, open-network and guest requests.
     */
    public static final String PROPERTY_NEW_SSID = "NewSSID";
    /**
     * Used both as the request property when setting smart connect and as the property read from
     * the reply to IsSmartConnectEnabled.
     */
    public static final String PROPERTY_NEW_SMART_CONNECT_ENABLE = "NewSmartConnectEnable";
    /**
     * Property name for the guest schedule, added only when an enable time is supplied.
     */
    private static final String PROPERTY_ENABLE_TIME_SCHEDULE = "Schedule";
    /**
     * Guest request property names; the key slots 1 to 4 are all sent, with only NewKey1 carrying
     * a value.
     */
    private static final String PROPERTY_NEW_GUEST_ENABLED = "NewGuestAccessEnabled";
    private static final String PROPERTY_NEW_SECURITY_MODE = "NewSecurityMode";
    private static final String PROPERTY_NEW_KEY1 = "NewKey1";
    private static final String PROPERTY_NEW_KEY2 = "NewKey2";
    private static final String PROPERTY_NEW_KEY3 = "NewKey3";
    private static final String PROPERTY_NEW_KEY4 = "NewKey4";

    /**
     * SOAP specifics
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";

    /**
     * Router method names for setting SSID, region, channel, mode and WPA passphrase. The 2.4 GHz
     * name has no band prefix, while the others insert 5G, 5G1, 6G or 60G after "Set".
     */
    public static final String METHOD_NAME_SET_2G_WLAN = "SetWLANWPAPSKByPassphrase";
    public static final String METHOD_NAME_SET_5G_WLAN = "Set5GWLANWPAPSKByPassphrase";
    public static final String METHOD_NAME_SET_5G1_WLAN = "Set5G1WLANWPAPSKByPassphrase";
    public static final String METHOD_NAME_SET_6G_WLAN = "Set6GWLANWPAPSKByPassphrase";
    public static final String METHOD_NAME_SET_60G_WLAN = "Set60GWLANWPAPSKByPassphrase";

    /**
     * Open-network method names, following the same pattern: no prefix for 2.4 GHz, a band tag for
     * the rest.
     */
    public static final String METHOD_NAME_SET_2G_NO_SECURITY_WLAN = "SetWLANNoSecurity";
    public static final String METHOD_NAME_SET_5G_NO_SECURITY_WLAN = "Set5GWLANNoSecurity";
    public static final String METHOD_NAME_SET_5G1_NO_SECURITY_WLAN = "Set5G1WLANNoSecurity";
    public static final String METHOD_NAME_SET_6G_NO_SECURITY_WLAN = "Set6GWLANNoSecurity";
    public static final String METHOD_NAME_SET_60G_NO_SECURITY_WLAN = "Set60GWLANNoSecurity";

    /**
     * Intent extra key, not a SOAP name, despite sitting among the method names; it carries the
     * guest key from startGuestEnable2Action to onHandleIntent.
     */
    public static final String PARAM_NEW_KEY = "PARAM_NEW_WPA_KEY";
    /**
     * Radio enable method names; SetEnable is the 2.4 GHz form.
     */
    public static final String METHOD_NAME_SET_ENABLE = "SetEnable";
    public static final String METHOD_NAME_SET_5G_ENABLE = "Set5GEnable";
    public static final String METHOD_NAME_SET_5G1_ENABLE = "Set5G1Enable";
    public static final String METHOD_NAME_SET_6G_ENABLE = "Set6GEnable";
    public static final String METHOD_NAME_SET_60G_ENABLE = "Set60GEnable";
    /**
     * Guest access method names with the "2" suffix, one for each of the four guest bands.
     */
    public static final String METHOD_NAME_SET_GUEST_ENABLE_WLAN_2 = "SetGuestAccessEnabled2";
    public static final String METHOD_NAME_SET_5G_GUEST_ENABLE_WLAN_2 = "Set5GGuestAccessEnabled2";
    public static final String METHOD_NAME_SET_5G1_GUEST_ENABLE_WLAN_2 = "Set5G1GuestAccessEnabled2";
    public static final String METHOD_NAME_SET_6G_GUEST_ENABLE_WLAN_2 = "Set6GGuestAccessEnabled2";
    /**
     * Smart connect set and query method names, each used by a single dedicated method below.
     */
    public static final String METHOD_NAME_SET_ENABLE_SMART_CONNECTION = "SetSmartConnectEnable";
    public static final String METHOD_NAME_IS_ENABLE_SMART_CONNECTION = "IsSmartConnectEnabled";

    /**
     * SOAP action headers are namespace, "#", then method name; for example, the 2.4 GHz WPA
     * request gives "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#SetWLANWPAPSKByPassphrase".
     * Each header must pair with the matching method name passed to the builder.
     */
    public static final String SOAP_ACTION_SET_WLAN = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_2G_WLAN;
    public static final String SOAP_ACTION_SET_5G_WLAN = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_5G_WLAN;
    public static final String SOAP_ACTION_SET_5G1_WLAN = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_5G1_WLAN;
    public static final String SOAP_ACTION_SET_6G_WLAN = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_6G_WLAN;
    public static final String SOAP_ACTION_SET_60G_WLAN = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_60G_WLAN;

    /**
     * Headers for the open-network requests, built the same way from the no-security method names.
     */
    public static final String SOAP_ACTION_SET_2G_NO_SECURITY_WLAN = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_2G_NO_SECURITY_WLAN;
    public static final String SOAP_ACTION_SET_5G_NO_SECURITY_WLAN = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_5G_NO_SECURITY_WLAN;
    public static final String SOAP_ACTION_SET_5G1_NO_SECURITY_WLAN = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_5G1_NO_SECURITY_WLAN;
    public static final String SOAP_ACTION_SET_6G_NO_SECURITY_WLAN = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_6G_NO_SECURITY_WLAN;
    public static final String SOAP_ACTION_SET_60G_NO_SECURITY_WLAN = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_60G_NO_SECURITY_WLAN;

    /**
     * Headers for the radio enable requests, matched one-to-one with METHOD_NAME_SET_*ENABLE in
     * the handleAction*Enable methods.
     */
    public static final String SOAP_ACTION_SET_ENABLE = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_ENABLE;
    public static final String SOAP_ACTION_SET_5G_ENABLE = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_5G_ENABLE;
    public static final String SOAP_ACTION_SET_5G1_ENABLE = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_5G1_ENABLE;
    public static final String SOAP_ACTION_SET_6G_ENABLE = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_6G_ENABLE;
    public static final String SOAP_ACTION_SET_60G_ENABLE = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_60G_ENABLE;

    /**
     * Headers for the guest requests and the two smart connect calls.
     */
    public static final String SOAP_ACTION_SET_GUEST_ENABLE_WLAN_2 = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_GUEST_ENABLE_WLAN_2;
    public static final String SOAP_ACTION_SET_5G_GUEST_ENABLE_WLAN_2 = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_5G_GUEST_ENABLE_WLAN_2;
    public static final String SOAP_ACTION_SET_5G1_GUEST_ENABLE_WLAN_2 = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_5G1_GUEST_ENABLE_WLAN_2;
    public static final String SOAP_ACTION_SET_6G_GUEST_ENABLE_WLAN_2 = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_6G_GUEST_ENABLE_WLAN_2;
    public static final String SOAP_ACTION_SET_ENABLE_SMART_CONNECTION = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_ENABLE_SMART_CONNECTION;
    public static final String SOAP_ACTION_IS_ENABLE_SMART_CONNECTION = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_IS_ENABLE_SMART_CONNECTION;

    /**
     * Takes no arguments so the platform can create the service from the explicit intents built by
     * the starters; the name string goes to the base class constructor.
     */
    public RouterWLANSetConfigSoapService() {
        super("RouterAuthenticateSoapService");
    }

    /**
     * Starts this service to set the 2.4 GHz WLAN settings
     */
    public static void startRouterSet2GWlan(@NonNull Context context,
                                            @NonNull BroadcastReceiver broadcastReceiver,
                                            @NonNull String ssid,
                                            @NonNull String region,
                                            @NonNull String channel,
                                            @NonNull String wirelessMode,
                                            @NonNull String wpaEncryptionModes,
                                            @NonNull String wpaProphrase,
                                            int soapPort, int timeout) {

        // Forwards to startAction with the 2.4 GHz action; the result arrives at the caller's
        // receiver as RESPONSE_ROUTER_SET_2G_WLAN carrying the success flag and response code.
        startAction(ACTION_ACTION_ROUTER_SET_2G_WLAN, context, broadcastReceiver, ssid, region, channel, wirelessMode, wpaEncryptionModes
                , wpaProphrase, soapPort, timeout);
    }

    /**
     * Starts the 5 GHz WPA settings request; the outcome is broadcast as
     * RESPONSE_ROUTER_SET_5G_WLAN.
     */
    public static void startRouterSet5GWlan(@NonNull Context context,
                                            @NonNull BroadcastReceiver broadcastReceiver,
                                            @NonNull String ssid,
                                            @NonNull String region,
                                            @NonNull String channel,
                                            @NonNull String wirelessMode,
                                            @NonNull String wpaEncryptionModes,
                                            @NonNull String wpaProphrase,
                                            int soapPort, int timeout) {

        startAction(ACTION_ACTION_ROUTER_SET_5G_WLAN, context, broadcastReceiver, ssid, region, channel, wirelessMode,
                wpaEncryptionModes, wpaProphrase, soapPort, timeout);
    }

    /**
     * Starts the 5G1 WPA settings request; the router method is Set5G1WLANWPAPSKByPassphrase and
     * the reply action is RESPONSE_ROUTER_SET_5G1_WLAN.
     */
    public static void startRouterSet5G1Wlan(@NonNull Context context,
                                             @NonNull BroadcastReceiver broadcastReceiver,
                                             @NonNull String ssid,
                                             @NonNull String region,
                                             @NonNull String channel,
                                             @NonNull String wirelessMode,
                                             @NonNull String wpaEncryptionModes,
                                             @NonNull String wpaProphrase,
                                             int soapPort, int timeout) {

        startAction(ACTION_ACTION_ROUTER_SET_5G1_WLAN, context, broadcastReceiver, ssid, region, channel, wirelessMode,
                wpaEncryptionModes, wpaProphrase, soapPort, timeout);
    }

    /**
     * Starts the 6 GHz WPA settings request; the reply action is RESPONSE_ROUTER_SET_6G_WLAN.
     */
    public static void startRouterSet6GWlan(@NonNull Context context,
                                            @NonNull BroadcastReceiver broadcastReceiver,
                                            @NonNull String ssid,
                                            @NonNull String region,
                                            @NonNull String channel,
                                            @NonNull String wirelessMode,
                                            @NonNull String wpaEncryptionModes,
                                            @NonNull String wpaProphrase,
                                            int soapPort, int timeout) {

        startAction(ACTION_ACTION_ROUTER_SET_6G_WLAN, context, broadcastReceiver, ssid, region, channel, wirelessMode,
                wpaEncryptionModes, wpaProphrase, soapPort, timeout);
    }

    /**
     * Starts the 60G WPA settings request; the reply action is RESPONSE_ROUTER_SET_60G_WLAN.
     */
    public static void startRouterSet60GWlan(@NonNull Context context,
                                             @NonNull BroadcastReceiver broadcastReceiver,
                                             @NonNull String ssid,
                                             @NonNull String region,
                                             @NonNull String channel,
                                             @NonNull String wirelessMode,
                                             @NonNull String wpaEncryptionModes,
                                             @NonNull String wpaProphrase,
                                             int soapPort, int timeout) {

        startAction(ACTION_ACTION_ROUTER_SET_60G_WLAN, context, broadcastReceiver, ssid, region, channel, wirelessMode,
                wpaEncryptionModes, wpaProphrase, soapPort, timeout);
    }

    /**
     * Turns the 2.4 GHz radio on or off. The enable string is sent as NewEnable exactly as given,
     * with no check on its value here.
     */
    public static void startRouterSet2GEnable(@NonNull Context context,
                                              @NonNull BroadcastReceiver broadcastReceiver,
                                              @NonNull String enable, int soapPort, int timeout) {
        startAPEnableAction(ACTION_ACTION_ROUTER_ENABLE_2G_WLAN, context, broadcastReceiver, enable, soapPort, timeout);
    }

    /**
     * Same as the 2.4 GHz form, but it routes to Set5GEnable and replies with
     * RESPONSE_ROUTER_ENABLE_5G_WLAN.
     */
    public static void startRouterSet5GEnable(@NonNull Context context,
                                              @NonNull BroadcastReceiver broadcastReceiver,
                                              @NonNull String enable, int soapPort, int timeout) {
        startAPEnableAction(ACTION_ACTION_ROUTER_ENABLE_5G_WLAN, context, broadcastReceiver, enable, soapPort, timeout);
    }

    /**
     * 5G1 radio on/off through Set5G1Enable.
     */
    public static void startRouterSet5G1Enable(@NonNull Context context,
                                               @NonNull BroadcastReceiver broadcastReceiver,
                                               @NonNull String enable, int soapPort, int timeout) {
        startAPEnableAction(ACTION_ACTION_ROUTER_ENABLE_5G1_WLAN, context, broadcastReceiver, enable, soapPort, timeout);
    }

    /**
     * 6 GHz radio on/off through Set6GEnable.
     */
    public static void startRouterSet6GEnable(@NonNull Context context,
                                              @NonNull BroadcastReceiver broadcastReceiver,
                                              @NonNull String enable, int soapPort, int timeout) {
        startAPEnableAction(ACTION_ACTION_ROUTER_ENABLE_6G_WLAN, context, broadcastReceiver, enable, soapPort, timeout);
    }

    /**
     * 60G radio on/off through Set60GEnable.
     */
    public static void startRouterSet60GEnable(@NonNull Context context,
                                               @NonNull BroadcastReceiver broadcastReceiver,
                                               @NonNull String enable, int soapPort, int timeout) {
        startAPEnableAction(ACTION_ACTION_ROUTER_ENABLE_60G_WLAN, context, broadcastReceiver, enable, soapPort, timeout);
    }

    /**
     * Sets up the 2.4 GHz guest network in one request. The name argument travels under
     * PARAM_NEW_KEY and ends up as the router's NewKey1 value, and guestEnableTime becomes
     * Schedule when non-empty.
     */
    public static void startRouterSetGuestEnable2(@NonNull Context context,
                                                  @NonNull BroadcastReceiver broadcastReceiver,
                                                  @NonNull String enable, @NonNull String ssid,
                                                  @NonNull String encryptionMode,
                                                  @NonNull String name,
                                                  @NonNull String guestEnableTime, int soapPort, int timeout) {
        startGuestEnable2Action(ACTION_ACTION_ROUTER_ENABLE_GUEST_WLAN_2, context, broadcastReceiver,
                enable, ssid, encryptionMode, name, guestEnableTime, soapPort, timeout);
    }

    /**
     * 5 GHz guest request; same fields as the 2.4 GHz form, sent to Set5GGuestAccessEnabled2.
     */
    public static void startRouterSet5GGuestEnable2(@NonNull Context context,
                                                    @NonNull BroadcastReceiver broadcastReceiver,
                                                    @NonNull String enable, @NonNull String ssid,
                                                    @NonNull String encryptionMode,
                                                    @NonNull String name,
                                                    @NonNull String guestEnableTime, int soapPort, int timeout) {
        startGuestEnable2Action(ACTION_ACTION_ROUTER_ENABLE_5G_GUEST_WLAN_2, context, broadcastReceiver,
                enable, ssid, encryptionMode, name, guestEnableTime, soapPort, timeout);
    }

    /**
     * 5G1 guest request, sent to Set5G1GuestAccessEnabled2.
     */
    public static void startRouterSet5G1GuestEnable2(@NonNull Context context,
                                                     @NonNull BroadcastReceiver broadcastReceiver,
                                                     @NonNull String enable, @NonNull String ssid,
                                                     @NonNull String encryptionMode,
                                                     @NonNull String name,
                                                     @NonNull String guestEnableTime, int soapPort, int timeout) {
        startGuestEnable2Action(ACTION_ACTION_ROUTER_ENABLE_5G1_GUEST_WLAN_2, context, broadcastReceiver,
                enable, ssid, encryptionMode, name, guestEnableTime, soapPort, timeout);
    }

    /**
     * 6 GHz guest request, sent to Set6GGuestAccessEnabled2; this is the last guest band.
     */
    public static void startRouterSet6GGuestEnable2(@NonNull Context context,
                                                    @NonNull BroadcastReceiver broadcastReceiver,
                                                    @NonNull String enable, @NonNull String ssid,
                                                    @NonNull String encryptionMode,
                                                    @NonNull String name,
                                                    @NonNull String guestEnableTime, int soapPort, int timeout) {
        startGuestEnable2Action(ACTION_ACTION_ROUTER_ENABLE_6G_GUEST_WLAN_2, context, broadcastReceiver,
                enable, ssid, encryptionMode, name, guestEnableTime, soapPort, timeout);
    }

    /**
     * Open-network setup for 2.4 GHz. No encryption mode or passphrase is packed, so those extras
     * read as null in onHandleIntent; this path does not use them.
     */
    public static void start2GWlanNoSecurity(@NonNull Context context,
                                             @NonNull BroadcastReceiver broadcastReceiver,
                                             @NonNull String ssid,
                                             @NonNull String region,
                                             @NonNull String channel,
                                             @NonNull String wirelessMode,
                                             int soapPort, int timeout) {

        startSetNoneEncryptionAction(ACTION_ACTION_ROUTER_SET_NO_SECUTITY_2G_WLAN, context,
                broadcastReceiver, ssid, region, channel, wirelessMode, soapPort, timeout);
    }

    /**
     * Open-network setup for 5 GHz via Set5GWLANNoSecurity.
     */
    public static void start5GWlanNoSecurity(@NonNull Context context,
                                             @NonNull BroadcastReceiver broadcastReceiver,
                                             @NonNull String ssid,
                                             @NonNull String region,
                                             @NonNull String channel,
                                             @NonNull String wirelessMode,
                                             int soapPort, int timeout) {

        startSetNoneEncryptionAction(ACTION_ACTION_ROUTER_SET_NO_SECUTITY_5G_WLAN, context,
                broadcastReceiver, ssid, region, channel, wirelessMode, soapPort, timeout);
    }

    /**
     * Open-network setup for 5G1 via Set5G1WLANNoSecurity.
     */
    public static void start5G1WlanNoSecurity(@NonNull Context context,
                                              @NonNull BroadcastReceiver broadcastReceiver,
                                              @NonNull String ssid,
                                              @NonNull String region,
                                              @NonNull String channel,
                                              @NonNull String wirelessMode,
                                              int soapPort, int timeout) {

        startSetNoneEncryptionAction(ACTION_ACTION_ROUTER_SET_NO_SECUTITY_5G1_WLAN, context,
                broadcastReceiver, ssid, region, channel, wirelessMode, soapPort, timeout);
    }

    /**
     * Open-network setup for 6 GHz via Set6GWLANNoSecurity.
     */
    public static void start6GWlanNoSecurity(@NonNull Context context,
                                             @NonNull BroadcastReceiver broadcastReceiver,
                                             @NonNull String ssid,
                                             @NonNull String region,
                                             @NonNull String channel,
                                             @NonNull String wirelessMode,
                                             int soapPort, int timeout) {

        startSetNoneEncryptionAction(ACTION_ACTION_ROUTER_SET_NO_SECUTITY_6G_WLAN, context,
                broadcastReceiver, ssid, region, channel, wirelessMode, soapPort, timeout);
    }

    /**
     * Open-network setup for 60G. Region and wireless mode may be null here; they pass through the
     * intent and are added to the SOAP body as null values.
     */
    public static void start60GWlanNoSecurity(@NonNull Context context,
                                              @NonNull BroadcastReceiver broadcastReceiver,
                                              @NonNull String ssid,
                                              @Nullable String region,
                                              @NonNull String channel,
                                              @Nullable String wirelessMode,
                                              int soapPort, int timeout) {

        startSetNoneEncryptionAction(ACTION_ACTION_ROUTER_SET_NO_SECUTITY_60G_WLAN, context,
                broadcastReceiver, ssid, region, channel, wirelessMode, soapPort, timeout);
    }


    /**
     * Shared packer for the WPA settings requests. It builds an explicit intent for this service
     * so that only this class receives it, and stores each value under its PARAM_* key.
     */
    public static void startAction(String action, @NonNull Context parent, @NonNull BroadcastReceiver broadcastReceiver,
                                   String ssid, String region, String channel,
                                   String wirelessMode, String wpaEncryptionModes, String wpaProphrase,
                                   int soapPort, int timeout) {
        Intent intent = new Intent(parent, RouterWLANSetConfigSoapService.class);
        intent.setAction(action);
        intent.putExtra(PARAM_NEW_SSID, ssid);
        intent.putExtra(PARAM_NEW_REGION, region);
        intent.putExtra(PARAM_NEW_CHANNEL, channel);
        intent.putExtra(PARAM_NEW_WIRELESS_MODE, wirelessMode);
        intent.putExtra(PARAM_NEW_ENCRYPTION_MODE, wpaEncryptionModes);
        intent.putExtra(PARAM_NEW_WPA_PASSPHRASE, wpaProphrase);
        // The port and timeout keys are literal strings, and onHandleIntent reads them with the
        // very same text. The port key contains ".routersoap." while the timeout key does not, so
        // both must be copied exactly or the defaults of 80 and 6000 apply.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

        // Hands the intent and the caller's receiver to ActivityUtils; the receiver is what later
        // gets the RESPONSE_* broadcast.
        ActivityUtils.startService(parent, broadcastReceiver, intent);
    }

    /**
     * Packer for the radio enable requests; only the enable value, port and timeout are carried.
     */
    public static void startAPEnableAction(String action, @NonNull Context parent, @NonNull BroadcastReceiver broadcastReceiver,
                                           String enable, int soapPort, int timeout) {
        Intent intent = new Intent(parent, RouterWLANSetConfigSoapService.class);
        intent.setAction(action);
        intent.putExtra(PARAM_NEW_ENABLE, enable);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(parent, broadcastReceiver, intent);
    }

    /**
     * Packer for the guest requests. The guest flag goes under PARAM_NEW_GUEST_ENABLED, not
     * PARAM_NEW_ENABLE, which keeps the guest and radio requests separate.
     */
    public static void startGuestEnable2Action(String action, @NonNull Context parent,
                                               @NonNull BroadcastReceiver broadcastReceiver,
                                               String enable, String ssid,
                                               String encryptionMode,
                                               String name,
                                               String guestEnableTime, int soapPort, int timeout) {
        Intent intent = new Intent(parent, RouterWLANSetConfigSoapService.class);
        intent.setAction(action);
        intent.putExtra(PARAM_NEW_GUEST_ENABLED, enable);
        intent.putExtra(PARAM_NEW_SSID, ssid);
        intent.putExtra(PARAM_NEW_ENCRYPTION_MODE, encryptionMode);
        // The caller's name argument is stored as the key extra; onHandleIntent reads it as wpaKey
        // and passes it on as NewKey1.
        intent.putExtra(PARAM_NEW_KEY, name);
        intent.putExtra(PARAM_NEW_ENABLE_TIME, guestEnableTime);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(parent, broadcastReceiver, intent);
    }

    /**
     * Packer for the open-network requests; it writes the same four network fields as startAction
     * but no encryption values.
     */
    public static void startSetNoneEncryptionAction(String action, @NonNull Context parent,
                                                    @NonNull BroadcastReceiver broadcastReceiver,
                                                    String ssid, String region, String channel,
                                                    String wirelessMode, int soapPort, int timeout) {
        Intent intent = new Intent(parent, RouterWLANSetConfigSoapService.class);
        intent.setAction(action);
        intent.putExtra(PARAM_NEW_SSID, ssid);
        intent.putExtra(PARAM_NEW_REGION, region);
        intent.putExtra(PARAM_NEW_CHANNEL, channel);
        intent.putExtra(PARAM_NEW_WIRELESS_MODE, wirelessMode);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(parent, broadcastReceiver, intent);
    }

    /**
     * Packs the smart connect flag as a string under IS_SMARTCONNECTION_ENABLE;
     * updateEnableSmartConnection sends it as NewSmartConnectEnable.
     */
    public static void startSmartConnectionEnableAction(@NonNull Context parent, @NonNull BroadcastReceiver broadcastReceiver,
                                                        @NonNull String isEnable, int soapPort, int timeout) {
        Intent intent = new Intent(parent, RouterWLANSetConfigSoapService.class);
        intent.setAction(ACTION_ACTION_ROUTER_SMART_CONNECTION_ENABLE);
        intent.putExtra(IS_SMARTCONNECTION_ENABLE, isEnable);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(parent, broadcastReceiver, intent);
    }

    /**
     * Query request; the router's answer comes back in the broadcast's
     * EXTRA_RESPONSE_ROUTER_NEW_SMART_CONNECTION_ENABLE_VALUE extra.
     */
    public static void startIsSmartConnectionEnableAction(@NonNull Context parent, @NonNull BroadcastReceiver broadcastReceiver,
                                                          int soapPort, int timeout) {
        Intent intent = new Intent(parent, RouterWLANSetConfigSoapService.class);
        intent.setAction(ACTION_ACTION_IS_ROUTER_SMART_CONNECTION_ENABLE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(parent, broadcastReceiver, intent);
    }

    /**
     * Entry point for each started intent. A null intent is ignored. Otherwise every extra is read
     * up front, whatever the action, and the action picks a single handler.
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // A missing port extra defaults to 80.
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            // Extras the action did not pack come back as null; each handler takes only the values
            // its starter supplied.
            final String ssid = intent.getStringExtra(PARAM_NEW_SSID);
            final String region = intent.getStringExtra(PARAM_NEW_REGION);
            final String channel = intent.getStringExtra(PARAM_NEW_CHANNEL);
            final String wirelessMode = intent.getStringExtra(PARAM_NEW_WIRELESS_MODE);
            final String wpaEncryptionModes = intent.getStringExtra(PARAM_NEW_ENCRYPTION_MODE);
            final String wpaProphrase = intent.getStringExtra(PARAM_NEW_WPA_PASSPHRASE);
            final String wpaKey = intent.getStringExtra(PARAM_NEW_KEY);
            final String enable = intent.getStringExtra(PARAM_NEW_ENABLE);
            final String guestAccessEnabled = intent.getStringExtra(PARAM_NEW_GUEST_ENABLED);
            final String guestEnableTime = intent.getStringExtra(PARAM_NEW_ENABLE_TIME);
            final String isSmartConnectionEnable = intent.getStringExtra(IS_SMARTCONNECTION_ENABLE);
            // A missing timeout defaults to 6000, and that value is passed unchanged to
            // callAndReturnResults.
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            // Actions are compared in sequence with equals, so a null action matches none of them
            // and falls through to the log line.
            if (ACTION_ACTION_ROUTER_SET_2G_WLAN.equals(action)) {
                handleActionUpdate2GSettings(ssid, region, channel, wirelessMode, wpaEncryptionModes, wpaProphrase, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_SET_5G_WLAN.equals(action)) {
                handleActionUpdate5GSettings(ssid, region, channel, wirelessMode, wpaEncryptionModes, wpaProphrase, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_SET_5G1_WLAN.equals(action)) {
                handleActionUpdate5G1Settings(ssid, region, channel, wirelessMode, wpaEncryptionModes, wpaProphrase, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_SET_6G_WLAN.equals(action)) {
                handleActionUpdate6GSettings(ssid, region, channel, wirelessMode, wpaEncryptionModes, wpaProphrase, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_SET_60G_WLAN.equals(action)) {
                handleActionUpdate60GSettings(ssid, region, channel, wirelessMode, wpaEncryptionModes, wpaProphrase, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_ENABLE_2G_WLAN.equals(action)) {
                handleAction2GEnable(enable, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_ENABLE_5G_WLAN.equals(action)) {
                handleAction5GEnable(enable, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_ENABLE_5G1_WLAN.equals(action)) {
                handleAction5G1Enable(enable, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_ENABLE_6G_WLAN.equals(action)) {
                handleAction6GEnable(enable, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_ENABLE_60G_WLAN.equals(action)) {
                handleAction60GEnable(enable, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_ENABLE_GUEST_WLAN_2.equals(action)) {
                // The guest branches pass guestAccessEnabled and wpaKey, not enable and
                // wpaProphrase, in line with what startGuestEnable2Action packed.
                handleActionUpdateSetGuestEnable2(guestAccessEnabled, ssid, wpaEncryptionModes, wpaKey, guestEnableTime, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_ENABLE_5G_GUEST_WLAN_2.equals(action)) {
                handleActionUpdateSet5GGuestEnable2(guestAccessEnabled, ssid, wpaEncryptionModes, wpaKey, guestEnableTime, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_ENABLE_5G1_GUEST_WLAN_2.equals(action)) {
                handleActionUpdateSet5G1GuestEnable2(guestAccessEnabled, ssid, wpaEncryptionModes, wpaKey, guestEnableTime, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_ENABLE_6G_GUEST_WLAN_2.equals(action)) {
                handleActionUpdateSet6GGuestEnable2(guestAccessEnabled, ssid, wpaEncryptionModes, wpaKey, guestEnableTime, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_SET_NO_SECUTITY_2G_WLAN.equals(action)) {
                handleActionUpdateNoSecurity2GLan(ssid, region, channel, wirelessMode, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_SET_NO_SECUTITY_5G_WLAN.equals(action)) {
                handleActionUpdateNoSecurity5GLan(ssid, region, channel, wirelessMode, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_SET_NO_SECUTITY_5G1_WLAN.equals(action)) {
                handleActionUpdateNoSecurity5G1Lan(ssid, region, channel, wirelessMode, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_SET_NO_SECUTITY_6G_WLAN.equals(action)) {
                handleActionUpdateNoSecurity6GLan(ssid, region, channel, wirelessMode, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_SET_NO_SECUTITY_60G_WLAN.equals(action)) {
                handleActionUpdateNoSecurity60GLan(ssid, region, channel, wirelessMode, soapPort, timeout);
            } else if (ACTION_ACTION_ROUTER_SMART_CONNECTION_ENABLE.equals(action)) {
                // Smart connect set uses the string flag; the query below needs only port and
                // timeout.
                updateEnableSmartConnection(isSmartConnectionEnable, soapPort, timeout);
            } else if (ACTION_ACTION_IS_ROUTER_SMART_CONNECTION_ENABLE.equals(action)) {
                updateIsEnableSmartConnection(soapPort, timeout);
            } else {
                // An unrecognized action only logs, and no broadcast is sent, so a receiver
                // waiting on a reply gets nothing.
                NtgrLogger.ntgrLog("No action required");
            }
        }
    }

    /**
     * Each open-network handler fixes the method name, SOAP header and response action for its
     * band, then delegates to updateNoSecurityWLAN.
     */
    public final void handleActionUpdateNoSecurity2GLan(String ssid, String region, String channel
            , String wirelessMode, int soapPort, int timeout) {
        updateNoSecurityWLAN(METHOD_NAME_SET_2G_NO_SECURITY_WLAN, SOAP_ACTION_SET_2G_NO_SECURITY_WLAN,
                RESPONSE_ROUTER_SET_2G_NO_SECURITY_WLAN, ssid, region, channel, wirelessMode, soapPort, timeout);
    }

    /**
     * 5 GHz open-network handler.
     */
    public final void handleActionUpdateNoSecurity5GLan(String ssid, String region, String channel
            , String wirelessMode, int soapPort, int timeout) {
        updateNoSecurityWLAN(METHOD_NAME_SET_5G_NO_SECURITY_WLAN, SOAP_ACTION_SET_5G_NO_SECURITY_WLAN,
                RESPONSE_ROUTER_SET_5G_NO_SECURITY_WLAN, ssid, region, channel, wirelessMode, soapPort, timeout);
    }

    /**
     * 5G1 open-network handler.
     */
    public final void handleActionUpdateNoSecurity5G1Lan(String ssid, String region, String channel
            , String wirelessMode, int soapPort, int timeout) {
        updateNoSecurityWLAN(METHOD_NAME_SET_5G1_NO_SECURITY_WLAN, SOAP_ACTION_SET_5G1_NO_SECURITY_WLAN,
                RESPONSE_ROUTER_SET_5G1_NO_SECURITY_WLAN, ssid, region, channel, wirelessMode, soapPort, timeout);
    }

    /**
     * 6 GHz open-network handler.
     */
    public final void handleActionUpdateNoSecurity6GLan(String ssid, String region, String channel
            , String wirelessMode, int soapPort, int timeout) {
        updateNoSecurityWLAN(METHOD_NAME_SET_6G_NO_SECURITY_WLAN, SOAP_ACTION_SET_6G_NO_SECURITY_WLAN,
                RESPONSE_ROUTER_SET_6G_NO_SECURITY_WLAN, ssid, region, channel, wirelessMode, soapPort, timeout);
    }

    /**
     * 60G open-network handler.
     */
    public final void handleActionUpdateNoSecurity60GLan(String ssid, String region, String channel
            , String wirelessMode, int soapPort, int timeout) {
        updateNoSecurityWLAN(METHOD_NAME_SET_60G_NO_SECURITY_WLAN, SOAP_ACTION_SET_60G_NO_SECURITY_WLAN,
                RESPONSE_ROUTER_SET_60G_NO_SECURITY_WLAN, ssid, region, channel, wirelessMode, soapPort, timeout);
    }


    /**
     * The 2.4 GHz handler pairs the prefix-less SetWLANWPAPSKByPassphrase with
     * SOAP_ACTION_SET_WLAN, which is the one WPA header whose name has no 2G tag.
     */
    public final void handleActionUpdate2GSettings(String ssid, String region, String channel
            , String wirelessMode, String wpaEncryptionModes, String wpaPassword, int soapPort, int timeout) {
        updateWLAN(METHOD_NAME_SET_2G_WLAN, SOAP_ACTION_SET_WLAN,
                RESPONSE_ROUTER_SET_2G_WLAN, ssid, region, channel, wirelessMode, wpaEncryptionModes
                , wpaPassword, soapPort, timeout);

    }

    /**
     * 5 GHz WPA handler; the method name and SOAP header must name the same router method.
     */
    public final void handleActionUpdate5GSettings(String ssid, String region, String channel
            , String wirelessMode, String wpaEncryptionModes, String wpaPassword, int soapPort, int timeout) {
        updateWLAN(METHOD_NAME_SET_5G_WLAN, SOAP_ACTION_SET_5G_WLAN,
                RESPONSE_ROUTER_SET_5G_WLAN, ssid, region, channel, wirelessMode, wpaEncryptionModes, wpaPassword, soapPort, timeout);
    }

    /**
     * 5G1 WPA handler.
     */
    public final void handleActionUpdate5G1Settings(String ssid, String region, String channel
            , String wirelessMode, String wpaEncryptionModes, String wpaPassword, int soapPort, int timeout) {
        updateWLAN(METHOD_NAME_SET_5G1_WLAN, SOAP_ACTION_SET_5G1_WLAN,
                RESPONSE_ROUTER_SET_5G1_WLAN, ssid, region, channel, wirelessMode, wpaEncryptionModes, wpaPassword, soapPort, timeout);
    }

    /**
     * 6 GHz WPA handler.
     */
    public final void handleActionUpdate6GSettings(String ssid, String region, String channel
            , String wirelessMode, String wpaEncryptionModes, String wpaProphrase, int soapPort, int timeout) {
        updateWLAN(METHOD_NAME_SET_6G_WLAN, SOAP_ACTION_SET_6G_WLAN,
                RESPONSE_ROUTER_SET_6G_WLAN, ssid, region, channel, wirelessMode, wpaEncryptionModes, wpaProphrase, soapPort, timeout);
    }

    /**
     * 60G WPA handler.
     */
    public final void handleActionUpdate60GSettings(String ssid, String region, String channel
            , String wirelessMode, String wpaEncryptionModes, String wpaPassword
            , int soapPort, int timeout) {
        updateWLAN(METHOD_NAME_SET_60G_WLAN, SOAP_ACTION_SET_60G_WLAN,
                RESPONSE_ROUTER_SET_60G_WLAN, ssid, region, channel, wirelessMode, wpaEncryptionModes, wpaPassword, soapPort, timeout);
    }

    /**
     * Radio enable handlers differ only in the method, header and response action passed to
     * enableAP.
     */
    public final void handleAction2GEnable(String enable, int soapPort, int timeout) {
        enableAP(METHOD_NAME_SET_ENABLE, SOAP_ACTION_SET_ENABLE,
                RESPONSE_ROUTER_ENABLE_2G_WLAN, enable, soapPort, timeout);
    }

    /**
     * 5 GHz radio enable handler.
     */
    public final void handleAction5GEnable(String enable, int soapPort, int timeout) {
        enableAP(METHOD_NAME_SET_5G_ENABLE, SOAP_ACTION_SET_5G_ENABLE,
                RESPONSE_ROUTER_ENABLE_5G_WLAN, enable, soapPort, timeout);
    }

    /**
     * 5G1 radio enable handler.
     */
    public final void handleAction5G1Enable(String enable, int soapPort, int timeout) {
        enableAP(METHOD_NAME_SET_5G1_ENABLE, SOAP_ACTION_SET_5G1_ENABLE,
                RESPONSE_ROUTER_ENABLE_5G1_WLAN, enable, soapPort, timeout);
    }

    /**
     * 6 GHz radio enable handler.
     */
    public final void handleAction6GEnable(String enable, int soapPort, int timeout) {
        enableAP(METHOD_NAME_SET_6G_ENABLE, SOAP_ACTION_SET_6G_ENABLE,
                RESPONSE_ROUTER_ENABLE_6G_WLAN, enable, soapPort, timeout);
    }

    /**
     * 60G radio enable handler.
     */
    public final void handleAction60GEnable(String enable, int soapPort, int timeout) {
        enableAP(METHOD_NAME_SET_60G_ENABLE, SOAP_ACTION_SET_60G_ENABLE,
                RESPONSE_ROUTER_ENABLE_60G_WLAN, enable, soapPort, timeout);
    }

    /**
     * Guest handlers bind band-specific names and pass the values straight to
     * enableAndUpdateGuestAP.
     */
    public final void handleActionUpdateSetGuestEnable2(String enable, String ssid,
                                                        String encryptionMode,
                                                        String name, String guestEnableTime, int soapPort, int timeout) {
        enableAndUpdateGuestAP(METHOD_NAME_SET_GUEST_ENABLE_WLAN_2,
                SOAP_ACTION_SET_GUEST_ENABLE_WLAN_2,
                RESPONSE_ROUTER_ROUTER_ENABLE_GUEST_WLAN_2,
                enable, ssid, encryptionMode, name, guestEnableTime, soapPort, timeout);
    }

    /**
     * 5 GHz guest handler.
     */
    public final void handleActionUpdateSet5GGuestEnable2(String enable, String ssid,
                                                          String encryptionMode,
                                                          String name, String guestEnableTime, int soapPort, int timeout) {
        enableAndUpdateGuestAP(METHOD_NAME_SET_5G_GUEST_ENABLE_WLAN_2,
                SOAP_ACTION_SET_5G_GUEST_ENABLE_WLAN_2,
                RESPONSE_ROUTER_ROUTER_ENABLE_5G_GUEST_WLAN_2,
                enable, ssid, encryptionMode, name, guestEnableTime, soapPort, timeout);
    }

    /**
     * 5G1 guest handler.
     */
    public final void handleActionUpdateSet5G1GuestEnable2(String enable, String ssid,
                                                           String encryptionMode,
                                                           String name, String guestEnableTime, int soapPort, int timeout) {
        enableAndUpdateGuestAP(METHOD_NAME_SET_5G1_GUEST_ENABLE_WLAN_2,
                SOAP_ACTION_SET_5G1_GUEST_ENABLE_WLAN_2,
                RESPONSE_ROUTER_ROUTER_ENABLE_5G1_GUEST_WLAN_2,
                enable, ssid, encryptionMode, name, guestEnableTime, soapPort, timeout);
    }

    /**
     * 6 GHz guest handler.
     */
    public final void handleActionUpdateSet6GGuestEnable2(String enable, String ssid,
                                                          String encryptionMode,
                                                          String name, String guestEnableTime, int soapPort, int timeout) {
        enableAndUpdateGuestAP(METHOD_NAME_SET_6G_GUEST_ENABLE_WLAN_2,
                SOAP_ACTION_SET_6G_GUEST_ENABLE_WLAN_2,
                RESPONSE_ROUTER_ROUTER_ENABLE_6G_GUEST_WLAN_2,
                enable, ssid, encryptionMode, name, guestEnableTime, soapPort, timeout);
    }

    /**
     * Builds the open-network request body, calls the router and broadcasts the result. The
     * properties are added in the order SSID, region, channel, mode.
     */
    public final void updateNoSecurityWLAN(String methodName,
                                           String soapString,
                                           @NonNull String responseIntent,
                                           String ssid, String region, String channel, String wirelessMode, int soapPort, int timeout) {
        // The namespace is shared by every request in this service; only the method name changes
        // per band.
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, methodName);
        soapObject.addProperty(PROPERTY_NEW_SSID, ssid);
        // These property names are inline literals, unlike PROPERTY_NEW_SSID, and updateWLAN
        // repeats them, so a rename must be made in both places.
        soapObject.addProperty("NewRegion", region);
        soapObject.addProperty("NewChannel", channel);
        soapObject.addProperty("NewWirelessMode", wirelessMode);
        // getSerializationWithSessionId and callAndReturnResults come from RouterBaseSoapService;
        // the SoapResponse they return is dispatched whether or not the call succeeded.
        final SoapResponse soapResponse = callAndReturnResults(soapString,
                getSerializationWithSessionId(soapObject), soapPort, timeout);
        dispatchWLANSetConfigResponseIntent(soapResponse, responseIntent);
    }

    /**
     * Builds the WPA request: the four network fields used by the open-network call, then the
     * encryption modes and passphrase.
     */
    public final void updateWLAN(String methodName, String soapString,
                                 @NonNull String responseIntent,
                                 String ssid, String region,
                                 String channel, String wirelessMode, String wpaEncryptionModes,
                                 String wpAPassPhrase, int soapPort, int timeout) {
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, methodName);
        soapObject.addProperty(PROPERTY_NEW_SSID, ssid);
        soapObject.addProperty("NewRegion", region);
        soapObject.addProperty("NewChannel", channel);
        soapObject.addProperty("NewWirelessMode", wirelessMode);
        // The encryption modes and passphrase follow the shared fields in the body.
        soapObject.addProperty("NewWPAEncryptionModes", wpaEncryptionModes);
        soapObject.addProperty("NewWPAPassphrase", wpAPassPhrase);
        final SoapResponse soapResponse = callAndReturnResults(soapString,
                getSerializationWithSessionId(soapObject), soapPort, timeout);

        // The broadcast goes out under the band's response action, holding the success flag and
        // code.
        dispatchWLANSetConfigResponseIntent(soapResponse, responseIntent);
    }

    /**
     * Sends the single NewEnable property and broadcasts the outcome.
     */
    public final void enableAP(String methodName, String soapString,
                               @NonNull String responseIntent, String enable, int soapPort, int timeout) {
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, methodName);
        soapObject.addProperty("NewEnable", enable);

        final SoapResponse soapResponse = callAndReturnResults(soapString, getSerializationWithSessionId(soapObject)
                , soapPort, timeout);

        dispatchWLANSetConfigResponseIntent(soapResponse, responseIntent);
    }

    /**
     * Builds the guest request with the guest flag, SSID, security mode and key, then adds an
     * optional schedule.
     */
    public final void enableAndUpdateGuestAP(String methodName, String soapString,
                                             @NonNull String responseIntent,
                                             String enable, String ssid,
                                             String encryptionMode, String key,
                                             @Nullable String guestEnableTime, int soapPort, int timeout) {
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, methodName);

        soapObject.addProperty(PROPERTY_NEW_GUEST_ENABLED, enable);
        soapObject.addProperty(PROPERTY_NEW_SSID, ssid);
        soapObject.addProperty(PROPERTY_NEW_SECURITY_MODE, encryptionMode);
        // Only the first key slot carries the caller's key.
        soapObject.addProperty(PROPERTY_NEW_KEY1, key);
        // The other three key slots are sent as empty strings, so all four key properties are
        // present in each guest request.
        soapObject.addProperty(PROPERTY_NEW_KEY2, "");
        soapObject.addProperty(PROPERTY_NEW_KEY3, "");
        soapObject.addProperty(PROPERTY_NEW_KEY4, "");

        // The schedule is only sent when an enable time was given
        if (guestEnableTime != null && !guestEnableTime.isEmpty()) {
            soapObject.addProperty(PROPERTY_ENABLE_TIME_SCHEDULE, guestEnableTime);
        }

        // The guest request uses the same call and dispatch path as the other requests.
        final SoapResponse soapResponse = callAndReturnResults(soapString, getSerializationWithSessionId(soapObject),
                soapPort, timeout);

        dispatchWLANSetConfigResponseIntent(soapResponse, responseIntent);
    }

    /**
     * Sets smart connect. Its response action is fixed, so there is no band-specific handler
     * layer.
     */
    public final void updateEnableSmartConnection(String isSmartConnectionEnable, int soapPort, int timeout) {
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_SET_ENABLE_SMART_CONNECTION);
        soapObject.addProperty(PROPERTY_NEW_SMART_CONNECT_ENABLE, isSmartConnectionEnable);
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SET_ENABLE_SMART_CONNECTION,
                getSerializationWithSessionId(soapObject), soapPort, timeout);
        dispatchWLANSetConfigResponseIntent(soapResponse,
                RouterWLANSetConfigSoapService.RESPONSE_ROUTER_SET_SMART_CONNECTION);
    }

    /**
     * The query body has no properties; the enabled value is read back from the response in
     * dispatchWLANSetConfigResponseIntent.
     */
    public final void updateIsEnableSmartConnection(int soapPort, int timeout) {
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_IS_ENABLE_SMART_CONNECTION);
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_IS_ENABLE_SMART_CONNECTION,
                getSerializationWithSessionId(soapObject), soapPort, timeout);
        dispatchWLANSetConfigResponseIntent(soapResponse,
                RouterWLANSetConfigSoapService.RESPONSE_ROUTER_IS_SMART_CONNECTION);
    }


    /**
     * Converts a SoapResponse into a broadcast for the given action. It can change
     * soapResponse.success on the passed object and adds the smart connect value only for the
     * query response.
     */
    public final void dispatchWLANSetConfigResponseIntent(@NonNull final SoapResponse soapResponse,
                                                          @NonNull String responseIntent) {
        // A response code of "001" forces success to true. The flag is never set to false here, so
        // any true already set by the call stands.
        if (soapResponse.responseCode.equals("001") ||
                responseIntent.equals("1")) {
            soapResponse.success = true;
        }
        // The intent has no component, so delivery depends on receivers that filter on the action.
        Intent retIntent = new Intent();
        retIntent.setAction(responseIntent);
        // Receivers registered with a filter for the action and the default category still match,
        // since the category is added here.
        retIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // Success and response code are added to every broadcast this method sends.
        retIntent.putExtra(EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS, soapResponse.success);
        retIntent.putExtra(RESPONSE_CODE, soapResponse.responseCode);

        // The smart connect value is read only when a response dump exists; otherwise the extra is
        // left out and receivers get null for it.
        if (soapResponse.responseDump != null) {
            // The action string identifies the query reply, so the value is extracted only for
            // RESPONSE_ROUTER_IS_SMART_CONNECTION.
            if (responseIntent.equals(RouterWLANSetConfigSoapService.RESPONSE_ROUTER_IS_SMART_CONNECTION)) {
                // The NewSmartConnectEnable property is read as a string from the parsed response
                // object through NtgKSOAPHelper.
                String isEnable = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,
                        PROPERTY_NEW_SMART_CONNECT_ENABLE);
                retIntent.putExtra(EXTRA_RESPONSE_ROUTER_NEW_SMART_CONNECTION_ENABLE_VALUE, isEnable);
            }
        }
        // sendBroadcast is called from the service context, once per dispatch.
        sendBroadcast(retIntent);
    }
}
