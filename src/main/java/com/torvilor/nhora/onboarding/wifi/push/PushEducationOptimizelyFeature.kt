/*
 * Supplies the texts and reminder interval for a push-notification education screen, resolved once
 * from a remote experiment feature. On first access to the object, init calls
 * getPushEduScreenDataFromOptimizely. That call starts from bundled string resources and, only
 * when the feature is enabled, builds new values from the feature's variables. The result is kept
 * in pushEduScreenData for readers such as PushEducationViewModel.
 */
package com.torvilor.nhora.onboarding.wifi.push

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper

val APP_PUSH_EDUCATION_FEATURE_KEY = "app_pushnotificationprompt2"

/**
 * Creating this object reads the app context for the Android ID and the default strings, so the
 * context must be ready before anything touches the object.
 */
object PushEducationOptimizelyFeature: OptimizelyExp("",
                                                     APP_PUSH_EDUCATION_FEATURE_KEY,
                                                     GlobalModeSetting.getAndroidID(NetgearUpApp.getContext())) {


    private const val CLASS_NAME = "PushEducationOptimizelyFeature"
    /**
     * Variable names looked up on the feature; reminderDays is read as an integer, the others as
     * strings.
     */
    private const val HEADER_BAR_TITLE = "HeaderBarTitle"
    private const val HEADER = "Header"
    private const val BODY = "Body"
    private const val PRIMARY_CTA = "PrimaryCTA"
    private const val SECONDARY_CTA = "SecondaryCTA"
    private const val REMINDER_DAYS = "reminderDays"

    /**
     * Event keys tracked by PushEducationViewModel when the allow or later button is tapped.
     */
    const val PUSH_EDU_SCREEN_EVENT_CTA_ALLOW = "CTA_NotificationsPermission_Accept"
    const val PUSH_EDU_SCREEN_EVENT_CTA_LATER = "CTA_NotificationsPermission_Decline"

    private const val DAYS_INTERVAL_TO_SHOW_PUSH_EDU_SCREEN = 90
    lateinit var pushEduScreenData: PushEducScreenData

    /**
     * Runs once, on first access, and nothing else calls the loader, so the data is not refreshed
     * if the feature changes later.
     */
    init {
        NtgrLogger.ntgrLog(CLASS_NAME,"Inside init")
        pushEduScreenData = getPushEduScreenDataFromOptimizely()
    }

    fun isFeatureEnabled(): Boolean{
        return OptimizelyHelper.isPushEduScreenFeatureEnabled(APP_PUSH_EDUCATION_FEATURE_KEY)
    }

    /**
     * Each default is taken from the app context whenever its parameter is omitted; the body
     * default formats the app name into its resource string.
     */
    data class  PushEducScreenData(
        var headerBarTitle: String = NetgearUpApp.getContext().getString(R.string.turn_on_push_notifications),
        var header: String = NetgearUpApp.getContext().getString(R.string.push_education_title),
        var body: String = NetgearUpApp.getContext().getString(
            R.string.push_education_body,
            NetgearUpApp.getContext().getString(com.clarisite.mobile.R.string.app_name)
        ),
        var primaryCTA: String = NetgearUpApp.getContext().getString(R.string.allow_notifications),
        var secondaryCTA: String = NetgearUpApp.getContext().getString(R.string.maybe_later),
        var reminderDays: Int = DAYS_INTERVAL_TO_SHOW_PUSH_EDU_SCREEN
    )


    /**
     * Builds the defaults first so each fetched string can be passed to updateValue with its
     * default. It both assigns pushEduScreenData and returns it, and init then assigns the same
     * value again.
     */
    private fun getPushEduScreenDataFromOptimizely(): PushEducScreenData {
        NtgrLogger.ntgrLog(CLASS_NAME,"getPushEduScreenDataFromOptimizely")
        val assign  = PushEducScreenData()
        if(isFeatureEnabled()){
            NtgrLogger.ntgrLog(CLASS_NAME,"getPushEduScreenDataFromOptimizely feature is enabled")
            val headerBarTitle = updateValue(getFeatureVariableString(HEADER_BAR_TITLE), assign.headerBarTitle)
            val header = updateValue(getFeatureVariableString(HEADER), assign.header)
            val body = updateValue(getFeatureVariableString(BODY), assign.body)
            val primaryCTA = updateValue(getFeatureVariableString(PRIMARY_CTA), assign.primaryCTA)
            val secondaryCTA= updateValue(getFeatureVariableString(SECONDARY_CTA), assign.secondaryCTA)
            // Unlike the strings, reminderDays uses the fetched integer with no default passed
            // alongside it.
            val reminderDays = getFeatureVariableInteger(REMINDER_DAYS)

            pushEduScreenData = PushEducScreenData(headerBarTitle, header, body, primaryCTA, secondaryCTA, reminderDays)

        }else{
            NtgrLogger.ntgrLog(CLASS_NAME,"getPushEduScreenDataFromOptimizely feature is disabled")

            pushEduScreenData = assign
        }
        return pushEduScreenData
    }
}
