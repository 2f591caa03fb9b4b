/*
 * Sends LTE and SIM configuration commands to a router over SOAP and reports each outcome as a
 * broadcast. A static start helper packs the caller's values, a SOAP port and a timeout into an
 * Intent tagged with an ACTION_ constant, then hands it to ActivityUtils.startService together
 * with the caller's BroadcastReceiver. onHandleIntent reads the port and timeout back, picks a
 * handler by action, and passes it the unpacked values. Each handler builds a SoapObject in the
 * WAN3GinterfaceConfig namespace, wraps it in an envelope carrying a session id, and calls the
 * router. dispatchLteResponseIntent then broadcasts the matching RESPONSE_ action with the success
 * flag, the response code and, for the SIM PIN and PUK actions, the remaining retry count.
 */
package com.torvilor.netgearup.core.service.routersoap.lte;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.vo.lte.ApnSetting;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * The service class that every start helper addresses by name; the work runs in onHandleIntent,
 * and results go back only through broadcasts, never through return values.
 */
public class LteSetSoapService extends RouterBaseSoapService {
    /**
     * Passed to the base constructor as the service name and reused as the log tag in every
     * handler and in the dispatcher.
     */
    public static final String CLASS_NAME = "LteSetSoapService";
    /**
     * Boolean extra on every response broadcast, copied from SoapResponse.success whatever the
     * action.
     */
    public static final String EXTRA_LTE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS";
    /**
     * String extra on every response broadcast, copied from SoapResponse.responseCode; receivers
     * compare it against codes such as "901" or "000".
     */
    public static final String EXTRA_LTE_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE";
    /**
     * Present only on PIN-mode, change-PIN, enter-PIN and enter-PUK responses, and only for
     * certain response codes, so receivers must treat it as optional; its value is a string read
     * from the router's reply.
     */
    public static final String EXTRA_REMAINING_RETRIES = "com.torvilor.netgearup.core.service.EXTRA_REMAINING_RETRIES";

    /**
     * Each ACTION_ constant selects a case in onHandleIntent, and each RESPONSE_ constant becomes
     * the action of the broadcast, so receivers register filters on the RESPONSE_ strings.
     */
    public static final String ACTION_ENTER_SIM_PIN = "com.torvilor.netgearup.core.service.action.ACTION_ENTER_SIM_PIN";
    public static final String RESPONSE_ENTER_SIM_PIN = "com.torvilor.netgearup.core.service.RESPONSE_ENTER_SIM_PIN";
    /**
     * Used both as the Intent extra key and as the SOAP property name, so renaming it changes what
     * the router receives.
     */
    public static final String PARAM_NEW_PIN_CODE = "NewPINCode";
    
    public static final String ACTION_ENTER_SIM_PUK = "com.torvilor.netgearup.core.service.action.ACTION_ENTER_SIM_PUK";
    public static final String RESPONSE_ENTER_SIM_PUK = "com.torvilor.netgearup.core.service.RESPONSE_ENTER_SIM_PUK";
    /**
     * Same value as PARAM_NEW_PIN_CODE, so the PUK request's new PIN shares the extra key, and the
     * PUK handler adds it with PARAM_NEW_PIN_CODE; both must stay equal.
     */
    public static final String PARAM_NEW_PIN_CODE_FOR_PUK = "NewPINCode";
    public static final String PARAM_NEW_PUK_CODE = "NewPUKCode";
    /**
     * Property name read from the router's reply object, not from an Intent; the value is copied
     * into EXTRA_REMAINING_RETRIES.
     */
    public static final String REMAINING_RETRY = "RemainingRetry";
    
    public static final String ACTION_SET_APN_SETTING = "com.torvilor.netgearup.core.service.action.ACTION_SET_APN_SETTING";
    public static final String RESPONSE_SET_APN_SETTING = "com.torvilor.netgearup.core.service.RESPONSE_SET_APN_SETTING";
    public static final String PARAM_NEW_APN_SETTING = "NewAPNSetting";

    public static final String ACTION_CHANGE_PIN_CODE = "com.torvilor.netgearup.core.service.action.ACTION_CHANGE_PIN_CODE";
    public static final String RESPONSE_CHANGE_PIN_CODE = "com.torvilor.netgearup.core.service.RESPONSE_CHANGE_PIN_CODE";
    /**
     * The change-PIN request carries this old PIN together with the new one under
     * PARAM_NEW_PIN_CODE.
     */
    public static final String PARAM_OLD_PIN_CODE = "OldPINCode";
    
    public static final String ACTION_SET_SIM_PIN_MODE = "com.torvilor.netgearup.core.service.action.ACTION_SET_SIM_PIN_MODE";
    public static final String RESPONSE_SET_SIM_PIN_MODE = "com.torvilor.netgearup.core.service.RESPONSE_SET_SIM_PIN_MODE";
    public static final String PARAM_NEW_PIN_MODE = "NewPINMode";
    
    public static final String ACTION_SET_BAND_REGION = "com.torvilor.netgearup.core.service.action.ACTION_SET_BAND_REGION";
    public static final String RESPONSE_SET_BAND_REGION = "com.torvilor.netgearup.core.service.RESPONSE_SET_BAND_REGION";
    public static final String PARAM_NEW_BAND_REGION = "NewBandRegion";
    
    public static final String ACTION_SET_CONNECTION_TYPE = "com.torvilor.netgearup.core.service.action.ACTION_SET_CONNECTION_TYPE";
    public static final String RESPONSE_SET_CONNECTION_TYPE = "com.torvilor.netgearup.core.service.RESPONSE_SET_CONNECTION_TYPE";
    public static final String PARAM_NEW_WAN_ACCESS_TYPE = "NewWANAccessType";
    
    public static final String ACTION_SET_NETWORK_MODE = "com.torvilor.netgearup.core.service.action.ACTION_SET_NETWORK_MODE";
    public static final String RESPONSE_SET_NETWORK_MODE = "com.torvilor.netgearup.core.service.RESPONSE_SET_NETWORK_MODE";
    public static final String PARAM_NEW_MODE = "NewMode";
    
    public static final String ACTION_SET_NETWORK_PROVIDER = "com.torvilor.netgearup.core.service.action.ACTION_SET_NETWORK_PROVIDER";
    public static final String RESPONSE_SET_NETWORK_PROVIDER = "com.torvilor.netgearup.core.service.RESPONSE_SET_NETWORK_PROVIDER";
    public static final String PARAM_NEW_PLMN = "NewPlmn";
    /**
     * Stored as a string in the Intent but converted to an int before it is sent to the router.
     */
    public static final String PARAM_NEW_ACT = "NewAct";
    
    
    /**
     * Every SOAP_ACTION_ below is this namespace plus "#" plus the method name, e.g.
     * SOAP_ACTION_ENTER_SIM_PIN is this string followed by "#EnterSIMPIN".
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1";
    public static final String SOAP_ACTION_ENTER_SIM_PIN = SOAP_SERVICE_NAMESPACE + "#" + "EnterSIMPIN";
    public static final String SOAP_METHOD_NAME_ENTER_SIM_PIN = "EnterSIMPIN";
    public static final String SOAP_ACTION_ENTER_SIM_PUK = SOAP_SERVICE_NAMESPACE + "#" + "EnterSIMPUK";
    public static final String SOAP_METHOD_NAME_ENTER_SIM_PUK = "EnterSIMPUK";
    public static final String SOAP_ACTION_SET_APN_SETTING = SOAP_SERVICE_NAMESPACE + "#" + "SetAPNSetting";
    public static final String SOAP_METHOD_NAME_SET_APN_SETTING = "SetAPNSetting";
    public static final String SOAP_ACTION_SET_CONNECTION_TYPE = SOAP_SERVICE_NAMESPACE + "#" + "SetConnectionType";
    public static final String SOAP_METHOD_NAME_SET_CONNECTION_TYPE = "SetConnectionType";
    public static final String SOAP_ACTION_SET_NETWORK_MODE = SOAP_SERVICE_NAMESPACE + "#" + "SetNetworkMode";
    public static final String SOAP_METHOD_NAME_SET_NETWORK_MODE = "SetNetworkMode";
    public static final String SOAP_ACTION_SET_NETWORK_PROVIDER = SOAP_SERVICE_NAMESPACE + "#" + "SetNetworkProvider";
    public static final String SOAP_METHOD_NAME_SET_NETWORK_PROVIDER = "SetNetworkProvider";
    public static final String SOAP_ACTION_SET_BAND_REGION = SOAP_SERVICE_NAMESPACE + "#" + "SetBandRegion";
    public static final String SOAP_METHOD_NAME_SET_BAND_REGION = "SetBandRegion";
    public static final String SOAP_ACTION_CHANGE_PIN_CODE = SOAP_SERVICE_NAMESPACE + "#" + "ChangePINCode";
    public static final String SOAP_METHOD_NAME_CHANGE_PIN_CODE = "ChangePINCode";
    public static final String SOAP_ACTION_SET_SIM_PIN_MODE = SOAP_SERVICE_NAMESPACE + "#" + "SetSIMPINMode";
    public static final String SOAP_METHOD_NAME_SET_SIM_PIN_MODE = "SetSIMPINMode";
    
    /**
     * Needs no arguments, so the framework can create the service from the class named in the
     * start Intent.
     */
    public LteSetSoapService() {
        super(CLASS_NAME);
    }
    
    /** Start API ACTION **/
    
    /**
     * Starts this service to perform action ACTION_ENTER_SIM_PIN
     *
     */
    public static void startActionEnterSimPin(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                              @NonNull String sNewPinCode,
                                              int nSoapPort, int nConnTimeOut) {
        // An explicit Intent naming this class, so only this service receives the request.
        Intent intent = new Intent(context, LteSetSoapService.class);
        intent.setAction(ACTION_ENTER_SIM_PIN);
        intent.putExtra(PARAM_NEW_PIN_CODE, sNewPinCode);
        // These port and timeout keys are literal strings that must match, character for
        // character, the keys read in onHandleIntent; otherwise the defaults of 80 and 6000 are
        // used silently.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", nSoapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", nConnTimeOut);
        // The receiver is passed with the Intent so ActivityUtils can tie it to this request; the
        // result arrives later as the RESPONSE_ENTER_SIM_PIN broadcast.
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }
    
    public static void startActionEnterSimPuk(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                       @NonNull String sNewPinCode,
                                       @NonNull String sNewPukCode,
                                       int nSoapPort, int nConnTimeOut) {
        Intent intent = new Intent(context, LteSetSoapService.class);
        intent.setAction(ACTION_ENTER_SIM_PUK);
        // Put under the shared "NewPINCode" key, so a PUK request holds the new PIN and the PUK
        // code as two separate extras.
        intent.putExtra(PARAM_NEW_PIN_CODE_FOR_PUK, sNewPinCode);
        intent.putExtra(PARAM_NEW_PUK_CODE, sNewPukCode);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", nSoapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", nConnTimeOut);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }
    
    /**
     * Starts this service to perform action ACTION_SET_APN_SETTING.
     *
     */
    public static void startActionSetApnSetting(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                                @NonNull ApnSetting apnSetting,
                                                int nSoapPort, int nConnTimeOut) {
        Intent intent = new Intent(context, LteSetSoapService.class);
        intent.setAction(ACTION_SET_APN_SETTING);
        // Stored as a Parcelable extra and read back with getParcelableExtra, so the handler
        // receives a rebuilt ApnSetting, not the caller's instance.
        intent.putExtra(PARAM_NEW_APN_SETTING, apnSetting);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", nSoapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", nConnTimeOut);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    public static void startActionChangeSimPin(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                               @NonNull String sOldPinCode,
                                               @NonNull String sNewPinCode,
                                               int nSoapPort, int nConnTimeOut) {
        Intent intent = new Intent(context, LteSetSoapService.class);
        intent.setAction(ACTION_CHANGE_PIN_CODE);
        // Both PINs travel as separate string extras, and onHandleIntent passes them to the
        // handler in old-then-new order.
        intent.putExtra(PARAM_OLD_PIN_CODE, sOldPinCode);
        intent.putExtra(PARAM_NEW_PIN_CODE, sNewPinCode);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", nSoapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", nConnTimeOut);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }
    
    /**
     * The mode comes before the PIN code in this signature, and the handler takes them in that
     * same order.
     */
    public static void startActionSetSimPinMode(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                               @NonNull String sNewPinMode,
                                               @NonNull String sNewPinCode,
                                               int nSoapPort, int nConnTimeOut) {
        Intent intent = new Intent(context, LteSetSoapService.class);
        intent.setAction(ACTION_SET_SIM_PIN_MODE);
        intent.putExtra(PARAM_NEW_PIN_MODE, sNewPinMode);
        intent.putExtra(PARAM_NEW_PIN_CODE, sNewPinCode);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", nSoapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", nConnTimeOut);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }
    
    public static void startActionSetBandRegion(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                                int nNewBandRegion,
                                                int nSoapPort, int nConnTimeOut) {
        Intent intent = new Intent(context, LteSetSoapService.class);
        intent.setAction(ACTION_SET_BAND_REGION);
        // Stored as an int; if the extra is missing on the receiving side, onHandleIntent falls
        // back to region 1.
        intent.putExtra(PARAM_NEW_BAND_REGION, nNewBandRegion);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", nSoapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", nConnTimeOut);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }
    
    public static void startActionSetConnectionType(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                                    @NonNull String sNewWanAccessType,
                                                    int nSoapPort, int nConnTimeOut) {
        Intent intent = new Intent(context, LteSetSoapService.class);
        intent.setAction(ACTION_SET_CONNECTION_TYPE);
        // The WAN access type string is passed through unchanged to the SOAP property of the same
        // name.
        intent.putExtra(PARAM_NEW_WAN_ACCESS_TYPE, sNewWanAccessType);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", nSoapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", nConnTimeOut);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }
    
    public static void startActionSetNetworkMode(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                                 @NonNull String sNewMode,
                                                 int nSoapPort, int nConnTimeOut) {
        Intent intent = new Intent(context, LteSetSoapService.class);
        intent.setAction(ACTION_SET_NETWORK_MODE);
        // Must be a decimal integer string, because the handler parses it with Integer.parseInt
        // before sending.
        intent.putExtra(PARAM_NEW_MODE, sNewMode);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", nSoapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", nConnTimeOut);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }
    
    public static void startActionSetNetworkProvider(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                                     @NonNull String sNewPlmn,
                                                     @NonNull String sNewAct,
                                                     int nSoapPort, int nConnTimeOut) {
        Intent intent = new Intent(context, LteSetSoapService.class);
        intent.setAction(ACTION_SET_NETWORK_PROVIDER);
        intent.putExtra(PARAM_NEW_PLMN, sNewPlmn);
        // As with network mode, the access technology must parse as an int, or the handler throws
        // before any request is sent.
        intent.putExtra(PARAM_NEW_ACT, sNewAct);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", nSoapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", nConnTimeOut);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }
    
    /**
     * Overriding onHandleIntent method from base class
     * start different api based on different intent
     *
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null Intent is skipped, so no broadcast is sent and no receiver hears back.
        if (intent != null) {
            final String action = intent.getAction();
            // Fallbacks when the caller's extras are absent: port 80 and a 6000 timeout; the start
            // helpers set both, so these apply only to Intents built elsewhere.
            int nSoapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int nConnTimeOut = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            
            // A string switch on the action; an action that matches no case does nothing and sends
            // no broadcast.
            switch (action) {
                case ACTION_ENTER_SIM_PIN:
                    handleActionEnterSIMPIN(nSoapPort, nConnTimeOut,
                            intent.getStringExtra(PARAM_NEW_PIN_CODE));
                    break;
                case ACTION_ENTER_SIM_PUK:
                    handleActionEnterSIMPUK(nSoapPort, nConnTimeOut,
                            intent.getStringExtra(PARAM_NEW_PIN_CODE_FOR_PUK),
                            intent.getStringExtra(PARAM_NEW_PUK_CODE));
                    break;
                case ACTION_SET_APN_SETTING:
                    handleActionSetApnSetting(nSoapPort, nConnTimeOut,
                            intent.getParcelableExtra(PARAM_NEW_APN_SETTING));
                    break;
                case ACTION_CHANGE_PIN_CODE:
                    handleActionChangePinCode(nSoapPort, nConnTimeOut,
                            intent.getStringExtra(PARAM_OLD_PIN_CODE),
                            intent.getStringExtra(PARAM_NEW_PIN_CODE));
                    break;
                case ACTION_SET_SIM_PIN_MODE:
                    handleActionSetSimPinMode(nSoapPort, nConnTimeOut,
                            intent.getStringExtra(PARAM_NEW_PIN_MODE),
                            intent.getStringExtra(PARAM_NEW_PIN_CODE));
                    break;
                case ACTION_SET_BAND_REGION:
                    handleActionSetBandRegion(nSoapPort, nConnTimeOut,
                            intent.getIntExtra(PARAM_NEW_BAND_REGION, 1));
                    break;
                case ACTION_SET_CONNECTION_TYPE:
                    handleActionSetConnectionType(nSoapPort, nConnTimeOut,
                            intent.getStringExtra(PARAM_NEW_WAN_ACCESS_TYPE));
                    break;
                case ACTION_SET_NETWORK_MODE:
                    handleActionSetNetworkMode(nSoapPort, nConnTimeOut,
                            intent.getStringExtra(PARAM_NEW_MODE));
                    break;
                case ACTION_SET_NETWORK_PROVIDER:
                    // Despite the handler's name, it issues the single SetNetworkProvider call
                    // with one PLMN and one access technology.
                    handleActionSetNetworkProviderList(nSoapPort, nConnTimeOut,
                            intent.getStringExtra(PARAM_NEW_PLMN),
                            intent.getStringExtra(PARAM_NEW_ACT));
                    break;
            }
        }
    }
    
    /** End API ACTION **/
    
    /** Start API IMPLEMENTATION **/
    
    public final void handleActionEnterSIMPIN(final int nSoapPort, final int nConnTimeOut, final String sNewSimPin) {
        // create soap object for EnterSIMPIN
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_ENTER_SIM_PIN);
        // Every handler follows the same order: build the request, add properties, wrap it with
        // the session id, call the router, log, then broadcast; the envelope must be built after
        // all properties are added so they are serialized.
        soapObject.addProperty(PARAM_NEW_PIN_CODE, sNewSimPin);
        // Add session id
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapObject);
    
        // The SIM PIN, SIM PUK, change-PIN and PIN-mode calls pass an extra argument of 1 that the
        // APN, band, connection, network-mode and provider calls leave out.
        SoapResponse result = callAndReturnResults(SOAP_ACTION_ENTER_SIM_PIN, envelope, nSoapPort, nConnTimeOut, 1);
        // Log soapResult
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // dispatch the result
        dispatchLteResponseIntent(result, RESPONSE_ENTER_SIM_PIN);
    }
    
    /**
     * Sends the new PIN and PUK in one EnterSIMPUK call; the reply's remaining retry count is
     * forwarded for codes "902", "0" or "000".
     */
    public final void handleActionEnterSIMPUK(final int nSoapPort, final int nConnTimeOut,
                                         final String sNewSimPin, final String sNewSimPuk) {
        // create soap object for EnterSIMPUK
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_ENTER_SIM_PUK);
        soapObject.addProperty(PARAM_NEW_PIN_CODE, sNewSimPin);
        // The PUK is added after the PIN, so the request body lists the properties in that order.
        soapObject.addProperty(PARAM_NEW_PUK_CODE, sNewSimPuk);
        // Add session id
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapObject);
        
        SoapResponse result = callAndReturnResults(SOAP_ACTION_ENTER_SIM_PUK, envelope, nSoapPort, nConnTimeOut, 1);
        // Log soapResult
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // dispatch the result
        dispatchLteResponseIntent(result, RESPONSE_ENTER_SIM_PUK);
    }
    
    /**
     * Copies six fields of the ApnSetting into the SetAPNSetting request; the argument must be
     * non-null, because each getter is called on it directly.
     */
    public final void handleActionSetApnSetting(final int nSoapPort, final int nConnTimeOut, @NonNull final ApnSetting sNewAPNSettings) {
        // create soap object for SetAPNSetting
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_APN_SETTING);
        // These property names are literal strings, not constants, so any change to them must
        // match the names the router expects.
        soapObject.addProperty("ApnName", sNewAPNSettings.getApnName());
        soapObject.addProperty("Username", sNewAPNSettings.getUsername());
        soapObject.addProperty("Password", sNewAPNSettings.getPassword());
        soapObject.addProperty("Authtype", sNewAPNSettings.getAuthtype());
        soapObject.addProperty("Type", sNewAPNSettings.getType());
        soapObject.addProperty("Pdproamingtype", sNewAPNSettings.getPdproamingtype());
        // Add session id
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapObject);
    
        // Called without the extra argument of 1 used by the SIM-related handlers.
        SoapResponse result = callAndReturnResults(SOAP_ACTION_SET_APN_SETTING, envelope, nSoapPort, nConnTimeOut);
        // Log soapResult
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // dispatch the result
        dispatchLteResponseIntent(result, RESPONSE_SET_APN_SETTING);
    }
    
    /**
     * Sends old and new PIN in one ChangePINCode call; the retry count is forwarded only when the
     * reply code is "901".
     */
    public final void handleActionChangePinCode(final int nSoapPort, final int nConnTimeOut, final String sOldPinCode, final String sNewPinCode) {
        // create soap object for ChangePINCode
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_CHANGE_PIN_CODE);
        soapObject.addProperty(PARAM_OLD_PIN_CODE, sOldPinCode);
        soapObject.addProperty(PARAM_NEW_PIN_CODE, sNewPinCode);
        // Add session id
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapObject);
    
        SoapResponse result = callAndReturnResults(SOAP_ACTION_CHANGE_PIN_CODE, envelope, nSoapPort, nConnTimeOut, 1);
        // Log soapResult
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // dispatch the result
        dispatchLteResponseIntent(result, RESPONSE_CHANGE_PIN_CODE);
    }
    
    /**
     * Sends the new PIN mode with the current PIN in a SetSIMPINMode call, and is handled like
     * change-PIN when the response is dispatched.
     */
    public final void handleActionSetSimPinMode(final int nSoapPort, final int nConnTimeOut, final String sNewPinMode, final String sNewPinCode) {
        // create soap object for SetSIMPINMode
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_SIM_PIN_MODE);
        soapObject.addProperty(PARAM_NEW_PIN_MODE, sNewPinMode);
        soapObject.addProperty(PARAM_NEW_PIN_CODE, sNewPinCode);
        // Add session id
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapObject);
    
        SoapResponse result = callAndReturnResults(SOAP_ACTION_SET_SIM_PIN_MODE, envelope, nSoapPort, nConnTimeOut, 1);
        // Log soapResult
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // dispatch the result
        dispatchLteResponseIntent(result, RESPONSE_SET_SIM_PIN_MODE);
    }
    
    /**
     * Takes the band region as an int and sends it as text, so region 3 goes out as the string
     * "3".
     */
    public final void handleActionSetBandRegion(final int nSoapPort, final int nConnTimeOut, final int nNewBandRegion) {
        // create soap object for SetBandRegion
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_BAND_REGION);
        soapObject.addProperty(PARAM_NEW_BAND_REGION, String.valueOf(nNewBandRegion));
        // Add session id
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapObject);
    
        SoapResponse result = callAndReturnResults(SOAP_ACTION_SET_BAND_REGION, envelope, nSoapPort, nConnTimeOut);
        // Log soapResult
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // dispatch the result
        dispatchLteResponseIntent(result, RESPONSE_SET_BAND_REGION);
    }
    
    /**
     * Sends the WAN access type string unchanged; the response broadcast carries only the success
     * flag and code.
     */
    public final void handleActionSetConnectionType(final int nSoapPort, final int nConnTimeOut, final String sNewWanAccessType) {
        // create soap object for SetConnectionType
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_CONNECTION_TYPE);
        soapObject.addProperty(PARAM_NEW_WAN_ACCESS_TYPE, sNewWanAccessType);
        // Add session id
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapObject);
    
        SoapResponse result = callAndReturnResults(SOAP_ACTION_SET_CONNECTION_TYPE, envelope, nSoapPort, nConnTimeOut);
        // Log soapResult
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // dispatch the result
        dispatchLteResponseIntent(result, RESPONSE_SET_CONNECTION_TYPE);
    }
    
    /**
     * Unlike band region, the mode goes out as an Integer property: "2" is parsed to 2 before it
     * is added.
     */
    public final void handleActionSetNetworkMode(final int nSoapPort, final int nConnTimeOut, @NonNull final String sNewMode) {
        // create soap object for SetNetworkMode
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_NETWORK_MODE);
        // Integer.parseInt throws NumberFormatException on a non-numeric or empty string, so a bad
        // mode ends the call before any request or broadcast.
        soapObject.addProperty(PARAM_NEW_MODE, Integer.parseInt(sNewMode));
        // Add session id
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapObject);
    
        SoapResponse result = callAndReturnResults(SOAP_ACTION_SET_NETWORK_MODE, envelope, nSoapPort, nConnTimeOut);
        // Log soapResult
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // dispatch the result
        dispatchLteResponseIntent(result, RESPONSE_SET_NETWORK_MODE);
    }
    
    /**
     * Sends the PLMN as a string and the access technology as a parsed int in a single
     * SetNetworkProvider request.
     */
    public final void handleActionSetNetworkProviderList(final int nSoapPort, final int nConnTimeOut,
                                                    final String sNewPlmn, @NonNull final String sNewAct) {
        // create soap object for SetNetworkProvider
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_NETWORK_PROVIDER);
        soapObject.addProperty(PARAM_NEW_PLMN, sNewPlmn);
        // Parsed here, after the PLMN has been added; a non-numeric sNewAct throws at this point
        // and nothing is sent.
        soapObject.addProperty(PARAM_NEW_ACT, Integer.parseInt(sNewAct));
        // Add session id
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapObject);
    
        SoapResponse result = callAndReturnResults(SOAP_ACTION_SET_NETWORK_PROVIDER, envelope, nSoapPort, nConnTimeOut);
        // Log soapResult
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // dispatch the result
        dispatchLteResponseIntent(result, RESPONSE_SET_NETWORK_PROVIDER);
    }
    
    /** End API IMPLEMENTATION **/
    
    /**
     * Dispatch the SOAP response to UI
     *
     * @param soapResponse The SOAP response
     */
    private void dispatchLteResponseIntent(@NonNull SoapResponse soapResponse, @NonNull String actionIntent) {
        // Builds a broadcast with no target component, so any receiver registered for actionIntent
        // gets it; the caller's receiver is matched only by that action string.
        Intent globalIntent = new Intent();
        globalIntent.setAction(actionIntent);
        // Adds the default category to the broadcast together with the action.
        globalIntent.addCategory(Intent.CATEGORY_DEFAULT);
        
        // Success and response code are set before the reply is inspected, so they are present
        // even when soapObject is null.
        globalIntent.putExtra(EXTRA_LTE_SUCCESS, soapResponse.success);
        globalIntent.putExtra(EXTRA_LTE_RESPONSE_CODE, soapResponse.responseCode);
        
        // input analysis according to soapObject not null
        if (soapResponse.soapObject != null) {
            // Generate Intent accordingly
            switch (actionIntent) {
                // PIN-mode and change-PIN share one branch: for example, code "901" with a
                // non-null reply adds the RemainingRetry property as EXTRA_REMAINING_RETRIES, and
                // any other code adds nothing.
                case RESPONSE_SET_SIM_PIN_MODE:
                case RESPONSE_CHANGE_PIN_CODE:
                    if (soapResponse.responseCode.equals("901")) {
                        globalIntent.putExtra(EXTRA_REMAINING_RETRIES,
                                NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, REMAINING_RETRY));
                    }
                    break;
                // Enter-PIN forwards the retry count for "901", and also for "0" and "000", so
                // receivers get the count after both failed and successful attempts.
                case RESPONSE_ENTER_SIM_PIN:
                    if (soapResponse.responseCode.equals("901")
                            || soapResponse.responseCode.equals("0")
                            || soapResponse.responseCode.equals("000")) {
                        globalIntent.putExtra(EXTRA_REMAINING_RETRIES,
                                NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, REMAINING_RETRY));
                    }
                    break;
                // Enter-PUK checks "902" instead of "901", together with "0" and "000"; e.g. a
                // reply with code "000" and a non-null body adds the RemainingRetry string.
                case RESPONSE_ENTER_SIM_PUK:
                    if (soapResponse.responseCode.equals("902")
                            || soapResponse.responseCode.equals("0")
                            || soapResponse.responseCode.equals("000")) {
                        globalIntent.putExtra(EXTRA_REMAINING_RETRIES,
                                NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, REMAINING_RETRY));
                    }
                    break;
                // The APN, band, connection, network-mode and provider responses land here and
                // carry only the success flag and the code.
                default:
                    NtgrLogger.ntgrLog(CLASS_NAME, "dispatchResponseIntent: default case called, no action available.");
            }
        }
        // The broadcast goes out whatever the outcome, so every handled request produces exactly
        // one response broadcast.
        sendBroadcast(globalIntent);
    }
}
