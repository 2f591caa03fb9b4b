/*
 * Decides whether push registration must be redone, and if so calls PushRegistrar.registerPush
 * with true.
 */
package syvania.otp;

import android.content.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.PingIdSdkManager;
import syvania.fcm.PushRegistrar;

public class RegistrationIdChecker
{
    private static final Logger logger = LoggerFactory.getLogger(RegistrationIdChecker.class);

    public static void checkRegistrationId(Context context,
                                           PingIdSdkManager pingIdSdkManager)
    {
        // This value and the null check below both come from the store's getGcmRegistrationId, so
        // savedRegId is non-null whenever the else branch compares it.
        String savedRegId = RegistrationIdStore.getRegistrationId(context);
        if(pingIdSdkManager.getStorage().getGcmRegistrationId(context) == null)
        {
            logger
                    .info("flow=\"REGISTRATION_ID\", " +
                            "message=\"RegistrationId null. We must do the push registration again\"");
            PushRegistrar.registerPush(context, true);
        }
        else if (!savedRegId.equals(pingIdSdkManager.getStorage()
                .getPushSenderId(context)))
        {
            // Registration is also redone when the saved registration id differs from the stored
            // push sender id. Equal values leave registration unchanged.
            logger
                    .info("flow=\"REGISTRATION_ID\", " +
                            "message=\"RegistrationId is different than the one stored locally in prefs." +
                            " We must do the push registration again\"");
            PushRegistrar.registerPush(context, true);
        }
    }
}
