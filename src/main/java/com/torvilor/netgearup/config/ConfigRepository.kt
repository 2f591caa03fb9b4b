/*
 * Produces the app's ConfigModel from a previously downloaded config file or, failing that, the
 * JSON bundled in assets. Each entry point parses the JSON into a ConfigResponse with Gson and
 * hands it to processConfigFile, which rebuilds the router lists. checkForUpdates asks the server
 * for a newer config, saves one if returned and otherwise keeps the local copy. The load paths
 * report the config's source and version on a LoadMobileConfigEvent.
 */
package com.torvilor.netgearup.config

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.torvilor.netgearup.config.file_helper.FileHelper
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.config.model.ConfigResponse
import com.torvilor.netgearup.core.control.ConfigController
import com.torvilor.netgearup.core.control.LoadMobileConfigEvent
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import org.json.JSONException
import retrofit2.Response
import java.io.FileNotFoundException

class ConfigRepository(private val mContext: Context) {
    private val mobileConfigAPI = ConfigAPIController()

    companion object {
        const val CLASS_NAME = "ConfigRepository"
        // The default lives at this assets path, while a downloaded copy is written under the
        // plain name by openFileOutput.
        const val SETTINGS_FILE_DEFAULT_FILE_NAME = "json/config.json"
        const val SETTINGS_FILE_DOWNLOADED_FILE_NAME = "config.json"
        const val UPDATE_AVAILABLE = 0
        const val NO_UPDATE_AVAILABLE = 9182
    }

    /**
     * The event is passed into getLocallySavedConfig so its source and version are set before it
     * is posted.
     */
    fun loadConfig(): ConfigModel {
        NtgrLogger.ntgrLog(CLASS_NAME, "loading config")

        val event = LoadMobileConfigEvent()
        val response: ConfigResponse = getLocallySavedConfig(event)
        NtgrEventManager.loadMobileConfigEvent(event)

        return processConfigFile(response)
    }

    fun loadDefaultConfig(): ConfigModel {
        NtgrLogger.ntgrLog(CLASS_NAME, "loading default config")
        // Loads the model from the default config file bundled in the assets
        val response: ConfigResponse = convertToConfigResponse(
            readDefaultSettingsFile(
                mContext
            )
        )

        // Source is always bundle here because this path never looks at the downloaded file.
        val event = LoadMobileConfigEvent().apply {
            source = "bundle"
            result = response.configVersion.toString()
        }
        NtgrEventManager.loadMobileConfigEvent(event)
        return  processConfigFile(response)
    }

    /**
     * The network call blocks the calling thread; any unsuccessful, empty or no-update response
     * falls back to the locally saved config.
     */
    fun checkForUpdates(): ConfigModel {
        var model = ConfigModel()

        // get the current model
        val currentConfig: ConfigResponse = getLocallySavedConfig()
        NtgrLogger.ntgrLog(CLASS_NAME, "checking for update config")
        val result: Response<ConfigResponse> =
            mobileConfigAPI.getConfig(getAppID(), currentConfig.configVersion)

        if (result.isSuccessful) {
            val body: ConfigResponse? = result.body()
            if (body != null) {
                // Only an errorCode of UPDATE_AVAILABLE (0) is treated as a new config; any other
                // code, such as NO_UPDATE_AVAILABLE, keeps the current one.
                if (body.errorCode == UPDATE_AVAILABLE) {
                    // If an update is signalled without a router list, the empty ConfigModel
                    // created at the start is returned unchanged.
                    if (body.supportedRouters != null) {
                        // there is a new update available.
                        // Store the new file and convert it into a model and return the new model
                        saveNewSettingsFile(mContext, body)
                        // Saved before the model is built, under the same name
                        // readDownloadedSettingsFile looks up.
                        model = processConfigFile(body)
                    }
                } else {
                    // No new config returned by the server
                    NtgrLogger.ntgrLog(CLASS_NAME, "Response message = " + body.message)
                    // Keep using the stored setting file
                    model = processConfigFile(currentConfig)
                }
            } else {
                // The server returned no body.
                // In this case, we will default by the old model stored in the phone
                model = processConfigFile(currentConfig)
            }
        } else {
            // The call to the API is unsuccessful. So let's set the old model
            // as default one to be able to run the app as normal
            model = processConfigFile(currentConfig)
        }
        return model
    }

    /**
     * A fresh ConfigModel is built on every call, and both router lists are emptied or created
     * first so entries already in them never mix with the response's.
     */
    private fun processConfigFile(response: ConfigResponse): ConfigModel {
        var appSupported: String
        var model: ConfigModel
        NtgrLogger.ntgrLog(CLASS_NAME, "Current configVersion -> " + response.configVersion)
        // The time limits come from the bundled file through ConfigController; the router lists
        // it fills are cleared and refilled from the response below.
        model = ConfigModel()
        ConfigController(mContext, null, model, null).updateAndReadSettingsFile {}
        if (model.allSupportedRouters != null) {
            model.allSupportedRouters?.clear()
        } else {
            model.allSupportedRouters = ArrayList()
        }
        if (model.supportedRouters != null) {
            model.supportedRouters?.clear()
        } else {
            model.supportedRouters = ArrayList()
        }
        // Only JSONException is caught; the model is then returned with whatever routers were
        // added before it.
        try {
            if (response.supportedRouters != null) {
                // Every router goes into allSupportedRouters, but only those passing the build
                // check into supportedRouters; three routers with one passing give list sizes 3
                // and 1.
                for (supportedRouter in response.supportedRouters?: emptyList()) {
                    appSupported = if (supportedRouter.appSupported != null) {
                        supportedRouter.appSupported!!
                    } else {
                        ""
                    }

                    if (ProductTypeUtils.checkCurrentBuildWithAppSupported(
                            if (supportedRouter.model != null) supportedRouter.model!! else "",
                            appSupported
                        )
                    ) {
                        //this device is supported on current build
                        model.supportedRouters?.add(supportedRouter)
                    }
                    model.allSupportedRouters?.add(supportedRouter)
                }
            }
        } catch (e: JSONException) {
            NtgrLogger.ntgrLog(CLASS_NAME, e.localizedMessage)
        }
        return model

    }

    /**
     * The event is optional: checkForUpdates passes none, so only loadConfig gets source and
     * version recorded.
     */
    private fun getLocallySavedConfig(event: LoadMobileConfigEvent? = null): ConfigResponse {
        val response: ConfigResponse = convertToConfigResponse(getSettingsString(event))
        event?.result = response.configVersion.toString()
        return response
    }

    private fun convertToConfigResponse(settings: String): ConfigResponse {
        return Gson().fromJson(settings, ConfigResponse::class.java)
    }

    /**
     * A non-null downloaded file wins over the bundled asset, and the event's source records which
     * one was used.
     */
    private fun getSettingsString(event: LoadMobileConfigEvent?): String {
        val stringFile = readDownloadedSettingsFile(mContext)
        return if (stringFile != null) {
            if (event != null) {
                event.source = "cache"
            }
            stringFile
        } else {
            if (event != null) {
                event.source = "bundle"
            }
            readDefaultSettingsFile(mContext)
        }
    }

    private fun readDownloadedSettingsFile(context: Context): String? {
        val fileHelper = FileHelper(context)
        return fileHelper.readJsonFileFromStorage(SETTINGS_FILE_DOWNLOADED_FILE_NAME)
    }

    private fun readDefaultSettingsFile(context: Context): String {
        val fileHelper = FileHelper(context)
        return fileHelper.readJsonFileFromAssets(SETTINGS_FILE_DEFAULT_FILE_NAME)
    }

    private fun saveNewSettingsFile(context: Context, config: ConfigResponse?) {
        if (config != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Save new config version " + config.configVersion)
            // Only fields carrying Gson's Expose annotation are written, whereas reading uses a
            // plain Gson with no such filter.
            val gson: Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            val jsonString: String = gson.toJson(config)
            try {
                // MODE_PRIVATE replaces any earlier download; only FileNotFoundException is
                // caught, so other IO errors reach the caller.
                context.openFileOutput(SETTINGS_FILE_DOWNLOADED_FILE_NAME, Context.MODE_PRIVATE)
                    .use { stream ->
                        stream.write(jsonString.toByteArray())
                    }
            } catch (e: FileNotFoundException) {
                NtgrLogger.ntgrLog(CLASS_NAME, "saveNewSettingsFile", e)
            }
        }
    }

    /**
     * Alpha is checked before beta, so a build reporting both is sent as alpha, and any other
     * build is sent as prod.
     */
    private fun getAppID(): String {
        return if (ProductTypeUtils.isAlpha()) {
            "alpha"
        } else if (ProductTypeUtils.isBeta()) {
            "beta"
        } else {
            "prod"
        }
    }
}
