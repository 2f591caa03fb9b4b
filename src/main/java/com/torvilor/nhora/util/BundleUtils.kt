/*
 * Copies a Bundle's top-level keys into a map; nested bundles stay as Bundle values.
 */
package com.torvilor.nhora.util

import android.os.Bundle

object BundleUtils {

    /**
     *  Convert Bundle to Map<String, Any?>
     */
    @JvmStatic
    fun toMap(bundle: Bundle): Map<String, Any?> {
        val map = bundle.keySet()
            .associateWith { bundle.get(it) }
        return map
    }

}
