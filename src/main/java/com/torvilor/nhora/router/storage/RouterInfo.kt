/*
 * Holds what is known about one router, as returned by getRouterForSerial; every field is nullable
 * and defaults to null.
 */
package com.torvilor.nhora.router.storage

import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationInfo

data class RouterInfo(
    val deviceId: Int? = null,
    val serialNumber: String? = null,
    val capabilities: List<String>? = null,
    val modelNumber: String? = null,
    val metaData: RouterMetaData? = null,
    val customizationInfo: RouterCustomizationInfo? = null
)
