package com.instabug.library.internal.lifecycle

import android.content.ComponentCallbacks2
import android.content.res.Configuration

/**
 * This interface is an extension of [ComponentCallbacks2], where
 * developers can override only the relevant callbacks.
 */
interface ComponentCallbacksListener : ComponentCallbacks2 {
    /**
     * Empty defaults so implementers override only what they need; onTrimMemory is still left to
     * them.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}
}
