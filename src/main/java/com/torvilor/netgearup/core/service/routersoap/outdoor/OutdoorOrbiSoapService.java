/*
 * Lets app code query and change lighting-LED settings, LED on-schedules and device locations on a
 * router over SOAP, with each answer coming back as a broadcast. A static startAction method packs
 * its arguments into an Intent under one ACTION_ string and passes it, with the caller's receiver,
 * to ActivityUtils.startService. onHandleIntent reads the action, unpacks the same extras and
 * calls the matching handleAction method. That method builds a SoapObject, sends it through the
 * base class's callAndReturnResults and hands the SoapResponse to dispatchOutOrbiResponseIntent.
 * The dispatcher broadcasts the matching RESPONSE_ACTION_ string with the outcome, plus payload
 * strings for the six query calls.
 */
package com.torvilor.netgearup.core.service.routersoap.outdoor;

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
 * SOAP service for outdoor Orbi lighting LED and location requests.
 *   In case of unsuccessful response check {@link SoapResponse#responseCode}.
 * <p/>
 */
public class OutdoorOrbiSoapService extends RouterBaseSoapService {
    /**
     * Log tag passed to NtgrLogger by every handleAction method, so log lines from this service
     * can be filtered by it.
     */
    public static final String CLASS_NAME = "OutdoorOrbiSoapService";

    /**
     * Extra key put on every response broadcast, whatever the outcome, holding
     * soapResponse.success, so receivers can always read it first and then decide whether to look
     * for payload extras.
     */
    public static final String EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS";
    /**
     * Extra key for soapResponse.responseCode, also put on every broadcast; on a failed call it is
     * the only detail the receiver gets besides the success flag.
     */
    public static final String EXTRA_ACTION_OUTDOOR_ORBI_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_RESPONSE_CODE";
    /**
     * Extra keys from here down carry payload strings and are filled only when the call succeeded
     * and returned a SOAP object; on failure they are absent from the broadcast, so receivers
     * reading them get null.
     */
    public static final String EXTRA_RESPONSE_IS_LIGHTING_LED_SUPPORTED_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_IS_LIGHTING_LED_SUPPORTED_STATUS";
    public static final String EXTRA_RESPONSE_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES";
    /**
     * Filled from the DeviceLocation property of a location query; receivers should read it
     * through this constant, since the key text is not built from the constant's name.
     */
    public static final String EXTRA_RESPONSE_GET_OUT_DOOR_SATELLITES_LOCATION_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_INDOOR_SATELLITES_LOCATION_STATUS";
    /**
     * Both this key and the brightness key below are filled by the same LED status response, which
     * carries two properties rather than one.
     */
    public static final String EXTRA_RESPONSE_GET_LIGHTING_LED_ON_OFF_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_LIGHTING_LED_ON_OFF_STATUS";
    public static final String EXTRA_RESPONSE_GET_LIGHTING_LED_BRIGHTNESS_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_LIGHTING_LED_BRIGHTNESS_STATUS";
    /**
     * Filled from the CurrentLightingLEDOnScheduleAll property when the per-device schedule query
     * succeeds; the all-satellites schedule uses the separate key below.
     */
    public static final String EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE_STATUS";
    public static final String EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL_STATUS";

    /**
     * Request actions set by the startAction methods and matched by equals in onHandleIntent;
     * adding one needs a starter, a branch there, a handler and a RESPONSE_ACTION_ entry.
     */
    public static final String ACTION_IS_LIGHTING_LED_SUPPORTED = "com.torvilor.netgearup.core.service.action.ACTION_IS_LIGHTING_LED_SUPPORTED";
    public static final String ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES = "com.torvilor.netgearup.core.service.action.ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES";
    public static final String ACTION_SET_LIGHTING_LED_SETTINGS = "com.torvilor.netgearup.core.service.action.ACTION_SET_LIGHTING_LED_SETTINGS";
    public static final String ACTION_GET_LIGHTING_LED_STATUS = "com.torvilor.netgearup.core.service.action.ACTION_GET_LIGHTING_LED_STATUS";
    public static final String ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE = "com.torvilor.netgearup.core.service.action.ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE";
    public static final String ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE = "com.torvilor.netgearup.core.service.action.ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE";
    public static final String ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL = "com.torvilor.netgearup.core.service.action.ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL";
    public static final String ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD = "com.torvilor.netgearup.core.service.action.ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD";
    public static final String ACTION_SET_LIGHTING_LED_ON_PERIOD = "com.torvilor.netgearup.core.service.action.ACTION_SET_LIGHTING_LED_ON_PERIOD";
    public static final String ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX = "com.torvilor.netgearup.core.service.action.ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX";
    public static final String ACTION_GET_OUTDOOR_SATELLITE_LOCATION = "com.torvilor.netgearup.core.service.action.ACTION_GET_OUTDOOR_ORBI_LOCATION";
    public static final String ACTION_SET_OUTDOOR_SATELLITE_LOCATION = "com.torvilor.netgearup.core.service.action.ACTION_SET_OUTDOOR_ORBI_LOCATION";

    /**
     * Actions of the result broadcasts, one per request action, chosen by each handleAction method
     * and used by dispatchOutOrbiResponseIntent to decide which payload properties to read;
     * receivers filter on these strings.
     */
    public static final String RESPONSE_ACTION_IS_LIGHTING_LED_SUPPORTED = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_IS_LIGHTING_LED_SUPPORTED";
    public static final String RESPONSE_ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES";
    public static final String RESPONSE_ACTION_SET_LIGHTING_LED_SETTINGS = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_LIGHTING_LED_SETTINGS";
    public static final String RESPONSE_ACTION_GET_LIGHTING_LED_STATUS = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_LIGHTING_LED_STATUS";
    public static final String RESPONSE_ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE";
    public static final String RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE";
    public static final String RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL";
    public static final String RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD";
    public static final String RESPONSE_ACTION_SET_LIGHTING_LED_ON_PERIOD = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_LIGHTING_LED_ON_PERIOD";
    public static final String RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX";
    public static final String RESPONSE_ACTION_GET_OUTDOOR_SATELLITE_LOCATION = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_OUTDOOR_SATELLITE_LOCATION";
    public static final String RESPONSE_ACTION_SET_OUTDOOR_SATELLITE_LOCATION = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_OUTDOOR_SATELLITE_LOCATION";

    /**
     * Namespace of every SoapObject built here; each SOAP_ACTION_ string below repeats it
     * literally instead of composing it.
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
    /**
     * Element names of the SOAP request bodies; each pairs with a SOAP_ACTION_ value of the form
     * namespace#name, and the two are written out separately, so a rename has to touch both.
     */
    public static final String SOAP_METHOD_NAME_IS_LIGHTING_LED_SUPPORTED = "IsLightingLEDSupported";
    public static final String SOAP_METHOD_NAME_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES = "GetConfigLightingLEDSettingsAllSatellites";
    public static final String SOAP_METHOD_NAME_SET_LIGHTING_LED_SETTINGS = "SetLightingLEDSettings";
    public static final String SOAP_METHOD_NAME_GET_LIGHTING_LED_STATUS = "GetCurrentLightingLEDStatus";
    public static final String SOAP_METHOD_NAME_SET_LIGHTING_LEDS_ON_BY_SCHEDULE = "SetLightingLEDsOnBySchedule";
    public static final String SOAP_METHOD_NAME_GET_CURRENT_LIGHTING_LED_SCHEDULE = "GetCurrentLightingLEDScheduleAll";
    public static final String SOAP_METHOD_NAME_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL = "GetCurrentLightingLEDScheduleAllSatellites";
    public static final String SOAP_METHOD_NAME_DELETE_LIGHTING_LED_ON_ALL_PERIOD = "DeleteLightingLEDOnAllPeriod";
    public static final String SOAP_METHOD_NAME_SET_LIGHTING_LED_ON_PERIOD = "SetLightingLEDOnPeriodByIndex";
    public static final String SOAP_METHOD_NAME_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX = "DeleteLightingLEDOnPeriodByIndex";
    public static final String SOAP_METHOD_NAME_GET_OUTDOOR_SATELLITE_LOCATION = "GetDeviceLocation";
    public static final String SOAP_METHOD_NAME_SET_OUTDOOR_SATELLITE_LOCATION = "SetDeviceLocation";

    /**
     * Each value is SOAP_SERVICE_NAMESPACE, then '#', then the matching SOAP_METHOD_NAME_ value;
     * for example the namespace plus '#IsLightingLEDSupported' gives this first entry.
     */
    public static final String SOAP_ACTION_IS_LIGHTING_LED_SUPPORTED = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#IsLightingLEDSupported";
    public static final String SOAP_ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetConfigLightingLEDSettingsAllSatellites";
    public static final String SOAP_ACTION_SET_LIGHTING_LED_SETTINGS = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SetLightingLEDSettings";
    public static final String SOAP_ACTION_GET_LIGHTING_LED_STATUS = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetCurrentLightingLEDStatus";
    public static final String SOAP_ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SetLightingLEDsOnBySchedule";
    public static final String SOAP_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetCurrentLightingLEDScheduleAll";
    public static final String SOAP_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetCurrentLightingLEDScheduleAllSatellites";
    public static final String SOAP_ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#DeleteLightingLEDOnAllPeriod";
    public static final String SOAP_ACTION_SET_LIGHTING_LED_ON_PERIOD = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SetLightingLEDOnPeriodByIndex";
    public static final String SOAP_ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#DeleteLightingLEDOnPeriodByIndex";
    public static final String SOAP_ACTION_GET_OUTDOOR_SATELLITE_LOCATION = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetDeviceLocation";
    public static final String SOAP_ACTION_SET_OUTDOOR_SATELLITE_LOCATION = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SetDeviceLocation";

    // SOAP Request Params.
    public static final String PARAM_INDEX = "Index";
    /**
     * Like all PARAM_ names, this string serves twice: as the Intent extra key between a
     * startAction method and onHandleIntent, and as the SOAP property name sent to the router.
     */
    public static final String PARAM_ENABLE = "Enable";
    public static final String PARAM_LOCATION = "Location";
    public static final String PARAM_PERIOD_START_TIME = "PeriodStartTime";
    public static final String PARAM_PERIOD_END_TIME = "PeriodEndTime";
    /**
     * The seven day fields and the all-days field are plain ints copied unchanged from the caller
     * into the extras and then into the SOAP body; this class gives them no meaning of its own.
     */
    public static final String PARAM_PERIOD_WEEK_DAY_ALL = "PeriodWeekDayAll";
    public static final String PARAM_PERIOD_WEEK_DAY_SUNDAY = "PeriodWeekDaySunday";
    public static final String PARAM_PERIOD_WEEK_DAY_MONDAY = "PeriodWeekDayMonday";
    public static final String PARAM_PERIOD_WEEK_DAY_TUESDAY = "PeriodWeekDayTuesday";
    public static final String PARAM_PERIOD_WEEK_DAY_WEDNESDAY = "PeriodWeekDayWednesday";
    public static final String PARAM_PERIOD_WEEK_DAY_THURSDAY = "PeriodWeekDayThursday";
    public static final String PARAM_PERIOD_WEEK_DAY_FRIDAY = "PeriodWeekDayFriday";
    public static final String PARAM_PERIOD_WEEK_DAY_SATURDAY = "PeriodWeekDaySaturday";
    /**
     * Identifies the target device in most requests; the four calls without a MAC (LED support,
     * all-satellite config, all-satellite schedule) send an empty body instead.
     */
    public static final String PARAM_MAC_ADDRESS = "MACAddress";
    public static final String PARAM_LIGHTING_LED_ON_OFF_STATUS = "LightingLEDOnOffStatus";
    public static final String PARAM_LIGHTING_LED_BRIGHTNESS = "LightingLEDBrightness";
    /**
     * Label string sent with a schedule period, passed through as given.
     */
    public static final String PARAM_SCHEDULE_LABEL = "ScheduleLabel";

    /**
     * Returns a new instance of this service
     *
     */
    public OutdoorOrbiSoapService() {
        // The name string is handed to the base-class constructor; nothing else in this class
        // reads it.
        super("OutdoorOrbiSoapService");
    }

    /**
     * This service method call hit a request to get IsLightingLEDSupported
     *
     * @param context      This is instance of context
     * @param receiver     Broadcast Receiver to listen the backend response
     * @param soapPort     SOAP port
     * @param soapTimeOut  SOAP timeout
     */
    public static void startActionIsLightingLEDSupported(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                      int soapPort, int soapTimeOut) {
        // The Intent names this class explicitly, so only this service receives the request; the
        // action string alone selects the handler inside onHandleIntent.
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_IS_LIGHTING_LED_SUPPORTED);
        // These two literal keys must match, letter for letter, the keys read in onHandleIntent;
        // the port key and the timeout key use different prefixes, so a key copied from the wrong
        // one would go unread and the default 80 or 6000 would be used instead.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        // The receiver goes to ActivityUtils.startService with the intent; the result arrives
        // later as a broadcast with RESPONSE_ACTION_IS_LIGHTING_LED_SUPPORTED, not as a return
        // value.
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * This service method call hit a request to get GetConfigLightingLEDSettingsAllSatellites
     *
     * @param context      This is instance of context
     * @param receiver     Broadcast Receiver to listen the backend response
     * @param soapPort     SOAP port
     * @param soapTimeOut  SOAP timeout
     */
    public static void startActionGetConfigLightingLEDSettingsAllSatellites(@NonNull Context context,
                                                                            @NonNull BroadcastReceiver receiver,
                                                                            int soapPort, int soapTimeOut) {
        // No MAC address is sent: the matching handler builds a request with no properties and
        // asks for the configuration of all satellites at once.
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * This service method call hit a request to get GetCurrentLightingLEDStatus
     *
     * @param context      This is instance of context
     * @param receiver     Broadcast Receiver to listen the backend response
     * @param macAddress   MAC address of the device
     * @param soapPort     SOAP port
     * @param soapTimeOut  SOAP timeout
     */
    public static void startActionGetLightingLEDStatus(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                       @NonNull String macAddress, int soapPort, int soapTimeOut) {

        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_GET_LIGHTING_LED_STATUS);
        // The MAC is stored under the same PARAM_MAC_ADDRESS key that onHandleIntent reads and
        // that the handler later uses as the SOAP property name.
        intent.putExtra(PARAM_MAC_ADDRESS, macAddress);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * This service method call hit a request to set SetLightingLEDSettings
     *
     * @param context             This is instance of context
     * @param receiver            Broadcast Receiver to listen the backend response
     * @param macAddress          MAC address of the device
     * @param onOffStatus         LED on/off status
     * @param lightingLEDBrightness Brightness of LED
     * @param soapPort            SOAP port
     * @param soapTimeOut         SOAP timeout
     */
    public static void startActionSetLightingLEDSettings(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                         @NonNull String macAddress, @NonNull String onOffStatus,
                                                         @NonNull String lightingLEDBrightness,
                                                         int soapPort, int soapTimeOut) {
        // On/off status and brightness travel as strings and are not parsed or range-checked here;
        // the router receives exactly the text the caller passed.
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_SET_LIGHTING_LED_SETTINGS);
        intent.putExtra(PARAM_MAC_ADDRESS, macAddress);
        intent.putExtra(PARAM_LIGHTING_LED_ON_OFF_STATUS, onOffStatus);
        intent.putExtra(PARAM_LIGHTING_LED_BRIGHTNESS, lightingLEDBrightness);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * This service method call hit a request to get GetCurrentLightingLEDSchedule
     *
     * @param context      This is instance of context
     * @param receiver     Broadcast Receiver to listen the backend response
     * @param macAddress   MAC address of the device
     * @param soapPort     SOAP port
     * @param soapTimeOut  SOAP timeout
     */
    public static void startActionGetCurrentLightingLEDSchedule(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                                @NonNull String macAddress, int soapPort, int soapTimeOut) {
        // Per-device schedule query; success puts the schedule string under
        // EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE in the result broadcast.
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE);
        intent.putExtra(PARAM_MAC_ADDRESS, macAddress);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * This service method call hit a request to get GetCurrentLightingLEDScheduleAll
     *
     * @param context      This is instance of context
     * @param receiver     Broadcast Receiver to listen the backend response
     * @param soapPort     SOAP port
     * @param soapTimeOut  SOAP timeout
     */
    public static void startActionGetCurrentLightingLEDScheduleAll(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                                   int soapPort, int soapTimeOut) {
        // Query without a MAC; its result is read from the
        // GetCurrentLightingLEDScheduleAllSatellites property and put under the _ALL schedule
        // extra.
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * This service method call hit a request to set SetLightingLEDsOnBySchedule
     *
     * @param context      This is instance of context
     * @param receiver     Broadcast Receiver to listen the backend response
     * @param macAddress   MAC address of the device
     * @param enable       Whether the schedule is enabled
     * @param soapPort     SOAP port
     * @param soapTimeOut  SOAP timeout
     */
    public static void startActionSetLightingLEDsOnBySchedule(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                              @NonNull String macAddress, int enable,
                                                              int soapPort, int soapTimeOut) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE);
        intent.putExtra(PARAM_MAC_ADDRESS, macAddress);
        // Stored as an int; if an intent reaches onHandleIntent without this extra, it reads 0 and
        // sends 0 to the router.
        intent.putExtra(PARAM_ENABLE, enable);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * This service method call hit a request to DeleteLightingLEDOnAllPeriod
     *
     * @param context      This is instance of context
     * @param receiver     Broadcast Receiver to listen the backend response
     * @param macAddress   MAC address of the device
     * @param soapPort     SOAP port
     * @param soapTimeOut  SOAP timeout
     */
    public static void startActionDeleteLightingLEDOnAllPeriod(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                               @NonNull String macAddress,
                                                               int soapPort, int soapTimeOut) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD);
        // Removes all periods for one device; the result broadcast carries only success and
        // response code, since this action has no payload branch in the dispatcher.
        intent.putExtra(PARAM_MAC_ADDRESS, macAddress);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * This service method call hit a request to get GetDeviceLocation
     *
     * @param context      This is instance of context
     * @param receiver     Broadcast Receiver to listen the backend response
     * @param macAddress   MAC address of the device
     * @param soapPort     SOAP port
     * @param soapTimeOut  SOAP timeout
     */
    public static void startActionGetOutDoorSatelliteLocation(@NonNull Context context,
                                                           @NonNull BroadcastReceiver receiver,
                                                           @NonNull String macAddress,
                                                           int soapPort, int soapTimeOut) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_GET_OUTDOOR_SATELLITE_LOCATION);
        // The order of putExtra calls does not matter, because onHandleIntent reads every extra by
        // key; this starter puts the port before the MAC, unlike the others, with the same effect.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra(PARAM_MAC_ADDRESS, macAddress);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * This service method call hit a request to set SetDeviceLocation
     *
     * @param context      This is instance of context
     * @param receiver     Broadcast Receiver to listen the backend response
     * @param macAddress   MAC address of the device
     * @param deviceLocation Location of device
     * @param soapPort     SOAP port
     * @param soapTimeOut  SOAP timeout
     */
    public static void startActionSetOutDoorSatelliteLocation(@NonNull Context context,
                                                           @NonNull BroadcastReceiver receiver,
                                                           @NonNull String macAddress,
                                                           @NonNull String deviceLocation,
                                                           int soapPort, int soapTimeOut) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_SET_OUTDOOR_SATELLITE_LOCATION);
        intent.putExtra(PARAM_MAC_ADDRESS, macAddress);
        // The location text is sent as given; a successful set returns no payload, only success
        // and response code.
        intent.putExtra(PARAM_LOCATION, deviceLocation);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * This service method call hit a request to set SetLightingLEDOnPeriodByIndex
     */
    public static void startActionSetLightingLEDOnPeriod(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                         @NonNull String macAddress, int index,
                                                         @NonNull String startTime, @NonNull String endTime,
                                                         int periodWeekDayAll, int periodWeekDaySunday, int periodWeekDayMonday,
                                                         int periodWeekDayTuesday, int periodWeekDayWednesday,
                                                         int periodWeekDayThursday, int periodWeekDayFriday,
                                                         int periodWeekDaySaturday, @NonNull String ledBrightness,
                                                         @NonNull String scheduleLabel, int soapPort, int soapTimeOut) {
        // Sixteen extras go into this intent; every one must be read back under the same key in
        // onHandleIntent, because a missing int extra silently becomes 0 there rather than
        // failing.
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_SET_LIGHTING_LED_ON_PERIOD);
        intent.putExtra(PARAM_MAC_ADDRESS, macAddress);
        // Index of the period slot to write; the delete-by-index call uses the same PARAM_INDEX
        // key for the slot to remove.
        intent.putExtra(PARAM_INDEX, index);
        intent.putExtra(PARAM_PERIOD_START_TIME, startTime);
        intent.putExtra(PARAM_PERIOD_END_TIME, endTime);
        // Day values are put one per key rather than as an array, matching the separate SOAP
        // properties the handler sends.
        intent.putExtra(PARAM_PERIOD_WEEK_DAY_ALL, periodWeekDayAll);
        intent.putExtra(PARAM_PERIOD_WEEK_DAY_SUNDAY, periodWeekDaySunday);
        intent.putExtra(PARAM_PERIOD_WEEK_DAY_MONDAY, periodWeekDayMonday);
        intent.putExtra(PARAM_PERIOD_WEEK_DAY_TUESDAY, periodWeekDayTuesday);
        intent.putExtra(PARAM_PERIOD_WEEK_DAY_WEDNESDAY, periodWeekDayWednesday);
        intent.putExtra(PARAM_PERIOD_WEEK_DAY_THURSDAY, periodWeekDayThursday);
        intent.putExtra(PARAM_PERIOD_WEEK_DAY_FRIDAY, periodWeekDayFriday);
        intent.putExtra(PARAM_PERIOD_WEEK_DAY_SATURDAY, periodWeekDaySaturday);
        // Brightness uses the same PARAM_LIGHTING_LED_BRIGHTNESS key as the LED settings call, so
        // both requests send it under the same SOAP property name.
        intent.putExtra(PARAM_LIGHTING_LED_BRIGHTNESS, ledBrightness);
        intent.putExtra(PARAM_SCHEDULE_LABEL, scheduleLabel);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * This service method call hit a request to DeleteLightingLEDOnPeriodByIndex
     */
    public static void startActionDeleteLightingLEDOnPeriodByIndex(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                                   @NonNull String macAddress, int index,
                                                                   int soapPort, int soapTimeOut) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX);
        intent.putExtra(PARAM_MAC_ADDRESS, macAddress);
        // Index is an int extra; onHandleIntent falls back to 0 if it is missing, which would
        // target slot 0.
        intent.putExtra(PARAM_INDEX, index);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null intent is ignored without a broadcast, so any receiver waiting for a result gets
        // nothing in that case.
        if (intent != null) {
            final String action = intent.getAction();
            // Defaults apply only when a key is absent: port 80 and timeout 6000. Every
            // startAction method here sets both, so the defaults matter only for intents built
            // elsewhere.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int soapTimeOut = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            // Actions are matched with constant.equals(action), which returns false for a null
            // action instead of throwing, so a null action falls through to the final else.
            if (ACTION_IS_LIGHTING_LED_SUPPORTED.equals(action)) {
                handleActionIsLightingLEDSupported(soapPort, soapTimeOut);
            } else if (ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES.equals(action)) {
                handleActionGetConfigLightingLEDSettingsAllSatellites(soapPort, soapTimeOut);
            } else if (ACTION_GET_LIGHTING_LED_STATUS.equals(action)) {
                // getStringExtra returns null when the key is missing, and that null is passed on
                // unchanged as the MAC property value.
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                handleActionGetLightingLEDStatus(macAddress, soapPort, soapTimeOut);
            } else if (ACTION_SET_LIGHTING_LED_SETTINGS.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                final String ledStatus = intent.getStringExtra(PARAM_LIGHTING_LED_ON_OFF_STATUS);
                final String ledBrightness = intent.getStringExtra(PARAM_LIGHTING_LED_BRIGHTNESS);
                handleActionSetLightingLEDSettings(macAddress, ledStatus, ledBrightness, soapPort, soapTimeOut);
            } else if (ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                handleActionGetCurrentLightingLEDSchedule(macAddress, soapPort, soapTimeOut);
            } else if (ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL.equals(action)) {
                handleActionGetCurrentLightingLEDScheduleAll(soapPort, soapTimeOut);
            } else if (ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                // Defaults to 0 when the extra is missing, so the request is still sent, with
                // Enable set to 0.
                final int enable = intent.getIntExtra(PARAM_ENABLE, 0);
                handleActionSetLightingLEDsOnBySchedule(macAddress, enable, soapPort, soapTimeOut);
            } else if (ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                handleActionDeleteLightingLEDOnAllPeriod(macAddress, soapPort, soapTimeOut);
            } else if (ACTION_SET_LIGHTING_LED_ON_PERIOD.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                // Every int here defaults to 0 when absent, so a missing day or index is sent as 0
                // rather than rejected.
                final int index = intent.getIntExtra(PARAM_INDEX, 0);
                final String startTime = intent.getStringExtra(PARAM_PERIOD_START_TIME);
                final String endTime = intent.getStringExtra(PARAM_PERIOD_END_TIME);
                final int periodWeekDayAll = intent.getIntExtra(PARAM_PERIOD_WEEK_DAY_ALL, 0);
                final int periodWeekDaySunday = intent.getIntExtra(PARAM_PERIOD_WEEK_DAY_SUNDAY, 0);
                final int periodWeekDayMonday = intent.getIntExtra(PARAM_PERIOD_WEEK_DAY_MONDAY, 0);
                final int periodWeekDayTuesday = intent.getIntExtra(PARAM_PERIOD_WEEK_DAY_TUESDAY, 0);
                final int periodWeekDayWednesday = intent.getIntExtra(PARAM_PERIOD_WEEK_DAY_WEDNESDAY, 0);
                final int periodWeekDayThursday = intent.getIntExtra(PARAM_PERIOD_WEEK_DAY_THURSDAY, 0);
                final int periodWeekDayFriday = intent.getIntExtra(PARAM_PERIOD_WEEK_DAY_FRIDAY, 0);
                final int periodWeekDaySaturday = intent.getIntExtra(PARAM_PERIOD_WEEK_DAY_SATURDAY, 0);
                final String ledBrightness = intent.getStringExtra(PARAM_LIGHTING_LED_BRIGHTNESS);
                final String scheduleLabel = intent.getStringExtra(PARAM_SCHEDULE_LABEL);
                // Arguments must stay in the handler's declared order; the eight day ints share
                // one type, so swapping two of them still compiles but sends the wrong day values.
                handleActionSetLightingLEDOnPeriod(macAddress, index, startTime, endTime, periodWeekDayAll, periodWeekDaySunday,
                        periodWeekDayMonday, periodWeekDayTuesday, periodWeekDayWednesday, periodWeekDayThursday,
                        periodWeekDayFriday, periodWeekDaySaturday, ledBrightness, scheduleLabel, soapPort, soapTimeOut);
            } else if (ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                final int index = intent.getIntExtra(PARAM_INDEX, 0);
                handleActionDeleteLightingLEDOnPeriodByIndex(macAddress, index, soapPort, soapTimeOut);
            } else if (ACTION_GET_OUTDOOR_SATELLITE_LOCATION.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                handleActionGetOutdoorOrbiLocation(macAddress, soapPort, soapTimeOut);
            } else if (ACTION_SET_OUTDOOR_SATELLITE_LOCATION.equals(action)) {
                final String macAddress = intent.getStringExtra(PARAM_MAC_ADDRESS);
                final String deviceLocation = intent.getStringExtra(PARAM_LOCATION);
                handleActionSetOutdoorOrbiLocation(macAddress, deviceLocation, soapPort, soapTimeOut);
            } else {
                // An unknown action only writes a log line; no broadcast is sent, so a caller that
                // uses a wrong action string waits with no reply.
                NtgrLogger.ntgrLog("No action required");
            }
        }
    }
    
    /**
     * Sends DeleteLightingLEDOnPeriodByIndex with the MAC and slot index, then broadcasts
     * RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX with only the success flag and
     * response code, since the dispatcher reads no payload for it.
     */
    public final void handleActionDeleteLightingLEDOnPeriodByIndex(String macAddress, int index, int soapPort, int soapTimeOut) {
        // Properties are added in the order the SOAP body lists them; a SoapObject keeps insertion
        // order when it is serialized.
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);
        request.addProperty(PARAM_INDEX, index);

        // callAndReturnResults is given the SOAP action, the request as wrapped by
        // getSerializationWithSessionId, and the port and timeout; its SoapResponse is used as
        // soon as the call returns.
        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX, getSerializationWithSessionId(request), soapPort, soapTimeOut);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // The response action picked here decides which payload branch, if any, the dispatcher
        // runs; for this call no branch matches.
        dispatchOutOrbiResponseIntent(soapResult, RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX);
    }

    /**
     * Writes one schedule period into the given slot: fourteen properties from MAC through label,
     * all copied straight from the intent without checks.
     */
    public final void handleActionSetLightingLEDOnPeriod(String macAddress, int index, String startTime, String endTime,
                                                    int periodWeekDayAll, int periodWeekDaySunday, int periodWeekDayMonday, int periodWeekDayTuesday,
                                                    int periodWeekDayWednesday, int periodWeekDayThursday, int periodWeekDayFriday,
                                                    int periodWeekDaySaturday, String ledBrightness, String scheduleLabel, int soapPort, int soapTimeOut) {
        // Property names reuse the PARAM_ constants, so the SOAP element names are the same
        // strings as the intent keys that carried the values.
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_LIGHTING_LED_ON_PERIOD);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);
        request.addProperty(PARAM_INDEX, index);
        request.addProperty(PARAM_PERIOD_START_TIME, startTime);
        request.addProperty(PARAM_PERIOD_END_TIME, endTime);
        request.addProperty(PARAM_PERIOD_WEEK_DAY_ALL, periodWeekDayAll);
        request.addProperty(PARAM_PERIOD_WEEK_DAY_SUNDAY, periodWeekDaySunday);
        request.addProperty(PARAM_PERIOD_WEEK_DAY_MONDAY, periodWeekDayMonday);
        request.addProperty(PARAM_PERIOD_WEEK_DAY_TUESDAY, periodWeekDayTuesday);
        request.addProperty(PARAM_PERIOD_WEEK_DAY_WEDNESDAY, periodWeekDayWednesday);
        request.addProperty(PARAM_PERIOD_WEEK_DAY_THURSDAY, periodWeekDayThursday);
        request.addProperty(PARAM_PERIOD_WEEK_DAY_FRIDAY, periodWeekDayFriday);
        request.addProperty(PARAM_PERIOD_WEEK_DAY_SATURDAY, periodWeekDaySaturday);
        request.addProperty(PARAM_LIGHTING_LED_BRIGHTNESS, ledBrightness);
        request.addProperty(PARAM_SCHEDULE_LABEL, scheduleLabel);

        // After this call the broadcast carries no payload; callers learn the outcome only from
        // the success flag and response code extras.
        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_SET_LIGHTING_LED_ON_PERIOD, getSerializationWithSessionId(request), soapPort, soapTimeOut);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchOutOrbiResponseIntent(soapResult, RESPONSE_ACTION_SET_LIGHTING_LED_ON_PERIOD);
    }

    /**
     * Sends DeleteLightingLEDOnAllPeriod with just the MAC; the outcome is reported through
     * success and response code only.
     */
    public final void handleActionDeleteLightingLEDOnAllPeriod(String macAddress, int soapPort, int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_DELETE_LIGHTING_LED_ON_ALL_PERIOD);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);

        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD, getSerializationWithSessionId(request), soapPort, soapTimeOut);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchOutOrbiResponseIntent(soapResult, RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD);
    }

    /**
     * Sends SetLightingLEDsOnBySchedule with the MAC and the Enable int, which is 0 if the
     * starting intent lacked it.
     */
    public final void handleActionSetLightingLEDsOnBySchedule(String macAddress, int enable, int soapPort, int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_LIGHTING_LEDS_ON_BY_SCHEDULE);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);
        request.addProperty(PARAM_ENABLE, enable);

        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE, getSerializationWithSessionId(request), soapPort, soapTimeOut);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchOutOrbiResponseIntent(soapResult, RESPONSE_ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE);
    }

    /**
     * The request has no properties; one call returns the schedules for all satellites, read later
     * from the GetCurrentLightingLEDScheduleAllSatellites property.
     */
    public final void handleActionGetCurrentLightingLEDScheduleAll(int soapPort, int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL);

        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL, getSerializationWithSessionId(request), soapPort, soapTimeOut);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchOutOrbiResponseIntent(soapResult, RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL);
    }

    /**
     * Per-device schedule query keyed by MAC; on success the dispatcher copies the
     * CurrentLightingLEDOnScheduleAll property into the broadcast.
     */
    public final void handleActionGetCurrentLightingLEDSchedule(String macAddress, int soapPort, int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_CURRENT_LIGHTING_LED_SCHEDULE);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);

        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE, getSerializationWithSessionId(request), soapPort, soapTimeOut);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchOutOrbiResponseIntent(soapResult, RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE);
    }

    /**
     * Sends the on/off status and brightness strings for one MAC; the broadcast has no payload, so
     * a receiver that needs the new values must query the LED status again.
     */
    public final void handleActionSetLightingLEDSettings(String macAddress, String onOffStatus, String ledBrightness, int soapPort, int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_LIGHTING_LED_SETTINGS);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);
        request.addProperty(PARAM_LIGHTING_LED_ON_OFF_STATUS, onOffStatus);
        request.addProperty(PARAM_LIGHTING_LED_BRIGHTNESS, ledBrightness);

        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_SET_LIGHTING_LED_SETTINGS, getSerializationWithSessionId(request), soapPort, soapTimeOut);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchOutOrbiResponseIntent(soapResult, RESPONSE_ACTION_SET_LIGHTING_LED_SETTINGS);
    }

    /**
     * On success the dispatcher reads two properties from this response,
     * CurrentLightingLEDOnOffStatus and LightingLEDBrightnessStatus, into two separate extras.
     */
    public final void handleActionGetLightingLEDStatus(String macAddress, int soapPort, int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_LIGHTING_LED_STATUS);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);

        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_LIGHTING_LED_STATUS, getSerializationWithSessionId(request), soapPort, soapTimeOut);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchOutOrbiResponseIntent(soapResult, RESPONSE_ACTION_GET_LIGHTING_LED_STATUS);
    }

    /**
     * No properties are sent; on success the LightingLEDSupported property is passed to receivers
     * as a string, not converted to a boolean.
     */
    public final void handleActionIsLightingLEDSupported(int soapPort, int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_IS_LIGHTING_LED_SUPPORTED);

        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_IS_LIGHTING_LED_SUPPORTED, getSerializationWithSessionId(request), soapPort, soapTimeOut);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchOutOrbiResponseIntent(soapResult, RESPONSE_ACTION_IS_LIGHTING_LED_SUPPORTED);
    }

    /**
     * No properties are sent; on success the GetConfigLightingLEDSettingsAllSatellites property is
     * passed on as one string for the receiver to parse.
     */
    public final void handleActionGetConfigLightingLEDSettingsAllSatellites(int soapPort, int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES);

        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES, getSerializationWithSessionId(request), soapPort, soapTimeOut);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchOutOrbiResponseIntent(soapResult, RESPONSE_ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES);
    }

    /**
     * Sends GetDeviceLocation for one MAC; on success the DeviceLocation property becomes the
     * location extra of the broadcast.
     */
    public final void handleActionGetOutdoorOrbiLocation(String macAddress, int soapPort, int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_OUTDOOR_SATELLITE_LOCATION);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);
        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_OUTDOOR_SATELLITE_LOCATION, getSerializationWithSessionId(request), soapPort, soapTimeOut);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchOutOrbiResponseIntent(soapResult, RESPONSE_ACTION_GET_OUTDOOR_SATELLITE_LOCATION);
    }

    /**
     * Sends SetDeviceLocation with the MAC and location text; the reply carries only the success
     * flag and response code.
     */
    public final void handleActionSetOutdoorOrbiLocation(String macAddress, String deviceLocation, int soapPort, int soapTimeOut) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_OUTDOOR_SATELLITE_LOCATION);
        request.addProperty(PARAM_MAC_ADDRESS, macAddress);
        request.addProperty(PARAM_LOCATION, deviceLocation);

        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_SET_OUTDOOR_SATELLITE_LOCATION, getSerializationWithSessionId(request), soapPort, soapTimeOut);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchOutOrbiResponseIntent(soapResult, RESPONSE_ACTION_SET_OUTDOOR_SATELLITE_LOCATION);
    }

    /**
     * A common method used for propagating response of all SOAP service here via broadcast.
     *
     * @param soapResponse  Response rendered by SOAP service.
     * @param intentAction Action which unique for every request and response.
     */
    public final void dispatchOutOrbiResponseIntent(@NonNull SoapResponse soapResponse, String intentAction) {
        // A fresh Intent with no component or package set, so delivery depends only on receivers
        // whose filter matches the action and the default category.
        final Intent intent = new Intent();
        intent.setAction(intentAction);
        // CATEGORY_DEFAULT is added so that receivers whose filters declare that category still
        // match.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The success and response code extras are put before any branch, so even a failed call
        // produces a full broadcast that receivers can act on.
        intent.putExtra(EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_ACTION_OUTDOOR_ORBI_RESPONSE_CODE, soapResponse.responseCode);

        // Payload extras need both a true success and a non-null soapObject; Boolean.TRUE.equals
        // gives false for a null success, so that case counts as failure and no payload is read.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
            // Action strings are compared in turn; only query responses have a branch, and each
            // branch reads its properties by name from the top-level soapObject.
            if (RESPONSE_ACTION_IS_LIGHTING_LED_SUPPORTED.equals(intentAction)) {
                final String isLightingLEDSupported = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "LightingLEDSupported");
                intent.putExtra(EXTRA_RESPONSE_IS_LIGHTING_LED_SUPPORTED_STATUS, isLightingLEDSupported);
            } else if (RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL.equals(intentAction)) {
                // For example, a successful all-satellites schedule call arrives here with
                // RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL, and the string under that
                // property name goes into EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL.
                final String getCurrentLightingLEDScheduleALL = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "GetCurrentLightingLEDScheduleAllSatellites");
                intent.putExtra(EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL, getCurrentLightingLEDScheduleALL);
            } else if (RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE.equals(intentAction)) {
                // The property read for the per-device schedule has a different name from the
                // all-satellites one, so the two branches cannot share code.
                final String getCurrentLightingLEDSchedule = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CurrentLightingLEDOnScheduleAll");
                intent.putExtra(EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE, getCurrentLightingLEDSchedule);
            } else if (RESPONSE_ACTION_GET_LIGHTING_LED_STATUS.equals(intentAction)) {
                // This is the only branch that fills two extras; both values are read from the
                // same soapObject before either is put.
                final String ledOnOffStatus = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CurrentLightingLEDOnOffStatus");
                final String ledBrightness = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "LightingLEDBrightnessStatus");
                intent.putExtra(EXTRA_RESPONSE_GET_LIGHTING_LED_ON_OFF_STATUS, ledOnOffStatus);
                intent.putExtra(EXTRA_RESPONSE_GET_LIGHTING_LED_BRIGHTNESS_STATUS, ledBrightness);
            } else if (RESPONSE_ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES.equals(intentAction)) {
                // The whole configuration is passed on as a single string; this class does not
                // break it up per satellite.
                final String configLightingLEDSettings = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "GetConfigLightingLEDSettingsAllSatellites");
                intent.putExtra(EXTRA_RESPONSE_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES, configLightingLEDSettings);
            } else if (RESPONSE_ACTION_GET_OUTDOOR_SATELLITE_LOCATION.equals(intentAction)) {
                // The DeviceLocation property of the location query becomes the location extra of
                // the broadcast.
                final String location = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "DeviceLocation");
                intent.putExtra(EXTRA_RESPONSE_GET_OUT_DOOR_SATELLITES_LOCATION_STATUS, location);
            } else {
                // Reached by the six set and delete responses even when they succeed; the
                // broadcast then carries only the success flag and response code, which is what
                // those receivers get.
                NtgrLogger.ntgrLog("No action required");
            }
        }

        // Sent on every path through this method, whether the call succeeded or failed, so each
        // handled request produces exactly one broadcast.
        sendBroadcast(intent);
    }
}
