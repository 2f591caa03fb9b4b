/*
 * Sends SOAP requests to a router, either over the local HTTP or HTTPS URL or through the
 * transport's remote path, and turns each reply into a SoapResponse. callAndReturnResults runs a
 * retry loop. It builds a retry policy from the action and the mode, makes one transport call per
 * pass, decodes and parses the raw reply for ResponseCode and NewErrorCode, and hands that code to
 * one of two handlers, which adjust the policy and fill in the result. Static state is shared by
 * every subclass: the router address, a mock server URL, the auth-in-progress gate, the relogin
 * flag with the last login code, and the polling state. In local mode a 401 can start reLogin,
 * which calls back into callAndReturnResults with a SOAPLogin request on the same thread. Outcomes
 * are published as broadcasts: token expiry, auth failure, stop polling, login results and voice
 * auth data results.
 */
package com.torvilor.netgearup.core.service.routersoap;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.ntg_ksoap.NtgHttpTransportSE;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.ntg_ksoap.NtgServiceConnectionSE;
import com.torvilor.netgearup.core.ntg_ksoap.NtgXmlParser;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.firmware.OrbiFirmwareSoapService;
import com.torvilor.netgearup.core.service.routersoap.lte.LteFirmwareSoapService;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.OverviewActivity;

import java.io.IOException;
import java.io.StringReader;
import java.net.ConnectException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLHandshakeException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Concrete services extend this IntentService. Every static field below is shared process-wide by
 * all subclasses, so a flag set by one service's call changes how the next call from any service
 * behaves.
 */
@SuppressWarnings("SpellCheckingInspection")
public abstract class RouterBaseSoapService extends IntentService {
    /**
     * Used as the log tag for every NtgrLogger call in this class.
     */
    public static final String CLASS_NAME = "RouterBaseSoapService";

    // Request timeouts and attempt limits
    protected static final int DEFAULT_TIMEOUT = 6000;
    /**
     * Limit passed on by the shorter callAndReturnResults overloads. setRetryLimit still replaces
     * it with 1 in remote mode or for the access-token action, and with 3 for the firmware-check
     * action.
     */
    public static final int DEFAULT_ATTEMPT_LIMIT = 3;
    /**
     * Budget of one for remote-mode calls and the access-token action. The voice handlers treat a
     * remaining count at or below this value as the signal to raise the budget to
     * VOICE_BASE_ATTEMPT_LIMIT.
     */
    protected static final int DEFAULT_BASE_ATTEMPT_LIMIT = 1;
    /**
     * Used only when the configured SOAP HTTP protocol is off; getSoapPort otherwise returns the
     * configured HTTP port instead.
     */
    protected static final int DEFAULT_SOAP_PORT = 80;

    /**
     * Read through getRouterURL every time a transport is built, so setAddress affects the next
     * attempt of any loop already running, not just new calls.
     */
    public static volatile String address = "routerlogin.net";
    /**
     * When non-empty, this replaces the whole router API URL and forces plain HTTP in
     * getHttpTransportSE. The empty default means the real router URL is used.
     */
    public static String mockWebServerUrl = "";
    /**
     * True only while reLogin's own login call is running. It blocks a nested reLogin and makes
     * isReloginNotInProgress return false for every action.
     */
    public static boolean soapReloginAttempt = false;
    /**
     * Code from the last background SOAPLogin. A value of "401" or "423" turns off automatic
     * relogin in isReloginNotInProgress; within this class only dispatchResponseIntent writes it.
     */
    @NonNull
    public static String soapLoginResponseCode = "";
    /**
     * While true, the loop skips every action except the three auth actions.
     * sendAuthFailedBroadcast is the only writer of this flag in this class.
     */
    public static boolean isAuthApiInProgress;
    // SOAP API path
    protected static final String ROUTER_API_PATH = "/soap/server_sa/";

    // Router Response Tags
    protected static final String RESPONSE_CODE_TAG = "ResponseCode";
    /**
     * Parsed by parseNewErrorCode. In the 501/404 branch, a value that matches 0*1 keeps the
     * response instead of retrying.
     */
    public static final String NEW_ERROR_CODE_TAG = "NewErrorCode";

    // Router Response Codes
    public static final String RESPONSE_CODE_SUCCESS1 = "0";
    /**
     * 501 and 404 share one branch in handleResponseCode, which stops retrying and then looks at
     * NewErrorCode.
     */
    protected static final String RESPONSE_CODE_ACTION_FAILED = "501";
    public static final String RESPONSE_CODE_INVALID_ACTION = "401";
    protected static final String RESPONSE_CODE_NOT_SUPPORTED = "404";
    /**
     * When this code is parsed, the loop reports an elapsed time of -1 instead of the measured
     * one.
     */
    public static final String RESPONSE_CODE_IO_ERROR = "450";
    /**
     * Returned by parseResponseCode when the tag is missing or the XML cannot be parsed, so a
     * malformed reply falls into the retry branch of either handler.
     */
    public static final String RESPONSE_CODE_XML_ERROR = "455";
    /**
     * Written into an empty raw response as a synthetic ResponseCode element, so an empty reply is
     * retried like an unknown error.
     */
    public static final String RESPONSE_CODE_UNKNOWN_ERROR = "460";
    protected static final String RESPONSE_CODE_400 = "400";
    protected static final String RESPONSE_CODE_403 = "403";
    /**
     * Treated exactly like "0" by both handlers.
     */
    public static final String RESPONSE_CODE_SUCCESS2 = "000";
    /**
     * The admin handler marks this as access denied. As the last background login code, it also
     * stops further automatic relogins.
     */
    public static final String RESPONSE_CODE_SOAP_LOCKOUT = "423";
    public static final String RESPONSE_CODE_SERVER_BUSY = "503";
    /**
     * Shares the voice, firmware and default-retry handling with "1" in handleResponseCode.
     */
    public static final String RESPONSE_CODE_001 = "001";
    public static final String RESPONSE_CODE_1 = "1";
    public static final String RESPONSE_CODE_002 = "002";
    public static final String RESPONSE_CODE_003 = "003";
    public static final String RESPONSE_CODE_005 = "005";
    public static final String RESPONSE_CODE_006 = "006";
    /**
     * Counts as success only for the actions listed in retrySet_431; for any other action it is
     * retried.
     */
    protected static final String RESPONSE_CODE_SUCCESS_FOR_GET_VOICE_CONTROL_STATUS = "431";
    public static final String RESPONSE_CODE_004 = "004";
    /**
     * Codes 901 to 904 end the call at once as failures but keep the returned SoapObject for the
     * caller.
     */
    public static final String RESPONSE_CODE_901 = "901";
    public static final String RESPONSE_CODE_902 = "902";
    public static final String RESPONSE_CODE_903 = "903";
    public static final String RESPONSE_CODE_904 = "904";

    /**
     * Sent as the text of the SessionId header element by getSerializationWithSessionId.
     */
    protected static final String SESSION_ID = "A7D88AE69687E58D9A0";

    // Broadcast Receiver Intent Filter
    public static final String EXTRA_ACTION_SOAP_LOGIN_SUCCESS = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_ACTION_SOAP_LOGIN_SUCCESS";
    public static final String EXTRA_ACTION_IS_POLLING_STOPPED = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_ACTION_IS_POLLING_STOPPED";
    /**
     * Carries the SOAPLogin response code in the broadcast sent after reLogin.
     */
    public static final String EXTRA_RESPONSE_CODE = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_RESPONSE_CODE";
    public static final String EXTRA_RESPONSE_ROUTER_AUTHENTICATE_REQUIRED = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_RESPONSE_ROUTER_AUTHENTICATE_REQUIRED";
    /**
     * Action of the broadcast sent by dispatchTokenExpiredIntent; it carries no extras.
     */
    public static final String RESPONSE_TOKEN_EXPIRED = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.RESPONSE_TOKEN_EXPIRED";

    /**
     * Used by reLogin when no username or password is stored for the current device class.
     */
    public static final String DEFAULT_USERNAME = "admin";
    public static final String DEFAULT_PASSWORD = "password";

    /**
     * Broadcast by pausePolling on every call, whatever the current polling state is.
     */
    public static final String ACTION_STOP_POLLING = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.ACTION_STOP_POLLING";

    protected static final String EXTRA_SOAP_PORT = "com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT";
    protected static final String EXTRA_ATTEMPT = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_ATTEMPT";
    protected static final String EXTRA_TIMEOUT = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT";
    /**
     * Stored with a "_" plus device-class suffix. With no stored class, reLogin reads
     * "netgearUpUserName_Router".
     */
    public static final String KEY_USERNAME = "netgearUpUserName";
    public static final String KEY_PASSWORD = "netgearUpPassword";
    /**
     * Selects which per-class credential keys reLogin reads. It defaults to "Router".
     */
    public static final String KEY_DEVICE_CLASS = "keyDeviceClass";

    // To retry the Voice API's in case of error code '001'
    protected static final int VOICE_RETRY_DELAY = 5000;           // in  milli seconds
    /**
     * Retry budget the voice handlers set when the first attempt returns 001 or 503 with at most
     * one retry left.
     */
    protected static final int VOICE_BASE_ATTEMPT_LIMIT = 10;

    /**
     * Per-instance flag. It is reset to false only in the final failure branch of
     * handleResponseCode, and it is combined with the onboarding flag to decide whether a 002 from
     * the firmware check is retried.
     */
    protected boolean isCheckFwFromDashboard = false;

    /**
     * Action used for every reLogin outcome, success or failure; the extras tell them apart.
     */
    public static final String RESPONSE_ACTION_SOAP_LOCKOUT = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.RESPONSE_ACTION_SOAP_LOCKOUT";

    /**
     * Retry budget for the firmware-check action in setRetryLimit. It is also the base from which
     * the LTE 005/006 handling derives its 2 remaining retries.
     */
    protected static final int ORBI_FW_BASE_ATTEMPT_LIMIT = 3;

    /**
     * Delay, in milliseconds, that the LTE 005/006 handling sets between retries.
     */
    protected static final int ORBICHECKFWAPI_002_HANDLINGRETRYDELAY = 5000; // in  milli seconds

    /**
     * When false, the next callAndReturnResults asks the service to stop and sets the flag back to
     * true. The call itself still runs.
     */
    public static volatile boolean shouldContinue = true;
    public static final String RESPONSE_ROUTER_AUTHENTICATE_REQUIRED = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.RESPONSE_ROUTER_AUTHENTICATE_REQUIRED";

    /**
     * Shared polling state. pausePolling moves only RUNNING to PAUSED; every other transition
     * comes from setIsPollingRunning.
     */
    public enum PollingTaskState {
        IDLE, PAUSED, RUNNING
    }

    /**
     * Plain static field, not volatile. It is read and written by pausePolling and by the
     * accessors below.
     */
    public static PollingTaskState pollingTaskState = PollingTaskState.IDLE;

    @NonNull
    public static PollingTaskState getPollingState() {
        return pollingTaskState;
    }

    /**
     * Writes any of the three states, including IDLE and PAUSED, regardless of the method's name.
     */
    public static void setIsPollingRunning(@NonNull PollingTaskState newPollingState) {
        RouterBaseSoapService.pollingTaskState = newPollingState;
    }

    public final static int NO_OF_TIMES_API_HIT_CONSECUTIVELY = 1;

    /**
     * The name is passed to IntentService, which uses it to name its worker thread.
     */
    public RouterBaseSoapService(@NonNull String name) {
        super(name);
    }

    // Methods
    @NonNull
    public static String getAddress() {
        return address;
    }

    /**
     * Takes effect for the next transport built by any service, because getRouterURL reads the
     * static field each time.
     */
    public static void setAddress(@NonNull String address) {
        RouterBaseSoapService.address = address;
    }

    /**
     * Instance getter for the static mock URL. getHttpTransportSE checks it for emptiness on every
     * transport it builds.
     */
    @NonNull
    public String getMockWebServerUrl() {
        return mockWebServerUrl;
    }
    public static void setMockWebServerUrl(@NonNull String mockWebServerUrl) {
        RouterBaseSoapService.mockWebServerUrl = mockWebServerUrl;
    }

    /**
     * Picks the scheme from the local SOAP protocol setting. Any protocol other than HTTPS falls
     * back to plain http.
     */
    public String getRouterURL() {
        switch (GlobalModeSetting.getSoapLocalProtocol()) {
            case HTTPS:
                return "https://" + address;
            default:
                return "http://" + address;
        }
    }

    public final String getRouterAPIUrl(int defaultSoapPort) {
        return getRouterURL() + ":" + getSoapPort(defaultSoapPort) + ROUTER_API_PATH;
    }

    /**
     * The configured HTTP port, when enabled, overrides whatever default the caller passes;
     * otherwise the caller's default is used unchanged.
     */
    public final int getSoapPort(int defaultSoapPort) {
        return GlobalModeSetting.isEnableSoapHttpProtocol() ? GlobalModeSetting.getSoapHttpPort() : defaultSoapPort;
    }

    /**
     * Uses a retry limit of DEFAULT_ATTEMPT_LIMIT, keeps hyphen cleanup on and reports an empty
     * source.
     */
    @NonNull
    public SoapResponse callAndReturnResults(
            @NonNull String soapAction,
            @NonNull SoapSerializationEnvelope envelope,
            int soapPort,
            int timeOut) {
        return callAndReturnResults(soapAction, envelope, soapPort, timeOut, DEFAULT_ATTEMPT_LIMIT, true, "");
    }

    /**
     * Same as the four-argument form, but with the caller's retry limit.
     */
    @NonNull
    public SoapResponse callAndReturnResults(
            @NonNull String soapAction,
            @NonNull SoapSerializationEnvelope envelope,
            int soapPort,
            int timeOut,
            int retryLimitPerAttempt) {
        return callAndReturnResults(soapAction, envelope, soapPort, timeOut, retryLimitPerAttempt, true, "");
    }

    /**
     * Same as the five-argument form, with src passed through to the SOAP event report.
     */
    @NonNull
    public SoapResponse callAndReturnResults(
            @NonNull String soapAction,
            @NonNull SoapSerializationEnvelope envelope,
            int soapPort,
            int timeOut,
            int retryLimitPerAttempt, @NonNull String src) {
        return callAndReturnResults(soapAction, envelope, soapPort, timeOut, retryLimitPerAttempt, true, src);
    }

    /**
     * Lets the caller turn off the transport's hyphen cleanup; src is reported as empty.
     */
    @NonNull
    public SoapResponse callAndReturnResults(
            @NonNull String soapAction,
            @NonNull SoapSerializationEnvelope envelope,
            int soapPort,
            int timeOut,
            int retryLimitPerAttempt,
            boolean isCleanupHyphenEnabled) {
        return callAndReturnResults(soapAction, envelope, soapPort, timeOut, retryLimitPerAttempt, isCleanupHyphenEnabled, "");
    }

    /**
     * Repeats transport calls with the same envelope until policy.shouldRetry() is false, then
     * returns the SoapResponse from the last pass. Each pass starts a fresh SoapResponse, so
     * fields from an earlier failed attempt never leak into the result. Handlers decide whether to
     * retry only by calling methods on the policy. A pass that throws inside response handling
     * leaves the policy as it was, and the loop asks shouldRetry again.
     */
    @NonNull
    public SoapResponse callAndReturnResults(@NonNull String soapAction,
                                                @NonNull SoapSerializationEnvelope envelope,
                                                int defaultSoapPort,
                                                int timeOut,
                                                int retryLimitPerAttempt,
                                                boolean isCleanupHyphenEnabled,
                                                @NonNull String src) {
        long tStart = 0;
        NtgrLogger.ntgrLog(CLASS_NAME, "Soap calls IP Address: " + getAddress(), NtgrLogger.LogType.V);
        // The stop request is consumed once: stopSelf is requested, the flag is restored, and this
        // call still goes on to send its request.
        if (!shouldContinue) {
            stopSelf();
            shouldContinue = true;
        }

        // Returned as is if the loop never completes a pass, so callers always get a non-null
        // response.
        SoapResponse soapResponse = new SoapResponse();
        // The retry budget depends on the action and the mode, not only on retryLimitPerAttempt.
        NtgKSOAPRetryPolicy policy = setRetryLimit(soapAction, retryLimitPerAttempt);
        // Allows one extra pass after a TLS or connect failure. The first failure takes it from 1
        // to 0, and since 0 is still at least 0 the loop continues. A second failure gives -1, so
        // that pass falls through to parse whatever dump it has, usually empty, which becomes a
        // 460.
        AtomicInteger numberOfLocalEncryptedAttemptsLeft = new AtomicInteger(1);
        // Resolved once, for logging and event reports. getHttpTransportSE applies getSoapPort
        // again to this value when it builds the URL.
        int soapPort = getSoapPort(defaultSoapPort);

        // The loop ends only when a handler or the auth gate leaves the policy with no retry to
        // give.
        while (policy.shouldRetry()) {
            // Other calls are held back while an auth API is in progress.
            if (isAuthApiInProgress) {
                // Only the access-token, security-answer and security-question actions may run
                // while authentication is in progress. Any other action hands the pass to
                // retryForAuthFailure and sends nothing.
                if ((!soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPQueryAccessToken")) && (!soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPSecurityQAVerifyAns")) && (!soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetSecurityQuestions"))) {
                    policy.retryForAuthFailure();
                    continue;
                }
            }

            // initialize the soap response
            soapResponse = new SoapResponse();

            // A new transport is built on every pass, so address, protocol and port settings
            // changed by httpFallback or setAddress are read again for each attempt.
            NtgHttpTransportSE transport = getHttpTransportSE(timeOut, soapPort, isCleanupHyphenEnabled);
            tStart = System.currentTimeMillis();

            try {
                // Remote mode always uses the remote path. Local and offline modes use a direct
                // call, except for the access-token action, which always goes through
                // handleRemote. Any other mode also makes a direct call.
                switch (GlobalModeSetting.getMode()) {
                    case REMOTE:
                        transport.handleRemote(soapAction, envelope, timeOut);
                        break;
                    case OFFLINE:
                    case LOCAL:
                        if (soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPQueryAccessToken")) {
                            transport.handleRemote(soapAction, envelope, timeOut);
                        } else {
                            transport.call(soapAction, envelope, retryLimitPerAttempt);
                        }

                        break;
                    default:
                        transport.call(soapAction, envelope, retryLimitPerAttempt);
                        break;
                }
            } catch (SSLHandshakeException | ConnectException e) {
                // The time is logged here because the continue below skips the normal timing log.
                logSoapApiElapsedTime(tStart, soapAction);
                httpFallback();

                // One more attempt is made after the HTTP fallback.
                numberOfLocalEncryptedAttemptsLeft.decrementAndGet();
                // Skips parsing so the next pass retries over the settings that httpFallback just
                // changed.
                if (numberOfLocalEncryptedAttemptsLeft.get() >= 0) {
                    continue;
                }
            }

            // Measured after the call returns, so it covers the network round trip but not the
            // parsing below.
            long timeElapsed = System.currentTimeMillis() - tStart;
            logSoapApiElapsedTime(tStart, soapAction);

            try {
                // Captured before any formatting so the handlers can attach the deserialized body
                // to the response.
                Object responseObject = envelope.bodyIn;

                // An empty dump would make parseResponseCode return 455. Writing a 460 element
                // instead sends the reply down the unknown-error retry path.
                if (TextUtils.isEmpty(transport.responseDump)) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " RAW RESP is empty or null");
                    transport.responseDump = "<" + RESPONSE_CODE_TAG + ">" + RESPONSE_CODE_UNKNOWN_ERROR + "</" + RESPONSE_CODE_TAG + ">";
                }

                String responseFormatted;
                // Entity decoding is applied only to the feature-list and firmware-check actions,
                // and only when the router's XML encoding is not supported; every other action is
                // parsed raw.
                if (soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetSupportFeatureListXML")) {
                    if (!GlobalModeSetting.isXMLEncodingSupported()) {
                        responseFormatted = getFormattedResponse(transport.responseDump);
                    } else {
                        responseFormatted = transport.responseDump;
                    }
                } else if (soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#CheckAndDownloadNewFirmwareAll") || soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#CheckAppNewFirmware")) {
                    if (!GlobalModeSetting.isXMLEncodingSupported()) {
                        responseFormatted = getFormattedResponse(transport.responseDump);

                        // Release notes are cut out of decoded firmware replies, so that any
                        // markup they contain cannot disturb tag parsing.
                        if (responseFormatted.contains("<ReleaseNote>")) {
                            responseFormatted = getReleaseNoteResponse(responseFormatted);
                        }
                    } else {
                        responseFormatted = transport.responseDump;
                    }
                } else {
                    responseFormatted = transport.responseDump;
                }

                // Never null: the code's text is returned, or "" for an empty tag, or 455 when no
                // tag is found.
                String responseCode = parseResponseCode(responseFormatted, RESPONSE_CODE_TAG);
                // Defaults to "0" when absent, which does not match the 0*1 test in the 501/404
                // branch.
                String newErrorCode = parseNewErrorCode(responseFormatted);

                NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " SOAP PORT   : " + soapPort, NtgrLogger.LogType.I);
                NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " SOAP TIMEOUT: " + timeOut, NtgrLogger.LogType.I);
                NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " RETRY LIMIT : " + retryLimitPerAttempt, NtgrLogger.LogType.I);
                // Login requests carry the router password and are not logged.
                if (!soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPLogin")) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " SOAP ARGS   : " + (envelope.bodyOut.toString()), NtgrLogger.LogType.I);
                }
                NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " RESP CODE   : " + responseCode, NtgrLogger.LogType.I);
                NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " TKN HASH    : " + transport.getSoapToken().hashCode(), NtgrLogger.LogType.I);
                if (!soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPLogin")) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " RAW REQST   : " + transport.requestDump, NtgrLogger.LogType.I);
                }
                NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " RAW RESP    : " + transport.responseDump, NtgrLogger.LogType.I);

                if (responseCode != null) {
                    // An IO error is reported with -1 so analytics can tell it apart from a real
                    // duration.
                    if (responseCode.equals(RESPONSE_CODE_IO_ERROR)) {
                        timeElapsed = -1; // Invalid Time Elapsed
                    }

                    // Reported once per pass, so a call retried three times produces three events.
                    NtgrEventManager.soapApiEvent(StringUtils.getSOAPApiMethodName(soapAction), responseCode, timeElapsed, getConnectionType(soapAction), soapPort, src);
                    soapResponse.responseCode = responseCode;
                    soapResponse.newErrorCode = newErrorCode;
                    soapResponse.responseDump = responseFormatted;
                    soapResponse.csTime = timeElapsed;

                    // Login and auth actions use the simpler handler, which never calls reLogin.
                    // This keeps a 401 on the SOAPLogin sent by reLogin from starting another
                    // relogin.
                    if (soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPLogin") ||
                            soapAction.equals("urn:NETGEAR-ROUTER:service:ParentalControl:1#Authenticate") ||
                            soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPQueryAccessToken") ||
                            soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPSecurityQAVerifyAns")) {
                        handleResponseCodeWhenAdminLogOn(responseCode, policy, soapResponse, responseObject, soapAction);
                    } else {
                        // isReloginNotInProgress is evaluated on every pass, so a relogin started
                        // by an earlier pass disables the relogin path until it finishes.
                        handleResponseCode(responseCode, policy, soapResponse, responseObject,
                                soapAction, transport, soapPort, timeOut, newErrorCode,
                                GlobalModeSetting.isRouterSsoSupported(),
                                getApplicationContext(), isReloginNotInProgress(soapAction));
                    }
                }
            } catch (Exception e) {
                // A failure while formatting, parsing or handling is only logged, and the loop
                // then asks the policy again whether to retry.
                NtgrLogger.ntgrLog(CLASS_NAME, "Exception when handling the response code: ", e);
            }
        }
        // The last pass's response, whether success, failure or an empty one from a skipped pass.
        return soapResponse;
    }

    /**
     * Logs the wall-clock milliseconds since tStart; it is called once per completed attempt.
     */
    public final void logSoapApiElapsedTime(long tStart, String soapAction) {
        NtgrLogger.ntgrLog(CLASS_NAME, "*********** " + soapAction + " ELAPSED TIME: " + (System.currentTimeMillis() - tStart), NtgrLogger.LogType.I);
    }

    /**
     * Copies the helper's bypassSsl() value into the SOAP HTTP setting. It also marks a fallback
     * to HTTP when the current protocol is HTTPS, and leaves that mark alone otherwise.
     */
    public final void httpFallback() {
        GlobalModeSetting.setOptimizelySoapHttpProtocol(OptimizelyHelper.bypassSsl());
        if (GlobalModeSetting.getProtocol() == GlobalModeSetting.PROTOCOL.HTTPS) {
            GlobalModeSetting.setFallbackToSoapHttpProtocol(true);
        }
    }

    /**
     * Handles replies to login and token actions. Success stops retrying and keeps the SoapObject.
     * 401 and 423 stop retrying and mark access denied. 450, 455 and 460 are retried after a
     * delay. Every other code stops retrying as a failure, with no relogin and no broadcast.
     */
    public void handleResponseCodeWhenAdminLogOn(@NonNull String responseCode, @NonNull NtgKSOAPRetryPolicy policy, @NonNull SoapResponse soapResponse, @NonNull Object responseObject, @NonNull String soapAction) {
        switch (responseCode) {
            case RESPONSE_CODE_SUCCESS1:
            case RESPONSE_CODE_SUCCESS2:
                policy.setRemainingRetries(0);
                soapResponse.success = Boolean.TRUE;
                // A SoapPrimitive body leaves soapObject unset, so callers must read responseDump
                // for primitive replies.
                if (responseObject instanceof SoapObject) {
                    soapResponse.soapObject = (SoapObject) responseObject;
                } else if (responseObject instanceof SoapPrimitive) {
                    // Nothing to do for a SoapPrimitive response.
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
                break;
            // Sets accessDenied so callers can tell rejected credentials or a lockout from a
            // transport failure.
            case RESPONSE_CODE_INVALID_ACTION:
            case RESPONSE_CODE_SOAP_LOCKOUT:
                soapResponse.success = Boolean.FALSE;
                soapResponse.accessDenied = true;
                policy.setRemainingRetries(0);
                break;
            case RESPONSE_CODE_IO_ERROR:
            case RESPONSE_CODE_XML_ERROR:
            case RESPONSE_CODE_UNKNOWN_ERROR:
                soapResponse.success = Boolean.FALSE;
                NtgrLogger.ntgrLog(CLASS_NAME, "ATTEMPT FAILED: " + soapAction + " tries Remaining: " + policy.getRemainingRetries(), NtgrLogger.LogType.I);
                policy.retryAfterDelay();
                break;
            default:
                policy.setRemainingRetries(0);
                soapResponse.success = Boolean.FALSE;
                break;
        }
    }

    /**
     * Handles every non-login action, mainly by updating the policy and setting success.
     * Broadcasts are sent for token expiry, auth failure, voice auth data and relogin results. The
     * mode, cloud error code on the transport, SSO support and relogin eligibility all change
     * which branch runs, so the same code can mean stop, retry or relogin.
     */
    public void handleResponseCode(@NonNull String responseCode,
                                   @NonNull NtgKSOAPRetryPolicy policy,
                                   @NonNull SoapResponse soapResponse,
                                   @NonNull Object responseObject,
                                   @NonNull String soapAction,
                                   @NonNull NtgHttpTransportSE transport,
                                   int soapPort,
                                   int timeOut,
                                   @NonNull String newErrorCode,
                                   boolean isRouterSsoSupported,
                                   @NonNull Context applicationContext,
                                   boolean isReLoginNotInProgress) {
        switch (responseCode) {
            // Success ends the loop. The body is attached only when it deserialized into a
            // SoapObject.
            case RESPONSE_CODE_SUCCESS1:
            case RESPONSE_CODE_SUCCESS2:
                policy.setRemainingRetries(0);
                soapResponse.success = Boolean.TRUE;
                if (responseObject instanceof SoapObject) {
                    soapResponse.soapObject = (SoapObject) responseObject;
                } else if (responseObject instanceof SoapPrimitive) {
                    // Nothing to do for a SoapPrimitive response.
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
                break;
            // Parse, unknown and IO failures are retried with the policy's current delay and
            // count.
            case RESPONSE_CODE_XML_ERROR:
            case RESPONSE_CODE_UNKNOWN_ERROR:
            case RESPONSE_CODE_IO_ERROR:
                soapResponse.success = Boolean.FALSE;
                NtgrLogger.ntgrLog(CLASS_NAME, "ATTEMPT FAILED: " + soapAction + " tries Remaining: " + policy.getRemainingRetries(), NtgrLogger.LogType.I);
                policy.retryAfterDelay();
                break;
            // Retries end here, but the reply may still be kept.
            case RESPONSE_CODE_ACTION_FAILED:
            case RESPONSE_CODE_NOT_SUPPORTED:
                policy.setRemainingRetries(0);
                // For example, a NewErrorCode of " 001 " trims to "001" and matches 0*1. With a
                // SoapObject body it is attached and the branch breaks with success left as the
                // fresh response had it. The default "0" does not match, so the reply is marked
                // failed.
                if (newErrorCode.trim().matches("0*1")) {
                    if (responseObject instanceof SoapObject) {
                        soapResponse.soapObject = (SoapObject) responseObject;
                        break;
                    } else if (responseObject instanceof SoapPrimitive) {
                        break;
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                    }
                }
                soapResponse.success = Boolean.FALSE;
                NtgrLogger.ntgrLog(CLASS_NAME, "ATTEMPT FAILED: " + soapAction + " tries Remaining: " + policy.getRemainingRetries(), NtgrLogger.LogType.I);
                policy.retryAfterDelay();
                break;
            case RESPONSE_CODE_1:
            case RESPONSE_CODE_001:
                // Covers SetVoiceControlLogoff, SetAvsAuthData and SetVoiceControlTriggerLanguage.
                if (retryIfVoiceAPI_001(soapAction)) {

                    // Only on the first attempt with at most one retry left, as with a base budget
                    // of 1, the budget becomes 10 retries with 5000 ms between them. Later 001
                    // replies keep whatever budget remains.
                    if (policy.getAttemptCount() <= 0 && policy.getRemainingRetries() <= DEFAULT_BASE_ATTEMPT_LIMIT) {
                        policy.setRemainingRetries(VOICE_BASE_ATTEMPT_LIMIT);        // attempt 10
                        policy.setRetryDelay(VOICE_RETRY_DELAY);
                    }

                    // SetAvsAuthData listeners are told about each failed attempt, before the
                    // retry happens.
                    if (soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#SetAvsAuthData")) {
                        soapResponse.success = Boolean.FALSE;
                        if (responseObject instanceof SoapObject) {
                            soapResponse.soapObject = (SoapObject) responseObject;
                        }
                        dispatchResponseIntentForSetAvsAuthData(soapResponse, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_AVS_AUTH_DATA");
                    }
                    policy.retryAfterDelay();

                } else if (soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#GetAvsCodeChallenge")) {
                    // Raises the budget to 10 but keeps the policy's existing delay, unlike the
                    // branch above.
                    if (policy.getAttemptCount() <= 0 && policy.getRemainingRetries() <= DEFAULT_BASE_ATTEMPT_LIMIT) {
                        policy.setRemainingRetries(VOICE_BASE_ATTEMPT_LIMIT);        // attempt 10
                    }
                    policy.retryAfterDelay();

                } else if (soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#GetVoiceControlStatus") ||
                           soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#SetVoiceControlVolume") ||
                           soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#SetVoiceControlEQ") ||
                           soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#SetVoiceControlRequestSoundStart") ||
                           soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#SetVoiceControlRequestSoundEnd") ||
                           soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#SetVoiceControlOOBLanguage")) {
                    // These voice actions retry 001 within their existing budget and delay.
                    policy.retryAfterDelay();

                } else if ((soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#UpdateNewFirmware")) ||
                           (soapAction.equals(LteFirmwareSoapService.SOAP_ACTION_LTE_UPDATE_NEW_FIRMWARE))) {
                    // For firmware update actions, 001 counts as success and ends the loop.
                    policy.setRemainingRetries(0);
                    soapResponse.success = Boolean.TRUE;
                    if (responseObject instanceof SoapObject) {
                        soapResponse.soapObject = (SoapObject) responseObject;
                    } else if (responseObject instanceof SoapPrimitive) {
                        // Nothing to do for a SoapPrimitive response.
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                    }
                } else {
                    // Any other action treats 001 as a failure to retry, keeping the body for the
                    // caller in case retries run out.
                    soapResponse.success = Boolean.FALSE;
                    policy.retryAfterDelay();
                    if (responseObject instanceof SoapObject) {
                        soapResponse.soapObject = (SoapObject) responseObject;
                    } else if (responseObject instanceof SoapPrimitive) {
                        // Nothing to do for a SoapPrimitive response.
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                    }
                }
                break;
            case RESPONSE_CODE_SUCCESS_FOR_GET_VOICE_CONTROL_STATUS:
                // 431 is success for the three actions in retrySet_431; for any other action it is
                // retried.
                if (retrySet_431(soapAction)) {
                    policy.setRemainingRetries(0);
                    soapResponse.success = Boolean.TRUE;
                    if (responseObject instanceof SoapObject) {
                        soapResponse.soapObject = (SoapObject) responseObject;
                    } else if (responseObject instanceof SoapPrimitive) {
                        // Nothing to do for a SoapPrimitive response.
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                    }
                } else {
                    policy.retryAfterDelay();
                }
                break;
            case RESPONSE_CODE_SERVER_BUSY:
                // A 503 on SetAvsAuthData gets the same raised budget and broadcast as a 001 on
                // that action.
                if (soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#SetAvsAuthData")) {

                    onSetAvsAuthDataRetry(policy, soapResponse, responseObject);
                } else if (soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#CheckAndDownloadNewFirmwareAll")) {
                    // A 503 on the firmware check is left to the rule object, which receives the
                    // code, policy and response.
                    CheckAndDownloadNewFirmwareAllRule.getNewInstance().onCheckNewFirmwareRetry(responseCode, policy, soapResponse);
                } else {
                    policy.retryAfterDelay();
                }
                break;
            // A 400 is a token problem only in remote mode with one of the listed cloud error
            // codes; anything else is retried.
            case RESPONSE_CODE_400:
                soapResponse.success = Boolean.FALSE;
                if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE) && (transport.xCloudErrorCode != null) &&
                        (transport.xCloudErrorCode.equals("5172") ||
                                transport.xCloudErrorCode.equals("5173") ||
                                transport.xCloudErrorCode.equals("5060"))) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Remote Failure -> XCloud Resp Code: " + transport.xCloudErrorCode + " -> Expired or Invalid Token", NtgrLogger.LogType.E);
                    policy.setRemainingRetries(0);

                    // Token expiry is not broadcast while account management is open, but retries
                    // still stop.
                    if (!OverviewActivity.accountManagementTapped) {
                        dispatchTokenExpiredIntent();
                    }
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Remote Failure -> Unknown Resp Code: 400 -> General error handling", NtgrLogger.LogType.E);
                    policy.retryAfterDelay();
                }
                break;
            // A 403 follows the same remote token pattern as 400, with its own two cloud error
            // codes.
            case RESPONSE_CODE_403:
                soapResponse.success = Boolean.FALSE;
                if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE) && (transport.xCloudErrorCode != null) &&
                        (transport.xCloudErrorCode.equals("5065") ||
                                transport.xCloudErrorCode.equals("5024"))) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Remote Failure -> XCloud Resp Code: " + transport.xCloudErrorCode + " -> Expired or Invalid Token", NtgrLogger.LogType.E);
                    policy.setRemainingRetries(0);

                    if (!OverviewActivity.accountManagementTapped) {
                        dispatchTokenExpiredIntent();
                    }
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Remote Failure -> Unknown Resp Code: 400 -> General error handling", NtgrLogger.LogType.E);
                    policy.retryAfterDelay();
                }
                break;
            // In remote mode with one of the listed cloud codes, a 401 means the token expired.
            // Otherwise SSO routers start the auth flow, and other routers try a background
            // relogin.
            case RESPONSE_CODE_INVALID_ACTION: {
                soapResponse.success = Boolean.FALSE;
                soapResponse.accessDenied = true;
                if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE) && (transport.xCloudErrorCode != null) &&
                        (transport.xCloudErrorCode.equals("5021") ||
                                transport.xCloudErrorCode.equals("5025") ||
                                transport.xCloudErrorCode.equals("5022") ||
                                transport.xCloudErrorCode.equals("5020"))) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Remote Failure -> XCloud Resp Code: " + transport.xCloudErrorCode + "Expired or Invalid Token", NtgrLogger.LogType.I);
                    policy.setRemainingRetries(0);

                    if (!OverviewActivity.accountManagementTapped) {
                        dispatchTokenExpiredIntent();
                    }
                } else {
                    if (isRouterSsoSupported) {
                        // The first 401 opens the auth gate and broadcasts auth failure. Later
                        // passes of this action then wait at the gate, and a 401 that arrives
                        // while the gate is already open ends the call.
                        if (!isAuthApiInProgress) {
                            sendAuthFailedBroadcast(applicationContext);
                            NtgrLogger.ntgrLog(CLASS_NAME, "Router SSO supported 401 failure");
                            policy.retryForAuthFailure();
                        } else {
                            policy.setRemainingRetries(0);
                        }
                    } else {
                        // Eligibility is checked per pass in isReloginNotInProgress: local mode,
                        // login method 2.0 or higher, not SOAPLogin or SOAPLogout, no relogin
                        // running, and no 401 or 423 from the last background login.
                        if (isReLoginNotInProgress) {
                            // Polling is paused before the relogin, so polled calls do not pile up
                            // 401 replies while it runs.
                            pausePolling();

                            // With one retry left, the count is raised to 2, which the log line
                            // describes as one more retry after the background login.
                            if (policy.getRemainingRetries() == 1) {
                                NtgrLogger.ntgrLog(CLASS_NAME, "For  " + soapAction + " : setting one more retry to do after login in BG:");
                                policy.setRemainingRetries(2);
                            }

                            // Runs synchronously. The nested SOAPLogin goes through
                            // callAndReturnResults and broadcasts its result before this action
                            // retries.
                            this.reLogin(soapPort, timeOut);
                            policy.retryAfterDelay();
                        }
                        else {
                            policy.setRemainingRetries(0);
                        }
                    }
                }
                break;
            }
            // Codes 901 to 904 are final: the call fails without retrying, but the caller still
            // gets the body.
            case RESPONSE_CODE_901:
            case RESPONSE_CODE_902:
            case RESPONSE_CODE_903:
            case RESPONSE_CODE_904:
                soapResponse.success = Boolean.FALSE;
                if (responseObject instanceof SoapObject) {
                    soapResponse.soapObject = (SoapObject) responseObject;
                }
                policy.setRemainingRetries(0);
                break;
            default:
                // A 002 from GetSatelliteCandidates ends the call as a failure, keeping the body.
                if (soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetSatelliteCandidates") &&
                        responseCode.equals(RESPONSE_CODE_002)) {
                    soapResponse.success = Boolean.FALSE;
                    if (responseObject instanceof SoapObject) {
                        soapResponse.soapObject = (SoapObject) responseObject;
                    }
                    policy.setRemainingRetries(0);
                } else if (soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#CheckAndDownloadNewFirmwareAll") &&
                        responseCode.equals(RESPONSE_CODE_002) &&
                        !OrbiFirmwareSoapService.isOrbiCheckFwApiInBg() &&
                        (!isCheckFwFromDashboard || !OrbiFirmwareSoapService.isStartOnboardingFromHamburgerMenu())) {
                    // A 002 from the firmware check goes to the rule object only when no
                    // background check is running and the check was not started from the dashboard
                    // together with onboarding from the menu.
                    CheckAndDownloadNewFirmwareAllRule.getNewInstance().onCheckNewFirmwareRetry(responseCode, policy, soapResponse);
                } else if (soapAction.equals(LteFirmwareSoapService.SOAP_ACTION_LTE_CHECK_NEW_FIRMWARE) &&
                        (responseCode.equals(RESPONSE_CODE_005) || responseCode.equals(RESPONSE_CODE_006))) {
                    // soapResponse.responseCode was already filled in by the loop before this
                    // handler was called.
                    NtgrLogger.ntgrLog(CLASS_NAME, "SOAP_ACTION_LTE_CHECK_NEW_FIRMWARE  -> Resp Code: " + soapResponse.responseCode);
                    // The first 005 or 006 starts a shared timer. Every one that follows, while
                    // the timer window is open, resets the budget to 2 with a 5000 ms delay, so
                    // retries go on until the window closes rather than for a fixed count.
                    if (LteFirmwareSoapService.getLteCheckFwApi005HandlingTimer() == null) {
                        LteFirmwareSoapService.start_005_handlingTimer();
                        policy.setRemainingRetries(ORBI_FW_BASE_ATTEMPT_LIMIT - 1);
                        policy.setRetryDelay(ORBICHECKFWAPI_002_HANDLINGRETRYDELAY);
                        policy.retryAfterDelay();
                    } else {
                        long currentTime = System.currentTimeMillis();
                        // For example, a start time of 10000 and a current time of 70000 give
                        // 60000 ms, which is compared against
                        // getLteCheckFwApi005HandlingTimerLength(); once that is exceeded the call
                        // stops as a failure.
                        if ((currentTime - LteFirmwareSoapService.getStartTime_005HandlingTimer()) > LteFirmwareSoapService.getLteCheckFwApi005HandlingTimerLength()) {
                            policy.setRemainingRetries(0);
                            soapResponse.success = Boolean.FALSE;
                        } else {
                            policy.setRemainingRetries(ORBI_FW_BASE_ATTEMPT_LIMIT - 1);
                            policy.setRetryDelay(ORBICHECKFWAPI_002_HANDLINGRETRYDELAY);
                            policy.retryAfterDelay();
                        }
                    }
                } else {
                    // Any unhandled code ends the call as a failure and clears the dashboard
                    // firmware-check flag for the next call on this instance.
                    policy.setRemainingRetries(0);
                    soapResponse.success = Boolean.FALSE;
                    isCheckFwFromDashboard = false;
                    NtgrLogger.ntgrLog(CLASS_NAME, " Failure -> Resp Code: " + soapResponse.responseCode + " -> Resp Status: " + soapResponse.success, NtgrLogger.LogType.E);
                }
                break;
        }
    }

    /**
     * Gives SetAvsAuthData a 503 the same treatment the 001 branch gives it: the raised budget and
     * delay on the first attempt, a failure broadcast carrying the body, then a delayed retry.
     */
    public final void onSetAvsAuthDataRetry(@NonNull NtgKSOAPRetryPolicy policy, @NonNull SoapResponse soapResponse, Object responseObject) {
        if (policy.getAttemptCount() <= 0 && policy.getRemainingRetries() <= DEFAULT_BASE_ATTEMPT_LIMIT) {
            policy.setRemainingRetries(VOICE_BASE_ATTEMPT_LIMIT);        // attempt 10
            policy.setRetryDelay(VOICE_RETRY_DELAY);
        }
        soapResponse.success = Boolean.FALSE;
        if (responseObject instanceof SoapObject) {
            soapResponse.soapObject = (SoapObject) responseObject;
        }
        dispatchResponseIntentForSetAvsAuthData(soapResponse, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_AVS_AUTH_DATA");
        policy.retryAfterDelay();
    }

    /**
     * Opening the auth gate before broadcasting means every later non-auth call in any service
     * waits at the top of the loop from this point on. It also pauses polling. The broadcast is
     * sent through the application context passed in, not through this service.
     */
    public void sendAuthFailedBroadcast(@NonNull Context applicationContext) {
        isAuthApiInProgress = true;
        pausePolling();
        Intent intent = new Intent();
        intent.setAction("com.torvilor.netgearup.RESPONSE_SOAP_AUTH_FAILED");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        applicationContext.sendBroadcast(intent);
    }

    /**
     * Mode name lower-cased for analytics, for example MODE.LOCAL becomes "local". Locale.US keeps
     * the lower-casing the same on every device locale.
     */
    @NonNull
    public static String getConnectionType(@NonNull String soapAction) {
        // SOAPQueryAccessToken is always reported as a remote call.
        if (soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPQueryAccessToken")) {
            return "remote";
        } else {
            return GlobalModeSetting.getMode().name().toLowerCase(Locale.US);
        }
    }

    /**
     * Actions whose 001 reply gets the raised voice budget and a delayed retry.
     */
    public final boolean retryIfVoiceAPI_001(@NonNull String soapAction) {
        return (soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#SetVoiceControlLogoff") ||
                soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#SetAvsAuthData") ||
                soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#SetVoiceControlTriggerLanguage"));
    }

    /**
     * Actions for which 431 counts as success.
     */
    public final boolean retrySet_431(@NonNull String soapAction) {
        return soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#GetVoiceControlStatus") ||
                soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#GetAvsCodeChallenge") ||
                soapAction.equals("urn:NETGEAR-ROUTER:service:VoiceControl:1#SetVoiceControlLogoff");
    }

    /**
     * All conditions must hold. In remote mode, for login and logout, during a relogin, or after a
     * background login that returned 401 or 423, it is false and a 401 simply ends the call.
     */
    public final boolean isReloginNotInProgress(@NonNull String soapAction) {
        return !GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE) &&
                GlobalModeSetting.getLoginMethod() >= 2.0 &&
                !soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPLogin") &&
                !soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPLogout") &&
                !soapReloginAttempt &&
                !soapLoginResponseCode.equals("401") &&
                !soapLoginResponseCode.equals("423");
    }

    /**
     * Walks the pull parser to the first start tag whose name matches tag ignoring case, and
     * returns its trimmed text. For example, "<ResponseCode> 000 </ResponseCode>" gives "000". A
     * null input, no match or a parse error all return 455. The parser is closed by
     * try-with-resources in every case.
     */
    @NonNull
    public final String parseResponseCode(@Nullable String responseFormatted, String tag) {
        if (responseFormatted != null) {
            try (NtgXmlParser xmlP = new NtgXmlParser()) {
                xmlP.setInput(new StringReader(responseFormatted));
                int eventType = xmlP.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG && xmlP.getName() != null && xmlP.getName().equalsIgnoreCase(tag)) {
                        String responseCode = xmlP.nextText();
                        // An empty element gives "", which no handler case matches, so it reaches
                        // the default failure branch.
                        return responseCode == null ? "" : responseCode.trim();
                    }
                    eventType = xmlP.next();
                }
            } catch (XmlPullParserException | IOException e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Exception when parsing response code: ", e);
            }
        }
        return RESPONSE_CODE_XML_ERROR;  // response code not found
    }

    /**
     * Same walk as parseResponseCode, but for NewErrorCode and without trimming. Callers trim
     * before matching. Null input, no tag or a parse error give "0".
     */
    public final String parseNewErrorCode(@Nullable String responseFormatted) {
        if (responseFormatted != null) {
            try (NtgXmlParser xmlP = new NtgXmlParser()) {
                xmlP.setInput(new StringReader(responseFormatted));
                int eventType = xmlP.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG && xmlP.getName() != null && xmlP.getName().equalsIgnoreCase(NEW_ERROR_CODE_TAG)) {
                        return xmlP.nextText();
                    }
                    eventType = xmlP.next();
                }
            } catch (XmlPullParserException | IOException e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Exception when parsing new error code: ", e);
            }
        }
        return "0";      // no 'NewErrorCodeTag' found in response
    }

    /**
     * A non-empty mock URL is used verbatim with plain HTTP. Otherwise the URL is built from the
     * address and port, using the configured local protocol.
     */
    @NonNull
    public final NtgHttpTransportSE getHttpTransportSE(int timeOut, int soapPort, boolean isCleanupHyphenEnabled) {
        NtgHttpTransportSE ntgHttpTransportSE = new NtgHttpTransportSE(getMockWebServerUrl().isEmpty() ? getRouterAPIUrl(soapPort) : getMockWebServerUrl(),
                timeOut,
                getMockWebServerUrl().isEmpty() ? GlobalModeSetting.getSoapLocalProtocol() : GlobalModeSetting.PROTOCOL.HTTP,
                isCleanupHyphenEnabled);

        // The loop reads requestDump and responseDump after every call; in ksoap2 transports those
        // dumps are kept only when debug is true.
        ntgHttpTransportSE.debug = true;
        ntgHttpTransportSE.setXmlVersionTag("<!--?" + "xml version=\"1.0\" encoding= \"UTF-8\" ?-->");
        return ntgHttpTransportSE;
    }

    @NonNull
    public SoapSerializationEnvelope getSerializationWithSessionId(@NonNull SoapObject soapObject) {

        // SOAP 1.1 envelope, with implicit types so that values carry no xsi:type attributes.
        // Adornments are off, so no id or root attributes are added.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = false;
        envelope.implicitTypes = true;
        envelope.setAddAdornments(false);
        envelope.setOutputSoapObject(soapObject);

        // Header carrying the fixed session id
        Element sessionIdElement = new Element().createElement("", "SessionId");
        // A single SessionId header element with an empty namespace, whose text is SESSION_ID.
        // headerOut is replaced, not appended to.
        sessionIdElement.addChild(Node.TEXT, SESSION_ID);

        Element[] envElement = new Element[1];
        envElement[0] = sessionIdElement;

        envelope.headerOut = envElement;

        return envelope;
    }

    /**
     * Sent from the service context with no extras; the receiver only learns that the token is no
     * longer valid.
     */
    public void dispatchTokenExpiredIntent() {

        Intent intent = new Intent();
        intent.setAction(RESPONSE_TOKEN_EXPIRED);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        sendBroadcast(intent);
    }

    /**
     * Decodes the listed entities in a fixed order, and returns "" for null or empty input.
     * Because "&amp;" is replaced after "&lt;", "&amp;lt;" becomes "&lt;" and is not decoded
     * further. "&nbsp;" is replaced before the bare "&nbsp", so the semicolon is consumed with it.
     */
    @NonNull

    public String getFormattedResponse(@Nullable String response) {

        if (TextUtils.isEmpty(response)) {
            return "";
        }

        return response.replace("&lt;", "<").
                replace("&gt;", ">").
                replace("&amp;", "&").
                replace("&quot;", "\"").
                replace("&apos;", "'").
                replace("&nbsp;", " ").
                replace("&nbsp", " ");
    }

    /**
     * Runs a SOAPLogin with the stored credentials for the current device class, through the
     * normal call loop with the default budget of 3, and then broadcasts the outcome. Cookies are
     * cleared first, so the login starts without any old session cookie.
     */
    public void reLogin(int soapPort, int timeOut) {

        // Only one background login at a time
        if (soapReloginAttempt) {
            // A relogin already running on another path is left to finish; this call adds no
            // second login.
            return;
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "***AutoLogin*** - Retrying Login after 401 resp code", NtgrLogger.LogType.E);
        NtgServiceConnectionSE.getMsCookieManager().getCookieStore().removeAll();
        // Set before the login call and cleared only in dispatchResponseIntent, so it stays true
        // for the whole nested call loop.
        soapReloginAttempt = true;

        SoapObject soapObject = new SoapObject(
                "urn:NETGEAR-ROUTER:service:DeviceConfig:1",
                "SOAPLogin");
        SoapResponse soapResponse = null;

        SharedPreferences sharedPreferences = NtgrEventManager.getLocalStorageModel().getSharedPreferences();
        // Each credential key is suffixed with the stored device class, or "Router" when none is
        // stored. The defaults are used when nothing is stored under that key.
        soapObject.addProperty("Username", sharedPreferences.getString(KEY_USERNAME + "_" + sharedPreferences.getString(KEY_DEVICE_CLASS, "Router"), DEFAULT_USERNAME));
        soapObject.addProperty("Password", sharedPreferences.getString(KEY_PASSWORD + "_" + sharedPreferences.getString(KEY_DEVICE_CLASS, "Router"), DEFAULT_PASSWORD));

        SoapSerializationEnvelope envelope = this.getSerializationWithSessionId(soapObject);
        // The nested call uses the SOAPLogin action, so the admin handler processes its reply and
        // no further relogin can start.
        soapResponse = this.callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPLogin", envelope, soapPort, timeOut);
        // Always sent with the lockout action; receivers tell success from failure by the extras.
        this.dispatchResponseIntent(soapResponse, RESPONSE_ACTION_SOAP_LOCKOUT);
    }

    /**
     * Besides broadcasting, this records the login code that gates future relogins and clears the
     * relogin flag. reLogin must always end here, or relogin stays blocked.
     */
    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_ACTION_SOAP_LOGIN_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_RESPONSE_CODE, soapResponse.responseCode);

        soapLoginResponseCode = soapResponse.responseCode;
        soapReloginAttempt = false;
        sendBroadcast(intent);
    }

    /**
     * Broadcasts the success flag and response code under voice-specific extra keys. The two voice
     * retry paths call it before each retry.
     */
    public void dispatchResponseIntentForSetAvsAuthData(@NonNull SoapResponse soapResponse, @NonNull String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS", soapResponse.success);
        intent.putExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_RESPONSE_CODE", soapResponse.responseCode);

        sendBroadcast(intent);
    }

    /**
     * Removes everything from the first "<ReleaseNote>" through the first "</ReleaseNote>"
     * inclusive. For example, "a<ReleaseNote>x</ReleaseNote>b" becomes "ab". The caller checks
     * first that the opening tag is present, and any later ReleaseNote elements are kept.
     */
    @NonNull
    public String getReleaseNoteResponse(@NonNull String response) {

        String responseDump;
        int start = response.indexOf("<ReleaseNote>");
        int end = response.indexOf("</ReleaseNote>");
        String firstPart = response.substring(0, start);
        String lastPart = response.substring(end + "</ReleaseNote>".length());
        responseDump = firstPart + lastPart;
        return responseDump;
    }

    /**
     * Changes a RUNNING state to PAUSED but leaves IDLE or PAUSED as they are. The stop broadcast
     * is sent in every case, so receivers can stop polling even when the shared state was not
     * RUNNING.
     */
    public void pausePolling() {
        NtgrLogger.ntgrLog(CLASS_NAME, "REAUTHENTICATING: Stop Polling", NtgrLogger.LogType.I);
        if (pollingTaskState == PollingTaskState.RUNNING) {
            pollingTaskState = PollingTaskState.PAUSED;
        }

        Intent intent = new Intent();
        intent.setAction(ACTION_STOP_POLLING);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        sendBroadcast(intent);
    }

    /**
     * The firmware check is tested first, so it keeps a budget of 3 even in remote mode. The
     * access-token action and all remote calls get 1. Everything else uses the caller's limit.
     */
    @NonNull
    public final NtgKSOAPRetryPolicy setRetryLimit(@NonNull String soapAction, int retryLimitPerAttempt) {
        NtgKSOAPRetryPolicy policy;
        if (soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#CheckAndDownloadNewFirmwareAll")) {
            policy = new NtgKSOAPRetryPolicy(ORBI_FW_BASE_ATTEMPT_LIMIT);
        } else
        if (soapAction.equals("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPQueryAccessToken") ||
                GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {

            policy = new NtgKSOAPRetryPolicy(DEFAULT_BASE_ATTEMPT_LIMIT);
        } else {
            policy = new NtgKSOAPRetryPolicy(retryLimitPerAttempt);
        }
        return policy;
    }
}
