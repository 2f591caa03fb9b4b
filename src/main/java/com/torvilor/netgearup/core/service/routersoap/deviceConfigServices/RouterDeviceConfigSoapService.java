/*
 * Runs the router's DeviceConfig SOAP actions in a service and reports each outcome as a broadcast
 * Intent. These actions are configuration start and finish, reboot, device blocking, the admin
 * password and the traffic meter. A caller uses one of the static start methods, which packs an
 * action string, the SOAP port, a timeout and any call parameters into an Intent and hands it to
 * ActivityUtils.startService together with the receiver. onHandleIntent reads the same extras
 * back, matches the action string and calls one handler. That handler builds a SoapObject in the
 * DeviceConfig namespace, sends it through the inherited callAndReturnResults and passes the
 * SoapResponse to a dispatch method, which copies the success flag, usually the response code, and
 * selected response properties into a broadcast. Action and extra-key literals are repeated
 * between the start methods and onHandleIntent, so both sides must change together.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceConfigServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

//This service issues the router's DeviceConfig SOAP calls and broadcasts their results
public class RouterDeviceConfigSoapService extends RouterBaseSoapService
{

    /**
     * Boolean extra holding soapResponse.success. dispatchResponseIntent puts it on every
     * broadcast it builds, so it also covers the three block-device actions, not only
     * configuration start and finish.
     */
    public static final String EXTRA_ACTION_DEVICE_CONFIG_SUCCESS =
                                                                  "com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_CONFIG_SUCCESS";

    /**
     * Boolean success extra used only by dispatchRebootResponseIntent, so reboot receivers must
     * read this key rather than EXTRA_ACTION_DEVICE_CONFIG_SUCCESS.
     */
    public static final String EXTRA_ACTION_DEVICE_REBOOT_SUCCESS =
                                                                  "com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_REBOOT_SUCCESS";

    /**
     * String copied from the router's NewBlockDeviceEnable property. It is present only on
     * RESPONSE_GET_BLOCK_DEVICE_ENABLED broadcasts, and only when the call succeeded and returned
     * a response object.
     */
    public static final String EXTRA_RESPONSE_DEVICE_BLOCK_ENABLE_STATUS =
                                                                         "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_BLOCK_ENABLE_STATUS";


    /**
     * Broadcast action for the result of the ConfigurationStarted call.
     */
    public static final String RESPONSE_ACTION_DEVICE_CONFIG_STARTED =
                                                                     "com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_CONFIG_STARTED";


    /**
     * Broadcast action for ConfigurationFinished when fromScreen is anything other than
     * "fromSpeedTest", including null. Only this variant can carry EXTRA_RESPONSE_RESPONSE_TIME.
     */
    public static final String RESPONSE_ACTION_DEVICE_CONFIG_FINISHED =
                                                                      "com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_CONFIG_FINISHED";


    /**
     * Broadcast action for ConfigurationFinished when fromScreen equals "fromSpeedTest". It
     * carries the success flag and response code but never the response time, because
     * dispatchResponseIntent adds that only for the plain finished action.
     */
    public static final String RESPONSE_ACTION_DEVICE_CONFIG_FINISHED_WANHANDLER =
                                                                                 "com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_CONFIG_FINISHED_WANHANDLER";


    /**
     * Broadcast action for the Reboot result. Receivers should filter on this constant, because
     * its string suffix differs from the field name.
     */
    public static final String RESPONSE_ACTION_DEVICE_REBOOT =
                                                             "com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_CONFIG_REBOOT";

    /**
     * Broadcast action for GetBlockDeviceEnableStatus; the only action for which
     * dispatchResponseIntent extracts NewBlockDeviceEnable.
     */
    public static final String RESPONSE_GET_BLOCK_DEVICE_ENABLED =
                                                                 "com.torvilor.netgearup.core.service.action.RESPONSE_GET_BLOCK_DEVICE_ENABLED";

    /**
     * Broadcast action for SetBlockDeviceEnable; it carries only the success flag and response
     * code.
     */
    public static final String RESPONSE_SET_BLOCK_DEVICE_ENABLED =
                                                                 "com.torvilor.netgearup.core.service.action.RESPONSE_SET_BLOCK_DEVICE_ENABLED";

    /**
     * Broadcast action for SetBlockDeviceByMAC; it carries only the success flag and response
     * code.
     */
    public static final String RESPONSE_SET_BLOCK_DEVICE_MAC = "com.torvilor.netgearup.core.service.action.RESPONSE_SET_BLOCK_DEVICE_MAC";


    // Variables to parse the success response of the service
    public static final String EXTRA_RESPONSE_RESPONSE_TIME =
                                                            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_RESPONSE_TIME";
    /**
     * String taken from the RebootTime response property. It is absent when the reboot call failed
     * or returned no response object.
     */
    public static final String EXTRA_RESPONSE_REBOOT_TIME = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_REBOOT_TIME";

    /**
     * Broadcast action for the UpdateAdminPassword result, built by
     * dispatchUpdateAdminPasswordResponse.
     */
    public static final String RESPONSE_ROUTER_UPDATE_ADMIN_PASSWORD =
                                                                     "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_UPDATE_ADMIN_PASSWORD";

    /**
     * Boolean success extra for the admin password broadcast.
     */
    public static final String EXTRA_RESPONSE_UPDATE_ADMIN_PASSWORD_SUCCESS =
                                                                            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_UPDATE_ADMIN_PASSWORD_SUCCESS";

    /**
     * Extra carrying soapResponse.responseCode for the admin password broadcast. It is set whether
     * or not the call succeeded.
     */
    public static final String EXTRA_RESPONSE_UPDATE_ADMIN_PASSWORD_RESPONSE =
                                                                             "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_UPDATE_ADMIN_PASSWORD_RESPONSE";

    /**
     * Broadcast action for the EnableTrafficMeter result.
     */
    public final static String RESPONSE_ENABLE_TRAFFIC_METER =
                                                             "com.torvilor.netgearup.core.service.action.RESPONSE_ENABLE_TRAFFIC_METER";

    /**
     * Boolean success extra for the EnableTrafficMeter broadcast.
     */
    public final static String EXTRA_RESPONSE_ENABLE_TRAFFIC_METER_SUCCESS =
                                                                           "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ENABLE_TRAFFIC_METER_SUCCESS";

    /**
     * Extra carrying soapResponse.responseCode for the EnableTrafficMeter broadcast, added on
     * success and on failure.
     */
    public final static String EXTRA_RESPONSE_ENABLE_TRAFFIC_METER_RESPONSE =
                                                                            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ENABLE_TRAFFIC_METER_RESPONSE";

    /**
     * Broadcast action for the SetTrafficMeterOptions result.
     */
    public final static String RESPONSE_SET_TRAFFIC_METER_OPTIONS =
                                                                  "com.torvilor.netgearup.core.service.action.RESPONSE_SET_TRAFFIC_METER_OPTIONS";

    /**
     * Boolean success extra for the SetTrafficMeterOptions broadcast.
     */
    public final static String EXTRA_RESPONSE_SET_TRAFFIC_METER_OPTIONS_SUCCESS =
                                                                                "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SET_TRAFFIC_METER_OPTIONS_SUCCESS";

    /**
     * Extra carrying soapResponse.responseCode for the SetTrafficMeterOptions broadcast.
     */
    public final static String EXTRA_RESPONSE_SET_TRAFFIC_METER_OPTIONS_RESPONSE =
                                                                                 "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SET_TRAFFIC_METER_OPTIONS_RESPONSE";

    // to get the Source from Where the call is invoked
    public static final String EXTRA_FROM_SCREEN = "com.torvilor.netgearup.core.service.EXTRA_FROM_SCREEN";

    /**
     * Request extras for the admin password change, written by startUpdateAdminPassword and read
     * back in onHandleIntent under the same keys.
     */
    public static final String EXTRA_UPDATE_ADMIN_PASSWORD_OLDPASSWORD =
                                                                       "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_PASSWORD_OLDPASSWORD";
    public static final String EXTRA_UPDATE_ADMIN_PASSWORD_NEWPASSWORD =
                                                                       "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_PASSWORD_NEWPASSWORD";
    public static final String EXTRA_UPDATE_ADMIN_PASSWORD_ENABLE_RECOVERY =
                                                                           "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_PASSWORD_ENABLE_RECOVERY";
    /**
     * Stored as an int. onHandleIntent reads it with getIntExtra and a default of 0, so it must
     * stay an int extra or the default is used.
     */
    public static final String EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_1 =
                                                                               "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_1";
    public static final String EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_1 =
                                                                    "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_1";
    public static final String EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_2 =
                                                                               "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_2";
    public static final String EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_2 =
                                                                    "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_2";
    /**
     * Boolean passed through to the six-argument callAndReturnResults overload; it is read with a
     * default of false.
     */
    public static final String EXTRA_UPDATE_ADMIN_ENABLE_ESCAPING =
                                                                  "com.torvilor.netgearup.core.service.EXTRA_UPDATE_ADMIN_ENABLE_ESCAPING";

    /**
     * Unqualified key for the response code. Only dispatchResponseIntent uses it, so receivers of
     * the reboot, password and traffic meter broadcasts must use their own keys.
     */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";

    /**
     * Public no-argument constructor so the platform can create the service; the name string is
     * handed to RouterBaseSoapService.
     */
    public RouterDeviceConfigSoapService()
    {
        super("RouterDeviceGetInfoSoapService");
    }


    /**
     * Starts this service to perform action ConfigStarted. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionStartConfig(final Context context, final BroadcastReceiver broadcastReceiver, final int portNumber,
            final int timeout)
    {
        // Explicit Intent targeting this class, so onHandleIntent receives it.
        final Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
        // The action literal must match the ConfigurationStarted branch in onHandleIntent exactly,
        // or the request is silently ignored.
        intent.setAction("com.torvilor.netgearup.core.service.action.RouterDeviceConfigSoapServiceConfigStart");

        // The port key includes a ".routersoap." segment and the timeout key does not. Both must
        // match the keys read in onHandleIntent, otherwise the defaults of 80 and 6000 are used.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", portNumber);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

        //We use this method to start a service.
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Queues ConfigurationFinished. fromScreen only chooses which broadcast action carries the
     * result; it is not sent to the router.
     */
    public static void startActionConfigFinished(final Context context,
                                                 final BroadcastReceiver broadcastReceiver,
                                                 final int portNumber,
                                                 final int timeout,
                                                 String fromScreen)
    {
        final Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
        // This action literal is the one onHandleIntent maps to handleActionConfigFinished; it
        // does not start a separate info request.
        intent.setAction("com.torvilor.netgearup.core.service.action.RouterDeviceGetInfoSoapService");

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", portNumber);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // fromScreen may be null. The handler treats null like any value other than
        // "fromSpeedTest" and broadcasts RESPONSE_ACTION_DEVICE_CONFIG_FINISHED.
        intent.putExtra(EXTRA_FROM_SCREEN, fromScreen);

        //We use this method to start a service.
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Queues a Reboot call that takes no parameters besides the port and timeout.
     */
    public static void startReboot(final Context context,
                                   final BroadcastReceiver broadcastReceiver,
                                   final int portNumber,
                                   final int timeout)
    {

        final Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
        // Must stay identical, character for character, to the reboot branch in onHandleIntent.
        intent.setAction("com.torvilor.netgearup.core.service.action.RouterRebooot");

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", portNumber);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);


        //We use this method to start a service.
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Queues a read of the router's block-device enable status; the result arrives as
     * RESPONSE_GET_BLOCK_DEVICE_ENABLED.
     */
    public static void startActionGetBlockDeviceEnableStatus(final Context context,
                                                             final BroadcastReceiver broadcastReceiver,
                                                             final int portNumber,
                                                             final int timeout)
    {

        final Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
        // Matched against the same literal in onHandleIntent.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_GET_BLOCK_DEVICE_ENABLED");

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", portNumber);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);


        //We use this method to start a service.
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * blockDeviceEnable travels as a String and is sent unchanged as NewBlockDeviceEnable; no
     * validation is done on the way.
     */
    public static void startActionSetBlockDeviceEnableStatus(final Context context,
                                                             final BroadcastReceiver broadcastReceiver,
                                                             final String blockDeviceEnable,
                                                             final int portNumber,
                                                             final int timeout)
    {

        final Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_SET_BLOCK_DEVICE_ENABLED");

        // Unqualified key that onHandleIntent reads back with getStringExtra; a missing value
        // arrives as null.
        intent.putExtra("PARAM_NEW_BLOCK_DEVICE_ENABLE", blockDeviceEnable);

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", portNumber);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);


        //We use this method to start a service.
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Queues SetBlockDeviceByMAC. Both strings are forwarded unchanged as NewMACAddress and
     * NewAllowOrBlock.
     */
    public static void startActionSetBlockDeviceMAC(final Context context,
                                                    final BroadcastReceiver broadcastReceiver,
                                                    final String newMACAddress,
                                                    final String newPermission,
                                                    final int portNumber,
                                                    final int timeout)
    {

        final Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_SET_BLOCK_DEVICE_MAC");

        // The key names must match the getStringExtra calls in the MAC branch of onHandleIntent.
        intent.putExtra("PARAM_NEW_MAC_ADDRESS", newMACAddress);
        intent.putExtra("PARAM_NEW_ALLOW_OR_BLOCK", newPermission);

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", portNumber);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);


        //We use this method to start a service.
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }


    /**
     * Queues UpdateAdminPassword. enableRecovery must be non-null, because the handler calls
     * equals on it. The questions and answers reach the router only when enableRecovery is "1";
     * otherwise they travel in the Intent but are dropped.
     */
    public static void startUpdateAdminPassword(final Context context,
                                                final BroadcastReceiver receiver,
                                                final String oldPassword,
                                                final String newPassword,
                                                final String enableRecovery,
                                                final int securityQuestion1,
                                                final String answer1,
                                                final int securityQuestion2,
                                                final String answer2,
                                                final int portNumber,
                                                final int timeout,
                                                final boolean enableEscaping)
    {
        final Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_UPDATE_ADMIN_PASSWORD");

        // Each field gets its own extra; the same constants are used to read them back in
        // onHandleIntent.
        intent.putExtra(EXTRA_UPDATE_ADMIN_PASSWORD_OLDPASSWORD, oldPassword);
        intent.putExtra(EXTRA_UPDATE_ADMIN_PASSWORD_NEWPASSWORD, newPassword);
        intent.putExtra(EXTRA_UPDATE_ADMIN_PASSWORD_ENABLE_RECOVERY, enableRecovery);
        // The question numbers are int extras, matching the getIntExtra reads with default 0.
        intent.putExtra(EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_1, securityQuestion1);
        intent.putExtra(EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_1, answer1);
        intent.putExtra(EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_2, securityQuestion2);
        intent.putExtra(EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_2, answer2);
        // Boolean extra; if absent on the receiving side it reads as false.
        intent.putExtra(EXTRA_UPDATE_ADMIN_ENABLE_ESCAPING, enableEscaping);

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", portNumber);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

        //We use this method to start a service.
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Queues EnableTrafficMeter. trafficMeterEnable is forwarded as a String under
     * NewTrafficMeterEnable.
     */
    public static void startActionEnableTrafficMeter(final Context context,
                                                     final BroadcastReceiver broadcastReceiver,
                                                     final int portNumber,
                                                     final int timeout,
                                                     final String trafficMeterEnable)
    {
        final Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLETRAFFICMETER");
        // The key must match the getStringExtra call in the traffic meter branch of
        // onHandleIntent.
        intent.putExtra("PARAM_NEW_TRAFFICMETER_ENABLE", trafficMeterEnable);

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", portNumber);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);


        //We use this method to start a service.
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Queues SetTrafficMeterOptions. No range checks are made here: the hour, minute, limit and
     * day go to the router as given.
     */
    public static void startActionSetTrafficMeterOptions(final Context context,
                                                         final BroadcastReceiver broadcastReceiver,
                                                         final int portNumber,
                                                         final int timeout,
                                                         final String newControlOption,
                                                         final long newMonthlyLimit,
                                                         final int newRestartHour,
                                                         final int newRestartMinute,
                                                         final String newRestartDay)
    {
        final Intent intent = new Intent(context, RouterDeviceConfigSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_TRAFFIC_METER_OPTIONS");
        intent.putExtra("PARAM_NEW_TRAFFICMETER_CONTROLOPTION", newControlOption);
        // Put as a long, matching getLongExtra on the other side. Storing it as another type would
        // make getLongExtra return its default of 0L.
        intent.putExtra("PARAM_NEW_TRAFFICMETER_MONTHLYLIMIT", newMonthlyLimit);
        // Hour and minute are int extras, read back with getIntExtra and a default of 0.
        intent.putExtra("PARAM_NEW_TRAFFICMETER_RESTARTHOUR", newRestartHour);
        intent.putExtra("PARAM_NEW_TRAFFICMETER_RESTARTMINUTE", newRestartMinute);
        intent.putExtra("PARAM_NEW_TRAFFICMETER_RESTARTDAY", newRestartDay);

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", portNumber);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);


        //We use this method to start a service.
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Runs each queued request by matching its action string to one handler. Port, timeout and
     * fromScreen are read before the match for every action, though only the finished branch uses
     * fromScreen. An unmatched action falls through the chain with no handler call and no
     * broadcast.
     */
    @Override
    protected void onHandleIntent(Intent intent)
    {
        // A null Intent is skipped entirely, with no SOAP call and no broadcast.
        if (intent != null)
        {
            final String action = intent.getAction();
            // Defaults to port 80 when the extra is missing, for example for an Intent not built
            // by the start methods above.
            final int portNumber = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",
                                                      80);
            // Defaults to 6000 when the timeout extra is missing; the value is passed unchanged to
            // callAndReturnResults.
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",
                                                   6000);

            // TO get the From Screen Value
            final String fromScreen = intent.getStringExtra(EXTRA_FROM_SCREEN);
            // Putting the literal on the left of equals means a null action fails every test
            // without throwing. Each comparison is exact and case-sensitive.
            if ("com.torvilor.netgearup.core.service.action.RouterDeviceConfigSoapServiceConfigStart".equals(action))
            {
                handleActionConfigStarted(portNumber, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.RouterDeviceGetInfoSoapService".equals(action))
            {
                handleActionConfigFinished(portNumber, timeout, fromScreen);
            } else if ("com.torvilor.netgearup.core.service.action.RouterRebooot".equals(action))
            {
                handleActionReboot(portNumber, timeout, intent);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_UPDATE_ADMIN_PASSWORD".equals(action))
            {
                // Missing question numbers become 0 and missing escaping becomes false; missing
                // strings arrive as null, and a null enableRecovery is dereferenced in the
                // handler.
                handleActionUpdateAdminPassword(intent.getStringExtra(EXTRA_UPDATE_ADMIN_PASSWORD_OLDPASSWORD),
                                                intent.getStringExtra(EXTRA_UPDATE_ADMIN_PASSWORD_NEWPASSWORD),
                                                intent.getStringExtra(EXTRA_UPDATE_ADMIN_PASSWORD_ENABLE_RECOVERY),
                                                intent.getIntExtra(EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_1, 0),
                                                intent.getStringExtra(EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_1),
                                                intent.getIntExtra(EXTRA_UPDATE_ADMIN_PASSWORD_SECURITY_QUESTION_2, 0),
                                                intent.getStringExtra(EXTRA_UPDATE_ADMIN_PASSWORD_ANSWER_2),
                                                portNumber,
                                                timeout,
                                                intent.getBooleanExtra(EXTRA_UPDATE_ADMIN_ENABLE_ESCAPING, false));
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_GET_BLOCK_DEVICE_ENABLED".equals(action))
            {
                // No request parameters beyond the port and timeout.
                handleActionGetBlockDeviceEnableStatus(portNumber, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_SET_BLOCK_DEVICE_ENABLED".equals(action))
            {
                // A missing enable value is forwarded as null to the SOAP property.
                handleActionSetBlockDeviceEnableStatus(portNumber,
                                                       timeout,
                                                       intent.getStringExtra("PARAM_NEW_BLOCK_DEVICE_ENABLE"));
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_SET_BLOCK_DEVICE_MAC".equals(action))
            {
                // Both MAC parameters may be null if the extras were never set; they are forwarded
                // as they are.
                handleSetBlockDeviceMAC(portNumber,
                                        timeout,
                                        intent.getStringExtra("PARAM_NEW_MAC_ADDRESS"),
                                        intent.getStringExtra("PARAM_NEW_ALLOW_OR_BLOCK"));
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_ENABLETRAFFICMETER".equals(action))
            {
                // Passes the enable string through to handleActionEnableTrafficMeter unchanged.
                handleActionEnableTrafficMeter(portNumber, timeout,
                                               intent.getStringExtra("PARAM_NEW_TRAFFICMETER_ENABLE"));
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_SET_TRAFFIC_METER_OPTIONS".equals(action))
            {
                // Missing numeric extras default to 0 and missing strings to null, so an Intent
                // lacking them still produces a request, with zero limit, hour and minute.
                handleActionSetTrafficMeterOptions(portNumber,
                                                   timeout,
                                                   intent.getStringExtra("PARAM_NEW_TRAFFICMETER_CONTROLOPTION"),
                                                   intent.getLongExtra("PARAM_NEW_TRAFFICMETER_MONTHLYLIMIT",
                                                                       0L),
                                                   intent.getIntExtra("PARAM_NEW_TRAFFICMETER_RESTARTHOUR",
                                                                      0),
                                                   intent.getIntExtra("PARAM_NEW_TRAFFICMETER_RESTARTMINUTE",
                                                                      0),
                                                   intent.getStringExtra("PARAM_NEW_TRAFFICMETER_RESTARTDAY"));
            }
        }
    }

    /**
     * Sends ConfigurationStarted with a fixed NewSessionID literal rather than a value from the
     * caller, then broadcasts through dispatchResponseIntent.
     */
    private void handleActionConfigStarted(final int portNumber, final int timeout)
    {
        // The SOAP action token is the service namespace, "#", and the method name. Each handler
        // repeats this pattern, and the part after "#" must equal the SoapObject's method name.
        final String token = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#ConfigurationStarted";
        final SoapObject serviceRequest = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1",
                                                         "ConfigurationStarted");
        serviceRequest.addProperty("NewSessionID", "A7D88AE69687E58D9A0");

        // Four-argument overload of the inherited call; the request is first passed through
        // getSerializationWithSessionId.
        final SoapResponse soapResponse = this.callAndReturnResults(token, getSerializationWithSessionId(serviceRequest), portNumber, timeout);
        // Logs only a fixed tag and text, not the response contents.
        Log.v(RouterDeviceConfigSoapService.class.getSimpleName(), "SoapResult");
        // No response property is extracted for this action; receivers get only success and the
        // response code.
        dispatchResponseIntent(soapResponse, RouterDeviceConfigSoapService.RESPONSE_ACTION_DEVICE_CONFIG_STARTED);
    }

    /**
     * Sends ConfigurationFinished with NewStatus set to "ChangesApplied". It uses the
     * five-argument callAndReturnResults with an extra int argument of 1. fromScreen then picks
     * which of two broadcast actions carries the result.
     */
    private void handleActionConfigFinished(final int portNumber, final int timeout, String fromScreen)
    {
        // Get the SoapToken for the action
        final String token = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#ConfigurationFinished";

        // Prepare the request parameters to call a SOAP service
        final SoapObject serviceRequest = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1",
                                                         "ConfigurationFinished");
        // Add the required params
        serviceRequest.addProperty("NewStatus",
                                   "ChangesApplied");

        // Call the service and get the results
        final SoapResponse soapResponse = this.callAndReturnResults(token, getSerializationWithSessionId(serviceRequest), portNumber, timeout, 1);
        // The log entry carries no response data.
        Log.v(RouterDeviceConfigSoapService.class.getSimpleName(), "SoapResult");

        // Dispatch the result in terms of Intent
        // Depending upon the caller param, prepare the response.
        if(fromScreen != null && fromScreen.equals("fromSpeedTest")) {
            // Reached only when fromScreen is exactly "fromSpeedTest"; for example "FromSpeedTest"
            // or null falls to the else branch.
            dispatchResponseIntent(soapResponse, RouterDeviceConfigSoapService.RESPONSE_ACTION_DEVICE_CONFIG_FINISHED_WANHANDLER);
        }
        else {
            // Only this branch makes dispatchResponseIntent add EXTRA_RESPONSE_RESPONSE_TIME.
            dispatchResponseIntent(soapResponse, RouterDeviceConfigSoapService.RESPONSE_ACTION_DEVICE_CONFIG_FINISHED);
        }
    }

    /**
     * Sends GetBlockDeviceEnableStatus with no request properties. The status value itself is
     * pulled out of the response later, inside dispatchResponseIntent.
     */
    private void handleActionGetBlockDeviceEnableStatus(final int portNumber, final int timeout)
    {
        final String token = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetBlockDeviceEnableStatus";

        // Prepare the request parameters to call a SOAP service
        final SoapObject serviceRequest =
                                        new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1",
                                                       "GetBlockDeviceEnableStatus");

        // Call the service and get the results
        final SoapResponse soapResponse = this.callAndReturnResults(token, getSerializationWithSessionId(serviceRequest), portNumber, timeout);
        Log.v(RouterDeviceConfigSoapService.class.getSimpleName(), "SoapResult");
        // The action constant is what tells dispatchResponseIntent to extract
        // NewBlockDeviceEnable.
        dispatchResponseIntent(soapResponse, RESPONSE_GET_BLOCK_DEVICE_ENABLED);
    }

    /**
     * Sends SetBlockDeviceEnable with the caller's value. The broadcast carries only the success
     * flag and response code.
     */
    private void handleActionSetBlockDeviceEnableStatus(final int portNumber, final int timeout, final String blockDeviceEnable)
    {
        // Token and SoapObject method name must agree on "SetBlockDeviceEnable".
        final String token = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SetBlockDeviceEnable";

        // Prepare the request parameters to call a SOAP service
        final SoapObject serviceRequest =
                                        new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1",
                                                       "SetBlockDeviceEnable");
        // Add the required params
        serviceRequest.addProperty("NewBlockDeviceEnable", blockDeviceEnable);

        // Call the service and get the results
        final SoapResponse soapResponse = this.callAndReturnResults(token, getSerializationWithSessionId(serviceRequest), portNumber, timeout);
        Log.v(RouterDeviceConfigSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResponse, RESPONSE_SET_BLOCK_DEVICE_ENABLED);
    }

    /**
     * Sends SetBlockDeviceByMAC with the MAC address and allow-or-block value as given. Properties
     * are added in that order.
     */
    private void handleSetBlockDeviceMAC(final int portNumber,
                                         final int timeout,
                                         final String newMACAddress,
                                         final String newPermission)
    {
        final String token = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SetBlockDeviceByMAC";

        // Prepare the request parameters to call a SOAP service
        final SoapObject serviceRequest =
                                        new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1",
                                                       "SetBlockDeviceByMAC");
        // Add the required params
        serviceRequest.addProperty("NewMACAddress", newMACAddress);
        // Added after NewMACAddress, so the request lists the properties in that sequence.
        serviceRequest.addProperty("NewAllowOrBlock", newPermission);

        // Call the service and get the results
        final SoapResponse soapResponse = this.callAndReturnResults(token, getSerializationWithSessionId(serviceRequest), portNumber, timeout);
        // The log line does not include the MAC address or the result.
        Log.v(RouterDeviceConfigSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResponse, RESPONSE_SET_BLOCK_DEVICE_MAC);
    }

    /**
     * Builds the result broadcast for config start and finish and the three block-device actions.
     * The success flag and RESPONSE_CODE are always set, and one payload property is added only
     * when the call succeeded and returned an object. For example, a successful
     * GET_BLOCK_DEVICE_ENABLED response adds EXTRA_RESPONSE_DEVICE_BLOCK_ENABLE_STATUS, while a
     * failed one carries only success=false and the code.
     */
    private void dispatchResponseIntent(final SoapResponse soapResponse, final String action)
    {
        // Implicit broadcast with no target component, so any registered receiver matching the
        // action and category gets it.
        final Intent resultIntent = new Intent();
        resultIntent.setAction(action);
        // Adds CATEGORY_DEFAULT. Receivers whose filters list other categories would not match.
        resultIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // Add the action success and responseMessage
        resultIntent.putExtra(EXTRA_ACTION_DEVICE_CONFIG_SUCCESS, soapResponse.success);
        // Set before the success check, so receivers see the code for failures too.
        resultIntent.putExtra(RESPONSE_CODE, soapResponse.responseCode);

        // The payload is read only from successful responses.
        if (soapResponse.success)
        {
            // A successful response without a SoapObject still broadcasts, just without the
            // payload extra.
            if (soapResponse.soapObject != null)
            {
                // The action string decides which property is extracted; the comparisons are
                // exact.
                if (RESPONSE_GET_BLOCK_DEVICE_ENABLED.equals(action))
                {
                    resultIntent.putExtra(EXTRA_RESPONSE_DEVICE_BLOCK_ENABLE_STATUS,
                                          NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,
                                                                                   "NewBlockDeviceEnable"));
                } else if (RESPONSE_ACTION_DEVICE_CONFIG_FINISHED.equals(action))
                {
                    // Applies only to RESPONSE_ACTION_DEVICE_CONFIG_FINISHED, not the WANHANDLER
                    // variant, even though both come from the same SOAP call.
                    resultIntent.putExtra(EXTRA_RESPONSE_RESPONSE_TIME,
                                          NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,
                                                                                   "ResponseTime"));
                }
            }
        }

        // Broadcast the result
        this.sendBroadcast(resultIntent);
    }

    /**
     * Method to reboot the router
     */
    private void handleActionReboot(final int portNumber, final int timeout, Intent intent)
    {
        // Reboot sends no request properties; only the token and the empty DeviceConfig SoapObject
        // go out.
        final String token = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#Reboot";

        final SoapObject serviceRequest =
                                        new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1",
                                                       "Reboot");

        // Uses the four-argument call and, unlike the other handlers, writes no log line before
        // dispatching.
        final SoapResponse resultSoapToken = this.callAndReturnResults(token, getSerializationWithSessionId(serviceRequest), portNumber, timeout);
        // Handed to the reboot-specific dispatcher, which uses its own success key and adds
        // RebootTime.
        dispatchRebootResponseIntent(resultSoapToken,
                                     RouterDeviceConfigSoapService.RESPONSE_ACTION_DEVICE_REBOOT);

    }

    /**
     * Sends UpdateAdminPassword with the old and new passwords and the recovery flag. The security
     * questions and answers are added only when enableRecovery is "1". The call uses the
     * six-argument overload with 3 and enableEscaping, and the result goes to
     * dispatchUpdateAdminPasswordResponse.
     */
    private void handleActionUpdateAdminPassword(final String oldPassword,
                                                 final String newPassword,
                                                 final String enableRecovery,
                                                 final int securityQuestion1,
                                                 final String answer1,
                                                 final int securityQuestion2,
                                                 final String answer2,
                                                 final int portNumber,
                                                 final int timeout,
                                                 final boolean enableEscaping)
    {
        // Token suffix and SoapObject method name must both be "UpdateAdminPassword".
        final String token = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#UpdateAdminPassword";

        // Prepare the serviceRequest
        final SoapObject serviceRequest =
                                        new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1",
                                                       "UpdateAdminPassword");

        // Add the required params
        serviceRequest.addProperty("OldPassword", oldPassword);
        serviceRequest.addProperty("NewPassword", newPassword);

        // The recovery flag is always sent, whichever value it holds.
        serviceRequest.addProperty("NewEnableRecovery", enableRecovery);

        // Security questions are only sent when password recovery is enabled
        if (enableRecovery.equals(String.valueOf(1)))
        {
            // Boxed to Integer for addProperty. With enableRecovery "1", the four recovery
            // properties follow in the order question 1, answer 1, question 2, answer 2.
            serviceRequest.addProperty("NewSecurityQuestion1",
                                       Integer.valueOf(securityQuestion1));
            serviceRequest.addProperty("NewAnswer1", answer1);
            serviceRequest.addProperty("NewSecurityQuestion2",
                                       Integer.valueOf(securityQuestion2));
            serviceRequest.addProperty("NewAnswer2", answer2);
        }

        // Passed as the fifth argument to callAndReturnResults; the config-finished handler passes
        // 1 in the same position.
        final int infoLevel = 3;

        // The only call in this class that passes the escaping flag through.
        final SoapResponse soapResponse =
                                        this.callAndReturnResults(token, getSerializationWithSessionId(serviceRequest), portNumber, timeout, infoLevel, enableEscaping);

        // The password broadcast carries the success flag and response code only, with no response
        // properties.
        dispatchUpdateAdminPasswordResponse(soapResponse);
    }

    /**
     * Sends EnableTrafficMeter with the caller's string as NewTrafficMeterEnable. The result is
     * broadcast under RESPONSE_ENABLE_TRAFFIC_METER with its own success and response keys.
     */
    void handleActionEnableTrafficMeter(final int portNumber, final int timeout, String trafficMeterEnable)
    {
        final String token = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#EnableTrafficMeter";

        final SoapObject serviceRequest =
                                        new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1",
                                                       "EnableTrafficMeter");

        // The value is forwarded unchanged and may be null if the extra was missing.
        serviceRequest.addProperty("NewTrafficMeterEnable", trafficMeterEnable);

        // Four-argument call through getSerializationWithSessionId, as in the block-device
        // handlers.
        final SoapResponse soapResponse = this.callAndReturnResults(token, getSerializationWithSessionId(serviceRequest), portNumber, timeout);
        // Logs a fixed message only.
        Log.v(RouterDeviceConfigSoapService.class.getSimpleName(), "SoapResult");
        dispatchEnableTrafficMeterResponse(soapResponse);
    }

    /**
     * Sends SetTrafficMeterOptions with five properties built from the caller's values, in a fixed
     * order. The numbers are boxed because addProperty takes objects.
     */
    void handleActionSetTrafficMeterOptions(final int portNumber,
                                            final int timeout,
                                            final String newControlOption,
                                            final long newMonthlyLimit,
                                            final int newRestartHour,
                                            final int newRestartMinute,
                                            final String newRestartDay)
    {
        final String token = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SetTrafficMeterOptions";

        final SoapObject serviceRequest =
                                        new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1",
                                                       "SetTrafficMeterOptions");

        // The control option is a String forwarded as given.
        serviceRequest.addProperty("NewControlOption", newControlOption);

        // Boxed to Long so the full 64-bit limit is kept; from an Intent without the extra this is
        // 0.
        serviceRequest.addProperty("NewMonthlyLimit", Long.valueOf(newMonthlyLimit));

        // No range check: a value of 25 for the hour would be sent as it is.
        serviceRequest.addProperty("RestartHour", Integer.valueOf(newRestartHour));

        // Minute is boxed to Integer and likewise sent without a range check.
        serviceRequest.addProperty("RestartMinute", Integer.valueOf(newRestartMinute));

        // RestartDay is a String and may be null when the extra was missing.
        serviceRequest.addProperty("RestartDay", newRestartDay);

        // Result goes to dispatchSetTrafficMeterOptionsResponse, not the shared
        // dispatchResponseIntent.
        final SoapResponse soapResponse = this.callAndReturnResults(token, getSerializationWithSessionId(serviceRequest), portNumber, timeout);
        Log.v(RouterDeviceConfigSoapService.class.getSimpleName(), "SoapResult");
        // The broadcast carries only the success flag and response code.
        dispatchSetTrafficMeterOptionsResponse(soapResponse);
    }

    // Dispatch the result in terms of Intent
    private void dispatchRebootResponseIntent(final SoapResponse soapResponse, final String action)
    {
        // New implicit broadcast Intent, addressed by action and category only.
        final Intent resultIntent = new Intent();
        resultIntent.setAction(action);
        // Same CATEGORY_DEFAULT as the other dispatchers, so one receiver filter style fits every
        // result.
        resultIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // Add the action success
        resultIntent.putExtra(EXTRA_ACTION_DEVICE_REBOOT_SUCCESS, soapResponse.success);
        // No response code is added for reboot; only success and, when available, RebootTime.
        if (soapResponse.success)
        {
            // The response object may be null even on success; the check below skips the extra in
            // that case.
            SoapObject soapObject = soapResponse.soapObject;
            if (soapObject != null)
            {
                // Read through NtgKSOAPHelper.safelyGetPropertyAsString, as the other dispatchers
                // do.
                resultIntent.putExtra(EXTRA_RESPONSE_REBOOT_TIME,
                                      NtgKSOAPHelper.safelyGetPropertyAsString(soapObject,
                                                                               "RebootTime"));
            }
        }

        // Broadcast the result
        this.sendBroadcast(resultIntent);
    }

    /**
     * Broadcasts the password result under RESPONSE_ROUTER_UPDATE_ADMIN_PASSWORD with its own
     * success and response-code keys.
     */
    private void dispatchUpdateAdminPasswordResponse(final SoapResponse soapResponse)
    {
        final Intent resultIntent = new Intent();
        resultIntent.setAction(RESPONSE_ROUTER_UPDATE_ADMIN_PASSWORD);
        resultIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // Add the action success and responseMessage
        resultIntent.putExtra(EXTRA_RESPONSE_UPDATE_ADMIN_PASSWORD_SUCCESS, soapResponse.success);
        // The code is added on success and on failure alike.
        resultIntent.putExtra(EXTRA_RESPONSE_UPDATE_ADMIN_PASSWORD_RESPONSE, soapResponse.responseCode);

        // Broadcast the result
        this.sendBroadcast(resultIntent);
    }

    /**
     * Broadcasts the EnableTrafficMeter result with the success flag and response code; no
     * response properties are read.
     */
    private void dispatchEnableTrafficMeterResponse(final SoapResponse soapResponse)
    {
        final Intent resultIntent = new Intent();
        resultIntent.setAction(RESPONSE_ENABLE_TRAFFIC_METER);
        resultIntent.addCategory(Intent.CATEGORY_DEFAULT);

        resultIntent.putExtra(EXTRA_RESPONSE_ENABLE_TRAFFIC_METER_SUCCESS, soapResponse.success);
        // Set unconditionally, so a failed call still reports its code.
        resultIntent.putExtra(EXTRA_RESPONSE_ENABLE_TRAFFIC_METER_RESPONSE, soapResponse.responseCode);

        this.sendBroadcast(resultIntent);
    }

    /**
     * Broadcasts the SetTrafficMeterOptions result with the success flag and response code; no
     * response properties are read.
     */
    private void dispatchSetTrafficMeterOptionsResponse(final SoapResponse soapResponse)
    {
        final Intent resultIntent = new Intent();
        resultIntent.setAction(RESPONSE_SET_TRAFFIC_METER_OPTIONS);
        resultIntent.addCategory(Intent.CATEGORY_DEFAULT);

        resultIntent.putExtra(EXTRA_RESPONSE_SET_TRAFFIC_METER_OPTIONS_SUCCESS, soapResponse.success);
        // Set unconditionally, on failure as well as success.
        resultIntent.putExtra(EXTRA_RESPONSE_SET_TRAFFIC_METER_OPTIONS_RESPONSE, soapResponse.responseCode);

        this.sendBroadcast(resultIntent);
    }

}
