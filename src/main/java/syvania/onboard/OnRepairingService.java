/*
 * Runs the device re-pairing exchange as an Android service. Each start sends a repair request
 * carrying a fresh random, a new device fingerprint and an RSA public key, then starts a thread
 * that may send one delayed retry. A server reply with status 0 registers a local broadcast
 * receiver for the push. The push handler matches the echoed random against the pending list,
 * decrypts the session id with a private key, stores the partner data and sends a test-OTP
 * request. Reported outcomes reach the SDK listener through RepairHandler, and a volatile success
 * flag stops later retries and late error reports.
 */
package syvania.onboard;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.PingID;
import syvania.PingIdSdkManager;
import syvania.accellsutils.RandomGenerator;
import syvania.beans.BaseResponse;
import syvania.beans.CommonResponse;
import syvania.beans.RepairDeviceRequest;
import syvania.beans.RepairTestOtpRequest;
import syvania.beans.RepairTestOtpResponse;
import syvania.comm.BaseCallback;
import syvania.comm.CommunicationManager;
import syvania.onboard.OnboardingService.OnboardingConsts;
import syvania.otp.DeviceFingerprint;
import syvania.prefs.PreferenceMgr;

/**
 * service to control the sending and receiving of requests and responses regarding
 * the repairing process
 *
 */
public class OnRepairingService extends Service
{
    private static final Logger logger = LoggerFactory.getLogger(OnRepairingService.class);
    /**
     * Randoms sent in repair requests that no push has matched yet. A push is accepted only if it
     * echoes one of these, and a matched entry is removed so it works once. It is accessed under
     * the service's monitor by requestRepair and by handleRepairPushIntent.
     */
    private List<String> pendingRandoms = new ArrayList<>();
    /**
     * Written by the test-OTP success callback and read on the retry thread and during push
     * handling, hence volatile. Once it is true, no retry is sent and later test-OTP errors are
     * not reported.
     */
    private volatile boolean repairSucceeded = false;

    /**
     * Preference store from the SDK manager, assigned in onCreate.
     */
    private PreferenceMgr storage;
    /**
     * Registered only after the server accepts a repair request. It unregisters itself before
     * handling a push, so each registration handles one push.
     */
    private BroadcastReceiver gcmReceiver = new BroadcastReceiver()
    {
        // triggered when the gcm notification received
        @Override
        public void onReceive(Context context, Intent intent)
        {
            logger.debug("message=\"Push notification repairTestOtp received\"");
            unregisterGcmReceiver(OnRepairingService.this);
            handleRepairPushIntent(intent);

        }
    };

    /**
     * Public half of the RSA pair made by the first repair request. Later requests from the same
     * service instance reuse it, so retries do not generate or store a new pair.
     */
    private PublicKey   publicKey;

    /**
     * Start time in milliseconds of the current 30-second rate-limit window. It is zero at first,
     * so the first request always opens a new window.
     */
    private long repairWindowStart;

    /**
     * Repair requests counted in the current window, refused ones included.
     */
    private long repairAttemptCount;

    private final IBinder binder = new LocalBinder();

    /**
     * Thread started by the latest onStartCommand that may send one delayed retry. Callbacks
     * interrupt it to cancel that retry while it is still sleeping.
     */
    private Thread retryThread;

    /**
     * A handler to process messages coming from the service it runs on.
     */
    private Handler handler = new RepairHandler(this);
    /**
     * Set to the SDK manager in onStartCommand. While it is null, handler events are only logged
     * as lost.
     */
    private OnboardingListener listener = null;

    /**
     * Reports errorCode through the handler with an empty bundle, so the listener gets a null
     * message and the internal-error domain. For example, -103 arrives as (-103, null, internal
     * error).
     */
    private void sendFailureMessage(int errorCode)
    {
        logger
                .error(String
                        .format("message=\"Request FAILED\" ,reason=\"response not received\", error=\"%d service will be stopped\"",
                                errorCode));
        Message msg = Message.obtain(null, OnboardingConsts.MSG_ERROR, errorCode, 0);
        msg.setData(new Bundle());
        handler.sendMessage(msg);
    }

    /**
     * Turns messages into listener calls. MSG_ERROR carries the code in arg1, with optional
     * "response" and "PIDError" bundle entries. What 1 means re-pairing succeeded and also stops
     * the service, and any other message goes to the base Handler.
     */
    public static class RepairHandler extends Handler
    {

        private OnRepairingService service;

        public RepairHandler(OnRepairingService onRepairing)
        {
            this.service = onRepairing;
        }

        /**
         * Method that processes messages
         */
        @Override
        public void handleMessage(Message msg)
        {
            // error event
            if (msg.what == OnboardingConsts.MSG_ERROR)
            {
                getLogger().error(
                        String.format("message=\"Handler received error message. msg: %s\"", msg.toString()));
                Bundle data = msg.getData();
                String errorMessage = null;
                // This default applies whenever the sender put no domain in the bundle, as with
                // sendFailureMessage and the early errors in handleRepairPushIntent.
                PingID.PIDErrorDomain errorDomain = PingID.PIDErrorDomain.PIDInternalError;
                if(data != null) {
                    errorMessage = data.getString("response");
                    if (data.getSerializable("PIDError") != null) {
                        errorDomain = (PingID.PIDErrorDomain) data.getSerializable("PIDError");
                    }
                }
                int errorCode = msg.arg1;
                if (getListener(service) == null)
                {
                    getLogger().error(String.format("message=\"Error Event is lost. \", ErrorCode=\"%d\", errorMessage=\"%s\"", errorCode,errorMessage));
                }
                else
                {
                    getListener(service).onPairingError(errorCode,errorMessage, errorDomain);
                }
            }

            // re-pairing finished successfully
            else if (msg.what == 1)
            {
                // Posted by RepairTestOtpCallback after the store is marked activated. The
                // listener is notified before stopSelf ends the service.
                final OnboardingResult result = OnboardingResult.RE_PARING_FINISHED_SUCCESSFULLY;
                if (getListener(service) == null)
                {
                    getLogger().error("message=\"Event is lost. \", Event= \"" + result + "'"); //NON-NLS
                }
                else
                {
                    getListener(service).onPairingFinished(result);
                }

                getLogger().info("reason = \"OnRepairing finished, Stop the Service\"");
                service.stopSelf();
            }

            else
            {
                super.handleMessage(msg);
            }
        }
    }


    /**
     * Returns the shared LocalBinder. Binding alone sends no repair request; only onStartCommand
     * does.
     */
    @Override
    public IBinder onBind(Intent intent)
    {
        try {
            logger.debug("message=\"onBind\"");
        }catch (Exception e){
            logger.error(String
                .format("flow=\"REPAIRING\", result=\"failed\", eMsg=\"%s\", message=\"Cannot create OnRepairing service instance (onBind)\"",
                    e.getMessage()), e);
        }

        return binder;
    }

    @Override
    public void onCreate()
    {
        try {
            super.onCreate();
            logger.debug("message=\"onCreate\"");

            // If this lookup throws, the failure is only logged and storage stays null.
            storage = PingIdSdkManager.getInstance().getStorage();
        }catch (Exception e){
            logger.error(String
                .format("flow=\"REPAIRING\", result=\"failed\", eMsg=\"%s\", message=\"Cannot create OnRepairing service instance (onCreate)\"",
                    e.getMessage()), e);
        }

    }

    @Override
    public void onDestroy()
    {
        logger.debug("message=\"onDestroy\"");
        // Detaches the push receiver so a push arriving after the service ends does not reach it.
        unregisterGcmReceiver(this);
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent)
    {
        try {
            logger.debug("message=\"onRebind\"");
            super.onRebind(intent);
        }catch (Exception e){
            logger.error(String
                .format("flow=\"REPAIRING\", result=\"failed\", eMsg=\"%s\", message=\"Cannot create OnRepairing service instance (onRebind)\"",
                    e.getMessage()), e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        logger.debug("message=\"onStartCommand\"");

        //This will request that the service is restarted if killed by the system

        listener = PingIdSdkManager.getInstance();
        // Each start sends one request right away and starts a new retry thread, which replaces
        // the reference held in retryThread.
        final boolean requestSucceeded = requestRepair();
        // schedule a thread that retries the re-pairing request after a delay,
        // unless the re-pairing process has finished successfully by then
        retryThread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // A request that went out waits 15000 ms for its push before the retry. A refused
                // or failed request is retried after 100 ms, and that retry goes through the rate
                // limit again.
                retryRepairAfterDelay(OnRepairingService.this, requestSucceeded ? 15 * 1000 : 100);
            }
        });
        retryThread.start();
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // never read, so a null intent on restart is not a problem.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        logger.debug("message=\"onUnbind\"");
        return super.onUnbind(intent);
    }

    /**
     * private method to send a repair device request. In the callback, we wait for
     * the push notification to be received
     *
     *
     */
    private synchronized boolean requestRepair()
    {
        // check that we can migrate from OS 25
        String senderId = PingIdSdkManager.getInstance().getStorage().getPushSenderId(this);
        // Returns false without sending when no push sender id is stored, because the flow
        // continues only when a push arrives.
        if (senderId == null || senderId.length() == 0)
        {
            logger.info("cannot migrate from OS 25 - no push sender ID");
            return false;
        }
        // We check that we are not disabled during push notification - Not supported
        if(storage.isGcmModeDisabled(this))
        {
            logger.info("cannot migrate from OS 25 - device is pushless");
            return false;
        }
        // cannot send more calls of repair device then 4 times at the same 30 seconds
        if(repairWindowStart > (System.currentTimeMillis() - 30 * 1000))
        {
            // Take a window opened at t=0 with count 1. Requests at t=5, 10 and 15 s raise the
            // count to 2, 3 and 4 and go ahead, while one at t=20 s makes it 5 and is refused.
            // Refused calls still add to the count.
            repairAttemptCount++;
            if(repairAttemptCount > 4)
            {
                logger.info("cannot send more calls of repair device then 4 times at the same 30 seconds");
                return false;
            }
        }
        else
        {
            // Either no window is open or the current one is at least 30 s old, so a new window
            // starts with this request as its first.
            repairWindowStart = System.currentTimeMillis();
            repairAttemptCount = 1;
        }


        try
        {
            // generate the random and save it in a list
            RepairDeviceRequest request = new RepairDeviceRequest();
            request.setApplicationId(PingIdSdkManager.getInstance().getDeviceToken());
            // Each request gets its own random, added to pendingRandoms before sending. This lets
            // the push for this request be matched even after a retry has added another random.
            String randomValue = Long.toString(RandomGenerator.nextRandom());
            request.setRandom(randomValue);
            pendingRandoms.add(randomValue);
            // Stores a newly generated fingerprint, then reads the value sent in the request
            // through DeviceFingerprint.getFingerprint.
            storage.setDeviceFingerPrint(this, DeviceFingerprint.generateFingerprint());
            String deviceFP = DeviceFingerprint.getFingerprint(this);
            logger.debug("Message=\"deviceFP=" + deviceFP + "\"");
            request.setDeviceFp(deviceFP);
            // The RSA-2048 pair is created only on the first call. The private key is stored as
            // Base64 without line wrapping, together with the pair, and only the public key
            // travels in the request.
            if(publicKey == null)
            {
                KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
                kpg.initialize(2048);
                logger.info("[flow=REPAIR] before generating key");
                KeyPair kp = kpg.generateKeyPair();
                logger.info("[flow=REPAIR] after generating key");
                byte[] privateKeyBytes = kp.getPrivate().getEncoded();
                String privateKeyBase64 = new String(Base64.encode(privateKeyBytes, Base64.NO_WRAP));
                storage.setPrivateKey(this, privateKeyBase64, kp);
                publicKey = kp.getPublic();
            }
            // The encoded public key is Base64-encoded with commons-codec, which adds no line
            // breaks.
            byte publicKeyBytes[] = publicKey.getEncoded();
            request.setPublicKey(
                    new String(org.apache.commons.codec.binary.Base64.encodeBase64(publicKeyBytes)));

            RepairCallback repairCallback = new RepairCallback(this);
            CommunicationManager communicationManager = new CommunicationManager(this);
            communicationManager.setCanceled(false);
            TypeToken<CommonResponse<BaseResponse>> typeToCast = new TypeToken<CommonResponse<BaseResponse>>()
            {
            };
            // The reply arrives later in RepairCallback. Returning true only means the request was
            // handed off, not that the server accepted it.
            communicationManager.sendAsyncFlags(this, false, false, request, typeToCast, repairCallback);
            return true;
        }
        catch(Exception e)
        {
            // Any exception while building or sending, including key generation, is reported as
            // -103 through the handler and counts as not sent.
            logger.error(String
                    .format("flow=\"REPAIR\", flowType=\"%s\", result=\"failed\", eMsg=\"%s\", description=\"No Network\"",
                            "onRepairing", e.getMessage()), e);
            sendFailureMessage(-103);
            return false;
        }
    }

    /**
     * waits for the given time and re-sends the repair device request if the re-pairing has not succeeded yet.
     */
    public static void retryRepairAfterDelay(OnRepairingService onRepairing,int time)
    {
        try
        {
            // Only the sleep can be cancelled. An interrupt during it ends the thread without a
            // retry, but an interrupt after it does not stop the retry.
            Thread.sleep(time);
        }
        catch (InterruptedException e)
        {
            logger.info("retryRepairThread got Interrupted Exception");
            return;
        }

        // Each thread retries at most once and ignores the result. The retry still goes through
        // the sender-id, push-mode and rate-limit checks.
        if (!onRepairing.repairSucceeded)
        {
            logger.info("do retry re-pair device");
            onRepairing.requestRepair();
        }
    }

    /**
     * Class used for the client Binder.
     */
    public class LocalBinder extends Binder
    {

    }

    /**
     * Handles the reply to the repair request. Status 0 means the server accepted it, so the
     * service starts listening for the push. Any other status is reported with the server's
     * description and the repairing error domain, and the pending retry is cancelled.
     */
    public class RepairCallback extends BaseCallback<BaseResponse>
    {
        public RepairCallback(Context context)
        {
            super(context);
        }

        @Override
        public void onResponse(BaseResponse response)
        {
            if (response.getResponseStatus() == 0)
            {
                logger.info("message=\"Success send repair message. wait for push");
                registerGcmReceiver(OnRepairingService.this);
            }
            else
            {
                logger
                        .error(String
                                .format("result=\"failed repair\", message=\"Error from server.\", response=\"%s\"",
                                        response.toString()));
                Message msg = Message.obtain(null, OnboardingConsts.MSG_ERROR,
                        response.getResponseStatus(), 0);
                Bundle bundle = new Bundle();
                bundle.putString("response", response.getErrorDescription());
                bundle.putSerializable("PIDError", PingID.PIDErrorDomain.PIDErrorWithRepairing);
                msg.setData(bundle);
                sendMessageToHandler(OnRepairingService.this, msg);

                getRetryThread(OnRepairingService.this).interrupt(); // interrupt the retry thread
            }
        }

        /**
         * Transport failures report the status with the internal-error domain. Unlike a server
         * error, they leave the pending retry running.
         */
        @Override
        public void onFailure(int status)
        {
            OnRepairingService.reportRepairFailure(OnRepairingService.this, status);
        }

        /**
         * Exceptions are reported with the fixed code 400, and the Throwable is not passed on.
         */
        @Override
        public void onError2(Throwable t)
        {
            OnRepairingService.reportRepairFailure(OnRepairingService.this,
                400
            );
        }
    }

    /**
     * Handles the reply to the test-OTP request. Status 0 marks the device activated and the
     * migration completed, sets the success flag and posts message 1, whose handler notifies the
     * listener and stops the service. Other statuses are reported with the test-OTP error domain,
     * unless success was already recorded.
     */
    public class RepairTestOtpCallback extends BaseCallback<RepairTestOtpResponse>
    {
        public RepairTestOtpCallback(Context context)
        {
            super(context);
        }

        @Override
        public void onResponse(RepairTestOtpResponse response)
        {
            if (response.getResponseStatus() == 0)
            {
                logger.info("message=\"Success receive repair test otp message. complete re-paring");
                storage.markActivated(getContext());
                storage.markMigrationCompleted(getContext());
                // The flag is set before the success message is posted, so a retry thread that
                // wakes up later sends no new repair request.
                OnRepairingService.setRepairSucceeded(OnRepairingService.this, true);

                Message msgRepairTestOtp = Message.obtain(null,1);

                Bundle bundleRepairTestOtp = new Bundle();
                bundleRepairTestOtp.putSerializable("repair.response",response);
                msgRepairTestOtp.setData(bundleRepairTestOtp);

                sendMessageToHandler(OnRepairingService.this, msgRepairTestOtp);
            }
            else
            {
                logger
                        .error(String
                                .format("result=\"failed repair test otp\", message=\"Error from server.\", response=\"%s\"",
                                        response.toString()));

                // inform the client with an appropriate error message, unless the re-pairing has already succeeded
                if(OnRepairingService.isRepairSucceeded(OnRepairingService.this))
                {
                    logger.info("the re-pairing process is succeeded, don't send error message");
                    return;
                }
                Message msgTestOtpFailed = Message.obtain(null, OnboardingConsts.MSG_ERROR,
                        response.getResponseStatus(), 0);

                Bundle bundleTestOtpFailed = new Bundle();
                bundleTestOtpFailed.putString("response", response.getErrorDescription());
                bundleTestOtpFailed.putSerializable("PIDError", PingID.PIDErrorDomain.PIDErrorWithRepairingTestOtp);
                msgTestOtpFailed.setData(bundleTestOtpFailed);

                sendMessageToHandler(OnRepairingService.this, msgTestOtpFailed);
            }
            // Runs after either branch, but not after the early return above.
            getRetryThread(OnRepairingService.this).interrupt(); // interrupt the retry thread
        }

        /**
         * Same failure reporting as RepairCallback, without interrupting the retry.
         */
        @Override
        public void onFailure(int status)
        {
            OnRepairingService.reportRepairFailure(OnRepairingService.this, status);
        }

        @Override
        public void onError2(Throwable t)
        {
            OnRepairingService.reportRepairFailure(OnRepairingService.this,
                400
            );
        }
    }

    /***
     * handles the partner PUSH after sending REPAIR request
     * in this case we should sent the REPAIR_TEST_OTP request to server
     */
    public void handleRepairPushIntent(Intent intentGCM)
    {
        // A missing intent or missing extras are reported as -103. The message has no bundle, so
        // getData yields an empty one and the listener sees the internal-error domain.
        if (intentGCM == null || intentGCM.getExtras() == null)
        {

            logger.error("flow=\"REPAR_TEST_OTP\", result=\"failed\", message=\"Extras of intent are empty\"");
            Message msg = Message.obtain(null, OnboardingConsts.MSG_ERROR,
                    -103, 0);
            handler.sendMessage(msg);
            return;
        }
        String sessionId = intentGCM.getExtras().getString(
                "session_id");
        String otpCounter = intentGCM.getExtras().getString(
                "otp_counter");
        String sid = intentGCM.getExtras().getString("sid");
        String deviceId = intentGCM.getExtras().getString(
                "device_id");
        String partnerPublicKey = intentGCM.getExtras().getString(
                "public_key");
        String random = intentGCM.getExtras().getString(
                "random");
        // A push without a random is dropped without telling the listener.
        if (random == null)
        {
            logger.error("random cannot be empty");
            return;
        }

        logger.info(
                String
                        .format("flow=\"REPAIR_TEST_OTP\", auth_session_id=\"%s\", \"deviceID=\"%s, \"random=\"%s, message=\"Start\"",
                                sessionId,
                                deviceId, random));

        // get the save random by our request
        synchronized (this)
        {
        // Uses the same monitor as requestRepair, so the list cannot change during the scan. If
        // the random appears twice, the last index is used and only that entry is removed.
        int relatedRandomIndex = -1;
        for (int index = 0; index < pendingRandoms.size(); index++)
        {
            if (pendingRandoms.get(index).equals(random))
            {
                relatedRandomIndex = index;
            }
        }

        // An unknown random, such as one already used by an earlier push, is reported as -7.
        if (relatedRandomIndex == -1)
        {
            // the random is unknown - the session is not valid
            logger
                    .error(String
                            .format("flow=\"REPAIR_TEST_OTP\", auth_session_id=\"%s\", result=\"failed\", message=\"Invalid sessionId. Cannot locate random. \", random=\"%s\"",
                                    sessionId, random));
            Message msgError = Message.obtain(null, OnboardingConsts.MSG_ERROR,
                    -7, 0);
            handler.sendMessage(msgError);
            return;
        }
        else
        {
            // remove the random from the stored array
            pendingRandoms.remove(relatedRandomIndex);
        }
        }

        // If the OTP counter is invalid, handling ends silently, with no request and no error
        // message.
        if (DeviceFingerprint.isValidOtpCounter(this, otpCounter))
        {
            try
            {
                // decrypt sid
                byte sidToBytes[] = Base64.decode(sid, Base64.DEFAULT);
                // The Base64-decoded sid is decrypted with the key from
                // DeviceFingerprint.getPrivateKey. The key's algorithm name is the Cipher
                // transformation, so the provider's default mode and padding apply.
                Key privateKey = DeviceFingerprint.getPrivateKey(this);
                Cipher cipher = Cipher.getInstance(privateKey.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] sidDecrypted = cipher.doFinal(sidToBytes);
                String decryptedSid = new String(sidDecrypted);
                // save sid in the store
                storage.setSid(this, decryptedSid);
            }
            catch (Exception e)
            {
                // A decryption failure ends the flow without telling the listener, and the matched
                // random is already removed by this point.
                logger.error("repairing - cannot decrypt sid");
                return;
            }

            // if the re-pairing process has already finished, don't send another REPAIR_TEST_OTP request
            if(repairSucceeded)
            {
                logger.info("the re-pairing process is succeeded, don't continue sending REPAR_TEST_OTP request");
                return;
            }

            // The push's session id becomes the SDK push token, and the device id and partner
            // public key are stored before the test-OTP request goes out.
            PingIdSdkManager.getInstance().setPushToken(sessionId);
            storage.setDeviceId(this, deviceId);
            storage.setPublicKey(this, partnerPublicKey);
            try
            {
                // send Repair test otp
                RepairTestOtpRequest request = new RepairTestOtpRequest();
                request.setSessionId(sessionId);
                RepairTestOtpCallback repairTestOtpCallback = new RepairTestOtpCallback(this);
                CommunicationManager communicationManager = new CommunicationManager(this);
                communicationManager.setCanceled(false);
                TypeToken<CommonResponse<RepairTestOtpResponse>> typeToCast = new TypeToken<CommonResponse<RepairTestOtpResponse>>()
                {
                };
                // RepairTestOtpCallback handles the server's reply. Only exceptions thrown while
                // sending are reported here, as -103.
                communicationManager.sendAsync(this, request, typeToCast, repairTestOtpCallback);
            }
            catch (Exception e)
            {

                logger.error(
                        String.format("flow=\"REPAIR_TEST_OPT\", flowType=\"%s\", result=\"failed\", eMsg=\"%s\", description=\"No Network\"", "onRepairing",
                                e.getMessage()), e);
                sendFailureMessage(-103);
            }
        }
    }

    // Register for Notifications
    public static void registerGcmReceiver(OnRepairingService service) {
        logger.info("message=\"OnRepairing Register GCM Event\"");
        // Goes through LocalBroadcastManager, so only in-app broadcasts with this action reach the
        // receiver. A single unregister call removes every filter registered for it.
        LocalBroadcastManager.getInstance(service.getApplicationContext())
                .registerReceiver(service.gcmReceiver,
                        new IntentFilter(
                                "com.accells.onRepair.gcm.push.notification.received"));
    }

    // Unregister receiver
    public static void unregisterGcmReceiver(OnRepairingService service) {
        logger.info("message=\"OnRepairing UnRegister GCM Event\"");
        LocalBroadcastManager.getInstance(service.getApplicationContext())
                .unregisterReceiver(service.gcmReceiver);
    }

    /**
     * These static helpers give RepairHandler, the callbacks and the retry thread access to the
     * service's handler, thread, storage, flag and listener.
     */
    public static void sendMessageToHandler(OnRepairingService service, Message msg)
    {
        service.handler.sendMessage(msg);
    }

    public static void reportRepairFailure(OnRepairingService service, int errorCode)
    {
        service.sendFailureMessage(errorCode);
    }

    public static Logger getLogger()
    {
        return logger;
    }

    public static Thread getRetryThread(OnRepairingService service)
    {
        return service.retryThread;
    }

    public static PreferenceMgr getStorage(OnRepairingService service)
    {
        return service.storage;
    }

    /**
     * Returns the value it stored.
     */
    public static boolean setRepairSucceeded(OnRepairingService service, boolean value)
    {
        service.repairSucceeded = value;
        return value;
    }

    public static boolean isRepairSucceeded(OnRepairingService service)
    {
        return service.repairSucceeded;
    }

    public static OnboardingListener getListener(OnRepairingService service)
    {
        return service.listener;
    }

}
