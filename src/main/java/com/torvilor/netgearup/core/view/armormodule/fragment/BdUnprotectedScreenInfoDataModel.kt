package com.torvilor.netgearup.core.view.armormodule.fragment

import java.util.ArrayList

/**
 * Content for the instruction screen: header, description, action items and primary button text.
 */
data class BdUnprotectedScreenInfoDataModel(
    var header:String = "",
    var desc: String = "",
    var bdActions: ArrayList<BdActionInfoItem>,
    var primaryCTA: String = ""
    )
