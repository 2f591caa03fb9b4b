package com.instabug.library.internal.crossplatform

import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.screenshot.ScreenshotCaptor

object InternalCore {

    /**
     * Retrieves whether the specified feature is enabled.
     *
     * @param feature The feature type to check (see [Feature] constants).
     * @param callback A lambda that invokes the callback with a `Boolean` value indicating whether the feature is enabled.
     */
    fun _isFeatureEnabled(
        @Feature feature: Int,
        callback: FeatureStateCallback,
    ) {
        // Returns at once; the callback runs later on an IO pool thread, not on the caller's
        // thread.
        FeaturesStateProvider.getFeatureStateAsync(feature, callback)
    }

    /**
     * Sets the listener to be notified when the core features state changes.
     * This method provides a typed [CoreFeaturesState].
     *
     * @param callback A lambda invoked with the updated [CoreFeaturesState] when a feature state changes.
     */
    fun _setFeaturesStateListener(callback: FeaturesStateListener?) {
        // Only one listener is kept; setting a new one replaces the previous one, and passing null
        // stops notifications.
        FeaturesStateProvider.setFeaturesStateListener(callback)
    }

    /**
     * Retrieves the character limit for network logs.
     *
     * @return An `Int` representing the network log character limit.
     */
    fun get_networkLogCharLimit(): Int {
        // Reads the value synchronously on the calling thread.
        return FeaturesStateProvider.getNetworkLogCharLimit()
    }

    /**
     * Sets the listener to be notified when the configurations get updated.
     *
     * @param onFeaturesUpdatedListener Listener that will be notified.
     */
    fun _setOnFeaturesUpdatedListener(onFeaturesUpdatedListener: OnFeaturesUpdatedListener?) {
        // Passing null clears the listener held by the handler.
        CoreServiceLocator.getOnFeaturesUpdatedHandler().setListener(onFeaturesUpdatedListener)
    }

    /**
     * Retrieves whether a specific feature is enabled at the moment.
     *
     * @param feature The feature type to check (see [Feature] constants).
     * @return true if enabled, false otherwise.
     */
    fun _isFeatureEnabled(
        @Feature feature: Int,
    ): Boolean {
        // Synchronous variant; unknown feature values return false rather than throwing.
        return FeaturesStateProvider.checkFeatureEnabled(feature)
    }

    /**
     * Replaces the captor registered in the service locator for later screenshot capture.
     */
    fun _setScreenshotCaptor(captor: ScreenshotCaptor) {
        CoreServiceLocator.setScreenshotCaptor(captor)
    }
}
