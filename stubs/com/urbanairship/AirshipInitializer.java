// Stand-in for the Urban Airship SDK (com.urbanairship, not served by the registry): the library's
// androidx.startup initializer, which the manifest declares under the start-up provider as the
// library's manifest does, so that Airship takes off when the app process starts (through the
// manifest's autopilot, Autopilot.automaticTakeOff).
package com.urbanairship;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public class AirshipInitializer implements Initializer<Boolean> {

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        Autopilot.automaticTakeOff(context);
        return UAirship.isFlying();
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
