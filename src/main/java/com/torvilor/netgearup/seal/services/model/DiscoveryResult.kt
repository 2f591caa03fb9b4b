/*
 * One discovered service entry; service may be null, while app is never null.
 */
package com.torvilor.netgearup.seal.services.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DiscoveryResult(
    var name: String,
    var title: String,
    var service: ServiceInfo?,
    var app: AppInfo
)
