/*
 * Hands the injected router status model, billing manager and resource provider back unchanged
 * through the provider interface, letting the incentive use case reach all three through one
 * object.
 */
package com.torvilor.nhora.arincentive

import com.torvilor.commonbillingsdk.NetgearBillingManager
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.core.ResourceProvider
import javax.inject.Inject

class ARIncentiveDataProviderImpl @Inject constructor(
    private val routerStatusModel: RouterStatusModel,
    private val netgearBillingManager: NetgearBillingManager,
    private val resourceProvider: ResourceProvider
) : ARIncentiveDataProvider {
    override fun getRouterStatusModel() = routerStatusModel

    override fun getNetgearBillingManager() = netgearBillingManager

    override fun getResourceProvider() = resourceProvider
}
