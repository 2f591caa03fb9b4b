package com.instabug.apm

import com.instabug.apm.configuration.cp.FeatureAvailabilityCallback
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.logger.APMLogger
import com.instabug.apm.sanitization.AsyncSanitizer
import com.instabug.apm.util.isCurrentPlatformCP
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot
import kotlin.jvm.JvmStatic

/**
 *  Internal implementations of [APM] public class.
 *  It should be triggered by other SDKs if they depend on this API.
 *  Avoid using this API from native and cross-platform side unless you are certain you need it.
 */
object InternalAPM {

    /**
     * Resolved lazily on first use, so loading this object does not touch the ServiceLocator;
     * every entry point below delegates to this single instance and shares its state.
     */
    private val apmImplementation: APMImplementation by lazy { ServiceLocator.getApmImplementation() }

    /**
     * The internal APIs of [String] (feature, apiName) and  [FeatureAvailabilityCallback] are not to be used by the 3rd party.
     * It was created for internal usage for Cross platform (FeatureUtils) so each platform (e.g Flutter) can use it to check if a feature is enabled or not.
     * param feature, from the flag, for example "MODULE_SESSION_PROFILER"
     * param apiName, from the flag, for example "SESSION_PROFILER"
     * Usage:
     *      InternalAPM._isFeatureEnabledCP(APIConstants._FEATURE_EXAMPLE_FLAG, APIConstants._MODULE_EXAMPLE_FLAG, object : FeatureAvailabilityCallback {
     *          override fun onFeatureAvailable() {
     *              //Do something when the feature is available
     *          }
     *
     *          override fun onFeatureUnavailable(errorMessage: String) {
     *              //Do something when the feature is not available
     *          }
     *      })
     */
    @JvmStatic
    fun _isFeatureEnabledCP(
        feature: String,
        apiName: String,
        callback: FeatureAvailabilityCallback
    ) {
        // The answer arrives through the callback rather than a return value, so the caller must
        // not assume it has been invoked by the time this call returns.
        apmImplementation.isFeatureEnabledCP(feature, apiName, callback)
    }

    /**
     * Used inside CP(cross-platform) to isFeature Enabled to API, by returning boolean
     *
     * @param feature of API
     * @param apiName of API
     * @return isFeatureEnabled
     */
    @JvmStatic
    fun _isFeatureEnabledCP(feature: String, apiName: String): Boolean {
        // Synchronous variant of the callback overload above, taking the same feature and apiName
        // pair.
        return apmImplementation.isFeatureEnabledCP(feature, apiName)
    }

    /**
     *  Manually starts screen load trace.
     *  This function needs to be called inside onCreate() callback of Activity by CP(cross-platform)
     *
     * @param screenName of the trace
     * @param startTimeMicro start time of the trace
     * @param durationMicro time needed in microseconds to start screen load trace
     */
    @JvmStatic
    fun _startUiTraceCP(
        screenName: String,
        startTimeMicro: Long,
        durationMicro: Long
    ) {
        // All timing values are in microseconds; mixing in milliseconds would skew the trace by a
        // factor of 1000.
        apmImplementation.startUiTraceCP(screenName, startTimeMicro, durationMicro)
    }


    /**
     *  Manually reports screen load time.
     *  This function needs to be called inside onCreate() callback of Activity by CP(cross-platform)
     *
     * @param startTimeMicro start time of the screen trace
     * @param durationMicro time needed in microseconds to report screen loading trace
     * @param uiTraceId id of the ui trace
     */
    @JvmStatic
    fun _reportScreenLoadingCP(startTimeMicro: Long, durationMicro: Long, uiTraceId: Long) {
        // uiTraceId ties this report to a UI trace, so it is expected to match a trace started
        // through _startUiTraceCP.
        apmImplementation.reportScreenLoadingCP(startTimeMicro, durationMicro, uiTraceId)
    }

    /**
     *  Manually ends the screen loading.
     *  This function needs to be called inside onCreate() callback of Activity by CP(cross-platform)
     *
     * @param endTimeMicro end time of the screen trace
     * @param uiTraceId id of the ui trace
     */
    @JvmStatic
    fun _endScreenLoadingCP(endTimeMicro: Long, uiTraceId: Long) {
        // Uses the same uiTraceId as _reportScreenLoadingCP so the end time attaches to that
        // screen loading.
        apmImplementation.endScreenLoadingCP(endTimeMicro, uiTraceId)
    }

    /**
     * Register in-place snapshot sanitizer to allow sanitization or omitting of snapshot properties.
     * It sanitizes snapshot headers, params, and body strings.
     *
     * @param sanitizer to sanitize and/or omit a network snapshot.
     */
    @JvmStatic
    fun _registerNetworkLogSanitizer(sanitizer: AsyncSanitizer<NetworkLogSnapshot>?) {
        // Registration is accepted only when the current platform is cross-platform; from a native
        // app the sanitizer is dropped and just a warning is logged, so callers get no error or
        // return value to detect the refusal.
        if (isCurrentPlatformCP()) {
            // A null sanitizer is passed through unchanged, so whatever the implementation does
            // with null applies here too.
            apmImplementation.registerAsyncNetworkLogSanitizer(sanitizer)
        } else {
            APMLogger.logSDKWarning("sanitizer was not registered as it's not allowed to be registered from native app")
        }
    }
}
