/*
 * Turns the server's reply to a user-input validation request into storage updates and listener
 * calls. Status -21 removes local data and reports an untrusted device, -27 marks the app
 * disabled, -2 reports a timeout, -45 marks the device rooted, and any other non-zero status logs
 * the server error; each of these except -21 completes the action as a failure. Status 0 applies
 * any posture analysis and saves the OTP counter. It then completes with success, reports a final
 * token status, or starts a TokenInfoPoller for a pending one. Network failures and thrown errors
 * report PIDNetworkError.
 */
package syvania.prefs;

import android.content.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.PingID.PIDActionStatus;
import syvania.PingID.PIDActionType;
import syvania.PingID.PIDErrorDomain;
import syvania.PingIdSdkManager;
import syvania.beans.PostureAnalysis;
import syvania.beans.ServerInitatedRequestResponse;
import syvania.comm.BaseCallback;
import syvania.comm.TokenInfoPoller;
import syvania.onboard.ErrorLogUtil;
import syvania.otp.DeviceFingerprint;
import syvania.safetynet.PostureHelper;

public class ValidateUserInputCallback extends BaseCallback<ServerInitatedRequestResponse> {

    private final Logger logger = LoggerFactory.getLogger(ValidateUserInputCallback.class);
    private String authSessionId;
    /**
     * Holds the same context as BaseCallback. It is used for posture processing and for saving the
     * OTP counter, while storage calls go through getContext().
     */
    private Context context;
    /**
     * Passed back in every onAuthenticationCompleted call so the listener can tell which action
     * finished.
     */
    private PIDActionType actionType;


    public ValidateUserInputCallback(Context context, String authenticationSessionId, PIDActionType actionType) {
        super(context);
        this.authSessionId = authenticationSessionId;
        this.context = context;
        this.actionType = actionType;


    }



    @Override
    public void onResponse(final ServerInitatedRequestResponse response) {

        // A single catch of Throwable covers every branch. An exception from storage, the listener
        // or the poller is logged and sent to reportError instead of reaching the caller, and the
        // safetynet reset below is then skipped.
        try {
            switch (response.getResponseStatus()) {
                case -21:
                    logger.info(String.format("flow=\"VALIDATE_USER_INPUT\", result=\"failure\",  auth_session_id=\"%s\", message=\"RESPONSE_ERR_DEVICE_DEACTIVATED\",status=\"%s\"",
                            authSessionId, response.getResponseStatus()));
                    // Local data is removed before the listener is told, so the listener's code
                    // runs after the data is gone.
                    PingIdSdkManager.getInstance().removeLocalData();
                    PingIdSdkManager.getInstance().getEventListener().didUntrustDevice();
                    break;

                case -27:

                    logger.info(String.format("flow=\"VALIDATE_USER_INPUT\", result=\"failure\",  auth_session_id=\"%s\", message=\"RESPONSE_ERR_APPLICATION_DISABLED\",status=\"%s\"",
                            authSessionId, response.getResponseStatus()));
                    // In this callback only a later reply with status 0 or -2 clears this disabled
                    // flag.
                    PingIdSdkManager.getInstance().getStorage().setAppDisabled(getContext(), true);
                    PingIdSdkManager.getInstance().getEventListener().onAuthenticationCompleted(PIDActionStatus.FAILURE, actionType, PIDErrorDomain.PIDErrorAppDisabled);
                    break;

                case -2:

                    logger.info(String.format("flow=\"VALIDATE_USER_INPUT\", result=\"success\",  auth_session_id=\"%s\", message=\"RESPONSE_ERR_TIMEOUT finish\"",
                            authSessionId));
                    // A timeout reply still shows the app is enabled, so the disabled flag is
                    // cleared and the server's OTP counter is saved when present.
                    if (PingIdSdkManager.getInstance().getStorage().isAppDisabled(getContext())) {
                        PingIdSdkManager.getInstance().getStorage().setAppDisabled(getContext(), false);
                    }
                    String timeoutOtpCounter = response.getOtpCounter();
                    // Blank counters are ignored: "  " trims to length 0 and is not saved.
                    if (timeoutOtpCounter != null && timeoutOtpCounter.trim().length() > 0) {
                        DeviceFingerprint.saveOtpCounter(context, timeoutOtpCounter);
                    }
                    PingIdSdkManager.getInstance().getEventListener().onAuthenticationCompleted(PIDActionStatus.FAILURE, actionType, PIDErrorDomain.PIDErrorTimeout);
                    break;

                case 0:

                    // Posture analysis is applied only when the reply carries one, and before the
                    // logging and listener calls.
                    PostureAnalysis posture = response.getPostureAnalysis();
                    if (posture != null) {
                        PostureHelper.processPostureAnalysis(context, posture);
                    }

                    logger.info(String.format("flow=\"VALIDATE_USER_INPUT\", result=\"success\",  auth_session_id=\"%s\", message=\"RESPONSE_STATUS_OK finish\"",
                            authSessionId));
                    if (PingIdSdkManager.getInstance().getStorage().isAppDisabled(getContext())) {
                        PingIdSdkManager.getInstance().getStorage().setAppDisabled(getContext(), false);
                    }
                    String otpCounter = response.getOtpCounter();
                    if (otpCounter != null && otpCounter.trim().length() > 0) {
                        DeviceFingerprint.saveOtpCounter(context, otpCounter);
                    }
                    // Without both a token status and hosting app data there is nothing to report
                    // about the token, so the action simply completes with success.
                    if (response.getAuthTokenStatus() == null ||
                            response.getHostingAppData() == null) {
                        PingIdSdkManager.getInstance().getEventListener().onAuthenticationCompleted(PIDActionStatus.SUCCESS, actionType, null);
                        break;
                    }
                    // Lower-cased first, so "CLAIMED" and "claimed" take the same branch. The four
                    // final statuses report the token bundle at once. Any other status, such as
                    // pending_push_verification, goes to a poller for the SDK's current session,
                    // and onAuthenticationCompleted is not called on this path.
                    switch (response.getAuthTokenStatus().toLowerCase()) {
                        case "claimed_and_push_failed":
                        case "denied":
                        case "claimed_and_pushless":
                        case "claimed":
                            PingIdSdkManager.getInstance().getEventListener().authenticationTokenStatus(response.getHostingAppData().toBundle(), null);
                            break;
                        default:
                            // Token status not final yet: poll the server for it
                            TokenInfoPoller poller = new TokenInfoPoller(PingIdSdkManager.getInstance().getSessionId());
                            // startPolling returns before any request is sent; a RequestException
                            // from it falls to the Throwable handler below.
                            poller.startPolling();
                    }
                    break;

                case -45:

                    logger.info(String.format("flow=\"VALIDATE_USER_INPUT\", result=\"failure\", authentication_token=\"%s\", message=\"Device is rooted\",status=\"%s\"",
                            authSessionId, response.getResponseStatus()));
                    // The rooted flag is stored before the failure is reported.
                    PingIdSdkManager.getInstance().getStorage().setRooted(getContext(), true);
                    PingIdSdkManager.getInstance().getEventListener().onAuthenticationCompleted(PIDActionStatus.FAILURE, actionType, PIDErrorDomain.PIDInternalError);

                    break;

                default:

                    // Every status without its own case lands here, unknown ones included. The
                    // server's error id is combined with the log line, and the caller gets an
                    // internal error.
                    String errorDescription = response.getErrorDescription();
                    int errorId = response.getErrorId();

                    logger.error(ErrorLogUtil.formatWithErrorId(errorId, String.format("flow=\"VALIDATE_USER_INPUT\",  auth_session_id=\"%s\",  result=\"failure\", message=\"Error from server\",  errorDescription=\"%s\"",
                            authSessionId, errorDescription)));
                    PingIdSdkManager.getInstance().getEventListener().onAuthenticationCompleted(PIDActionStatus.FAILURE, actionType, PIDErrorDomain.PIDInternalError);
                    break;

            }
            // Any non-zero status, -21 and -45 included, sets the stored safetynet expiration time
            // to 0, so in this callback only a status 0 reply leaves it unchanged.
            if (response.getResponseStatus() != 0) {
                PingIdSdkManager.getInstance().getStorage().setSafetynetExpirationTime(getContext(), 0L);
            }
        } catch (Throwable t) {

            logger.error("flow=\"VALIDATE_USER_INPUT\",result=\"failed\",eMsg=\"Error in ValidateUserInputCallback_handleSuccess : %s\",exceptionType=\"Throwable\"", t);
            PingIdSdkManager.getInstance().reportError(t, "Error in authentication");
        }
    }

    /**
     * onFailure and onError2 both report PIDNetworkError and, unlike onResponse, neither one
     * touches storage.
     */
    @Override
    public void onFailure(int statusCode) {
        logger.error(String.format("flow=\"VALIDATE_USER_INPUT\", auth_session_id=\"%s\" , result=\"failed\", message=\"Sending request failed\"", authSessionId));
        PingIdSdkManager.getInstance().getEventListener().onAuthenticationCompleted(PIDActionStatus.FAILURE, actionType, PIDErrorDomain.PIDNetworkError);
    }

    @Override
    public void onError2(Throwable t) {
        logger.error(String.format("flow=\"VALIDATE_USER_INPUT\", auth_session_id=\"%s\" , result=\"failed\", message=\"Sending request failed\", eMsg=\"%s\"", authSessionId, t.getMessage()), t);
        PingIdSdkManager.getInstance().getEventListener().onAuthenticationCompleted(PIDActionStatus.FAILURE, actionType, PIDErrorDomain.PIDNetworkError);
    }
}
