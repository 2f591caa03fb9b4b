/*
 * Runs modem and SIM queries against a remote SOAP service in the background and reports each
 * answer to the app as a broadcast. A caller uses one of the static starters, which packs an
 * action string plus the SOAP port and timeout into an Intent and hands it, with a receiver, to
 * ActivityUtils.startService. onHandleIntent later unpacks that Intent and routes the action to a
 * private handler. The handler builds a request for one WAN3GinterfaceConfig method, turns it into
 * an envelope with the inherited getSerializationWithSessionId, and sends it with
 * callAndReturnResults. dispatchResponseIntent then turns the SoapResponse into an Intent whose
 * action is the matching RESPONSE_ constant, copies the parsed fields into EXTRA_ keys, and
 * broadcasts it within the app's own package.
 */
package com.torvilor.netgearup.core.service.routersoap.lteServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.vo.lte.ScannedNetworkList;
import com.torvilor.netgearup.core.model.vo.lte.SmsList;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Each of the thirteen request kinds uses the same path: a static starter, a case in
 * onHandleIntent, a private handleAction method and a case in dispatchResponseIntent. Adding a
 * query needs all four, plus a RESPONSE_ action and its EXTRA_ keys. The action strings and extra
 * keys are the only link between caller, worker and receiver, and nothing checks them, so each
 * pair must match character for character.
 */
public class LteGetSoapService extends RouterBaseSoapService {


    /**
     * Instantiates a new lte Service.
     */
    public LteGetSoapService() {
        // The name is passed to the base class constructor, which decides what to do with it. In
        // this class it plays no part in routing actions or choosing replies.
        super("LteGetSoapService");
    }

    /**
     * Action broadcast responses
     */

    public static final String RESPONSE_GET_SIM_STATUS = "com.torvilor.netgearup.core.service.RESPONSE_GET_SIM_STATUS";
    /**
     * Each RESPONSE_ value is both the action of the broadcast built in dispatchResponseIntent and
     * a case label in its switch. A receiver must filter on exactly these strings, and each
     * handler must pass the constant whose case parses its reply, or the reply goes out with no
     * parsed fields.
     */
    public static final String RESPONSE_GET_WIRELESS_BROADBAND_INFO = "com.torvilor.netgearup.core.service.RESPONSE_GET_WIRELESS_BROADBAND_INFO";
    public static final String RESPONSE_GET_APN_SETTING = "com.torvilor.netgearup.core.service.RESPONSE_GET_APN_SETTING";
    public static final String RESPONSE_GET_CONNECTION_TYPE = "com.torvilor.netgearup.core.service.RESPONSE_GET_CONNECTION_TYPE";
    public static final String RESPONSE_GET_CURRENT_INTERNET_TYPE = "com.torvilor.netgearup.core.service.RESPONSE_GET_CURRENT_INTERNET_TYPE";
    public static final String RESPONSE_GET_SIGNAL_STRENGTH_BARS = "com.torvilor.netgearup.core.service.RESPONSE_GET_SIGNAL_STRENGTH_BARS";
    public static final String RESPONSE_GET_SIM_PIN_MODE = "com.torvilor.netgearup.core.service.RESPONSE_GET_SIM_PIN_MODE";
    public static final String RESPONSE_GET_BAND_REGION = "com.torvilor.netgearup.core.service.RESPONSE_GET_BAND_REGION";
    public static final String RESPONSE_GET_DATA_CONFIG = "com.torvilor.netgearup.core.service.RESPONSE_GET_DATA_CONFIG";
    public static final String RESPONSE_GET_NETWORK_MODE = "com.torvilor.netgearup.core.service.RESPONSE_GET_NETWORK_MODE";
    public static final String RESPONSE_GET_NETWORK_PROVIDER_LIST = "com.torvilor.netgearup.core.service.RESPONSE_GET_NETWORK_PROVIDER_LIST";
    public static final String RESPONSE_GET_PS_SERVICE = "com.torvilor.netgearup.core.service.RESPONSE_GET_PS_SERVICE";
    public static final String RESPONSE_GET_ADVANCE_INFO = "com.torvilor.netgearup.core.service.RESPONSE_GET_ADVANCE_INFO";
    public static final String RESPONSE_GET_SMS_INFO = "com.torvilor.netgearup.core.service.RESPONSE_GET_SMS_INFO";


    /**
     * Extras.
     * These are the parameters sent with the response broadcasts of LteGetSoapService
     */

    public static final String EXTRA_LTE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS";
    /**
     * Every broadcast carries EXTRA_LTE_SUCCESS and this response code, including failed calls, so
     * receivers should check them first. The field extras below are only added when the call
     * succeeded and returned a body.
     */
    public static final String EXTRA_LTE_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE";

    /**
     * WireLess Broadband Extras.
     */

    public static final String EXTRA_MODEM_IDENTITY = "com.torvilor.netgearup.core.service.EXTRA_MODEM_IDENTITY";
    /**
     * All ten broadband extras are filled from a single GetWirelessBroadbandInfo reply, each
     * holding the string form of the matching New* property of that reply.
     */
    public static final String EXTRA_MODEM_SW_VERSION = "com.torvilor.netgearup.core.service.EXTRA_MODEM_SW_VERSION";
    public static final String EXTRA_IMSI = "com.torvilor.netgearup.core.service.EXTRA_IMSI";
    public static final String EXTRA_IMEI = "com.torvilor.netgearup.core.service.EXTRA_IMEI";
    public static final String EXTRA_OPERATOR_NAME = "com.torvilor.netgearup.core.service.EXTRA_OPERATOR_NAME";
    /**
     * This key is shared by two replies. GetWirelessBroadbandInfo fills it from NewNetworkMode and
     * GetNetworkMode fills it from NewMode, so a receiver must check the broadcast action to know
     * which value it holds.
     */
    public static final String EXTRA_NETWORK_MODE = "com.torvilor.netgearup.core.service.EXTRA_NETWORK_MODE";
    public static final String EXTRA_RSSI = "com.torvilor.netgearup.core.service.EXTRA_RSSI";
    public static final String EXTRA_MODEM_CURRENT_STATUS = "com.torvilor.netgearup.core.service.EXTRA_MODEM_CURRENT_STATUS";
    public static final String EXTRA_MODEM_TYPE = "com.torvilor.netgearup.core.service.EXTRA_MODEM_TYPE";
    public static final String EXTRA_PHONE_NUMBER = "com.torvilor.netgearup.core.service.EXTRA_PHONE_NUMBER";

    /**
     * get sim status Extras.
     */

    public static final String EXTRA_SIM_STATUS = "com.torvilor.netgearup.core.service.EXTRA_SIM_STATUS";

    /**
     * get APN Settings Extras.
     */

    public static final String EXTRA_APN_NAME = "com.torvilor.netgearup.core.service.EXTRA_APN_NAME";
    /**
     * The APN extras are copied as plain strings from the GetAPNSetting reply, one property each,
     * under the names read in the APN case of dispatchResponseIntent.
     */
    public static final String EXTRA_USERNAME = "com.torvilor.netgearup.core.service.EXTRA_USERNAME";
    public static final String EXTRA_PASSWORD = "com.torvilor.netgearup.core.service.EXTRA_PASSWORD";
    public static final String EXTRA_AUTHTYPE = "com.torvilor.netgearup.core.service.EXTRA_AUTHTYPE";
    public static final String EXTRA_TYPE = "com.torvilor.netgearup.core.service.EXTRA_TYPE";
    public static final String EXTRA_PDPROAMINGTYPE = "com.torvilor.netgearup.core.service.EXTRA_PDPROAMINGTYPE";

    /**
     * get Connection Type.
     */

    public static final String EXTRA_WANACCESSTYPE = "com.torvilor.netgearup.core.service.EXTRA_WANACCESSTYPE";

    /**
     * get Current Internet Type.
     */

    public static final String EXTRA_CURRENTINTERNETTYPE = "com.torvilor.netgearup.core.service.EXTRA_CURRENTINTERNETTYPE";

    /**
     * get Signal Strength Bars.
     */

    public static final String EXTRA_SIGNALSTRENTHBAR = "com.torvilor.netgearup.core.service.EXTRA_SIGNALSTRENTHBAR";

    /**
     * get Sim Pin Mode.
     */

    public static final String EXTRA_SIMPINMODE = "com.torvilor.netgearup.core.service.EXTRA_SIMPINMODE";

    /**
     * get band Region.
     */

    public static final String EXTRA_GET_BAND_REGION = "com.torvilor.netgearup.core.service.EXTRA_GET_BAND_REGION";

    /**
     * get network Provider List.
     */

    public static final String EXTRA_NETWORK_PROVIDER_LIST = "com.torvilor.netgearup.core.service.EXTRA_NETWORK_PROVIDER_LIST";
    /**
     * This is a two-level key. EXTRA_NETWORK_PROVIDER_ARRAY_LIST names a Bundle put on the Intent,
     * and EXTRA_NETWORK_PROVIDER_LIST names the ScannedNetworkList array list inside that Bundle,
     * so receivers unwrap the Bundle first.
     */
    public static final String EXTRA_NETWORK_PROVIDER_ARRAY_LIST = "com.torvilor.netgearup.core.service.EXTRA_NETWORK_PROVIDER_ARRAY_LIST";

    /**
     * get Ps Service.
     */

    public static final String EXTRA_PS_SERVICE_TYPE = "com.torvilor.netgearup.core.service.EXTRA_PS_SERVICE_TYPE";

    /**
     * Advance Info.
     */

    public static final String EXTRA_MCC = "com.torvilor.netgearup.core.service.EXTRA_MCC";
    /**
     * MCC and MNC come from the NewMCC and NewMNC properties of the GetAdvanceInfo reply and
     * travel as strings, not numbers.
     */
    public static final String EXTRA_MNC = "com.torvilor.netgearup.core.service.EXTRA_MNC";

    /**
     * SmsInfo.
     */

    public static final String EXTRA_UNREAD_MSG = "com.torvilor.netgearup.core.service.EXTRA_UNREAD_MSG";
    /**
     * The unread and total counters are taken as strings straight from the reply, not parsed. Both
     * stay null on the broadcast when the NewSMS element cannot be read.
     */
    public static final String EXTRA_MSG_COUNT = "com.torvilor.netgearup.core.service.EXTRA_MSG_COUNT";
    public static final String EXTRA_SMS_INFO_LIST = "com.torvilor.netgearup.core.service.EXTRA_SMS_INFO_LIST";
    /**
     * Same two-level layout as the provider list: a Bundle under EXTRA_SMS_INFO_ARRAY_LIST holding
     * the SmsList array list under EXTRA_SMS_INFO_LIST.
     */
    public static final String EXTRA_SMS_INFO_ARRAY_LIST = "com.torvilor.netgearup.core.service.EXTRA_SMS_INFO_ARRAY_LIST";

    /**
     * SoapAction Requests
     */

    private static final String SOAP_ACTION_GET_WIRELESS_BROADBAND_INFO = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("GetWirelessBroadbandInfo");
    /**
     * Each SOAP action is the service namespace, a '#', and the method name, for example the
     * namespace followed by '#GetSIMStatus'. The method part must equal the name given to the
     * SoapObject in the matching handler, because both describe the same remote call.
     */
    private static final String SOAP_ACTION_GET_SIM_STATUS = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("GetSIMStatus");
    private static final String SOAP_ACTION_GET_APN_SETTING = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("GetAPNSetting");
    private static final String SOAP_ACTION_GET_SIGNAL_STRENGTH_BARS = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("GetSignalStrengthBars");
    private static final String SOAP_ACTION_GET_CURRENT_INTERNET_TYPE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("GetCurrentInternetType");
    private static final String SOAP_ACTION_GET_CONNECTION_TYPE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("GetConnectionType");
    private static final String SOAP_ACTION_GET_NETWORK_MODE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("GetNetworkMode");
    private static final String SOAP_ACTION_GET_NETWORK_PROVIDER_LIST = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("GetNetworkProviderList");
    private static final String SOAP_ACTION_GET_BAND_REGION = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("GetBandRegion");
    private static final String SOAP_ACTION_GET_SIM_PIN_MODE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("GetSIMPINMode");
    private static final String SOAP_ACTION_GET_PS_SERVICE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("GetPSService");
    private static final String SOAP_ACTION_GET_ADVANCE_INFO = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("GetAdvanceInfo");
    private static final String SOAP_ACTION_GET_SMS_INFO = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("GetSMSInfo");


    /**
     * Starts the service to perform the action ACTION_GET_SIM_STATUS with the specified parameters. If
     * the service is already performing a task this action will be queued.
     */

    public static void startActionGetSimStatus(Context context, BroadcastReceiver broadcastReceiver,
                                               int soapPort, int timeout) {
        // The Intent names this class explicitly, so only this service receives it, whatever other
        // components declare.
        Intent intent = new Intent(context, LteGetSoapService.class);
        // This string must equal a case label in onHandleIntent exactly. An action with no
        // matching case is dropped there without any SOAP call or broadcast.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_SIM_STATUS");
        // The port key has a routersoap segment that the timeout key lacks. onHandleIntent reads
        // both with the same literals, so a change to either key must be made in every starter and
        // in onHandleIntent together, or the defaults there are used without notice.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // The receiver goes to ActivityUtils together with the Intent. The result does not come
        // back from this method; it arrives later as a broadcast with action
        // RESPONSE_GET_SIM_STATUS.
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts the service to perform the action ACTION_GET_WIRELESS_BROADBAND_INFO with the
     * specified parameters. If the service is already performing a task this action will be queued.
     */

    public static void startActionGetWirelessBroadbandInfo(Context context, BroadcastReceiver broadcastReceiver,
                                                           int soapPort, int timeout) {
        Intent intent = new Intent(context, LteGetSoapService.class);
        // Routed to handleActionGetWirelessBroadbandInfo. Its reply is broadcast as
        // RESPONSE_GET_WIRELESS_BROADBAND_INFO with the ten modem and SIM extras when the call
        // succeeds.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_WIRELESS_BROADBAND_INFO");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // Same hand-off as every starter: the port and timeout travel only inside the Intent, so
        // the worker sees the values given to this call.
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts the service to perform the action ActionGetApnSetting with the specified parameters. If
     * the service is already performing a task this action will be queued.
     */

    public static void startActionGetApnSetting(Context context, BroadcastReceiver broadcastReceiver,
                                                int soapPort, int timeout) {
        Intent intent = new Intent(context, LteGetSoapService.class);
        // Routed to handleActionGetApnSetting. A successful reply carries the six APN extras under
        // RESPONSE_GET_APN_SETTING.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_APN_SETTING");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts the service to perform the action ActionGetConnectionType with the specified parameters. If
     * the service is already performing a task this action will be queued.
     */

    public static void startActionGetConnectionType(Context context, BroadcastReceiver broadcastReceiver,
                                                    int soapPort, int timeout) {
        Intent intent = new Intent(context, LteGetSoapService.class);
        // Routed to handleActionGetConnectionType. Its reply puts the NewWANAccessType value under
        // EXTRA_WANACCESSTYPE.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_CONNECTION_TYPE");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts the service to perform the action startActionGetCurrentInternetType with the specified parameters. If
     * the service is already performing a task this action will be queued.
     */

    public static void startActionGetCurrentInternetType(Context context, BroadcastReceiver broadcastReceiver,
                                                         int soapPort, int timeout) {
        Intent intent = new Intent(context, LteGetSoapService.class);
        // Routed to handleActionGetCurrentInternetType. Its reply carries one string under
        // EXTRA_CURRENTINTERNETTYPE.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_CURRENT_INTERNET_TYPE");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts the service to perform the action GetSignalStrengthBars with the specified parameters. If
     * the service is already performing a task this action will be queued.
     */

    public static void startActionGetSignalStrengthBars(Context context, BroadcastReceiver broadcastReceiver,
                                                        int soapPort, int timeout) {
        Intent intent = new Intent(context, LteGetSoapService.class);
        // Routed to handleActionGetSignalStrenthBar, which sends GetSignalStrengthBars. The bar
        // value comes back as a string under EXTRA_SIGNALSTRENTHBAR.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_SIGNAL_STRENGTH_BARS");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts the service to perform the action startActionGetSimPinMode with the specified parameters. If
     * the service is already performing a task this action will be queued.
     */

    public static void startActionGetSimPinMode(Context context, BroadcastReceiver broadcastReceiver,
                                                int soapPort, int timeout) {
        Intent intent = new Intent(context, LteGetSoapService.class);
        // Routed to handleActionGetSimPinMode. The NewPINMode value comes back under
        // EXTRA_SIMPINMODE.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_SIM_PIN_MODE");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts the service to perform the action GetBandRegion with the specified parameters. If
     * the service is already performing a task this action will be queued.
     */

    public static void startActionGetBandRegion(Context context, BroadcastReceiver broadcastReceiver,
                                                int soapPort, int timeout) {
        Intent intent = new Intent(context, LteGetSoapService.class);
        // Routed to handleActionGetBandRegion. The NewBandRegion value comes back under
        // EXTRA_GET_BAND_REGION.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_BAND_REGION");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts the service to perform the action GetNetworkMode with the specified parameters. If
     * the service is already performing a task this action will be queued.
     */

    public static void startActionGetNetworkMode(Context context, BroadcastReceiver broadcastReceiver,
                                                 int soapPort, int timeout) {
        Intent intent = new Intent(context, LteGetSoapService.class);
        // Routed to handleActionGetNetworkMode. Its value lands under EXTRA_NETWORK_MODE, the key
        // the broadband reply also uses.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_NETWORK_MODE");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts the service to perform the action ActionGetNetworkProviderList with the specified parameters. If
     * the service is already performing a task this action will be queued.
     */

    public static void startActionGetNetworkProviderList(Context context, BroadcastReceiver broadcastReceiver,
                                                         int soapPort, int timeout) {
        Intent intent = new Intent(context, LteGetSoapService.class);
        // Routed to handleActionGetNetworkProviderList. Its reply holds a Bundle-wrapped list that
        // may be empty or partly filled if parsing stops early.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_NETWORK_PROVIDER_LIST");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts the service to perform the action ActionGetPSService with the specified parameters. If
     * the service is already performing a task this action will be queued.
     */

    public static void startActionGetPSService(Context context, BroadcastReceiver broadcastReceiver,
                                               int soapPort, int timeout) {
        Intent intent = new Intent(context, LteGetSoapService.class);
        // Routed to handleActionGetPSService. The NewPSServiceType value comes back under
        // EXTRA_PS_SERVICE_TYPE.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_PS_SERVICE");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts the service to perform the action GetAdvanceInfo with the specified parameters. If
     * the service is already performing a task this action will be queued.
     */

    public static void startActionGetAdvanceInfo(Context context, BroadcastReceiver broadcastReceiver,
                                                 int soapPort, int timeout) {
        Intent intent = new Intent(context, LteGetSoapService.class);
        // Routed to handleActionGetAdvanceInfo. Its reply carries two extras, EXTRA_MCC and
        // EXTRA_MNC.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_ADVANCE_INFO");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts the service to perform the action GetSmsInfo with the specified parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @param context context used to start the service.
     */

    public static void startActionGetSmsInfo(Context context, BroadcastReceiver broadcastReceiver,
                                             int soapPort, int timeout) {
        Intent intent = new Intent(context, LteGetSoapService.class);
        // Routed to handleActionGetSMSInfo. Its reply carries two counter strings and a
        // Bundle-wrapped message list.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_SMS_INFO");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }


    /**
     * handleIntent callback service
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        // A null Intent is skipped, so no request is made and no broadcast is sent for it.
        if (intent != null) {
            final String action = intent.getAction();
            // If the extra is missing, the port falls back to 80 and the timeout on the next line
            // to 6000. Every starter here sets both, so the defaults apply only to Intents built
            // elsewhere or with a mismatched key.
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // Only the thirteen action strings below are handled. Any other action matches no
            // case, so nothing is called and no broadcast follows.
            switch (action) {
                case "com.torvilor.netgearup.core.service.action.ACTION_GET_SIM_STATUS":
                    handleActionGetSimStatus(soapPort, timeout);
                    break;
                case "com.torvilor.netgearup.core.service.action.ACTION_GET_WIRELESS_BROADBAND_INFO":
                    handleActionGetWirelessBroadbandInfo(soapPort, timeout);
                    break;
                case "com.torvilor.netgearup.core.service.action.ACTION_GET_APN_SETTING":
                    handleActionGetApnSetting(soapPort, timeout);
                    break;
                case "com.torvilor.netgearup.core.service.action.ACTION_GET_CONNECTION_TYPE":
                    handleActionGetConnectionType(soapPort, timeout);
                    break;
                case "com.torvilor.netgearup.core.service.action.ACTION_GET_CURRENT_INTERNET_TYPE":
                    handleActionGetCurrentInternetType(soapPort, timeout);
                    break;
                case "com.torvilor.netgearup.core.service.action.ACTION_GET_SIGNAL_STRENGTH_BARS":
                    // Sends GetSignalStrengthBars and answers with
                    // RESPONSE_GET_SIGNAL_STRENGTH_BARS. The handler name is used exactly as
                    // declared below.
                    handleActionGetSignalStrenthBar(soapPort, timeout);
                    break;
                case "com.torvilor.netgearup.core.service.action.ACTION_GET_SIM_PIN_MODE":
                    handleActionGetSimPinMode(soapPort, timeout);
                    break;
                case "com.torvilor.netgearup.core.service.action.ACTION_GET_BAND_REGION":
                    handleActionGetBandRegion(soapPort, timeout);
                    break;
                case "com.torvilor.netgearup.core.service.action.ACTION_GET_NETWORK_MODE":
                    handleActionGetNetworkMode(soapPort, timeout);
                    break;
                case "com.torvilor.netgearup.core.service.action.ACTION_GET_NETWORK_PROVIDER_LIST":
                    handleActionGetNetworkProviderList(soapPort, timeout);
                    break;
                case "com.torvilor.netgearup.core.service.action.ACTION_GET_PS_SERVICE":
                    handleActionGetPSService(soapPort, timeout);
                    break;
                case "com.torvilor.netgearup.core.service.action.ACTION_GET_ADVANCE_INFO":
                    handleActionGetAdvanceInfo(soapPort, timeout);
                    break;
                case "com.torvilor.netgearup.core.service.action.ACTION_GET_SMS_INFO":
                    handleActionGetSMSInfo(soapPort, timeout);
                    break;
            }
        }
    }

    /**
     * Handle actionGetSimStatus action in the service.
     *
     * @param soapPort soap port number
     * @param timeout time out
     */
    private void handleActionGetSimStatus(int soapPort, int timeout) {

        SoapSerializationEnvelope soapEnvelope;
        SoapObject request;
        // The namespace and method name here must agree with SOAP_ACTION_GET_SIM_STATUS, which is
        // built from the same two strings. No properties are added, so the request goes out with
        // no arguments.
        request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "GetSIMStatus");
        // getSerializationWithSessionId is inherited. It turns the bare request into the envelope
        // that callAndReturnResults sends, and every handler calls it rather than building an
        // envelope itself.
        soapEnvelope = getSerializationWithSessionId(request);
        // The SoapResponse is returned directly from this call, so the broadcast below goes out
        // only after the exchange has finished. Its success flag, response code and soapObject
        // decide what dispatchResponseIntent adds.
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_SIM_STATUS, soapEnvelope, soapPort, timeout);
        Log.v(LteGetSoapService.class.getSimpleName(), "SoapResult");
        // The constant passed here picks the case in dispatchResponseIntent that parses this
        // reply, so the handler and the constant must stay paired.
        dispatchResponseIntent(soapResult, RESPONSE_GET_SIM_STATUS);
    }

    /**
     * Handle actionGetWirelessBroadbandInfo action in the service.
     *
     * @param soapPort soap port
     * @param timeout time out
     */
    private void handleActionGetWirelessBroadbandInfo(int soapPort, int timeout) {

        SoapSerializationEnvelope soapEnvelope;
        SoapObject request;

        // GetWirelessBroadbandInfo takes no arguments here. All of its data comes back as
        // top-level properties of the reply, which the broadband case reads by name.
        request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "GetWirelessBroadbandInfo");
        soapEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_WIRELESS_BROADBAND_INFO, soapEnvelope,
                soapPort, timeout);
        Log.v(LteGetSoapService.class.getSimpleName(), "SoapResult");
        // Paired with the broadband case, which copies ten properties into the Intent.
        dispatchResponseIntent(soapResult, RESPONSE_GET_WIRELESS_BROADBAND_INFO);
    }

    /**
     * Handle actionGetApnSetting action in the service.
     *
     * @param soapPort soap port
     * @param timeout time out
     */
    private void handleActionGetApnSetting(int soapPort, int timeout) {

        SoapSerializationEnvelope soapEnvelope;
        SoapObject request;

        // No APN name or index is sent, so the reply describes whichever APN setting the device
        // returns for a bare GetAPNSetting call.
        request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "GetAPNSetting");
        soapEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_APN_SETTING, soapEnvelope, soapPort, timeout);
        Log.v(LteGetSoapService.class.getSimpleName(), "SoapResult");
        // Paired with the APN case, which reads six properties whose names lack the New prefix
        // used by most other replies.
        dispatchResponseIntent(soapResult, RESPONSE_GET_APN_SETTING);
    }

    /**
     * Handle actionGetConnectionType action in the service.
     *
     * @param soapPort soap port
     * @param timeout time out
     */
    private void handleActionGetConnectionType(int soapPort, int timeout) {

        SoapSerializationEnvelope soapEnvelope;
        SoapObject request;

        // Same no-argument pattern. Only the method name and the action constant differ from the
        // handlers around it.
        request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "GetConnectionType");
        soapEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_CONNECTION_TYPE, soapEnvelope, soapPort, timeout);
        Log.v(LteGetSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_GET_CONNECTION_TYPE);
    }

    /**
     * Handle actionGetCurrentInternetType action in the service.
     *
     * @param soapPort soap port
     * @param timeout time out
     */
    private void handleActionGetCurrentInternetType(int soapPort, int timeout) {

        SoapSerializationEnvelope soapEnvelope;
        SoapObject request;

        // Sends GetCurrentInternetType with no arguments. The reply is read for its
        // NewCurrentInternetType property only.
        request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "GetCurrentInternetType");
        soapEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_CURRENT_INTERNET_TYPE, soapEnvelope, soapPort, timeout);
        Log.v(LteGetSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_GET_CURRENT_INTERNET_TYPE);
    }

    /**
     * Handle actionGetSignalStrength action in the service.
     *
     * @param soapPort soap port
     * @param timeout time out
     */
    private void handleActionGetSignalStrenthBar(int soapPort, int timeout) {

        SoapSerializationEnvelope soapEnvelope;
        SoapObject request;

        // The method name GetSignalStrengthBars must match the end of
        // SOAP_ACTION_GET_SIGNAL_STRENGTH_BARS, even though the handler and extra names are
        // spelled differently.
        request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "GetSignalStrengthBars");
        soapEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_SIGNAL_STRENGTH_BARS, soapEnvelope, soapPort, timeout);
        Log.v(LteGetSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_GET_SIGNAL_STRENGTH_BARS);
    }

    /**
     * Handle actionGetSimPinMode action in the service.
     *
     * @param soapPort soap port
     * @param timeout time out
     */
    private void handleActionGetSimPinMode(int soapPort, int timeout) {

        SoapSerializationEnvelope soapEnvelope;
        SoapObject request;

        // Sends GetSIMPINMode with no arguments. The dispatch case reads NewPINMode from the
        // reply.
        request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "GetSIMPINMode");
        soapEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_SIM_PIN_MODE, soapEnvelope, soapPort, timeout);
        Log.v(LteGetSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_GET_SIM_PIN_MODE);
    }

    /**
     * Handle actionGetBandRegion action in the service.
     *
     * @param soapPort soap port
     * @param timeout time out
     */
    private void handleActionGetBandRegion(int soapPort, int timeout) {

        SoapSerializationEnvelope soapEnvelope;
        SoapObject request;

        // Sends GetBandRegion with no arguments. The reply is read for NewBandRegion only.
        request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "GetBandRegion");
        soapEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_BAND_REGION, soapEnvelope, soapPort, timeout);
        Log.v(LteGetSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_GET_BAND_REGION);
    }

    /**
     * Handle actionGetNetworkMode action in the service.
     *
     * @param soapPort soap port
     * @param timeout time out
     */
    private void handleActionGetNetworkMode(int soapPort, int timeout) {

        SoapSerializationEnvelope soapEnvelope;
        SoapObject request;

        // Sends GetNetworkMode. Its result shares EXTRA_NETWORK_MODE with the broadband reply,
        // told apart only by the broadcast action.
        request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "GetNetworkMode");
        soapEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_NETWORK_MODE, soapEnvelope, soapPort, timeout);
        Log.v(LteGetSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_GET_NETWORK_MODE);
    }

    /**
     * Handle actionGetNetworkProviderList action in the service.
     *
     * @param soapPort soap port
     * @param timeout time out
     */
    private void handleActionGetNetworkProviderList(int soapPort, int timeout) {

        SoapSerializationEnvelope soapEnvelope;
        SoapObject request;

        // Sends GetNetworkProviderList. Unlike most calls, its reply holds a nested list, which
        // the dispatch case walks child by child.
        request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "GetNetworkProviderList");
        soapEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_NETWORK_PROVIDER_LIST, soapEnvelope, soapPort, timeout);
        Log.v(LteGetSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_GET_NETWORK_PROVIDER_LIST);
    }

    /**
     * Handle actionGetPsService action in the service.
     *
     * @param soapPort soap port
     * @param timeout time out
     */
    private void handleActionGetPSService(int soapPort, int timeout) {

        SoapSerializationEnvelope soapEnvelope;
        SoapObject request;

        // Sends GetPSService with no arguments. The reply is read for NewPSServiceType.
        request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "GetPSService");
        soapEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_PS_SERVICE, soapEnvelope, soapPort, timeout);
        Log.v(LteGetSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_GET_PS_SERVICE);
    }

    /**
     * Handle actionGetAdvanceInfo action in the service.
     *
     * @param soapPort soap port
     * @param timeout time out
     */
    private void handleActionGetAdvanceInfo(int soapPort, int timeout) {

        SoapSerializationEnvelope soapEnvelope;
        SoapObject request;

        // Sends GetAdvanceInfo. Two properties, NewMCC and NewMNC, are read from the reply.
        request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "GetAdvanceInfo");
        soapEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_ADVANCE_INFO, soapEnvelope, soapPort, timeout);
        Log.v(LteGetSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_GET_ADVANCE_INFO);
    }

    /**
     * Handle actionGetSmsInfo action in the service.
     *
     * @param soapPort soap port
     * @param timeout time out
     */
    private void handleActionGetSMSInfo(int soapPort, int timeout) {

        SoapSerializationEnvelope soapEnvelope;
        SoapObject request;

        // Sends GetSMSInfo. The reply nests counters and messages under one NewSMS element, parsed
        // by position in the SMS case.
        request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "GetSMSInfo");
        soapEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_SMS_INFO, soapEnvelope, soapPort, timeout);
        Log.v(LteGetSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_GET_SMS_INFO);
    }


    /**
     * Dispatch response intent from background service to broadcast receiver
     *
     * @param soapResult result of the soap call
     * @param dataType response action of the broadcast
     */
    private void dispatchResponseIntent(SoapResponse soapResult, String dataType) {

        // A fresh Intent is built for every reply. Its action is the RESPONSE_ constant, which
        // receivers use to tell the thirteen kinds of reply apart.
        Intent intent = new Intent();
        intent.setAction(dataType);
        // setPackage limits delivery to receivers inside this app's own package.
        intent.setPackage(getPackageName());
        // Because the Intent carries a category, a receiver's IntentFilter must also list
        // CATEGORY_DEFAULT, or it will not match this broadcast.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // These two are used only by the SMS case. They are set to null there before the try, so
        // they are definitely assigned when read after the catch, whether or not parsing throws.
        String unreadMessages;
        String msgCounts;
        // Success and response code are added before any parsing, so a failed call or an empty
        // reply still reaches the receiver with these two extras.
        intent.putExtra(EXTRA_LTE_SUCCESS, soapResult.success);
        intent.putExtra(EXTRA_LTE_RESPONSE_CODE, soapResult.responseCode);
        // Parsing is skipped both on failure and on success without a body. In both cases the
        // Intent holds only the two extras above when it is sent.
        if (soapResult.success && soapResult.soapObject != null) {
            // The switch compares the action string, so each label must be the same constant the
            // handler passed in.
            switch (dataType) {
                case RESPONSE_GET_SIM_STATUS:
                    Log.v(LteGetSoapService.class.getSimpleName(), "GetSimStatusResponse");
                    // Each scalar field is read by property name through NtgKSOAPHelper and stored
                    // as a string. These names must match the element names in the device's reply.
                    final String simStatus = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewSIMStatus");
                    intent.putExtra(EXTRA_SIM_STATUS, simStatus);
                    break;
                case RESPONSE_GET_WIRELESS_BROADBAND_INFO:
                    Log.v(LteGetSoapService.class.getSimpleName(), "GetWirelessBroadbandInfoResponse");
                    // All ten values are read from the top-level reply object first and then put
                    // on the Intent. The EXTRA_ keys receivers depend on are separate from these
                    // property names, so one can change without the other.
                    final String modemIdentity = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewModemIdentity");
                    final String modemSwVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewModemSWversion");
                    final String iMSI = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewIMSI");
                    final String iMEI = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewIMEI");
                    final String operatorName = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewOperatorName");
                    final String networkMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewNetworkMode");
                    final String rssi = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewRSSI");
                    final String modemCurrentStatus = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewModemCurrentStatus");
                    final String modemType = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewModemType");
                    final String phoneNumber = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewPhoneNumber");

                    intent.putExtra(EXTRA_MODEM_IDENTITY, modemIdentity);
                    intent.putExtra(EXTRA_MODEM_SW_VERSION, modemSwVersion);
                    intent.putExtra(EXTRA_IMSI, iMSI);
                    intent.putExtra(EXTRA_IMEI, iMEI);
                    intent.putExtra(EXTRA_OPERATOR_NAME, operatorName);
                    intent.putExtra(EXTRA_NETWORK_MODE, networkMode);
                    intent.putExtra(EXTRA_RSSI, rssi);
                    intent.putExtra(EXTRA_MODEM_CURRENT_STATUS, modemCurrentStatus);
                    intent.putExtra(EXTRA_MODEM_TYPE, modemType);
                    intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
                    break;
                case RESPONSE_GET_APN_SETTING:
                    Log.v(LteGetSoapService.class.getSimpleName(), "GetApnSettingResponse");
                    // The APN properties are read under the names given here, which do not use the
                    // New prefix of the other replies.
                    final String apnName = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "ApnName");
                    final String userName = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "Username");
                    final String password = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "Password");
                    final String authType = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "Authtype");
                    final String type = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "Type");
                    final String pdproamingtype = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "Pdproamingtype");

                    intent.putExtra(EXTRA_APN_NAME, apnName);
                    intent.putExtra(EXTRA_USERNAME, userName);
                    intent.putExtra(EXTRA_PASSWORD, password);
                    intent.putExtra(EXTRA_AUTHTYPE, authType);
                    intent.putExtra(EXTRA_TYPE, type);
                    intent.putExtra(EXTRA_PDPROAMINGTYPE, pdproamingtype);
                    break;
                case RESPONSE_GET_CONNECTION_TYPE:
                    Log.v(LteGetSoapService.class.getSimpleName(), "GetConnectionTypeResponse");
                    // One value, NewWANAccessType, is read and copied under EXTRA_WANACCESSTYPE.
                    final String newWanAccessType = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewWANAccessType");
                    intent.putExtra(EXTRA_WANACCESSTYPE, newWanAccessType);
                    break;
                case RESPONSE_GET_CURRENT_INTERNET_TYPE:
                    Log.v(LteGetSoapService.class.getSimpleName(), "GetCurrentInternetTypeResponse");
                    // One value, NewCurrentInternetType, is read and copied under
                    // EXTRA_CURRENTINTERNETTYPE.
                    final String newCurrentInternetType = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewCurrentInternetType");
                    intent.putExtra(EXTRA_CURRENTINTERNETTYPE, newCurrentInternetType);
                    break;
                case RESPONSE_GET_SIGNAL_STRENGTH_BARS:
                    Log.v(LteGetSoapService.class.getSimpleName(), "GetSignalStrengthResponse");
                    // The reply property is NewSignalStrengthBar, singular, while the request
                    // method is GetSignalStrengthBars.
                    final String newSignalStrenthBar = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewSignalStrengthBar");
                    intent.putExtra(EXTRA_SIGNALSTRENTHBAR, newSignalStrenthBar);
                    break;
                case RESPONSE_GET_SIM_PIN_MODE:
                    Log.v(LteGetSoapService.class.getSimpleName(), "GetSimPinModeResponse");
                    // NewPINMode is copied under EXTRA_SIMPINMODE as a string, with no mapping of
                    // its values.
                    final String newPinMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewPINMode");
                    intent.putExtra(EXTRA_SIMPINMODE, newPinMode);
                    break;
                case RESPONSE_GET_BAND_REGION:
                    Log.v(LteGetSoapService.class.getSimpleName(), "GetBandRegionResponse");
                    // NewBandRegion is copied under EXTRA_GET_BAND_REGION unchanged.
                    final String newBandRegion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewBandRegion");
                    intent.putExtra(EXTRA_GET_BAND_REGION, newBandRegion);
                    break;
                case RESPONSE_GET_NETWORK_MODE:
                    Log.v(LteGetSoapService.class.getSimpleName(), "GetNetworkModeResponse");
                    // NewMode goes under EXTRA_NETWORK_MODE, the same key the broadband case uses
                    // for NewNetworkMode.
                    final String newMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewMode");
                    intent.putExtra(EXTRA_NETWORK_MODE, newMode);
                    break;

                case RESPONSE_GET_NETWORK_PROVIDER_LIST:
                    Log.v(LteGetSoapService.class.getSimpleName(), "GetNetworkProviderListResponse");
                    // The list is created before the try, so that if parsing throws, an empty or
                    // partly filled list is still broadcast instead of none.
                    ArrayList<ScannedNetworkList> networkProviderList = new ArrayList<>();
                    try {
                        // NewNetworkList must be a nested SoapObject. If it is missing or of
                        // another type, the lookup or the cast throws and the catch below leaves
                        // the list empty.
                        SoapObject networkProviders = (SoapObject) soapResult.soapObject.getProperty("NewNetworkList");
                        // Every child is taken as one provider, counting from index 0. A child
                        // that is not a SoapObject throws on the cast and ends the loop, keeping
                        // earlier entries. For example, with four children where the third is a
                        // plain value, the list ends with two providers.
                        for (int i = 0; i < networkProviders.getPropertyCount(); ++i) {
                            SoapObject soClient = (SoapObject) networkProviders.getProperty(i);
                            // Each provider gets its own ScannedNetworkList, filled from five
                            // named fields of that child.
                            ScannedNetworkList scannedNetworkList = new ScannedNetworkList();
                            String longName = NtgKSOAPHelper.safelyGetPropertyAsString(soClient, "LongName");
                            String shortName = NtgKSOAPHelper.safelyGetPropertyAsString(soClient, "ShortName");
                            String plmn = NtgKSOAPHelper.safelyGetPropertyAsString(soClient, "Plmn");
                            String stat = NtgKSOAPHelper.safelyGetPropertyAsString(soClient, "Stat");
                            String act = NtgKSOAPHelper.safelyGetPropertyAsString(soClient, "Act");
                            scannedNetworkList.setLongName(longName);
                            scannedNetworkList.setShortName(shortName);
                            scannedNetworkList.setPlmn(plmn);
                            scannedNetworkList.setStat(stat);
                            scannedNetworkList.setAct(act);
                            networkProviderList.add(scannedNetworkList);

                        }
                    } catch (Exception e) {
                        // The exception is only printed. The broadcast still goes out with success
                        // true and whatever list was built before the failure.
                        e.printStackTrace();
                    }
                    // The list is wrapped in a Bundle and the Bundle is put on the Intent.
                    // putParcelableArrayList accepts it because ScannedNetworkList is Parcelable.
                    Bundle networkBundle = new Bundle();
                    networkBundle.putParcelableArrayList(EXTRA_NETWORK_PROVIDER_LIST, networkProviderList);
                    intent.putExtra(EXTRA_NETWORK_PROVIDER_ARRAY_LIST, networkBundle);
                    break;
                case RESPONSE_GET_PS_SERVICE:
                    Log.v(LteGetSoapService.class.getSimpleName(), "GetPSServiceResponse");
                    // NewPSServiceType is copied under EXTRA_PS_SERVICE_TYPE unchanged.
                    final String newPSServiceType = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewPSServiceType");
                    intent.putExtra(EXTRA_PS_SERVICE_TYPE, newPSServiceType);
                    break;
                case RESPONSE_GET_ADVANCE_INFO:
                    Log.v(LteGetSoapService.class.getSimpleName(), "GetAdvanceInfoResponse");
                    // Both codes are read from the top level of the reply and copied as strings.
                    final String mcc = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewMCC");
                    final String mnc = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewMNC");
                    intent.putExtra(EXTRA_MCC, mcc);
                    intent.putExtra(EXTRA_MNC, mnc);
                    break;
                case RESPONSE_GET_SMS_INFO:
                    Log.v(LteGetSoapService.class.getSimpleName(), "GetSMSInfoResponse");
                    // As with providers, the list exists before the try, so the broadcast always
                    // carries a list, possibly empty.
                    ArrayList<SmsList> smsList = new ArrayList<>();
                    // Resetting both counters here keeps a failed NewSMS read from leaving them
                    // unassigned. They are sent as null in that case.
                    unreadMessages = null;
                    msgCounts = null;
                    try {
                        // NewSMS is one nested object holding both the counters and the messages.
                        // If it cannot be read as a SoapObject, the counters stay null and the
                        // list stays empty.
                        SoapObject smsObject = (SoapObject) soapResult.soapObject.getProperty("NewSMS");
                        // The counters are found by name, while the message loop below relies on
                        // them sitting in the first two positions of NewSMS.
                        unreadMessages = NtgKSOAPHelper.safelyGetPropertyAsString(smsObject, "UnreadMsgs");
                        msgCounts = NtgKSOAPHelper.safelyGetPropertyAsString(smsObject, "MsgCounts");

                        // the first two properties are the unread and total counters
                        for (int i = 2; i < smsObject.getPropertyCount(); i++) {
                            // With a NewSMS of five properties, positions 2, 3 and 4 are read,
                            // giving three messages. A child that is not a SoapObject throws on
                            // this cast, ending the loop while keeping the counters and earlier
                            // messages.
                            SoapObject soClient = (SoapObject) smsObject.getProperty(i);
                            SmsList sms = new SmsList();
                            String msgTime = NtgKSOAPHelper.safelyGetPropertyAsString(soClient, "Time");
                            String msgText = NtgKSOAPHelper.safelyGetPropertyAsString(soClient, "Text");
                            String msgType = NtgKSOAPHelper.safelyGetPropertyAsString(soClient, "Type");
                            String sender = NtgKSOAPHelper.safelyGetPropertyAsString(soClient, "Sender");
                            // parseBoolean gives true only for the text true in any letter case.
                            // Any other value, including null or 1, becomes false, so such
                            // messages are reported as unread.
                            boolean isRead = Boolean.parseBoolean(NtgKSOAPHelper.safelyGetPropertyAsString(soClient, "Read"));

                            sms.setMsgTime(msgTime);
                            sms.setMsgText(msgText);
                            sms.setMsgType(msgType);
                            sms.setSender(sender);
                            sms.setRead(isRead);
                            smsList.add(sms);

                        }
                    } catch (Exception e) {
                        // Only printed. The counters and messages read before the failure are
                        // still sent, with success true.
                        e.printStackTrace();
                    }
                    // Both counters are put even when null, so receivers must expect null strings
                    // under these keys.
                    intent.putExtra(EXTRA_UNREAD_MSG, unreadMessages);
                    intent.putExtra(EXTRA_MSG_COUNT, msgCounts);
                    // Same wrapping as the provider list: the receiver gets the Bundle by
                    // EXTRA_SMS_INFO_ARRAY_LIST, then the list inside it by EXTRA_SMS_INFO_LIST.
                    Bundle smsListBundle = new Bundle();
                    smsListBundle.putParcelableArrayList(EXTRA_SMS_INFO_LIST, smsList);
                    intent.putExtra(EXTRA_SMS_INFO_ARRAY_LIST, smsListBundle);
                    break;
            }
        }
        // This is reached on every path, success or failure, once per handled action. It is the
        // only signal sent back to the caller.
        sendBroadcast(intent);
    }
}
