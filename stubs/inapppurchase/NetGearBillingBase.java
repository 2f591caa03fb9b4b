// Stand-in for the in-house billing library's base class (not served by any registry): it only
// holds the application context that the billing manager hands it, and keeps no user.
package inapppurchase;

import android.content.Context;

public class NetGearBillingBase {

    private Context appContext;

    protected void setAppContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return appContext;
    }

    /**
     * Forgets the signed-in user; this stand-in keeps no user of its own.
     */
    protected void clearUser() {
    }
}
