/*
 * Drives a push-notification survey as a process-wide singleton, with all state held in this
 * object's fields. checkIfArmorSurveyNeeded decides whether a survey is due. It also stores the
 * deep link, event id, notification id and plan type, and puts experiment data on the activity's
 * router status model. startSurvey later reads that data back, registers the handler's own
 * listener and shows the intro screen. From there, each CTA click in surveyCtaClickListener moves
 * forward one screen, while a cross click sends a "Closed" analytics event tagged with the screen
 * the user left.
 */
package com.torvilor.netgearup.core.view.armormodule.armorsurvey

import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.vo.armorsurvey.SurveyOptimizelyData
import com.torvilor.netgearup.core.utils.ActivityUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.netgearup.core.view.BaseActivity
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic
import org.apache.commons.lang3.StringUtils

@StabilityInferred(parameters = 0)
object ArmorSurveyHandler {
    /**
     * Used both as the log tag and as the key under which startSurvey stores this handler's own
     * listener in the map.
     */
    const val className = "ArmorSurveyHandler"
    /**
     * Set only in startSurvey so listener callbacks can show later screens and read the serial
     * number; until then it is null, and the serial number passed to events is null too.
     */
    private var activity: BaseActivity? = null

    /**
     * Set by checkIfArmorSurveyNeeded and cleared by startSurvey once the intro is shown, so one
     * positive check allows a single survey start.
     */
    var isSurveyRequired: Boolean = false
    /**
     * Assigned only in startSurvey; the CTA listener reads it, so a CTA callback before any
     * startSurvey throws UninitializedPropertyAccessException.
     */
    private lateinit var surveyOptimizelyData: SurveyOptimizelyData
    /**
     * These three are filled by checkIfArmorSurveyNeeded, with empty or null ids stored as "NA",
     * and are sent with each close event.
     */
    var deepLink: String? = ""
    var notificationId: String? = ""
    var eventId: String? = ""
    /**
     * Stays empty until initPlanType finds a non-empty plan type on the router status model; then
     * it is "expired", "in_trial" or "paid".
     */
    var armorPlanType: String = ""

    /**
     * Tells the listener which screen a callback came from; the listener acts on the first four
     * values and only logs the last two.
     */
    enum class SurveyScreen {
        INTRO_SCREEN,
        QUESTION_SCREEN1,
        QUESTION_SCREEN2,
        THANKS_SCREEN,
        COSTCO_SURVEY,
        COSTCO_THANKS
    }

    /**
     * Passed to every SurveyUIUtils screen call; keyed by name so other code can add or remove its
     * listener without touching the entry stored under className.
     */
    private val armorSurveyCtaClickListenerMap : ConcurrentHashMap<String, SurveyCtaClickListener> =
        ConcurrentHashMap()

    /**
     * Starts the survey flow.
     */
    fun startSurvey(baseActivity: BaseActivity?) {
        // Returns early both for a null activity and when no earlier positive check has set
        // isSurveyRequired.
        if (baseActivity == null || !isSurveyRequired) {
            NtgrLogger.ntgrLog(className, "startSurvey called from null activity $isSurveyRequired")
            return
        }
        surveyOptimizelyData = baseActivity.routerStatusModel.surveyOptimizelyData
        activity = baseActivity
        // Storing the listener on each start restores it if unRegisterCTACallbackListener removed
        // the className key earlier.
        armorSurveyCtaClickListenerMap[className] = surveyCtaClickListener
        surveyOptimizelyData = baseActivity.routerStatusModel.surveyOptimizelyData
        SurveyUIUtils.showSurveyIntroScreen(
            baseActivity,
            armorSurveyCtaClickListenerMap,
            surveyOptimizelyData.pushSurveyIntroModel,
            SurveyScreen.INTRO_SCREEN
        )
        // Cleared after showing, so a second startSurvey does nothing until another check
        // succeeds; the shown flag is also persisted in local storage.
        isSurveyRequired = false
        baseActivity.localStorageModel.saveArmorSurveyShownFlag(true)
        NtgrLogger.ntgrLog(className, "startSurvey called ${baseActivity.componentName}")
    }

    /**
     * Checks whether a survey needs to be shown.
     */
    @JvmStatic
    fun checkIfArmorSurveyNeeded(baseActivity: BaseActivity?, deepLink: String?, planType: String?, eventId: String?, notificationId: String?, isEnable: Boolean?): Boolean {
        // Proceeds only with a non-null activity, a non-empty deep link and isEnable exactly
        // false; otherwise isSurveyRequired keeps the value from any earlier call, and that value
        // is returned.
        if (baseActivity != null && !StringUtils.isEmpty(deepLink) && isEnable != null && !isEnable) {
            isSurveyRequired =
                ActivityUtils.checkIfArmorSurveyNeeded(deepLink!!, planType, isEnable)
            // Both the utility check and the Optimizely flag for this deep link must pass; if
            // either fails the flag is reset to false.
            if (isSurveyRequired && OptimizelyHelper.isArmorSurveyEnabled(deepLink)) {
                this.deepLink = deepLink
                this.eventId = if (!StringUtils.isEmpty(eventId)) eventId else "NA"
                this.notificationId =
                    if (!StringUtils.isEmpty(notificationId)) notificationId else "NA"
                initPlanType(baseActivity)
                val armorSurveyExperiment =
                    ArmorSurveyExperiment("app_armor_pushnotificationsurvey", deepLink)
                // startSurvey later reads this data back from the same router status model.
                baseActivity.routerStatusModel.setSurveyOptimizelyData(
                    armorSurveyExperiment.surveyOptimizelyData)
            } else {
                isSurveyRequired = false
            }
        }
        // Logs the parameters rather than the stored fields, so the deep link shown may be one
        // that was rejected.
        NtgrLogger.ntgrLog(
            className,
            "checkIfArmorSurveyNeeded called $deepLink  $eventId $notificationId $isEnable $isSurveyRequired"
        )
        return isSurveyRequired
    }

    /**
     * Each CTA click advances one step: intro to first question, first to second question, second
     * to thanks, and a click on thanks only logs. Every step passes the same map along, so the
     * next screen reports back to this listener.
     */
    var surveyCtaClickListener: SurveyCtaClickListener = object : SurveyCtaClickListener {
        override fun surveyCtaClicked(surveyId: Int, screen: SurveyScreen?) {
            if (screen != null) {
                when (screen) {
                    SurveyScreen.INTRO_SCREEN -> {
                        SurveyUIUtils.showSurveyQuestionScreen(
                            activity,
                            armorSurveyCtaClickListenerMap,
                            surveyOptimizelyData.pushSurveyQuestionModel,
                            SurveyScreen.QUESTION_SCREEN1
                        )
                    }

                    SurveyScreen.QUESTION_SCREEN1 -> {
                        SurveyUIUtils.showSurveyQuestionScreen(
                            activity,
                            armorSurveyCtaClickListenerMap,
                            surveyOptimizelyData.pushSurveySecondQuestionModel,
                            SurveyScreen.QUESTION_SCREEN2
                        )
                    }

                    SurveyScreen.QUESTION_SCREEN2 -> {
                        SurveyUIUtils.showSurveyThanksScreen(
                            activity,
                            armorSurveyCtaClickListenerMap,
                            surveyOptimizelyData.pushSurveyThankYouModel,
                            SurveyScreen.THANKS_SCREEN
                        )
                    }

                    SurveyScreen.THANKS_SCREEN -> {
                        NtgrLogger.ntgrLog(className, "surveyCtaClickListener bottom cta clicked $screen")
                    }

                    else -> {
                        NtgrLogger.ntgrLog(className, "surveyCtaClickListener cta clicked $screen")
                    }
                }
                // Runs for every non-null screen, including the thanks screen and the two
                // logged-only values.
                NtgrLogger.ntgrLog(className, "surveyCtaClickListener cta  clicked $screen  $surveyId")
            }
        }

        override fun surveyCrossIconClicked(screen: SurveyScreen?) {
            NtgrLogger.ntgrLog(className, "surveyCtaClickListener cross clicked $screen")
            if (screen != null) {
                when (screen) {
                    SurveyScreen.INTRO_SCREEN -> {
                        // The second argument names the screen closed; the other arguments come
                        // from the fields set by checkIfArmorSurveyNeeded and initPlanType.
                        NtgrEventManager.sendArmorPushSurveyEvent("Closed", "Screen_Intro", armorPlanType, activity?.routerStatusModel?.serialNumber, eventId, deepLink, notificationId)

                    }

                    SurveyScreen.QUESTION_SCREEN1 -> {
                        NtgrEventManager.sendArmorPushSurveyEvent("Closed", "Screen_1", armorPlanType, activity?.routerStatusModel?.serialNumber, eventId, deepLink, notificationId)

                    }

                    SurveyScreen.QUESTION_SCREEN2 -> {
                        NtgrEventManager.sendArmorPushSurveyEvent("Closed", "Screen_2", armorPlanType, activity?.routerStatusModel?.serialNumber, eventId, deepLink, notificationId)

                    }

                    SurveyScreen.THANKS_SCREEN -> {
                        NtgrEventManager.sendArmorPushSurveyEvent("Closed", "Screen_Complete", armorPlanType, activity?.routerStatusModel?.serialNumber, eventId, deepLink, notificationId)

                    }

                    else -> {
                        NtgrLogger.ntgrLog(className, "surveyCtaClickListener cross clicked $screen")
                    }
                }
            }
        }
    }

    /**
     * Replaces any listener already stored under the same key.
     */
    fun registerCTACallbackListener(surveyCtaClickListener: SurveyCtaClickListener, key: String) {
        armorSurveyCtaClickListenerMap.put(key, surveyCtaClickListener)
    }

    fun unRegisterCTACallbackListener(key: String) {
        // Removing the className key drops this handler's listener until the next startSurvey
        // stores it again.
        if (armorSurveyCtaClickListenerMap.containsKey(key)) {
            armorSurveyCtaClickListenerMap.remove(key)
        }
    }

    fun initPlanType(baseActivity: BaseActivity) {
        // Leaves armorPlanType unchanged when the model's plan type is empty. Status 2 takes
        // precedence: plan "Trial" with status 2 gives "expired", "Trial" with any other status
        // gives "in_trial", and any other non-empty plan, including lowercase "trial", gives
        // "paid".
        if (!StringUtils.isEmpty(baseActivity.routerStatusModel.armorPlanType)) {
            armorPlanType = if (baseActivity.routerStatusModel.armorCurrentStatus == 2) {
                "expired"
            } else {
                if ("Trial".equals(baseActivity.routerStatusModel.armorPlanType)) "in_trial" else "paid"
            }
        }
    }
}
