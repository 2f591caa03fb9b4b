/*
 * Response model extending BaseResModel, carrying a nullable Data payload.
 */
package com.torvilor.netgearup.seal.services.model

import com.torvilor.netgearup.core.model.responses.BaseResModel

data class ServiceSessionTokenRes(
    var data: Data?
) : BaseResModel()
