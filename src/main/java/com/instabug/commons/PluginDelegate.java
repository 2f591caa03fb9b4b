package com.instabug.commons;

import android.content.Context;

import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;

import org.jetbrains.annotations.NotNull;

/**
 * This interface must be implemented by plugins.
 */
public interface PluginDelegate {

    /**
     * Initializes the plugin.
     *
     * @param context a context for internal use
     */
    void init(@NotNull Context context);

    /**
     * Starts the plugin.
     *
     * @param context a context for internal use
     */
    void start(@NotNull Context context);

    /**
     * Stops the plugin.
     */
    void stop();

    /**
     * Puts the plugin to sleep.
     */
    void sleep();

    /**
     * Wakes the plugin.
     */
    void wake();

    /**
     * this method handle the sdk core events
     *
     * @param event the fired event
     */
    void handleSDKCoreEvent(@NotNull IBGSdkCoreEvent event);

}
