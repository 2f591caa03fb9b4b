/*
 * Extends BaseResModel with one nullable subscription detail, required at construction.
 */
package com.torvilor.netgearup.seal.services.model

import com.torvilor.netgearup.core.model.responses.BaseResModel

data class UpdateServicesSubscriptionResp(
    var data: SubscriptionDetail?
) : BaseResModel()
