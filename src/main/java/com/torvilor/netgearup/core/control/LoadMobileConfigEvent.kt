package com.torvilor.netgearup.core.control

/**
 * Constants and values for the LoadMobileConfig analytics event.
 */
class LoadMobileConfigEvent {

    /**
     * Keys and values are plain strings, so an analytics sink will see them exactly as spelled
     * here; renaming any changes what gets reported.
     */
    companion object {
        /** Analytics event name. */
        const val EVENT_NAME = "LoadMobileConfig"

        /** How config data was served: "cache" or "bundle". */
        const val KEY_SOURCE = "Source"

        /** Outcome of loading the config. */
        const val KEY_RESULT = "Result"

        // ── Source values ──────────────────────────────────────────────────────

        /** Config data was served from the cache. */
        const val SOURCE_CACHE = "cache"

        /** Config data was loaded from the bundle. */
        const val SOURCE_BUNDLE = "bundle"
    }


    /**
     * Both fields are lateinit and must be assigned before being read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var source: String
    lateinit var result: String
}
