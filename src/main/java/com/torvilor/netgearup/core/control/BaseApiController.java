package com.torvilor.netgearup.core.control;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.ConfigModel;

/**
 * Base of the controllers that call the router and cloud APIs: holds the application context and
 * gives access to the app-wide configuration (timeouts and supported routers).
 */
public abstract class BaseApiController {
    protected Context appContext;

    /**
     * The configuration that NetgearUpApp loaded.
     */
    @NonNull
    public ConfigModel getConfigModel() {
        return ((NetgearUpApp) appContext.getApplicationContext()).getConfigModel();
    }
}
