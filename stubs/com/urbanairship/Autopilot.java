// Stand-in for the Urban Airship SDK (com.urbanairship, not served by the registry). Airship's
// servers are not rebuilt: automaticTakeOff starts the app's autopilot (the
// class named by the manifest meta-data "com.urbanairship.autopilot"): it takes its options
// and calls onAirshipReady.
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public abstract class Autopilot {

    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    public static synchronized void automaticTakeOff(Context context) {
        if (UAirship.isFlying()) {
            return;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String className = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_MANIFEST_KEY);
            if (className == null) {
                return;
            }
            Autopilot autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
            UAirship airship = UAirship.takeOff(context.getApplicationContext(), autopilot.createAirshipConfigOptions(context));
            autopilot.onAirshipReady(airship);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException | ClassCastException e) {
            throw new IllegalStateException("cannot start the autopilot", e);
        }
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    public void onAirshipReady(UAirship airship) {
    }
}
