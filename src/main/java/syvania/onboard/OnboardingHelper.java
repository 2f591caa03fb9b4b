/*
 * Builds an Intent carrying a device token and activation code and starts OnboardingService with
 * it, guarded by the started flag and the given payload's activation code.
 */
package syvania.onboard;

import android.content.Context;
import android.content.Intent;

import syvania.PingIdSDKApplicationContext;
import syvania.ServerPayload;

public class OnboardingHelper {

    private final Context context;
    ServerPayload serverPayload = null;
    private boolean started = false;

    public OnboardingHelper(Context context) {
        this.context = context;
    }

    public  void startOnboarding(ServerPayload srvPayload, String deviceToken) {
        // The activation code is read from the shared application-context payload, not from
        // srvPayload, although srvPayload is the payload that gets stored and checked.
        String activationCode = PingIdSDKApplicationContext.getInstance().getServerPayload().getActivationCode();
        startOnboardingService(srvPayload, deviceToken, activationCode);
    }

    public void startOnboardingService(ServerPayload serverPayload, String deviceToken, String activationCode) {
        if(!started) {
            this.serverPayload = serverPayload;

            Intent onboardIntent = new Intent(context, OnboardingService.class);
            onboardIntent.putExtra("device_type", deviceToken);
            onboardIntent.putExtra("activation_code", activationCode);
            // The service is only started when the payload carries an activation code
            if(serverPayload.getActivationCode() != null) {
                context.startService(onboardIntent);
            }
        }
    }
}
