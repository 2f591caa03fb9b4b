/*
 * Reads the push notification survey settings of an Optimizely experiment into one
 * SurveyOptimizelyData object. The primary constructor only passes the experiment key on. The
 * secondary constructor takes a user attribute and first checks that the survey is enabled. It
 * then reads one boolean per screen (intro, first question, second question and thank you) and
 * fetches the JSON variable only for screens switched on. Each JSON is parsed with Gson into its
 * model, and the flags and models are copied into surveyOptimizelyData. When the survey is not
 * enabled, every flag stays false and surveyOptimizelyData keeps the value it was built with.
 */
package com.torvilor.netgearup.core.view.armormodule.armorsurvey

import com.google.gson.Gson
import com.torvilor.netgearup.core.model.vo.armorsurvey.PushSurveyIntroModel
import com.torvilor.netgearup.core.model.vo.armorsurvey.PushSurveyQuestionModel
import com.torvilor.netgearup.core.model.vo.armorsurvey.PushSurveyThankYouModel
import com.torvilor.netgearup.core.model.vo.armorsurvey.SurveyOptimizelyData
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.optimizely.ab.optimizelyjson.OptimizelyJSON

class ArmorSurveyExperiment(experiment: String) : OptimizelyExp(experiment) {

    var gson: Gson = Gson()
    /**
     * This is set up before either constructor body runs, so it exists even when the survey is
     * disabled. The secondary constructor only overwrites its fields.
     */
    val surveyOptimizelyData: SurveyOptimizelyData? = SurveyOptimizelyData(false)
    /**
     * The four screen flags stay false unless the secondary constructor finds the survey enabled
     * for the attribute.
     */
    var isIntroScreen = false
    var isFirstQuestionScreen = false
    var isSecondQuestionScreen = false
    var isThanksScreen = false
    /**
     * Each JSON stays null unless its screen flag was read as true.
     */
    var jsonIntro: OptimizelyJSON? = null
    var jsonQuestionFirst: OptimizelyJSON? = null
    var jsonQuestionSecond: OptimizelyJSON? = null
    var jsonThanks: OptimizelyJSON? = null

    /**
     * All fetching below depends on the attribute check. The user id is looked up again through
     * OptimizelyHelper for each JSON fetch.
     */
    constructor(exp: String, attribute: String?) : this(exp) {
        if(OptimizelyHelper.isArmorSurveyEnabled(attribute)) {
            isIntroScreen = getFeatureVariableBoolean("PushNotificationSurvey_IntroBoolean")
            isFirstQuestionScreen = getFeatureVariableBoolean("PushNotificationSurvey_FirstQuestionBoolean")
            isSecondQuestionScreen = getFeatureVariableBoolean("PushNotificationSurvey_SecondQuestionBoolean")
            isThanksScreen = getFeatureVariableBoolean("PushNotificationSurvey_ThankYouBoolean")

            // Example: with the intro flag true and the other three false, only jsonIntro is
            // fetched, and the other three JSON fields stay null.
            if (isIntroScreen)
                jsonIntro = OptimizelyHelper.getFeatureVarFromJson(expKey, "PushNotificationSurvey_Intro", OptimizelyHelper.getUserId())
            if (isFirstQuestionScreen)
                jsonQuestionFirst = OptimizelyHelper.getFeatureVarFromJson(expKey, "PushNotificationSurvey_FirstQuestion", OptimizelyHelper.getUserId())
            if (isSecondQuestionScreen)
                jsonQuestionSecond = OptimizelyHelper.getFeatureVarFromJson(expKey, "PushNotificationSurvey_SecondQuestion", OptimizelyHelper.getUserId())
            if (isThanksScreen)
                jsonThanks = OptimizelyHelper.getFeatureVarFromJson(expKey, "PushNotificationSurvey_ThankYou", OptimizelyHelper.getUserId())

            // For a screen whose JSON was not fetched, the null JSON prints as "null", and Gson
            // parses that to a null model. The matching model below then stays unset for that
            // screen.
            val pushSurveyIntroModel: PushSurveyIntroModel? = gson.fromJson(jsonIntro.toString(), PushSurveyIntroModel::class.java)
            val pushSurveyQuestionModel: PushSurveyQuestionModel? = gson.fromJson(jsonQuestionFirst.toString(), PushSurveyQuestionModel::class.java)
            val pushSurveySecondQuestionModel: PushSurveyQuestionModel? = gson.fromJson(jsonQuestionSecond.toString(), PushSurveyQuestionModel::class.java)
            val pushSurveyThankYouModel: PushSurveyThankYouModel? = gson.fromJson(jsonThanks.toString(), PushSurveyThankYouModel::class.java)
            // Setting Boolean Values
            surveyOptimizelyData?.pushNotificationSurveyIntroBoolean = isIntroScreen
            surveyOptimizelyData?.pushNotificationSurveyFirstQuestionBoolean = isFirstQuestionScreen
            surveyOptimizelyData?.pushNotificationSurveySecondQuestionBoolean = isSecondQuestionScreen
            surveyOptimizelyData?.pushNotificationSurveyThankYouBoolean = isThanksScreen


            // A null model leaves its field at whatever SurveyOptimizelyData(false) put there. A
            // screen that is switched off, or whose JSON parsed to null, therefore keeps that
            // value.
            pushSurveyIntroModel?.let { surveyOptimizelyData?.pushSurveyIntroModel = it }
            pushSurveyQuestionModel?.let { surveyOptimizelyData?.pushSurveyQuestionModel = it }
            pushSurveySecondQuestionModel?.let { surveyOptimizelyData?.pushSurveySecondQuestionModel = it }
            pushSurveyThankYouModel?.let { surveyOptimizelyData?.pushSurveyThankYouModel = it }
            // Logs the first question, intro and thank-you flags followed by the data object, with
            // "constructor" as the first argument.
            NtgrLogger.ntgrLog("constructor", " $isFirstQuestionScreen $isIntroScreen $isThanksScreen $surveyOptimizelyData")
        }
    }
}
