/*
 * Holds the three dependencies as constructor properties; ArmorAutoRenewUseCase.invoke takes this
 * class rather than the interface and reads the contract and billing manager.
 */
package com.torvilor.nhora.armor

import com.torvilor.commonbillingsdk.NetgearBillingManager
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.core.ResourceProvider

class AutoRenewDataProviderImpl(
    override val routerStatusModel: RouterStatusModel,
    override val netgearBillingManager: NetgearBillingManager,
    override val resourceProvider: ResourceProvider
) : AutoRenewDataProvider
