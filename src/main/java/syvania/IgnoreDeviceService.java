/*
 * Runs a one-shot Android started service that asks the server to ignore the device for an
 * interval. onStartCommand reads the interval, its unit and an activation code from the intent
 * extras. It then builds the request with the current payload's random value and a fresh device
 * fingerprint, picks a data center from the activation code, and sends the request asynchronously.
 * The outcome is reported through the event listener's onIgnoreDeviceCompleted, either from the
 * setup error handlers or from the nested callback. Each of those paths then stops the service,
 * which logs the time elapsed since the instance was created.
 */
package syvania;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.beans.IgnoreDeviceRequest;
import syvania.beans.IgnoreDeviceResponse;
import syvania.comm.BaseCallback;
import syvania.comm.CommunicationManager;
import syvania.comm.RequestException;
import syvania.datacenter.DataCenter;
import syvania.onboard.ErrorLogUtil;
import syvania.otp.DeviceFingerprint;

public class IgnoreDeviceService extends Service {

    private static final Logger logger = LoggerFactory.getLogger(IgnoreDeviceService.class);
    /**
     * Set when the service instance is constructed; the stop and destroy logs report the
     * milliseconds elapsed since this point.
     */
    private Date startTime = new Date();

    public static Logger getLogger() {
        return logger;
    }

    private void stopSelfWithLog() {
        // The diff is a plain subtraction of epoch milliseconds, e.g. created at 1000 and stopped
        // at 1450 logs diff=450.
        logger.info(String.format("class=\"IgnoreDeviceService\",func=\"stopService\", datetime=\"[diff=%d]\"", (new Date().getTime() - startTime.getTime())));
        stopSelf();
    }

    @Override
    public void onCreate() {
        logger.info("IgnoreDeviceService onCreate");
    }

    @Override
    public void onDestroy() {
       logger.info(String.format("class=\"IgnoreDeviceService\",func=\"onDestroy\",datetime=\"[diff=%d]\"", (new Date().getTime() - startTime.getTime())));
       super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives bind requests no interface; the service does its work only through
        // onStartCommand.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.info("class=\"IgnoreDeviceService\",func=\"onStartCommand\"");
        
        // A restart after the process was killed delivers no intent, so there is nothing to send.
        if (intent == null) {
            stopSelfWithLog();
            return super.onStartCommand(intent, flags, startId);
        }

        // Bundle.getInt yields 0 when the interval extra is absent.
        int interval = intent.getExtras().getInt("EXTRA_INTERVAL");
        // Enum.valueOf requires the extra to be the exact name of a PIDIgnoreIntervalUnit
        // constant; any other string, or null, throws.
        PingID.PIDIgnoreIntervalUnit intervalType = PingID.PIDIgnoreIntervalUnit.valueOf(intent.getExtras().getString("EXTRA_INTERVAL_TYPE"));
        String activationCode = intent.getExtras().getString("EXTRA_ACTIVATION_CODE");

        logger.info("class=\"IgnoreDeviceService\",func=\"ignoreDevice\",flow=\"IGNORE_DEVICE\"");
        DataCenter dataCenter = null;
        try {
            IgnoreDeviceRequest ignoreDeviceRequest = new IgnoreDeviceRequest();
            ignoreDeviceRequest.setActivationCode(activationCode);

            // The random value is optional: with no current payload, the request goes out without
            // it.
            ClientPayload clientPayload = PingIdSdkManager.getInstance().getCurrentPayload();
            if(clientPayload != null){
                ignoreDeviceRequest.setRandom(clientPayload.getRandom());
            }

            // The fingerprint is computed anew from the application context on each start rather
            // than taken from the payload.
            ignoreDeviceRequest.setDeviceFp(DeviceFingerprint.getFingerprint(getApplicationContext()));

            String val = new String();
            // Forms the interval as the number followed by the unit's letter, e.g. interval 30
            // with a unit letter x gives "30x".
            val += String.valueOf(interval) + intervalType.getLetter();
            ignoreDeviceRequest.setInterval(val);
            IgnoreDeviceCallback callback = new IgnoreDeviceCallback(getApplicationContext());
            // Without an activation code the request goes to DataCenter.US; otherwise ErrorLogUtil
            // maps the code to its data center.
            dataCenter = null != activationCode ? ErrorLogUtil.getDataCenter(activationCode) : DataCenter.US;
            CommunicationManager communicationManager = new CommunicationManager(getApplicationContext(), dataCenter);

            // The call returns at once, and the service stays running until the callback stops it,
            // which is why nothing stops it on this path.
            communicationManager.sendAsyncFlags(getApplicationContext(), false, false, ignoreDeviceRequest, new IgnoreDeviceTypeToken(this), callback);
        } catch (RequestException e) {
            // Only failures while building or dispatching the request land in these catch blocks;
            // later outcomes arrive through IgnoreDeviceCallback.
            logger.error(String.format("flow=\"IGNORE_DEVICE\",result=\"failed\",eMsg=\"%s\",exceptionType=\"NetworkException\"", e.getMessage()), e);
            PingIdSdkManager.getInstance().getEventListener().onIgnoreDeviceCompleted(PingID.PIDActionStatus.FAILURE, PingID.PIDErrorDomain.PIDNetworkError);
            stopSelfWithLog();
        } catch (Throwable e) {
            // Like the RequestException branch, this path notifies the event listener before
            // stopping the service.
            logger.error("flow=\"IGNORE_DEVICE\",result=\"failed\",eMsg=\"%s\",exceptionType=\"Throwable\"", e);
            PingIdSdkManager.getInstance().getEventListener().onIgnoreDeviceCompleted(PingID.PIDActionStatus.FAILURE, PingID.PIDErrorDomain.PIDInternalError);
            stopSelfWithLog();
        }

        // Returns the base Service result without waiting; stopping is left to the callback or the
        // catch blocks.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * A non-static inner class, so it can reach the enclosing service through
     * IgnoreDeviceService.this and stop it once the reply is handled.
     */
    public class IgnoreDeviceCallback extends BaseCallback<IgnoreDeviceResponse> {
        public IgnoreDeviceCallback(Context context) {
            super(context);
        }

        @Override
        public void onResponse(IgnoreDeviceResponse ignoreDeviceResponse) {
            try {
                // Status codes are matched as raw ints; the trailing labels give their names.
                switch (ignoreDeviceResponse.getResponseStatus()) {
                    case 0: // RESPONSE_STATUS_OK
                        getLogger().info("flow=\"IGNORE_DEVICE\",result=\"success\",ResponseStatus=\"RESPONSE_STATUS_OK\"");
                        // Reverses the flag that the -27 branch sets, writing only when the flag
                        // is currently on.
                        if(PingIdSdkManager.getInstance().getStorage().isAppDisabled(getContext())) {
                            PingIdSdkManager.getInstance().getStorage().setAppDisabled(getContext(), false);
                        }
                        PingIdSdkManager.getInstance().getEventListener().onIgnoreDeviceCompleted(PingID.PIDActionStatus.SUCCESS, null);
                        break;

                    case -21: // RESPONSE_ERR_DEVICE_DEACTIVATED
                        getLogger().info(String.format("flow=\"IGNORE_DEVICE\", result=\"failure\", message=\"RESPONSE_ERR_DEVICE_DEACTIVATED\",status=\"%s\"", ignoreDeviceResponse.getResponseStatus()));
                        // For a deactivated device, the listener is first told the device is
                        // untrusted, then all stored local data is wiped, and only then is the
                        // ignore request reported as failed.
                        PingIdSdkManager.getInstance().getEventListener().didUntrustDevice();
                        PingIdSdkManager.getInstance().removeLocalData();
                        PingIdSdkManager.getInstance().getEventListener().onIgnoreDeviceCompleted(PingID.PIDActionStatus.FAILURE, PingID.PIDErrorDomain.PIDInternalError);
                        break;

                    case -27: // RESPONSE_ERR_APPLICATION_DISABLED
                        getLogger().info("flow=\"IGNORE_DEVICE\",result=\"failure\",ResponseStatus=\"RESPONSE_ERR_APPLICATION_DISABLED\"");
                        // Persists the disabled state so later isAppDisabled checks see it; an OK
                        // reply in this callback clears it again.
                        PingIdSdkManager.getInstance().getStorage().setAppDisabled(getContext(), true);
                        PingIdSdkManager.getInstance().getEventListener().onIgnoreDeviceCompleted(PingID.PIDActionStatus.FAILURE, PingID.PIDErrorDomain.PIDErrorAppDisabled);
                        break;

                    default:
                        getLogger().info(String.format("flow=\"IGNORE_DEVICE\",result=\"failure\",ResponseStatus=\"%s\"", ignoreDeviceResponse.getResponseStatus()));
                        PingIdSdkManager.getInstance().getEventListener().onIgnoreDeviceCompleted(PingID.PIDActionStatus.FAILURE, PingID.PIDErrorDomain.PIDInternalError);
                        break;
                }
            } catch (Throwable e) {
                // Catches failures inside the branches themselves, such as from storage or the
                // listener, and reports them as an internal error.
                getLogger().error("flow=\"IGNORE_DEVICE\",result=\"failed\",eMsg=\"Error in IgnoreDeviceCallback_handleSuccess : %s\",exceptionType=\"Throwable\"", e);
                PingIdSdkManager.getInstance().getEventListener().onIgnoreDeviceCompleted(PingID.PIDActionStatus.FAILURE, PingID.PIDErrorDomain.PIDInternalError);
            } finally {
                // Runs after every branch and after the catch, so the service stops whatever the
                // reply was.
                finishService(IgnoreDeviceService.this);
            }
        }

        @Override
        public void onFailure(int errorCode) {
            // Both failure hooks report a network error regardless of the error code or throwable
            // they receive.
            PingIdSdkManager.getInstance().getEventListener().onIgnoreDeviceCompleted(PingID.PIDActionStatus.FAILURE, PingID.PIDErrorDomain.PIDNetworkError);
            finishService(IgnoreDeviceService.this);
        }

        @Override
        public void onError2(Throwable t) {
            PingIdSdkManager.getInstance().getEventListener().onIgnoreDeviceCompleted(PingID.PIDActionStatus.FAILURE, PingID.PIDErrorDomain.PIDNetworkError);
            finishService(IgnoreDeviceService.this);
        }
    }

    /**
     * Static entry point that stops the given service through its private stop-and-log method.
     */
    public static void finishService(IgnoreDeviceService ignoreDeviceService) {
        ignoreDeviceService.stopSelfWithLog();
    }
}
