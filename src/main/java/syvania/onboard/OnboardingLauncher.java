/*
 * Starts OnboardingService with the device type and an activation code, unless launching is
 * suppressed or the decoded payload passed in has no activation code.
 */
package syvania.onboard;

import android.content.Context;
import android.content.Intent;

import syvania.PingIdSdkManager;
import syvania.ServerPayload;

/**
 * Helper class to encapsulate the logic of launching pairing
 *
 */
public class OnboardingLauncher
{
    private final Context context;
    private boolean suppressed = false;

    public OnboardingLauncher(Context context)
    {
        this.context = context;
    }

    public void launchOnboardingService(ServerPayload serverPayloadDecoded , String deviceType)
    {

        PingIdSdkManager pingIdSdkManager = PingIdSdkManager.getInstance();

        // The code put into the intent comes from the SDK manager's stored payload.
        // serverPayloadDecoded only decides whether the service is started.
        final String activation_code = pingIdSdkManager.getServerPayload().getActivationCode();

        if (suppressed)
        {
            return;
        }
        Intent onboardIntent = new Intent(context, OnboardingService.class);
        onboardIntent.putExtra("device_type", deviceType);
        onboardIntent.putExtra("activation_code", activation_code);
        if (serverPayloadDecoded.getActivationCode() != null)
        {
            context.startService(onboardIntent);
        }
    }
}
