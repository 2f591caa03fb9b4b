/*
 * Extends BaseResModel with a nullable, required list of subscription details.
 */
package com.torvilor.netgearup.seal.services.model

import com.torvilor.netgearup.core.model.responses.BaseResModel

data class ServicesSubscriptionResponse(
    var data: List<SubscriptionDetail>?
) : BaseResModel()
