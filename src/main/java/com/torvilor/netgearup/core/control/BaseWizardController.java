package com.torvilor.netgearup.core.control;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.ConfigModel;

/**
 * Base of the wizard controllers and handlers: holds the application context and gives access to
 * the app-wide configuration.
 */
public class BaseWizardController {
    @NonNull protected Context appContext;
    /**
     * The app is in the background; while set, callbacks push no wizard screens.
     */
    public boolean leftApp = false;
    /**
     * The app sent the user elsewhere on purpose (e.g. the system Wi-Fi settings) and expects to
     * come back; cleared in resumeAppAfterLeaving.
     */
    public boolean temporarilyLeftApp = false;

    public BaseWizardController(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    /**
     * The configuration that NetgearUpApp loaded.
     */
    @NonNull
    public ConfigModel getConfigModel() {
        return ((NetgearUpApp) appContext.getApplicationContext()).getConfigModel();
    }

    /**
     * leftApp follows whether the app is in the foreground now.
     */
    public void setLeftApp() {
        leftApp = !ApplicationLifecycleHandler.isInForeground;
    }

    /**
     * The app is about to open another app's screen and will come back to this flow.
     */
    public void temporarilyLeavingApp() {
        temporarilyLeftApp = true;
    }

    /**
     * The app went to the background while this controller ran the current flow; subclasses
     * that hold a router session or timers override it.
     */
    public void leavingApp() {
    }

    /**
     * The app came back to the foreground after {@link #leavingApp()}; subclasses resume their
     * flow here.
     */
    public void resumeAppAfterLeaving() {
    }

    /**
     * An activity of the app was resumed while this controller runs the current flow.
     */
    public void onActivityResumed(@NonNull String activityName) {
    }
}
