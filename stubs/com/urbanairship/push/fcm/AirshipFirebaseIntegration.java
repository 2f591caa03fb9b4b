// Stand-in for the Urban Airship SDK (com.urbanairship, not served by the registry). Airship's
// servers are not rebuilt: hands an Airship push to the push listeners and
// keeps nothing of a new token (there is no Airship channel to register it with).
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

public class AirshipFirebaseIntegration {

    public static void processMessageSync(Context context, RemoteMessage message) {
        PushMessage push = new PushMessage(message.getData());
        try {
            if (push.isAirshipPush()) {
                UAirship.shared().getPushManager().deliver(push);
            }
        } catch (IllegalStateException notStarted) {
            // Airship was not taken off: the push goes nowhere, as with the SDK.
        }
    }

    public static void processNewToken(Context context, String token) {
    }
}
