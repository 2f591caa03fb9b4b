// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// drops this device's push token after a failed pairing.
package syvania.onboard;

import com.google.firebase.messaging.FirebaseMessaging;

public class UnregisterForGcmTask implements Runnable {

    @Override
    public void run() {
        try {
            FirebaseMessaging.getInstance().deleteToken();
        } catch (Exception e) {
            OnboardingService.getLogger().error("message=\"Push unregistration failed\"", e);
        }
    }
}
