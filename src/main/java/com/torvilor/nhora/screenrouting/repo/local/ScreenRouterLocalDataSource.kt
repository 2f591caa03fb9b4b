/*
 * Fills the shared config map from a bundled asset file when the base constructor runs.
 */
package com.torvilor.nhora.screenrouting.repo.local

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenRouterEvent
import com.torvilor.nhora.screenrouting.model.Action
import com.torvilor.nhora.screenrouting.model.Screens
import com.torvilor.nhora.screenrouting.repo.ScreenRouterDataSource
import com.torvilor.nhora.screenrouting.serializer.ActionSerializer
import com.torvilor.nhora.screenrouting.serializer.ScreensSerializer
import com.torvilor.nhora.util.FileUtil

class ScreenRouterLocalDataSource(context: Context) : ScreenRouterDataSource(context) {

    override fun loadData(context: Context) {
        try {
            // The asset is read as one JSON string.
            val json = FileUtil.readFileFromAssets("screen_routing_config.json")
            // Gson parses the top level into a HashMap, and nested objects come back as maps,
            // which the base class's getCommand walks key by key.
            data = GsonBuilder().registerTypeAdapter(Screens::class.java, ScreensSerializer())
                .registerTypeAdapter(Action::class.java, ActionSerializer())
                .create()
                .fromJson(json, data.javaClass)
        } catch (e: JsonSyntaxException) {
            // A syntax error leaves data as the empty map, so isDataValid ends up false; the
            // failure is only reported to analytics.
            AnalyticsImpl.getInstance().track(ScreenRouterEvent("DispatchAction", e.message ?: "JsonSyntaxException", "exception"))
        }
    }
}
