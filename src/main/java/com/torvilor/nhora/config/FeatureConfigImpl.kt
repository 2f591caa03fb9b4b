/*
 * Answers feature lookups by asking registered providers in ascending priority order and returning
 * the first non-null value, or the key's default if none answers. Providers are registered through
 * addProvider, and get() lazily creates one shared instance.
 */
package com.torvilor.nhora.config

import androidx.annotation.VisibleForTesting
import com.torvilor.nhora.config.FeatureConfig.FeatureConfigProvider

import kotlin.Pair
import kotlin.jvm.JvmStatic

/**
 * Implementation of FeatureConfig that sorts its providers as they're added
 */
class FeatureConfigImpl : FeatureConfig {

    /**
     * Replaced with a sorted copy whenever a provider is added
     */
    private var priorityProviders: List<Pair<Int, FeatureConfigProvider>> = emptyList()

    override fun getBoolean(key: BooleanKey): Boolean {
        // The lowest priority number is asked first: with providers at 1 and 5 both holding a
        // value, the one at 1 wins.
        priorityProviders.forEach { (_, provider) ->
            provider.getBoolean(key)?.let {
                return it
            }
        }

        return key.default
    }

    override fun getObject(key: ObjectKey): Any? {
        priorityProviders.forEach { (_, provider) ->
            provider.getObject(key)?.let {
                return it
            }
        }

        return key.default
    }

    fun addProvider(priority: Int, provider: FeatureConfigProvider) {
        // Building a new list and reassigning it leaves any lookup already iterating the old list
        // undisturbed; sortBy is stable, so providers with equal priority keep their insertion
        // order.
        priorityProviders = priorityProviders.toMutableList().apply {
            add(priority to provider)
            if (size > 1) sortBy { it.first }
        }
    }

    companion object {

        @VisibleForTesting
        var INSTANCE: FeatureConfigImpl? = null

        @JvmStatic
        fun get(): FeatureConfigImpl = INSTANCE ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            INSTANCE ?: FeatureConfigImpl().also { INSTANCE = it }
        }
    }
}
