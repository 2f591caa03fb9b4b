package com.torvilor.netgearup.core.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

/**
 * <p>
 * Class responsible to track the lockout in the background and show the correct screen
 */
public class LockoutListener extends BaseHandler implements DeviceAPIController.SOAPLockoutCallbackHandler {
    /**
     * The key names the authentication handler rather than this class, so registering here
     * replaces, and unregistering removes, whatever is held under that key.
     */
    public static final String AUTHENTICATION_HANDLER_CALLBACK_KEY = "com.torvilor.netgearup.core.handler.AuthenticationHandler";

    public LockoutListener(@NonNull final ApplicationLifecycleHandler applicationLifecycleHandler,
                           @NonNull final Context applicationContext,
                           @NonNull final ConnectivityController connectivityController,
                           @NonNull final UpController upController,
                           @NonNull final DeviceAPIController deviceAPIController,
                           @NonNull final NavController navController,
                           @NonNull final RouterStatusModel routerStatusModel,
                           @NonNull final LocalStorageModel localStorageModel) {

        super(applicationContext, applicationLifecycleHandler, connectivityController, localStorageModel,
                deviceAPIController, navController, routerStatusModel, upController);
    }

    /**
     * call this method to register the lockout listener callbacks.
     */
    public void registerLockoutListenerCallbacks() {
        deviceAPIController.registerSOAPLockoutCallBackHandler(AUTHENTICATION_HANDLER_CALLBACK_KEY, this);
    }

    /**
     * this method should be called when needs to unregister the callbacks registered for lockout listener callback
     */
    public void unregisterLockoutListenerCallbacks() {
        deviceAPIController.unRegisterSOAPLockoutCallbackHandler(AUTHENTICATION_HANDLER_CALLBACK_KEY);
    }

    /**
     * Polling is stopped before the admin password is cleared so that no further polled request is
     * sent with the credentials that caused the lockout.
     */
    @Override
    public void lockoutDetected() {

        // 1. stop soap pooling
        deviceAPIController.stopUpdateTask();
        // 2. Clear Admin Password and Resume
        upController.clearAdminPwdAndResume();
    }
}
