/*
 * Response model carrying one flag, upgradeRequired, alongside whatever BaseResModel holds.
 */
package com.torvilor.netgearup.core.model.responses.fwupgrade

import com.torvilor.netgearup.core.model.responses.BaseResModel

data class CheckFwUpgradeResponse(
    var upgradeRequired: Boolean
) : BaseResModel()
