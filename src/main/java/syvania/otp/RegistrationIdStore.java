/*
 * Non-instantiable static access to the push registration id held in the SDK manager's preference
 * store.
 */
package syvania.otp;

import android.content.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.PingIdSdkManager;

public class RegistrationIdStore
{
    private RegistrationIdStore()
    {
    }

    private static final Logger logger = LoggerFactory
            .getLogger(RegistrationIdStore.class);

    public static String getRegistrationId(Context context)
    {
        PingIdSdkManager pingIdSdkManager = PingIdSdkManager.getInstance();
        final String regId = pingIdSdkManager.getStorage().getGcmRegistrationId(context);
        // A missing id comes back as null, the same as the store's own value.
        if (regId == null)
        {
            return null;
        }

        return regId;
    }

    public static void setRegistrationId(Context context, String regId)
    {
        PingIdSdkManager pingIdSdkManager = PingIdSdkManager.getInstance();
        // Writes straight through to the store, and a null regId is passed on unchanged.
        pingIdSdkManager.getStorage().setGcmRegistrationId(context,regId);
    }
}
