/*
 * Holds the app-flow settings as preference-backed delegated properties, each created with its own
 * key and default. The request and store limits are stored raw and passed through the
 * LimitConstraintApplier each time they are read. reset() clears every preference this class
 * creates.
 */
package com.instabug.apm.appflow.configuration

import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.configuration.APMPreferencePropertyFactory
import com.instabug.library.util.LimitConstraintApplier

class AppFlowConfigurationProviderImpl(
    private val apmConfigurationProvider: APMConfigurationProvider,
    private val limitApplier: LimitConstraintApplier,
    preferencePropertyFactory: APMPreferencePropertyFactory
) : AppFlowConfigurationProvider {

    private val featureEnabledPref = preferencePropertyFactory.create("key_app_flows_feature_enabled", false)
    private val attributesEnabledPref = preferencePropertyFactory.create("key_app_flow_attributes_enabled", true)
    private val requestLimitPref = preferencePropertyFactory.create("key_app_flows_request_limit", 200)
    private val storeLimitPref = preferencePropertyFactory.create("key_app_flows_store_limit", 1000)
    private val attributesStoreLimitPref = preferencePropertyFactory.create("key_app_flow_attributes_store_limit", 5)
    private val idlingTimeThresholdMsPref = preferencePropertyFactory.create("key_app_flows_idling_time_threshold_ms", 60_000)

    /**
     * Both APM and the app-flow feature flag must be on. Turning off either one disables every
     * gated call in AppFlowHandlerImpl.
     */
    override val enabled: Boolean
        get() = apmConfigurationProvider.isAPMEnabled() && featureEnabled

    override var featureEnabled by featureEnabledPref
    override var attributesEnabled by attributesEnabledPref
    override var attributesStoreLimit by attributesStoreLimitPref

    private var _requestLimit by requestLimitPref

    /**
     * The constraint is applied on read, not on write. A value written here may come back changed,
     * depending on the applier.
     */
    override var requestLimit: Int
        get() = limitApplier.applyConstraints(_requestLimit)
        set(value) {
            _requestLimit = value
        }

    /**
     * This works the same way as _requestLimit. Only the getter of storeLimit applies the
     * constraint.
     */
    private var _storeLimit by storeLimitPref

    override var storeLimit: Int
        get() = limitApplier.applyConstraints(_storeLimit)
        set(value) {
            _storeLimit = value
        }

    override var idlingTimeThresholdMs by idlingTimeThresholdMsPref

    /**
     * All six preferences are cleared, including featureEnabled. So a reset also turns the feature
     * off through enabled.
     */
    override fun reset() {
        featureEnabledPref.clear()
        attributesEnabledPref.clear()
        requestLimitPref.clear()
        storeLimitPref.clear()
        attributesStoreLimitPref.clear()
        idlingTimeThresholdMsPref.clear()
    }
}
