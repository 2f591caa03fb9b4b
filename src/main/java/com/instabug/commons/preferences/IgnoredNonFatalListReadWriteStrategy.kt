/*
 * Stores a list of ignored non-fatals in SharedPreferences as one JSON array string. Each element
 * passes through its own toJson and fromJson string form. Read errors return the default value,
 * and write errors return the editor unchanged; both are logged.
 */
package com.instabug.commons.preferences

import android.content.SharedPreferences
import com.instabug.crash.models.IgnoredNonFatal
import com.instabug.library.internal.sharedpreferences.ReadWriteStrategyPreferenceProperty
import com.instabug.library.util.InstabugSDKLogger
import org.json.JSONArray
import org.json.JSONObject

internal class IgnoredNonFatalListReadWriteStrategy : ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<List<IgnoredNonFatal>?> {

    override fun SharedPreferences.get(
        key: String,
        defaultValue: List<IgnoredNonFatal>?
    ): List<IgnoredNonFatal>? =
        runCatching {
            // An absent key returns defaultValue directly; malformed JSON throws into getOrElse,
            // which also returns defaultValue.
            val objectListAsJsonString: String? = this@get.getString(key, null)
            objectListAsJsonString?.let {
                val jsonList = JSONArray(objectListAsJsonString)
                val list: MutableList<IgnoredNonFatal> = ArrayList()
                for (i in 0 until jsonList.length()) {
                    val jsonObject = jsonList.getJSONObject(i)
                    val ignoredNonFatal = IgnoredNonFatal()
                    // Each array element is turned back into a string so that fromJson can fill
                    // the newly created object.
                    ignoredNonFatal.fromJson(jsonObject.toString())
                    list.add(ignoredNonFatal)
                }
                list
            } ?: return defaultValue
        }.getOrElse {
            InstabugSDKLogger.e(
                "IBG-CR",
                "something went wrong while getting the response from sharedpref" + it.message
            )
            defaultValue
        }

    override fun SharedPreferences.Editor.put(
        key: String,
        value: List<IgnoredNonFatal>?
    ): SharedPreferences.Editor {
        val editor = this
        return runCatching {
            // A list of two items is written as a two-element JSON array string, and an empty list
            // is written as "[]".
            value?.let { nullNotationsList ->
                val jsonList = JSONArray()
                for (ignoredNonFatal in nullNotationsList) {
                    jsonList.put(JSONObject(ignoredNonFatal.toJson()))
                }
                editor.putString(key, jsonList.toString())
            }

            // Putting a null string is treated by SharedPreferences as removing the key, so a null
            // list clears the stored value.
            if (value == null) {
                editor.putString(key, null)
            }
            editor
        }.getOrElse {
            InstabugSDKLogger.e(
                "IBG-CR",
                "something went wrong while putting the response from sharedpref" + it.message
            )
            editor
        }
    }
}
