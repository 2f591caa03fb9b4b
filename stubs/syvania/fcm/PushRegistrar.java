// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// registers this device for push: fetches its push token and stores it as the registration id.
package syvania.fcm;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import syvania.otp.RegistrationIdStore;

public final class PushRegistrar {

    private PushRegistrar() {
    }

    public static void registerPush(Context context, boolean force) {
        if (!force && RegistrationIdStore.getRegistrationId(context) != null) {
            return;
        }
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(token -> RegistrationIdStore.setRegistrationId(context, token));
        } catch (IllegalStateException e) {
            // Firebase is not set up in this process: no push registration
        }
    }
}
