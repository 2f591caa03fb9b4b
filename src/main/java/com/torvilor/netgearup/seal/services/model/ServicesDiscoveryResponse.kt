package com.torvilor.netgearup.seal.services.model

import com.torvilor.netgearup.core.model.responses.BaseResModel

/**
 * The services that the CHP discovery call offers; data is null when the call returns none.
 */
data class ServicesDiscoveryResponse(
    var data: List<DiscoveryResult>?
) : BaseResModel()
