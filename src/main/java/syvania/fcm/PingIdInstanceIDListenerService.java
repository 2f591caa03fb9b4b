package syvania.fcm;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceIdService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.PingID;
import syvania.PingIdSdkManager;

/**
 * Service to receive notifications when the gcm/fcm id is refreshed and register with the push server.
 * the service should be registered in the manifest as follows:
 *
 * @title Example
 *
 *<service
 *    android:name="syvania.fcm.PingIdInstanceIDListenerService" >
 *   <intent-filter>
 *    <action android:name="com.google.firebase.INSTANCE_ID_EVENT" />
 *     </intent-filter>
 *</service>
 *
 */

public class PingIdInstanceIDListenerService extends FirebaseInstanceIdService {

    private static final Logger log = LoggerFactory.getLogger(PingIdInstanceIDListenerService.class);

    /**
     * Called if InstanceID token is updated. This may occur if the security of the previous token had been compromised.
     * Note that this is called when the InstanceID token is initially generated so this is where you would retrieve the token.
     */
    @Override
    public void onTokenRefresh() {
        log.info("flow=\"REGISTER_FOR_GCM\", message=\"PingIdInstanceIDListenerService.onTokenRefresh called\"");
        // Refreshing the token is skipped entirely when remote notifications are disabled, so no
        // registration update is sent in that mode.
        if (PingIdSdkManager.getInstance().getSupportedMfaType() != PingID.PIDSupportedMfaType.PIDSupportedMfaTypeDisableRemoteNotifications) {
            Intent intent = new Intent(this, RegistrationService.class);
            // This extra asks the registration service to update the server even if the
            // registration id has not changed.
            intent.putExtra("GCM_UPDATE_FORCE_SERVER", true);
            startService(intent);
        }
    }

}
