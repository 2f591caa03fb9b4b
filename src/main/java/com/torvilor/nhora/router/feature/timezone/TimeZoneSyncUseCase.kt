/*
 * Pushes the time zone held in timeZone to a router unless the app is in remote mode or the router
 * already reports the same offset and daylight saving. setTimeZone signals beforeSet, then picks
 * the offset request or the simple request based on the router's feature list, or finishes at once
 * through setComplete. After a request is sent, the caller must pass the router's answer to
 * onSetResult, which records the applied values on success and then calls setComplete.
 */
package com.torvilor.nhora.router.feature.timezone

import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.TimeZone
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.wifianalytics.common.pojo.RouterDefines

class TimeZoneSyncUseCase @JvmOverloads constructor(
    private val timeZone: TimeZone = TimeZone(),
    private val deviceAPIController: DeviceAPIController,
    private val listener: Listener,
) {

    interface Listener {
        fun beforeSet()
        fun setComplete()
    }

    /**
     * In remote mode setComplete fires without a preceding beforeSet, so listeners must not expect
     * the two calls to come in pairs.
     */
    fun setTimeZone(routerStatusModel: RouterStatusModel) {
        if (GlobalModeSetting.getMode() != GlobalModeSetting.MODE.REMOTE) {
            listener.beforeSet()
            setTimeZoneActual(routerStatusModel)
        } else {
            listener.setComplete()
        }
    }

    /**
     * Nothing in this class calls this; after a request has been sent, setComplete only fires
     * through this method, so the owner of the controller's reply must call it on success and on
     * failure alike.
     */
    fun onSetResult(routerStatusModel: RouterStatusModel, success: Boolean) {
        if (success) {
            // Copying the sent values into the model lets a later alreadySet check see a match and
            // skip a repeat request.
            routerStatusModel.newTimeZoneInt = timeZone.timeZoneOffsetInt
            routerStatusModel.newTimeZoneMin = timeZone.timeZoneOffsetMin
            routerStatusModel.newDayLightSaving = timeZone.isDayLightSavingOn
        }
        listener.setComplete()
    }

    private fun setTimeZoneActual(routerStatusModel: RouterStatusModel) {
        if (FeatureListHelper.isSyncTimezoneOffsetSupported(routerStatusModel.featureList.syncTimezone)) {
            callOffsetTimeZoneSet(routerStatusModel)
        } else {
            callSimpleTimeZoneSet(routerStatusModel)
        }
    }

    private fun callOffsetTimeZoneSet(routerStatusModel: RouterStatusModel) {
        // Only this path leaves a manually configured router untouched; the simple path below has
        // no such check.
        if (isManualConfig(routerStatusModel) || alreadySet(
                routerStatusModel
            )
        ) {
            listener.setComplete()
            return
        }
        deviceAPIController.sendSetTimeZoneOffset(
            timeZone.timeZoneOffsetInt,
            timeZone.isDayLightSavingOn,
            timeZone.timeZoneOffsetMin, "1"
        )
    }

    private fun callSimpleTimeZoneSet(routerStatusModel: RouterStatusModel) {
        if (alreadySet(routerStatusModel)) {
            listener.setComplete()
            return
        }
        deviceAPIController.sendSetTimeZone(
            timeZone.timeZoneOffsetInt,
            timeZone.isDayLightSavingOn
        )
    }

    private fun isManualConfig(routerStatusModel: RouterStatusModel) =
        routerStatusModel.timeZoneState == RouterDefines.TimeZoneConfigState.MANUAL_CONFIGURED.value

    /**
     * Minutes are not compared: a router at offset 5 with 0 minutes counts as already set when
     * offset 5 with 30 minutes is wanted, so no request is sent.
     */
    private fun alreadySet(routerStatusModel: RouterStatusModel) =
        hasTimeZoneSet(routerStatusModel, timeZone) && hasDayLightSavingSet(
            routerStatusModel,
            timeZone
        )

    private fun hasTimeZoneSet(routerStatusModel: RouterStatusModel, tz: TimeZone) =
        routerStatusModel.newTimeZoneInt == tz.timeZoneOffsetInt

    private fun hasDayLightSavingSet(routerStatusModel: RouterStatusModel, tz: TimeZone) =
        routerStatusModel.newDayLightSaving == tz.isDayLightSavingOn
}
