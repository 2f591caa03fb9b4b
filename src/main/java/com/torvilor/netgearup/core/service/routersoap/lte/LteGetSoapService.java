/*
 * Runs parameterless LTE queries against a router's SOAP interface and reports each result back to
 * the app as a broadcast. A caller picks one of the static start methods, which packs an action, a
 * SOAP port and a timeout into an explicit intent for this service; onHandleIntent reads those
 * extras back and routes the action to its handler. Each handler builds an empty request for the
 * matching SOAP method, sends it through getSerializationWithSessionId and callAndReturnResults
 * from the base class, and passes the response to dispatchLteResponseIntent with a response
 * action. That method puts the success flag and response code on the broadcast before anything
 * else, and adds parsed fields only when the call succeeded and returned a body.
 */
package com.torvilor.netgearup.core.service.routersoap.lte;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.vo.lte.ScannedNetworkList;
import com.torvilor.netgearup.core.model.vo.lte.SmsList;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Holds thirteen queries, each made of one ACTION_, one SOAP_METHOD_NAME_, one SOAP_ACTION_ and
 * one RESPONSE_ constant, plus a start method, a case in onHandleIntent, a handler and a parsing
 * case in dispatchLteResponseIntent. The static start methods run in the caller; everything from
 * onHandleIntent down runs inside the service instance.
 */
public class LteGetSoapService extends RouterBaseSoapService {
    /**
     * Used as the name given to the base-class constructor and as the tag on every log line
     * written in this class.
     */
    public static final String CLASS_NAME = "LteGetSoapService";

    // IntentAction for routerSoap call
    public static final String ACTION_GET_WIRELESS_BROADBAND_INFO = "com.torvilor.netgearup.core.service.action.ACTION_GET_WIRELESS_BROADBAND_INFO";
    /**
     * Every ACTION_ constant has a case in onHandleIntent; an action without one falls to the
     * default branch, where no SOAP call is made and no broadcast is sent, so adding a query needs
     * the constant, a start method, a case and a handler together.
     */
    public static final String ACTION_GET_SIM_STATUS = "com.torvilor.netgearup.core.service.action.ACTION_GET_SIM_STATUS";
    public static final String ACTION_GET_APN_SETTING = "com.torvilor.netgearup.core.service.action.ACTION_GET_APN_SETTING";
    public static final String ACTION_GET_CONNECTION_TYPE = "com.torvilor.netgearup.core.service.action.ACTION_GET_CONNECTION_TYPE";
    public static final String ACTION_GET_CURRENT_INTERNET_TYPE = "com.torvilor.netgearup.core.service.action.ACTION_GET_CURRENT_INTERNET_TYPE";
    public static final String ACTION_GET_SIGNAL_STRENGTH_BARS = "com.torvilor.netgearup.core.service.action.ACTION_GET_SIGNAL_STRENGTH_BARS";
    public static final String ACTION_GET_SIM_PIN_MODE = "com.torvilor.netgearup.core.service.action.ACTION_GET_SIM_PIN_MODE";
    public static final String ACTION_GET_BAND_REGION = "com.torvilor.netgearup.core.service.action.ACTION_GET_BAND_REGION";
    public static final String ACTION_GET_NETWORK_MODE = "com.torvilor.netgearup.core.service.action.ACTION_GET_NETWORK_MODE";
    public static final String ACTION_GET_NETWORK_PROVIDER_LIST = "com.torvilor.netgearup.core.service.action.ACTION_GET_NETWORK_PROVIDER_LIST";
    public static final String ACTION_GET_PS_SERVICE = "com.torvilor.netgearup.core.service.action.ACTION_GET_PS_SERVICE";
    public static final String ACTION_GET_ADVANCE_INFO = "com.torvilor.netgearup.core.service.action.ACTION_GET_ADVANCE_INFO";
    public static final String ACTION_GET_SMS_INFO = "com.torvilor.netgearup.core.service.action.ACTION_GET_SMS_INFO";

    // SOAP method names for routerSoap call
    public static final String SOAP_METHOD_NAME_GET_WIRELESS_BROADBAND_INFO = "GetWirelessBroadbandInfo";
    /**
     * Each method name is used twice: as the element name of the request SoapObject in its handler
     * and as the suffix of its SOAP_ACTION_ string, so editing one here changes both the request
     * element and the SOAP action string.
     */
    public static final String SOAP_METHOD_NAME_GET_SIM_STATUS = "GetSIMStatus";
    public static final String SOAP_METHOD_NAME_GET_APN_SETTING = "GetAPNSetting";
    public static final String SOAP_METHOD_NAME_GET_CONNECTION_TYPE = "GetConnectionType";
    public static final String SOAP_METHOD_NAME_GET_CURRENT_INTERNET_TYPE = "GetCurrentInternetType";
    public static final String SOAP_METHOD_NAME_GET_SIGNAL_STRENGTH_BARS = "GetSignalStrengthBars";
    public static final String SOAP_METHOD_NAME_GET_SIM_PIN_MODE = "GetSIMPINMode";
    public static final String SOAP_METHOD_NAME_GET_BAND_REGION = "GetBandRegion";
    public static final String SOAP_METHOD_NAME_GET_NETWORK_MODE = "GetNetworkMode";
    public static final String SOAP_METHOD_NAME_GET_NETWORK_PROVIDER_LIST = "GetNetworkProviderList";
    public static final String SOAP_METHOD_NAME_GET_PS_SERVICE = "GetPSService";
    public static final String SOAP_METHOD_NAME_GET_ADVANCE_INFO = "GetAdvanceInfo";
    public static final String SOAP_METHOD_NAME_GET_SMS_INFO = "GetSMSInfo";


    // Namespace of routerSoap service
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1";


    /**
     * Each SOAP action is the namespace, a '#' and the method name, so for GetSIMStatus it is the
     * namespace text followed by '#GetSIMStatus'. Because every part is a literal, these are
     * compile-time constants.
     */
    public static final String SOAP_ACTION_GET_WIRELESS_BROADBAND_INFO =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_WIRELESS_BROADBAND_INFO;
    public static final String SOAP_ACTION_GET_SIM_STATUS =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_SIM_STATUS;
    public static final String SOAP_ACTION_GET_APN_SETTING =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_APN_SETTING;
    /**
     * The declaration order here differs from the method-name list above; only the constant each
     * handler picks by name matters, not its position.
     */
    public static final String SOAP_ACTION_GET_SIGNAL_STRENGTH_BARS =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_SIGNAL_STRENGTH_BARS;
    public static final String SOAP_ACTION_GET_CURRENT_INTERNET_TYPE =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_CURRENT_INTERNET_TYPE;
    public static final String SOAP_ACTION_GET_CONNECTION_TYPE =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_CONNECTION_TYPE;
    public static final String SOAP_ACTION_GET_NETWORK_MODE =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_NETWORK_MODE;
    public static final String SOAP_ACTION_GET_NETWORK_PROVIDER_LIST =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_NETWORK_PROVIDER_LIST;
    public static final String SOAP_ACTION_GET_BAND_REGION =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_BAND_REGION;
    public static final String SOAP_ACTION_GET_ADVANCE_INFO =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_ADVANCE_INFO;
    public static final String SOAP_ACTION_GET_SMS_INFO =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_SMS_INFO;
    public static final String SOAP_ACTION_GET_SIM_PIN_MODE =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_SIM_PIN_MODE;
    public static final String SOAP_ACTION_GET_PS_SERVICE =
            SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_PS_SERVICE;


    // Extra names
    public static final String EXTRA_LTE_SUCCESS = "com.torvilor.netgearup.core.service" + ".EXTRA_LTE_SUCCESS";
    /**
     * These two keys are put on every broadcast, before the outcome is checked, so a receiver can
     * read them first to learn whether any of the keys below were filled.
     */
    public static final String EXTRA_LTE_RESPONSE_CODE = "com.torvilor.netgearup.core.service" + ".EXTRA_LTE_RESPONSE_CODE";

    /**
     * The keys from here down are set only when the call succeeded with a body, and only by the
     * case that parses them; under any other response action they are simply absent from the
     * intent.
     */
    public static final String EXTRA_MODEM_IDENTITY = "com.torvilor.netgearup.core.service" + ".EXTRA_MODEM_IDENTITY";
    public static final String EXTRA_MODEM_SW_VERSION = "com.torvilor.netgearup.core.service" + ".EXTRA_MODEM_SW_VERSION";
    public static final String EXTRA_IMSI = "com.torvilor.netgearup.core.service" + ".EXTRA_IMSI";
    public static final String EXTRA_IMEI = "com.torvilor.netgearup.core.service" + ".EXTRA_IMEI";
    public static final String EXTRA_OPERATOR_NAME = "com.torvilor.netgearup.core.service" + ".EXTRA_OPERATOR_NAME";
    /**
     * Shared by two responses: the wireless broadband case fills it from NewNetworkMode and the
     * network mode case from NewMode, so a receiver must tell them apart by the intent's action.
     */
    public static final String EXTRA_NETWORK_MODE = "com.torvilor.netgearup.core.service" + ".EXTRA_NETWORK_MODE";
    public static final String EXTRA_RSSI = "com.torvilor.netgearup.core.service" + ".EXTRA_RSSI";
    public static final String EXTRA_MODEM_CURRENT_STATUS = "com.torvilor.netgearup.core.service" + ".EXTRA_MODEM_CURRENT_STATUS";
    public static final String EXTRA_MODEM_TYPE = "com.torvilor.netgearup.core.service" + ".EXTRA_MODEM_TYPE";
    public static final String EXTRA_SIM_STATUS = "com.torvilor.netgearup.core.service" + ".EXTRA_SIM_STATUS";
    public static final String EXTRA_PHONE_NUMBER = "com.torvilor.netgearup.core.service" + ".EXTRA_PHONE_NUMBER";
    public static final String EXTRA_APN_NAME = "com.torvilor.netgearup.core.service" + ".EXTRA_APN_NAME";
    public static final String EXTRA_USERNAME = "com.torvilor.netgearup.core.service" + ".EXTRA_USERNAME";
    /**
     * Set only by the APN setting response, together with the APN name, username, auth type, type
     * and roaming type keys, each as a plain string extra.
     */
    public static final String EXTRA_PASSWORD = "com.torvilor.netgearup.core.service" + ".EXTRA_PASSWORD";
    public static final String EXTRA_AUTHTYPE = "com.torvilor.netgearup.core.service" + ".EXTRA_AUTHTYPE";
    public static final String EXTRA_TYPE = "com.torvilor.netgearup.core.service" + ".EXTRA_TYPE";
    public static final String EXTRA_PDPROAMINGTYPE = "com.torvilor.netgearup.core.service" + ".EXTRA_PDPROAMINGTYPE";
    public static final String EXTRA_WANACCESSTYPE = "com.torvilor.netgearup.core.service" + ".EXTRA_WANACCESSTYPE";
    public static final String EXTRA_CURRENTINTERNETTYPE = "com.torvilor.netgearup.core.service" + ".EXTRA_CURRENTINTERNETTYPE";
    public static final String EXTRA_SIGNALSTRENTHBAR = "com.torvilor.netgearup.core.service" + ".EXTRA_SIGNALSTRENTHBAR";
    public static final String EXTRA_SIMPINMODE = "com.torvilor.netgearup.core.service" + ".EXTRA_SIMPINMODE";
    public static final String EXTRA_GET_BAND_REGION = "com.torvilor.netgearup.core.service" + ".EXTRA_GET_BAND_REGION";
    /**
     * This key names the list inside a nested Bundle, and the next key names that Bundle on the
     * intent, so a receiver gets the Bundle by EXTRA_NETWORK_PROVIDER_ARRAY_LIST first and then
     * the list from it by this key.
     */
    public static final String EXTRA_NETWORK_PROVIDER_LIST = "com.torvilor.netgearup.core.service" + ".EXTRA_NETWORK_PROVIDER_LIST";
    public static final String EXTRA_NETWORK_PROVIDER_ARRAY_LIST = "com.torvilor.netgearup.core.service" + ".EXTRA_NETWORK_PROVIDER_ARRAY_LIST";
    public static final String EXTRA_PS_SERVICE_TYPE = "com.torvilor.netgearup.core.service" + ".EXTRA_PS_SERVICE_TYPE";
    public static final String EXTRA_MCC = "com.torvilor.netgearup.core.service" + ".EXTRA_MCC";
    public static final String EXTRA_MNC = "com.torvilor.netgearup.core.service" + ".EXTRA_MNC";
    /**
     * The unread and total message counts travel as strings exactly as read from the response;
     * they are not converted to numbers here.
     */
    public static final String EXTRA_UNREAD_MSG = "com.torvilor.netgearup.core.service" + ".EXTRA_UNREAD_MSG";
    public static final String EXTRA_MSG_COUNT = "com.torvilor.netgearup.core.service" + ".EXTRA_MSG_COUNT";
    /**
     * Same nesting as the provider list: EXTRA_SMS_INFO_ARRAY_LIST holds a Bundle whose
     * EXTRA_SMS_INFO_LIST entry is the list of messages.
     */
    public static final String EXTRA_SMS_INFO_LIST = "com.torvilor.netgearup.core.service" + ".EXTRA_SMS_INFO_LIST";
    public static final String EXTRA_SMS_INFO_ARRAY_LIST = "com.torvilor.netgearup.core.service" + ".EXTRA_SMS_INFO_ARRAY_LIST";

    // Intent names of response
    public static final String RESPONSE_GET_WIRELESS_BROADBAND_INFO = "com.torvilor.netgearup.core.service" + ".RESPONSE_GET_WIRELESS_BROADBAND_INFO";
    /**
     * The response names are the actions of the outgoing broadcasts and also the case labels of
     * the switch in dispatchLteResponseIntent; a String switch accepts them only because each is a
     * constant expression built from literals.
     */
    public static final String RESPONSE_GET_SIM_STATUS = "com.torvilor.netgearup.core.service" + ".RESPONSE_GET_SIM_STATUS";
    public static final String RESPONSE_GET_APN_SETTING = "com.torvilor.netgearup.core.service" + ".RESPONSE_GET_APN_SETTING";
    public static final String RESPONSE_GET_CONNECTION_TYPE = "com.torvilor.netgearup.core.service" + ".RESPONSE_GET_CONNECTION_TYPE";
    public static final String RESPONSE_GET_CURRENT_INTERNET_TYPE = "com.torvilor.netgearup.core.service" + ".RESPONSE_GET_CURRENT_INTERNET_TYPE";
    public static final String RESPONSE_GET_SIGNAL_STRENGTH_BARS = "com.torvilor.netgearup.core.service" + ".RESPONSE_GET_SIGNAL_STRENGTH_BARS";
    public static final String RESPONSE_GET_BAND_REGION = "com.torvilor.netgearup.core.service" + ".RESPONSE_GET_BAND_REGION";
    public static final String RESPONSE_GET_SIM_PIN_MODE = "com.torvilor.netgearup.core.service" + ".RESPONSE_GET_SIM_PIN_MODE";
    public static final String RESPONSE_GET_NETWORK_MODE = "com.torvilor.netgearup.core.service" + ".RESPONSE_GET_NETWORK_MODE";
    public static final String RESPONSE_GET_NETWORK_PROVIDER_LIST = "com.torvilor.netgearup.core.service" + ".RESPONSE_GET_NETWORK_PROVIDER_LIST";
    public static final String RESPONSE_GET_PS_SERVICE = "com.torvilor.netgearup.core.service" + ".RESPONSE_GET_PS_SERVICE";
    public static final String RESPONSE_GET_ADVANCE_INFO = "com.torvilor.netgearup.core.service" + ".RESPONSE_GET_ADVANCE_INFO";
    public static final String RESPONSE_GET_SMS_INFO = "com.torvilor.netgearup.core.service" + ".RESPONSE_GET_SMS_INFO";


    /**
     * Creates an IntentService.
     */
    public LteGetSoapService() {
        // The name goes to RouterBaseSoapService; a public no-argument constructor is what the
        // platform needs to create the service from the explicit intents built below.
        super(CLASS_NAME);
    }

    /**
     * Starts this service to do GetSIMStatus routerSoap method specified in the routerSoap. All inputs must not be null.
     */
    public static void startActionGetSimStatus(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMS) {
        // An explicit intent naming this class, so the service is the only target; the action
        // alone decides which handler onHandleIntent calls.
        Intent intent = new Intent(context, LteGetSoapService.class);
        intent.setAction(ACTION_GET_SIM_STATUS);
        // These two extra keys must match, character for character, the keys read in
        // onHandleIntent; the port key and the timeout key carry different prefixes, and a key
        // that does not match leaves the service on its defaults of 80 and 6000.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMS);
        // The intent goes with the receiver to ActivityUtils.startService; the SIM status itself
        // comes back later as a RESPONSE_GET_SIM_STATUS broadcast carrying EXTRA_SIM_STATUS, never
        // as a return value.
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts this service to do GetWirelessBroadbandInfo routerSoap method specified in the routerSoap. All inputs must not be null.
     */
    public static void startActionGetWirelessBroadbandInfo(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMS) {
        // The answer arrives as RESPONSE_GET_WIRELESS_BROADBAND_INFO, which on success carries ten
        // string extras, from the modem identity through the phone number.
        Intent intent = new Intent(context, LteGetSoapService.class);
        intent.setAction(ACTION_GET_WIRELESS_BROADBAND_INFO);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMS);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts this service to do ACTION_GET_APN_SETTING routerSoap method specified in the routerSoap. All inputs must not be null.
     */
    public static void startActionGetApnSetting(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMS) {
        // Answered by RESPONSE_GET_APN_SETTING, whose success broadcast carries six string extras:
        // APN name, username, password, auth type, type and roaming type.
        Intent intent = new Intent(context, LteGetSoapService.class);
        intent.setAction(ACTION_GET_APN_SETTING);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMS);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts this service to do ACTION_GET_CONNECTION_TYPE routerSoap method specified in the routerSoap. All inputs must not be null.
     */
    public static void startActionGetConnectionType(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMS) {
        // Answered by RESPONSE_GET_CONNECTION_TYPE with one extra, EXTRA_WANACCESSTYPE, read from
        // NewWANAccessType.
        Intent intent = new Intent(context, LteGetSoapService.class);
        intent.setAction(ACTION_GET_CONNECTION_TYPE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMS);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts this service to do ACTION_GET_CURRENT_INTERNET_TYPE routerSoap method specified in the routerSoap. All inputs must not be null.
     */
    public static void startActionGetCurrentInternetType(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMS) {
        // Answered by RESPONSE_GET_CURRENT_INTERNET_TYPE with EXTRA_CURRENTINTERNETTYPE, read from
        // NewCurrentInternetType.
        Intent intent = new Intent(context, LteGetSoapService.class);
        intent.setAction(ACTION_GET_CURRENT_INTERNET_TYPE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMS);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts this service to do ACTION_GET_SIGNAL_STRENGTH_BARS routerSoap method specified in the routerSoap. All inputs must not be null.
     */
    public static void startActionGetSignalStrengthBars(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMS) {
        // Routed in onHandleIntent to handleActionGetSignalStrenthBar, spelled as it stands, and
        // answered by RESPONSE_GET_SIGNAL_STRENGTH_BARS with EXTRA_SIGNALSTRENTHBAR.
        Intent intent = new Intent(context, LteGetSoapService.class);
        intent.setAction(ACTION_GET_SIGNAL_STRENGTH_BARS);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMS);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts this service to do ACTION_GET_SIM_PIN_MODE routerSoap method specified in the routerSoap. All inputs must not be null.
     */
    public static void startActionGetSimPinMode(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMS) {
        // Answered by RESPONSE_GET_SIM_PIN_MODE; the extra EXTRA_SIMPINMODE is read from the
        // property NewPINMode, whose name does not contain SIM.
        Intent intent = new Intent(context, LteGetSoapService.class);
        intent.setAction(ACTION_GET_SIM_PIN_MODE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMS);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts this service to do GetBandRegion routerSoap method specified in the routerSoap. All inputs must not be null.
     */
    public static void startActionGetBandRegion(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMS) {
        // Answered by RESPONSE_GET_BAND_REGION with EXTRA_GET_BAND_REGION, read from
        // NewBandRegion.
        Intent intent = new Intent(context, LteGetSoapService.class);
        intent.setAction(ACTION_GET_BAND_REGION);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMS);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts this service to do GetNetworkMode routerSoap method specified in the routerSoap. All inputs must not be null.
     */
    public static void startActionGetNetworkMode(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMS) {
        // Answered by RESPONSE_GET_NETWORK_MODE; its value lands under EXTRA_NETWORK_MODE, the
        // same key the wireless broadband response uses, so listeners must check the action.
        Intent intent = new Intent(context, LteGetSoapService.class);
        intent.setAction(ACTION_GET_NETWORK_MODE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMS);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts this service to do ACTION_GET_NETWORK_PROVIDER_LIST routerSoap method specified in the routerSoap. All inputs must not be null.
     */
    public static void startActionGetNetworkProviderList(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMS) {
        // Answered by RESPONSE_GET_NETWORK_PROVIDER_LIST, whose success broadcast carries a nested
        // Bundle of ScannedNetworkList entries, possibly empty if parsing failed at or before the
        // first entry.
        Intent intent = new Intent(context, LteGetSoapService.class);
        intent.setAction(ACTION_GET_NETWORK_PROVIDER_LIST);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMS);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts this service to do GetPSService routerSoap method specified in the routerSoap. All inputs must not be null.
     */
    public static void startActionGetPSService(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMS) {
        // Answered by RESPONSE_GET_PS_SERVICE with EXTRA_PS_SERVICE_TYPE, read from
        // NewPSServiceType.
        Intent intent = new Intent(context, LteGetSoapService.class);
        intent.setAction(ACTION_GET_PS_SERVICE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMS);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts this service to do GetAdvanceInfo routerSoap method specified in the routerSoap. All inputs must not be null.
     */
    public static void startActionGetAdvanceInfo(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMS) {
        // Answered by RESPONSE_GET_ADVANCE_INFO with two string extras, EXTRA_MCC and EXTRA_MNC.
        Intent intent = new Intent(context, LteGetSoapService.class);
        intent.setAction(ACTION_GET_ADVANCE_INFO);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMS);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Starts this service to do GetSMSInfo routerSoap method specified in the routerSoap. All inputs must not be null.
     */
    public static void startActionGetSmsInfo(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int soapPort, int timeoutMS) {
        // Answered by RESPONSE_GET_SMS_INFO, which on success carries the unread and total counts
        // as strings plus a nested Bundle of SmsList entries.
        Intent intent = new Intent(context, LteGetSoapService.class);
        intent.setAction(ACTION_GET_SMS_INFO);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMS);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * A null intent is ignored without a broadcast. Otherwise the port and timeout are read back
     * with the same keys the start methods wrote, and the action chooses one handler, which runs
     * the call and broadcasts the result before this method returns.
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // getIntExtra returns the given default when the key is absent, so an intent built
            // elsewhere without these extras still runs, on port 80 with a timeout of 6000.
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int soapTimeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // A switch on a String throws NullPointerException when the value is null, so every
            // intent reaching here needs an action; each start method above sets one.
            switch (action) {
                case ACTION_GET_SIM_STATUS: {
                    handleActionGetSimStatus(soapPort, soapTimeout);
                    break;
                }
                case ACTION_GET_WIRELESS_BROADBAND_INFO: {
                    handleActionGetWirelessBroadbandInfo(soapPort, soapTimeout);
                    break;
                }
                case ACTION_GET_APN_SETTING: {
                    handleActionGetApnSetting(soapPort, soapTimeout);
                    break;
                }
                case ACTION_GET_CONNECTION_TYPE: {
                    handleActionGetConnectionType(soapPort, soapTimeout);
                    break;
                }
                case ACTION_GET_CURRENT_INTERNET_TYPE: {
                    handleActionGetCurrentInternetType(soapPort, soapTimeout);
                    break;
                }
                case ACTION_GET_SIGNAL_STRENGTH_BARS: {
                    handleActionGetSignalStrenthBar(soapPort, soapTimeout);
                    break;
                }
                case ACTION_GET_SIM_PIN_MODE: {
                    handleActionGetSimPinMode(soapPort, soapTimeout);
                    break;
                }
                case ACTION_GET_BAND_REGION: {
                    handleActionGetBandRegion(soapPort, soapTimeout);
                    break;
                }
                case ACTION_GET_NETWORK_MODE: {
                    handleActionGetNetworkMode(soapPort, soapTimeout);
                    break;
                }
                case ACTION_GET_NETWORK_PROVIDER_LIST: {
                    handleActionGetNetworkProviderList(soapPort, soapTimeout);
                    break;
                }
                case ACTION_GET_PS_SERVICE: {
                    handleActionGetPSService(soapPort, soapTimeout);
                    break;
                }
                case ACTION_GET_ADVANCE_INFO: {
                    handleActionGetAdvanceInfo(soapPort, soapTimeout);
                    break;
                }
                case ACTION_GET_SMS_INFO: {
                    handleActionGetSMSInfo(soapPort, soapTimeout);
                    break;
                }
                // Unknown actions end here: no SOAP request is sent and no response broadcast
                // follows, so a receiver waiting on one gets nothing.
                default:
                    break;
            }
        }
    }

    /**
     * Same four steps as every handler below: build the request, wrap it with
     * getSerializationWithSessionId, call with the SOAP action, port and timeout, then broadcast.
     * The request, the action and the response name must all belong to the same query, because
     * dispatchLteResponseIntent picks the fields to parse by the response name alone.
     */
    public final void handleActionGetSimStatus(int soapPort, int soapTimeout) {
        // No properties are added, so the request holds only the empty GetSIMStatus element in the
        // service namespace.
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_SIM_STATUS);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        // The port and timeout come straight from onHandleIntent, including its defaults of 80 and
        // 6000.
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_SIM_STATUS, envelope, soapPort, soapTimeout);
        // The log line is a fixed text and records none of the response contents.
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // Dispatch happens whatever outcome is stored in soapResponse, so a failed call still
        // yields a broadcast with its success flag and response code.
        dispatchLteResponseIntent(soapResponse, RESPONSE_GET_SIM_STATUS);
    }

    /**
     * Pairs GetWirelessBroadbandInfo with RESPONSE_GET_WIRELESS_BROADBAND_INFO, whose parsing case
     * reads ten properties from the response body.
     */
    public final void handleActionGetWirelessBroadbandInfo(int soapPort, int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_WIRELESS_BROADBAND_INFO);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_WIRELESS_BROADBAND_INFO, envelope, soapPort, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchLteResponseIntent(soapResponse, RESPONSE_GET_WIRELESS_BROADBAND_INFO);
    }

    /**
     * Pairs GetAPNSetting with RESPONSE_GET_APN_SETTING; its parsing case reads properties without
     * the New prefix that most other responses use.
     */
    public final void handleActionGetApnSetting(int soapPort, int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_APN_SETTING);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_APN_SETTING, envelope, soapPort, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchLteResponseIntent(soapResponse, RESPONSE_GET_APN_SETTING);
    }

    /**
     * Pairs GetConnectionType with RESPONSE_GET_CONNECTION_TYPE, parsed from the single property
     * NewWANAccessType.
     */
    public final void handleActionGetConnectionType(int soapPort, int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_CONNECTION_TYPE);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_CONNECTION_TYPE, envelope, soapPort, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchLteResponseIntent(soapResponse, RESPONSE_GET_CONNECTION_TYPE);
    }

    /**
     * Pairs GetCurrentInternetType with RESPONSE_GET_CURRENT_INTERNET_TYPE, parsed from
     * NewCurrentInternetType.
     */
    public final void handleActionGetCurrentInternetType(int soapPort, int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_CURRENT_INTERNET_TYPE);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_CURRENT_INTERNET_TYPE, envelope, soapPort, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchLteResponseIntent(soapResponse, RESPONSE_GET_CURRENT_INTERNET_TYPE);
    }

    /**
     * Pairs GetSignalStrengthBars with RESPONSE_GET_SIGNAL_STRENGTH_BARS; the response property
     * read is NewSignalStrengthBar, singular.
     */
    public final void handleActionGetSignalStrenthBar(int soapPort, int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_SIGNAL_STRENGTH_BARS);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_SIGNAL_STRENGTH_BARS, envelope, soapPort, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchLteResponseIntent(soapResponse, RESPONSE_GET_SIGNAL_STRENGTH_BARS);
    }

    /**
     * Pairs GetSIMPINMode with RESPONSE_GET_SIM_PIN_MODE, parsed from NewPINMode.
     */
    public final void handleActionGetSimPinMode(int soapPort, int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_SIM_PIN_MODE);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_SIM_PIN_MODE, envelope, soapPort, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchLteResponseIntent(soapResponse, RESPONSE_GET_SIM_PIN_MODE);
    }

    /**
     * Pairs GetBandRegion with RESPONSE_GET_BAND_REGION, parsed from NewBandRegion.
     */
    public final void handleActionGetBandRegion(int soapPort, int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_BAND_REGION);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_BAND_REGION, envelope, soapPort, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchLteResponseIntent(soapResponse, RESPONSE_GET_BAND_REGION);
    }

    /**
     * Pairs GetNetworkMode with RESPONSE_GET_NETWORK_MODE, parsed from NewMode into the key that
     * the broadband response also uses.
     */
    public final void handleActionGetNetworkMode(int soapPort, int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_NETWORK_MODE);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_NETWORK_MODE, envelope, soapPort, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchLteResponseIntent(soapResponse, RESPONSE_GET_NETWORK_MODE);
    }

    /**
     * Pairs GetNetworkProviderList with RESPONSE_GET_NETWORK_PROVIDER_LIST, one of the two
     * responses parsed as a list of nested objects rather than flat strings.
     */
    public final void handleActionGetNetworkProviderList(int soapPort, int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_NETWORK_PROVIDER_LIST);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_NETWORK_PROVIDER_LIST, envelope, soapPort, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchLteResponseIntent(soapResponse, RESPONSE_GET_NETWORK_PROVIDER_LIST);
    }

    /**
     * Pairs GetPSService with RESPONSE_GET_PS_SERVICE, parsed from NewPSServiceType.
     */
    public final void handleActionGetPSService(int soapPort, int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_PS_SERVICE);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_PS_SERVICE, envelope, soapPort, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchLteResponseIntent(soapResponse, RESPONSE_GET_PS_SERVICE);
    }

    /**
     * Pairs GetAdvanceInfo with RESPONSE_GET_ADVANCE_INFO, parsed from NewMCC and NewMNC.
     */
    public final void handleActionGetAdvanceInfo(int soapPort, int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_ADVANCE_INFO);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_ADVANCE_INFO, envelope, soapPort, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchLteResponseIntent(soapResponse, RESPONSE_GET_ADVANCE_INFO);
    }


    /**
     * Pairs GetSMSInfo with RESPONSE_GET_SMS_INFO, parsed from the nested NewSMS object, whose
     * first two properties are counts rather than messages.
     */
    public final void handleActionGetSMSInfo(int soapPort, int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_SMS_INFO);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_SMS_INFO, envelope, soapPort, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchLteResponseIntent(soapResponse, RESPONSE_GET_SMS_INFO);
    }

    /**
     * This method broadcasts the SOAP result. All inputs must not be null.
     *
     * @param soapResponse  The response associated with an SOAP call.
     * @param responseIntent The action tied to the SOAP call that generated this response.
     */
    public final void dispatchLteResponseIntent(@NonNull SoapResponse soapResponse, @NonNull String responseIntent) {
        // The response intent has no component; it reaches whichever registered receivers match
        // its action, package and category.
        Intent intent = new Intent();
        intent.setAction(responseIntent);
        // Setting the package limits delivery to receivers inside this app's own package.
        intent.setPackage(getPackageName());
        // Android matches an intent only when each of its categories appears in the receiver's
        // filter, so filters for these responses must list CATEGORY_DEFAULT or they will not fire.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Both values are copied from the response before any check, so they reach receivers on
        // failure too.
        intent.putExtra(EXTRA_LTE_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_LTE_RESPONSE_CODE, soapResponse.responseCode);
        // Parsing needs a success value equal to true and a body; Boolean.TRUE.equals returns
        // false for anything else, null included, so those cases are broadcast with only the two
        // status extras.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
            SoapObject soapObject = soapResponse.soapObject;
            // These locals are shared by all cases but each case assigns before use; networkMode
            // is filled from NewNetworkMode in one case and from NewMode in another.
            String modemIdentity, modemSwVersion, imsi, imei, operatorName, networkMode, rssi,modemCurrentStatus,
                    modemType, phoneNumber, apnName, username, password, authType, type, pdPRoamingType, wanAccessType, currentInternetType,
                    simPinMode,bandRegion, psServiceType, mcc, mnc;
            // The response name selects which properties to read; a name with no case reaches the
            // default branch and is broadcast with only the success flag and code.
            switch (responseIntent) {
                case RESPONSE_GET_WIRELESS_BROADBAND_INFO:
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetWirelessBroadbandInfoResponse", NtgrLogger.LogType.V);
                    modemIdentity = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewModemIdentity");
                    modemSwVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewModemSWversion");
                    imsi = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewIMSI");
                    imei = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewIMEI");
                    operatorName = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewOperatorName");
                    networkMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewNetworkMode");
                    rssi = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewRSSI");
                    modemCurrentStatus = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewModemCurrentStatus");
                    modemType = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewModemType");
                    phoneNumber = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewPhoneNumber");
                    // Each value goes on as a String extra, so receivers read it back with
                    // getStringExtra under the matching key.
                    intent.putExtra(EXTRA_MODEM_IDENTITY, modemIdentity);
                    intent.putExtra(EXTRA_MODEM_SW_VERSION, modemSwVersion);
                    intent.putExtra(EXTRA_IMSI, imsi);
                    intent.putExtra(EXTRA_IMEI, imei);
                    intent.putExtra(EXTRA_OPERATOR_NAME, operatorName);
                    intent.putExtra(EXTRA_NETWORK_MODE, networkMode);
                    intent.putExtra(EXTRA_RSSI, rssi);
                    intent.putExtra(EXTRA_MODEM_CURRENT_STATUS, modemCurrentStatus);
                    intent.putExtra(EXTRA_MODEM_TYPE, modemType);
                    intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
                    break;

                // Uses a local declared in the case itself rather than one of the shared locals
                // above.
                case RESPONSE_GET_SIM_STATUS:
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetSimStatusResponse", NtgrLogger.LogType.V);
                    String simStatus = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewSIMStatus");
                    intent.putExtra(EXTRA_SIM_STATUS, simStatus);
                    break;

                // Properties here are ApnName, Username, Password, Authtype, Type and
                // Pdproamingtype, spelled as they stand, with no New prefix.
                case RESPONSE_GET_APN_SETTING:
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetApnSettingResponse", NtgrLogger.LogType.V);
                    apnName = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "ApnName");
                    username = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "Username");
                    password = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "Password");
                    authType = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "Authtype");
                    type = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "Type");
                    pdPRoamingType = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "Pdproamingtype");
                    intent.putExtra(EXTRA_APN_NAME, apnName);
                    intent.putExtra(EXTRA_USERNAME, username);
                    intent.putExtra(EXTRA_PASSWORD, password);
                    intent.putExtra(EXTRA_AUTHTYPE, authType);
                    intent.putExtra(EXTRA_TYPE, type);
                    intent.putExtra(EXTRA_PDPROAMINGTYPE, pdPRoamingType);
                    break;

                // One property, NewWANAccessType, goes under EXTRA_WANACCESSTYPE.
                case RESPONSE_GET_CONNECTION_TYPE:
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetConnectionTypeResponse", NtgrLogger.LogType.V);
                    wanAccessType = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewWANAccessType");
                    intent.putExtra(EXTRA_WANACCESSTYPE, wanAccessType);
                    break;

                case RESPONSE_GET_CURRENT_INTERNET_TYPE:
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetCurrentInternetTypeResponse", NtgrLogger.LogType.V);
                    currentInternetType = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewCurrentInternetType");
                    intent.putExtra(EXTRA_CURRENTINTERNETTYPE, currentInternetType);
                    break;

                // The signal value is read from NewSignalStrengthBar and put under
                // EXTRA_SIGNALSTRENTHBAR as a string; no numeric conversion happens here.
                case RESPONSE_GET_SIGNAL_STRENGTH_BARS:
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetSignalStrengthResponse", NtgrLogger.LogType.V);
                    String signalStrength = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewSignalStrengthBar");
                    intent.putExtra(EXTRA_SIGNALSTRENTHBAR, signalStrength);
                    break;

                case RESPONSE_GET_SIM_PIN_MODE:
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetSimPinModeResponse", NtgrLogger.LogType.V);
                    simPinMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewPINMode");
                    intent.putExtra(EXTRA_SIMPINMODE, simPinMode);
                    break;

                case RESPONSE_GET_BAND_REGION:
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetBandRegionResponse", NtgrLogger.LogType.V);
                    bandRegion = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewBandRegion");
                    intent.putExtra(EXTRA_GET_BAND_REGION, bandRegion);
                    break;

                // Same key as the broadband case but a different property name, NewMode.
                case RESPONSE_GET_NETWORK_MODE:
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetNetworkModeResponse", NtgrLogger.LogType.V);
                    networkMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewMode");
                    intent.putExtra(EXTRA_NETWORK_MODE, networkMode);
                    break;

                // Parsed inside a try block because the list is reached through casts that can
                // throw, unlike the flat string reads in the other cases.
                case RESPONSE_GET_NETWORK_PROVIDER_LIST:
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetNetworkProviderListResponse", NtgrLogger.LogType.V);
                    // Created before the try, so it goes into the Bundle even when parsing throws,
                    // holding whatever entries were added before the failure.
                    ArrayList<ScannedNetworkList> mScanList = new ArrayList<>();
                    try {
                        // Reads through soapResponse.soapObject, the same object as the soapObject
                        // local; any exception from the lookup or the cast lands in the catch
                        // below.
                        SoapObject newlist = (SoapObject) soapResponse.soapObject.getProperty("NewNetworkList");
                        // Each child is one network; with three children the loop runs for indices
                        // 0, 1 and 2. If the second child is not a SoapObject, its cast throws and
                        // the list keeps only the first entry.
                        for (int i = 0; i < newlist.getPropertyCount(); i++) {
                            SoapObject objectChild = (SoapObject) newlist.getProperty(i);
                            ScannedNetworkList scannedNetworkList = new ScannedNetworkList();
                            // The five fields are read from each child by name and stored as
                            // strings on the entry.
                            scannedNetworkList.setLongName(NtgKSOAPHelper.safelyGetPropertyAsString(objectChild, "LongName"));
                            scannedNetworkList.setShortName(NtgKSOAPHelper.safelyGetPropertyAsString(objectChild, "ShortName"));
                            scannedNetworkList.setPlmn(NtgKSOAPHelper.safelyGetPropertyAsString(objectChild, "Plmn"));
                            scannedNetworkList.setStat(NtgKSOAPHelper.safelyGetPropertyAsString(objectChild, "Stat"));
                            scannedNetworkList.setAct(NtgKSOAPHelper.safelyGetPropertyAsString(objectChild, "Act"));
                            mScanList.add(scannedNetworkList);
                        }

                    } catch (Exception e) {
                        // The exception is only logged; the broadcast still goes out with success
                        // true and whatever list was built up to that point.
                        NtgrLogger.ntgrLog(CLASS_NAME, "dispatchResponseIntent -> Exception" + e.getMessage(), e);
                    }
                    // putParcelableArrayList needs Parcelable elements, so ScannedNetworkList must
                    // stay Parcelable for this line to compile.
                    Bundle networkData = new Bundle();
                    networkData.putParcelableArrayList(EXTRA_NETWORK_PROVIDER_LIST, mScanList);
                    intent.putExtra(EXTRA_NETWORK_PROVIDER_ARRAY_LIST, networkData);
                    break;

                // One property, NewPSServiceType, goes under EXTRA_PS_SERVICE_TYPE.
                case RESPONSE_GET_PS_SERVICE:
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetPSServiceResponse", NtgrLogger.LogType.V);
                    psServiceType = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewPSServiceType");
                    intent.putExtra(EXTRA_PS_SERVICE_TYPE, psServiceType);
                    break;

                // Two properties, NewMCC and NewMNC, each under its own key.
                case RESPONSE_GET_ADVANCE_INFO:
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetAdvanceInfoResponse", NtgrLogger.LogType.V);
                    mcc = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewMCC");
                    mnc = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewMNC");
                    intent.putExtra(EXTRA_MCC, mcc);
                    intent.putExtra(EXTRA_MNC, mnc);
                    break;

                case RESPONSE_GET_SMS_INFO:
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetSMSInfoResponse", NtgrLogger.LogType.V);
                    // Like the provider list, created before the try so it is bundled on this path
                    // even when empty or partial because parsing stopped early.
                    ArrayList<SmsList> mSMSInfoList = new ArrayList<>();
                    // As in the provider-list case, this lookup and the two count reads run
                    // inside the try block, so a response without a "NewSMS" property, or one
                    // whose value is not a SoapObject, is caught and logged and the broadcast
                    // still goes out.
                    String unreadMsg = null;
                    String msgCount = null;
                    try {
                        SoapObject newlist = (SoapObject) soapResponse.soapObject.getProperty("NewSMS");
                        // Both counts come from the NewSMS object itself, not from the top-level
                        // response body.
                        unreadMsg = NtgKSOAPHelper.safelyGetPropertyAsString(newlist, "UnreadMsgs");
                        msgCount = NtgKSOAPHelper.safelyGetPropertyAsString(newlist, "MsgCounts");
                        // The first two properties are the unread and total counts; messages follow
                        for (int i = 2; i < newlist.getPropertyCount(); i++) {
                            // With five properties on NewSMS, the loop reads indices 2, 3 and 4 as
                            // three messages; with only the two counts it reads none and the list
                            // stays empty.
                            SoapObject objectChild = (SoapObject) newlist.getProperty(i);
                            SmsList smsInfoList = new SmsList();
                            smsInfoList.setMsgTime(NtgKSOAPHelper.safelyGetPropertyAsString(objectChild, "Time"));
                            smsInfoList.setMsgText(NtgKSOAPHelper.safelyGetPropertyAsString(objectChild, "Text"));
                            smsInfoList.setMsgType(NtgKSOAPHelper.safelyGetPropertyAsString(objectChild, "Type"));
                            smsInfoList.setSender(NtgKSOAPHelper.safelyGetPropertyAsString(objectChild, "Sender"));
                            // Boolean.parseBoolean yields true only for the text true in any
                            // letter case; any other text, or null, gives false.
                            smsInfoList.setRead(Boolean.parseBoolean(NtgKSOAPHelper.safelyGetPropertyAsString(objectChild, "Read")));
                            mSMSInfoList.add(smsInfoList);
                        }

                    } catch (Exception e) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "dispatchResponseIntent -> Exception" + e.getMessage(), e);
                    }
                    // Put even when the try failed early, in which case one or both may still be
                    // null.
                    intent.putExtra(EXTRA_UNREAD_MSG, unreadMsg);
                    intent.putExtra(EXTRA_MSG_COUNT, msgCount);
                    // Same rule as the provider list: SmsList must be Parcelable for
                    // putParcelableArrayList.
                    Bundle smsInfoData = new Bundle();
                    smsInfoData.putParcelableArrayList(EXTRA_SMS_INFO_LIST, mSMSInfoList);
                    intent.putExtra(EXTRA_SMS_INFO_ARRAY_LIST, smsInfoData);
                    break;

                // Reached for a response name with no case, including names passed by a direct
                // call to this public method; the intent is still broadcast with its two status
                // extras.
                default:
                    NtgrLogger.ntgrLog(CLASS_NAME, "dispatchResponseIntent: default case called, no action available.");
                    break;
            }//End-of-Switch

        }//End-of-if
        // Sent on every path that reaches here, including failure and the default case, so each
        // query a handler runs ends in exactly one broadcast.
        sendBroadcast(intent);
    }//End-of-dispatchLteResponseIntent





}//End-of-class
