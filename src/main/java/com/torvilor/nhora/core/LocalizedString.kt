package com.torvilor.nhora.core

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface LocalizedString {
    fun resolve(context: Context): CharSequence
    companion object {
        @JvmStatic
        fun empty(): EmptyString = EmptyString

        /**
         * Empty input collapses to the EmptyString singleton, so this never builds an empty
         * RawString.
         */
        @JvmStatic
        fun raw(value: CharSequence): LocalizedString =
            if (value.isEmpty()) EmptyString else RawString(value)
        /**
         * The varargs are copied into a list, e.g. resource(id, 3, "x") stores [3, "x"].
         */
        @JvmStatic
        fun resource(@StringRes resId: Int, vararg args: Any): ResourceString =
            ResourceString(resId, args.toList())
        @JvmStatic
        fun quantity(@PluralsRes pluralRes: Int, quantity: Int, vararg args: Any): QuantityResourceString =
            QuantityResourceString(pluralRes, quantity, args.toList())
    }
}
