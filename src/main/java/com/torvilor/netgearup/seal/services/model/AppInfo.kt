/*
 * Describes an app tied to a discovered service; downloadUrlForTest is null unless given.
 */
package com.torvilor.netgearup.seal.services.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class AppInfo(
    var type: String,
    var version: String,
    var installable: Boolean,
    var downloadUrlForTest: String? = null
)
