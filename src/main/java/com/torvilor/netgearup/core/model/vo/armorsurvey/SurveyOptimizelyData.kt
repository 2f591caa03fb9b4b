/*
 * Gathers the push-notification survey settings: four Boolean flags and four screen models, which
 * Gson fills from PushNotificationSurvey_ keys, plus isExperimentEnabled, which is passed to the
 * constructor.
 */
package com.torvilor.netgearup.core.model.vo.armorsurvey

import com.google.gson.annotations.SerializedName

/**
 * Only isExperimentEnabled sits in the primary constructor, so it alone takes part in the
 * generated equals, hashCode, copy and toString.
 */
data class SurveyOptimizelyData(
    var isExperimentEnabled: Boolean
) {
    /**
     * Each flag reads false when its key is absent from the JSON.
     */
    @SerializedName(value = "PushNotificationSurvey_IntroBoolean")
    var pushNotificationSurveyIntroBoolean: Boolean = false

    @SerializedName(value = "PushNotificationSurvey_FirstQuestionBoolean")
    var pushNotificationSurveyFirstQuestionBoolean: Boolean = false

    @SerializedName(value = "PushNotificationSurvey_SecondQuestionBoolean")
    var pushNotificationSurveySecondQuestionBoolean: Boolean = false

    @SerializedName(value = "PushNotificationSurvey_ThankYouBoolean")
    var pushNotificationSurveyThankYouBoolean: Boolean = false

    /**
     * Reading any lateinit model before it is assigned throws
     * UninitializedPropertyAccessException, so check isInitialized first.
     */
    @SerializedName(value = "PushNotificationSurvey_Intro")
    lateinit var pushSurveyIntroModel: PushSurveyIntroModel

    /**
     * Both question screens use PushSurveyQuestionModel and differ only by JSON key.
     */
    @SerializedName(value = "PushNotificationSurvey_FirstQuestion")
    lateinit var pushSurveyQuestionModel: PushSurveyQuestionModel

    @SerializedName(value = "PushNotificationSurvey_SecondQuestion")
    lateinit var pushSurveySecondQuestionModel: PushSurveyQuestionModel

    @SerializedName(value = "PushNotificationSurvey_ThankYou")
    lateinit var pushSurveyThankYouModel: PushSurveyThankYouModel
}
