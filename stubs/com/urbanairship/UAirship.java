// Stand-in for the Urban Airship SDK (com.urbanairship, not served by the registry). Airship's
// servers are not rebuilt: it holds the push manager and the contact of this
// process. shared() throws until takeOff, as the SDK does.
package com.urbanairship;

import android.content.Context;

import com.urbanairship.contact.Contact;
import com.urbanairship.push.PushManager;

public class UAirship {

    private static UAirship instance;
    private static Context applicationContext;

    private final AirshipConfigOptions options;
    private final PushManager pushManager = new PushManager();
    private final Contact contact = new Contact();

    private UAirship(AirshipConfigOptions options) {
        this.options = options;
    }

    static synchronized UAirship takeOff(Context context, AirshipConfigOptions options) {
        applicationContext = context;
        instance = new UAirship(options);
        return instance;
    }

    static synchronized boolean isFlying() {
        return instance != null;
    }

    public static synchronized UAirship shared() {
        if (instance == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return instance;
    }

    public static String getPackageName() {
        if (applicationContext == null) {
            throw new IllegalStateException("Take off must be called before getPackageName()");
        }
        return applicationContext.getPackageName();
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return options;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public Contact getContact() {
        return contact;
    }
}
