/*
 * Sends configuration commands to a router's WAN3GinterfaceConfig SOAP service from a background
 * service and reports each outcome by broadcast. The commands are SIM PIN and PUK entry, PIN
 * change and PIN mode, APN, band region, connection type, network mode and network provider. A
 * caller uses one of the static startAction methods, which pack the arguments, port and timeout
 * into an Intent carrying a private action string. onHandleIntent reads those extras back with the
 * same keys and picks a handler by action. Each handler builds a SoapObject for its operation,
 * wraps it with getSerializationWithSessionId, calls callAndReturnResults and passes the
 * SoapResponse to dispatchResponseIntent. That method broadcasts the success flag and response
 * code under the operation's RESPONSE_* action, and adds the router's remaining retry count for
 * the PIN and PUK related replies on certain codes.
 */
package com.torvilor.netgearup.core.service.routersoap.lteServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.vo.lte.ApnSetting;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Keeps no instance state besides static constants, so every value a handler needs travels in the
 * Intent extras set by the matching startAction method.
 */
public class LteSetSoapService extends RouterBaseSoapService {
  /**
   * These keys serve as Intent extra names, and all of them except ARG_APN_SETTINGS are also the
   * SOAP property names added to requests, so renaming one changes what the router receives.
   */
  private static final String ARG_PIN_CODE = "NewPINCode";
  private static final String ARG_APN_SETTINGS = "NewAPNSetting";
  private static final String ARG_OLD_PIN_CODE = "OldPINCode";
  private static final String ARG_BAND_REGION = "NewBandRegion";
  private static final String ARG_WAN_ACCESS_TYPE = "NewWANAccessType";
  private static final String ARG_NEW_MODE = "NewMode";
  private static final String ARG_NEW_PLMN = "NewPlmn";
  private static final String ARG_NEW_ACT = "NewAct";
  private static final String ARG_PUK_CODE = "NewPUKCode";
  private static final String ARG_PIN_MODE = "NewPINMode";

  /**
   * Property read from the router's reply to the PIN, PUK, PIN-mode and change-PIN calls;
   * dispatchResponseIntent forwards it as a string under EXTRA_REMAINING_RETRIES.
   */
  private static final String FIELD_REMAINING_RETRY = "RemainingRetry";

  /**
   * Each operation has three names: the private Intent action that routes work inside
   * onHandleIntent, the SOAP action string passed to callAndReturnResults, and the public
   * broadcast action that listeners filter on.
   */
  private static final String ACTION_ENTER_SIM_PIN = "com.torvilor.netgearup.core.service.action.ACTION_ENTER_SIM_PIN";
  /**
   * Resolves to the namespace followed by "#EnterSIMPIN"; the handler uses the same namespace
   * literal when it builds its SoapObject.
   */
  private static final String SOAP_ACTION_ENTER_SIM_PIN = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("EnterSIMPIN");
  public static final String RESPONSE_ENTER_SIM_PIN = "com.torvilor.netgearup.core.service.RESPONSE_ENTER_SIM_PIN";

  private static final String ACTION_ENTER_SIM_PUK = "com.torvilor.netgearup.core.service.action.ACTION_ENTER_SIM_PUK";
  private static final String SOAP_ACTION_ENTER_SIM_PUK = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("EnterSIMPUK");
  public static final String RESPONSE_ENTER_SIM_PUK = "com.torvilor.netgearup.core.service.RESPONSE_ENTER_SIM_PUK";

  private static final String ACTION_SET_APN_SETTING = "com.torvilor.netgearup.core.service.action.ACTION_SET_APN_SETTING";
  private static final String SOAP_ACTION_SET_APN_SETTING = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("SetAPNSetting");
  public static final String RESPONSE_SET_APN_SETTING = "com.torvilor.netgearup.core.service.RESPONSE_SET_APN_SETTING";

  private static final String ACTION_CHANGE_PIN_CODE = "com.torvilor.netgearup.core.service.action.ACTION_CHANGE_PIN_CODE";
  private static final String SOAP_ACTION_CHANGE_PIN_CODE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("ChangePINCode");
  public static final String RESPONSE_CHANGE_PIN_CODE = "com.torvilor.netgearup.core.service.RESPONSE_CHANGE_PIN_CODE";

  private static final String SOAP_ACTION_SET_DATA_CONFIG = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("SetDataConfig");
  public static final String RESPONSE_SET_DATA_CONFIG = "com.torvilor.netgearup.core.service.RESPONSE_SET_DATA_CONFIG";

  private static final String ACTION_SET_SIM_PIN_MODE = "com.torvilor.netgearup.core.service.action.ACTION_SET_SIM_PIN_MODE";
  private static final String SOAP_ACTION_SET_SIM_PIN_MODE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("SetSIMPINMode");
  public static final String RESPONSE_SET_SIM_PIN_MODE = "com.torvilor.netgearup.core.service.RESPONSE_SET_SIM_PIN_MODE";

  private static final String ACTION_SET_BAND_REGION = "com.torvilor.netgearup.core.service.action.ACTION_SET_BAND_REGION";
  private static final String SOAP_ACTION_SET_BAND_REGION = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("SetBandRegion");
  public static final String RESPONSE_SET_BAND_REGION = "com.torvilor.netgearup.core.service.RESPONSE_SET_BAND_REGION";

  private static final String ACTION_SET_CONNECTION_TYPE = "com.torvilor.netgearup.core.service.action.ACTION_SET_CONNECTION_TYPE";
  private static final String SOAP_ACTION_SET_CONNECTION_TYPE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("SetConnectionType");
  public static final String RESPONSE_SET_CONNECTION_TYPE = "com.torvilor.netgearup.core.service.RESPONSE_SET_CONNECTION_TYPE";

  private static final String ACTION_SET_NETWORK_MODE = "com.torvilor.netgearup.core.service.action.ACTION_SET_NETWORK_MODE";
  private static final String SOAP_ACTION_SET_NETWORK_MODE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("SetNetworkMode");
  public static final String RESPONSE_SET_NETWORK_MODE = "com.torvilor.netgearup.core.service.RESPONSE_SET_NETWORK_MODE";

  private static final String ACTION_SET_NETWORK_PROVIDER = "com.torvilor.netgearup.core.service.action.ACTION_SET_NETWORK_PROVIDER";
  private static final String SOAP_ACTION_SET_NETWORK_PROVIDER = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("SetNetworkProvider");
  public static final String RESPONSE_SET_NETWORK_PROVIDER = "com.torvilor.netgearup.core.service.RESPONSE_SET_NETWORK_PROVIDER";

  /**
   * Extras on every result broadcast: the success flag and the response code are always set, while
   * EXTRA_REMAINING_RETRIES is set only in the cases chosen in dispatchResponseIntent.
   */
  public static final String EXTRA_LTE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS";
  public static final String EXTRA_LTE_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE";
  public static final String EXTRA_REMAINING_RETRIES = "com.torvilor.netgearup.core.service.EXTRA_REMAINING_RETRIES";

  /**
   * Starts this service to perform action EnterSIMPIN with the given parameters. If
   * the service is already performing a task this action will be queued.
   *
   * @see IntentService
   */
  public static void startActionEnterSimPin(Context context, BroadcastReceiver soapRequestCompleteReceiver, String pinCode, int port, int timeout) {
    // Targets this class explicitly so the intent reaches this service; the action string selects
    // the branch in onHandleIntent.
    Intent intent = new Intent(context, LteSetSoapService.class);
    intent.setAction(ACTION_ENTER_SIM_PIN);
    intent.putExtra(ARG_PIN_CODE, pinCode);
    // The port and timeout keys must stay character-for-character equal to the keys read in
    // onHandleIntent, otherwise the port falls back to 80 and the timeout to 6000.
    intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
    intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
    // No result is returned here; it arrives later as a broadcast whose action is
    // RESPONSE_ENTER_SIM_PIN, sent from dispatchResponseIntent.
    ActivityUtils.startService(context, soapRequestCompleteReceiver, intent);
  }

  /**
   * Starts this service to perform action EnterSIMPUK with the given parameters. If
   * the service is already performing a task this action will be queued.
   *
   * @see IntentService
   */
  public static void startActionEnterSimPuk(Context context, BroadcastReceiver soapRequestCompleteReceiver, String pinCode, String pukCode, int port, int timeout) {
    Intent intent = new Intent(context, LteSetSoapService.class);
    intent.setAction(ACTION_ENTER_SIM_PUK);
    // The PIN goes under the same key as in EnterSIMPIN, with the PUK code stored beside it.
    intent.putExtra(ARG_PIN_CODE, pinCode);
    intent.putExtra(ARG_PUK_CODE, pukCode);
    intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
    intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
    ActivityUtils.startService(context, soapRequestCompleteReceiver, intent);
  }

  /**
   * Starts this service to perform action SetAPNSetting with the given parameters. If
   * the service is already performing a task this action will be queued.
   *
   * @see IntentService
   */
  public static void startActionSetApnSetting(Context context, BroadcastReceiver soapRequestCompleteReceiver, ApnSetting setting, int port, int timeout) {
    Intent intent = new Intent(context, LteSetSoapService.class);
    intent.setAction(ACTION_SET_APN_SETTING);
    // The APN setting is stored as a Parcelable extra and read back with getParcelableExtra, and
    // handleActionSetApnSetting then reads six fields from it.
    intent.putExtra(ARG_APN_SETTINGS, setting);

    intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
    intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
    ActivityUtils.startService(context, soapRequestCompleteReceiver, intent);
  }

  /**
   * Starts this service to perform action ChangePinCode with the given parameters. If
   * the service is already performing a task this action will be queued.
   *
   * @see IntentService
   */
  public static void startActionChangeSimPin(Context context, BroadcastReceiver soapRequestCompleteReceiver, String oldPin, String newPin, int port, int timeout) {
    Intent intent = new Intent(context, LteSetSoapService.class);
    intent.setAction(ACTION_CHANGE_PIN_CODE);
    // The old PIN uses OldPINCode while the new one reuses NewPINCode, matching the property names
    // the handler sends.
    intent.putExtra(ARG_OLD_PIN_CODE, oldPin);
    intent.putExtra(ARG_PIN_CODE, newPin);


    intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
    intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
    ActivityUtils.startService(context, soapRequestCompleteReceiver, intent);
  }

  /**
   * Starts this service to perform action SetSIMPINMode with the given parameters. If
   * the service is already performing a task this action will be queued.
   *
   * @see IntentService
   */
  public static void startActionSetSimPinMode(Context context, BroadcastReceiver soapRequestCompleteReceiver, String pinMode, String pinCode, int port, int timeout) {
    Intent intent = new Intent(context, LteSetSoapService.class);
    intent.setAction(ACTION_SET_SIM_PIN_MODE);
    intent.putExtra(ARG_PIN_MODE, pinMode);
    intent.putExtra(ARG_PIN_CODE, pinCode);

    intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
    intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
    ActivityUtils.startService(context, soapRequestCompleteReceiver, intent);
  }

  /**
   * Starts this service to perform action SetBandRegion with the given parameters. If
   * the service is already performing a task this action will be queued.
   *
   * @see IntentService
   */
  public static void startActionSetBandRegion(Context context, BroadcastReceiver soapRequestCompleteReceiver, int bandRegion, int port, int timeout) {
    Intent intent = new Intent(context, LteSetSoapService.class);
    intent.setAction(ACTION_SET_BAND_REGION);
    // Band region travels as an int extra, and the handler sends it to the router as a decimal
    // string.
    intent.putExtra(ARG_BAND_REGION, bandRegion);
    intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
    intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
    ActivityUtils.startService(context, soapRequestCompleteReceiver, intent);
  }

  /**
   * Starts this service to perform action SetConnectionType with the given parameters. If
   * the service is already performing a task this action will be queued.
   *
   * @see IntentService
   */
  public static void startActionSetConnectionType(Context context, BroadcastReceiver soapRequestCompleteReceiver, String wanAccessType, int port, int timeout) {
    Intent intent = new Intent(context, LteSetSoapService.class);
    intent.setAction(ACTION_SET_CONNECTION_TYPE);
    intent.putExtra(ARG_WAN_ACCESS_TYPE, wanAccessType);
    intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
    intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
    ActivityUtils.startService(context, soapRequestCompleteReceiver, intent);
  }

  /**
   * Starts this service to perform action SetNetworkMode with the given parameters. If
   * the service is already performing a task this action will be queued.
   *
   * @see IntentService
   */
  public static void startActionSetNetworkMode(Context context, BroadcastReceiver soapRequestCompleteReceiver, String newMode, int port, int timeout) {
    Intent intent = new Intent(context, LteSetSoapService.class);
    intent.setAction(ACTION_SET_NETWORK_MODE);
    // The mode travels as a string, but handleActionSetNetworkMode parses it with
    // Integer.parseInt, so it must hold a decimal integer such as "3", or the handler throws
    // NumberFormatException.
    intent.putExtra(ARG_NEW_MODE, newMode);
    intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
    intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
    ActivityUtils.startService(context, soapRequestCompleteReceiver, intent);
  }

  /**
   * Starts this service to perform action SetNetworkProvider with the given parameters. If
   * the service is already performing a task this action will be queued.
   *
   * @see IntentService
   */
  public static void startActionSetNetworkProvider(Context context, BroadcastReceiver soapRequestCompleteReceiver, String newPlmn, String newAct, int port, int timeout) {
    Intent intent = new Intent(context, LteSetSoapService.class);
    intent.setAction(ACTION_SET_NETWORK_PROVIDER);
    // The PLMN is sent as given, while the access technology string is parsed to an int by the
    // handler, so newAct must be numeric.
    intent.putExtra(ARG_NEW_PLMN, newPlmn);
    intent.putExtra(ARG_NEW_ACT, newAct);
    intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
    intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
    ActivityUtils.startService(context, soapRequestCompleteReceiver, intent);
  }

  /**
   * Android needs a public no-argument constructor to instantiate the service; it passes a fixed
   * name up to RouterBaseSoapService.
   */
  public LteSetSoapService() {
    super("LteSetSoapService");
  }

  @Override
  protected void onHandleIntent(@Nullable Intent intent) {
    // A null intent is ignored and no broadcast is sent, so a listener waiting for a result
    // receives nothing in that case.
    if (intent != null) {
      final String action = intent.getAction();
      // These defaults apply only when the starter did not set the extra: port 80 and a timeout
      // value of 6000.
      int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
      int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

      // Each case reads exactly the extras its startAction method wrote; an action string that
      // matches no case falls through, and nothing is sent back.
      switch (action) {
        case ACTION_ENTER_SIM_PIN:
          String pinCode = intent.getStringExtra(ARG_PIN_CODE);
          handleActionEnterSIMPIN(port, timeout, pinCode);
          break;

        case ACTION_ENTER_SIM_PUK:
          String pinCode1 = intent.getStringExtra(ARG_PIN_CODE);
          String pukCode1 = intent.getStringExtra(ARG_PUK_CODE);
          handleActionEnterSIMPUK(port, timeout, pinCode1, pukCode1);
          break;

        case ACTION_SET_APN_SETTING:
          ApnSetting setting = intent.getParcelableExtra(ARG_APN_SETTINGS);
          handleActionSetApnSetting(port, timeout, setting);
          break;

        case ACTION_CHANGE_PIN_CODE:
          String oldPinCode = intent.getStringExtra(ARG_OLD_PIN_CODE);
          String newPinCode = intent.getStringExtra(ARG_PIN_CODE);
          handleActionChangePinCode(port, timeout, oldPinCode, newPinCode);
          break;

        case ACTION_SET_SIM_PIN_MODE:
          String pinMode = intent.getStringExtra(ARG_PIN_MODE);
          String pinCode2 = intent.getStringExtra(ARG_PIN_CODE);
          handleActionSetSimPinMode(port, timeout, pinMode, pinCode2);
          break;

        case ACTION_SET_BAND_REGION:
          // 1 is used only if the extra is absent; startActionSetBandRegion always sets it, so the
          // default matters only for intents built some other way.
          int bandRegion = intent.getIntExtra(ARG_BAND_REGION, 1);
          handleActionSetBandRegion(port, timeout, bandRegion);
          break;

        case ACTION_SET_CONNECTION_TYPE:
          String wanAccessType = intent.getStringExtra(ARG_WAN_ACCESS_TYPE);
          handleActionSetConnectionType(port, timeout, wanAccessType);
          break;

        case ACTION_SET_NETWORK_MODE:
          String newMode = intent.getStringExtra(ARG_NEW_MODE);
          handleActionSetNetworkMode(port, timeout, newMode);
          break;

        case ACTION_SET_NETWORK_PROVIDER:
          String newPlmn = intent.getStringExtra(ARG_NEW_PLMN);
          String newAct = intent.getStringExtra(ARG_NEW_ACT);
          handleActionSetNetworkProviderList(port, timeout, newPlmn, newAct);
          break;
      }
    }
  }


  /**
   * All nine handlers follow one pattern: build a SoapObject in the WAN3GinterfaceConfig namespace
   * named after the operation, add its properties, wrap it with getSerializationWithSessionId,
   * call callAndReturnResults, then broadcast the result.
   */
  private void handleActionEnterSIMPIN(int port, int timeout, String pinCode) {
    SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "EnterSIMPIN");
    request.addProperty(ARG_PIN_CODE, pinCode);
    SoapSerializationEnvelope soapEnvelope = getSerializationWithSessionId(request);

    // The PIN, PUK, change-PIN and SIM-PIN-mode calls pass a trailing 1 to callAndReturnResults,
    // while the APN, band, connection, mode and provider calls use the four-argument form.
    SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_ENTER_SIM_PIN, soapEnvelope, port, timeout, 1);

    Log.v(LteSetSoapService.class.getSimpleName(), "SoapResult");
    // The response is forwarded whatever its outcome, and dispatchResponseIntent sets the success
    // flag and response code on the broadcast.
    dispatchResponseIntent(soapResponse, RESPONSE_ENTER_SIM_PIN);
  }

  private void handleActionEnterSIMPUK(int port, int timeout, String pinCode, String pukCode) {
    SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "EnterSIMPUK");
    request.addProperty(ARG_PIN_CODE, pinCode);
    // The PIN is added before the PUK, so the request lists NewPINCode first.
    request.addProperty(ARG_PUK_CODE, pukCode);
    SoapSerializationEnvelope soapEnvelope = getSerializationWithSessionId(request);

    SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_ENTER_SIM_PUK, soapEnvelope, port, timeout, 1);

    Log.v(LteSetSoapService.class.getSimpleName(), "SoapResult");
    dispatchResponseIntent(soapResponse, RESPONSE_ENTER_SIM_PUK);
  }

  private void handleActionSetApnSetting(int port, int timeout, ApnSetting setting) {
    SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "SetAPNSetting");
    // Reads six fields from the ApnSetting under the router's property names; setting must be
    // non-null because each getter is called on it directly.
    request.addProperty("ApnName", setting.getApnName());
    request.addProperty("Username", setting.getUsername());
    request.addProperty("Password", setting.getPassword());
    request.addProperty("Authtype", setting.getAuthtype());
    request.addProperty("Type", setting.getType());
    request.addProperty("Pdproamingtype", setting.getPdproamingtype());
    SoapSerializationEnvelope soapEnvelope = getSerializationWithSessionId(request);

    SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SET_APN_SETTING, soapEnvelope, port, timeout);

    Log.v(LteSetSoapService.class.getSimpleName(), "SoapResult");
    dispatchResponseIntent(soapResponse, RESPONSE_SET_APN_SETTING);
  }

  private void handleActionChangePinCode(int port, int timeout, String oldPinCode, String newPinCode) {
    SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "ChangePINCode");
    // The old PIN is added first and the new PIN second, under the same keys the starter used for
    // its extras.
    request.addProperty(ARG_OLD_PIN_CODE, oldPinCode);
    request.addProperty(ARG_PIN_CODE, newPinCode);
    SoapSerializationEnvelope soapEnvelope = getSerializationWithSessionId(request);

    SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_CHANGE_PIN_CODE, soapEnvelope, port, timeout, 1);

    Log.v(LteSetSoapService.class.getSimpleName(), "SoapResult");
    dispatchResponseIntent(soapResponse, RESPONSE_CHANGE_PIN_CODE);
  }

  private void handleActionSetSimPinMode(int port, int timeout, String pinMode, String pinCode) {
    SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "SetSIMPINMode");
    // The mode precedes the PIN in the request body.
    request.addProperty(ARG_PIN_MODE, pinMode);
    request.addProperty(ARG_PIN_CODE, pinCode);
    SoapSerializationEnvelope soapEnvelope = getSerializationWithSessionId(request);

    SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SET_SIM_PIN_MODE, soapEnvelope, port, timeout, 1);

    Log.v(LteSetSoapService.class.getSimpleName(), "SoapResult");
    dispatchResponseIntent(soapResponse, RESPONSE_SET_SIM_PIN_MODE);
  }

  private void handleActionSetBandRegion(int port, int timeout, int bandRegion) {
    SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "SetBandRegion");
    // The band region int becomes its decimal string before it is added, so 2 is sent as "2".
    request.addProperty(ARG_BAND_REGION, String.valueOf(bandRegion));
    SoapSerializationEnvelope soapEnvelope = getSerializationWithSessionId(request);

    SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SET_BAND_REGION, soapEnvelope, port, timeout);

    Log.v(LteSetSoapService.class.getSimpleName(), "SoapResult");
    dispatchResponseIntent(soapResponse, RESPONSE_SET_BAND_REGION);
  }

  private void handleActionSetConnectionType(int port, int timeout, String wanAccessType) {
    SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "SetConnectionType");
    request.addProperty(ARG_WAN_ACCESS_TYPE, wanAccessType);
    SoapSerializationEnvelope soapEnvelope = getSerializationWithSessionId(request);

    SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SET_CONNECTION_TYPE, soapEnvelope, port, timeout);

    Log.v(LteSetSoapService.class.getSimpleName(), "SoapResult");
    dispatchResponseIntent(soapResponse, RESPONSE_SET_CONNECTION_TYPE);
  }

  private void handleActionSetNetworkMode(int port, int timeout, String newMode) {
    SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "SetNetworkMode");
    // Unlike the band region, the mode is sent as an Integer property, so a mode string "3" is
    // parsed to 3 here.
    request.addProperty(ARG_NEW_MODE, Integer.parseInt(newMode));
    SoapSerializationEnvelope soapEnvelope = getSerializationWithSessionId(request);

    SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SET_NETWORK_MODE, soapEnvelope, port, timeout);

    Log.v(LteSetSoapService.class.getSimpleName(), "SoapResult");
    dispatchResponseIntent(soapResponse, RESPONSE_SET_NETWORK_MODE);
  }

  private void handleActionSetNetworkProviderList(int port, int timeout, String newPlmn, String newAct) {
    SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "SetNetworkProvider");
    request.addProperty(ARG_NEW_PLMN, newPlmn);
    // The PLMN stays a string while NewAct is parsed to an Integer, so "7" from the caller is sent
    // as 7.
    request.addProperty(ARG_NEW_ACT, Integer.parseInt(newAct));
    SoapSerializationEnvelope soapEnvelope = getSerializationWithSessionId(request);

    SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SET_NETWORK_PROVIDER, soapEnvelope, port, timeout);

    Log.v(LteSetSoapService.class.getSimpleName(), "SoapResult");
    dispatchResponseIntent(soapResponse, RESPONSE_SET_NETWORK_PROVIDER);
  }

  /**
   * Turns a SoapResponse into a broadcast named by requestAction, which is the RESPONSE_* constant
   * of the operation that ran; the switch below depends on receiving exactly those constants.
   */
  private void dispatchResponseIntent(SoapResponse soapResponse, String requestAction) {
    Intent intent = new Intent();
    intent.setAction(requestAction);
    intent.addCategory(Intent.CATEGORY_DEFAULT);

    // The success flag and response code are copied for every operation, even when the reply had
    // no parsed body.
    intent.putExtra(EXTRA_LTE_SUCCESS, soapResponse.success);
    intent.putExtra(EXTRA_LTE_RESPONSE_CODE, soapResponse.responseCode);
    // Without a parsed reply body there is nothing to read RemainingRetry from, so the retry extra
    // is left unset.
    if (soapResponse.soapObject != null) {
      // Responses for the APN, band, connection, mode and provider calls match no case and carry
      // only the success flag and response code.
      switch (requestAction) {
        case RESPONSE_ENTER_SIM_PIN:
          // For EnterSIMPIN the retry count is forwarded on code "901", "0" or "000"; the codes
          // are compared as exact strings, so "00" or " 0" would not match.
          if (soapResponse.responseCode.equals("901") || soapResponse.responseCode.equals("0")
              || soapResponse.responseCode.equals("000")) {
            intent.putExtra(EXTRA_REMAINING_RETRIES,
                NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, FIELD_REMAINING_RETRY));
          }
          break;

        case RESPONSE_ENTER_SIM_PUK:
          // EnterSIMPUK uses the same rule with "902" in place of "901", so a reply coded "901"
          // here carries no retry count.
          if (soapResponse.responseCode.equals("902") || soapResponse.responseCode.equals("0")
              || soapResponse.responseCode.equals("000")) {
            intent.putExtra(EXTRA_REMAINING_RETRIES,
                NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, FIELD_REMAINING_RETRY));
          }
          break;

        // SetSIMPINMode and ChangePINCode share one rule: the retry count is attached only on code
        // "901", so a reply coded "0" carries the success flag and code but no
        // EXTRA_REMAINING_RETRIES.
        case RESPONSE_SET_SIM_PIN_MODE:
        case RESPONSE_CHANGE_PIN_CODE:
          if (soapResponse.responseCode.equals("901")) {
            intent.putExtra(EXTRA_REMAINING_RETRIES,
                NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, FIELD_REMAINING_RETRY));
          }
          break;
      }
    }
    // The result intent names no component, so listeners pick it up by matching its RESPONSE_*
    // action and the default category.
    sendBroadcast(intent);
  }
}
