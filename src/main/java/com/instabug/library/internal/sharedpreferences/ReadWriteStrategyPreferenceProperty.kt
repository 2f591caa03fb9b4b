package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences

/**
 * Adapt Shared preference property to enable Read/Write
 * strategy for advanced get and put
 *
 * @property key The key of the preference value
 * @property defaultValue The default value for the preference value
 * @property propertyAccessStrategy The [ReadWriteStrategy] for reading/writing [key]
 *
 * @see DefaultReadWriteStrategy
 */
internal abstract class ReadWriteStrategyPreferenceProperty<T>(
    key: String,
    defaultValue: T?,
    private val propertyAccessStrategy: ReadWriteStrategy<T>
) : PreferencesProperty<T>(key, defaultValue) {

    /**
     * Strategy for reading/writing values in preferences, e.g. values of types that preferences
     * don't support natively (preferences only support major types such as [String], [Int], [Float], [Boolean], ...)
     */
    interface ReadWriteStrategy<T> {
        /**
         * Implementations return defaultValue when the key is absent; the caller may pass null as
         * that default.
         */
        fun get(
            sharedPreferences: SharedPreferences, key: String, defaultValue: T?
        ): T?

        fun put(editor: SharedPreferences.Editor, key: String, value: T?): SharedPreferences.Editor
    }

    /**
     * Both overrides hand all storage work to the strategy, so a type's encoding lives in one
     * place.
     */
    override fun SharedPreferences.get(): T? =
        propertyAccessStrategy.get(
            this, key, defaultValue
        )

    override fun SharedPreferences.Editor.put(value: T?): SharedPreferences.Editor =
        propertyAccessStrategy.put(this, key, value)

}
