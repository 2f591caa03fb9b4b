/*
 * Runs device pairing as an Android service: an activation code from the start intent is checked
 * locally and then drives a chain of asynchronous server requests (verify activation code,
 * provision, test OTP, finalize). Each request callback turns its response into a Message for
 * ServiceHandler, which decides the next step, so the state field, the session id kept in the SDK
 * manager singleton's push token, and the stored device id, server public key and RSA key pair
 * carry data from one step to the next. An already activated device goes from verify straight to
 * finalize. A new device provisions either with push, waiting up to 20 seconds for a local
 * broadcast, or pushless, decrypting the returned sid itself. Most failures become MSG_ERROR,
 * which can clear local data for a new device, can retry pushless after a push timeout, reports
 * the error to the listener and uploads logs.
 */
package syvania.onboard;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pingidsdk.pingidentity.com.R;

import syvania.PingID;
import syvania.PingIdSdkManager;
import syvania.accellsutils.RandomGenerator;
import syvania.beans.BaseResponse;
import syvania.beans.CommonResponse;
import syvania.beans.FinalizeOnboardingRequest;
import syvania.beans.ProvisionRequest;
import syvania.beans.ProvisionResponse;
import syvania.beans.TestOtpRequest;
import syvania.beans.TestOtpResponse;
import syvania.beans.VerifyActivationCodeRequest;
import syvania.beans.VerifyActivationCodeResponse;
import syvania.comm.BaseCallback;
import syvania.comm.CommunicationManager;
import syvania.comm.RequestException;
import syvania.datacenter.DataCenter;
import syvania.logging.LogUploader;
import syvania.otp.DeviceFingerprint;
import syvania.otp.FileUtils2;
import syvania.otp.RegistrationIdStore;
import syvania.prefs.PreferenceMgr;

/**
 * Works as both a started and a bound service, but only onStartCommand starts the flow; binding
 * just records the device type. Static helpers that take the service as an argument give the
 * static ServiceHandler access to its private state.
 */
public class OnboardingService extends Service {
    private static final Logger logger = LoggerFactory
            .getLogger(OnboardingService.class);

    /**
     * Both values persist across start commands: an intent without the extra, or with an empty
     * one, leaves the previous value in place, so a restart with no extras reuses the last
     * activation code.
     */
    private String activationCode;
    private String deviceType;

    private PreferenceMgr preferencesManager;
    private PingIdSdkManager pingIdClient;

    /**
     * Kept so that handleTimeout can cancel the push registration task if the push does not arrive
     * within the timeout.
     */
    private AsyncTask<Void, Void, String> registerTask;

    /**
     * Registered with LocalBroadcastManager only on the push path of handleVerifyResponse, for the
     * push-received action; it is the push-side entry into the test OTP step.
     */
    private BroadcastReceiver gcmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            logger.debug("message=\"Push Notification PROVISION Received\"");

            // The push arrived, so the 20 second MSG_TIMEOUT posted in handleVerifyResponse must
            // be cancelled; otherwise handleTimeout would fire later and report a push timeout.
            getHandler(OnboardingService.this).removeMessages(OnboardingConsts.MSG_TIMEOUT);
            // Unregisters right away so that a second push cannot start a second test OTP request;
            // the unregister only acts while pushEnabled is still true, which is why it comes
            // before setPushEnabled below.
            handleUnregister(OnboardingService.this);

            // If storage says push mode is disabled, the push is ignored and pushEnabled is
            // cleared; no error message is posted and no test OTP request is sent on this path.
            if (getPreferences(OnboardingService.this).isGcmModeDisabled(context)) {
                getLogger().info("message=\"pushNotificationProvisionReceiver received a push msg although marked and " +
                        "pushless in preferencesMrg. stopping pairing process.\"");
                setPushEnabled(OnboardingService.this, false);
                return;
            }

            // Passes the broadcast intent, whose extras carry session_id, token and sid, to the
            // same handler that the pushless path feeds with an intent it builds itself.
            handleTestOtpPush(OnboardingService.this, intent);

        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        try {
            logger.debug("message=\"onBind\"");
            // Only a non-empty device type replaces the stored one; getString with the "" default
            // turns a missing extra into length 0, so the value from a start command is kept.
            if (intent != null && intent.getExtras() != null){
                if (intent.getExtras().getString(ONBOARDING_DEVICE_TYPE, "").length() > 0) {
                    deviceType = intent.getExtras().getString(ONBOARDING_DEVICE_TYPE, "");
                }
            }
        } catch (Exception e) {
            logger.error(String.format("flow=\"PROVISIONING\", result=\"failed\", eMsg=\"%s\", message=\"Cannot create Onboarding service instance (onBind)\"", e.getMessage()), e);
        }
        // LocalBinder declares no members, so a bound client receives only a plain Binder and
        // drives nothing through it.
        return binder;
    }

    @Override
    public void onCreate() {
        // On failure preferencesManager stays null; finalizeOnboarding re-fetches it for that
        // case, but the other steps use it directly.
        try {
            super.onCreate();
            logger.debug("message=\"onCreate\"");
            pingIdClient = PingIdSdkManager.getInstance();
            preferencesManager = pingIdClient.getStorage();
        } catch (Exception e) {
            logger.error(String.format("flow=\"PROVISIONING\",  result=\"failed\",  eMsg=\"%s\",  message=\"Cannot create Onboarding service instance (onCreate)\"", e.getMessage()), e);
        }
    }

	@Override
    public void onDestroy() {
        logger.debug("message=\"onDestroy\"");
        super.onDestroy();
    }

	@Override
    public void onRebind(Intent intent) {
        try{
            logger.debug("message=\"onRebind\"");
            super.onRebind(intent);
        } catch (Exception e) {
            logger.error(String.format("flow=\"PROVISIONING\", result=\"failed\", eMsg=\"%s\", message=\"Cannot create Onboarding service instance (onRebind)\"", e.getMessage()), e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // pushEnabled here still holds the value from any earlier run; startOnboarding sets it
        // again from askGcm.
        logger.debug("message=\"onStartCommand, gcmAvailability=" + (pushEnabled ? "yes" : "no") + "\"");
        
        // Start intents deliver the device type and the activation code; as in onBind, an empty or
        // missing extra keeps the earlier value.
        if (intent != null && intent.getExtras() != null){
            if (intent.getExtras().getString(ONBOARDING_DEVICE_TYPE, "").length() > 0) {
                deviceType = intent.getExtras().getString(ONBOARDING_DEVICE_TYPE, "");
            }
        }
        
        if (intent != null && intent.getExtras() != null){
            if (intent.getExtras().getString(ONBOARDING_ACTIVATION_CODE, "").length() > 0) {
                activationCode = intent.getExtras().getString(ONBOARDING_ACTIVATION_CODE, "");
            }
        }

        try {

            // With no activation code ever received, a start command does nothing but return;
            // startOnboarding also rejects an empty code.
            if(activationCode != null){
                // Push is requested only when Google Play services is available and the MFA type
                // is either enforce remote notifications or automatic; any other type, or no Play
                // services, means the pushless path.
                boolean askGcm = (PingID.getInstance().isGooglePlayServicesAvailable()
                        && (PingIdSdkManager.getInstance().getSupportedMfaType() == PingID.PIDSupportedMfaType.PIDSupportedMfaTypeEnforceRemoteNotifications
                        || PingIdSdkManager.getInstance().getSupportedMfaType() == PingID.PIDSupportedMfaType.PIDSupportedMfaTypeAutomatic));
                // pushTimeout is passed from the field itself, so on a first start it is null and
                // finishPairingStep then pre-finalizes without delay.
                startOnboarding(pushTimeout, askGcm);
            }

        } catch (Exception e) {
            logger.error("fail to start onboarding", e);
        }

        // START_STICKY lets the system restart the service after it is killed; the fields above
        // keep their values only within one service instance.
        return START_STICKY;
    }


    @Override
    public boolean onUnbind(Intent intent) {
        logger.debug("message=\"onUnbind\"");
        return super.onUnbind(intent);
    }

    /**
     * Extra keys read by onBind and onStartCommand; callers put the device type and activation
     * code under these names.
     */
    public static final String ONBOARDING_DEVICE_TYPE = "device_type";
    public static final String ONBOARDING_ACTIVATION_CODE = "activation_code";
    
    /**
     * Action shared by the real push broadcast and by the intent built in handleProvisionResponse,
     * so both paths reach handleTestOtpIntent with the same shape.
     */
    private static final String GCM_RECEIVE_ONBOARDING_INTENT = "com.accells.gcm.push.notification.received";

    /**
     * Values of Message.what for ServiceHandler, plus one error code carried in Message.arg1; all
     * message ids are distinct, and RESPONSE_ERR_PUSH_TIMEOUT is not used as a what value.
     */
    public static class OnboardingConsts {
        private OnboardingConsts() {
        }

        public static final int MSG_ERROR = 6;
        public static final int MSG_ONBOARDING_FINISH = 9;
        /**
         * Package-private, unlike the other ids: it is posted only by handleVerifyResponse and
         * removed by the push receiver.
         */
        static final int MSG_TIMEOUT = 7;
        public static final int MSG_FINALYZE_ONBOARDING = 8;

        public static final int MSG_PROVISION_WITH_PUSH_NOTIFICATION_RECEIVED = 10;

        public static final int MSG_VERIFY_PAIRING_RESPONSE = 11;
        public static final int MSG_PROVISION_RESPONSE = 12;
        public static final int MSG_TEST_OTP_RESPONSE = 13;
        public static final int MSG_FINALYZE_ONBOARDING_RESPONSE = 14;

        /**
         * Put in arg1 of MSG_ERROR by handleTimeout; the handler compares arg1 against it to
         * decide whether to retry pairing without push.
         */
        public static final int RESPONSE_ERR_PUSH_TIMEOUT = -102;
    }

    private final IBinder binder = new LocalBinder();

    /**
     * Handler's no-argument constructor binds to the Looper of the constructing thread; services
     * are created on the main thread, so every step of the flow runs there, one message at a time.
     */
    private Handler handler = new ServiceHandler(this);

    public class LocalBinder extends Binder {
    }

    private OnboardingListener listener = null;
    /**
     * Delay in milliseconds before pre-finalizing, used by finishPairingStep; null means
     * pre-finalize at once.
     */
    private Integer pushTimeout = null;
    /**
     * Read and written only through the synchronized readState and setStateInternal. STOPPED makes
     * the handler drop all messages, ERROR and FINALIZING steer error handling, and PROCESS is
     * what handleTimeout requires before it acts.
     */
    private OnboardingState state = OnboardingState.PROCESS;
    private CommunicationManager requestSender = null;
    /**
     * True while pairing waits for a push; it also guards unregisterGcmReceiver, because the
     * receiver is registered only when this is true.
     */
    private boolean pushEnabled = false;
    /**
     * True when the device was already activated before this run; that path skips provisioning and
     * test OTP and keeps local data on errors.
     */
    private boolean isAddCompany;

    /**
     * Generated in startProvisioning and needed again in handleProvisionResponse to decrypt the
     * sid, so both steps must run on the same service instance.
     */
    private KeyPair keyPair = null;

    /**
     * These static accessors expose private members to the static nested ServiceHandler and to
     * other code that holds the service instance.
     */
    public static Logger getLogger(){
        return logger;
    }

    public static Handler getHandler(OnboardingService onboardingService){
        return onboardingService.handler;
    }

    public static Integer getPushTimeout(OnboardingService onboardingService){
        return onboardingService.pushTimeout;
    }

    public static void startRegisterTask(OnboardingService onboardingService){
        // Stores the running AsyncTask so handleTimeout can cancel it; each call replaces the
        // earlier reference.
        onboardingService.registerTask = new RegisterForGcmTask(onboardingService).execute();
    }

    public static void completeOnboarding(OnboardingService onboardingService){
        /*
         * Mark the device as activated and send the event - to indicate onboarding finished
         * successfully
         */
        logger.info(String.format("flow=\"FINALIZE_ONBOARDING\",  auth_session_id=\"%s\",  result=\"success\"", PingIdSdkManager.getInstance().getPushToken()));
        // Activation is stored before the push token is cleared and MSG_ONBOARDING_FINISH is
        // posted, so that by the time the listener hears of success the device already counts as
        // activated.
        onboardingService.preferencesManager.markActivated(onboardingService);
        // The push token slot holds the server session id during pairing; it is cleared after the
        // log line above has used it.
        PingIdSdkManager.getInstance().setPushToken("");
        final Message msg = Message.obtain(null, OnboardingConsts.MSG_ONBOARDING_FINISH);
        onboardingService.handler.sendMessage(msg);
    }

    /**
     * Static wrapper used by the push receiver; the real unregister happens only while pushEnabled
     * is true.
     */
    public static void handleUnregister(OnboardingService onboardingService){
        onboardingService.unregisterGcmReceiver();
    }

    public static OnboardingListener getEventListener(OnboardingService onboardingService){
        return onboardingService.listener;
    }

    public static OnboardingState getState(OnboardingService onboardingService){
       return onboardingService.state;
    }

    public static PreferenceMgr getPreferences(OnboardingService onboardingService){
        return onboardingService.preferencesManager;
    }

    public static OnboardingState getCurrentState(OnboardingService onboardingService){
        return onboardingService.readState();
    }

    /**
     * ERROR is set by the error handler and by handleTimeout, FINALIZING from the pre-finalize
     * point onward, and PROCESS again on each startOnboarding, including the pushless retry.
     */
    public enum OnboardingState {
        PROCESS, FINALIZING, ERROR, STOPPED
    }

    /**
     * Single dispatcher for the flow: network callbacks never act directly but post here, so
     * response handling, timeouts and errors are serialized on one thread.
     */
    public static class ServiceHandler extends Handler {
        private OnboardingService owner;

        public ServiceHandler(OnboardingService owner) {
            this.owner = owner;
        }

        public static OnboardingService getOwner(ServiceHandler serviceHandler){
            return serviceHandler.owner;
        }

        @Override
        public void handleMessage(Message msg) {

            // Once the state is STOPPED every message, including errors and the finish message, is
            // dropped without effect.
            if (OnboardingState.STOPPED == getCurrentState(owner)) {
                return;
            }

            switch (msg.what) {
                // shouldUploadLogs must be read before setState overwrites the state with ERROR.
                // An error during FINALIZING neither clears local data nor uploads logs; any other
                // state does both.
                case OnboardingConsts.MSG_ERROR:
                    // Message from handler (from error)

                    // send logs before everything is clear.
                    boolean shouldUploadLogs = getCurrentState(owner) != OnboardingState.FINALIZING;

                    // Finish current request
                    setState(owner, OnboardingState.ERROR);

                    // Stop local
                    handleUnexpectedStop(owner, shouldUploadLogs);

                    // A push timeout under the automatic MFA type is turned into a pushless retry:
                    // startOnboarding runs again with askGcm false, resets the state to PROCESS,
                    // and no error reaches the listener.
                    if (OnboardingConsts.RESPONSE_ERR_PUSH_TIMEOUT == msg.arg1 &&
                            PingIdSdkManager.getInstance().getSupportedMfaType() ==
                            PingID.PIDSupportedMfaType.PIDSupportedMfaTypeAutomatic) {
                        getLogger().info(
                                "message=\"Push not received in time. start onboarding without GCM\"");
                        owner.startOnboarding(getPushTimeout(owner),false);
                    }
                    else {
                        getLogger().error(
                                String.format("message=\"Handler received error message. msg: %s\"", msg.toString()));

                        // Defaults cover errors posted by reportErrorCode or by local checks,
                        // whose bundle has no "response" or "PIDError" entry: the listener then
                        // gets a null message and the internal error domain.
                        String errorResponse = null;
                        PingID.PIDErrorDomain errorDomain = PingID.PIDErrorDomain.PIDInternalError;
                        Bundle data = msg.getData();

                        if(data != null){
                            errorResponse = data.getString("response");
                            if (data.getSerializable("PIDError") != null) {
                                errorDomain = (PingID.PIDErrorDomain) data.getSerializable("PIDError");
                            }
                        }

                        final int errorCode = msg.arg1;

                        // The listener is set in startOnboarding; an error posted before that, or
                        // after it is cleared, is only logged.
                        if (getEventListener(owner) == null) {
                            getLogger().error(
                                    "message=\"Error Event is lost. \", ErrorCode=\"" + errorCode + "\", errorMessage=\"" + errorResponse + "\"");
                        } else {
                            ((PingIdSdkManager) getEventListener(owner)).onPairingError(errorCode, errorResponse, errorDomain);
                        }

                        // On this path the service is stopped only from the upload callback, after
                        // the upload result is known.
                        if (shouldUploadLogs) {
                            getLogger().info("flow=\"SEND_LOGS\", reason = \"Error, Send logs to the server automatically\"");
                            Application app = PingIdSdkManager.getInstance().getApplication();
                            // A registered device uploads to its stored data center; an
                            // unregistered one, such as a new device whose preferences were just
                            // cleared, falls back to US.
                            DataCenter dataCenter = PingIdSdkManager.getInstance().isDeviceRegistered() ? PingIdSdkManager.getInstance().getStorage().getDataCenter(app) : DataCenter.US;
                            new LogUploader().uploadLogFile(owner, dataCenter, true, PingIdSdkManager.getInstance().isDeviceRegistered(), new LogUploader.UploadCallback() {
                                @Override
                                public void onUploadFinished(LogUploader.UploadStatus2 status, String shareId) {
                                    getLogger().info(String.format("flow=\"SEND_LOGS\", reason = \"Error, Logs sent with status %s. Stop the service\"", status.name()));
                                    if (PingIdSdkManager.getInstance().isDeviceRegistered()){
                                        if (status.equals(LogUploader.UploadStatus2.SENT)) {
                                            PingIdSdkManager.getInstance().getEventListener().onLogsSentToServer(PingID.PIDActionStatus.SUCCESS, shareId);
                                        } else {
                                            PingIdSdkManager.getInstance().getEventListener().onLogsSentToServer(PingID.PIDActionStatus.FAILURE, null);
                                        }
                                    }
                                    // Reached for every upload status, so the service stops
                                    // whether or not the logs were sent.
                                    getOwner(ServiceHandler.this).stopSelf();
                                }
                            });
                        }
                    }

                    break;

                case OnboardingConsts.MSG_TIMEOUT:
                    // Message from timer (Timeout on provision)
                    getLogger().info("message=\"MSG_TIMEOUT event triggered.\n");
                    // handleTimeout acts only while the state is still PROCESS, so a timeout that
                    // arrives after the flow moved on is ignored.
                    handleTimeout(owner, msg);

                    break;

                case OnboardingConsts.MSG_FINALYZE_ONBOARDING :
                    // Continue with onboarding using the received data
                    Bundle data = msg.getData();
                    // Expects a bundle with "password" and "nickname" entries, the shape built by
                    // preFinalizeOnboarding.
                    owner.finalizeOnboarding(data);

                    break;

                // Push path: registration runs in RegisterForGcmTask, off the handler thread,
                // while the MSG_TIMEOUT posted just before it keeps counting.
                case OnboardingConsts.MSG_PROVISION_WITH_PUSH_NOTIFICATION_RECEIVED:
                    // Provision with push.
                    startRegisterTask(owner);

                    break;

                case OnboardingConsts.MSG_PROVISION_RESPONSE:
                    // Provision response is here
                    ProvisionResponse provisionResponse = (ProvisionResponse)msg.getData().getSerializable("provision.response");
                    // The response arrives under the key used by ProvisionCallback; a different
                    // key here would yield null and fail in handleProvisionResponse.
                    handleProvisionResponse(owner, provisionResponse);

                    break;

                case OnboardingConsts.MSG_TEST_OTP_RESPONSE:
                    // TestOTP response is here
                    TestOtpResponse testOtpResponse = (TestOtpResponse)msg.getData().getSerializable("test.otp.response");
                    // Same pattern as the provision case, with the key written by TestOtpCallback.
                    handleTestOtpResponse(owner, testOtpResponse);

                    break;

                // Sent by FinalizeCallback only for response status 0; completeOnboarding then
                // posts MSG_ONBOARDING_FINISH, so success is reported in a second pass through the
                // handler.
                case OnboardingConsts.MSG_FINALYZE_ONBOARDING_RESPONSE :
                    // FinalizeOnboarding response is here
                    completeOnboarding(owner);
                    break;

                case OnboardingConsts.MSG_ONBOARDING_FINISH:

                    // Inform about onboarding finish!

                    final OnboardingResult result = OnboardingResult.ONBOARDING_FINISHED_SUCCESSFULLY;
                    // As with errors, a missing listener means the success event is only logged.
                    if (getEventListener(owner) == null) {
                        getLogger().error("message=\"Event is lost. \", Event= \"" + "ONBOARDING_FINISHED_SUCCESSFULLY" + "'");
                    } else {
                        ((PingIdSdkManager) getEventListener(owner)).onPairingFinished(result);
                    }

                    getLogger().info("reason = \"Onboarding finished, Stop the Service\"");

                    // The service stops right after success is reported.
                    owner.stopSelf();
                    break;

                case OnboardingConsts.MSG_VERIFY_PAIRING_RESPONSE:
                    // Key written by VerifyCallback on status 0.
                    VerifyActivationCodeResponse verifyActivationCodeResponse = (VerifyActivationCodeResponse) msg.getData().getSerializable("verify.activation.code.response");
                    handleVerifyResponse(owner, verifyActivationCodeResponse);

                    break;
                default:
                    // Any unknown what value goes to Handler's default handling, which does
                    // nothing.
                    super.handleMessage(msg);
            }
        }
    }


    /**
     * Returns the value it was given, not the previous one, so callers can use the call inside a
     * condition.
     */
    public static boolean setPushEnabled(OnboardingService onboardingService, boolean pushEnabled) {
        onboardingService.pushEnabled = pushEnabled;
        return pushEnabled;
    }

    /**
     * Static wrapper so ServiceHandler can change the state through the synchronized setter.
     */
    public static void setState(OnboardingService onboardingService, OnboardingState newState){
        onboardingService.setStateInternal(newState);
    }

    /**
     * Synchronized together with setStateInternal on the service instance, so a state written on
     * one thread is seen on another.
     */
    private synchronized OnboardingState readState() {
        return state;
    }

    /**
     * Used by every callback's onFailure and onError2; the code ends up in MSG_ERROR.arg1.
     */
    public static void forwardError(OnboardingService onboardingService, int errorCode){
        onboardingService.reportErrorCode(errorCode);
    }

    /**
     * Posts immediately; callbacks use this to move their results onto the handler thread.
     */
    public static void sendMessage(OnboardingService onboardingService, Message msg){
        onboardingService.handler.sendMessage(msg);
    }

    public static void handleTestOtpPush(OnboardingService onboardingService, Intent intent){
        onboardingService.handleTestOtpIntent(intent);
    }

    /**
     * Entry for provisioning with a push suffix; a null or blank suffix makes the request
     * pushless.
     */
    public static void provisionFromPush(OnboardingService onboardingService, String pushSuffix){
        onboardingService.startProvisioning(pushSuffix);
    }

    /**
     * Runs preFinalizeOnboarding; the image and email arguments are not passed on.
     */
    public static void handlePreFinalize(OnboardingService onboardingService, String userImage, String email){
        onboardingService.preFinalizeOnboarding();
    }

    /**
     * Synchronized writer paired with readState.
     */
    private synchronized void setStateInternal(OnboardingState state) {
        this.state = state;
    }

    // Keeps the activation code out of the logs
    private static String maskActivationCode(String code) {
        // Any non-null code, even an empty one, becomes the same fixed mask; null stays null so
        // logs show whether a code was present.
        return code == null ? null : "****";
    }

    // *************************************************************************************
    // ********************************* Start Onboarding **********************************
    // *************************************************************************************
    public void startOnboarding(Integer requestedTimeout, boolean askGcm) {
        // Each call resets the run: it takes the SDK manager singleton as listener, sets PROCESS,
        // records the timeout and push mode, and checks whether the device is already activated,
        // which decides between add-company and first pairing.
        logger.debug("message=\"startOnboarding started , gcmAvailabilityEnabled=" + askGcm +"\"");
        listener = PingIdSdkManager.getInstance();

        setStateInternal(OnboardingState.PROCESS);

        pushTimeout = requestedTimeout;

        pushEnabled = askGcm;

        // Check if user is already registered
        isAddCompany = preferencesManager.isActivated(this);

        // Each local check below that fails posts MSG_ERROR with its own arg1 (-103 missing code,
        // -9 invalid code, -104 wrong data center, -103 missing fingerprint) and returns before
        // any request is sent.
        if(activationCode == null || activationCode.length() == 0) {
            logger.error("message=\"activation code not received. service will be stopped\"");
            Message msg = Message.obtain(null, OnboardingConsts.MSG_ERROR, -103, 0);
            handler.sendMessage(msg);
            return;
        }

        // The value read is the stored push sender id; under the enforce remote notifications type
        // pairing cannot proceed without it.
        String selectedActivationCode = PingIdSdkManager.getInstance().getStorage().getPushSenderId(PingIdSdkManager.getInstance().getApplication());

        // Unlike the other checks, this one calls onPairingError directly instead of posting
        // MSG_ERROR, so nothing is cleared, no logs are uploaded and the service keeps running.
        if(PingIdSdkManager.getInstance().getSupportedMfaType() == PingID.PIDSupportedMfaType.PIDSupportedMfaTypeEnforceRemoteNotifications &&
                (selectedActivationCode == null || selectedActivationCode.length() == 0)){
            logger.error("message=\"Cannot start pairing when Supported MFA Type is 'PIDSupportedMfaTypeEnforceRemoteNotifications' and pushSenderId is null.\"");
            ((PingIdSdkManager) listener).onPairingError(-1, "Cannot start pairing when Supported MFA Type is 'PIDSupportedMfaTypeEnforceRemoteNotifications' and pushSenderId is null.", PingID.PIDErrorDomain.PIDErrorDeviceTokenIsMissing);
            return;
        }

        logger.info(String.format("activation_code=\"%s\", message=\"Start\"", maskActivationCode(activationCode)));

        boolean success;
        // Format check on the code before any request; the data center is taken from the same code
        // just below.
        success = ErrorLogUtil.isValidActivationCode(activationCode);
        if (!success) {
            logger.error(String.format("message=\"activation_code=%s invalid. service will be stopped\"", maskActivationCode(activationCode)));
            final Message msg = Message.obtain(null, OnboardingConsts.MSG_ERROR, -9, 0);
            handler.sendMessage(msg);
            return;
        }

        DataCenter dataCenter = ErrorLogUtil.getDataCenter(activationCode);
        // A first pairing adopts the code's data center. An activated device must already be on
        // the data center the code names; otherwise the error bundle carries a localized message
        // naming the stored data center.
        if (!isAddCompany) {
            DataCenter preferenceDataCenter = dataCenter;
            preferencesManager.setDataCenter(this, preferenceDataCenter);
        } else {
            // Device is already activated.
            // Security check - compare current data center with the data from activation code
            DataCenter dc = preferencesManager.getDataCenter(this);
            if (dc != dataCenter) {
                logger.error(String.format("message=\"activation_code=%s invalid ,reason=wrong_DC. service will be stopped\"", maskActivationCode(activationCode)));

                String error = getString(R.string.qr_activation_error_wrong_data_center, getString(dc.getNameResId()));

                final Message msg = Message.obtain(null, OnboardingConsts.MSG_ERROR, -104, 0);
                Bundle data = new Bundle();
                data.putString("response", error);
                msg.setData(data);
                handler.sendMessage(msg);
                return;
            }
        }

        // A null fingerprint stops pairing here; the request below computes the fingerprint again
        // instead of using this value.
        String TemperDeviceFp = DeviceFingerprint.getDeviceFp(this);
        if (TemperDeviceFp == null) {
            logger.error(String.format("message=\"activation_code=%s invalid ,reason=deviceFP is null. service will be stopped\"", maskActivationCode(activationCode)));
            final Message msg = Message.obtain(null, OnboardingConsts.MSG_ERROR, -103, 0);
            handler.sendMessage(msg);
            return;
        }

        
        logger.info("flow=\"VERIFY_ACTIVATION_CODE\", message=\"Start\"");
        // The progress text records which mode was chosen, with push or pushless.
        PingIdSdkManager.getInstance().getEventListener()
                .onPairingProgress("Pairing started (" + (pushEnabled ? "with push" : "pushless") + ")");

        try {
            VerifyActivationCodeRequest verifyActivationCodeRequest = new VerifyActivationCodeRequest();
            // Prepare request data
            verifyActivationCodeRequest.setActivationCode(activationCode);

            // Matching is case-insensitive; any other device type sets neither flag.
            if(this.deviceType != null){
                if("is_primary".equalsIgnoreCase(deviceType)){
                    verifyActivationCodeRequest.setIsPrimary(true);
                } else if("is_trusted".equalsIgnoreCase(deviceType)){
                    verifyActivationCodeRequest.setTrusted(true);
                }
            }

            verifyActivationCodeRequest.setRandom(PingIdSdkManager.getInstance().getRandom());
            verifyActivationCodeRequest.setDeviceFp(DeviceFingerprint.getDeviceFp(this));

            // Only an activated device sends its stored device id; a new device gets one from the
            // server in the verify response.
            if(isAddCompany) {
                verifyActivationCodeRequest.setDeviceId(preferencesManager.getDeviceId(this));
            }
            verifyActivationCodeRequest.setDeviceType("Android");

            VerifyCallback callback = new VerifyCallback(this);
            requestSender= new CommunicationManager(this);
            // The response is parsed through VerifyActivationCodeTypeToken and delivered to
            // VerifyCallback, which posts MSG_VERIFY_PAIRING_RESPONSE on success.
            requestSender.sendAsyncFlags(this, isAddCompany, isAddCompany, verifyActivationCodeRequest, new VerifyActivationCodeTypeToken(this), callback);

        } catch (RequestException e) {
            logger.error(String.format("flow=\"VERIFY_ACTIVATION_CODE\",  flowType=\"%s\",  result=\"failed\",  eMsg=\"%s\", description=\"No Network\"", (isAddCompany? "addCompany" : "onboarding"), e.getMessage()), e);
            // Only RequestException is caught here; anything else thrown while building the
            // request goes to onStartCommand, which logs it without posting an error.
            reportErrorCode(-103);
        }
    }

    /**
     * The guard matches the registration in handleVerifyResponse, which happens only when
     * pushEnabled is true; callers that also turn push off call this first.
     */
    private void unregisterGcmReceiver() {
        if (pushEnabled){
            logger.info("message=\"Onboarding UnRegister GCM Event\"");
            LocalBroadcastManager.getInstance(
                    getApplicationContext()).unregisterReceiver(gcmReceiver);
        }
    }

    /**
     * The form type is read from the "pingidsdk.prefs" shared preferences only for the log line;
     * it does not change the request.
     */
    private void preFinalizeOnboarding(){

        String onboarding_form_type = getSharedPreferences("pingidsdk.prefs", 0).getString("onboarding_form_type", "");
        logger.info(String.format("flow=\"PRE_FINALIZE_ONBOARDING\",  formType=\"%s\", message=\"Start\"", onboarding_form_type));
        Bundle bundle = new Bundle();
        // finalizeOnboarding reads exactly these two keys from the bundle.
        bundle.putString("password", "password");
        bundle.putString("nickname", "nickname");

        finalizeOnboarding(bundle);
    }

    // Verify activation code - response was received
    public static void handleVerifyResponse(OnboardingService onboardingService, VerifyActivationCodeResponse verifyActivationCodeResponse) {
        // Two routes after a successful verify: an activated device (add company) goes straight to
        // the pre-finalize step, a new device stores its identity and provisions.
        logger.info("flow=\"VERIFY_ACTIVATION_CODE\", result=\"success\"");
        if(onboardingService.isAddCompany){
            PingIdSdkManager.getInstance().getEventListener().onPairingProgress("Pairing is at 50%");
            String sessionId = verifyActivationCodeResponse.getSessionId();

            // The session id is kept in the push token slot; provisioning, test OTP and finalize
            // all read it back from there.
            PingIdSdkManager.getInstance().setPushToken(sessionId);

            onboardingService.handleFormTypes(verifyActivationCodeResponse);
            // The email argument is null on this path; only the test OTP path supplies one.
            onboardingService.finishPairingStep(verifyActivationCodeResponse.getUserImage(), null,verifyActivationCodeResponse.getErrorDescription());
        }else {
            PingIdSdkManager.getInstance().getEventListener().onPairingProgress("Pairing is at 25%");
            String sessionId = verifyActivationCodeResponse.getSessionId();
            String device_id = verifyActivationCodeResponse.getDeviceId();
            String publicKey = verifyActivationCodeResponse.getPublicKey();


            PingIdSdkManager.getInstance().setPushToken(sessionId);
            // The device id and the server public key are needed by startProvisioning, which reads
            // them back from preferences, so they must be stored before provisioning starts.
            onboardingService.preferencesManager.setDeviceId(onboardingService, device_id);
            onboardingService.preferencesManager.setPublicKey(onboardingService, publicKey);

            onboardingService.handleFormTypes(verifyActivationCodeResponse);

            // Order on the push path: the 20000 ms (20 s) timeout is armed first, then the
            // receiver is registered, then registration starts; a push arriving before the timeout
            // removes it, otherwise handleTimeout reports -102.
            if (onboardingService.pushEnabled) {
                // Put on handler with timeout - if timeout elapsed - report push timeout
                onboardingService.handler.sendMessageDelayed(Message.obtain(null, OnboardingConsts.MSG_TIMEOUT), 20000);
                logger.info("message=\"Provision with push timeout timer starts\"");

                logger.info("message=\"Onboarding Register GCM Event\"");
                // Register receiver to GCM event
                LocalBroadcastManager.getInstance(
                        onboardingService.getApplicationContext())
                        .registerReceiver(
                                onboardingService.gcmReceiver,
                                new IntentFilter(
                                        GCM_RECEIVE_ONBOARDING_INTENT));
                final Message msg = Message.obtain(null, OnboardingConsts.MSG_PROVISION_WITH_PUSH_NOTIFICATION_RECEIVED, 0, 0);
                onboardingService.handler.sendMessage(msg);
            } else {
                // Provision pushless case
                logger.info("message=\"Provision without GCM\"");
                // Pushless provisioning runs at once on this thread with a null suffix.
                onboardingService.startProvisioning((String)null);
            }
        }
    }

    private void reportErrorCode(int errorCode) {

        // Inform about error!
        logger.error(String.format("message=\"Request FAILED\" ,reason=\"response not received\", error=\"%d service will be stopped\"", errorCode));
        // The bundle is empty, so the handler falls back to a null message and the internal error
        // domain for these codes.
        final Message msg = Message.obtain(null, OnboardingConsts.MSG_ERROR, errorCode, 0);
        Bundle data = new Bundle();
        msg.setData(data);
        handler.sendMessage(msg);
    }

    public static void handleServerError(OnboardingService onboardingService, BaseResponse resp, PingID.PIDErrorDomain errorDomain){
        // handleData error from server. Stop service.
        logger.error(String.format("result=\"failed\", message=\"Error from server.\", response=\"%s\"", resp.toString()));
        // The server's response status becomes arg1, and its error description and the chosen
        // domain ride in the bundle under the keys the MSG_ERROR case reads.
        final Message msg = Message.obtain(null, OnboardingConsts.MSG_ERROR, resp.getResponseStatus(), 0);
        Bundle data = new Bundle();
        data.putString("response", resp.getErrorDescription());
        data.putSerializable("PIDError",errorDomain);
        msg.setData(data);
        onboardingService.handler.sendMessage(msg);
    }

    @SuppressLint("TrulyRandom")
    private void startProvisioning(String pushSuffix) {

        logger.debug("message=\"Provision started (" + (pushSuffix==null?"pushless)\"":"with push)\""));
        // All four values come from earlier steps: the session id from the verify response, the
        // device id and public key from preferences, the fingerprint computed now.
        String sessionId = PingIdSdkManager.getInstance().getPushToken();
        String device_id = preferencesManager.getDeviceId(this);
        String publicKey = preferencesManager.getPublicKey(this);
        String device_fp = DeviceFingerprint.getDeviceFp(this);
        logger.info(String.format("flow=\"PROVISIONING\", auth_session_id=\"%s\", message=\"Start\"", sessionId));
        try {

            // Any missing or blank value throws, and the catch below turns it into error -103.
            if ((sessionId == null || sessionId.trim().length() == 0) ||
                    (device_id == null || device_id.trim().length() == 0) ||
                    (publicKey == null || publicKey.trim().length() == 0) ||
                    (device_fp == null || device_fp.trim().length() == 0)) {
                throw new IllegalArgumentException(String.format("Wrong Initial State. sessionId=%s; device_id=%s; device_fp=%s;  hasPublicKey=%b}", sessionId, device_id, device_fp, publicKey != null));
            }

            // A blank suffix counts as no suffix, which also makes the request pushless below.
            if ((pushSuffix != null) && (pushSuffix.trim().length() == 0)){
                pushSuffix = null;
            }

            // prepare request
            long currentCounterViaTimeMillis = RandomGenerator.currentCounter();
            // set OTP counter

            preferencesManager.setOtpCounter(this, currentCounterViaTimeMillis);

            // The counter is saved before the OTP is derived from it, keeping the stored counter
            // in step with what the server receives.
            String interimOtp = RandomGenerator.createOtp(currentCounterViaTimeMillis);
            // The server public key is stored as Base64 and is decoded before use; the OTP with
            // the push suffix appended, or the OTP alone when pushless, is encrypted under it.
            String encryptedCounterAndRegId = RandomGenerator.encrypt(Base64.decode(publicKey.getBytes("UTF-8"), Base64.NO_WRAP ), interimOtp + (pushSuffix == null ? "" : pushSuffix));
            // Generate RSA key for response encryption
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
            // A 2048-bit RSA pair is generated per provisioning attempt; the public half goes to
            // the server and the private half is kept in keyPair to decrypt the sid from the
            // response.
            keyGen.initialize(2048);
            logger.info(String.format("[flow=PROVISIONING] before generating key"));
            keyPair = keyGen.generateKeyPair();
            logger.info(String.format("[flow=PROVISIONING] after generating key"));

            // Set generated RSA key in shared preferences
            byte[] encodedPrivateKey = android.util.Base64.encode(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP );
            final String encodedPrivateKeyAsString = new String(encodedPrivateKey);
            // The private key is stored Base64-encoded without line wrapping, together with the
            // KeyPair object.
            preferencesManager.setPrivateKey(this, encodedPrivateKeyAsString, keyPair);

            // The public key sent in the request is encoded with the commons-codec Base64 encoder,
            // not the Android one used for the private key above.
            byte[] encodedPublicKey = org.apache.commons.codec.binary.Base64.encodeBase64(keyPair.getPublic().getEncoded());
            String encodedPublicKeyAsString = new String(encodedPublicKey);

            ProvisionRequest provReq = new ProvisionRequest();
            provReq.setSessionId(sessionId);
            provReq.setDeviceFp(device_fp);
            provReq.setDeviceId(device_id);
            provReq.setDeviceType("Android");
            provReq.setEncryptedCounterAndRegId(encryptedCounterAndRegId);
            provReq.setPublicKey(encodedPublicKeyAsString);
            // The pushless flag follows only from the suffix being null.
            provReq.setPushless(pushSuffix == null);

            ProvisionCallback callback = new ProvisionCallback(this);
            requestSender = new CommunicationManager(this);
            requestSender.setCanceled(false);
            // The anonymous TypeToken subclass keeps the generic type
            // CommonResponse<ProvisionResponse> available for parsing the response.
            requestSender.sendAsyncFlags(this, false, false, provReq, new TypeToken<CommonResponse<ProvisionResponse>>() {
            }, callback);

        } catch (Exception e) {
            // Both catch blocks report -103, so a bad initial state, an encryption failure or a
            // send failure all end in the same error.
            logger.error(String.format("flow=\"PROVISIONING\", auth_session_id=\"%s\", result=\"failed\", eMsg=\"%s\", message=\"Sending request fail\"", sessionId, e.getMessage()), e);
            reportErrorCode(-103);
        } catch (Throwable t) {
            logger.error(String.format("flow=\"PROVISIONING\", auth_session_id=\"%s\", result=\"failed\", eMsg=\"%s\", message=\"Sending request fail\"", sessionId, t.getMessage()), t);
            reportErrorCode(-103);
        }
    }

    // Handling of receiving of broadcast intent with the information about push received
    private void handleTestOtpIntent(Intent intent) {
        // Missing extras fail with -103 before the session id is compared.
        if ((intent == null) || (intent.getExtras() == null)){
            logger.error("flow=\"TEST_OTP\", result=\"failed\", message=\"Extras of intent are empty\"");
            final Message msg = Message.obtain(null, OnboardingConsts.MSG_ERROR, -103, 0);
            handler.sendMessage(msg);
            return;
        }

        Bundle extras = intent.getExtras();
        String session_id = extras.getString("session_id");
        String token = extras.getString("token");
        String sid = extras.getString("sid");

        // The session id in the intent must equal the one stored from the verify response,
        // otherwise the test OTP step fails with -7; this holds for both the real push and the
        // intent built after decrypting the sid.
        logger.info(String.format("flow=\"TEST_OTP\", auth_session_id=\"%s\", message=\"Start\"", session_id));
        // Security check - compare current sessionid with sessionId in push
        if (!session_id.equals(PingIdSdkManager.getInstance().getPushToken())) {
            logger.error(String.format("flow=\"TEST_OTP\", auth_session_id=\"%s\", result=\"failed\", message=\"Invalid sessionId\", sessionId_from_push=\"%s\"", PingIdSdkManager.getInstance().getPushToken(), session_id));
            final Message msg = Message.obtain(null, OnboardingConsts.MSG_ERROR, -7, 0);
            handler.sendMessage(msg);
            return;
        }

        // Store received SID
        preferencesManager.setSid(this, sid);

        // The sid is stored first, then the device id, a fresh OTP (with argument 6) and the
        // fingerprint are read; any blank value fails with -101.
        String device_id = preferencesManager.getDeviceId(this);
        String OTP = DeviceFingerprint.getOtp(this, 6);
        String device_fp = DeviceFingerprint.getDeviceFp(this);
        if ((session_id.trim().length() == 0) ||
                (device_id == null || device_id.trim().length() == 0) ||
                (OTP == null || OTP.trim().length() == 0) ||
                (device_fp == null || device_fp.trim().length() == 0)) {

            logger.error(String.format("flow=\"TEST_OTP\", auth_session_id=\"%s\",  result=\"failed\", message=\"Wrong Initial State. \", sessionId=\"%s\", device_id=\"%s\",  device_fp=\"%s\", hasOTP=\"%b\"", session_id, session_id, device_id, device_fp, OTP != null));
            final Message msg = Message.obtain(null, OnboardingConsts.MSG_ERROR, -101, 0);
            handler.sendMessage(msg);
            return;
        }

        try {

            TestOtpRequest testOtpRequest = new TestOtpRequest();
            testOtpRequest.setSessionId(session_id);
            testOtpRequest.setDeviceFp(device_fp);
            testOtpRequest.setDeviceId(device_id);
            testOtpRequest.setOtp(OTP);
            TestOtpCallback callback = new TestOtpCallback(this);
            requestSender = new CommunicationManager(this);
            requestSender.setCanceled(false);
            // Sent with both flags true, as in finalize, unlike provisioning, which passes false
            // for both.
            requestSender.sendAsyncFlags(this, true, true, testOtpRequest, new TypeToken<CommonResponse<TestOtpResponse>>() {
            }, callback);
        } catch (Throwable t) {
            logger.error(String.format("flow=\"TEST_OTP\", result=\"failed\", eMsg=\"%s\", message=\"Can not prepare or send request\"", t.getMessage()), t);
            reportErrorCode(-103);
        }
    }

    /**
     * The callbacks share one status mapping: 0 clears the app-disabled flag and posts the result,
     * -27 marks the app disabled, -21 removes all local data, and any other status is an internal
     * error.
     */
    public class VerifyCallback extends BaseCallback<VerifyActivationCodeResponse> {
        public VerifyCallback(Context context) {
            super(context);
        }

        @Override
        public void onResponse(VerifyActivationCodeResponse verifyActivationCodeResponse) {
            getLogger().info(String.format("message=\"Is Context Restricted: %b.\", onboardingState=\"%s\"", getContext().isRestricted(), getState(OnboardingService.this)));
            // Only status 0 continues the flow; the response object is handed to the handler
            // through a Serializable bundle entry.
            if (verifyActivationCodeResponse.getResponseStatus() == 0) {
                //Application reactivation - the application is active now.
                if(PingIdSdkManager.getInstance().getStorage().isAppDisabled(getContext())){
                    PingIdSdkManager.getInstance().getStorage().setAppDisabled(getContext(), false);
                }
                Message msg = Message.obtain(null, OnboardingConsts.MSG_VERIFY_PAIRING_RESPONSE);
                Bundle data = new Bundle();
                data.putSerializable("verify.activation.code.response", verifyActivationCodeResponse);
                msg.setData(data);
                sendMessage(OnboardingService.this, msg);
            } else if (verifyActivationCodeResponse.getResponseStatus() == -27) {
                // Status -27 keeps the app-disabled flag set in storage, so a later status 0 from
                // any of these callbacks clears it again.
                getLogger().error(ErrorLogUtil.formatErrorLog(verifyActivationCodeResponse.getErrorId(), String.format(
                        "[flow=VERIFY_ACTIVATION_CODE] [session_id=%s] [result=failed] App disabled on the server side [errorDescription=%s]",
                        verifyActivationCodeResponse.getSessionId(), verifyActivationCodeResponse.getErrorDescription())));
                // disable on server side - must be activated
                PingIdSdkManager.getInstance().getStorage().setAppDisabled(getContext(), true);
                // Error from server - stop service.
                handleServerError(OnboardingService.this, verifyActivationCodeResponse, PingID.PIDErrorDomain.PIDErrorAppDisabled);
            } else if (verifyActivationCodeResponse.getResponseStatus() == -21) {
                // Status -21 removes local data before the error is posted, so the listener sees
                // the error after the device data is gone.
                getLogger().info(String.format("flow=\"VerifyActivationCode\", result=\"failure\",  session_id=\"%s\", message=\"RESPONSE_ERR_DEVICE_DEACTIVATED\",status=\"%s\"", verifyActivationCodeResponse.getSessionId(), verifyActivationCodeResponse.getResponseStatus()));
                // Device deactivated by Administrator - clear data!
                PingIdSdkManager.getInstance().removeLocalData();

                // Error from server - stop service.
                handleServerError(OnboardingService.this, verifyActivationCodeResponse, PingID.PIDErrorDomain.PIDErrorWithPairing);
            }else {
                // Error from server - stop service.
                handleServerError(OnboardingService.this, verifyActivationCodeResponse, PingID.PIDErrorDomain.PIDInternalError);
            }

        }

        @Override
        public void onFailure(int errorCode) {
            // Failures with a status code are forwarded unchanged as MSG_ERROR arg1.
            OnboardingService.forwardError(OnboardingService.this, errorCode);
        }

        @Override
        public void onError2(Throwable t) {
            // Any throwable is reported as code 400.
            forwardError(OnboardingService.this, 400);
        }
    }
    
    // Provision - response was received
    public static void handleProvisionResponse(OnboardingService onboardingService, ProvisionResponse provisionResponse){
        // Runs only for provision status 0. With push enabled and a registration id present,
        // nothing more happens here; the flow then waits for the push broadcast.
        PingIdSdkManager.getInstance().getEventListener().onPairingProgress("Pairing is at 50%");
        String sessionId = PingIdSdkManager.getInstance().getPushToken();
        // Without push, or when no registration id was stored, the sid comes encrypted in the
        // response instead of in a push.
        if (!onboardingService.pushEnabled ||
                RegistrationIdStore.getRegistrationId(onboardingService) == null) {
            // Timeout OR disabled Remote Push Notification - decrypt encrypted sid and perform TestOTP procedure
            String encryptedSidAsBase64 = provisionResponse.getEncryptedSid();
            // A null encrypted sid ends the flow silently: no test OTP is sent and no error is
            // posted.
            if (encryptedSidAsBase64 != null) {
                // Uses the key pair generated in startProvisioning on this service instance.
                Key privateKey = onboardingService.keyPair.getPrivate();
                try {
                    Cipher cipher = Cipher.getInstance(privateKey.getAlgorithm());
                    cipher.init(Cipher.DECRYPT_MODE, privateKey);
                    logger.info("message=\"onProvision encryptedSidAsBase64 = " + encryptedSidAsBase64 + "\"");

                    // The sid is Base64-decoded and decrypted with the private key's own
                    // algorithm, RSA here.
                    byte[] decryptedSidAsBytes = cipher.doFinal(Base64.decode(encryptedSidAsBase64, Base64.DEFAULT));

                    // The decrypted sid and the stored session id are wrapped in an intent with
                    // the push action, so handleTestOtpIntent handles both paths the same way;
                    // this intent has no "token" extra.
                    final String decryptedSidAsString = new String(decryptedSidAsBytes);
                    // Create Intent as received from GCM with payload.
                    Intent testIntent = new Intent(GCM_RECEIVE_ONBOARDING_INTENT);
                    testIntent.putExtra("session_id", sessionId);
                    testIntent.putExtra("sid", decryptedSidAsString);
                    // Perform TestOtp sequence
                    onboardingService.handleTestOtpIntent(testIntent);
                } catch (Throwable t) {
                    logger.error(String.format("flow=\"PROVISIONING\", auth_session_id=\"%s\", result=\"failed\",  eMsg=\"%s\", message=\"Decryption FAILED\"", sessionId, t.getMessage()), t);
                    onboardingService.reportErrorCode(-103);
                }
            }
        }
    }

    private void handleFormTypes(VerifyActivationCodeResponse verifyActivationCodeResponse) {
        String[] onboardingFormTypeParams = verifyActivationCodeResponse.getOnboardingFormTypeParams();

        if(onboardingFormTypeParams != null) {
            for (String formTypeParam : onboardingFormTypeParams) {

            }
        }
    }

    /**
     * Reached from both the add-company verify path and the test OTP response; the FINALIZING
     * state set here makes a later error skip clearing data and uploading logs.
     */
    private void finishPairingStep(String userImage, String email, String errorDescription){
        setStateInternal(OnboardingService.OnboardingState.FINALIZING);

        // Notify the handler that finalizing has started
        final Message msgFinalize = Message.obtain(null, 4);
        handler.sendMessage(msgFinalize);

        // Delay the pre-finalize step when a push timeout is set
        if (pushTimeout == null){
            // With no push timeout, pre-finalize runs right away on the handler thread.
            preFinalizeOnboarding();
        }else{
            // With a timeout set, pre-finalize is posted to run after pushTimeout milliseconds on
            // the same handler.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        handlePreFinalize(OnboardingService.this, userImage, email);
                    } catch (Throwable t) {
                        getLogger().error(String.format("flow=\"PRE_FINALIZE_ONBOARDING\", result=\"failed\", eMsg=\"%s\", message=\"Response handling failed\", json=%s",
                                t.getMessage(), errorDescription), t);
                        // A failure inside the delayed step becomes MSG_ERROR -103, carrying the
                        // error description given to this method.
                        final Message msg = Message.obtain(null, OnboardingConsts.MSG_ERROR, -103, 0);
                        Bundle data = new Bundle();
                        data.putString("response", errorDescription);
                        msg.setData(data);
                        sendMessage(OnboardingService.this, msg);
                    }
                }
            }, pushTimeout);
        }
    }

    // TestOTP - response was received
    public static void handleTestOtpResponse(OnboardingService onboardingService, TestOtpResponse testOtpResponse) {
        // Reached only after a status 0 test OTP response; the pre-finalize step follows at once
        // or after the push timeout.
        logger.info(String.format("process=\"ONBOARDING\",  flow=\"TEST_OTP\", auth_session_id=\"%s\",  result=\"success\", message=\"Check a next form\"", PingIdSdkManager.getInstance().getPushToken()));
        PingIdSdkManager.getInstance().getEventListener().onPairingProgress("Pairing is at 75%");
        onboardingService.finishPairingStep(testOtpResponse.getUserImage(), testOtpResponse.getEmail(), testOtpResponse.getErrorDescription());
    }

    /**
     * Same status mapping as VerifyCallback; on success the response goes to the handler under
     * "provision.response".
     */
    public class ProvisionCallback extends BaseCallback<ProvisionResponse> {
        public ProvisionCallback(Context context) {
            super(context);
        }

        @Override
        public void onResponse(ProvisionResponse provisionResponse) {

            // Status 0 is the only path that continues to handleProvisionResponse.
            if (provisionResponse.getResponseStatus() == 0) {
                //Application reactivation - the application is active now.
                if(PingIdSdkManager.getInstance().getStorage().isAppDisabled(getContext())){
                    PingIdSdkManager.getInstance().getStorage().setAppDisabled(getContext(), false);
                }

                final Message msg = Message.obtain(null, OnboardingConsts.MSG_PROVISION_RESPONSE);
                Bundle data = new Bundle();
                data.putSerializable("provision.response", provisionResponse);
                msg.setData(data);
                sendMessage(OnboardingService.this, msg);
            } else if (provisionResponse.getResponseStatus() == -27) {
                // disable on server side - must be activated
                PingIdSdkManager.getInstance().getStorage().setAppDisabled(getContext(), true);
                // Error from server - stop service.
                handleServerError(OnboardingService.this, provisionResponse, PingID.PIDErrorDomain.PIDErrorAppDisabled);
            } else if (provisionResponse.getResponseStatus() == -21) {
                getLogger().info(String.format("flow=\"Provision\", result=\"failure\", message=\"RESPONSE_ERR_DEVICE_DEACTIVATED\",status=\"%s\"", provisionResponse.getResponseStatus()));
                // Device deactivated by Administrator - clear data!
                PingIdSdkManager.getInstance().removeLocalData();

                // Error from server - stop service.
                handleServerError(OnboardingService.this, provisionResponse, PingID.PIDErrorDomain.PIDErrorWithPairing);
            } else {
                // Error from server - stop service.
                handleServerError(OnboardingService.this, provisionResponse, PingID.PIDErrorDomain.PIDInternalError);
            }
        }

        @Override
        public void onFailure(int errorCode) {
            forwardError(OnboardingService.this, errorCode);
        }

        @Override
        public void onError2(Throwable t) {
            forwardError(OnboardingService.this, 400);
        }
    }

    /**
     * This callback has no -27 branch, so that status is reported under the internal error domain,
     * not the app-disabled one.
     */
    public class TestOtpCallback extends BaseCallback<TestOtpResponse> {
        public TestOtpCallback(Context context) {
            super(context);
        }

        @Override
        public void onResponse(TestOtpResponse testOtpResponse) {

            // On success the response is posted under "test.otp.response", the key the handler
            // case reads.
            if (testOtpResponse.getResponseStatus() == 0) {
                //Application reactivation - the application is active now.
                if(PingIdSdkManager.getInstance().getStorage().isAppDisabled(getContext())){
                    PingIdSdkManager.getInstance().getStorage().setAppDisabled(getContext(), false);
                }

                final Message msg = Message.obtain(null, OnboardingConsts.MSG_TEST_OTP_RESPONSE);
                Bundle data = new Bundle();
                data.putSerializable("test.otp.response", testOtpResponse);
                msg.setData(data);
                sendMessage(OnboardingService.this, msg);
            } else if (testOtpResponse.getResponseStatus() == -21) {
                getLogger().info(String.format("flow=\"TestOtp\", result=\"failure\", message=\"RESPONSE_ERR_DEVICE_DEACTIVATED\",status=\"%s\"", testOtpResponse.getResponseStatus()));
                // Device deactivated by Administrator - clear data!
                PingIdSdkManager.getInstance().removeLocalData();

                // Error from server - stop service.
                handleServerError(OnboardingService.this, testOtpResponse, PingID.PIDErrorDomain.PIDErrorWithPairing);
            } else{
                // Error from server - stop service.
                handleServerError(OnboardingService.this, testOtpResponse, PingID.PIDErrorDomain.PIDInternalError);
            }
        }

        @Override
        public void onFailure(int errorCode) {
            forwardError(OnboardingService.this, errorCode);
        }

        @Override
        public void onError2(Throwable t) {
            forwardError(OnboardingService.this, 400);
        }
    }

    /**
     * Last request of the flow; it needs the session id, device id and fingerprint as stored or
     * computed by the earlier steps, plus the two bundle values.
     */
    public void finalizeOnboarding(Bundle data) {

        // Covers the case where onCreate failed before setting preferencesManager.
        if(preferencesManager == null){
            pingIdClient = PingIdSdkManager.getInstance();
            preferencesManager = pingIdClient.getStorage();
        }

        // The state is set to FINALIZING before the request, so a failure from here on is reported
        // without clearing data or uploading logs.
        String sessionId = PingIdSdkManager.getInstance().getPushToken();
        try {
            // Set state
            setStateInternal(OnboardingState.FINALIZING);
            logger.info(String.format("flow=\"FINALIZE_ONBOARDING\", auth_session_id=\"%s\", message=\"Start\"", sessionId));

            String device_id = preferencesManager.getDeviceId(this);
            String device_fp = DeviceFingerprint.getDeviceFp(this);

            FinalizeOnboardingRequest finalizeOnboardingRequest = new FinalizeOnboardingRequest();
            finalizeOnboardingRequest.setSessionId(sessionId);
            finalizeOnboardingRequest.setDeviceFp(device_fp);
            finalizeOnboardingRequest.setDeviceId(device_id);
            // Missing bundle keys give null values, which are sent as they are.
            finalizeOnboardingRequest.setPassword(data.getString("password"));
            finalizeOnboardingRequest.setNickname(data.getString("nickname"));
            FinalizeCallback callback = new FinalizeCallback(this);
            requestSender = new CommunicationManager(this);
            requestSender.setCanceled(false);
            // The response is parsed as CommonResponse<BaseResponse>; FinalizeCallback needs only
            // its status.
            requestSender.sendAsyncFlags(this, true, true, finalizeOnboardingRequest, new TypeToken<CommonResponse<BaseResponse>>() {}, callback);
        } catch (Throwable t) {
            logger.error(String.format("process=\"ONBOARDING\", flow=\"FINALIZE_ONBOARDING\", auth_session_id=\"%s\", result=\"failed\", eMsg=\"%s\", message=\"Can not prepare request\"", sessionId, t.getMessage()), t);
            reportErrorCode(-103);
        }
    }

    /**
     * Same status mapping as the other callbacks; success posts MSG_FINALYZE_ONBOARDING_RESPONSE
     * with no payload.
     */
    public class FinalizeCallback extends BaseCallback<BaseResponse> {

        public FinalizeCallback( Context context) {
            super(context);
        }

        @Override
        public void onResponse(BaseResponse finalizeOnboardingResponse) {

            // Only status 0 leads to completeOnboarding and the finish event.
            if (finalizeOnboardingResponse.getResponseStatus() == 0) {
                //Application reactivation - the application is active now.
                if(PingIdSdkManager.getInstance().getStorage().isAppDisabled(getContext())){
                    PingIdSdkManager.getInstance().getStorage().setAppDisabled(getContext(), false);
                }

                final Message msg = Message.obtain(null, OnboardingConsts.MSG_FINALYZE_ONBOARDING_RESPONSE);
                sendMessage(OnboardingService.this, msg);
            } else if(finalizeOnboardingResponse.getResponseStatus() == -27){
                // disable on server side - must be activated
                PingIdSdkManager.getInstance().getStorage().setAppDisabled(getContext(), true);
                // Error from server - stop service.
                handleServerError(OnboardingService.this, finalizeOnboardingResponse, PingID.PIDErrorDomain.PIDErrorAppDisabled);
            } else if (finalizeOnboardingResponse.getResponseStatus() == -21) {
                getLogger().info(String.format("flow=\"FinalizeOnboarding\", result=\"failure\",  error_id=\"%s\", message=\"RESPONSE_ERR_DEVICE_DEACTIVATED\",status=\"%s\"", finalizeOnboardingResponse.getErrorId(),finalizeOnboardingResponse.getResponseStatus()));
                // Device deactivated by Administrator - clear data!
                PingIdSdkManager.getInstance().removeLocalData();

                // Error from server - stop service.
                handleServerError(OnboardingService.this, finalizeOnboardingResponse, PingID.PIDErrorDomain.PIDErrorWithPairing);
            } else{
                // Error from server - stop service.
                handleServerError(OnboardingService.this, finalizeOnboardingResponse, PingID.PIDErrorDomain.PIDInternalError);
            }
        }

        @Override
        public void onFailure(int errorCode) {
            forwardError(OnboardingService.this, errorCode);
        }

        @Override
        public void onError2(Throwable t) {
            forwardError(OnboardingService.this, 400);
        }
    }

    /**
     * Fires 20 seconds after the push path started unless the push receiver removed it first.
     */
    public static void handleTimeout(OnboardingService onboardingService,Message msg){
        logger.info("\"OnboardingService handleTimeout started\"");
        // Runs while pushEnabled is still true so the receiver really is unregistered; pushEnabled
        // is cleared further down.
        onboardingService.unregisterGcmReceiver();
        // A timeout outside PROCESS is ignored, for example after an error or once finalizing has
        // begun.
        if(onboardingService.readState() == OnboardingState.PROCESS) {
            // Finish current request
            onboardingService.setStateInternal(OnboardingService.OnboardingState.ERROR);

            logger.error("Push timeout");
            PingIdSdkManager.getInstance().getEventListener().onGeneralMessage("Push timeout encountered");
            // Cancels the registration task if one was started; cancel(true) may interrupt it
            // while it runs.
            if (onboardingService.registerTask != null){
                logger.error("Canceling registerForGCMAsyncTask");
                onboardingService.registerTask.cancel(true);
            }

            final Message msgError = Message.obtain(null, OnboardingConsts.MSG_ERROR,
                    OnboardingConsts.RESPONSE_ERR_PUSH_TIMEOUT, 0);
            // Push is turned off before MSG_ERROR is handled, so the pushless retry and later
            // unregister calls do not expect a receiver.
            onboardingService.pushEnabled = false;
            onboardingService.handler.sendMessage(msgError);
        }
    }

    // Function to handle stopping of the service - in case of error
    public static void handleUnexpectedStop(OnboardingService onboardingService, boolean shouldUploadLogs) {
        // Called by the MSG_ERROR case after the state is set to ERROR, both before a pushless
        // retry and before the error is reported.
        logger.info("message=\"Onboarding server handleUnexpectedlyStop called\"");

        // Always unregisters first, whatever the device state.
        onboardingService.unregisterGcmReceiver();

        // Cleanup applies only to a new device whose error came outside FINALIZING; an activated
        // device keeps its preferences and cache.
        if (!onboardingService.isAddCompany && shouldUploadLogs) {

            // Push unregistration runs on its own thread, and only when Google Play services
            // reports SUCCESS.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                    onboardingService) == ConnectionResult.SUCCESS) {

                // Unregister
                Thread unregisterGcmThread = new Thread(new UnregisterForGcmTask());
                unregisterGcmThread.start();
            }

            logger.info("message=\"Onboarding server handleUnexpectedlyStop clearing preferences\"");
            // Clears every stored preference, including the device id, keys and data center saved
            // earlier in this run.
            onboardingService.preferencesManager.clearAll(onboardingService);

            String logFilePath = PreferenceMgr.getLogFilePath(onboardingService);
            File logFile = new File(logFilePath);
            String logDirectory = logFilePath.substring(0, logFilePath.lastIndexOf(File.separator) + 1);

            // Calls deleteFilesExcept on the SDK cache directory with null as the second argument.
            FileUtils2.deleteFilesExcept(onboardingService.pingIdClient.getCacheDirectory(), null);
        }
    }

}
