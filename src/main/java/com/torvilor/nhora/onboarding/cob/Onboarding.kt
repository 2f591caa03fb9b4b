package com.torvilor.nhora.onboarding.cob

import android.content.Context
import android.os.Parcelable
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.legacybridge.PunchThroughDataManager
import com.torvilor.nhora.legacybridge.PunchThroughModel
import com.torvilor.nhora.router.currentsetting.CurrentSetting
import com.torvilor.nhora.router.storage.SetupStatus
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ActionOption
import com.torvilor.nhora.util.Result
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Onboarding is a class that represents the Onboarding module's states and data.
 * It is used to load, save, and remove states and data from the datastore.
 * By default, it uses the OnboardingDatastore instance associated with the given context.
 * A reference to the OnboardingDatastore instance can be passed as an optional argument.
 */
@Parcelize
@Suppress("MemberVisibilityCanBePrivate")
class Onboarding : Parcelable {

    /**
     * Keys used inside the saved step data
     */
    object Key {
        /**
         * Last time that this step was updated
         */
        const val LAST_UPDATE = "last_update"

        /**
         * Status of the setup
         */
        const val ONBOARDING_STATUS = "onboarding_status"

        /**
         * Whether the TOC flow was completed
         */
        const val TOC = "toc"
    }

    /**
     * Steps of the onboarding module
     */
    object Step {
        /**
         * Physical Setup Step
         */
        const val PHYSICAL_SETUP = "com.torvilor.nhora.onboarding.step.physical_setup"

        /**
         * QR code step
         */
        const val QR_CODE = "com.torvilor.nhora.onboarding.step.qr_code"

        /**
         * Internet check step
         */
        const val INTERNET_CHECK = "com.torvilor.nhora.onboarding.step.internet_check"

        /**
         * Current settings of the device
         */
        const val CURRENT_SETTINGS = "com.torvilor.nhora.onboarding.step.current_settings"

        /**
         * Customize the device info
         */
        const val CUSTOMIZE_INFO = "com.torvilor.nhora.onboarding.step.customize_info"

        /**
         * Start point of the onboarding step
         */
        const val LAST_MODULE_START_POINT = "com.torvilor.nhora.onboarding.step.start_point"

        /**
         * Checks the completion status of a specific onboarding step.
         *
         * @param context The context of the application.
         * @param step The step to be checked for completion.
         * @param datastore The onboarding datastore to be used for retrieving step information.
         * @return LiveData<Result<Boolean, Boolean>> The completion status of the step.
         */
        @Suppress("unused")
        suspend fun isCompleted(context: Context, step: String, datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)): LiveData<Result<Boolean, Boolean>> {
            val liveData: MutableLiveData<Result<Boolean, Boolean>> = MutableLiveData()
            val steps = getStepFlow(context, step, datastore).first()
            if (steps.isNotEmpty()) {
                val status = steps[Key.ONBOARDING_STATUS]
                // A step counts as completed only when its saved status parses to the same
                // integer as SetupStatus.COMPLETED.status. A missing status gives
                // success(false), not a failure.
                liveData.postValue(Result.success(status != null && status.toInt() == SetupStatus.COMPLETED.status))
            } else {
                // No saved (or unparsable) step data posts failure(false).
                liveData.postValue(Result.failure(false))
            }
            return liveData
        }

        /**
         * Retrieves the flow of a specific onboarding step.
         *
         * @param context The context of the application.
         * @param step The name of the step to retrieve the flow for.
         * @param datastore The onboarding datastore to be used for retrieving step information.
         * @return Flow<Map<String, String>> A flow of the step's data; empty when nothing is saved
         * or the saved data can't be parsed.
         */
        fun getStepFlow(context: Context, step: String, datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)): Flow<Map<String, String>> {
            return datastore.getData(step).map { stepString ->
                if (stepString.isNullOrEmpty()) {
                    emptyMap()
                } else {
                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the generic Map<String, String> type
                    // at runtime, so Gson builds a string map instead of working from an erased
                    // type.
                    val type = object : TypeToken<Map<String, String>>() {}.type
                    try {
                        gson.fromJson(JsonParser.parseString(stepString).asJsonObject, type)
                    } catch (e: JsonSyntaxException) {
                        NtgrLogger.ntgrLog("Error parsing json: $e")
                        emptyMap()
                    }
                }
            }
        }

        /**
         * Saves an onboarding step with its corresponding data to an instance of OnboardingDatastore.
         * The step data is serialized using Gson and saved as a JSON string.
         * @param context The context of the application.
         * @param step The name of the step to be saved.
         * @param map The data of the step to be saved as a MutableMap<String, String>.
         * @param datastore The onboarding datastore to be used for saving step information.
         * @return Unit
         */
        suspend fun save(context: Context, step: String, map: MutableMap<String, String>, datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)) {
            // This writes into the caller's map, so the caller sees LAST_UPDATE added after the
            // call. Any LAST_UPDATE the caller set is overwritten with epoch milliseconds as a
            // string.
            map[Key.LAST_UPDATE] = System.currentTimeMillis().toString()
            // Stored as a flat JSON object so getStepFlow can read it back as
            // Map<String, String>.
            val stepJson = Gson().toJson(map)
            datastore.saveData(step, stepJson)
        }

        /**
         * Load all the data store saved
         * @param context The context of the application.
         * @param datastore The onboarding datastore to be used for retrieving step information.
         * @return returns a flow of the datastore saved
         */
        fun loadAll(context: Context, datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)): Flow<Map<String, String>> {
            return datastore.getAllData()
                    .catch { e ->
                        e.printStackTrace()
                        // A read IOException is replaced by empty preferences, so collectors get
                        // an empty map instead of an error. Any other exception is rethrown.
                        if (e is IOException) {
                            emit(emptyPreferences())
                        } else {
                            throw e
                        }
                    }.map {
                        // Return all the data as a Map of Key - Value
                        it.asMap().mapKeys { mapKey ->
                            mapKey.key.toString()
                        }.mapValues { mapValue ->
                            mapValue.value.toString()
                        }
                    }
        }

        /**
         * Removes a specific onboarding step from the datastore.
         *
         * @param context The context of the application.
         * @param step The name of the step to be removed.
         * @param datastore The onboarding datastore to be used for retrieving step information.
         */
        suspend fun remove(context: Context, step: String, datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)) {
            datastore.removeStep(step)
        }

        @Suppress("unused")
        suspend fun removeAllData(context: Context, datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)) {
            datastore.clearAll()
        }
    }

    companion object {
        const val LAST_MODULE_SCREEN_ROUTING_NAME = "com.torvilor.nhora.screen_routing_name"
        const val LAST_MODULE_SCREEN_ROUTING_ACTION = "com.torvilor.nhora.screen_routing_action"

        /**
         * Retrieves the last saved start point for the onboarding process from the datastore.
         * @param context Context, Required. The application context used for accessing the datastore.
         * @param datastore OnboardingDatastore, Optional. The optional datastore instance to be used.
         * If not provided, the default instance will be used.
         * @return Flow<Map<String, String>>, A flow of the data saved for the last start point.
         */
        @JvmOverloads
        @JvmStatic
        fun loadLastSeen(context: Context, datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)): Flow<Map<String, String>> {
            // Emits an empty map when no start point has been saved.
            return Step.getStepFlow(context, Step.LAST_MODULE_START_POINT, datastore)
        }

        /**
         * Saves the last seen screen as the onboarding start point to an instance of OnboardingDatastore.
         * The step data is serialized using Gson and saved as a JSON string.
         * @param context Context, Required. The application context used for accessing the datastore.
         * @param screenName String, Required. The name of the screen that triggered the action.
         * @param actionEvent ActionEvent, Required. The action that was triggered.
         * @param actionOption List<ActionOption>, Optional. The list of action options of the action.
         * @param datastore OnboardingDatastore, Optional. The optional datastore instance to be used.
         */
        @JvmOverloads
        @JvmStatic
        suspend fun saveLastSeen(context: Context, screenName: String, actionEvent: ActionEvent, actionOption: List<ActionOption>?, datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)) {
            val screenMap = mutableMapOf<String, String>()
            screenMap[LAST_MODULE_SCREEN_ROUTING_NAME] = screenName
            screenMap[LAST_MODULE_SCREEN_ROUTING_ACTION] = actionEvent.name
            // The DISPOSE option's own value is used as the key. It stores "true" only when the
            // list contains DISPOSE, and a null list gives "false".
            screenMap[ActionOption.DISPOSE.value] = (actionOption?.contains(ActionOption.DISPOSE) == true).toString()
            // The start point is always saved as COMPLETED, so isCompleted on
            // LAST_MODULE_START_POINT reports true once anything has been saved.
            screenMap[Key.ONBOARDING_STATUS] = SetupStatus.COMPLETED.status.toString()

            // Step.save also adds LAST_UPDATE to screenMap, so the stored entry has five keys.
            Step.save(context, Step.LAST_MODULE_START_POINT, screenMap, datastore)
        }

        /**
         * Remove the last module saved start point
         * @param context Context, Required. The application context used for accessing the datastore.
         * @param datastore OnboardingDatastore, Optional. The optional datastore instance to be used.
         */
        @Suppress("unused")
        @JvmStatic
        suspend fun clearLastSeen(context: Context, datastore: OnboardingDatastore = OnboardingDatastore.getInstance(context)) {
            // Removes only the start-point entry; the other steps are left untouched.
            Step.remove(context, Step.LAST_MODULE_START_POINT, datastore)
        }
    }

    /**
     Converts the Onboarding data to a PunchThroughModel instance using a Flow.
     @param context The context to use for the conversion.
     @return A LiveData object containing a PunchThroughModel instance.
    The Flow iterates over all the steps saved in the given context. If a step is the CURRENT_SETTINGS step,
    the current setting of the PunchThroughModel is set to a new CurrentSetting instance initialized with the
    "current_setting" value in the step data. If there is no data saved, the current PunchThroughModel of the
    PunchThroughDataManager is emitted.
     */
    fun toV2PunchThrough(context: Context): LiveData<PunchThroughModel> {
        // The LiveData collects the flow only while it has active observers.
        return toV2PunchThroughFlow(context).asLiveData()
    }

    fun toV2PunchThroughFlow(context: Context): Flow<PunchThroughModel> = flow {
        val flow = Step.loadAll(context)
        // Captured once before collecting, so every non-empty emission mutates and re-emits this
        // same model object.
        val punchThrough = PunchThroughDataManager.instance.getValue()

        flow.collect {
            if (it.isNullOrEmpty()) {
                // When the datastore is empty, this emits whatever the manager holds at that
                // moment. That may differ from the object captured above.
                emit(PunchThroughDataManager.instance.getValue())
            } else {
                val gson = Gson()
                val type = object : TypeToken<Map<String, String>>() {}.type

                // Every saved value is parsed as a JSON object string, the shape Step.save writes,
                // whatever its key.
                it.entries.forEach { entry ->
                    // Convert the string to a JsonObject
                    val data: Map<String, String> = gson.fromJson(JsonParser.parseString(entry.value).asJsonObject, type)

                    // Only the current-settings step changes the model; entries for all other
                    // steps are parsed and then ignored.
                    when (entry.key) {
                        Step.CURRENT_SETTINGS -> {
                            // If "current_setting" is absent, the model keeps its previous current
                            // setting.
                            data["current_setting"]?.let { currentSetting ->
                                // Update the current setting on the PunchThroughModel
                                punchThrough.currentSetting = CurrentSetting(currentSetting)
                            }
                        }
                    }
                }

                // Emitted once per datastore change, after all entries have been applied.
                emit(punchThrough)
            }
        }
    }
}
