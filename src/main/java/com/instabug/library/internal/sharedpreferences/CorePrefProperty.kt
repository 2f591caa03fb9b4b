package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences
import com.instabug.library.Instabug
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.internal.sharedpreferences.ReadWriteStrategyPreferenceProperty.ReadWriteStrategy
import com.instabug.library.percentagefeatures.PercentageFeature
import com.instabug.library.percentagefeatures.PercentageFeatureReadWriteStrategy
import com.instabug.library.util.nullRetryLazy
import kotlin.properties.ReadWriteProperty

/**
 * core preferences filename
 */
internal const val IBG_CORE_PREF_FILE = "instabug"

/**
 * Core preferences; while null, the provider is retried until preferences are not null
 */
internal val corePreferences: SharedPreferences? by nullRetryLazy {
    // Stays null until the application context exists; nullRetryLazy then tries again on the next
    // access instead of keeping the null.
    Instabug.getApplicationContext()?.let {
        CoreServiceLocator.getInstabugSharedPreferences(
            it, IBG_CORE_PREF_FILE
        )
    }
}

/**
 * creates preference property for reading/writing (unique) instabug [PercentageFeature] in [corePreferences]
 *
 * @property key preference key
 * @property defaultValue default value returned when no value for [key] preference
 */
internal fun corePercentagePref(
    key: String,
    defaultValue: PercentageFeature = PercentageFeature()
): ReadWriteProperty<Any, PercentageFeature?> =
    coreReadWriteStrategyPreferencesProperty(
        key, defaultValue, PercentageFeatureReadWriteStrategy()
    )

/**
 * creates preference property for reading/writing (unique) instabug value in [corePreferences]
 *
 * @property key preference key
 * @property defaultValue default value returned when no value for [key] preference
 */
internal inline fun <reified T:Any> corePref(key: String, defaultValue: T?): ReadWriteProperty<Any, T?> = object : PreferencesProperty<T>(key, defaultValue) {
    // Read on every access, so a property made before preferences were ready starts working once
    // they are.
    override val pref: SharedPreferences? get() = corePreferences
}

/**
 * An implementation of PreferencesPropertyFactory to use core prefs ensuring usage of right
 * implementation of PreferencesProperty<T> when type `T` is PercentageFeature
 */
@Suppress("UNCHECKED_CAST")
internal fun corePrefFactory() = object: PreferencesPropertyFactory {
    // A null default is routed to the PercentageFeature strategy, since a null cannot show which
    // type it belongs to.
    override fun <T> create(key: String, defaultValue: T?): PreferencesProperty<T> =
        if (defaultValue == null || defaultValue is PercentageFeature) {
            // The unchecked cast is safe only because this branch runs when T is PercentageFeature
            // or the default is null.
            coreReadWriteStrategyPreferencesProperty(
                key, defaultValue as PercentageFeature?, PercentageFeatureReadWriteStrategy()
            ) as PreferencesProperty<T>
        } else {
            // Other types use the default strategy, which stores values preferences support
            // natively.
            coreReadWriteStrategyPreferencesProperty(key, defaultValue)
        }
}


/**
 * Create a [ReadWriteStrategyPreferenceProperty] with [pref] as [corePreferences]
 *
 * @param key The key of the preference value
 * @param defaultValue The default value for the preference value
 * @param readWriteStrategy The [ReadWriteStrategy] for reading/writing [key] from/to [pref]
 *
 * @see ReadWriteStrategyPreferenceProperty
 */
private fun <T> coreReadWriteStrategyPreferencesProperty(
    key: String,
    defaultValue: T?,
    readWriteStrategy: ReadWriteStrategy<T> = DefaultReadWriteStrategy()
): PreferencesProperty<T> = object : ReadWriteStrategyPreferenceProperty<T>(key, defaultValue, readWriteStrategy) {
    // Same lazy lookup, so writes made while preferences are null are silently skipped by the base
    // property.
    override val pref: SharedPreferences? get() = corePreferences
}

/**
 * Convenience overload for key/default pairs declared together as constants.
 */
internal inline fun <reified T:Any> corePref(keyValue: Pair<String, T?>): ReadWriteProperty<Any, T?> =
    corePref(
        keyValue.first, keyValue.second
    )
