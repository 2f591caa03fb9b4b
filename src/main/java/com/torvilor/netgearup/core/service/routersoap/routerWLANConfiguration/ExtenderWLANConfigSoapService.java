/*
 * Runs calls to a device's WLAN configuration SOAP service in the background and reports each
 * outcome as a broadcast. Each static starter packs a port, a timeout and the call's arguments
 * into an Intent with a private action, then passes it to ActivityUtils.startService together with
 * the caller's receiver. onHandleIntent reads the action back and routes to one handler. Each
 * handler builds a SoapObject request, has the base class attach the session id, makes the call
 * and hands the SoapResponse to dispatchResponseIntent. That method broadcasts an Intent whose
 * action is the matching RESPONSE_ constant, carrying success, the response code and, on success,
 * the fields read from the reply; no state is kept between calls.
 */
package com.torvilor.netgearup.core.service.routersoap.routerWLANConfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Every handler follows the same four steps: build the request, attach the session id, call,
 * broadcast. Adding a SOAP call therefore means a new ACTION_ constant, a starter, a branch in
 * onHandleIntent and a handler, plus a RESPONSE_ constant with a branch in dispatchResponseIntent
 * if the reply has fields. The class declares only static constants, so calls never share data.
 */
public class ExtenderWLANConfigSoapService extends RouterBaseSoapService
{

    /**
     * Holds the APListXML string from a GetAPInfoByRadiosResult reply; it is passed on raw and not
     * parsed here.
     */
    public static final String EXTRA_AP_LIST_XML = "com.torvilor.netgearup.core.service.EXTRA_AP_LIST_XML";
    public static final String EXTRA_SCANNING_TIME = "com.torvilor.netgearup.core.service.EXTRA_SCANNING_TIME";
    /**
     * NewStatus is filled by both the verify-result and the WLAN-info replies under this one key,
     * so a receiver must use the broadcast action to tell which call it came from.
     */
    public static final String EXTRA_NEW_STATUS = "com.torvilor.netgearup.core.service.EXTRA_NEW_STATUS";

    //    GetWirelessRegion
    public static final String EXTRA_WIRELESS_REGION = "com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION";
    /**
     * The region list is forwarded as the single string the helper returns for WirelessRegionList;
     * it is not split into items.
     */
    public static final String EXTRA_WIRELESS_REGION_LIST = "com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_LIST";
    /**
     * The channel, SSID, link rate, wireless mode, MAC address and encryption modes extras are
     * filled under the same keys by both GetRouterWLANVerifyResult and GetRouterWLANInfo replies.
     */
    public static final String EXTRA_NEW_CHANNEL = "com.torvilor.netgearup.core.service.EXTRA_NEW_CHANNEL";
    public static final String EXTRA_NEW_SSID = "com.torvilor.netgearup.core.service.EXTRA_NEW_SSID";
    public static final String EXTRA_NEW_LINK_RATE = "com.torvilor.netgearup.core.service.EXTRA_NEW_LINK_RATE";
    public static final String EXTRA_NEW_WIRELESS_MODE = "com.torvilor.netgearup.core.service.EXTRA_NEW_WIRELESS_MODE";
    public static final String EXTRA_NEW_WLAN_MAC_ADDRESS = "com.torvilor.netgearup.core.service.EXTRA_NEW_WLAN_MAC_ADDRESS";
    public static final String EXTRA_NEW_ENCRYPTION_MODES = "com.torvilor.netgearup.core.service.EXTRA_NEW_ENCRYPTION_MODES";
    /**
     * Only the GetRouterWLANInfo reply fills NewEnable, so a verify-result broadcast lacks this
     * extra.
     */
    public static final String EXTRA_NEW_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_NEW_ENABLE";
    // get extender mode
    public static final String EXTRA_2G_RADIO_MODE = "com.torvilor.netgearup.core.service.EXTRA_2G_RADIO_MODE";
    /**
     * These radio-mode and bond extras are set only for a GetExtenderMode reply; the 5G1 mode
     * below is filled in the same branch.
     */
    public static final String EXTRA_5G_RADIO_MODE = "com.torvilor.netgearup.core.service.EXTRA_5G_RADIO_MODE";
    public static final String EXTRA_NEW_BOND_ETHERNET = "com.torvilor.netgearup.core.service.EXTRA_NEW_BOND_ETHERNET";
    /**
     * The response code and the success flag go on every broadcast, whatever the action and
     * whether or not the call succeeded, so receivers can always read them.
     */
    public static final String EXTRA_EXTENDER_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_EXTENDER_RESPONSE_CODE";
    /**
     * Filled only by the two Set...WLAN replies, from their VerifyResponseCode property; it is
     * separate from the SoapResponse code stored under EXTRA_EXTENDER_RESPONSE_CODE.
     */
    public static final String EXTRA_VERIFY_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_VERIFY_RESPONSE_CODE";
    public static final String EXTRA_5G1_RADIO_MODE = "com.torvilor.netgearup.core.service.EXTRA_5G1_RADIO_MODE";
    /**
     * The string value ends in WIRELESS_REGION_SUCCESS, yet this key carries the success flag for
     * every response type; receivers must read it through this constant and not by a literal built
     * from its name.
     */
    public static final String EXTRA_EXTENDER_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_SUCCESS";

    // get_extender response codes
    public static final String RESPONSE_GET_WIRELESS_REGION = "com.torvilor.netgearup.core.service.RESPONSE_GET_WIRELESS_REGION";
    /**
     * The RESPONSE_ values become the action of the outgoing broadcast, so a receiver's
     * IntentFilter must list each one it wants; being public lets receivers build those filters.
     */
    public static final String RESPONSE_GET_WIRELESS_REGION_LIST = "com.torvilor.netgearup.core.service.RESPONSE_GET_WIRELESS_REGION_LIST";
    public static final String RESPONSE_GET_AP_INFO_BY_RADIOS_START = "com.torvilor.netgearup.core.service.RESPONSE_GET_AP_INFO_BY_RADIOS_START";
    public static final String RESPONSE_GET_AP_INFO_BY_RADIOS_RESULT = "com.torvilor.netgearup.core.service.RESPONSE_GET_AP_INFO_BY_RADIOS_RESULT";
    public static final String RESPONSE_GET_ROUTER_WLAN_VERIFY_RESULT = "com.torvilor.netgearup.core.service.RESPONSE_GET_ROUTER_WLAN_VERIFY_RESULT";
    public static final String RESPONSE_GET_ROUTER_WLAN_INFO = "com.torvilor.netgearup.core.service.RESPONSE_GET_ROUTER_WLAN_INFO";
    public static final String RESPONSE_GET_EXTENDER_MODE = "com.torvilor.netgearup.core.service.RESPONSE_GET_EXTENDER_MODE";

    // set_extender response codes
    public static final String RESPONSE_SET_WIRELESS_REGION = "com.torvilor.netgearup.core.service.RESPONSE_SET_WIRELESS_REGION";
    /**
     * Both Set...WLAN calls share one branch in dispatchResponseIntent but keep distinct actions,
     * so a receiver still knows which setter answered.
     */
    public static final String RESPONSE_SET_ROUTER_WLAN_NO_SECURITY = "com.torvilor.netgearup.core.service.RESPONSE_SET_ROUTER_WLAN_NO_SECURITY";
    public static final String RESPONSE_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE = "com.torvilor.netgearup.core.service.RESPONSE_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE";

    // actions
    private static final String ACTION_GET_WIRELESS_REGION = "com.torvilor.netgearup.core.service.action.ACTION_GET_WIRELESS_REGION";
    /**
     * Because the action names are private, outside code normally reaches the handlers through the
     * static starters, and those write exactly the extras each branch of onHandleIntent reads.
     */
    private static final String ACTION_GET_WIRELESS_REGION_LIST = "com.torvilor.netgearup.core.service.action.ACTION_GET_WIRELESS_REGION_LIST";
    private static final String ACTION_SET_WIRELESS_REGION = "com.torvilor.netgearup.core.service.action.ACTION_SET_WIRELESS_REGION";
    private static final String ACTION_GET_AP_INFO_BY_RADIOS_START = "com.torvilor.netgearup.core.service.action.ACTION_GET_AP_INFO_BY_RADIOS_START";
    private static final String ACTION_GET_AP_INFO_BY_RADIOS_RESULT = "com.torvilor.netgearup.core.service.action.ACTION_GET_AP_INFO_BY_RADIOS_RESULT";
    private static final String ACTION_GET_ROUTER_WLAN_VERIFY_RESULT = "com.torvilor.netgearup.core.service.action.ACTION_GET_ROUTER_WLAN_VERIFY_RESULT";
    private static final String ACTION_GET_ROUTER_WLAN_INFO = "com.torvilor.netgearup.core.service.action.ACTION_GET_ROUTER_WLAN_INFO";
    private static final String ACTION_GET_EXTENDER_MODE = "com.torvilor.netgearup.core.service.action.ACTION_GET_EXTENDER_MODE";
    private static final String ACTION_SET_ROUTER_WLAN_NO_SECURITY = "com.torvilor.netgearup.core.service.action.ACTION_SET_ROUTER_WLAN_NO_SECURITY";
    private static final String ACTION_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE = "com.torvilor.netgearup.core.service.action.ACTION_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE";


    /**
     * Public no-argument constructor, which the platform needs in order to create the service from
     * an Intent naming this class; the simple class name is handed to the base constructor.
     */
    public ExtenderWLANConfigSoapService()
    {
        super(ExtenderWLANConfigSoapService.class.getSimpleName());
    }

    /**
     * Queues a GetWirelessRegion call, whose reply region arrives as EXTRA_WIRELESS_REGION on a
     * RESPONSE_GET_WIRELESS_REGION broadcast. The port and timeout travel as extras and are read
     * back unchanged in onHandleIntent: port 5000 and timeout 10000 reach the handler as 5000 and
     * 10000.
     */
    public static void startActionGetWirelessRegion(Context context, BroadcastReceiver resultReceiver, int router_https_port, int timeout)
    {
        Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
        intent.setAction(ACTION_GET_WIRELESS_REGION);
        // The two key strings differ in their middle path and must match the ones in
        // onHandleIntent character for character; a mismatch makes the handler silently fall back
        // to port 80 and timeout 6000.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", router_https_port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // The Intent names this class explicitly, so only this service receives it; the
        // resultReceiver is handed to ActivityUtils beside it and is not put into the Intent.
        ActivityUtils.startService(context, resultReceiver, intent);
    }

    /**
     * Queues GetWirelessRegionList; it takes no call arguments, only the port and timeout.
     */
    public static void startActionGetWirelessRegionList(Context context, BroadcastReceiver resultReceiver, int router_https_port, int timeout)
    {
        Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
        intent.setAction(ACTION_GET_WIRELESS_REGION_LIST);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", router_https_port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, resultReceiver, intent);
    }

    /**
     * Queues SetWirelessRegion with wirelessRegion sent as NewWirelessRegion; its broadcast
     * carries nothing beyond success and response code, since dispatchResponseIntent has no branch
     * for it.
     */
    public static void startActionSetWirelessRegion(Context context, BroadcastReceiver resultReceiver, String wirelessRegion,
                                                    int router_https_port, int timeout)
    {
        Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
        intent.setAction(ACTION_SET_WIRELESS_REGION);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", router_https_port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // The key "NewWirelessRegion" is both the Intent extra name and the SOAP property name,
        // and onHandleIntent must read the same literal.
        intent.putExtra("NewWirelessRegion", wirelessRegion);

        ActivityUtils.startService(context, resultReceiver, intent);

    }

    /**
     * Queues GetAPInfoByRadiosStart for one radio; its broadcast carries ScanningTime. APListXML
     * comes only from a separate startActionGetAPInfoByRadiosResult call, and the service keeps
     * nothing between the two, so any ordering or waiting between them is up to the caller.
     */
    public static void startActionGetAPInfoByRadiosStart(Context context, BroadcastReceiver resultReceiver, String radio,
                                                         int router_https_port, int timeout)
    {
        Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
        intent.setAction(ACTION_GET_AP_INFO_BY_RADIOS_START);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", router_https_port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra("Radio", radio);
        ActivityUtils.startService(context, resultReceiver, intent);

    }

    /**
     * Queues GetAPInfoByRadiosResult; the broadcast carries APListXML as an unparsed string under
     * EXTRA_AP_LIST_XML.
     */
    public static void startActionGetAPInfoByRadiosResult(Context context, BroadcastReceiver resultReceiver, String radio,
                                                          int router_https_port, int timeout)
    {
        Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
        intent.setAction(ACTION_GET_AP_INFO_BY_RADIOS_RESULT);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", router_https_port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra("Radio", radio);
        ActivityUtils.startService(context, resultReceiver, intent);

    }

    /**
     * Queues GetRouterWLANVerifyResult for newRadio; a successful reply fills the SSID, link rate,
     * status, channel, wireless mode, encryption modes and WLAN MAC extras.
     */
    public static void startActionGetRouterWLANVerifyResult(Context context, BroadcastReceiver resultReceiver, String newRadio,
                                                            int router_https_port, int timeout)
    {
        Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
        intent.setAction(ACTION_GET_ROUTER_WLAN_VERIFY_RESULT);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", router_https_port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra("NewRadio", newRadio);
        ActivityUtils.startService(context, resultReceiver, intent);

    }

    /**
     * Takes the same argument and yields the same extras as the verify-result starter, plus
     * NewEnable; only the SOAP method name and the response action differ.
     */
    public static void startActionGetRouterWLANInfo(Context context, BroadcastReceiver resultReceiver, String newRadio,
                                                    int router_https_port, int timeout)
    {
        Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
        intent.setAction(ACTION_GET_ROUTER_WLAN_INFO);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", router_https_port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra("NewRadio", newRadio);
        ActivityUtils.startService(context, resultReceiver, intent);

    }

    /**
     * Queues GetExtenderMode; a successful reply fills the 2G, 5G and 5G1 radio-mode extras and
     * the bond-Ethernet extra.
     */
    public static void startActionGetExtenderMode(Context context, BroadcastReceiver resultReceiver,
                                                  int router_https_port, int timeout)
    {
        Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
        intent.setAction(ACTION_GET_EXTENDER_MODE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", router_https_port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, resultReceiver, intent);

    }

    /**
     * Queues SetRouterWLANNoSecurity. All five strings travel as extras under the same names the
     * SOAP request uses, and on success the broadcast returns VerifyResponseCode.
     */
    public static void startActionSetRouterWLANNoSecurity(Context context, BroadcastReceiver resultReceiver,
                                                          String newRadio, String newSSID, String newChannel,
                                                          String newWirelessMode, String newVerify, int router_https_port,
                                                          int timeout)
    {
        Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
        intent.setAction(ACTION_SET_ROUTER_WLAN_NO_SECURITY);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", router_https_port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra("NewRadio", newRadio);
        intent.putExtra("NewSSID", newSSID);
        intent.putExtra("NewChannel", newChannel);
        intent.putExtra("NewWirelessMode", newWirelessMode);
        intent.putExtra("NewVerify", newVerify);

        ActivityUtils.startService(context, resultReceiver, intent);
    }

    /**
     * Queues SetRouterWLANWPAPSKByPassphrase with the no-security setter's fields plus encryption
     * modes and passphrase; its reply is read by the same dispatch branch and yields
     * EXTRA_VERIFY_RESPONSE_CODE.
     */
    public static void startActionSetRouterWLANWPAPSKByPassphrase(final Context context, final BroadcastReceiver resultReceiver,
                                                                  String newRadio, String newSSID, String newChannel,
                                                                  String newWirelessMode, String newWPAEncryptionModes,
                                                                  String newWPAPassphrase, String newVerify,
                                                                  final int router_https_port, final int timeout)
    {
        Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
        intent.setAction(ACTION_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", router_https_port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra("NewRadio", newRadio);
        intent.putExtra("NewSSID", newSSID);
        intent.putExtra("NewChannel", newChannel);
        intent.putExtra("NewWirelessMode", newWirelessMode);
        intent.putExtra("NewWPAEncryptionModes", newWPAEncryptionModes);
        // A null argument is stored as a null extra, which getStringExtra in onHandleIntent
        // returns as null and hands on to the handler unchanged.
        intent.putExtra("NewWPAPassphrase", newWPAPassphrase);
        intent.putExtra("NewVerify", newVerify);
        ActivityUtils.startService(context, resultReceiver, intent);

    }

    /**
     * Routes one queued Intent to its handler by exact action match. An Intent with an unknown
     * action falls through every branch and nothing is broadcast, so a receiver waiting for a
     * reply gets none.
     */
    @Override
    protected void onHandleIntent(Intent intent)
    {
        // A null Intent is ignored outright, with no broadcast.
        if (intent != null) {
            final String action = intent.getAction();
            // Every starter here writes both extras, so the defaults of 80 and 6000 are reached
            // only by Intents built elsewhere or written under a different key.
            int router_port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // Each branch reads exactly the extras its starter wrote, under the same literal keys,
            // and then calls the handler with the port and timeout appended.
            if (ACTION_GET_WIRELESS_REGION.equals(action)) {
                handleActionGetWirelessRegion(router_port, timeout);

            } else if (ACTION_GET_WIRELESS_REGION_LIST.equals(action)) {
                handleActionGetWirelessRegionList(router_port, timeout);

            } else if (ACTION_SET_WIRELESS_REGION.equals(action)) {
                // A missing extra yields null here and is passed on as it is.
                String newWirelessRegion = intent.getStringExtra("NewWirelessRegion");
                handleActionSetWirelessRegion(newWirelessRegion, router_port, timeout);

            } else if (ACTION_GET_AP_INFO_BY_RADIOS_START.equals(action)) {
                // The Start and Result branches read "Radio", while the verify and info branches
                // read "NewRadio"; each key must match what its own starter wrote.
                String radio = intent.getStringExtra("Radio");
                handleActionGetAPInfoByRadiosStart(radio, router_port, timeout);
            } else if (ACTION_GET_AP_INFO_BY_RADIOS_RESULT.equals(action)) {
                String radio = intent.getStringExtra("Radio");
                handleActionGetAPInfoByRadiosResult(radio, router_port, timeout);
            } else if (ACTION_GET_ROUTER_WLAN_VERIFY_RESULT.equals(action)) {
                String newRadio = intent.getStringExtra("NewRadio");
                handleActionGetRouterWLANVerifyResult(newRadio, router_port, timeout);
            } else if (ACTION_GET_ROUTER_WLAN_INFO.equals(action)) {
                String newRadio = intent.getStringExtra("NewRadio");
                handleActionGetRouterWLANInfo(newRadio, router_port, timeout);
            } else if (ACTION_GET_EXTENDER_MODE.equals(action)) {
                handleActionGetExtenderMode(router_port, timeout);
            } else if (ACTION_SET_ROUTER_WLAN_NO_SECURITY.equals(action)) {
                // These locals follow the handler's parameter order; swapping two String arguments
                // would still compile but would send values under the wrong SOAP property.
                String newRadio = intent.getStringExtra("NewRadio");
                String newSSID = intent.getStringExtra("NewSSID");
                String newChannel = intent.getStringExtra("NewChannel");
                String newWirelessMode = intent.getStringExtra("NewWirelessMode");
                String newVerify = intent.getStringExtra("NewVerify");
                handleActionSetRouterWLANNoSecurity(newRadio, newSSID, newChannel, newWirelessMode,
                        newVerify, router_port, timeout);
            } else if (ACTION_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE.equals(action)) {
                // Seven String extras map by position onto the handler's seven String parameters,
                // so the argument order in the call below must stay aligned with the handler
                // signature.
                String newRadio = intent.getStringExtra("NewRadio");
                String newSSID = intent.getStringExtra("NewSSID");
                String newChannel = intent.getStringExtra("NewChannel");
                String newWirelessMode = intent.getStringExtra("NewWirelessMode");
                String newWPAEncryptionModes = intent.getStringExtra("NewWPAEncryptionModes");
                String newWPAPassphrase = intent.getStringExtra("NewWPAPassphrase");
                String newVerify = intent.getStringExtra("NewVerify");

                handleActionSetRouterWLANWPAPSKByPassphrase(newRadio, newSSID, newChannel, newWirelessMode,
                        newWPAEncryptionModes, newWPAPassphrase, newVerify, router_port, timeout);

            }
        }
    }

    /**
     * Sends GetWirelessRegion with no properties and broadcasts the outcome as
     * RESPONSE_GET_WIRELESS_REGION.
     */
    private void handleActionGetWirelessRegion(int router_https_port, int timeout)
    {
        // The namespace and method name here must agree with the SOAPAction string built below,
        // since the two are written separately in every handler.
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetWirelessRegion");
        // attach the session id to the envelope
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        // The SOAPAction is the namespace followed by "#" and the method name: the namespace
        // ending ":1" joined with "#GetWirelessRegion" gives
        // "...:WLANConfiguration:1#GetWirelessRegion".
        SoapResponse SoapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:"
                + "1" + "#GetWirelessRegion", envelope, router_https_port, timeout);
        // Logs only the literal text "SoapResult", not the reply's contents.
        Log.v(ExtenderWLANConfigSoapService.class.getSimpleName(), "SoapResult");
        // The response is dispatched whatever its outcome; dispatchResponseIntent decides which
        // fields, if any, to add.
        dispatchResponseIntent(SoapResult, RESPONSE_GET_WIRELESS_REGION);
    }

    /**
     * Follows the same flow as the region getter and differs only in method name and response
     * action.
     */
    private void handleActionGetWirelessRegionList(int router_https_port, int timeout)
    {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetWirelessRegionList");
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse result = callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:"
                + "1" + "#GetWirelessRegionList", envelope, router_https_port, timeout);

        Log.v(ExtenderWLANConfigSoapService.class.getSimpleName(), "SoapResult");

        dispatchResponseIntent(result, RESPONSE_GET_WIRELESS_REGION_LIST);
    }

    /**
     * Adds NewWirelessRegion as the only request property; SOAP property names are what the device
     * reads, and here they happen to equal the Intent key.
     */
    private void handleActionSetWirelessRegion(String wirelessRegion, int router_https_port, int timeout)
    {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "SetWirelessRegion");
        request.addProperty("NewWirelessRegion", wirelessRegion);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse result = callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:"
                + "1" + "#SetWirelessRegion", envelope, router_https_port, timeout);
        Log.v(ExtenderWLANConfigSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(result, RESPONSE_SET_WIRELESS_REGION);
    }

    /**
     * Sends Radio as the only property; the reply's ScanningTime is forwarded as a string and not
     * converted to a number.
     */
    private void handleActionGetAPInfoByRadiosStart(String radio, int router_https_port, int timeout)
    {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetAPInfoByRadiosStart");
        request.addProperty("Radio", radio);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse result = callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:"
                + "1" + "#GetAPInfoByRadiosStart", envelope, router_https_port, timeout);
        Log.v(ExtenderWLANConfigSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(result, RESPONSE_GET_AP_INFO_BY_RADIOS_START);
    }

    /**
     * Uses the same Radio property as the Start handler but a different method name and response
     * action.
     */
    private void handleActionGetAPInfoByRadiosResult(String radio, int router_https_port, int timeout)
    {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetAPInfoByRadiosResult");
        request.addProperty("Radio", radio);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse result = callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:"
                + "1" + "#GetAPInfoByRadiosResult", envelope, router_https_port, timeout);
        Log.v(ExtenderWLANConfigSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(result, RESPONSE_GET_AP_INFO_BY_RADIOS_RESULT);
    }

    /**
     * Sends the radio as NewRadio, unlike the scan handlers, which send it as Radio.
     */
    private void handleActionGetRouterWLANVerifyResult(String newRadio, int router_https_port, int timeout)
    {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetRouterWLANVerifyResult");
        request.addProperty("NewRadio", newRadio);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse result = callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:"
                + "1" + "#GetRouterWLANVerifyResult", envelope, router_https_port, timeout);
        Log.v(ExtenderWLANConfigSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(result, RESPONSE_GET_ROUTER_WLAN_VERIFY_RESULT);
    }

    /**
     * Builds the same request as the verify-result handler and differs only in method name and
     * response action; its reply also yields NewEnable.
     */
    private void handleActionGetRouterWLANInfo(String newRadio, int router_https_port, int timeout)
    {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetRouterWLANInfo");
        request.addProperty("NewRadio", newRadio);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse result = callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:"
                + "1" + "#GetRouterWLANInfo", envelope, router_https_port, timeout);
        Log.v(ExtenderWLANConfigSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(result, RESPONSE_GET_ROUTER_WLAN_INFO);
    }

    /**
     * Sends no request properties; the four mode fields are read from the reply in
     * dispatchResponseIntent.
     */
    private void handleActionGetExtenderMode(int router_https_port, int timeout)
    {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetExtenderMode");
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse result = callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:"
                + "1" + "#GetExtenderMode", envelope, router_https_port, timeout);
        Log.v(ExtenderWLANConfigSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(result, RESPONSE_GET_EXTENDER_MODE);
    }

    /**
     * Adds five properties in a fixed order, and the envelope is built only after the request
     * holds all of them.
     */
    private void handleActionSetRouterWLANNoSecurity(String newRadio, String newSSID, String newChannel, String newWirelessMode, String newVerify, int router_https_port, int timeout)
    {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "SetRouterWLANNoSecurity");
        request.addProperty("NewRadio", newRadio);
        request.addProperty("NewSSID", newSSID);
        request.addProperty("NewChannel", newChannel);
        request.addProperty("NewWirelessMode", newWirelessMode);
        request.addProperty("NewVerify", newVerify);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse result = callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:"
                + "1" + "#SetRouterWLANNoSecurity", envelope, router_https_port, timeout);
        Log.v(ExtenderWLANConfigSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(result, RESPONSE_SET_ROUTER_WLAN_NO_SECURITY);
    }

    /**
     * Matches the no-security handler plus NewWPAEncryptionModes and NewWPAPassphrase, which are
     * added between wireless mode and verify.
     */
    private void handleActionSetRouterWLANWPAPSKByPassphrase(String newRadio, String newSSID, String newChannel,
                                                             String newWirelessMode, String newWPAEncryptionModes,
                                                             String newWPAPassphrase, String newVerify,
                                                             int router_https_port, int timeout)
    {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "SetRouterWLANWPAPSKByPassphrase");
        request.addProperty("NewRadio", newRadio);
        request.addProperty("NewSSID", newSSID);
        request.addProperty("NewChannel", newChannel);
        request.addProperty("NewWirelessMode", newWirelessMode);
        request.addProperty("NewWPAEncryptionModes", newWPAEncryptionModes);
        // The passphrase is added as a plain property like the others, and this class does not
        // transform it.
        request.addProperty("NewWPAPassphrase", newWPAPassphrase);
        request.addProperty("NewVerify", newVerify);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);

        SoapResponse result = callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:"
                + "1" + "#SetRouterWLANWPAPSKByPassphrase", envelope, router_https_port, timeout);
        Log.v(ExtenderWLANConfigSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(result, RESPONSE_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE);
    }

    /**
     * Builds and sends the one broadcast for a finished call. SoapResult is dereferenced without a
     * null check, so callers must pass a non-null response. Success and responseCode are always
     * added, but reply fields only when success is true and soapObject is non-null, so a failed
     * call or an empty body yields a broadcast with just those two extras.
     */
    private void dispatchResponseIntent(SoapResponse SoapResult, final String responseType)
    {
        // No component or package is set, so the broadcast is implicit and is delivered to
        // receivers whose filters match the action and category.
        Intent in = new Intent();
        in.setAction(responseType);
        // Every category on the Intent must appear in a receiver's filter, so that filter has to
        // list CATEGORY_DEFAULT as well as the action.
        in.addCategory(Intent.CATEGORY_DEFAULT);
        in.putExtra(EXTRA_EXTENDER_SUCCESS, SoapResult.success);
        in.putExtra(EXTRA_EXTENDER_RESPONSE_CODE, SoapResult.responseCode);
        // For example, success true with a null soapObject sends success=true but no data extras,
        // so receivers must check for absent extras and not rely on the flag alone.
        if (SoapResult.success && SoapResult.soapObject != null) {

            // The branch is chosen by responseType, not by the SOAP method.
            // RESPONSE_SET_WIRELESS_REGION has no branch and carries only the common extras.
            if (RESPONSE_GET_WIRELESS_REGION.equals(responseType)) {
                in.putExtra(EXTRA_WIRELESS_REGION, NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "WirelessRegion"));

            } else if (RESPONSE_GET_WIRELESS_REGION_LIST.equals(responseType)) {
                in.putExtra(EXTRA_WIRELESS_REGION_LIST, NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "WirelessRegionList"));
            } else if (RESPONSE_GET_AP_INFO_BY_RADIOS_START.equals(responseType)) {
                in.putExtra(EXTRA_SCANNING_TIME, NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "ScanningTime"));
            } else if (RESPONSE_GET_AP_INFO_BY_RADIOS_RESULT.equals(responseType)) {
                in.putExtra(EXTRA_AP_LIST_XML, NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "APListXML"));
            } else if (RESPONSE_GET_ROUTER_WLAN_VERIFY_RESULT.equals(responseType)) {
                // All seven properties are read before any is stored, and whatever the helper
                // returns for each, including for an absent property, is put as it is.
                String newSSID = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewSSID");
                String newLinkRate = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewLinkRate");
                String newStatus = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewStatus");
                String newChannel = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewChannel");
                String newWirelessMode = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewWirelessMode");
                String newEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewEncryptionModes");
                String newWLANMACAddress = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewWLANMACAddress");

                in.putExtra(EXTRA_NEW_SSID, newSSID);
                in.putExtra(EXTRA_NEW_LINK_RATE, newLinkRate);
                in.putExtra(EXTRA_NEW_STATUS, newStatus);
                in.putExtra(EXTRA_NEW_CHANNEL, newChannel);
                in.putExtra(EXTRA_NEW_WIRELESS_MODE, newWirelessMode);
                in.putExtra(EXTRA_NEW_ENCRYPTION_MODES, newEncryptionModes);
                in.putExtra(EXTRA_NEW_WLAN_MAC_ADDRESS, newWLANMACAddress);

            } else if (RESPONSE_GET_ROUTER_WLAN_INFO.equals(responseType)) {
                // Performs the same reads as the verify-result branch, plus NewEnable.
                String newEnable = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewEnable");
                String newSSID = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewSSID");
                String newLinkRate = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewLinkRate");
                String newStatus = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewStatus");
                String newChannel = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewChannel");
                String newWirelessMode = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewWirelessMode");
                String newEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewEncryptionModes");
                String newWLANMACAddress = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewWLANMACAddress");

                in.putExtra(EXTRA_NEW_ENABLE, newEnable);
                in.putExtra(EXTRA_NEW_SSID, newSSID);
                in.putExtra(EXTRA_NEW_LINK_RATE, newLinkRate);
                in.putExtra(EXTRA_NEW_STATUS, newStatus);
                in.putExtra(EXTRA_NEW_CHANNEL, newChannel);
                in.putExtra(EXTRA_NEW_WIRELESS_MODE, newWirelessMode);
                in.putExtra(EXTRA_NEW_ENCRYPTION_MODES, newEncryptionModes);
                in.putExtra(EXTRA_NEW_WLAN_MAC_ADDRESS, newWLANMACAddress);

            } else if (RESPONSE_GET_EXTENDER_MODE.equals(responseType)) {
                // These are four independent reads: a reply without a 5G1 field still yields the
                // other three, and the 5G1 extra holds whatever the helper returns for a missing
                // property.
                String New2GRadioMode = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "New2GRadioMode");
                String New5GRadioMode = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "New5GRadioMode");
                String New5G1RadioMode = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "New5G1RadioMode");
                String NewBondEthernet = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "NewBondEthernet");

                in.putExtra(EXTRA_2G_RADIO_MODE, New2GRadioMode);
                in.putExtra(EXTRA_5G_RADIO_MODE, New5GRadioMode);
                in.putExtra(EXTRA_5G1_RADIO_MODE, New5G1RadioMode);
                in.putExtra(EXTRA_NEW_BOND_ETHERNET, NewBondEthernet);

            } else if (RESPONSE_SET_ROUTER_WLAN_NO_SECURITY.equals(responseType)
                    || RESPONSE_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE.equals(responseType)) {
                // Both setters reply with VerifyResponseCode, which is forwarded as a string
                // beside the general response code.
                String verifyRespCode = NtgKSOAPHelper.safelyGetPropertyAsString(SoapResult.soapObject, "VerifyResponseCode");
                in.putExtra(EXTRA_VERIFY_RESPONSE_CODE, verifyRespCode);

            }
        }
        // Sent once per handled Intent, on success and on failure alike, so a receiver can treat
        // its arrival as the end of that call.
        sendBroadcast(in);
    }
}
