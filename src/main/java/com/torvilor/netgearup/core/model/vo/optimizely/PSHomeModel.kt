package com.torvilor.netgearup.core.model.vo.optimizely

/**
 * Class to hold the data provide by Optimizely
 *
 */
data class PSHomeModel (
   val couponCode: String
)
