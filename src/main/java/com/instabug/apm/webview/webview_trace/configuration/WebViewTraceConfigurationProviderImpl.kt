/*
 * Persists the web view trace settings as preference-backed properties, each with its own key and
 * a default. The request and store limits are stored raw and passed through
 * `LimitConstraintApplier` on every read. `enabled` requires both APM UI flags, the persisted
 * feature flag and the in-memory `sdkEnabled`. `reset` clears all six preferences, so later reads
 * return the defaults, but it leaves `sdkEnabled` unchanged.
 */
package com.instabug.apm.webview.webview_trace.configuration

import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.configuration.APMPreferencePropertyFactory
import com.instabug.library.internal.sharedpreferences.PreferencesProperty
import com.instabug.library.util.LimitConstraintApplier

internal class WebViewTraceConfigurationProviderImpl(
    private val apmConfig: APMConfigurationProvider,
    private val limitApplier: LimitConstraintApplier,
    preferencePropertyFactory: APMPreferencePropertyFactory,
) : WebViewTraceConfigurationProvider {

    private val featureEnabledPref: PreferencesProperty<Boolean>
    private val requestLimitPref: PreferencesProperty<Int>
    private val storeLimitPref: PreferencesProperty<Int>
    private val maxCallbackThresholdMsPref: PreferencesProperty<Int>
    private val partialViewEnabledPref: PreferencesProperty<Boolean>
    private val partialViewPercentagePref: PreferencesProperty<Float>

    /**
     * Kotlin runs initializers in declaration order, so this block must come before the `by`
     * delegations below. They read these fields, which would not be assigned yet if the block came
     * later.
     */
    init {
        featureEnabledPref = preferencePropertyFactory.create(
            key = "key_web_view_trace_feature_enabled",
            default = false
        )
        requestLimitPref = preferencePropertyFactory.create(
            key = "key_web_view_trace_request_limit",
            default = 200
        )
        storeLimitPref = preferencePropertyFactory.create(
            key = "key_web_view_trace_store_limit",
            default = 1000
        )
        maxCallbackThresholdMsPref = preferencePropertyFactory.create(
            key = "key_web_view_trace_max_callback_threshold",
            default = 2000
        )
        partialViewEnabledPref = preferencePropertyFactory.create(
            key = "key_web_view_trace_partial_feature_enabled",
            default = false
        )
        partialViewPercentagePref = preferencePropertyFactory.create(
            key = "key_web_view_trace_partial_view_percentage",
            default = 0.75f
        )
    }

    private var _requestLimit by requestLimitPref
    private var _storeLimit by storeLimitPref

    //<editor-fold desc="SDK Configs" defaultstate="collapsed">
    override var featureEnabled by featureEnabledPref

    /**
     * The value is stored unconstrained and the limit is applied on each read, so the value
     * returned can differ from the value last set.
     */
    override var requestLimit: Int
        get() = limitApplier.applyConstraints(_requestLimit)
        set(value) {
            _requestLimit = value
        }

    override var storeLimit: Int
        get() = limitApplier.applyConstraints(_storeLimit)
        set(value) {
            _storeLimit = value
        }

    override var maxCallbackThresholdMs by maxCallbackThresholdMsPref
    override var partialViewEnabled by partialViewEnabledPref
    override var partialViewPercentage by partialViewPercentagePref

    //</editor-fold>

    override var sdkEnabled = true

    /**
     * All four conditions must hold. For example, a config with `enabled: true` still gives false
     * when `isUiTraceEnabled` is off.
     */
    override val enabled: Boolean
        get() = apmConfig.isUiTraceEnabled && apmConfig.isAutoUiLoadingMetricsEnabled
                && featureEnabled && sdkEnabled

    /**
     * Each clear returns that property to its default. The featureEnabled default is false, so the
     * feature is off until a new config enables it again.
     */
    override fun reset() {
        featureEnabledPref.clear()
        requestLimitPref.clear()
        storeLimitPref.clear()
        maxCallbackThresholdMsPref.clear()
        partialViewEnabledPref.clear()
        partialViewPercentagePref.clear()
    }
}
