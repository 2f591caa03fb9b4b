/*
 * Builds an AppLaunchCacheModel for a hot, cold or warm launch from the stage timings held by an
 * AppLaunchDataRepository. createAppLaunchModelIfPossible reads the stages into a map and returns
 * null when there is no activity start stage. Otherwise it branches on the type string to an
 * update method that sets startTime, duration and a string map of stage timings. The stage maps
 * nest: hot holds activity start, warm adds activity creation to the hot map, and cold adds app
 * creation to the warm map. A missing stage is written as "0" rather than left out.
 */
package com.instabug.apm.lifecycle

import com.instabug.apm.cache.model.AppLaunchCacheModel
import com.instabug.apm.model.AppLaunchStage
import com.instabug.apm.model.AppLaunchStageDetails

internal class AppLaunchModelFactoryImpl : AppLaunchModelFactory {

    private fun getColdAppLaunchStages(
        completeAppLaunchStageMap: Map<AppLaunchStage, AppLaunchStageDetails>,
        appLaunchDataRepository: AppLaunchDataRepository
    ): MutableMap<String, String> {
        // Starts from the warm map, so a cold launch also carries the activity start and activity
        // creation entries, plus eal_mus when it applies.
        val coldAppLaunchStagesMap = getWarmAppLaunchStages(
            completeAppLaunchStageMap,
            appLaunchDataRepository
        )

        val appCreationStageDetails =
            completeAppLaunchStageMap[AppLaunchStage.APP_CREATION]

        coldAppLaunchStagesMap["ap_on_c_mus_st"] =
            (appCreationStageDetails?.startTimeStampMicro ?: 0L).toString()

        coldAppLaunchStagesMap["ap_on_c_mus"] =
            (appCreationStageDetails?.durationMicro ?: 0L).toString()

        return coldAppLaunchStagesMap
    }

    private fun getHotAppLaunchStages(
        completeAppLaunchStageMap: Map<AppLaunchStage, AppLaunchStageDetails>,
        appLaunchDataRepository: AppLaunchDataRepository
    ): MutableMap<String, String> {
        val hotAppLaunchStagesMap = hashMapOf<String, String>()

        val activityStartStageDetails =
            completeAppLaunchStageMap[AppLaunchStage.ACTIVITY_START]

        hotAppLaunchStagesMap["ac_on_st_mus_st"] =
            (activityStartStageDetails?.startTimeStampMicro ?: 0L).toString()
        hotAppLaunchStagesMap["ac_on_st_mus"] =
            (activityStartStageDetails?.durationMicro ?: 0L).toString()

        // eal_mus is only a marker whose value is always "0"; when the end call was not early the
        // key is absent.
        if (appLaunchDataRepository.isEndAppLaunchCalledEarly) {
            hotAppLaunchStagesMap["eal_mus"] = "0"
        }

        return hotAppLaunchStagesMap
    }

    private fun getWarmAppLaunchStages(
        completeAppLaunchStageMap: Map<AppLaunchStage, AppLaunchStageDetails>,
        appLaunchDataRepository: AppLaunchDataRepository
    ): MutableMap<String, String> {
        // Builds on the hot map, so warm keys are added to the activity start entries rather than
        // replacing them.
        val warmAppLaunchStagesMap = getHotAppLaunchStages(
            completeAppLaunchStageMap,
            appLaunchDataRepository
        )

        val activityCreationStageDetails =
            completeAppLaunchStageMap[AppLaunchStage.ACTIVITY_CREATION]

        warmAppLaunchStagesMap["ac_on_c_mus_st"] =
            (activityCreationStageDetails?.startTimeStampMicro ?: 0L).toString()

        warmAppLaunchStagesMap["ac_on_c_mus"] =
            (activityCreationStageDetails?.durationMicro ?: 0L).toString()

        return warmAppLaunchStagesMap
    }

    /**
     * Does nothing unless both stages exist, which leaves startTime and duration at whatever the
     * model already holds. Duration runs from the start stage's stageStartTimeMicro to the end
     * stage's stageEndTimeMicro, so values of 1000 and 5000 give 4000. startTime instead takes
     * startTimeStampMicro, which is a different field.
     */
    private fun updateAppLaunchStartTimeAndDuration(
        appLaunchModel: AppLaunchCacheModel,
        startStageDetails: AppLaunchStageDetails?,
        endStageDetails: AppLaunchStageDetails?
    ) {
        if (startStageDetails == null || endStageDetails == null) {
            return
        }

        appLaunchModel.startTime = startStageDetails.startTimeStampMicro
        appLaunchModel.duration =
            endStageDetails.stageEndTimeMicro - startStageDetails.stageStartTimeMicro
    }

    private fun updateColdAppLaunchModel(
        appLaunchModel: AppLaunchCacheModel,
        completeAppLaunchStageMap: Map<AppLaunchStage, AppLaunchStageDetails>,
        appLaunchDataRepository: AppLaunchDataRepository
    ) {
        // Cold timing runs from the start of app creation to the end of activity start; without
        // APP_CREATION only the stages map is filled.
        updateAppLaunchStartTimeAndDuration(
            appLaunchModel,
            completeAppLaunchStageMap[AppLaunchStage.APP_CREATION],
            completeAppLaunchStageMap[AppLaunchStage.ACTIVITY_START]
        )
        appLaunchModel.stages =
            getColdAppLaunchStages(completeAppLaunchStageMap, appLaunchDataRepository)
    }

    private fun updateHotAppLaunchModel(
        appLaunchModel: AppLaunchCacheModel,
        completeAppLaunchStageMap: Map<AppLaunchStage, AppLaunchStageDetails>,
        appLaunchDataRepository: AppLaunchDataRepository
    ) {
        // The same stage is passed as both start and end, so duration is the activity start
        // stage's own span.
        updateAppLaunchStartTimeAndDuration(
            appLaunchModel,
            completeAppLaunchStageMap[AppLaunchStage.ACTIVITY_START],
            completeAppLaunchStageMap[AppLaunchStage.ACTIVITY_START]
        )
        appLaunchModel.stages =
            getHotAppLaunchStages(completeAppLaunchStageMap, appLaunchDataRepository)
    }

    private fun updateWarmAppLaunchModel(
        appLaunchModel: AppLaunchCacheModel,
        completeAppLaunchStageMap: Map<AppLaunchStage, AppLaunchStageDetails>,
        appLaunchDataRepository: AppLaunchDataRepository
    ) {
        // Warm timing runs from the start of activity creation to the end of activity start;
        // without ACTIVITY_CREATION, startTime and duration stay unset but stages is still filled.
        updateAppLaunchStartTimeAndDuration(
            appLaunchModel,
            completeAppLaunchStageMap[AppLaunchStage.ACTIVITY_CREATION],
            completeAppLaunchStageMap[AppLaunchStage.ACTIVITY_START]
        )
        appLaunchModel.stages =
            getWarmAppLaunchStages(completeAppLaunchStageMap, appLaunchDataRepository)
    }

    override fun createAppLaunchModelIfPossible(
        type: String,
        screenName: String,
        appLaunchDataRepository: AppLaunchDataRepository
    ): AppLaunchCacheModel? {

        // The stages are read once into this map, and every later lookup uses it instead of the
        // repository.
        val completeAppLaunchStageMap = appLaunchDataRepository.appLaunchStages.toMap()

        // No launch model can be built without an activity start stage
        if (completeAppLaunchStageMap[AppLaunchStage.ACTIVITY_START] == null) {
            return null
        }

        val appLaunchCacheModel = AppLaunchCacheModel().apply {
            this.screenName = screenName
            this.type = type
        }

        // There is no else branch, so any other type string returns a model with only screenName
        // and type set.
        when (type) {
            "hot" -> updateHotAppLaunchModel(
                appLaunchCacheModel,
                completeAppLaunchStageMap,
                appLaunchDataRepository
            )

            "cold" -> updateColdAppLaunchModel(
                appLaunchCacheModel,
                completeAppLaunchStageMap,
                appLaunchDataRepository
            )

            "warm" -> updateWarmAppLaunchModel(
                appLaunchCacheModel,
                completeAppLaunchStageMap,
                appLaunchDataRepository
            )
        }

        return appLaunchCacheModel
    }
}
