/*
 * Runs lighting LED and device location requests against a router's DeviceConfig SOAP service and
 * reports each outcome as a broadcast. A caller uses one of the static start methods, which packs
 * an action, the request arguments, a port and a timeout into an Intent and passes it, with a
 * BroadcastReceiver, to ActivityUtils.startService. When the Intent reaches onHandleIntent, its
 * action string picks one private handler and the extras are unpacked into that handler's
 * arguments. Each handler builds a ksoap2 SoapObject, sends it through the base class's
 * callAndReturnResults, and hands the SoapResponse to dispatchResponseIntent. That method
 * broadcasts a response action with success and response-code extras, plus payload extras for the
 * query operations.
 */
package com.torvilor.netgearup.core.service.routersoap.outdoorOrbiServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

/**
 * Serves as both the client-facing API (the static start methods) and the request handler
 * (onHandleIntent and the handlers). The two halves share only the private action and extra-key
 * constants, so both sides of a request must change together.
 */
public class OutdoorOrbiSoapService extends RouterBaseSoapService {
    /**
     * Public response actions and payload keys let a receiver build its IntentFilter and read the
     * results. Each response action is paired with exactly one handler in dispatchResponseIntent,
     * and payload keys are filled only for the query operations listed there.
     */
    public static final String EXTRA_RESPONSE_IS_LIGHTING_LED_SUPPORTED_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_IS_LIGHTING_LED_SUPPORTED_STATUS";
    public static final String RESPONSE_ACTION_IS_LIGHTING_LED_SUPPORTED = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_IS_LIGHTING_LED_SUPPORTED";
    public static final String EXTRA_RESPONSE_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES";
    public static final String RESPONSE_ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES";
    public static final String EXTRA_RESPONSE_GET_LIGHTING_LED_ON_OFF_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_LIGHTING_LED_ON_OFF_STATUS";
    public static final String EXTRA_RESPONSE_GET_LIGHTING_LED_BRIGHTNESS_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_LIGHTING_LED_BRIGHTNESS_STATUS";
    public static final String RESPONSE_ACTION_GET_LIGHTING_LED_STATUS = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_LIGHTING_LED_STATUS";
    public static final String RESPONSE_ACTION_SET_LIGHTING_LED_SETTINGS = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_LIGHTING_LED_SETTINGS";
    public static final String EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE_STATUS";
    public static final String RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE";
    public static final String RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL";
    public static final String EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL_STATUS";
    public static final String RESPONSE_ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE";
    public static final String RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD";
    public static final String RESPONSE_ACTION_SET_LIGHTING_LED_ON_PERIOD = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_LIGHTING_LED_ON_PERIOD";
    public static final String RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX";
    public static final String RESPONSE_ACTION_GET_OUTDOOR_SATELLITE_LOCATION = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_OUTDOOR_SATELLITE_LOCATION";
    public static final String EXTRA_RESPONSE_GET_OUT_DOOR_SATELLITES_LOCATION_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_INDOOR_SATELLITES_LOCATION_STATUS";
    public static final String RESPONSE_ACTION_SET_OUTDOOR_SATELLITE_LOCATION = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_OUTDOOR_SATELLITE_LOCATION";

    /**
     * Every response broadcast carries these two extras, whether the SOAP call succeeded or
     * failed, so a receiver can always read them.
     */
    public static final String EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS";
    public static final String EXTRA_ACTION_OUTDOOR_ORBI_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_RESPONSE_CODE";

    /**
     * Request actions are private, so these static start methods are the only code shown that
     * builds them. onHandleIntent matches the action by string equality, so each value must be
     * distinct.
     */
    private static final String ACTION_IS_LIGHTING_LED_SUPPORTED = "com.torvilor.netgearup.core.service.action.ACTION_IS_LIGHTING_LED_SUPPORTED";
    private static final String ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES = "com.torvilor.netgearup.core.service.action.ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES";
    private static final String ACTION_GET_LIGHTING_LED_STATUS = "com.torvilor.netgearup.core.service.action.ACTION_GET_LIGHTING_LED_STATUS";
    private static final String ACTION_SET_LIGHTING_LED_SETTINGS = "com.torvilor.netgearup.core.service.action.ACTION_SET_LIGHTING_LED_SETTINGS";
    private static final String ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE = "com.torvilor.netgearup.core.service.action.ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE";
    private static final String ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL = "com.torvilor.netgearup.core.service.action.ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL";
    private static final String ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE = "com.torvilor.netgearup.core.service.action.ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE";
    private static final String ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD = "com.torvilor.netgearup.core.service.action.ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD";
    private static final String ACTION_SET_LIGHTING_LED_ON_PERIOD = "com.torvilor.netgearup.core.service.action.ACTION_SET_LIGHTING_LED_ON_PERIOD";
    private static final String ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX = "com.torvilor.netgearup.core.service.action.ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX";
    private static final String ACTION_GET_OUTDOOR_ROUTER_LOCATION = "com.torvilor.netgearup.core.service.action.ACTION_GET_OUTDOOR_ORBI_LOCATION";
    private static final String ACTION_SET_OUTDOOR_ROUTER_LOCATION = "com.torvilor.netgearup.core.service.action.ACTION_SET_OUTDOOR_ORBI_LOCATION";

    /**
     * Port and timeout keys are private too. If an Intent lacks them, onHandleIntent falls back to
     * port 80 and a timeout of 6000, in whatever unit the base class's callAndReturnResults uses.
     */
    private static final String EXTRA_SOAP_PORT = "com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT";
    private static final String EXTRA_TIMEOUT = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT";
    private static final int DEFAULT_SOAP_PORT = 80;
    private static final int DEFAULT_TIMEOUT = 6000;


    //extra action key
    private static final String MACADDRESS = "MACAddress";
    /**
     * Each of these strings does double duty: it is the Intent extra key between a starter and
     * onHandleIntent, and it is the SOAP property element name the handlers add. Renaming one
     * changes the request sent to the router, not just the in-app key.
     */
    private static final String LIGHTING_LED_ON_OFF_STATUS = "LightingLEDOnOffStatus";
    private static final String LIGHTING_LED_BRIGHTNESS = "LightingLEDBrightness";
    private static final String ENABLE = "Enable";
    private static final String INDEX = "Index";
    private static final String PERIOD_START_TIME = "PeriodStartTime";
    private static final String PERIOD_END_TIME = "PeriodEndTime";
    private static final String PERIOD_WEEK_DAY_ALL = "PeriodWeekDayAll";
    private static final String PERIOD_WEEK_DAY_SUNDAY = "PeriodWeekDaySunday";
    private static final String PERIOD_WEEK_DAY_MONDAY = "PeriodWeekDayMonday";
    private static final String PERIOD_WEEK_DAY_TUESDAY = "PeriodWeekDayTuesday";
    private static final String PERIOD_WEEK_DAY_WEDNESDAY = "PeriodWeekDayWednesday";
    private static final String PERIOD_WEEK_DAY_THURSDAY = "PeriodWeekDayThursday";
    private static final String PERIOD_WEEK_DAY_FRIDAY = "PeriodWeekDayFriday";
    private static final String PERIOD_WEEK_DAY_SATURDAY = "PeriodWeekDaySaturday";
    private static final String SCHEDULE_LABEL = "ScheduleLabel";
    private static final String LOCATION = "Location";


    /**
     * Passes the service's name to the base class constructor; the class needs no other setup.
     */
    public OutdoorOrbiSoapService() {
        super("OutdoorOrbiSoapService");
    }

    /**
     * Every starter follows this pattern: a new explicit Intent aimed at this class, one private
     * action, the operation's arguments, then port and timeout. The caller's receiver goes to
     * ActivityUtils.startService along with the Intent, and the result comes back as
     * RESPONSE_ACTION_IS_LIGHTING_LED_SUPPORTED.
     */
    public static void startActionIsLightingLEDSupported(Context context, BroadcastReceiver receiver, int port, int timeout) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_IS_LIGHTING_LED_SUPPORTED);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Takes no device address, because the query covers all satellites in one call. The answer
     * comes back under RESPONSE_ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES.
     */
    public static void startActionGetConfigLightingLEDSettingsAllSatellites(Context context, BroadcastReceiver receiver, int port, int timeout) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * The MAC address picks which device's LED state is read. For example, a call with port 80 and
     * timeout 6000 ends in a broadcast of RESPONSE_ACTION_GET_LIGHTING_LED_STATUS that holds an
     * on/off extra and a brightness extra.
     */
    public static void startActionGetLightingLEDStatus(Context context, BroadcastReceiver receiver, String macAddress, int port, int timeout) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_GET_LIGHTING_LED_STATUS);
        intent.putExtra(MACADDRESS, macAddress);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * On/off status and brightness are Strings and pass through unchanged as SOAP properties; no
     * range or format is checked on this side.
     */
    public static void startActionSetLightingLEDSettings(Context context, BroadcastReceiver receiver, String macAddress, String onOffStatus, String brightness, int port, int timeout) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_SET_LIGHTING_LED_SETTINGS);
        intent.putExtra(MACADDRESS, macAddress);
        intent.putExtra(LIGHTING_LED_ON_OFF_STATUS, onOffStatus);
        intent.putExtra(LIGHTING_LED_BRIGHTNESS, brightness);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Asks for the schedule of the single device named by the MAC address. Compare
     * startActionGetCurrentLightingLEDScheduleAll, which needs no address.
     */
    public static void startActionGetCurrentLightingLEDSchedule(Context context, BroadcastReceiver receiver, String macAddress, int port, int timeout) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE);
        intent.putExtra(MACADDRESS, macAddress);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Sends no MAC address; the schedules of all satellites are requested in one call.
     */
    public static void startActionGetCurrentLightingLEDScheduleAll(Context context, BroadcastReceiver receiver, int port, int timeout) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * enable is an int sent as is. On the receiving side a missing ENABLE extra reads as 0.
     */
    public static void startActionSetLightingLEDsOnBySchedule(Context context, BroadcastReceiver receiver, String macAddress, int enable, int port, int timeout) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE);
        intent.putExtra(MACADDRESS, macAddress);
        intent.putExtra(ENABLE, enable);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Removes every scheduled period for the given device. It carries no index, unlike
     * startActionDeleteLightingLEDOnPeriodByIndex.
     */
    public static void startActionDeleteLightingLEDOnAllPeriod(Context context, BroadcastReceiver receiver, String macAddress, int port, int timeout) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD);
        intent.putExtra(MACADDRESS, macAddress);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Extra order does not matter here because the extras are looked up by key. Only the order of
     * addProperty calls in the handler shapes the request.
     */
    public static void startActionGetOutDoorSatelliteLocation(Context context, BroadcastReceiver receiver, String macAddress, int port, int timeout) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_GET_OUTDOOR_ROUTER_LOCATION);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(MACADDRESS, macAddress);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }
    /**
     * Location is a free String sent as the Location property for the given device. The response
     * broadcast carries only the success and response-code extras.
     */
    public static void startActionSetOutDoorSatelliteLocation(Context context, BroadcastReceiver receiver, String macAddress, String location, int port, int timeout) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_SET_OUTDOOR_ROUTER_LOCATION);
        intent.putExtra(MACADDRESS, macAddress);
        intent.putExtra(LOCATION, location);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }


    /**
     * Packs all fourteen period fields. index picks the slot on the device, the start and end
     * times are Strings sent as given, and each weekday is its own int flag next to the all-days
     * flag. None of the values is checked against the others here.
     */
    public static void startActionSetLightingLEDOnPeriod(Context context, BroadcastReceiver receiver, String macAddress, int index, String startTime, String endTime, int weekDayAll, int weekDaySun, int weekDayMon, int weekDayTue, int weekDayWed, int weekDayThu, int weekDayFri, int weekDaySat, String brightness, String scheduleLabel, int port, int timeout) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_SET_LIGHTING_LED_ON_PERIOD);
        intent.putExtra(MACADDRESS, macAddress);
        intent.putExtra(INDEX, index);
        intent.putExtra(PERIOD_START_TIME, startTime);
        intent.putExtra(PERIOD_END_TIME, endTime);
        intent.putExtra(PERIOD_WEEK_DAY_ALL, weekDayAll);
        intent.putExtra(PERIOD_WEEK_DAY_SUNDAY, weekDaySun);
        intent.putExtra(PERIOD_WEEK_DAY_MONDAY, weekDayMon);
        intent.putExtra(PERIOD_WEEK_DAY_TUESDAY, weekDayTue);
        intent.putExtra(PERIOD_WEEK_DAY_WEDNESDAY, weekDayWed);
        intent.putExtra(PERIOD_WEEK_DAY_THURSDAY, weekDayThu);
        intent.putExtra(PERIOD_WEEK_DAY_FRIDAY, weekDayFri);
        intent.putExtra(PERIOD_WEEK_DAY_SATURDAY, weekDaySat);
        intent.putExtra(LIGHTING_LED_BRIGHTNESS, brightness);
        intent.putExtra(SCHEDULE_LABEL, scheduleLabel);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Deletes only the period at index for the given device. On the handling side a missing index
     * reads as 0.
     */
    public static void startActionDeleteLightingLEDOnPeriodByIndex(Context context, BroadcastReceiver receiver, String macAddress, int index, int port, int timeout) {
        Intent intent = new Intent(context, OutdoorOrbiSoapService.class);
        intent.setAction(ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX);
        intent.putExtra(MACADDRESS, macAddress);
        intent.putExtra(INDEX, index);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Ignores a null Intent. Port and timeout are read once for every action, then an equality
     * chain routes to one handler. An action outside the chain falls through with no SOAP call and
     * no broadcast, so a receiver waiting on it gets nothing.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // For example, an Intent built without EXTRA_SOAP_PORT resolves to port 80 and one
            // without EXTRA_TIMEOUT to 6000; a starter always sets both, so the defaults apply
            // only to Intents built some other way.
            int portNumber = intent.getIntExtra(EXTRA_SOAP_PORT, DEFAULT_SOAP_PORT);
            int timeout = intent.getIntExtra(EXTRA_TIMEOUT, DEFAULT_TIMEOUT);
            if (ACTION_IS_LIGHTING_LED_SUPPORTED.equals(action)) {
                handleActionIsLightingLEDSupported(portNumber, timeout);
            } else if (ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES.equals(action)) {
                handleActionGetConfigLightingLEDSettingsAllSatellites(portNumber, timeout);
            } else if (ACTION_GET_LIGHTING_LED_STATUS.equals(action)) {
                // getStringExtra gives null when the extra is missing, and that null is passed on
                // to the SOAP property unchanged.
                String macAddress = intent.getStringExtra(MACADDRESS);
                handleActionGetLightingLEDStatus(macAddress, portNumber, timeout);
            } else if (ACTION_SET_LIGHTING_LED_SETTINGS.equals(action)) {
                String macAddress = intent.getStringExtra(MACADDRESS);
                String onOffStatus = intent.getStringExtra(LIGHTING_LED_ON_OFF_STATUS);
                String brightness = intent.getStringExtra(LIGHTING_LED_BRIGHTNESS);
                handleActionSetLightingLEDSettings(macAddress, onOffStatus, brightness, portNumber, timeout);
            } else if (ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE.equals(action)) {
                String macAddress = intent.getStringExtra(MACADDRESS);
                handleActionGetCurrentLightingLEDSchedule(macAddress, portNumber, timeout);
            } else if (ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL.equals(action)) {
                handleActionGetCurrentLightingLEDScheduleAll(portNumber, timeout);
            } else if (ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE.equals(action)) {
                String macAddress = intent.getStringExtra(MACADDRESS);
                // A missing ENABLE extra becomes 0 and is sent to the router as that value.
                int enable = intent.getIntExtra(ENABLE, 0);
                handleActionSetLightingLEDsOnBySchedule(macAddress, enable, portNumber, timeout);
            } else if (ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD.equals(action)) {
                String macAddress = intent.getStringExtra(MACADDRESS);
                handleActionDeleteLightingLEDOnAllPeriod(macAddress, portNumber, timeout);
            } else if (ACTION_SET_LIGHTING_LED_ON_PERIOD.equals(action)) {
                String macAddress = intent.getStringExtra(MACADDRESS);
                // A missing INDEX becomes 0, so the request then targets the period at index 0.
                int index = intent.getIntExtra(INDEX, 0);
                String startTime = intent.getStringExtra(PERIOD_START_TIME);
                String endTime = intent.getStringExtra(PERIOD_END_TIME);
                // Each weekday flag defaults to 0 when absent, so a flag left out of the Intent is
                // sent as 0.
                int weekDayAll = intent.getIntExtra(PERIOD_WEEK_DAY_ALL, 0);
                int weekDaySun = intent.getIntExtra(PERIOD_WEEK_DAY_SUNDAY, 0);
                int weekDayMon = intent.getIntExtra(PERIOD_WEEK_DAY_MONDAY, 0);
                int weekDayTue = intent.getIntExtra(PERIOD_WEEK_DAY_TUESDAY, 0);
                int weekDayWed = intent.getIntExtra(PERIOD_WEEK_DAY_WEDNESDAY, 0);
                int weekDayThu = intent.getIntExtra(PERIOD_WEEK_DAY_THURSDAY, 0);
                int weekDayFri = intent.getIntExtra(PERIOD_WEEK_DAY_FRIDAY, 0);
                int weekDaySat = intent.getIntExtra(PERIOD_WEEK_DAY_SATURDAY, 0);
                String brightness = intent.getStringExtra(LIGHTING_LED_BRIGHTNESS);
                String scheduleLabel = intent.getStringExtra(SCHEDULE_LABEL);
                handleActionSetLightingLEDOnPeriod(macAddress, index, startTime, endTime, weekDayAll, weekDaySun, weekDayMon, weekDayTue, weekDayWed, weekDayThu, weekDayFri, weekDaySat, brightness, scheduleLabel, portNumber, timeout);
            } else if (ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX.equals(action)) {
                String macAddress = intent.getStringExtra(MACADDRESS);
                int index = intent.getIntExtra(INDEX, 0);
                handleActionDeleteLightingLEDOnPeriodByIndex(macAddress, index, portNumber, timeout);
            } else if (ACTION_GET_OUTDOOR_ROUTER_LOCATION.equals(action)) {
                String macAddress = intent.getStringExtra(MACADDRESS);
                handleActionGetOutdoorOrbiLocation(macAddress, portNumber, timeout);
            } else if (ACTION_SET_OUTDOOR_ROUTER_LOCATION.equals(action)) {
                String macAddress = intent.getStringExtra(MACADDRESS);
                String location = intent.getStringExtra(LOCATION);
                handleActionSetOutdoorOrbiLocation(macAddress, location, portNumber, timeout);
            }
        }
    }

    /**
     * Every handler has the same shape: build a SoapObject for one DeviceConfig operation, add
     * properties, call callAndReturnResults with the matching SOAP action string, the serialized
     * envelope, port and timeout, log, then dispatch. The dispatch always produces exactly one
     * broadcast per handled request.
     */
    private void handleActionDeleteLightingLEDOnPeriodByIndex(String macAddress, int index, int portNumber, int timeout) {
        // The SoapObject's namespace and method name have to match the SOAP action string below,
        // which is the same namespace, then '#', then the operation name.
        SoapObject mSoapObj = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "DeleteLightingLEDOnPeriodByIndex");
        mSoapObj.addProperty(MACADDRESS, macAddress);
        // ksoap2 writes properties in the order they are added, so this order sets the element
        // order in the request body.
        mSoapObj.addProperty(INDEX, index);

        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#DeleteLightingLEDOnPeriodByIndex", getSerializationWithSessionId((mSoapObj)), portNumber, timeout);
        Log.v(OutdoorOrbiSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX);
    }

    private void handleActionSetLightingLEDOnPeriod(String macAddress, int index, String startTime, String endTime, int weekDayAll, int weekDaySun, int weekDayMon, int weekDayTue, int weekDayWed, int weekDayThu, int weekDayFri, int weekDaySat, String brightness, String scheduleLabel, int port, int timeout) {
        // The operation is SetLightingLEDOnPeriodByIndex, while the request and response action
        // constants drop the ByIndex part.
        SoapObject mSoapObj = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "SetLightingLEDOnPeriodByIndex");
        mSoapObj.addProperty(MACADDRESS, macAddress);
        mSoapObj.addProperty(INDEX, index);
        mSoapObj.addProperty(PERIOD_START_TIME, startTime);
        mSoapObj.addProperty(PERIOD_END_TIME, endTime);
        // The all-days flag is sent next to the seven single-day flags, and all eight are sent on
        // every request whatever their values.
        mSoapObj.addProperty(PERIOD_WEEK_DAY_ALL, weekDayAll);
        mSoapObj.addProperty(PERIOD_WEEK_DAY_SUNDAY, weekDaySun);
        mSoapObj.addProperty(PERIOD_WEEK_DAY_MONDAY, weekDayMon);
        mSoapObj.addProperty(PERIOD_WEEK_DAY_TUESDAY, weekDayTue);
        mSoapObj.addProperty(PERIOD_WEEK_DAY_WEDNESDAY, weekDayWed);
        mSoapObj.addProperty(PERIOD_WEEK_DAY_THURSDAY, weekDayThu);
        mSoapObj.addProperty(PERIOD_WEEK_DAY_FRIDAY, weekDayFri);
        mSoapObj.addProperty(PERIOD_WEEK_DAY_SATURDAY, weekDaySat);
        mSoapObj.addProperty(LIGHTING_LED_BRIGHTNESS, brightness);
        // The schedule label is the last of the fourteen properties, after brightness, following
        // the order of the starter's parameters.
        mSoapObj.addProperty(SCHEDULE_LABEL, scheduleLabel);

        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SetLightingLEDOnPeriodByIndex", getSerializationWithSessionId((mSoapObj)), port, timeout);
        Log.v(OutdoorOrbiSoapService.class.getSimpleName(), "SoapResult");
        // The set operation's response carries no payload extras; dispatchResponseIntent has no
        // branch for this action.
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_SET_LIGHTING_LED_ON_PERIOD);
    }

    /**
     * Sends only the MAC address; the operation clears every period for that device, and the
     * result carries only status extras.
     */
    private void handleActionDeleteLightingLEDOnAllPeriod(String macAddress, int portNumber, int timeout) {
        SoapObject mSoapObj = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "DeleteLightingLEDOnAllPeriod");
        mSoapObj.addProperty(MACADDRESS, macAddress);

        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#DeleteLightingLEDOnAllPeriod", getSerializationWithSessionId((mSoapObj)), portNumber, timeout);
        Log.v(OutdoorOrbiSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD);
    }

    private void handleActionSetLightingLEDsOnBySchedule(String macAddress, int enable, int port, int timeout) {
        // The enable int is sent under the Enable property; only success and response code come
        // back.
        SoapObject mSoapObj = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "SetLightingLEDsOnBySchedule");
        mSoapObj.addProperty(MACADDRESS, macAddress);
        mSoapObj.addProperty(ENABLE, enable);

        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SetLightingLEDsOnBySchedule", getSerializationWithSessionId((mSoapObj)), port, timeout);
        Log.v(OutdoorOrbiSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE);
    }

    private void handleActionGetCurrentLightingLEDScheduleAll(int port, int timeout) {
        // Adds no properties. The operation name is also the response property that
        // dispatchResponseIntent reads for the payload.
        SoapObject mSoapObj = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "GetCurrentLightingLEDScheduleAllSatellites");

        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetCurrentLightingLEDScheduleAllSatellites", getSerializationWithSessionId((mSoapObj)), port, timeout);
        Log.v(OutdoorOrbiSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL);
    }

    private void handleActionGetCurrentLightingLEDSchedule(String macAddress, int port, int timeout) {
        // This per-device request calls the operation named GetCurrentLightingLEDScheduleAll with
        // a MAC address. Its payload is read from the CurrentLightingLEDOnScheduleAll property and
        // broadcast under RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE.
        SoapObject mSoapObj = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "GetCurrentLightingLEDScheduleAll");
        mSoapObj.addProperty(MACADDRESS, macAddress);

        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetCurrentLightingLEDScheduleAll", getSerializationWithSessionId((mSoapObj)), port, timeout);
        Log.v(OutdoorOrbiSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE);
    }

    private void handleActionSetLightingLEDSettings(String macAddress, String onOffStatus, String brightness, int port, int timeout) {
        // Sends the MAC address, on/off status and brightness in that order. Only success and
        // response code come back in the broadcast.
        SoapObject mSoapObj = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "SetLightingLEDSettings");
        mSoapObj.addProperty(MACADDRESS, macAddress);
        mSoapObj.addProperty(LIGHTING_LED_ON_OFF_STATUS, onOffStatus);
        mSoapObj.addProperty(LIGHTING_LED_BRIGHTNESS, brightness);

        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SetLightingLEDSettings", getSerializationWithSessionId((mSoapObj)), port, timeout);
        Log.v(OutdoorOrbiSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_SET_LIGHTING_LED_SETTINGS);
    }

    private void handleActionGetLightingLEDStatus(String macAddress, int port, int timeout) {
        // The reply holds separate on/off and brightness properties, which dispatchResponseIntent
        // copies into two extras.
        SoapObject mSoapObj = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "GetCurrentLightingLEDStatus");
        mSoapObj.addProperty(MACADDRESS, macAddress);

        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetCurrentLightingLEDStatus", getSerializationWithSessionId((mSoapObj)), port, timeout);
        Log.v(OutdoorOrbiSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_GET_LIGHTING_LED_STATUS);
    }

    /**
     * Adds no properties; this is a plain capability query whose answer is read from
     * LightingLEDSupported.
     */
    private void handleActionIsLightingLEDSupported(int portNumber, int timeout) {
        SoapObject mSoapObj = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "IsLightingLEDSupported");
        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#IsLightingLEDSupported", getSerializationWithSessionId(mSoapObj), portNumber, timeout);
        Log.v(OutdoorOrbiSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_IS_LIGHTING_LED_SUPPORTED);
    }

    /**
     * Adds no properties; the answer is read from a response property named the same as the
     * operation.
     */
    private void handleActionGetConfigLightingLEDSettingsAllSatellites(int portNumber, int timeout) {
        SoapObject mSoapObj = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "GetConfigLightingLEDSettingsAllSatellites");
        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetConfigLightingLEDSettingsAllSatellites", getSerializationWithSessionId(mSoapObj), portNumber, timeout);
        Log.v(OutdoorOrbiSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES);
    }

    private void handleActionGetOutdoorOrbiLocation(String macAddress, int port, int timeout) {
        // Uses the generic GetDeviceLocation operation for the given MAC address; the reply's
        // DeviceLocation property becomes the payload.
        SoapObject mSoapObj = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "GetDeviceLocation");
        mSoapObj.addProperty(MACADDRESS, macAddress);
        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetDeviceLocation", getSerializationWithSessionId((mSoapObj)), port, timeout);

        Log.v(OutdoorOrbiSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_GET_OUTDOOR_SATELLITE_LOCATION);
    }

    private void handleActionSetOutdoorOrbiLocation(String macAddress, String location, int port, int timeout) {
        // Sends the MAC address and then the location string; the broadcast carries only the
        // status extras.
        SoapObject mSoapObj = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "SetDeviceLocation");
        mSoapObj.addProperty(MACADDRESS, macAddress);
        mSoapObj.addProperty(LOCATION, location);
        SoapResponse soapResult = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SetDeviceLocation", getSerializationWithSessionId((mSoapObj)), port, timeout);

        Log.v(OutdoorOrbiSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_SET_OUTDOOR_SATELLITE_LOCATION);
    }

    /**
     * Turns a SoapResponse into one implicit broadcast under the given response action. Success
     * and response code are always attached; the payload extras are filled only for the query
     * actions in the chain below.
     */
    private void dispatchResponseIntent(SoapResponse soapResult, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        // Android matches an Intent's categories against a filter's, and every category on the
        // Intent must appear in the filter. A receiver's IntentFilter therefore has to list
        // CATEGORY_DEFAULT as well as the response action to get this broadcast.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS, soapResult.success);
        intent.putExtra(EXTRA_ACTION_OUTDOOR_ORBI_RESPONSE_CODE, soapResult.responseCode);
        // Payload extras are added only when the call succeeded and returned a body. Otherwise,
        // and for every set or delete action, the receiver finds only the success and
        // response-code extras, and getStringExtra on a payload key returns null.
        if (soapResult.success && null != soapResult.soapObject) {
            if (RESPONSE_ACTION_IS_LIGHTING_LED_SUPPORTED.equals(action)) {
                // Each branch reads named properties from the response body with
                // NtgKSOAPHelper.safelyGetPropertyAsString and stores them as String extras. No
                // parsing or type conversion happens here.
                String lightingLEDSupported = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "LightingLEDSupported");
                intent.putExtra(EXTRA_RESPONSE_IS_LIGHTING_LED_SUPPORTED_STATUS, lightingLEDSupported);
            } else if (RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL.equals(action)) {
                // The all-satellites schedule is read from the property named
                // GetCurrentLightingLEDScheduleAllSatellites, the same name as the operation that
                // handleActionGetCurrentLightingLEDScheduleAll sent.
                String scheduleAllSatellites = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "GetCurrentLightingLEDScheduleAllSatellites");
                intent.putExtra(EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL, scheduleAllSatellites);
            } else if (RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE.equals(action)) {
                // This per-device schedule comes from the CurrentLightingLEDOnScheduleAll property
                // and goes under EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE.
                String scheduleAllSatellites = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "CurrentLightingLEDOnScheduleAll");
                intent.putExtra(EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE, scheduleAllSatellites);
            } else if (RESPONSE_ACTION_GET_LIGHTING_LED_STATUS.equals(action)) {
                // This is the only branch that sets two payload extras, on/off status and
                // brightness, read from two separate response properties.
                String ledOnOffStatus = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "CurrentLightingLEDOnOffStatus");
                String ledBrightness = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "LightingLEDBrightnessStatus");
                intent.putExtra(EXTRA_RESPONSE_GET_LIGHTING_LED_ON_OFF_STATUS, ledOnOffStatus);
                intent.putExtra(EXTRA_RESPONSE_GET_LIGHTING_LED_BRIGHTNESS_STATUS, ledBrightness);
            } else if (RESPONSE_ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES.equals(action)) {
                String allSatellitesStatus = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "GetConfigLightingLEDSettingsAllSatellites");
                intent.putExtra(EXTRA_RESPONSE_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES, allSatellitesStatus);
            } else if (RESPONSE_ACTION_GET_OUTDOOR_SATELLITE_LOCATION.equals(action)) {
                // The location payload goes under
                // EXTRA_RESPONSE_GET_OUT_DOOR_SATELLITES_LOCATION_STATUS, so receivers must read
                // it with that constant rather than a literal string.
                String deviceLocation = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "DeviceLocation");
                intent.putExtra(EXTRA_RESPONSE_GET_OUT_DOOR_SATELLITES_LOCATION_STATUS, deviceLocation);
            }
        }
        // The broadcast is sent on success and on failure alike, so every action matched in
        // onHandleIntent yields exactly one response.
        sendBroadcast(intent);
    }
}
