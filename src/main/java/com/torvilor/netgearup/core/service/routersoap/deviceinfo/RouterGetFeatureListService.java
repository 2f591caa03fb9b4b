/*
 * Fetches the router's supported features over SOAP and broadcasts the results; one call returns a
 * single bit mask and the other a set of per-feature elements. A caller runs
 * startActionGetFeatureList or startActionGetFeatureListXML, which puts the port, timeout and, for
 * the XML call, the attempt count into an intent for this service. onHandleIntent reads the
 * action, sends the matching request through the base class with the session id attached, and
 * always broadcasts a response intent. That intent carries a success flag from newResponseIntent,
 * plus the feature values only when the call succeeded and returned a body.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceinfo;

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

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Asks the router which features it supports: GetSupportFeatureList answers one bit mask,
 * GetSupportFeatureListXML one element per feature with the feature's version. The results go
 * out as broadcasts that DeviceAPIController's feature-list receivers read.
 */
public class RouterGetFeatureListService extends RouterBaseSoapService {
    /**
     * This is passed to the base constructor and used as the log tag.
     */
    public static final String CLASS_NAME = RouterGetFeatureListService.class.getSimpleName();

    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceInfo:1";
    public static final String SOAP_METHOD_NAME_GET_FEATURELIST = "GetSupportFeatureList";
    /**
     * This is the action string that callAndReturnResults is given for the bit-mask request; it is
     * built as namespace plus "#" plus method name.
     */
    public static final String SOAP_ACTION_GET_FEATURELIST = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_FEATURELIST;
    public static final String SOAP_METHOD_NAME_GET_FEATURELIST_XML = "GetSupportFeatureListXML";
    public static final String SOAP_ACTION_GET_FEATURELIST_XML = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_FEATURELIST_XML;

    /**
     * onHandleIntent chooses its branch by matching the incoming intent's action against these two
     * strings.
     */
    public static final String ACTION_GET_FEATURELIST = "com.torvilor.netgearup.core.service.action.GetFeatureList";
    public static final String ACTION_GET_FEATURELIST_XML = "com.torvilor.netgearup.core.service.action.GetFeatureListXML";

    /**
     * These are the broadcast actions of the two responses, one for each request kind.
     */
    public static final String RESPONSE_ROUTER_GET_FEATURELIST = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_FEATURELIST";
    public static final String RESPONSE_ROUTER_GET_FEATURELIST_XML = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_FEATURELIST_XML";
    /**
     * This flag is put on every response broadcast, so a receiver can tell a failed call from a
     * feature that is simply absent.
     */
    public static final String EXTRA_RESPONSE_DEVICE_GET_FEAUTURELIST_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_FEAUTURELIST_SUCCESS";
    /**
     * When the call succeeds, this extra holds the NewFeatureList property as a string.
     */
    public static final String EXTRA_RESPONSE_GET_FEATURELIST = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST";

    /**
     * The bit mask of GetSupportFeatureList, and the elements of GetSupportFeatureListXML that
     * hold the features, one level below the response.
     */
    public static final String PROPERTY_FEATURE_LIST = "NewFeatureList";
    public static final String PROPERTY_FEATURES = "newFeatureList";

    /**
     * Each extra of the XML result with the element of the router's answer that it carries.
     */
    public static final String[][] XML_FEATURES = {
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_DYNAMIC_QOS", "DynamicQoS"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_OPEN_DNS", "OpenDNSParentalControl"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_CIRCLE", "CircleParentalControl"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_ACCESS_CONTROL", "AccessControl"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_SPEED_TEST_VERSION", "SpeedTest"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_GUEST_SCHEDULE", "GuestNetworkSchedule"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_TC_ACCEPTANCE", "TCAcceptance"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_DEVICE_TYPE_ID", "DeviceTypeID"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_SMART_CONNECT", "SmartConnect"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_BIT_DEFENDER", "BitDefender"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_EDIT_DEVICE_SUPPORT", "AttachedDevice"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_EDIT_ROUTER_NAME", "NameChange"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_ARLO", "Arlo"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_SUPPORT_SERVICE", "SupportService"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_AVS_SUPPORT", "AVSSupport"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_MAX_MONTHLY_TRAFFIC_LIMITATION", "MaxMonthlyTrafficLimitation"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_SUPPORT_XML_ENCODED", "SupportXMLEncoded"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_WPA3_ENCRYPTION", "WPA3"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_BST_SUPPORTED", "BackgroundSpeedTest"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_CIRCLE_V2", "CircleV2"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_DEVICE_CDIL", "DeviceCDIL"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_DEVICE_TAGGING", "DeviceTagging"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_DEVICE_TYPE_ICON", "DeviceTypeIcon"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_GAMING_WEB_APP_SUPPORT", "GamingWebApp"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_GENERIC_WIFI_ARCH_SUPPORT", "GenericWiFiArch"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_RA_OPT_IN_OUT_SUPPORT", "RAOptInOut"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_SUPPORT_CHECK_INTERNET_STATUS", "CheckInternetStatus"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_SUPPORT_NH_MESH", "NHMesh"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_SUPPORT_SAME_GUEST_SSID", "SameGuestSSID"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_SYNC_TIME_ZONE", "SyncTimeZone"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_UNIFIED_WIRELESS_REGION", "UnifiedWirelessRegion"},
            {"com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_VPN_SUPPORT", "VPN"},
    };

    /**
     * The class name is passed to the base service.
     */
    public RouterGetFeatureListService() {
        super(CLASS_NAME);
    }

    /**
     * This builds an explicit intent for this service and hands it, together with the caller's
     * receiver, to ActivityUtils.startService. It sets no attempt count, and the bit-mask branch
     * reads none.
     */
    public static void startActionGetFeatureList(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                                 int port, int timeout) {
        Intent intent = new Intent(context, RouterGetFeatureListService.class);
        intent.setAction(ACTION_GET_FEATURELIST);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * This works like startActionGetFeatureList, but also stores maxSchedulingTimeoutRetries under
     * EXTRA_ATTEMPT, which the XML branch passes on to callAndReturnResults.
     */
    public static void startActionGetFeatureListXML(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                                    int port, int timeout, int maxSchedulingTimeoutRetries) {
        Intent intent = new Intent(context, RouterGetFeatureListService.class);
        intent.setAction(ACTION_GET_FEATURELIST_XML);
        intent.putExtra(EXTRA_SOAP_PORT, port);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        intent.putExtra(EXTRA_ATTEMPT, maxSchedulingTimeoutRetries);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * A missing port falls back to 80 and a missing timeout to 6000. An unknown action is only
     * logged, and no broadcast is sent for it.
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            final int port = intent.getIntExtra(EXTRA_SOAP_PORT, 80);
            final int timeout = intent.getIntExtra(EXTRA_TIMEOUT, 6000);
            if (ACTION_GET_FEATURELIST.equals(action)) {
                SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_FEATURELIST);
                SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_FEATURELIST, getSerializationWithSessionId(request), port, timeout);
                Intent response = newResponseIntent(RESPONSE_ROUTER_GET_FEATURELIST, soapResponse);
                // Boolean.TRUE.equals treats a null success as failure. Feature extras are only
                // added when the call succeeded and returned a body.
                if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
                    response.putExtra(EXTRA_RESPONSE_GET_FEATURELIST, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_FEATURE_LIST));
                }
                sendBroadcast(response);
            } else if (ACTION_GET_FEATURELIST_XML.equals(action)) {
                // If the starter did not set an attempt count, 3 attempts are used.
                final int attempts = intent.getIntExtra(EXTRA_ATTEMPT, 3);
                SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_FEATURELIST_XML);
                SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_FEATURELIST_XML, getSerializationWithSessionId(request), port, timeout, attempts);
                Intent response = newResponseIntent(RESPONSE_ROUTER_GET_FEATURELIST_XML, soapResponse);
                if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
                    // Every row of XML_FEATURES is copied. The extra key comes from column 0, and
                    // the value is the property named in column 1, read from the element that
                    // featuresOf finds.
                    SoapObject features = featuresOf(soapResponse.soapObject);
                    for (String[] feature : XML_FEATURES) {
                        response.putExtra(feature[0], NtgKSOAPHelper.safelyGetPropertyAsString(features, feature[1]));
                    }
                }
                sendBroadcast(response);
            } else {
                // A null intent skips every branch, so nothing is logged or sent for it.
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        }
    }

    /**
     * The success extra is always written, and it is false whenever soapResponse.success is null
     * or false.
     */
    @NonNull
    public static Intent newResponseIntent(@NonNull String action, @NonNull SoapResponse soapResponse) {
        Intent intent = new Intent(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_RESPONSE_DEVICE_GET_FEAUTURELIST_SUCCESS, Boolean.TRUE.equals(soapResponse.success));
        return intent;
    }

    /**
     * The element that holds the features: the response itself, or the newFeatureList element
     * (and a features element inside it) when the router nests them.
     */
    @NonNull
    public static SoapObject featuresOf(@NonNull SoapObject response) {
        // For each name in turn, the loop scans current's properties and descends into the first
        // property with that name whose value is a SoapObject. For example, with response >
        // newFeatureList > features > DynamicQoS it returns features. With DynamicQoS directly in
        // the response it returns the response. If newFeatureList is missing, "features" is still
        // looked for at the current level.
        SoapObject current = response;
        for (String name : new String[]{PROPERTY_FEATURES, "features"}) {
            for (int i = 0; i < current.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                current.getPropertyInfo(i, info);
                if (name.equals(info.name) && info.getValue() instanceof SoapObject) {
                    current = (SoapObject) info.getValue();
                    break;
                }
            }
        }
        return current;
    }
}
