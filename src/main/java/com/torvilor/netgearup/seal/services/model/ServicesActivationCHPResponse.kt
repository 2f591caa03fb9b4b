/*
 * Extends BaseResModel with one nullable subscription detail, defaulting to null.
 */
package com.torvilor.netgearup.seal.services.model

import com.torvilor.netgearup.core.model.responses.BaseResModel

class ServicesActivationCHPResponse(
    var data: SubscriptionDetail? = null,
) :
    BaseResModel()
