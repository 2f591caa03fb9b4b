/*
 * Hands out a new CurrentSettingAPIImpl bound to the given url on every call, with no caching.
 */
package com.torvilor.nhora.router.currentsetting

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class CurrentSettingAPIProviderImpl : CurrentSettingAPIProvider {
    override fun get(url: String): CurrentSettingAPI = CurrentSettingAPIImpl(url)
}
