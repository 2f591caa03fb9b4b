package com.torvilor.nhora.onboarding

import android.content.Context
import android.os.Parcelable

import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.dashboard.PunchThroughDataManager
import com.torvilor.nhora.dashboard.PunchThroughModel
import com.torvilor.nhora.router.currentsetting.CurrentSetting
import com.torvilor.nhora.router.storage.SetupStatus
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ActionOption
import com.torvilor.nhora.util.Result

import java.io.IOException

import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * [Onboarding] stores and reads the saved data of the onboarding steps.
 */
@Parcelize
class Onboarding : Parcelable {

    companion object {

        /**
         * These are field names inside the saved step map, not datastore keys.
         */
        const val LAST_MODULE_SCREEN_ROUTING_NAME = "com.torvilor.nhora.screen_routing_name"
        const val LAST_MODULE_SCREEN_ROUTING_ACTION = "com.torvilor.nhora.screen_routing_action"

        /**
         * Retrieves the data map saved for the onboarding step marked as last seen, if any.
         *
         * @return [Flow] of the [Map] of data related to the last onboarding step seen.
         * Emits an empty [Map] if nothing was saved or the saved data can't be parsed.
         */
        @JvmStatic
        @JvmOverloads
        fun loadLastSeen(
            context: Context,
            datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)
        ): Flow<Map<String, String>> {
            // Emits an empty map when nothing is saved, so collectors must treat empty as "no
            // last-seen step".
            return Step.getStepFlow(context, Step.LAST_MODULE_START_POINT, datastore)
        }

        @JvmStatic
        suspend fun clearLastSeen(
            context: Context,
            datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)
        ) {
            // Removes the whole saved map for the last-seen step, including its status and
            // last_update.
            Step.remove(
                context,
                step = Step.LAST_MODULE_START_POINT,
                datastore = datastore
            )
        }


        /**
         * Saves the last module screen name and its screen routing action.
         * Supports Calls from Java.
         *
         * @param context used to get the default datastore.
         * @param screenName is the name of the last seen screen.
         * @param action is the performed ActionEvent.
         * @param option is the performed ActionOption list.
         * @param datastore is the OnboardingDatastore object. Defaults to OnboardingDatastore.getInstance().
         */
        @JvmStatic
        @JvmOverloads
        suspend fun saveLastSeen(
            context: Context,
            screenName: String,
            action: ActionEvent,
            option: List<ActionOption>?,
            datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)
        ) {
            // Replaces any earlier last-seen data entirely; fields from a previous save are not
            // kept.
            Step.save(
                context,
                step = Step.LAST_MODULE_START_POINT,
                data = mutableMapOf(
                    LAST_MODULE_SCREEN_ROUTING_NAME to screenName,
                    LAST_MODULE_SCREEN_ROUTING_ACTION to action.name,
                    ActionOption.DISPOSE.value to (option?.contains(ActionOption.DISPOSE) == true).toString(),
                    Key.ONBOARDING_STATUS to SetupStatus.COMPLETED.status.toString(),
                ),
                datastore
            )
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    fun toV2PunchThrough(context: Context): LiveData<Result<Boolean, PunchThroughModel>> =
        liveData {
            val punchThroughData: Flow<Map<String, String>> =
                Step.loadAll(context)
            // This one object is updated in place and emitted, so every emission carries the same
            // instance.
            val punchThrough = PunchThroughDataManager.getInstance().getValue()
            punchThroughData.collect { data ->
                if (data.isNotEmpty()) {
                    val mapDataType = object : TypeToken<MutableMap<String?, String?>?>() {}.type
                    for ((key, value) in data) {
                        // Every stored value is parsed as a JSON object of string to string,
                        // including entries whose key is not CURRENT_SETTINGS.
                        val mapData: Map<String, String> =
                            Gson().fromJson(
                                JsonParser.parseString(value).asJsonObject,
                                mapDataType
                            )
                        if (key == Step.CURRENT_SETTINGS) {
                            // An entry for current settings with no "current_setting" field is
                            // skipped, and punchThrough keeps its previous currentSetting.
                            val cSetting = mapData["current_setting"] ?: continue
                            punchThrough.currentSetting = CurrentSetting(cSetting)
                        }
                    }
                    // Emits once for each datastore emission. A later change to the stored data
                    // produces another result.
                    emit(Result.success(punchThrough))
                } else {
                    // An empty datastore is reported as failure(false), not as a punch-through
                    // with no settings.
                    emit(Result.failure(false))
                }
            }
        }

    object Step {
        /**
         * Step names are the datastore keys under which each step's JSON map is stored.
         */
        const val LAST_MODULE_START_POINT: String = "com.torvilor.nhora.onboarding.step.start_point"
        const val CURRENT_SETTINGS: String = "com.torvilor.nhora.onboarding.step.current_settings"

        /**
         * Internal to the module; only the public steps are meant for outside callers.
         */
        internal const val PHYSICAL_SETUP = "com.torvilor.nhora.onboarding.step.physical_setup"
        internal const val INTERNET_CHECK = "com.torvilor.nhora.onboarding.step.internet_check"
        internal const val QR_CODE = "com.torvilor.nhora.onboarding.step.qr_code"
        internal const val CUSTOMIZE_INFO = "com.torvilor.nhora.onboarding.step.customize_info"

        /**
         * Check if the provided [step] step is completed.
         * @return [LiveData] of [Result] of [Boolean] containing the status of the step.
         * @param step is the step to check.
         * @param datastore is the [OnboardingDatastore] object. Defaults to [OnboardingDatastore.getInstance].
         */
        suspend fun isCompleted(
            context: Context,
            step: String,
            datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)
        ): LiveData<Result<Boolean, Boolean>> {
            val liveData = MutableLiveData<Result<Boolean, Boolean>>()
            // compare the step's saved onboarding status with the completed status
            getStepFlow(context, step, datastore).first().let { result ->
                if (result.isNotEmpty()) {
                    // A step saved without a status yields a null value here, which compares
                    // unequal to the completed status and reports false.
                    val value = result["onboarding_status"]
                    liveData.postValue(
                        Result.success(
                            value?.toInt() == SetupStatus.COMPLETED.status
                        )
                    )
                } else {
                    // A step with no saved data reports failure(false), not success(false).
                    liveData.postValue(Result.failure(false))
                }
            }
            return liveData
        }

        /**
         * Stores the [data] of the [step] step as JSON.
         * @param context used to get the default datastore.
         * @param step of the step to save.
         * @param data value to store.
         * @param datastore is the OnboardingDatastore object. Defaults to OnboardingDatastore.getInstance().
         */
        suspend fun save(
            context: Context,
            step: String,
            data: MutableMap<String, String>,
            datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)
        ) {
            // Adds the save time to the caller's map itself, so the map passed in also gains this
            // key after the call. The key is the same as Key.LAST_UPDATE, and any value the caller
            // set for it is overwritten.
            data["last_update"] = System.currentTimeMillis().toString()
            datastore.saveData(
                step,
                Gson().toJson(data)
            )
        }

        /**
         * Retrieves the data of the [step] step as a [Flow] of [Map], if any.
         * @param context used to get the default datastore.
         * @param step of the step to get.
         * @param datastore is the OnboardingDatastore object. Defaults to OnboardingDatastore.getInstance().
         * @return [Flow] of [Map] of [String] to [String].
         */
        fun getStepFlow(
            context: Context,
            step: String,
            datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)
        ): Flow<Map<String, String>> {
            // Re-emits whenever the stored value for this step changes, not only once.
            return datastore.getData(step).map { jsonString ->
                when {
                    // Handle case where the value is empty
                    jsonString.isNullOrEmpty() -> emptyMap()
                    else -> {
                        // Attempt to parse JSON
                        try {
                            Gson().fromJson(
                                JsonParser.parseString(jsonString).asJsonObject,
                                object : TypeToken<Map<String?, String?>?>() {}.type
                            )
                        } catch (err: JsonSyntaxException) {
                            // Handle the exception if the JSON is invalid
                            NtgrLogger.ntgrLog("Error parsing json: $err")
                            // A JSON syntax error is logged and the flow continues with an empty
                            // map instead of failing.
                            emptyMap<String, String>() // Return an empty map if parsing fails
                        }
                    }
                }
            }
        }

        /**
         * Retrieves all [OnboardingDatastore] data as a [Flow].
         * @param context used to get the default datastore.
         * @param datastore is the OnboardingDatastore object. Defaults to OnboardingDatastore.getInstance().
         * @return [Flow] of [Map] of [String] to [String].
         */
        fun loadAll(
            context: Context,
            datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)
        ): Flow<Map<String, String>> {
            return datastore.getAllData()
                .catch { exception ->
                    exception.printStackTrace()
                    // An IOException while reading is replaced by empty preferences, so collectors
                    // get an empty map instead of an error. Any other exception is rethrown to the
                    // collector.
                    if (exception is IOException) emit(emptyPreferences()) else throw exception
                }.map { preferences ->
                    preferences.asMap().entries.associate { entry ->
                        entry.key.toString() to entry.value.toString()
                    }
                }
        }

        /**
         * Removes the [step] step data and status.
         * @param context used to get the default datastore.
         * @param step of the step to remove.
         * @param datastore is the OnboardingDatastore object. Defaults to OnboardingDatastore.getInstance().
         */
        suspend fun remove(
            context: Context,
            step: String,
            datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)
        ) {
            datastore.removeStep(step)
        }

        /**
         * Removes all step data.
         * @param context used to get the default datastore.
         * @param datastore is the OnboardingDatastore object. Defaults to OnboardingDatastore.getInstance().
         */
        suspend fun removeAllData(
            context: Context,
            datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)
        ) {
            // Clears every step, including the last-seen data and current settings.
            datastore.clearAll()
        }
    }

    object Key {
        const val ONBOARDING_STATUS = "onboarding_status"
        const val LAST_UPDATE = "last_update" // set on every save, in epoch millis
        const val TOC = "toc"
    }

}
