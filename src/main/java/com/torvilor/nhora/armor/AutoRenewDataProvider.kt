/*
 * Bundles the router status, billing manager and resource provider that the auto-renew request
 * reads.
 */
package com.torvilor.nhora.armor

import com.torvilor.commonbillingsdk.NetgearBillingManager
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.core.ResourceProvider

interface AutoRenewDataProvider {
    val routerStatusModel: RouterStatusModel

    val netgearBillingManager: NetgearBillingManager
    val resourceProvider: ResourceProvider
}
