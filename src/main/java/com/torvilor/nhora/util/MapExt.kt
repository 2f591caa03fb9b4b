/*
 * Converts a string-keyed map into an Android Bundle, picking the typed put call from each value's
 * runtime type. It throws IllegalArgumentException for any type it cannot store. An empty map
 * yields an empty Bundle.
 */
package com.torvilor.nhora.util

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF

import java.io.Serializable

fun Map<String, Any?>.toBundle(): Bundle {
    val properties = Bundle()
    // Branch order matters because the first matching type wins. Bundle is tested before
    // Parcelable and CharSequence before Parcelable. Arrays are tested before Serializable, so
    // arrays are routed by their element type.
    forEach { (key: String, value: Any?) ->
        when (value) {
            // A null value is still stored, as a null String under its key.
            null -> properties.putString(key, null)
            is Boolean -> properties.putBoolean(key, value)
            is Byte -> properties.putByte(key, value)
            is Char -> properties.putChar(key, value)
            is Double -> properties.putDouble(key, value)
            is Float -> properties.putFloat(key, value)
            is Int -> properties.putInt(key, value)
            is Long -> properties.putLong(key, value)
            is Short -> properties.putShort(key, value)
            is Bundle -> properties.putBundle(key, value)
            is CharSequence -> properties.putCharSequence(key, value)
            is Parcelable -> properties.putParcelable(key, value)
            is BooleanArray -> properties.putBooleanArray(key, value)
            is ByteArray -> properties.putByteArray(key, value)
            is CharArray -> properties.putCharArray(key, value)
            is DoubleArray -> properties.putDoubleArray(key, value)
            is FloatArray -> properties.putFloatArray(key, value)
            is IntArray -> properties.putIntArray(key, value)
            is LongArray -> properties.putLongArray(key, value)
            is ShortArray -> properties.putShortArray(key, value)
            is Array<*> -> {
                // Any Array instance has a component type. For example, arrayOf("a") gives String
                // and arrayOf(1) gives Integer.
                val componentType = value::class.java.componentType!!
                when {
                    // Element types are checked by assignability, so an array whose declared
                    // element type is a Parcelable subtype is stored as a Parcelable array.
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        val stringArray = value as Array<Parcelable>
                        properties.putParcelableArray(key, stringArray)
                    }

                    // String is checked before CharSequence so that String arrays go through
                    // putStringArray rather than the CharSequence array put.
                    String::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        val stringArray = value as Array<String>
                        properties.putStringArray(key, stringArray)
                    }

                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        val stringArray = value as Array<CharSequence>
                        properties.putCharSequenceArray(key, stringArray)
                    }

                    // Other arrays whose element type is Serializable, such as arrayOf(1) with
                    // element type Integer, are stored whole as one Serializable. An Array<Any?>
                    // has element type Object, which fails this check and falls to the else
                    // branch.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        properties.putSerializable(key, value as Serializable)
                    }

                    else -> {
                        // canonicalName may be null for some classes, in which case the message
                        // shows null.
                        val valueType = componentType.canonicalName

                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\""
                        )
                    }
                }
            }

            is Serializable -> properties.putSerializable(key, value)
            is IBinder -> properties.putBinder(key, value)

            is Size -> properties.putSize(key, value)

            is SizeF -> properties.putSizeF(key, value)

            else -> {
                // Reached for values matching none of the types above.
                val valueType = value::class.java.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
    // Entries are put in map iteration order, and a key is never written twice because map keys
    // are unique.
    return properties
}
