/*
 * Backs the compose spans settings with preference properties, exposing each stored flag and limit
 * as a delegated property and combining them into derived enabled checks. The custom layout flag
 * comes from readOncePreferencePropertyFactory, and every other stored value comes from
 * preferencePropertyFactory. Limits are stored raw and pass through the limit constraint applier
 * on each read.
 */
package com.instabug.apm.compose.compose_spans.configuration

import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.configuration.APMPreferencePropertyFactory
import com.instabug.library.util.LimitConstraintApplier

internal class ComposeSpansConfigurationProviderImpl(
    private val apmConfig: APMConfigurationProvider,
    private val limitApplier: LimitConstraintApplier,
    preferencePropertyFactory: APMPreferencePropertyFactory,
    readOncePreferencePropertyFactory: APMPreferencePropertyFactory
) : ComposeSpansConfigurationProvider {
    private val featureEnabledPref = preferencePropertyFactory.create(
        "key_compose_trace_feature_enabled",
        false
    )

    private val composeCustomLayoutBEEnabledPref = readOncePreferencePropertyFactory.create(
        "key_compose_layout_be_enabled",
        true
    )

    private val composeScreenLoadingSegmentationBeEnabledPref = preferencePropertyFactory.create(
        "compose_screen_loading_segmentation_enabled",
        false
    )

    private val composeUiHangsBeEnabledPref = preferencePropertyFactory.create(
        "key_compose_ui_hangs_enabled",
        false
    )

    private val requestLimitPref = preferencePropertyFactory.create(
        "key_compose_trace_request_limit",
        200
    )

    private val storeLimitPref = preferencePropertyFactory.create(
        "key_compose_trace_store_limit",
        1000
    )

    // Raw stored limits, before the limit constraints are applied
    private var _requestLimit: Int by requestLimitPref

    private var _storeLimit: Int by storeLimitPref

    override var uiHangsBeEnabled: Boolean by composeUiHangsBeEnabledPref

    /**
     * Compose spans count as enabled only when APM, the stored feature flag, the in-memory SDK
     * flag and the custom layout flag are all true; with the default feature flag of false this
     * stays false until a configuration enables it.
     */
    override val enabled: Boolean
        get() = apmConfig.isAPMEnabled && featureEnabled && sdkEnabled && composeCustomLayoutBEEnabled

    /**
     * Writes store the value exactly as given, while reads pass it through the constraint applier,
     * so the getter may return a different number from the one that was set.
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

    /**
     * Held only in memory, not in preferences, so it starts as true on each new instance and reset
     * leaves it unchanged.
     */
    override var sdkEnabled: Boolean = true

    override var featureEnabled: Boolean by featureEnabledPref

    override var composeCustomLayoutBEEnabled: Boolean by composeCustomLayoutBEEnabledPref

    override var screenLoadingSegmentationBeEnabled: Boolean by composeScreenLoadingSegmentationBeEnabledPref

    /**
     * Needs both the overall enabled check and the stored screen loading segmentation flag.
     */
    override val screenLoadingSegmentationEnabled: Boolean
        get() = enabled && screenLoadingSegmentationBeEnabled

    /**
     * Clears all six stored preferences; sdkEnabled is not a preference and keeps its current
     * value.
     */
    override fun reset() {
        featureEnabledPref.clear()
        composeCustomLayoutBEEnabledPref.clear()
        requestLimitPref.clear()
        storeLimitPref.clear()
        composeUiHangsBeEnabledPref.clear()
        composeScreenLoadingSegmentationBeEnabledPref.clear()
    }
}
