/*
 * Sends configuration commands to a router over SOAP and reports each outcome as a broadcast. A
 * caller uses one of the static start methods, which packs the arguments into an Intent tagged
 * with an action string and passes it, with a BroadcastReceiver, to ActivityUtils.startService.
 * onHandleIntent later reads the action back, pulls out the port, the timeout and the extras for
 * that action, and calls the matching handle method. Every handle method builds a SoapObject in
 * the DeviceConfig namespace, wraps it with getSerializationWithSessionId, sends it with
 * callAndReturnResults and passes the SoapResponse to a dispatch method. The dispatch method turns
 * the success flag, usually the response code and sometimes one returned property into a broadcast
 * Intent whose action the caller's receiver filters on. The class keeps no instance fields, so the
 * two halves share only the string constants used as actions and extra keys.
 */
package com.torvilor.netgearup.core.service.routersoap.device_config;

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

public class RouterDeviceConfigSoapService extends RouterBaseSoapService {

	/**
	 * Used as the log tag for the verbose "SoapResult" entries written by the handle methods.
	 */
	public static final String CLASS_NAME = RouterDeviceConfigSoapService.class.getSimpleName();
	/**
	 * Every request body and every SOAP action below is built from this namespace. An action is
	 * the namespace, a '#' and the method name; for example, the reboot action is this value
	 * followed by "#Reboot".
	 */
	public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
	public static final String SOAP_ACTION_CONFIG_STARTED = SOAP_SERVICE_NAMESPACE + "#ConfigurationStarted";
	public static final String SOAP_ACTION_CONFIG_FINISHED = SOAP_SERVICE_NAMESPACE + "#ConfigurationFinished";
	public static final String SOAP_ACTION_REBOOT = SOAP_SERVICE_NAMESPACE + "#Reboot";
	public static final String SOAP_ACTION_GET_BLOCK_DEVICE_ENABLED = SOAP_SERVICE_NAMESPACE + "#GetBlockDeviceEnableStatus";
	public static final String SOAP_ACTION_SET_BLOCK_DEVICE_ENABLED = SOAP_SERVICE_NAMESPACE + "#SetBlockDeviceEnable";
	public static final String SOAP_ACTION_SET_BLOCK_DEVICE_MAC = SOAP_SERVICE_NAMESPACE + "#SetBlockDeviceByMAC";
	/**
	 * Each method name pairs with the SOAP_ACTION_ constant that ends in the same name. The handle
	 * methods always use the two together, one for the request element and one for the call.
	 */
	public static final String SOAP_METHOD_NAME_CONFIG_STARTED = "ConfigurationStarted";
	public static final String SOAP_METHOD_NAME_CONFIG_FINISHED = "ConfigurationFinished";
	public static final String SOAP_METHOD_NAME_REBOOT = "Reboot";
	public static final String SOAP_METHOD_NAME_GET_BLOCK_DEVICE_ENABLED = "GetBlockDeviceEnableStatus";
	public static final String SOAP_METHOD_NAME_SET_BLOCK_DEVICE_ENABLED = "SetBlockDeviceEnable";
	public static final String SOAP_METHOD_NAME_SET_BLOCK_DEVICE_MAC = "SetBlockDeviceByMAC";
	/**
	 * Broadcast actions sent back after a call completes. Receivers register for these, not for
	 * the inbound ACTION_ values.
	 */
	public static final String RESPONSE_ACTION_DEVICE_CONFIG_STARTED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_CONFIG_STARTED";
	public static final String RESPONSE_ACTION_DEVICE_CONFIG_FINISHED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_CONFIG_FINISHED";
	/**
	 * Sent instead of RESPONSE_ACTION_DEVICE_CONFIG_FINISHED only when the config-finished intent
	 * carried EXTRA_FROM_SCREEN equal to "fromSpeedTest". It never carries the ResponseTime extra.
	 */
	public static final String RESPONSE_ACTION_DEVICE_CONFIG_FINISHED_WANHANDLER = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_CONFIG_FINISHED_WANHANDLER";
	public static final String RESPONSE_ACTION_DEVICE_REBOOT = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_CONFIG_REBOOT";
	/**
	 * Inbound actions set by the start methods and compared by equality in onHandleIntent. A value
	 * only has to be distinct from the other actions checked there.
	 */
	public static final String ACTION_DEVICE_CONFIG_STARTED = "com.torvilor.netgearup.core.service.action.RouterDeviceConfigSoapServiceConfigStart";
	public static final String ACTION_DEVICE_CONFIG_FINISHED = "com.torvilor.netgearup.core.service.action.RouterDeviceGetInfoSoapService";
	public static final String EXTRA_FROM_SCREEN = "com.torvilor.netgearup.core.service.EXTRA_FROM_SCREEN";
	public static final String ACTION_GET_BLOCK_DEVICE_ENABLED = "com.torvilor.netgearup.core.service.action.ACTION_GET_BLOCK_DEVICE_ENABLED";
	public static final String ACTION_SET_BLOCK_DEVICE_ENABLED = "com.torvilor.netgearup.core.service.action.ACTION_SET_BLOCK_DEVICE_ENABLED";
	public static final String ACTION_SET_BLOCK_DEVICE_MAC = "com.torvilor.netgearup.core.service.action.ACTION_SET_BLOCK_DEVICE_MAC";
	public static final String RESPONSE_GET_BLOCK_DEVICE_ENABLED = "com.torvilor.netgearup.core.service.action.RESPONSE_GET_BLOCK_DEVICE_ENABLED";
	public static final String RESPONSE_SET_BLOCK_DEVICE_ENABLED = "com.torvilor.netgearup.core.service.action.RESPONSE_SET_BLOCK_DEVICE_ENABLED";
	public static final String RESPONSE_SET_BLOCK_DEVICE_MAC = "com.torvilor.netgearup.core.service.action.RESPONSE_SET_BLOCK_DEVICE_MAC";
	public static final String ACTION_DEVICE_REBOOT_STARTED = "com.torvilor.netgearup.core.service.action.RouterReboot";
	/**
	 * This one success key is reused by every broadcast built in
	 * dispatchDeviceConfigResponseIntent, whatever its action.
	 */
	public static final String EXTRA_ACTION_DEVICE_CONFIG_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_CONFIG_SUCCESS";
	public static final String EXTRA_ACTION_DEVICE_REBOOT_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_REBOOT_SUCCESS";
	public static final String EXTRA_RESPONSE_DEVICE_BLOCK_ENABLE_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_BLOCK_ENABLE_STATUS";
	public static final String EXTRA_RESPONSE_RESPONSE_TIME = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_RESPONSE_TIME";
	public static final String EXTRA_RESPONSE_REBOOT_TIME = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_REBOOT_TIME";
	/**
	 * Key for the router response code in device-config broadcasts. Unlike the other keys, it has
	 * no package prefix.
	 */
	public static final String RESPONSE_CODE = "RESPONSE_CODE";
	/**
	 * Name of the property read from a successful reboot reply and forwarded as
	 * EXTRA_RESPONSE_REBOOT_TIME.
	 */
	public static final String PROPERTY_REBOOT_TIME = "RebootTime";
	/**
	 * Intent extra keys that carry start-method arguments to onHandleIntent. The SOAP property
	 * names sent to the router are separate literals in the handle methods.
	 */
	public static final String PARAM_NEW_BLOCK_DEVICE_ENABLE = "PARAM_NEW_BLOCK_DEVICE_ENABLE";
	public static final String PARAM_NEW_MAC_ADDRESS = "PARAM_NEW_MAC_ADDRESS";
	public static final String PARAM_NEW_ALLOW_OR_BLOCK = "PARAM_NEW_ALLOW_OR_BLOCK";

	/**
	 * Reset admin password
	 */
	public static final String SOAP_ACTION_RESET_PASSWORD = SOAP_SERVICE_NAMESPACE + "#UpdateAdminPassword";
	/**
	 * Used as the request element name, while SOAP_ACTION_RESET_PASSWORD carries the same method
	 * name after the namespace.
	 */
	public static final String METHOD_NAME_UPDATE_ADMIN_PASSWORD = "UpdateAdminPassword";
	public static final String RESPONSE_ROUTER_UPDATE_ADMIN_PASSWORD = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_UPDATE_ADMIN_PASSWORD";
	public static final String ACTION_ACTION_UPDATE_ADMIN_PASSWORD = "com.torvilor.netgearup.core.service.action.ACTION_ACTION_UPDATE_ADMIN_PASSWORD";
	public static final String EXTRA_RESPONSE_UPDATE_ADMIN_PASSWORD_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_UPDATE_ADMIN_PASSWORD_SUCCESS";
	public static final String EXTRA_RESPONSE_UPDATE_ADMIN_PASSWORD_RESPONSE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_UPDATE_ADMIN_PASSWORD_RESPONSE";
	/**
	 * Keys for the password-change arguments. Security questions travel as ints and answers as
	 * strings.
	 */
	public static final String EXTRA_UPDATE_ADMIN_PASSWORD_OLD_PASSWORD = "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_PASSWORD_OLD_PASSWORD";
	public static final String EXTRA_UPDATE_ADMIN_PASSWORD_NEW_PASSWORD = "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_PASSWORD_NEW_PASSWORD";
	public static final String EXTRA_UPDATE_ADMIN_PASSWORD_ENABLE_RECOVERY = "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_PASSWORD_ENABLE_RECOVERY";
	public static final String EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_1 = "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_1";
	public static final String EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_1 = "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_1";
	public static final String EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_2 = "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_2";
	public static final String EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_2 = "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_2";
	/**
	 * Boolean key whose value becomes the last argument of callAndReturnResults, for the password
	 * call only. When it is absent, onHandleIntent reads false.
	 */
	public static final String EXTRA_UPDATE_ADMIN_ENABLE_ESCAPING = "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_ENABLE_ESCAPING";

	/**
	 * Traffic meter
	 */
	public static final String ACTION_ACTION_ROUTER_ENABLE_TRAFFIC_METER = "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLE_TRAFFIC_METER";
	public static final String ACTION_ACTION_ROUTER_SET_TRAFFIC_METER_OPTIONS = "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_TRAFFIC_METER_OPTIONS";
	public static final String RESPONSE_ENABLE_TRAFFIC_METER = "com.torvilor.netgearup.core.service.action.RESPONSE_ENABLE_TRAFFIC_METER";
	public static final String RESPONSE_SET_TRAFFIC_METER_OPTIONS = "com.torvilor.netgearup.core.service.action.RESPONSE_SET_TRAFFIC_METER_OPTIONS";
	/**
	 * Extra keys for the traffic meter calls. The monthly limit is read back with getLongExtra, so
	 * it must be put as a long or it reads as the default 0.
	 */
	public static final String PARAM_NEW_TRAFFIC_METER_ENABLE = "PARAM_NEW_TRAFFIC_METER_ENABLE";
	public static final String PARAM_NEW_TRAFFIC_METER_CONTROL_OPTION = "PARAM_NEW_TRAFFIC_METER_CONTROL_OPTION";
	public static final String PARAM_NEW_TRAFFIC_METER_MONTHLY_LIMIT = "PARAM_NEW_TRAFFIC_METER_MONTHLY_LIMIT";
	public static final String PARAM_NEW_TRAFFIC_METER_RESTART_HOUR = "PARAM_NEW_TRAFFIC_METER_RESTART_HOUR";
	public static final String PARAM_NEW_TRAFFIC_METER_RESTART_MINUTE = "PARAM_NEW_TRAFFIC_METER_RESTART_MINUTE";
	public static final String PARAM_NEW_TRAFFIC_METER_RESTART_DAY = "PARAM_NEW_TRAFFIC_METER_RESTART_DAY";
	public static final String SOAP_METHOD_NAME_ENABLE_TRAFFIC_METER = "EnableTrafficMeter";
	/**
	 * Built as namespace plus "#" plus method name, the same shape as the literal actions above.
	 */
	public static final String SOAP_ACTION_ENABLE_TRAFFIC_METER = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_ENABLE_TRAFFIC_METER;
	public static final String EXTRA_RESPONSE_ENABLE_TRAFFIC_METER_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ENABLE_TRAFFIC_METER_SUCCESS";
	public static final String EXTRA_RESPONSE_ENABLE_TRAFFIC_METER_RESPONSE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ENABLE_TRAFFIC_METER_RESPONSE";
	public static final String EXTRA_RESPONSE_SET_TRAFFIC_METER_OPTIONS_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SET_TRAFFIC_METER_OPTIONS_SUCCESS";
	public static final String EXTRA_RESPONSE_SET_TRAFFIC_METER_OPTIONS_RESPONSE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SET_TRAFFIC_METER_OPTIONS_RESPONSE";
	/**
	 * Set options
	 */
	public static final String SOAP_METHOD_NAME_SET_TRAFFIC_METER_OPTIONS = "SetTrafficMeterOptions";
	public static final String SOAP_ACTION_SET_TRAFFIC_METER_OPTIONS = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SET_TRAFFIC_METER_OPTIONS;
	/**
	 * Passed to callAndReturnResults only by handleActionConfigFinished; the other calls use the
	 * shorter overload.
	 */
	public static final int CONFIG_FINISHED_ATTEMPT_LIMIT = 1;

	/**
	 * Passes a fixed name string to the base class constructor. It is not compared against any
	 * action handled below.
	 */
	public RouterDeviceConfigSoapService() {
		super("RouterDeviceGetInfoSoapService");
	}

	/**
	 * Queues a ConfigurationStarted call. The reply arrives as
	 * RESPONSE_ACTION_DEVICE_CONFIG_STARTED, and the given receiver goes to
	 * ActivityUtils.startService along with the intent.
	 */
	public static void startActionStartConfig(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int port, int timeout) {

		Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
		intent.setAction(ACTION_DEVICE_CONFIG_STARTED);
		// The port and timeout keys are written as literals here and again in onHandleIntent. The
		// two keys differ in their middle segment, so they must be copied exactly, or the reads
		// fall back to 80 and 6000.
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
		ActivityUtils.startService(context, broadcastReceiver, intent);
	}

	/**
	 * fromScreen decides which broadcast action the reply uses: "fromSpeedTest" selects the
	 * WANHANDLER action, and anything else selects the plain finished action.
	 */
	public static void startActionConfigFinished(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
	                                             int port, int timeout, @NonNull String fromScreen) {
		Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
		intent.setAction(ACTION_DEVICE_CONFIG_FINISHED);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
		intent.putExtra(EXTRA_FROM_SCREEN, fromScreen);
		ActivityUtils.startService(context, broadcastReceiver, intent);

	}

	/**
	 * The reply arrives as RESPONSE_ACTION_DEVICE_REBOOT with a success flag and, on success, the
	 * reboot time string from the router.
	 */
	public static void startReboot(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, int port, int timeout) {
		Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
		intent.setAction(ACTION_DEVICE_REBOOT_STARTED);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
		ActivityUtils.startService(context, broadcastReceiver, intent);
	}

	/**
	 * When the call succeeds, the reply carries the block-device status string under
	 * EXTRA_RESPONSE_DEVICE_BLOCK_ENABLE_STATUS.
	 */
	public static void startActionGetBlockDeviceEnableStatus(@NonNull Context context,
	                                                         @NonNull BroadcastReceiver broadcastReceiver,
	                                                         int port, int timeout) {
		Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
		intent.setAction(ACTION_GET_BLOCK_DEVICE_ENABLED);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
		ActivityUtils.startService(context, broadcastReceiver, intent);
	}

	/**
	 * The value is passed through as a string and sent to the router unchanged as
	 * NewBlockDeviceEnable.
	 */
	public static void startActionSetBlockDeviceEnableStatus(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
	                                                         @NonNull String NewBlockDeviceEnable, int port, int timeout) {
		Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
		intent.setAction(ACTION_SET_BLOCK_DEVICE_ENABLED);
		intent.putExtra(PARAM_NEW_BLOCK_DEVICE_ENABLE, NewBlockDeviceEnable);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
		ActivityUtils.startService(context, broadcastReceiver, intent);
	}

	/**
	 * Both strings go unchanged into NewMACAddress and NewAllowOrBlock. The reply uses
	 * RESPONSE_SET_BLOCK_DEVICE_MAC and carries only the success flag and response code.
	 */
	public static void startActionSetBlockDeviceMAC(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
	                                                @NonNull String newMACAddress, @NonNull String newAllowOrBlock, int port, int timeout) {
		Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
		intent.setAction(ACTION_SET_BLOCK_DEVICE_MAC);
		intent.putExtra(PARAM_NEW_MAC_ADDRESS, newMACAddress);
		intent.putExtra(PARAM_NEW_ALLOW_OR_BLOCK, newAllowOrBlock);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
		ActivityUtils.startService(context, broadcastReceiver, intent);
	}

	/**
	 * The security questions and answers are always put into the intent, but the handler sends
	 * them to the router only when enableRecovery is "1".
	 */
	public static void startUpdateAdminPassword(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
	                                            @NonNull String oldPassword, @NonNull String newPassword,
	                                            @NonNull String enableRecovery, int securityQuestion1, @NonNull String answer1,
	                                            int securityQuestion2, @NonNull String answer2, int port, int timeout, boolean isEnableEscaping) {
		Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
		intent.setAction(ACTION_ACTION_UPDATE_ADMIN_PASSWORD);
		intent.putExtra(EXTRA_UPDATE_ADMIN_PASSWORD_OLD_PASSWORD, oldPassword);
		intent.putExtra(EXTRA_UPDATE_ADMIN_PASSWORD_NEW_PASSWORD, newPassword);
		intent.putExtra(EXTRA_UPDATE_ADMIN_PASSWORD_ENABLE_RECOVERY, enableRecovery);
		intent.putExtra(EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_1, securityQuestion1);
		intent.putExtra(EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_1, answer1);
		intent.putExtra(EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_2, securityQuestion2);
		intent.putExtra(EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_2, answer2);
		intent.putExtra(EXTRA_UPDATE_ADMIN_ENABLE_ESCAPING, isEnableEscaping);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
		ActivityUtils.startService(context, broadcastReceiver, intent);
	}

	/**
	 * newTrafficMeterEnable is forwarded as the NewTrafficMeterEnable property, and the reply
	 * comes back as RESPONSE_ENABLE_TRAFFIC_METER.
	 */
	public static void startActionEnableTrafficMeter(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
	                                                 int port, int timeout, @NonNull String newTrafficMeterEnable) {
		Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
		intent.setAction(ACTION_ACTION_ROUTER_ENABLE_TRAFFIC_METER);
		intent.putExtra(PARAM_NEW_TRAFFIC_METER_ENABLE, newTrafficMeterEnable);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
		ActivityUtils.startService(context, broadcastReceiver, intent);
	}

	/**
	 * Each option is stored in its own extra: monthlyLimit as a long, hour and minute as ints, and
	 * the control option and restart day as strings.
	 */
	public static void startActionSetTrafficMeterOptions(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
	                                                     int port, int timeout, @NonNull String controlOption,
	                                                     long monthlyLimit, int restartHour, int restartMinute, @NonNull String restartDay) {
		Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
		intent.setAction(ACTION_ACTION_ROUTER_SET_TRAFFIC_METER_OPTIONS);
		intent.putExtra(PARAM_NEW_TRAFFIC_METER_CONTROL_OPTION, controlOption);
		intent.putExtra(PARAM_NEW_TRAFFIC_METER_MONTHLY_LIMIT, monthlyLimit);
		intent.putExtra(PARAM_NEW_TRAFFIC_METER_RESTART_HOUR, restartHour);
		intent.putExtra(PARAM_NEW_TRAFFIC_METER_RESTART_MINUTE, restartMinute);
		intent.putExtra(PARAM_NEW_TRAFFIC_METER_RESTART_DAY, restartDay);
		intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
		intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
		ActivityUtils.startService(context, broadcastReceiver, intent);
	}


	/**
	 * Handles one queued intent per call. A null intent sends nothing, and an unknown action only
	 * writes a log line; neither case produces a broadcast.
	 */
	@Override
	public void onHandleIntent(@Nullable Intent intent) {

		if (intent != null) {

			String action = intent.getAction();
			// Missing extras fall back to port 80 and a timeout of 6000, so an intent built
			// outside the start methods still gets usable values.
			int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
			int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
			// Read for every action but used only by the config-finished branch. It is null for
			// intents from all other start methods.
			String fromScreen = intent.getStringExtra(EXTRA_FROM_SCREEN);

			if (ACTION_DEVICE_CONFIG_STARTED.equals(action)) {
				handleActionConfigStarted(port, timeout);
			} else if (ACTION_DEVICE_CONFIG_FINISHED.equals(action)) {
				handleActionConfigFinished(port, timeout, fromScreen);
			} else if (ACTION_DEVICE_REBOOT_STARTED.equals(action)) {
				handleActionReboot(port, timeout);
			} else if (ACTION_ACTION_UPDATE_ADMIN_PASSWORD.equals(action)) {
				// Ints missing from the intent read as 0, and missing string extras read as null.
				handleActionUpdateAdminPassword(
						intent.getStringExtra(EXTRA_UPDATE_ADMIN_PASSWORD_OLD_PASSWORD),
						intent.getStringExtra(EXTRA_UPDATE_ADMIN_PASSWORD_NEW_PASSWORD),
						intent.getStringExtra(EXTRA_UPDATE_ADMIN_PASSWORD_ENABLE_RECOVERY),
						intent.getIntExtra(EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_1, 0),
						intent.getStringExtra(EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_1),
						intent.getIntExtra(EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_2, 0),
						intent.getStringExtra(EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_2),
						port, timeout, intent.getBooleanExtra(EXTRA_UPDATE_ADMIN_ENABLE_ESCAPING, false));
			} else if (ACTION_GET_BLOCK_DEVICE_ENABLED.equals(action)) {
				handleActionGetBlockDeviceEnableStatus(port, timeout);
			} else if (ACTION_SET_BLOCK_DEVICE_ENABLED.equals(action)) {
				handleActionSetBlockDeviceEnableStatus(port, timeout, intent.getStringExtra(PARAM_NEW_BLOCK_DEVICE_ENABLE));
			} else if (ACTION_SET_BLOCK_DEVICE_MAC.equals(action)) {
				handleSetBlockDeviceMAC(port, timeout, intent.getStringExtra(PARAM_NEW_MAC_ADDRESS), intent.getStringExtra(PARAM_NEW_ALLOW_OR_BLOCK));
			} else if (ACTION_ACTION_ROUTER_ENABLE_TRAFFIC_METER.equals(action)) {
				handleActionEnableTrafficMeter(port, timeout, intent.getStringExtra(PARAM_NEW_TRAFFIC_METER_ENABLE));
			} else if (ACTION_ACTION_ROUTER_SET_TRAFFIC_METER_OPTIONS.equals(action)) {
				// Missing options read as 0 for the limit, hour and minute, and as null for the
				// control option and restart day.
				handleActionSetTrafficMeterOptions(port, timeout, intent.getStringExtra(PARAM_NEW_TRAFFIC_METER_CONTROL_OPTION),
						intent.getLongExtra(PARAM_NEW_TRAFFIC_METER_MONTHLY_LIMIT, 0), intent.getIntExtra(PARAM_NEW_TRAFFIC_METER_RESTART_HOUR, 0),
						intent.getIntExtra(PARAM_NEW_TRAFFIC_METER_RESTART_MINUTE, 0), intent.getStringExtra(PARAM_NEW_TRAFFIC_METER_RESTART_DAY));
			} else {
				NtgrLogger.ntgrLog("No action required");
			}
		}
	}

	/**
	 * Sends ConfigurationStarted with a fixed NewSessionID value and broadcasts the result under
	 * RESPONSE_ACTION_DEVICE_CONFIG_STARTED. No property from the reply is forwarded.
	 */
	public final void handleActionConfigStarted(int port, int timeout) {

		SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_CONFIG_STARTED);
		request.addProperty("NewSessionID", "A7D88AE69687E58D9A0");

		// Wraps the request with getSerializationWithSessionId, the same helper every handle
		// method uses before calling callAndReturnResults.
		SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_CONFIG_STARTED, envelope, port, timeout);
		// Logs only the fixed text "SoapResult", not the contents of soapResult.
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		dispatchDeviceConfigResponseIntent(soapResult, RESPONSE_ACTION_DEVICE_CONFIG_STARTED);
	}

	/**
	 * Sends ConfigurationFinished with NewStatus "ChangesApplied" and passes
	 * CONFIG_FINISHED_ATTEMPT_LIMIT to callAndReturnResults.
	 */
	public final void handleActionConfigFinished(int port, int timeout, @Nullable String fromScreen) {

		SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_CONFIG_FINISHED);
		request.addProperty("NewStatus", "ChangesApplied");

		SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_CONFIG_FINISHED, envelope, port, timeout,
				CONFIG_FINISHED_ATTEMPT_LIMIT);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

		// The null check comes first, so a missing fromScreen takes the else branch. For example,
		// "fromSpeedTest" broadcasts RESPONSE_ACTION_DEVICE_CONFIG_FINISHED_WANHANDLER, while null
		// or "settings" broadcasts RESPONSE_ACTION_DEVICE_CONFIG_FINISHED.
		if (fromScreen != null && fromScreen.equals("fromSpeedTest")) {
			// The dispatcher adds ResponseTime only for the plain finished action, so this
			// broadcast carries just the success flag and response code.
			dispatchDeviceConfigResponseIntent(soapResult, RESPONSE_ACTION_DEVICE_CONFIG_FINISHED_WANHANDLER);

		} else {
			dispatchDeviceConfigResponseIntent(soapResult, RESPONSE_ACTION_DEVICE_CONFIG_FINISHED);
		}
	}

	/**
	 * The request has no properties. The status comes back in the reply, and the dispatcher picks
	 * it out because the action is RESPONSE_GET_BLOCK_DEVICE_ENABLED.
	 */
	public final void handleActionGetBlockDeviceEnableStatus(int port, int timeout) {

		SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_BLOCK_DEVICE_ENABLED);
		SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_BLOCK_DEVICE_ENABLED, envelope, port, timeout);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		dispatchDeviceConfigResponseIntent(soapResult, RESPONSE_GET_BLOCK_DEVICE_ENABLED);
	}

	/**
	 * newBlockDeviceEnable is null when the intent lacked the extra, and it is added as it is.
	 */
	public final void handleActionSetBlockDeviceEnableStatus(int port, int timeout, String newBlockDeviceEnable) {

		SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_BLOCK_DEVICE_ENABLED);
		request.addProperty("NewBlockDeviceEnable", newBlockDeviceEnable);

		SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_SET_BLOCK_DEVICE_ENABLED, envelope, port, timeout);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		dispatchDeviceConfigResponseIntent(soapResult, RESPONSE_SET_BLOCK_DEVICE_ENABLED);
	}

	/**
	 * Adds the MAC and allow/block values, in that order, before wrapping the request.
	 */
	public final void handleSetBlockDeviceMAC(int port, int timeout, String newMACAddress, String newAllowOrBlock) {

		SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_BLOCK_DEVICE_MAC);
		request.addProperty("NewMACAddress", newMACAddress);
		request.addProperty("NewAllowOrBlock", newAllowOrBlock);

		SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_SET_BLOCK_DEVICE_MAC, envelope, port, timeout);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		dispatchDeviceConfigResponseIntent(soapResult, RESPONSE_SET_BLOCK_DEVICE_MAC);
	}

	/**
	 * Builds one broadcast for the config and block-device calls. The action passed in decides
	 * both the broadcast action and which reply property, if any, is copied.
	 */
	public final void dispatchDeviceConfigResponseIntent(@NonNull SoapResponse soapResponse, String deviceResponseAction) {

		Intent intent = new Intent();
		intent.setAction(deviceResponseAction);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.putExtra(EXTRA_ACTION_DEVICE_CONFIG_SUCCESS, soapResponse.success);
		intent.putExtra(RESPONSE_CODE, soapResponse.responseCode);

		// Properties are read only when success is true and a reply object exists.
		// Boolean.TRUE.equals gives false, rather than throwing, if success is a null Boolean.
		if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {

			// The action picks the property: RESPONSE_GET_BLOCK_DEVICE_ENABLED copies
			// NewBlockDeviceEnable, and RESPONSE_ACTION_DEVICE_CONFIG_FINISHED copies
			// ResponseTime. The started, WANHANDLER and set actions copy nothing.
			if (RESPONSE_GET_BLOCK_DEVICE_ENABLED.equals(deviceResponseAction)) {
				intent.putExtra(EXTRA_RESPONSE_DEVICE_BLOCK_ENABLE_STATUS, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,
						"NewBlockDeviceEnable"));
			} else if (RESPONSE_ACTION_DEVICE_CONFIG_FINISHED.equals(deviceResponseAction)) {
				intent.putExtra(EXTRA_RESPONSE_RESPONSE_TIME, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "ResponseTime"));
			} else {
				NtgrLogger.ntgrLog("No action required");
			}
		}
		// Sent in every case, so receivers get a reply even on failure, with success false and
		// whatever response code the call produced.
		sendBroadcast(intent);
	}

	/**
	 * Builds an empty Reboot request. Unlike the other handlers, it writes no "SoapResult" log
	 * line.
	 */
	public final void handleActionReboot(int port, int timeout) {

		SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_REBOOT);

		SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_REBOOT, envelope, port, timeout);
		dispatchRebootResponseIntent(soapResult, RESPONSE_ACTION_DEVICE_REBOOT);
	}

	/**
	 * Unlike the device-config dispatcher, this broadcast has no RESPONSE_CODE extra. It carries
	 * only the success flag and, on success, the reboot time.
	 */
	public final void dispatchRebootResponseIntent(@NonNull SoapResponse soapResponse, String rebootResponseAction) {

		Intent intent = new Intent();
		intent.setAction(rebootResponseAction);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.putExtra(EXTRA_ACTION_DEVICE_REBOOT_SUCCESS, soapResponse.success);

		if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
			// The reboot time is read as a string from the RebootTime property and is not parsed.
			intent.putExtra(EXTRA_RESPONSE_REBOOT_TIME, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,
					PROPERTY_REBOOT_TIME));
		}
		sendBroadcast(intent);
	}

	/**
	 * Always sends OldPassword, NewPassword and NewEnableRecovery, plus both question and answer
	 * pairs when recovery is enabled.
	 */
	public final void handleActionUpdateAdminPassword(String oldPassword, String newPassword, @NonNull String enableRecovery,
	                                             int securityQuestion1, String answer1,
	                                             int securityQuestion2, String answer2, int port,
	                                             int timeout, boolean isEnableEscaping) {

		SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_UPDATE_ADMIN_PASSWORD);
		request.addProperty("OldPassword", oldPassword);
		request.addProperty("NewPassword", newPassword);
		request.addProperty("NewEnableRecovery", enableRecovery);

		// Compared with the "1" built by String.valueOf. For example, "1" adds four more
		// properties, while "0" or any other string sends only the first three.
		if(enableRecovery.equals(String.valueOf(1))) {
			request.addProperty("NewSecurityQuestion1", securityQuestion1);
			request.addProperty("NewAnswer1", answer1);
			request.addProperty("NewSecurityQuestion2", securityQuestion2);
			request.addProperty("NewAnswer2", answer2);
		}
		SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);

		// Uses the longest overload, passing 3 where the config-finished call passes its attempt
		// limit, followed by the escaping flag from the intent.
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_RESET_PASSWORD, envelope, port, timeout, 3, isEnableEscaping);
		dispatchUpdateAdminPasswordResponse(soapResult);
	}

	/**
	 * Broadcasts only the success flag and response code under the password keys; no property from
	 * the reply is forwarded.
	 */
	public final void dispatchUpdateAdminPasswordResponse(@NonNull SoapResponse soapResponse) {

		Intent intent = new Intent();
		intent.setAction(RESPONSE_ROUTER_UPDATE_ADMIN_PASSWORD);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.putExtra(EXTRA_RESPONSE_UPDATE_ADMIN_PASSWORD_SUCCESS, soapResponse.success);
		intent.putExtra(EXTRA_RESPONSE_UPDATE_ADMIN_PASSWORD_RESPONSE, soapResponse.responseCode);
		sendBroadcast(intent);
	}

	/**
	 * Traffic meter
	 */
	public void handleActionEnableTrafficMeter(final int port, final int timeout, String newTrafficMeterEnable){
		// Sends a single NewTrafficMeterEnable property and reports the result through
		// dispatchEnableTrafficMeterResponse.
		SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_ENABLE_TRAFFIC_METER);
		request.addProperty("NewTrafficMeterEnable", newTrafficMeterEnable);
		SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_ENABLE_TRAFFIC_METER, envelope, port, timeout);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		dispatchEnableTrafficMeterResponse(soapResult);
	}

	public void handleActionSetTrafficMeterOptions(final int port, final int timeout, String newControlOption,
	                                               long newMonthlyLimit, int restartHour, int restartMinute, String restartDay){
		// Properties follow the argument order: control option, monthly limit, restart hour,
		// minute and day. The limit is added as a long, and the hour and minute as ints.
		SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_TRAFFIC_METER_OPTIONS);
		request.addProperty("NewControlOption", newControlOption);
		// For example, an intent with no limit extra sends NewMonthlyLimit as 0 here, because
		// onHandleIntent defaults it to 0.
		request.addProperty("NewMonthlyLimit", newMonthlyLimit);
		request.addProperty("RestartHour", restartHour);
		request.addProperty("RestartMinute", restartMinute);
		request.addProperty("RestartDay", restartDay);
		SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
		SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_SET_TRAFFIC_METER_OPTIONS, envelope, port, timeout);
		NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
		dispatchSetTrafficMeterOptionsResponse(soapResult);
	}

	/**
	 * Reports the success flag and response code under RESPONSE_ENABLE_TRAFFIC_METER, whatever the
	 * outcome.
	 */
	public final void dispatchEnableTrafficMeterResponse(@NonNull SoapResponse soapResponse) {
		Intent intent = new Intent();
		intent.setAction(RESPONSE_ENABLE_TRAFFIC_METER);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.putExtra(EXTRA_RESPONSE_ENABLE_TRAFFIC_METER_SUCCESS, soapResponse.success);
		intent.putExtra(EXTRA_RESPONSE_ENABLE_TRAFFIC_METER_RESPONSE, soapResponse.responseCode);
		sendBroadcast(intent);
	}

	/**
	 * Has the same shape as the enable dispatcher, but its own action and extra keys let receivers
	 * tell the two traffic meter replies apart.
	 */
	public final void dispatchSetTrafficMeterOptionsResponse(@NonNull SoapResponse soapResponse) {
		Intent intent = new Intent();
		intent.setAction(RESPONSE_SET_TRAFFIC_METER_OPTIONS);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.putExtra(EXTRA_RESPONSE_SET_TRAFFIC_METER_OPTIONS_SUCCESS, soapResponse.success);
		intent.putExtra(EXTRA_RESPONSE_SET_TRAFFIC_METER_OPTIONS_RESPONSE, soapResponse.responseCode);
		sendBroadcast(intent);
	}
}
