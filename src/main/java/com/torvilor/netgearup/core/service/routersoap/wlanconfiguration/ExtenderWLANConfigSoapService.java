/*
 * Runs WLAN-configuration SOAP calls against a device from an Android service, with each call
 * split into a request side and a handling side that meet only through an Intent. Each static
 * startAction method puts an action string, the SOAP port, a timeout and any call arguments into
 * an explicit Intent, then passes it with a result receiver to ActivityUtils.startService. When
 * the Intent arrives, onHandleIntent reads the port and timeout (80 and 6000 when absent), matches
 * the action and calls the handleAction method of the same name. That method builds a ksoap2
 * SoapObject in SOAP_SERVICE_NAMESPACE, wraps it with the inherited getSerializationWithSessionId
 * and sends it through callAndReturnResults. Every handler then hands the SoapResponse to
 * dispatchExtWLANResponseIntent, which broadcasts a RESPONSE_ action with the success flag, the
 * response code and, on success, the fields read from the reply.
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
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * <p>
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class ExtenderWLANConfigSoapService extends RouterBaseSoapService {

	/**
	 * Passed to the superclass constructor and used as the log tag in every handler's result log
	 * line.
	 */
	public static final String CLASS_NAME = "ExtenderWLANConfigSoapService";

	// SOAP namespace for this service
	public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
	
	/**
	 * onHandleIntent matches this and every other ACTION_ value with equals in a fixed else-if
	 * chain, so each ACTION_ string must differ from all the others; two equal values would always
	 * route to the earlier branch.
	 */
	public static final String ACTION_GET_WIRELESS_REGION = "com.torvilor.netgearup.core.service.action.ACTION_GET_WIRELESS_REGION";
	
	/** Methods. */
	public static final String SOAP_ACTION_GET_WIRELESS_REGION = SOAP_SERVICE_NAMESPACE + "#GetWirelessRegion";
	/**
	 * The method name becomes the request element name, and the SOAP_ACTION_ value just above is
	 * the namespace plus "#" plus the same name, giving
	 * "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetWirelessRegion"; renaming one without the
	 * other sends a request whose body and action header disagree.
	 */
	public static final String SOAP_METHOD_NAME_GET_WIRELESS_REGION = "GetWirelessRegion";
	
	/**
	 * Takes no call arguments; only port and timeout travel with it.
	 */
	public static final String ACTION_GET_WIRELESS_REGION_LIST = "com.torvilor.netgearup.core.service.action.ACTION_GET_WIRELESS_REGION_LIST";
	
	/** Methods. */
	public static final String SOAP_ACTION_GET_WIRELESS_REGION_LIST = SOAP_SERVICE_NAMESPACE + "#GetWirelessRegionList";
	/**
	 * The reply's WirelessRegionList property is forwarded as one string and is not split here.
	 */
	public static final String SOAP_METHOD_NAME_GET_WIRELESS_REGION_LIST = "GetWirelessRegionList";
	
	/**
	 * The only region action that carries an argument, under the PARAM_NEW_WIRELESS_REGION key.
	 */
	public static final String ACTION_SET_WIRELESS_REGION = "com.torvilor.netgearup.core.service.action.ACTION_SET_WIRELESS_REGION";
	
	/** Methods. */
	public static final String SOAP_ACTION_SET_WIRELESS_REGION = SOAP_SERVICE_NAMESPACE + "#SetWirelessRegion";
	/**
	 * Its reply gets no parsing branch in dispatchExtWLANResponseIntent, so callers learn only
	 * success and response code.
	 */
	public static final String SOAP_METHOD_NAME_SET_WIRELESS_REGION = "SetWirelessRegion";
	
	/**
	 * The START and RESULT actions are two independent requests; nothing in this class links them,
	 * waits between them or checks that one came before the other.
	 */
	public static final String ACTION_GET_AP_INFO_BY_RADIOS_START = "com.torvilor.netgearup.core.service.action.ACTION_GET_AP_INFO_BY_RADIOS_START";
	/**
	 * Sent with the same PARAM_RADIO extra as the START action, so both calls address the radio by
	 * the same value.
	 */
	public static final String ACTION_GET_AP_INFO_BY_RADIOS_RESULT = "com.torvilor.netgearup.core.service.action.ACTION_GET_AP_INFO_BY_RADIOS_RESULT";
	
	/** Methods. */
	public static final String SOAP_ACTION_GET_AP_INFO_BY_RADIOS_START = SOAP_SERVICE_NAMESPACE + "#GetAPInfoByRadiosStart";
	/**
	 * A successful reply yields only ScanningTime, forwarded as EXTRA_SCANNING_TIME.
	 */
	public static final String SOAP_METHOD_NAME_GET_AP_INFO_BY_RADIOS_START = "GetAPInfoByRadiosStart";
	
	/**
	 * The RESULT request uses its own SOAPAction string, so the device sees it as a separate call
	 * from the START request.
	 */
	public static final String SOAP_ACTION_GET_AP_INFO_BY_RADIOS_RESULT = SOAP_SERVICE_NAMESPACE + "#GetAPInfoByRadiosResult";
	/**
	 * A successful reply yields APListXML, forwarded unparsed as EXTRA_AP_LIST_XML.
	 */
	public static final String SOAP_METHOD_NAME_GET_AP_INFO_BY_RADIOS_RESULT = "GetAPInfoByRadiosResult";
	
	/**
	 * Carries the radio under PARAM_NEW_RADIO, unlike the scan actions, which use PARAM_RADIO.
	 */
	public static final String ACTION_GET_ROUTER_WLAN_VERIFY_RESULT = "com.torvilor.netgearup.core.service.action.ACTION_GET_ROUTER_WLAN_VERIFY_RESULT";
	
	/** Methods. */
	public static final String SOAP_ACTION_GET_ROUTER_WLAN_VERIFY_RESULT = SOAP_SERVICE_NAMESPACE + "#GetRouterWLANVerifyResult";
	/**
	 * The reply is read into seven EXTRA_NEW_ fields; the set of keys matches GetRouterWLANInfo
	 * except for EXTRA_NEW_ENABLE.
	 */
	public static final String SOAP_METHOD_NAME_GET_ROUTER_WLAN_VERIFY_RESULT = "GetRouterWLANVerifyResult";
	
	/**
	 * Uses the same NewRadio argument as the verify-result call.
	 */
	public static final String ACTION_GET_ROUTER_WLAN_INFO = "com.torvilor.netgearup.core.service.action.ACTION_GET_ROUTER_WLAN_INFO";
	
	/** Methods. */
	public static final String SOAP_ACTION_GET_ROUTER_WLAN_INFO = SOAP_SERVICE_NAMESPACE + "#GetRouterWLANInfo";
	/**
	 * The reply is read into eight fields: the seven of the verify result plus NewEnable.
	 */
	public static final String SOAP_METHOD_NAME_GET_ROUTER_WLAN_INFO = "GetRouterWLANInfo";
	
	/**
	 * Takes no call arguments.
	 */
	public static final String ACTION_GET_EXTENDER_MODE = "com.torvilor.netgearup.core.service.action.ACTION_GET_EXTENDER_MODE";
	
	/** Methods. */
	public static final String SOAP_ACTION_GET_EXTENDER_MODE = SOAP_SERVICE_NAMESPACE + "#GetExtenderMode";
	/**
	 * A successful reply yields four fields: the 2G, 5G and 5G1 radio modes and NewBondEthernet.
	 */
	public static final String SOAP_METHOD_NAME_GET_EXTENDER_MODE = "GetExtenderMode";
	
	/**
	 * Sends radio, SSID, channel, wireless mode and verify, but no encryption settings.
	 */
	public static final String ACTION_SET_ROUTER_WLAN_NO_SECURITY = "com.torvilor.netgearup.core.service.action.ACTION_SET_ROUTER_WLAN_NO_SECURITY";
	
	/** Methods. */
	public static final String SOAP_ACTION_SET_ROUTER_WLAN_NO_SECURITY = SOAP_SERVICE_NAMESPACE + "#SetRouterWLANNoSecurity";
	/**
	 * Its reply shares the VerifyResponseCode branch with the WPA-PSK call.
	 */
	public static final String SOAP_METHOD_NAME_SET_ROUTER_WLAN_NO_SECURITY = "SetRouterWLANNoSecurity";
	
	/**
	 * Sends the five no-security arguments plus encryption modes and passphrase, seven in all.
	 */
	public static final String ACTION_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE = "com.torvilor.netgearup.core.service.action.ACTION_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE";
	
	/** Methods. */
	public static final String SOAP_ACTION_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE = SOAP_SERVICE_NAMESPACE + "#SetRouterWLANWPAPSKByPassphrase";
	/**
	 * Its reply is read the same way as the no-security call, so a receiver can tell the two apart
	 * only by the broadcast action.
	 */
	public static final String SOAP_METHOD_NAME_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE = "SetRouterWLANWPAPSKByPassphrase";
	
	/**
	 * RESPONSE_ values are the actions of the outgoing broadcasts; dispatchExtWLANResponseIntent
	 * also compares against them to choose which reply fields to read, so each must stay unique.
	 */
	public static final String RESPONSE_GET_WIRELESS_REGION = "com.torvilor.netgearup.core.service.RESPONSE_GET_WIRELESS_REGION";
	public static final String RESPONSE_GET_WIRELESS_REGION_LIST = "com.torvilor.netgearup.core.service.RESPONSE_GET_WIRELESS_REGION_LIST";
	/**
	 * Has no parsing branch; its broadcast carries only EXTRA_EXTENDER_SUCCESS and
	 * EXTRA_EXTENDER_RESPONSE_CODE.
	 */
	public static final String RESPONSE_SET_WIRELESS_REGION = "com.torvilor.netgearup.core.service.RESPONSE_SET_WIRELESS_REGION";
	/**
	 * A successful broadcast for this action also carries EXTRA_SCANNING_TIME.
	 */
	public static final String RESPONSE_GET_AP_INFO_BY_RADIOS_START = "com.torvilor.netgearup.core.service.RESPONSE_GET_AP_INFO_BY_RADIOS_START";
	/**
	 * A successful broadcast for this action also carries EXTRA_AP_LIST_XML.
	 */
	public static final String RESPONSE_GET_AP_INFO_BY_RADIOS_RESULT = "com.torvilor.netgearup.core.service.RESPONSE_GET_AP_INFO_BY_RADIOS_RESULT";
	/**
	 * A successful broadcast for this action carries the seven EXTRA_NEW_ keys other than
	 * EXTRA_NEW_ENABLE.
	 */
	public static final String RESPONSE_GET_ROUTER_WLAN_VERIFY_RESULT = "com.torvilor.netgearup.core.service.RESPONSE_GET_ROUTER_WLAN_VERIFY_RESULT";
	/**
	 * A successful broadcast for this action carries all eight EXTRA_NEW_ keys, including
	 * EXTRA_NEW_ENABLE.
	 */
	public static final String RESPONSE_GET_ROUTER_WLAN_INFO = "com.torvilor.netgearup.core.service.RESPONSE_GET_ROUTER_WLAN_INFO";
	/**
	 * A successful broadcast for this action carries the three radio-mode extras and
	 * EXTRA_NEW_BOND_ETHERNET.
	 */
	public static final String RESPONSE_GET_EXTENDER_MODE = "com.torvilor.netgearup.core.service.RESPONSE_GET_EXTENDER_MODE";
	/**
	 * Shares EXTRA_VERIFY_RESPONSE_CODE with the WPA-PSK response.
	 */
	public static final String RESPONSE_SET_ROUTER_WLAN_NO_SECURITY = "com.torvilor.netgearup.core.service.RESPONSE_SET_ROUTER_WLAN_NO_SECURITY";
	/**
	 * Shares EXTRA_VERIFY_RESPONSE_CODE with the no-security response.
	 */
	public static final String RESPONSE_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE = "com.torvilor.netgearup.core.service.RESPONSE_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE";
	/**
	 * Key for the success flag, which is put on every broadcast, whether the call succeeded or
	 * not.
	 */
	public static final String EXTRA_EXTENDER_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_SUCCESS";
	/**
	 * Used as the Intent extra key on the sending side and as the SOAP property name in the
	 * request, so changing the value changes the element name the device receives.
	 */
	public static final String PARAM_NEW_WIRELESS_REGION = "NewWirelessRegion";
	/**
	 * Used only by the two AP-scan actions, both as extra key and as SOAP property name.
	 */
	public static final String PARAM_RADIO = "Radio";
	/**
	 * Filled only when the call succeeded and the reply object is present; otherwise the broadcast
	 * lacks this key.
	 */
	public static final String EXTRA_WIRELESS_REGION = "com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION";
	/**
	 * Holds the region list exactly as the reply gave it.
	 */
	public static final String EXTRA_WIRELESS_REGION_LIST = "com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_LIST";
	/**
	 * Holds the scanning time as a string; it is not converted to a number here.
	 */
	public static final String EXTRA_SCANNING_TIME = "com.torvilor.netgearup.core.service.EXTRA_SCANNING_TIME";
	/**
	 * Holds the AP list as raw XML text for the receiver to parse.
	 */
	public static final String EXTRA_AP_LIST_XML = "com.torvilor.netgearup.core.service.EXTRA_AP_LIST_XML";
	/**
	 * Shared extra key and SOAP property name for the verify-result, WLAN-info and both set
	 * actions.
	 */
	public static final String PARAM_NEW_RADIO = "NewRadio";
	/**
	 * Filled by both the verify-result and WLAN-info responses, so the same key means the same
	 * field in either broadcast.
	 */
	public static final String EXTRA_NEW_SSID = "com.torvilor.netgearup.core.service.EXTRA_NEW_SSID";
	/**
	 * Shared by the verify-result and WLAN-info responses.
	 */
	public static final String EXTRA_NEW_LINK_RATE = "com.torvilor.netgearup.core.service.EXTRA_NEW_LINK_RATE";
	/**
	 * Shared by the verify-result and WLAN-info responses.
	 */
	public static final String EXTRA_NEW_STATUS = "com.torvilor.netgearup.core.service.EXTRA_NEW_STATUS";
	/**
	 * An output key only; the request side uses PARAM_NEW_CHANNEL.
	 */
	public static final String EXTRA_NEW_CHANNEL = "com.torvilor.netgearup.core.service.EXTRA_NEW_CHANNEL";
	/**
	 * An output key only; the request side uses PARAM_NEW_WIRELESS_MODE.
	 */
	public static final String EXTRA_NEW_WIRELESS_MODE = "com.torvilor.netgearup.core.service.EXTRA_NEW_WIRELESS_MODE";
	/**
	 * Reply-side key, distinct from PARAM_NEW_WPA_ENCRYPTION_MODES used in set requests.
	 */
	public static final String EXTRA_NEW_ENCRYPTION_MODES = "com.torvilor.netgearup.core.service.EXTRA_NEW_ENCRYPTION_MODES";
	/**
	 * Shared by the verify-result and WLAN-info responses.
	 */
	public static final String EXTRA_NEW_WLAN_MAC_ADDRESS = "com.torvilor.netgearup.core.service.EXTRA_NEW_WLAN_MAC_ADDRESS";
	/**
	 * Set only for the WLAN-info response.
	 */
	public static final String EXTRA_NEW_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_NEW_ENABLE";
	/**
	 * Put on every broadcast next to the success flag, so receivers see the code even when the
	 * call failed.
	 */
	public static final String EXTRA_EXTENDER_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_EXTENDER_RESPONSE_CODE";
	/**
	 * Filled from New2GRadioMode in the extender-mode reply.
	 */
	public static final String EXTRA_2G_RADIO_MODE = "com.torvilor.netgearup.core.service.EXTRA_2G_RADIO_MODE";
	/**
	 * Filled from New5GRadioMode in the extender-mode reply.
	 */
	public static final String EXTRA_5G_RADIO_MODE = "com.torvilor.netgearup.core.service.EXTRA_5G_RADIO_MODE";
	/**
	 * Filled from New5G1RadioMode in the extender-mode reply.
	 */
	public static final String EXTRA_5G1_RADIO_MODE = "com.torvilor.netgearup.core.service.EXTRA_5G1_RADIO_MODE";
	/**
	 * Filled from NewBondEthernet in the extender-mode reply.
	 */
	public static final String EXTRA_NEW_BOND_ETHERNET = "com.torvilor.netgearup.core.service.EXTRA_NEW_BOND_ETHERNET";
	/**
	 * Like every PARAM_ value, serves both as extra key and as SOAP property name.
	 */
	public static final String PARAM_NEW_SSID = "NewSSID";
	/**
	 * The channel travels as a string end to end; it is never parsed as a number in this class.
	 */
	public static final String PARAM_NEW_CHANNEL = "NewChannel";
	/**
	 * Sent by both set actions.
	 */
	public static final String PARAM_NEW_WIRELESS_MODE = "NewWirelessMode";
	/**
	 * Sent only by the WPA-PSK set action.
	 */
	public static final String PARAM_NEW_WPA_ENCRYPTION_MODES = "NewWPAEncryptionModes";
	/**
	 * The passphrase is carried as an ordinary string extra and written unchanged into the request
	 * body.
	 */
	public static final String PARAM_NEW_WPA_PASSPHRASE = "NewWPAPassphrase";
	/**
	 * Sent by both set actions.
	 */
	public static final String PARAM_NEW_VERIFY = "NewVerify";
	/**
	 * Filled from the reply's VerifyResponseCode for either set action, separate from the
	 * transport-level EXTRA_EXTENDER_RESPONSE_CODE.
	 */
	public static final String EXTRA_VERIFY_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_VERIFY_RESPONSE_CODE";

	/**
	 * Passes CLASS_NAME to the superclass, so any base-class use of the name sees the same tag as
	 * the log calls here.
	 */
	public ExtenderWLANConfigSoapService() {
		super(CLASS_NAME);
	}

	/**
	 * <p>
	 * Starts this service to perform action GetWirelessRegion.
	 *
	 * @param context
	 *            the context from which the service is started.
	 * @param extenderResultBroadcastReceiver
	 *            the {@link BroadcastReceiver} to receive the response.
	 * @param soapPort
	 *            TCP port of the SOAP action.
	 * @param soapActionTimeout
	 *            timeout for the SOAP action.
	 */
	public static void startActionGetWirelessRegion(@NonNull Context context, 
			@NonNull BroadcastReceiver extenderResultBroadcastReceiver,
			int soapPort, int soapActionTimeout) {

		// An explicit Intent for this class, so the request reaches this service and no other
		// component that happens to use the same action string.
		Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
		intent.setAction(ACTION_GET_WIRELESS_REGION);
		// This key literal must match, character for character, the one read back in
		// onHandleIntent; if it differs, the handler falls back to port 80.
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
		// This key differs from the port key by a missing "routersoap" segment; it still works
		// only because onHandleIntent reads the exact same literal, and a mismatch would silently
		// give 6000.
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapActionTimeout);

		// The receiver travels with the Intent into ActivityUtils.startService; the result itself
		// arrives later as the RESPONSE_GET_WIRELESS_REGION broadcast from
		// dispatchExtWLANResponseIntent.
		ActivityUtils.startService(context, extenderResultBroadcastReceiver, intent);
	}

	/**
	 * <p>
	 * Starts this service to perform action GetWirelessRegionList.
	 *
	 * @param context
	 *            the context from which the service is started.
	 * @param extenderResultBroadcastReceiver
	 *            the {@link BroadcastReceiver} to receive the response.
	 * @param soapPort
	 *            TCP port of the SOAP action.
	 * @param soapActionTimeout
	 *            timeout for the SOAP action.
	 */
	public static void startActionGetWirelessRegionList(@NonNull Context context, 
			@NonNull BroadcastReceiver extenderResultBroadcastReceiver,
			int soapPort, int soapActionTimeout) {

		// Identical to the single-region request apart from the action string.
		Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
		intent.setAction(ACTION_GET_WIRELESS_REGION_LIST);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapActionTimeout);

		// The matching broadcast is RESPONSE_GET_WIRELESS_REGION_LIST.
		ActivityUtils.startService(context, extenderResultBroadcastReceiver, intent);
	}

	/**
	 * <p>
	 * Starts this service to perform action SetWirelessRegion.
	 *
	 * @param context
	 *            the context from which the service is started.
	 * @param extenderResultBroadcastReceiver
	 *            the {@link BroadcastReceiver} to receive the response.
	 * @param newWirelessRegion
	 *            wireless region name for SetWirelessRegion action.
	 * @param soapPort
	 *            TCP port of the SOAP action.
	 * @param soapActionTimeout
	 *            timeout for the SOAP action.
	 */
	public static void startActionSetWirelessRegion(@NonNull Context context, 
			@NonNull BroadcastReceiver extenderResultBroadcastReceiver,
			@NonNull String newWirelessRegion, int soapPort, int soapActionTimeout) {

		// Traced: region "X", port 5000 and timeout 3000 produce an Intent with these three
		// extras, which onHandleIntent turns into handleActionSetWirelessRegion("X", 5000, 3000),
		// ending in a RESPONSE_SET_WIRELESS_REGION broadcast.
		Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
		intent.setAction(ACTION_SET_WIRELESS_REGION);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapActionTimeout);
		// The region string is stored under "NewWirelessRegion", the same name later used for the
		// SOAP property.
		intent.putExtra(PARAM_NEW_WIRELESS_REGION, newWirelessRegion);

		ActivityUtils.startService(context, extenderResultBroadcastReceiver, intent);
	}

	/**
	 * <p>
	 * Starts this service to perform action GetAPInfoByRadiosStart.
	 *
	 * @param context
	 *            the context from which the service is started.
	 * @param extenderResultBroadcastReceiver
	 *            the {@link BroadcastReceiver} to receive the response.
	 * @param radio
	 *            Radio number to GetAPInfoByRadiosStart action to scan.
	 * @param soapPort
	 *            TCP port of the SOAP action.
	 * @param soapActionTimeout
	 *            timeout for the SOAP action.
	 */
	public static void startActionGetAPInfoByRadiosStart(@NonNull Context context, 
			@NonNull BroadcastReceiver extenderResultBroadcastReceiver,
			@NonNull String radio, int soapPort, int soapActionTimeout) {

		// Asks the device to begin a scan on the given radio; the list itself must be requested
		// separately with the RESULT action.
		Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
		intent.setAction(ACTION_GET_AP_INFO_BY_RADIOS_START);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapActionTimeout);
		// Stored under "Radio", which onHandleIntent reads back and the handler reuses as the
		// property name.
		intent.putExtra(PARAM_RADIO, radio);

		ActivityUtils.startService(context, extenderResultBroadcastReceiver, intent);
	}

	/**
	 * <p>
	 * Starts this service to perform action GetAPInfoByRadiosResult.
	 *
	 * @param context
	 *            the context from which the service is started.
	 * @param extenderResultBroadcastReceiver
	 *            the {@link BroadcastReceiver} to receive the response.
	 * @param radio
	 *            Radio number to GetAPInfoByRadiosResult action to get result.
	 * @param soapPort
	 *            TCP port of the SOAP action.
	 * @param soapActionTimeout
	 *            timeout for the SOAP action.
	 */
	public static void startActionGetAPInfoByRadiosResult(@NonNull Context context, 
			@NonNull BroadcastReceiver extenderResultBroadcastReceiver,
			@NonNull String radio, int soapPort, int soapActionTimeout) {

		// Sends the same radio value as the START request; nothing here checks that a START call
		// was made first.
		Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
		intent.setAction(ACTION_GET_AP_INFO_BY_RADIOS_RESULT);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapActionTimeout);
		intent.putExtra(PARAM_RADIO, radio);

		ActivityUtils.startService(context, extenderResultBroadcastReceiver, intent);
	}

	/**
	 * <p>
	 * Starts this service to perform action GetRouterWLANVerifyResult.
	 *
	 * @param context
	 *            the context from which the service is started.
	 * @param extenderResultBroadcastReceiver
	 *            the {@link BroadcastReceiver} to receive the response.
	 * @param newRadio
	 *            new radio number for GetRouterWLANVerifyResult action.
	 * @param soapPort
	 *            TCP port of the SOAP action.
	 * @param soapActionTimeout
	 *            timeout for the SOAP action.
	 */
	public static void startActionGetRouterWLANVerifyResult(@NonNull Context context, 
			@NonNull BroadcastReceiver extenderResultBroadcastReceiver,
			@NonNull String newRadio, int soapPort, int soapActionTimeout) {

		// Uses PARAM_NEW_RADIO rather than PARAM_RADIO, so this request is not interchangeable
		// with the scan requests.
		Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
		intent.setAction(ACTION_GET_ROUTER_WLAN_VERIFY_RESULT);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapActionTimeout);
		intent.putExtra(PARAM_NEW_RADIO, newRadio);

		ActivityUtils.startService(context, extenderResultBroadcastReceiver, intent);
	}

	/**
	 * <p>
	 * Starts this service to perform action GetRouterWLANInfo.
	 *
	 * @param context
	 *            the context from which the service is started.
	 * @param extenderResultBroadcastReceiver
	 *            the {@link BroadcastReceiver} to receive the response.
	 * @param newRadio
	 *            new radio number for GetRouterWLANInfo action.
	 * @param soapPort
	 *            TCP port of the SOAP action.
	 * @param soapActionTimeout
	 *            timeout for the SOAP action.
	 */
	public static void startActionGetRouterWLANInfo(@NonNull Context context, 
			@NonNull BroadcastReceiver extenderResultBroadcastReceiver,
			@NonNull String newRadio, int soapPort, int soapActionTimeout) {

		// Same extras as the verify-result request; only the action string differs.
		Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
		intent.setAction(ACTION_GET_ROUTER_WLAN_INFO);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapActionTimeout);
		intent.putExtra(PARAM_NEW_RADIO, newRadio);

		ActivityUtils.startService(context, extenderResultBroadcastReceiver, intent);
	}

	/**
	 * <p>
	 * Starts this service to perform action GetExtenderMode.
	 *
	 * @param context
	 *            the context from which extender mode is fetched.
	 * @param extenderResultBroadcastReceiver
	 *            the {@link BroadcastReceiver} to receive extender mode response.
	 * @param soapPort
	 *            TCP port of the SOAP action.
	 * @param soapActionTimeout
	 *            timeout for the SOAP action.
	 */
	public static void startActionGetExtenderMode(@NonNull Context context, 
			@NonNull BroadcastReceiver extenderResultBroadcastReceiver,
			int soapPort, int soapActionTimeout) {

		// Carries no call arguments beyond port and timeout.
		Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
		intent.setAction(ACTION_GET_EXTENDER_MODE);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapActionTimeout);

		ActivityUtils.startService(context, extenderResultBroadcastReceiver, intent);
	}

	/**
	 * <p>
	 * Starts this service to perform action SetRouterWLANNoSecurity.
	 *
	 * @param context
	 *            the context from which the service is started.
	 * @param extenderResultBroadcastReceiver
	 *            the {@link BroadcastReceiver} to receive the response.
	 * @param newRadio
	 *            new radio number for SetRouterWLANNoSecurity action.
	 * @param newSSID
	 *            new SSID for SetRouterWLANNoSecurity action.
	 * @param newChannel
	 *            new channel for SetRouterWLANNoSecurity action.
	 * @param newWirelessMode
	 *            new wireless mode for SetRouterWLANNoSecurity action.
	 * @param newVerify
	 *            new verify for SetRouterWLANNoSecurity action.
	 * @param soapPort
	 *            TCP port of the SOAP action.
	 * @param soapActionTimeout
	 *            timeout for the SOAP action.
	 */
	public static void startActionSetRouterWLANNoSecurity(@NonNull Context context, 
			@NonNull BroadcastReceiver extenderResultBroadcastReceiver,
			@NonNull String newRadio, @NonNull String newSSID, @NonNull String newChannel, @NonNull String newWirelessMode, @NonNull String newVerify,
			int soapPort, int soapActionTimeout) {

		// The five arguments go in as separate string extras, and onHandleIntent reads each back
		// by the same PARAM_ key.
		Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
		intent.setAction(ACTION_SET_ROUTER_WLAN_NO_SECURITY );
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapActionTimeout);
		intent.putExtra(PARAM_NEW_RADIO, newRadio);
		intent.putExtra(PARAM_NEW_SSID, newSSID);
		intent.putExtra(PARAM_NEW_CHANNEL, newChannel);
		intent.putExtra(PARAM_NEW_WIRELESS_MODE, newWirelessMode);
		intent.putExtra(PARAM_NEW_VERIFY, newVerify);

		ActivityUtils.startService(context, extenderResultBroadcastReceiver, intent);
	}

	/**
	 * <p>
	 * Starts this service to perform action SetRouterWLANWPAPSKByPassphrase.
	 *
	 * @param context
	 *            the context from which the service is started.
	 * @param extenderResultBroadcastReceiver
	 *            the {@link BroadcastReceiver} to receive the response.
	 * @param newRadio
	 *            new radio number for SetRouterWLANWPAPSKByPassphrase action.
	 * @param newSSID
	 *            new SSID for SetRouterWLANWPAPSKByPassphrase action.
	 * @param newChannel
	 *            new channel for SetRouterWLANWPAPSKByPassphrase action.
	 * @param newWirelessMode
	 *            new wireless mode for SetRouterWLANWPAPSKByPassphrase action.
	 * @param newWPAEncryptionModes
	 *            new WPA encryption modes for SetRouterWLANWPAPSKByPassphrase action.
	 * @param newWPAPassphrase
	 *            new WPA passphrase for SetRouterWLANWPAPSKByPassphrase action.
	 * @param newVerify
	 *            new verify for SetRouterWLANWPAPSKByPassphrase action.
	 * @param soapPort
	 *            TCP port of the SOAP action.
	 * @param soapActionTimeout
	 *            timeout for the SOAP action.
	 */
	public static void startActionSetRouterWLANWPAPSKByPassphrase(@NonNull Context context, 
			@NonNull BroadcastReceiver extenderResultBroadcastReceiver,
			@NonNull String newRadio, @NonNull String newSSID, @NonNull String  newChannel, @NonNull String newWirelessMode,
			@NonNull String newWPAEncryptionModes, @NonNull String newWPAPassphrase, @NonNull String newVerify, 
			int soapPort, int soapActionTimeout) {

		// Adds encryption modes and passphrase to the no-security extras; a missing extra reaches
		// the handler as null.
		Intent intent = new Intent(context, ExtenderWLANConfigSoapService.class);
		intent.setAction(ACTION_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapActionTimeout);
		intent.putExtra(PARAM_NEW_RADIO, newRadio);
		intent.putExtra(PARAM_NEW_SSID, newSSID);
		intent.putExtra(PARAM_NEW_CHANNEL, newChannel);
		intent.putExtra(PARAM_NEW_WIRELESS_MODE, newWirelessMode);
		intent.putExtra(PARAM_NEW_WPA_ENCRYPTION_MODES, newWPAEncryptionModes);
		intent.putExtra(PARAM_NEW_WPA_PASSPHRASE, newWPAPassphrase);
		intent.putExtra(PARAM_NEW_VERIFY, newVerify);

		ActivityUtils.startService(context, extenderResultBroadcastReceiver, intent);
	}

	/**
	 * Called with each delivered Intent. It reads the two shared extras once, then picks exactly
	 * one handler by comparing the action string against each ACTION_ constant in turn.
	 */
	@Override
	public void onHandleIntent(@Nullable Intent intent) {
		// A null Intent is ignored: no SOAP call is made and no broadcast is sent.
		if (null != intent) {
			final String actionString = intent.getAction();
			// Falls back to port 80 when the Intent lacks the extra, such as an Intent not built
			// by a startAction method.
			int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
			// Falls back to 6000 when absent; the value goes to callAndReturnResults unchanged.
			int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
			
			// ACTION_GET_WIRELESS_REGION.equals(actionString) is also false, not a crash, when the
			// Intent has no action.
			if (ACTION_GET_WIRELESS_REGION.equals(actionString)) {
				handleActionGetWirelessRegion(soapPort, timeout);
			} else if (ACTION_GET_WIRELESS_REGION_LIST.equals(actionString)) {
				handleActionGetWirelessRegionList(soapPort, timeout);
			} else if (ACTION_SET_WIRELESS_REGION.equals(actionString)) {
				// getStringExtra returns null when the extra is absent, and that null is passed
				// straight into the SOAP request.
				final String parmNewWirelessRegion = intent.getStringExtra(PARAM_NEW_WIRELESS_REGION);
				handleActionSetWirelessRegion(parmNewWirelessRegion, soapPort, timeout);
			} else if (ACTION_GET_AP_INFO_BY_RADIOS_START.equals(actionString)) {
				// Both scan branches read the same "Radio" extra.
				final String param_Radio = intent.getStringExtra(PARAM_RADIO);
				handleActionGetAPInfoByRadiosStart(param_Radio, soapPort, timeout);
			} else if (ACTION_GET_AP_INFO_BY_RADIOS_RESULT.equals(actionString)) {
				final String param_Radio = intent.getStringExtra(PARAM_RADIO);
				handleActionGetAPInfoByRadiosResult(param_Radio, soapPort, timeout);
			} else if (ACTION_GET_ROUTER_WLAN_VERIFY_RESULT.equals(actionString)) {
				// The verify-result and WLAN-info branches read the same "NewRadio" extra.
				final String parmNewRadio = intent.getStringExtra(PARAM_NEW_RADIO);
				handleActionGetRouterWLANVerifyResult(parmNewRadio, soapPort, timeout);
			} else if (ACTION_GET_ROUTER_WLAN_INFO.equals(actionString)) {
				final String parmNewRadio = intent.getStringExtra(PARAM_NEW_RADIO);
				handleActionGetRouterWLANInfo(parmNewRadio, soapPort, timeout);
			} else if (ACTION_GET_EXTENDER_MODE.equals(actionString)) {
				handleActionGetExtenderMode(soapPort, timeout);
			} else if (ACTION_SET_ROUTER_WLAN_NO_SECURITY.equals(actionString)) {
				// The five reads must use the same keys the sender wrote, or the request goes out
				// with null properties.
				final String parmNewRadio = intent.getStringExtra(PARAM_NEW_RADIO);
				final String parmNewSSID = intent.getStringExtra(PARAM_NEW_SSID);
				final String parmNewChannel = intent.getStringExtra(PARAM_NEW_CHANNEL);
				final String parmNewWirelessMode = intent.getStringExtra(PARAM_NEW_WIRELESS_MODE);
				final String parmNewVerify = intent.getStringExtra(PARAM_NEW_VERIFY);
				handleActionSetRouterWLANNoSecurity(parmNewRadio, parmNewSSID, parmNewChannel, parmNewWirelessMode, parmNewVerify, soapPort, timeout);
			}  else if (ACTION_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE.equals(actionString)) {
				// Seven reads, passed to the handler in the same order as its parameters; swapping
				// two of them would send each value under the wrong property name.
				final String parmNewRadio = intent.getStringExtra(PARAM_NEW_RADIO);
				final String parmNewSSID = intent.getStringExtra(PARAM_NEW_SSID);
				final String parmNewChannel = intent.getStringExtra(PARAM_NEW_CHANNEL);
				final String parmNewWirelessMode = intent.getStringExtra(PARAM_NEW_WIRELESS_MODE);
				final String parmNewWPAEncryptionModes = intent.getStringExtra(PARAM_NEW_WPA_ENCRYPTION_MODES);
				final String parmNewWPAPassphrase = intent.getStringExtra(PARAM_NEW_WPA_PASSPHRASE);
				final String parmNewVerify = intent.getStringExtra(PARAM_NEW_VERIFY);
				handleActionSetRouterWLANWPAPSKByPassphrase(parmNewRadio, parmNewSSID, parmNewChannel, parmNewWirelessMode, parmNewWPAEncryptionModes, parmNewWPAPassphrase, parmNewVerify, soapPort, timeout);
			} else {
				// An unrecognised action is only logged; no broadcast is sent, so a receiver
				// waiting for a response gets none.
				NtgrLogger.ntgrLog("No action required");
			}
		}
	}

	/**
	 * <p>
	 * Handle action GetWirelessRegion in the provided background thread with
	 * the provided parameters.
	 */
	public final void handleActionGetWirelessRegion(int soapPort, int timeout) {
		// Every handler follows the same four steps: build the request object, wrap it in an
		// envelope, make the call with the port and timeout, then broadcast the outcome.
		final SoapObject soapGetWirelessRegion = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_WIRELESS_REGION);
		// The envelope comes from the inherited getSerializationWithSessionId, so every call in
		// this class goes through the same base-class wrapping.
		SoapSerializationEnvelope envelopeGetWirelessRegion = getSerializationWithSessionId(soapGetWirelessRegion);
		// The SOAPAction string, port and timeout all come from the caller; a missing Intent extra
		// has already been replaced by its default.
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_WIRELESS_REGION, envelopeGetWirelessRegion, soapPort, timeout);
		// Logs only a fixed label, not the reply's contents.
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		// The response action chosen here also decides which reply properties
		// dispatchExtWLANResponseIntent reads.
		dispatchExtWLANResponseIntent(soapResult, RESPONSE_GET_WIRELESS_REGION);
	}

	/**
	 * <p>
	 * Handle action GetWirelessRegionList in the provided background thread
	 * with the provided parameters.
	 */
	public final void handleActionGetWirelessRegionList(int soapPort, int timeout) {
		// Same flow as the single-region request with a different method name and SOAPAction
		// string.
		final SoapObject soapGetWirelessRegionList = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_WIRELESS_REGION_LIST);
		SoapSerializationEnvelope envelopeGetWirelessRegionList = getSerializationWithSessionId(soapGetWirelessRegionList);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_WIRELESS_REGION_LIST, envelopeGetWirelessRegionList, soapPort, timeout);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		// The broadcast carries EXTRA_WIRELESS_REGION_LIST on success.
		dispatchExtWLANResponseIntent(soapResult, RESPONSE_GET_WIRELESS_REGION_LIST);
	}

	/**
	 * <p>
	 * Handle action SetWirelessRegion in the provided background thread with
	 * the provided parameters.
	 */
	public final void handleActionSetWirelessRegion(String newWirelessRegion, int soapPort, int timeout) {
		final SoapObject soapSetWirelessRegion = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_WIRELESS_REGION);
		// The one property is named "NewWirelessRegion"; a null region is added unchanged.
		soapSetWirelessRegion.addProperty(PARAM_NEW_WIRELESS_REGION, newWirelessRegion);
		SoapSerializationEnvelope envelopeSetWirelessRegion = getSerializationWithSessionId(soapSetWirelessRegion);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_SET_WIRELESS_REGION, envelopeSetWirelessRegion, soapPort, timeout);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		dispatchExtWLANResponseIntent(soapResult, RESPONSE_SET_WIRELESS_REGION);
	}

	/**
	 * <p>
	 * Handle action GetAPInfoByRadiosStart in the provided background thread
	 * with the provided parameters.
	 */
	public final void handleActionGetAPInfoByRadiosStart(String radioValue, int soapPort, int timeout) {
		final SoapObject soapGetAPInfoByRadiosStart = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_AP_INFO_BY_RADIOS_START);
		// The property is named "Radio", matching the extra key.
		soapGetAPInfoByRadiosStart.addProperty(PARAM_RADIO, radioValue);
		SoapSerializationEnvelope envelopeGetAPInfoByRadiosStart = getSerializationWithSessionId(soapGetAPInfoByRadiosStart);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_AP_INFO_BY_RADIOS_START, envelopeGetAPInfoByRadiosStart, soapPort, timeout);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		dispatchExtWLANResponseIntent(soapResult, RESPONSE_GET_AP_INFO_BY_RADIOS_START);
	}

	/**
	 * <p>
	 * Handle action GetAPInfoByRadiosResult in the provided background thread
	 * with the provided parameters.
	 */
	public final void handleActionGetAPInfoByRadiosResult(String radioValue, int soapPort, int timeout) {
		final SoapObject soapGetAPInfoByRadiosResult = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_AP_INFO_BY_RADIOS_RESULT);
		// Sends the radio again as "Radio"; the reply's APListXML is what distinguishes this call
		// from the START call.
		soapGetAPInfoByRadiosResult.addProperty(PARAM_RADIO, radioValue);
		SoapSerializationEnvelope envelopeGetAPInfoByRadiosResult = getSerializationWithSessionId(soapGetAPInfoByRadiosResult);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_AP_INFO_BY_RADIOS_RESULT, envelopeGetAPInfoByRadiosResult, soapPort, timeout);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		dispatchExtWLANResponseIntent(soapResult, RESPONSE_GET_AP_INFO_BY_RADIOS_RESULT);
	}

	/**
	 * <p>
	 * Handle action GetRouterWLANVerifyResult in the provided background
	 * thread with the provided parameters.
	 */
	public final void handleActionGetRouterWLANVerifyResult(String newRadio, int soapPort, int timeout) {
		final SoapObject soapRouterWLANVerifyResult = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_ROUTER_WLAN_VERIFY_RESULT);
		// The property is named "NewRadio".
		soapRouterWLANVerifyResult.addProperty(PARAM_NEW_RADIO, newRadio);
		SoapSerializationEnvelope envelopeRouterWLANVerifyResult = getSerializationWithSessionId(soapRouterWLANVerifyResult);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_ROUTER_WLAN_VERIFY_RESULT, envelopeRouterWLANVerifyResult, soapPort, timeout);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		dispatchExtWLANResponseIntent(soapResult, RESPONSE_GET_ROUTER_WLAN_VERIFY_RESULT);
	}

	/**
	 * <p>
	 * Handle action GetRouterWLANInfo in the provided background thread with
	 * the provided parameters.
	 */
	public final void handleActionGetRouterWLANInfo(String newRadio, int soapPort, int timeout) {
		final SoapObject soapRouterWLANInfo = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_ROUTER_WLAN_INFO);
		// Same request shape as the verify-result call; only the method name and SOAPAction string
		// differ.
		soapRouterWLANInfo.addProperty(PARAM_NEW_RADIO, newRadio);
		SoapSerializationEnvelope envelopeRouterWLANInfo = getSerializationWithSessionId(soapRouterWLANInfo);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_ROUTER_WLAN_INFO, envelopeRouterWLANInfo, soapPort, timeout);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		dispatchExtWLANResponseIntent(soapResult, RESPONSE_GET_ROUTER_WLAN_INFO);
	}

	/**
	 * <p>
	 * Handle action GetExtenderMode in the provided background thread with the
	 * provided parameters.
	 */
	public final void handleActionGetExtenderMode(int soapPort, int timeout) {
		// Request with no properties; the reply supplies the radio modes.
		final SoapObject soapExtenderMode = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_EXTENDER_MODE);
		SoapSerializationEnvelope envelopeExtenderMode = getSerializationWithSessionId(soapExtenderMode);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_EXTENDER_MODE, envelopeExtenderMode, soapPort, timeout);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		dispatchExtWLANResponseIntent(soapResult, RESPONSE_GET_EXTENDER_MODE);
	}

	/**
	 * <p>
	 * Handle action SetRouterWLANNoSecurity in the provided background thread
	 * with the provided parameters.
	 */
	public final void handleActionSetRouterWLANNoSecurity(String newRadio, String newSSID, String newChannel, String newWirelessMode, String newVerify, 
			int soapPort, int timeout) {
		final SoapObject soapSetRouterWLANNoSecurity = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_ROUTER_WLAN_NO_SECURITY);
		// ksoap2 writes properties in the order they are added, so this order is the element order
		// in the request body.
		soapSetRouterWLANNoSecurity.addProperty(PARAM_NEW_RADIO, newRadio);
		soapSetRouterWLANNoSecurity.addProperty(PARAM_NEW_SSID, newSSID);
		soapSetRouterWLANNoSecurity.addProperty(PARAM_NEW_CHANNEL, newChannel);
		soapSetRouterWLANNoSecurity.addProperty(PARAM_NEW_WIRELESS_MODE, newWirelessMode);
		soapSetRouterWLANNoSecurity.addProperty(PARAM_NEW_VERIFY, newVerify);

		// Wrapped and sent the same way as the read-only calls; only the added properties differ.
		SoapSerializationEnvelope envelopeSetRouterWLANNoSecurity = getSerializationWithSessionId(soapSetRouterWLANNoSecurity);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_SET_ROUTER_WLAN_NO_SECURITY, envelopeSetRouterWLANNoSecurity, soapPort, timeout);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		// The reply's VerifyResponseCode is forwarded as EXTRA_VERIFY_RESPONSE_CODE.
		dispatchExtWLANResponseIntent(soapResult, RESPONSE_SET_ROUTER_WLAN_NO_SECURITY);
	}

	/**
	 * <p>
	 * Handle action SetRouterWLANWPAPSKByPassphrase in the provided background
	 * thread with the provided parameters.
	 */
	public final void handleActionSetRouterWLANWPAPSKByPassphrase(String newRadio, String newSSID, String newChannel, String newWirelessMode, String newWPAEncryptionModes, String newWPAPassphrase, String newVerify, 
			int soapPort, int timeout) {
		final SoapObject soapSetRouterWLANWPAPSKByPassphrase = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE);
		// Same first four properties as the no-security request, then encryption modes, passphrase
		// and verify.
		soapSetRouterWLANWPAPSKByPassphrase.addProperty(PARAM_NEW_RADIO, newRadio);
		soapSetRouterWLANWPAPSKByPassphrase.addProperty(PARAM_NEW_SSID, newSSID);
		soapSetRouterWLANWPAPSKByPassphrase.addProperty(PARAM_NEW_CHANNEL, newChannel);
		soapSetRouterWLANWPAPSKByPassphrase.addProperty(PARAM_NEW_WIRELESS_MODE, newWirelessMode);
		soapSetRouterWLANWPAPSKByPassphrase.addProperty(PARAM_NEW_WPA_ENCRYPTION_MODES, newWPAEncryptionModes);
		soapSetRouterWLANWPAPSKByPassphrase.addProperty(PARAM_NEW_WPA_PASSPHRASE, newWPAPassphrase);
		soapSetRouterWLANWPAPSKByPassphrase.addProperty(PARAM_NEW_VERIFY, newVerify);

		// Wrapped and sent the same way as the other calls.
		SoapSerializationEnvelope envelopeSetRouterWLANWPAPSKByPassphrase = getSerializationWithSessionId(soapSetRouterWLANWPAPSKByPassphrase);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE, envelopeSetRouterWLANWPAPSKByPassphrase, soapPort, timeout);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		// The reply is read through the same branch as the no-security call.
		dispatchExtWLANResponseIntent(soapResult, RESPONSE_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE);
	}

	/**
	 * Builds and sends the single result broadcast for a call. The success flag and response code
	 * are always set; reply fields are added only when success is Boolean.TRUE and the reply
	 * object is non-null, and which fields depends on responseAction.
	 */
	public final void dispatchExtWLANResponseIntent(@NonNull SoapResponse soapResult, String responseAction) {
		// Send Broadcast to receivers
		final Intent extWlanIntent = new Intent();
		// Action
		extWlanIntent.setAction(responseAction);
		// Adds CATEGORY_DEFAULT, so receivers match on this action with the default category.
		extWlanIntent.addCategory(Intent.CATEGORY_DEFAULT);
		// Set before any parsing, so failed calls still report their outcome.
		extWlanIntent.putExtra(EXTRA_EXTENDER_SUCCESS, soapResult.success);
		extWlanIntent.putExtra(EXTRA_EXTENDER_RESPONSE_CODE, soapResult.responseCode);
		// Boolean.TRUE.equals is false for both false and null, so a missing flag is treated as
		// failure and no reply fields are read.
		if (Boolean.TRUE.equals(soapResult.success)) {
			SoapObject soapObject = soapResult.soapObject;
			// With no reply object, the broadcast carries just the two status extras.
			if (null != soapObject) {
				if (RESPONSE_GET_WIRELESS_REGION.equals(responseAction)) {
					// Each property is looked up by its name in the reply and forwarded as a
					// string.
					String wirelessRegionString = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "WirelessRegion");
					extWlanIntent.putExtra(EXTRA_WIRELESS_REGION, wirelessRegionString);
				} else if (RESPONSE_GET_WIRELESS_REGION_LIST.equals(responseAction)) {
					// The whole list is forwarded as one string.
					String wirelessRegionListString = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "WirelessRegionList");
					extWlanIntent.putExtra(EXTRA_WIRELESS_REGION_LIST, wirelessRegionListString);
				} else if (RESPONSE_GET_AP_INFO_BY_RADIOS_START.equals(responseAction)) {
					// Scanning time is passed on as text, without unit conversion.
					String scanningTimeString = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "ScanningTime");
					extWlanIntent.putExtra(EXTRA_SCANNING_TIME, scanningTimeString);
				} else if (RESPONSE_GET_AP_INFO_BY_RADIOS_RESULT.equals(responseAction)) {
					// The AP list is forwarded as raw XML for the receiver to parse.
					String APListXMLString = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "APListXML");
					extWlanIntent.putExtra(EXTRA_AP_LIST_XML, APListXMLString);
				} else if (RESPONSE_GET_ROUTER_WLAN_VERIFY_RESULT.equals(responseAction)) {
					// Reads seven fields; each is put under the EXTRA_NEW_ key matching its
					// property name.
					String newSSID = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewSSID");
					String newLinkRate = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewLinkRate");
					String newStatus = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewStatus");
					String newChannel = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewChannel");
					String newWirelessMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewWirelessMode");
					String newEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewEncryptionModes");
					String newWLANMACAddress = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewWLANMACAddress");
					extWlanIntent.putExtra(EXTRA_NEW_SSID, newSSID);
					extWlanIntent.putExtra(EXTRA_NEW_LINK_RATE, newLinkRate);
					extWlanIntent.putExtra(EXTRA_NEW_STATUS, newStatus);
					extWlanIntent.putExtra(EXTRA_NEW_CHANNEL, newChannel);
					extWlanIntent.putExtra(EXTRA_NEW_WIRELESS_MODE, newWirelessMode);
					extWlanIntent.putExtra(EXTRA_NEW_ENCRYPTION_MODES, newEncryptionModes);
					extWlanIntent.putExtra(EXTRA_NEW_WLAN_MAC_ADDRESS, newWLANMACAddress);
				} else if (RESPONSE_GET_ROUTER_WLAN_INFO.equals(responseAction)) {
					// Reads the same seven fields as the verify result plus NewEnable, and reuses
					// the same EXTRA_NEW_ keys.
					String newEnable = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewEnable");
					String newSSID = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewSSID");
					String newLinkRate = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewLinkRate");
					String newStatus = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewStatus");
					String newChannel = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewChannel");
					String newWirelessMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewWirelessMode");
					String newEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewEncryptionModes");
					String newWLANMACAddress = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewWLANMACAddress");
					extWlanIntent.putExtra(EXTRA_NEW_ENABLE, newEnable);
					extWlanIntent.putExtra(EXTRA_NEW_SSID, newSSID);
					extWlanIntent.putExtra(EXTRA_NEW_LINK_RATE, newLinkRate);
					extWlanIntent.putExtra(EXTRA_NEW_STATUS, newStatus);
					extWlanIntent.putExtra(EXTRA_NEW_CHANNEL, newChannel);
					extWlanIntent.putExtra(EXTRA_NEW_WIRELESS_MODE, newWirelessMode);
					extWlanIntent.putExtra(EXTRA_NEW_ENCRYPTION_MODES, newEncryptionModes);
					extWlanIntent.putExtra(EXTRA_NEW_WLAN_MAC_ADDRESS, newWLANMACAddress);
				} else if (RESPONSE_GET_EXTENDER_MODE.equals(responseAction)) {
					// Reads the three radio modes and the bond-ethernet flag, all as strings.
					String new2GRadioMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "New2GRadioMode");
					String new5GRadioMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "New5GRadioMode");
					String new5G1RadioMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "New5G1RadioMode");
					String newBondEthernet = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "NewBondEthernet");
					extWlanIntent.putExtra(EXTRA_2G_RADIO_MODE, new2GRadioMode);
					extWlanIntent.putExtra(EXTRA_5G_RADIO_MODE, new5GRadioMode);
					extWlanIntent.putExtra(EXTRA_5G1_RADIO_MODE, new5G1RadioMode);
					extWlanIntent.putExtra(EXTRA_NEW_BOND_ETHERNET, newBondEthernet);
				} else if (RESPONSE_SET_ROUTER_WLAN_NO_SECURITY.equals(responseAction) || RESPONSE_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE.equals(responseAction)) {
					String verifyResponseCode = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject, "VerifyResponseCode");
					extWlanIntent.putExtra(EXTRA_VERIFY_RESPONSE_CODE, verifyResponseCode);
				} else {
					// RESPONSE_SET_WIRELESS_REGION lands here, since no branch above reads its
					// reply.
					NtgrLogger.ntgrLog("No action required");
				}
			}
		}
		// Reached once for every handled call, success or failure, so each request made through a
		// startAction method produces exactly one broadcast.
		sendBroadcast(extWlanIntent);
	}

}
