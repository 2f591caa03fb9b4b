/*
 * Copies the manual_screenshot flag from each fetched features response into the configuration,
 * treating a missing or non-boolean value as disabled.
 */
package com.instabug.library.visualusersteps.manual.configuration

import com.instabug.library.featuresflags.configs.FeaturesConfigListener
import org.json.JSONObject

class ManualScreenshotConfigListener(private val configurationProvider: ManualScreenshotConfiguration) :
    FeaturesConfigListener {

    override fun onFeaturesFetched(featuresResponse: JSONObject) {
        featuresResponse.optBoolean("manual_screenshot", false)
            .also(configurationProvider::setEnabled)
    }
}
