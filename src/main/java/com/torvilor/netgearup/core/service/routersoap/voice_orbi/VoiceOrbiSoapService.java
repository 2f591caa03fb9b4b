/*
 * Sends voice-control SOAP requests to the router and reports each outcome back to the app as a
 * broadcast. A caller uses one of the static startAction methods. It packs the request arguments,
 * SOAP port and timeout into an Intent keyed by a request action, then passes that Intent with the
 * caller's receiver to ActivityUtils.startService. onHandleIntent maps the action back to a
 * handler. The handler builds a ksoap2 SoapObject, sends it through callAndReturnResults and hands
 * the SoapResponse to dispatchVoiceOrbiResponseIntent. That method broadcasts the paired response
 * action with success and response code. For the three read operations it also copies reply
 * properties into string extras, but only when the call succeeded. The PARAM_ constants serve both
 * as Intent extra keys and as SOAP element names, so both sides of each request depend on the same
 * strings.
 */
package com.torvilor.netgearup.core.service.routersoap.voice_orbi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.vo.CustomEQ;
import com.torvilor.netgearup.core.model.vo.TriggerLanguage;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;

/**
 * Keeps no instance state of its own. Every request is fully described by its Intent, and every
 * handler builds a fresh SoapObject. No handler reads anything left behind by an earlier request,
 * so requests have no required call order among themselves.
 */
public class VoiceOrbiSoapService extends RouterBaseSoapService {
    /**
     * Namespace of every top-level request object. Each SOAP_ACTION_ constant below is this string
     * followed by '#' and a method name.
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:VoiceControl:1";

    /**
     * Used as the tag in the handlers' verbose log calls and passed to the superclass constructor.
     */
    public static final String CLASS_NAME = "VoiceOrbiSoapService";

// *********************** Response Intent Actions ***************************//
    public static final String RESPONSE_ACTION_GET_VOICE_CONTROL_ALL = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_VOICE_CONTROL_ALL";
    /**
     * Each response action pairs with one request action. Response actions are the actions of the
     * broadcasts built in dispatchVoiceOrbiResponseIntent. A receiver has to filter on these
     * strings, not on the ACTION_ request strings, to see results.
     */
    public static final String RESPONSE_ACTION_GET_VOICE_CONTROL_STATUS = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_VOICE_CONTROL_STATUS";
    public static final String RESPONSE_ACTION_SET_VOICE_CONTROL_VOLUME = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_VOLUME";
    public static final String RESPONSE_ACTION_SET_VOICE_CONTROL_MUTE_MIC = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_MUTE_MIC";
    public static final String RESPONSE_ACTION_SET_VOICE_CONTROL_MUTE_SPEAKER = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_MUTE_SPEAKER";
    public static final String RESPONSE_ACTION_SET_AVS_AUTH_DATA = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_AVS_AUTH_DATA";
    public static final String RESPONSE_ACTION_SET_VOICE_CONTROL_EQ = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_EQ";
    public static final String RESPONSE_ACTION_SET_VOICE_CONTROL_TRIGGER_LANG = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_TRIGGER_LANG";
    public static final String RESPONSE_ACTION_SET_VOICE_CONTROL_LOG_OFF = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_LOG_OFF";
    /**
     * Besides the two reads, the code-challenge response is the only one that carries payload
     * extras; every set response carries just success and response code.
     */
    public static final String RESPONSE_ACTION_GET_AVS_CODE_CHALLENGE = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_AVS_CODE_CHALLENGE";
    public static final String RESPONSE_ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_START = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_START";
    public static final String RESPONSE_ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_END = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_END";
    public static final String RESPONSE_ACTION_SET_VOICE_CONTROL_OOB_LANGUAGE = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_OOB_LANGUAGE";


// *********************** Request Intent Actions ***************************//
    public static final String ACTION_GET_VOICE_CONTROL_ALL = "com.torvilor.netgearup.core.service.action.ACTION_GET_VOICE_CONTROL_ALL";
    /**
     * Request actions identify the operation inside the Intent that a startAction method builds.
     * onHandleIntent compares against them with equals, so an action not listed here falls through
     * to its log-only branch and produces no broadcast.
     */
    public static final String ACTION_GET_VOICE_CONTROL_STATUS = "com.torvilor.netgearup.core.service.action.ACTION_GET_VOICE_CONTROL_STATUS";
    public static final String ACTION_SET_VOICE_CONTROL_VOLUME = "com.torvilor.netgearup.core.service.action.ACTION_SET_VOICE_CONTROL_VOLUME";
    public static final String ACTION_SET_VOICE_CONTROL_MUTE_MIC = "com.torvilor.netgearup.core.service.action.ACTION_SET_VOICE_CONTROL_MUTE_MIC";
    public static final String ACTION_SET_VOICE_CONTROL_MUTE_SPEAKER = "com.torvilor.netgearup.core.service.action.ACTION_SET_VOICE_CONTROL_MUTE_SPEAKER";
    public static final String ACTION_SET_AVS_AUTH_DATA = "com.torvilor.netgearup.core.service.action.ACTION_SET_AVS_AUTH_DATA";
    public static final String ACTION_SET_VOICE_CONTROL_EQ = "com.torvilor.netgearup.core.service.action.ACTION_SET_VOICE_CONTROL_EQ";
    public static final String ACTION_SET_VOICE_CONTROL_TRIGGER_LANG = "com.torvilor.netgearup.core.service.action.ACTION_SET_VOICE_CONTROL_TRIGGER_LANG";
    public static final String ACTION_SET_VOICE_CONTROL_LOG_OFF = "com.torvilor.netgearup.core.service.action.ACTION_SET_VOICE_CONTROL_LOG_OFF";
    public static final String ACTION_GET_AVS_CODE_CHALLENGE = "com.torvilor.netgearup.core.service.action.ACTION_GET_AVS_CODE_CHALLENGE";
    public static final String ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_START = "com.torvilor.netgearup.core.service.action.ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_START";
    public static final String ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_END = "com.torvilor.netgearup.core.service.action.ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_END";
    public static final String ACTION_SET_VOICE_CONTROL_OOB_LANGUAGE = "com.torvilor.netgearup.core.service.action.ACTION_SET_VOICE_CONTROL_OOB_LANGUAGE";

// *********************** Response Extras ***************************//
    public static final String EXTRA_ACTION_VOICE_ORBI_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_RESPONSE_CODE";
    /**
     * Success and response code are the only extras on every response broadcast. Payload extras
     * are added only when success is true and the reply carried a SoapObject.
     */
    public static final String EXTRA_ACTION_VOICE_ORBI_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS";

    /**
     * Payload key for GetVoiceControlAll; the whole CurrentVoiceControlList property travels as
     * one string, with no parsing here.
     */
    public static final String EXTRA_RESPONSE_GET_VOICE_CONTROL_ALL = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_ALL";
    /**
     * The product id, serial number and code challenge keys are shared by the status reply and the
     * code-challenge reply. A receiver therefore reads them the same way for either response
     * action.
     */
    public static final String EXTRA_RESPONSE_GET_VOICE_CONTROL_PRODUCT_ID = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_PRODUCT_ID";
    public static final String EXTRA_RESPONSE_GET_VOICE_CONTROL_SERIAL_NUMBER = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_SERIAL_NUMBER";
    public static final String EXTRA_RESPONSE_GET_VOICE_CONTROL_AVS_SUPPORT = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_AVS_SUPPORT";
    public static final String EXTRA_RESPONSE_GET_VOICE_CONTROL_AVS_REG_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_AVS_REG_STATUS";

    /**
     * These values are carried as strings exactly as read from the reply, volumes and mute flags
     * included. Receivers do any numeric parsing themselves.
     */
    public static final String EXTRA_RESPONSE_GET_VOICE_CONTROL_MAX_VOLUME = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_MAX_VOLUME";
    public static final String EXTRA_RESPONSE_GET_VOICE_CONTROL_CURRENT_VOLUME = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_CURRENT_VOLUME";
    public static final String EXTRA_RESPONSE_GET_VOICE_CONTROL_MUTE_MIC = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_MUTE_MIC";
    public static final String EXTRA_RESPONSE_GET_VOICE_CONTROL_MUTE_SPEAKER = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_MUTE_SPEAKER";
    public static final String EXTRA_RESPONSE_GET_VC_AVS_SERVICE_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VC_AVS_SERVICE_STATUS";
    public static final String EXTRA_RESPONSE_GET_VC_LWA_USER_ID = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VC_LWA_USER_ID";
    public static final String EXTRA_RESPONSE_GET_VC_SUPPORT_TRIGGER_LANG = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VC_SUPPORT_TRIGGER_LANG";
    public static final String EXTRA_RESPONSE_GET_VC_CURRENT_TRIGGER_LANG = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VC_CURRENT_TRIGGER_LANG";
    public static final String EXTRA_RESPONSE_GET_VOICE_CONTROL_AVS_CODE_CHALLENGE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_AVS_CODE_CHALLENGE";

    /**
     * The EQ values are also raw strings. CurrentCustomEQ and CustomEQRange are not split into
     * fields here, unlike the Treble and Bass properties that handleActionSetVoiceControlEQ sends.
     */
    public static final String EXTRA_RESPONSE_GET_VC_CURRENT_PRESET_EQ = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VC_CURRENT_PRESET_EQ";
    public static final String EXTRA_RESPONSE_GET_VC_CUSTOM_EQ_RANGE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VC_CUSTOM_EQ_RANGE";
    public static final String EXTRA_RESPONSE_GET_VC_CURRENT_CUSTOM_EQ = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VC_CURRENT_CUSTOM_EQ";
    public static final String EXTRA_RESPONSE_GET_REQUEST_SOUND_START = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_REQUEST_SOUND_START";
    public static final String EXTRA_RESPONSE_GET_REQUEST_SOUND_END = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_REQUEST_SOUND_END";

    /**
     * Method names become the names of outgoing SoapObjects and are also embedded in the matching
     * SOAP_ACTION_ values. Deriving both from these constants keeps the element name and the
     * action header in agreement.
     */
    public static final String SOAP_METHOD_NAME_GET_VOICE_CONTROL_ALL = "GetVoiceControlAll";
    public static final String SOAP_METHOD_NAME_GET_VOICE_CONTROL_STATUS = "GetVoiceControlStatus";
    public static final String SOAP_METHOD_NAME_SET_VOICE_CONTROL_VOLUME = "SetVoiceControlVolume";
    public static final String SOAP_METHOD_NAME_SET_VOICE_CONTROL_MUTE_MIC = "SetVoiceControlMuteMic";
    public static final String SOAP_METHOD_NAME_SET_VOICE_CONTROL_MUTE_SPEAKER = "SetVoiceControlMuteSpeaker";
    public static final String SOAP_METHOD_NAME_SET_AVS_AUTH_DATA = "SetAvsAuthData";
    public static final String SOAP_METHOD_NAME_SET_VOICE_CONTROL_EQ = "SetVoiceControlEQ";
    public static final String SOAP_METHOD_NAME_SET_VOICE_CONTROL_TRIGGER_LANG = "SetVoiceControlTriggerLanguage";
    public static final String SOAP_METHOD_NAME_SET_VOICE_CONTROL_LOG_OFF = "SetVoiceControlLogoff";
    /**
     * These later constants drop NAME from their prefix but are used the same way as the ones
     * above.
     */
    public static final String SOAP_METHOD_GET_AVS_CODE_CHALLENGE = "GetAvsCodeChallenge";
    public static final String SOAP_METHOD_SET_VOICE_CONTROL_REQUEST_SOUND_START = "SetVoiceControlRequestSoundStart";
    public static final String SOAP_METHOD_SET_VOICE_CONTROL_REQUEST_SOUND_END = "SetVoiceControlRequestSoundEnd";
    public static final String SOAP_METHOD_SET_VOICE_CONTROL_OOB_LANGUAGE = "SetVoiceControlOOBLanguage";

    /**
     * Each SOAP action is the namespace, '#', and the method name; for example
     * SOAP_ACTION_SET_VOICE_CONTROL_VOLUME ends in '#SetVoiceControlVolume'. The handlers pass
     * these as the first argument to callAndReturnResults.
     */
    public static final String SOAP_ACTION_GET_VOICE_CONTROL_ALL = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_VOICE_CONTROL_ALL;
    public static final String SOAP_ACTION_GET_VOICE_CONTROL_STATUS = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_VOICE_CONTROL_STATUS;
    public static final String SOAP_ACTION_SET_VOICE_CONTROL_VOLUME = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SET_VOICE_CONTROL_VOLUME;
    public static final String SOAP_ACTION_SET_VOICE_CONTROL_MUTE_MIC = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SET_VOICE_CONTROL_MUTE_MIC;
    public static final String SOAP_ACTION_SET_VOICE_CONTROL_MUTE_SPEAKER = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SET_VOICE_CONTROL_MUTE_SPEAKER;
    public static final String SOAP_ACTION_SET_AVS_AUTH_DATA = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SET_AVS_AUTH_DATA;
    public static final String SOAP_ACTION_SET_VOICE_CONTROL_EQ = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SET_VOICE_CONTROL_EQ;
    public static final String SOAP_ACTION_SET_VOICE_CONTROL_TRIGGER_LANG = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SET_VOICE_CONTROL_TRIGGER_LANG;
    public static final String SOAP_ACTION_SET_VOICE_CONTROL_LOG_OFF = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SET_VOICE_CONTROL_LOG_OFF;
    public static final String SOAP_ACTION_GET_AVS_CODE_CHALLENGE = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_GET_AVS_CODE_CHALLENGE;
    public static final String SOAP_ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_START = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_SET_VOICE_CONTROL_REQUEST_SOUND_START;
    public static final String SOAP_ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_END = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_SET_VOICE_CONTROL_REQUEST_SOUND_END;
    public static final String SOAP_ACTION_SET_VOICE_CONTROL_OOB_LANGUAGE = SOAP_SERVICE_NAMESPACE + "#" +SOAP_METHOD_SET_VOICE_CONTROL_OOB_LANGUAGE;

    /**
     * Each PARAM_ name is used twice: as an Intent extra key between the starters and
     * onHandleIntent, and as a property or element name in the SOAP request. Renaming one
     * therefore changes what is sent on the wire as well.
     */
    public static final String PARAM_MAC_ADDRESS = "MACAddress";
    public static final String PARAM_NEW_VOLUME = "NewVolume";
    public static final String PARAM_NEW_MUTE_STATUS = "NewMuteStatus";
    public static final String PARAM_NEW_MUTE_MIC = "NewMuteMic";
    public static final String PARAM_AUTH_CODE = "AuthCode";
    public static final String PARAM_CLIENT_ID = "ClientId";
    public static final String PARAM_REDIRECT_URI = "RedirectUri";
    public static final String PARAM_LWA_USER_ID = "LwaUserId";
    /**
     * NewTriggerLanguage is the extra key in both the trigger-language request and the auth-data
     * request. Only handleActionSetVoiceControlTriggerLang also uses it as a wrapper element in
     * the SOAP body.
     */
    public static final String PARAM_NEW_TRIGGER_LANG = "NewTriggerLanguage";
    public static final String PARAM_NEW_PRESET_EQ = "NewPresetEQ";
    /**
     * NewCustomEQ names both the optional Parcelable extra and the wrapper element placed around
     * CustomEQ in the request.
     */
    public static final String PARAM_NEW_CUSTOM_EQ = "NewCustomEQ";
    public static final String PARAM_NEW_REQUEST_SOUND_START = "NewRequestSoundStart";
    public static final String PARAM_NEW_REQUEST_SOUND_END = "NewRequestSoundEnd";
    /**
     * NewOOBLanguage is the sole parameter of its request. It and GetVoiceControlAll are the two
     * requests that carry no MACAddress.
     */
    public static final String PARAM_NEW_OOB_LANGUAGE = "NewOOBLanguage";


    /**
     * Public no-argument constructor, as the platform needs in order to create the service from
     * the class that the starters' explicit Intents name.
     */
    public VoiceOrbiSoapService() {
        super(CLASS_NAME);
    }

    /**
     * Queues a read of the full voice-control list; no MAC address is sent. The port and timeout
     * extras use two differently prefixed keys, and onHandleIntent must read them with identical
     * strings. Otherwise it falls back to port 80 and a timeout of 6000. The result arrives as
     * RESPONSE_ACTION_GET_VOICE_CONTROL_ALL.
     */
    public static void startActionGetVoiceControlAll(@NonNull Context context,
                                                     @NonNull BroadcastReceiver responseReceiver, int soapPort, int soapTimeOut) {
        Intent intent = new Intent(context, VoiceOrbiSoapService.class);
        intent.setAction(ACTION_GET_VOICE_CONTROL_ALL);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        // The receiver goes to ActivityUtils.startService together with the Intent. The reply
        // itself comes back as a package-scoped broadcast carrying the RESPONSE_ACTION_ that pairs
        // with this request.
        ActivityUtils.startService(context,responseReceiver,intent);
    }

    /**
     * Queues a status read for the one device named by macAddress. Its reply is the one that fills
     * all eighteen status extras in dispatchVoiceOrbiResponseIntent.
     */
    public static void startActionGetVoiceControlStatus(@NonNull Context context,
                                                     @NonNull BroadcastReceiver responseReceiver, @NonNull String macAddress,
                                                        int soapPort, int soapTimeOut) {
        Intent intent = new Intent(context, VoiceOrbiSoapService.class);
        intent.setAction(ACTION_GET_VOICE_CONTROL_STATUS);
        intent.putExtra(PARAM_MAC_ADDRESS, macAddress);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context,responseReceiver,intent);
    }

    /**
     * newVolume is not range-checked on this side. If the extra is ever missing, onHandleIntent
     * reads it back as 0 and sends NewVolume 0.
     */
    public static void startActionSetVoiceControlVolume(@NonNull Context context,
                                                        @NonNull BroadcastReceiver responseReceiver,@NonNull String macAddress,
                                                        int newVolume,
                                                        int soapPort,
                                                        int soapTimeOut) {
        Intent intent = new Intent(context, VoiceOrbiSoapService.class);
        intent.setAction(ACTION_SET_VOICE_CONTROL_VOLUME);
        intent.putExtra(PARAM_MAC_ADDRESS, macAddress);
        intent.putExtra(PARAM_NEW_VOLUME, newVolume);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context,responseReceiver,intent);
    }

    /**
     * The int is stored under PARAM_NEW_MUTE_MIC and sent unchanged as the NewMuteMic element.
     */
    public static void startActionSetVoiceControlMuteMic(@NonNull Context context,
                                                         @NonNull BroadcastReceiver responseReceiver,
                                                         @NonNull String macAddress,
                                                         int newMuteMic,
                                                         int soapPort,
                                                         int soapTimeout) {
        Intent intent = new Intent(context, VoiceOrbiSoapService.class);
        intent.setAction(ACTION_SET_VOICE_CONTROL_MUTE_MIC);
        intent.putExtra(PARAM_MAC_ADDRESS, macAddress);
        intent.putExtra(PARAM_NEW_MUTE_MIC, newMuteMic);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeout);
        ActivityUtils.startService(context,responseReceiver,intent);
    }

    /**
     * Speaker mute uses PARAM_NEW_MUTE_STATUS rather than a speaker-specific key, so both the
     * extra and the SOAP element are named NewMuteStatus.
     */
    public static void startActionSetVoiceControlMuteSpeaker(@NonNull Context context,
                                                             @NonNull BroadcastReceiver responseReceiver,
                                                             @NonNull String macAddress,
                                                             int newMuteStatus,
                                                             int soapPort,
                                                             int soapTimeout) {
        Intent intent = new Intent(context, VoiceOrbiSoapService.class);
        intent.setAction(ACTION_SET_VOICE_CONTROL_MUTE_SPEAKER);
        intent.putExtra(PARAM_MAC_ADDRESS, macAddress);
        intent.putExtra(PARAM_NEW_MUTE_STATUS, newMuteStatus);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeout);
        ActivityUtils.startService(context,responseReceiver,intent);
    }

    /**
     * Carries the MAC address, four auth strings and a TriggerLanguage. onHandleIntent reads the
     * TriggerLanguage back with getParcelableExtra. The reply has no payload, only success and
     * response code.
     */
    public static void startActionSetAvsAuthData(@NonNull Context context,
                                                 @NonNull BroadcastReceiver responseReceiver,
                                                 @NonNull String macAddress, @NonNull String authCode,
                                                 @NonNull String clientId, @NonNull String redirectUri,
                                                 @NonNull String lwaUserId,
                                                 @NonNull TriggerLanguage newTriggerLang,
                                                 int soapPort, int soapTimeout) {
        Intent intent = new Intent(context, VoiceOrbiSoapService.class);
        intent.setAction(ACTION_SET_AVS_AUTH_DATA);
        intent.putExtra(PARAM_MAC_ADDRESS,macAddress);
        intent.putExtra(PARAM_AUTH_CODE,authCode);
        intent.putExtra(PARAM_CLIENT_ID,clientId);
        intent.putExtra(PARAM_REDIRECT_URI,redirectUri);
        intent.putExtra(PARAM_LWA_USER_ID,lwaUserId);
        intent.putExtra(PARAM_NEW_TRIGGER_LANG,newTriggerLang);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",soapTimeout);
        ActivityUtils.startService(context,responseReceiver,intent);
    }

    /**
     * preEqValue is always packed. newCustomEQ is packed only when non-null, and the handler then
     * decides by preset value whether to send it.
     */
    public static void startActionSetVoiceControlEQ(@NonNull Context context,
                                                    @NonNull BroadcastReceiver responseReceiver,
                                                    @NonNull String macAddress,
                                                    int preEqValue,
                                                    @Nullable CustomEQ newCustomEQ,
                                                    int soapPort, int soapTimeout) {
        Intent intent = new Intent(context, VoiceOrbiSoapService.class);
        intent.setAction(ACTION_SET_VOICE_CONTROL_EQ);
        intent.putExtra(PARAM_MAC_ADDRESS,macAddress);
        intent.putExtra(PARAM_NEW_PRESET_EQ,preEqValue);
        // Skipping the put leaves the extra absent, and getParcelableExtra in onHandleIntent then
        // yields null rather than a default object.
        if(newCustomEQ != null) {
            intent.putExtra(PARAM_NEW_CUSTOM_EQ, newCustomEQ);
        }
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",soapTimeout);
        ActivityUtils.startService(context,responseReceiver,intent);
    }

    /**
     * Sends one TriggerLanguage. The handler reads its language and region designators to build
     * the nested request elements.
     */
    public static void startActionSetVoiceControlTriggerLanguage(@NonNull Context context,
                                                                 @NonNull BroadcastReceiver responseReceiver,
                                                                 @NonNull String macAddress,
                                                                 @NonNull TriggerLanguage triggerLang,
                                                                 int soapPort,int soapTimeOut) {
        Intent intent = new Intent(context, VoiceOrbiSoapService.class);
        intent.setAction(ACTION_SET_VOICE_CONTROL_TRIGGER_LANG);
        intent.putExtra(PARAM_MAC_ADDRESS,macAddress);
        intent.putExtra(PARAM_NEW_TRIGGER_LANG,triggerLang);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",soapTimeOut);
        ActivityUtils.startService(context,responseReceiver,intent);
    }

    /**
     * Logoff takes only the device MAC; the broadcast that follows holds only success and response
     * code.
     */
    public static void startActionSetVoiceControlLogoff(@NonNull Context context,
                                                        @NonNull BroadcastReceiver responseReceiver,@NonNull String macAddress,int soapPort,int soapTimeout) {
        Intent intent = new Intent(context, VoiceOrbiSoapService.class);
        intent.setAction(ACTION_SET_VOICE_CONTROL_LOG_OFF);
        intent.putExtra(PARAM_MAC_ADDRESS,macAddress);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",soapTimeout);
        ActivityUtils.startService(context,responseReceiver,intent);
    }

    /**
     * Requests a code challenge for the device. Its reply carries product id, serial number and
     * code challenge under the same extra keys as the status reply. The timeout parameter here is
     * named soapTimeOutMs, but it goes under the same timeout key as in every other starter.
     */
    public static void startActionGetAvsCodeChallenge(@NonNull Context context,
                                                      @NonNull BroadcastReceiver responseReceiver,
                                                      @NonNull String macAddress,
                                                      int soapPort, int soapTimeOutMs) {
        Intent intent = new Intent(context, VoiceOrbiSoapService.class);
        intent.setAction(ACTION_GET_AVS_CODE_CHALLENGE);
        intent.putExtra(PARAM_MAC_ADDRESS,macAddress);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",soapTimeOutMs);
        ActivityUtils.startService(context,responseReceiver,intent);
    }

    /**
     * The int is forwarded as given. Start and end each have their own request and response
     * action, so each is changed by its own call and reported by its own broadcast.
     */
    public static void startActionSetVoiceControlRequestSoundStart(@NonNull Context context,
                                                                   @NonNull BroadcastReceiver responseReceiver,
                                                                   @NonNull String macAddress,
                                                                   int newRequestSoundStart,
                                                                   int soapPort, int soapTimeout) {
        Intent intent = new Intent(context, VoiceOrbiSoapService.class);
        intent.setAction(ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_START);
        intent.putExtra(PARAM_MAC_ADDRESS,macAddress);
        intent.putExtra(PARAM_NEW_REQUEST_SOUND_START,newRequestSoundStart);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",soapTimeout);
        ActivityUtils.startService(context,responseReceiver,intent);
    }

    /**
     * Counterpart of the sound-start starter for the end value, with PARAM_NEW_REQUEST_SOUND_END
     * serving as both extra key and element name.
     */
    public static void startActionSetVoiceControlRequestSoundEnd(@NonNull Context context,
                                                                 @NonNull BroadcastReceiver responseReceiver,
                                                                 @NonNull String macAddress,
                                                                 int newRequestSoundEnd,
                                                                 int soapPort, int soapTimeout) {
        Intent intent = new Intent(context, VoiceOrbiSoapService.class);
        intent.setAction(ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_END);
        intent.putExtra(PARAM_MAC_ADDRESS,macAddress);
        intent.putExtra(PARAM_NEW_REQUEST_SOUND_END,newRequestSoundEnd);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",soapTimeout);
        ActivityUtils.startService(context,responseReceiver,intent);
    }

    /**
     * No MAC address is taken or sent; only the language string, port and timeout are packed.
     */
    public static void startActionSetVoiceControlOOBLanguage(@NonNull Context context,
                                                             @NonNull BroadcastReceiver responseReceiver,
                                                             @NonNull String oobLanguage,
                                                             int soapPort, int soapTimeout) {
        Intent intent = new Intent(context, VoiceOrbiSoapService.class);
        intent.setAction(ACTION_SET_VOICE_CONTROL_OOB_LANGUAGE);
        intent.putExtra(PARAM_NEW_OOB_LANGUAGE,oobLanguage);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",soapTimeout);
        ActivityUtils.startService(context,responseReceiver,intent);
    }


    /**
     * Routes one request Intent by its action to the matching handler, reading that handler's
     * arguments from the Intent's extras. A null Intent is ignored. When a value extra is missing,
     * an int argument falls back to 0 and a string or Parcelable argument comes back null.
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // These keys must equal the ones the starters write, with port defaulting to 80 and
            // timeout to 6000 when absent. The two keys differ in their middle segment,
            // action.routersoap versus action. Editing one to match the other would make that
            // value read its default instead of the caller's.
            final int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",80);
            final int soapTimeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // Each comparison calls equals on the constant, so a null action fails every branch
            // and reaches the final log line instead of throwing.
            if (ACTION_GET_VOICE_CONTROL_ALL.equals(action)) {
                handleActionGetVoiceControlAll(port,soapTimeout);
            } else if (ACTION_GET_VOICE_CONTROL_STATUS.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                handleActionGetVoiceControlStatus(macAddress,port,soapTimeout);
            } else if(ACTION_SET_VOICE_CONTROL_VOLUME.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                // A missing volume extra becomes 0 and is still sent.
                final int volume = intent.getIntExtra(PARAM_NEW_VOLUME,0);
                handleActionSetVoiceControlVolume(macAddress,volume,port,soapTimeout);
            } else if(ACTION_SET_VOICE_CONTROL_MUTE_MIC.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                final int muteStatus = intent.getIntExtra(PARAM_NEW_MUTE_MIC,0);
                handleActionSetVoiceControlMuteMic(macAddress,muteStatus,port,soapTimeout);
            } else if(ACTION_SET_VOICE_CONTROL_MUTE_SPEAKER.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                final int muteStatus = intent.getIntExtra(PARAM_NEW_MUTE_STATUS,0);
                handleActionSetVoiceControlMuteSpeaker(macAddress,muteStatus,port,soapTimeout);
            }else if(ACTION_SET_AVS_AUTH_DATA.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                final String authCode = intent.getStringExtra(PARAM_AUTH_CODE);
                final String clientId = intent.getStringExtra(PARAM_CLIENT_ID);
                final String redirectUri = intent.getStringExtra(PARAM_REDIRECT_URI);
                final String lwaUser = intent.getStringExtra(PARAM_LWA_USER_ID);
                // handleActionSetAvsAuthData reads both designators from this value, so the
                // starter has to supply a TriggerLanguage for this action.
                final TriggerLanguage triggerLanguage = intent.getParcelableExtra(PARAM_NEW_TRIGGER_LANG);

                handleActionSetAvsAuthData(macAddress,authCode,clientId,redirectUri,lwaUser,
                        triggerLanguage,port,soapTimeout);
            }else if(ACTION_SET_VOICE_CONTROL_EQ.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                final int presetEq = intent.getIntExtra(PARAM_NEW_PRESET_EQ,0);
                // Null when the starter was given no CustomEQ; the handler then sends only the
                // preset.
                final CustomEQ customEQ = intent.getParcelableExtra(PARAM_NEW_CUSTOM_EQ);
                handleActionSetVoiceControlEQ(macAddress,presetEq,customEQ,port,soapTimeout);

            }else if(ACTION_SET_VOICE_CONTROL_TRIGGER_LANG.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                // As with auth data, the handler reads designators from this value, so it has to
                // be present.
                final TriggerLanguage triggerLanguage = intent.getParcelableExtra(PARAM_NEW_TRIGGER_LANG);
                handleActionSetVoiceControlTriggerLang(macAddress,triggerLanguage,port,soapTimeout);
            }else if(ACTION_SET_VOICE_CONTROL_LOG_OFF.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                handleActionSetVoiceControlLogOff(macAddress,port,soapTimeout);
            }else if(ACTION_GET_AVS_CODE_CHALLENGE.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                handleGetAvsCodeChallenge(macAddress,port,soapTimeout);
            }else if(ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_START.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                // A missing value reads as 0 and is sent as it is; the same holds for the end
                // value below.
                final int newRequestStartValue = intent.getIntExtra(PARAM_NEW_REQUEST_SOUND_START,0);
                handleSetVoiceControlRequestSoundStart(macAddress,newRequestStartValue,port,soapTimeout);
            }else if(ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_END.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                final int newRequestEndValue = intent.getIntExtra(PARAM_NEW_REQUEST_SOUND_END,0);
                handleSetVoiceControlRequestSoundEnd(macAddress,newRequestEndValue,port,soapTimeout);
            }else if(ACTION_SET_VOICE_CONTROL_OOB_LANGUAGE.equals(action)) {
                // The language is the only argument read for this action; no MAC address is looked
                // up.
                final String oobLang = intent.getStringExtra(PARAM_NEW_OOB_LANGUAGE);
                handleSetVoiceControlOOBLanguage(oobLang,port,soapTimeout);
            }else{
                // Reached for unknown or null actions. Nothing is sent and no response broadcast
                // follows, so a receiver waiting for a reply gets none.
                NtgrLogger.ntgrLog("No action required");
            }

        }
    }

    /**
     * Sends NewOOBLanguage alone, without MACAddress. It then broadcasts
     * RESPONSE_ACTION_SET_VOICE_CONTROL_OOB_LANGUAGE with success and response code only.
     */
    public final void handleSetVoiceControlOOBLanguage(String oobLang, int port, int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE,SOAP_METHOD_SET_VOICE_CONTROL_OOB_LANGUAGE);
        request.addProperty(PARAM_NEW_OOB_LANGUAGE,oobLang);

        // callAndReturnResults takes the SOAP action, the envelope returned by
        // getSerializationWithSessionId, and the port and timeout from the Intent. It returns the
        // SoapResponse that is then broadcast. Every handler in this class follows this same
        // build, call and dispatch path.
        SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_SET_VOICE_CONTROL_OOB_LANGUAGE,
                getSerializationWithSessionId(request), port, soapTimeOut);
        // Logs only a fixed string at verbose level; the response contents are not written to the
        // log.
        NtgrLogger.ntgrLog(CLASS_NAME,"SoapResult", NtgrLogger.LogType.V);
        dispatchVoiceOrbiResponseIntent(soapResponse, RESPONSE_ACTION_SET_VOICE_CONTROL_OOB_LANGUAGE);
    }

    /**
     * Properties go out in the order of the addProperty calls, MACAddress first and then
     * NewRequestSoundEnd, since ksoap2 keeps SoapObject properties in insertion order.
     */
    public final void handleSetVoiceControlRequestSoundEnd(String macAddress, int newRequestSoundEnd, int port, int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE,SOAP_METHOD_SET_VOICE_CONTROL_REQUEST_SOUND_END);
        request.addProperty(PARAM_MAC_ADDRESS,macAddress);
        request.addProperty(PARAM_NEW_REQUEST_SOUND_END,newRequestSoundEnd);

        SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_END,
                getSerializationWithSessionId(request), port, soapTimeOut);
        NtgrLogger.ntgrLog(CLASS_NAME,"SoapResult", NtgrLogger.LogType.V);
        dispatchVoiceOrbiResponseIntent(soapResponse, RESPONSE_ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_END);
    }

    /**
     * Same shape as the sound-end handler, using NewRequestSoundStart and its own SOAP action and
     * response action.
     */
    public final void handleSetVoiceControlRequestSoundStart(String macAddress, int newRequestStartValue,
                                                        int port, int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE,SOAP_METHOD_SET_VOICE_CONTROL_REQUEST_SOUND_START);
        request.addProperty(PARAM_MAC_ADDRESS,macAddress);
        request.addProperty(PARAM_NEW_REQUEST_SOUND_START,newRequestStartValue);

        SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_START,
                getSerializationWithSessionId(request), port, soapTimeOut);
        NtgrLogger.ntgrLog(CLASS_NAME,"SoapResult", NtgrLogger.LogType.V);
        dispatchVoiceOrbiResponseIntent(soapResponse, RESPONSE_ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_START);
    }

    /**
     * dispatchVoiceOrbiResponseIntent picks ProductId, SerialNumber and AvsCodeChallenge out of
     * the reply, keyed by the response action passed here. Passing any other response action would
     * drop those three values from the broadcast.
     */
    public final void handleGetAvsCodeChallenge(String macAddress, int port, int soapTimeOut) {

        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_GET_AVS_CODE_CHALLENGE);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);
        SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_GET_AVS_CODE_CHALLENGE,
                getSerializationWithSessionId(request), port, soapTimeOut);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchVoiceOrbiResponseIntent(soapResponse, RESPONSE_ACTION_GET_AVS_CODE_CHALLENGE);

    }

    /**
     * The logoff request carries only MACAddress, and its response has no payload beyond success
     * and response code.
     */
    public final void handleActionSetVoiceControlLogOff(String macAddress,int port,int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_VOICE_CONTROL_LOG_OFF);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);

        SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_SET_VOICE_CONTROL_LOG_OFF,
                getSerializationWithSessionId(request), port, soapTimeOut);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchVoiceOrbiResponseIntent(soapResponse, RESPONSE_ACTION_SET_VOICE_CONTROL_LOG_OFF);
    }

    /**
     * Builds MACAddress followed by a NewTriggerLanguage element, which wraps a TriggerLanguage
     * element holding LanguageDesignator and RegionDesignator. triggerLanguage must be non-null
     * because both designators are read from it.
     */
    public final void handleActionSetVoiceControlTriggerLang(String macAddress,
                                                        @NonNull TriggerLanguage triggerLanguage,
                                                        int soapPort,int soapTimeout) {

        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_VOICE_CONTROL_TRIGGER_LANG);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);

        // The nested objects get a null namespace, unlike the outer request, which is built with
        // SOAP_SERVICE_NAMESPACE.
        SoapObject newTriggerObject = new SoapObject(null,PARAM_NEW_TRIGGER_LANG);
        SoapObject triggerLanguageObj = new SoapObject(null,"TriggerLanguage");
        triggerLanguageObj.addProperty("LanguageDesignator",triggerLanguage.getLanguageDesignator());
        triggerLanguageObj.addProperty("RegionDesignator",triggerLanguage.getRegionDesignator());

        // The result is NewTriggerLanguage containing TriggerLanguage, placed after MACAddress as
        // the request's second child.
        newTriggerObject.addSoapObject(triggerLanguageObj);
        request.addSoapObject(newTriggerObject);

        SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_SET_VOICE_CONTROL_TRIGGER_LANG,
                getSerializationWithSessionId(request), soapPort, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchVoiceOrbiResponseIntent(soapResponse, RESPONSE_ACTION_SET_VOICE_CONTROL_TRIGGER_LANG);
    }

    /**
     * Always sends MACAddress and NewPresetEQ. Examples: preset 1 with a CustomEQ of treble t and
     * bass b adds NewCustomEQ containing CustomEQ with Treble t and Bass b. Preset 2 with a
     * CustomEQ sends only the preset, and the custom values are dropped. Preset 1 with null also
     * sends only the preset.
     */
    public final void handleActionSetVoiceControlEQ(String macAddress, int presetEQ,
                                               @Nullable CustomEQ newCustomEQ,
                                               int soapPort, int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_VOICE_CONTROL_EQ);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);
        request.addProperty(PARAM_NEW_PRESET_EQ,presetEQ);

        // A custom EQ is only sent along with preset 1
        if(presetEQ == 1 && newCustomEQ != null) {

            SoapObject newCustomEQObject = new SoapObject(null, PARAM_NEW_CUSTOM_EQ);

            SoapObject customEQObject = new SoapObject(null, "CustomEQ");
            // Treble and Bass are taken directly from the CustomEQ fields; nothing here checks
            // them against the CustomEQRange that the status reply reports.
            customEQObject.addProperty("Treble", newCustomEQ.treble);
            customEQObject.addProperty("Bass", newCustomEQ.bass);

            newCustomEQObject.addSoapObject(customEQObject);
            request.addSoapObject(newCustomEQObject);
        }

        SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_SET_VOICE_CONTROL_EQ,
                getSerializationWithSessionId(request), soapPort, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchVoiceOrbiResponseIntent(soapResponse, RESPONSE_ACTION_SET_VOICE_CONTROL_EQ);
    }

    /**
     * Sends the MAC address and four auth strings as properties, then appends a TriggerLanguage
     * element directly to the request. That element is not placed inside the NewTriggerLanguage
     * wrapper that the trigger-language request uses. newTriggerLang must be non-null, since its
     * designators are read.
     */
    public final void handleActionSetAvsAuthData(String macAddress, String authCode,
                                            String clientId, String redirectUri,
                                            String lwaUser, @NonNull TriggerLanguage newTriggerLang,
                                            int soapPort, int soapTimeOut) {

        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_AVS_AUTH_DATA);
        // Children appear in call order: MACAddress, AuthCode, ClientId, RedirectUri, LwaUserId,
        // then TriggerLanguage.
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);
        request.addProperty(PARAM_AUTH_CODE,authCode);
        request.addProperty(PARAM_CLIENT_ID,clientId);
        request.addProperty(PARAM_REDIRECT_URI,redirectUri);
        request.addProperty(PARAM_LWA_USER_ID,lwaUser);

        SoapObject triggerLanguageObj = new SoapObject(null,"TriggerLanguage");
        triggerLanguageObj.addProperty("LanguageDesignator",newTriggerLang.getLanguageDesignator());
        triggerLanguageObj.addProperty("RegionDesignator",newTriggerLang.getRegionDesignator());

        request.addSoapObject(triggerLanguageObj);

        SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_SET_AVS_AUTH_DATA,
                getSerializationWithSessionId(request), soapPort, soapTimeOut);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchVoiceOrbiResponseIntent(soapResponse, RESPONSE_ACTION_SET_AVS_AUTH_DATA);
    }


    /**
     * The request has no parameters at all. On success, the reply's CurrentVoiceControlList is
     * forwarded as a single string extra.
     */
    public final void handleActionGetVoiceControlAll(int port,int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE,SOAP_METHOD_NAME_GET_VOICE_CONTROL_ALL);
        SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_GET_VOICE_CONTROL_ALL,
                getSerializationWithSessionId(request), port, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME,"SoapResult", NtgrLogger.LogType.V);
        dispatchVoiceOrbiResponseIntent(soapResponse, RESPONSE_ACTION_GET_VOICE_CONTROL_ALL);
    }


    /**
     * dispatchVoiceOrbiResponseIntent extracts eighteen properties from this reply by element
     * name; this is the largest payload this class broadcasts.
     */
    public final void handleActionGetVoiceControlStatus(String macAddress, int port, int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE,SOAP_METHOD_NAME_GET_VOICE_CONTROL_STATUS);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);

        SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_GET_VOICE_CONTROL_STATUS,
                getSerializationWithSessionId(request), port, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME,"SoapResult", NtgrLogger.LogType.V);
        dispatchVoiceOrbiResponseIntent(soapResponse, RESPONSE_ACTION_GET_VOICE_CONTROL_STATUS);
    }

    /**
     * Volume is sent as the int given, with nothing here comparing it to the MaxVolume value that
     * the status reply reports.
     */
    public final void handleActionSetVoiceControlVolume(String macAddress, int volume,
                                                   int port,int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE,SOAP_METHOD_NAME_SET_VOICE_CONTROL_VOLUME);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);
        request.addProperty(PARAM_NEW_VOLUME, volume);

        SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_SET_VOICE_CONTROL_VOLUME,
                getSerializationWithSessionId(request), port, soapTimeout);
        NtgrLogger.ntgrLog(CLASS_NAME,"SoapResult", NtgrLogger.LogType.V);
        dispatchVoiceOrbiResponseIntent(soapResponse, RESPONSE_ACTION_SET_VOICE_CONTROL_VOLUME);
    }

    /**
     * Sends MACAddress and NewMuteMic in that order; the reply is reported with success and
     * response code only.
     */
    public final void handleActionSetVoiceControlMuteMic(String macAddress, int muteMic,
                                                    int port, int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE,SOAP_METHOD_NAME_SET_VOICE_CONTROL_MUTE_MIC);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);
        request.addProperty(PARAM_NEW_MUTE_MIC, muteMic);

        SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_SET_VOICE_CONTROL_MUTE_MIC,
                getSerializationWithSessionId(request), port, soapTimeOut);
        NtgrLogger.ntgrLog(CLASS_NAME,"SoapResult", NtgrLogger.LogType.V);
        dispatchVoiceOrbiResponseIntent(soapResponse, RESPONSE_ACTION_SET_VOICE_CONTROL_MUTE_MIC);
    }

    /**
     * Sends MACAddress and NewMuteStatus in that order, under the speaker-mute SOAP action; no
     * payload is read from the reply.
     */
    public final void handleActionSetVoiceControlMuteSpeaker(String macAddress,
                                                        int muteStatus, int port,
                                                        int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE,SOAP_METHOD_NAME_SET_VOICE_CONTROL_MUTE_SPEAKER);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);
        request.addProperty(PARAM_NEW_MUTE_STATUS, muteStatus);

        SoapResponse soapResponse = callAndReturnResults(
                SOAP_ACTION_SET_VOICE_CONTROL_MUTE_SPEAKER,
                getSerializationWithSessionId(request), port, soapTimeOut);
        NtgrLogger.ntgrLog(CLASS_NAME,"SoapResult", NtgrLogger.LogType.V);
        dispatchVoiceOrbiResponseIntent(soapResponse, RESPONSE_ACTION_SET_VOICE_CONTROL_MUTE_SPEAKER);
    }


    /**
     * Builds the broadcast for a finished SOAP call. The action is responseIntent, and
     * CATEGORY_DEFAULT is added for receivers whose filters require it. The intent has no
     * component but is limited to this app's package, so any receiver in this app registered for
     * the action gets it.
     */
    public final void dispatchVoiceOrbiResponseIntent(@NonNull SoapResponse soapResponse, String responseIntent) {

        // A new Intent with no component, so delivery depends only on action, category and
        // package.
        Intent intent = new Intent();
        intent.setAction(responseIntent);
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // Both extras are put before the success check, so they appear on every response, failures
        // included.
        intent.putExtra(EXTRA_ACTION_VOICE_ORBI_SUCCESS,soapResponse.success);
        intent.putExtra(EXTRA_ACTION_VOICE_ORBI_RESPONSE_CODE,soapResponse.responseCode);

        // Boolean.TRUE.equals is true only when success holds true. A false or null success, or a
        // reply without a SoapObject, leaves the broadcast with just the two status extras.
        if(Boolean.TRUE.equals((soapResponse.success)) && soapResponse.soapObject != null) {

            // The response action chooses which reply properties are read; any other response
            // action skips extraction.
            if(RESPONSE_ACTION_GET_VOICE_CONTROL_ALL.equals(responseIntent)) {
                String voiceControlAll = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CurrentVoiceControlList");
                intent.putExtra(EXTRA_RESPONSE_GET_VOICE_CONTROL_ALL,voiceControlAll);
            }else if(RESPONSE_ACTION_GET_VOICE_CONTROL_STATUS.equals(responseIntent)) {
                // Each value is read as a string by its exact element name, so every name here
                // must match the reply's element spelling.
                String avsSupport = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "AvsSupport");
                String avsRegStatus = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "AvsRegStatus");
                String productId = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "ProductId");
                String serialNumber = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "SerialNumber");
                String avsCodeChallenge = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "AvsCodeChallenge");
                String maxVolume = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "MaxVolume");
                String currentVolume = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CurrentVolume");
                String muteMic = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "MuteMic");
                String muteSpeaker = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "MuteSpeaker");
                String avsServiceStatus = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "AvsServiceStatus");
                String lwaUserId = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "LwaUserId");
                String supportTriggerLanguageRaw = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "SupportTriggerLanguage");
                String currentTriggerLanguageRaw = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CurrentTriggerLanguage");
                String currentPresetEqStringValue = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CurrentPresetEQ");
                String customEqRangeStringValue = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CustomEQRange");
                String currentCustomEqStringValue = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CurrentCustomEQ");
                String requestSoundStart = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "RequestSoundStart");
                String requestSoundEnd = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "RequestSoundEnd");

                // Extras are put in a different order from the reads; only the pairing of key to
                // value matters for an Intent.
                intent.putExtra(EXTRA_RESPONSE_GET_VOICE_CONTROL_AVS_SUPPORT,avsSupport);
                intent.putExtra(EXTRA_RESPONSE_GET_VOICE_CONTROL_AVS_REG_STATUS,avsRegStatus);
                intent.putExtra(EXTRA_RESPONSE_GET_VOICE_CONTROL_PRODUCT_ID,productId);
                intent.putExtra(EXTRA_RESPONSE_GET_VOICE_CONTROL_SERIAL_NUMBER,serialNumber);
                intent.putExtra(EXTRA_RESPONSE_GET_VOICE_CONTROL_AVS_CODE_CHALLENGE,avsCodeChallenge);
                intent.putExtra(EXTRA_RESPONSE_GET_VOICE_CONTROL_MAX_VOLUME,maxVolume);
                intent.putExtra(EXTRA_RESPONSE_GET_VOICE_CONTROL_CURRENT_VOLUME,currentVolume);
                intent.putExtra(EXTRA_RESPONSE_GET_VOICE_CONTROL_MUTE_MIC,muteMic);
                intent.putExtra(EXTRA_RESPONSE_GET_VOICE_CONTROL_MUTE_SPEAKER,muteSpeaker);
                intent.putExtra(EXTRA_RESPONSE_GET_VC_AVS_SERVICE_STATUS,avsServiceStatus);
                intent.putExtra(EXTRA_RESPONSE_GET_VC_CURRENT_CUSTOM_EQ,currentCustomEqStringValue);
                intent.putExtra(EXTRA_RESPONSE_GET_VC_CURRENT_PRESET_EQ,currentPresetEqStringValue);
                intent.putExtra(EXTRA_RESPONSE_GET_VC_CURRENT_TRIGGER_LANG,currentTriggerLanguageRaw);
                intent.putExtra(EXTRA_RESPONSE_GET_VC_CUSTOM_EQ_RANGE,customEqRangeStringValue);
                intent.putExtra(EXTRA_RESPONSE_GET_VC_SUPPORT_TRIGGER_LANG,supportTriggerLanguageRaw);
                intent.putExtra(EXTRA_RESPONSE_GET_VC_LWA_USER_ID,lwaUserId);
                intent.putExtra(EXTRA_RESPONSE_GET_REQUEST_SOUND_START,requestSoundStart);
                intent.putExtra(EXTRA_RESPONSE_GET_REQUEST_SOUND_END,requestSoundEnd);

            }else if(RESPONSE_ACTION_GET_AVS_CODE_CHALLENGE.equals(responseIntent)) {
                // The code-challenge reply reuses the status keys for these three values, so one
                // receiver routine can read either.
                String productId = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "ProductId");
                String serialNumber = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "SerialNumber");
                String avsCodeChallenge = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "AvsCodeChallenge");

                intent.putExtra(EXTRA_RESPONSE_GET_VOICE_CONTROL_PRODUCT_ID,productId);
                intent.putExtra(EXTRA_RESPONSE_GET_VOICE_CONTROL_SERIAL_NUMBER,serialNumber);
                intent.putExtra(EXTRA_RESPONSE_GET_VOICE_CONTROL_AVS_CODE_CHALLENGE,avsCodeChallenge);
            }else{
                // Set operations land here; their broadcasts carry only success and response code.
                NtgrLogger.ntgrLog("No action required");
            }
        }

        // Sent whether or not the call succeeded. A receiver learns of a failure through the
        // success extra, not through a missing broadcast.
        sendBroadcast(intent);

    }


}
