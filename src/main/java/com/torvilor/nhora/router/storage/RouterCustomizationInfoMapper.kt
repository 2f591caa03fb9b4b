/*
 * Converts stored router customization between the proto form and the onboarding model, in both
 * directions. toDataModel fills only the parts the proto holds and leaves the rest at
 * RouterCustomizationInfo's defaults. toProto writes a part only when its required values are
 * non-null, so partial data is dropped instead of being stored. The private toProto helpers build
 * the individual messages for the public toProto.
 */
package com.torvilor.nhora.router.storage

import com.torvilor.nhora.datastore.router.AdminInfo
import com.torvilor.nhora.datastore.router.RouterCustomizationInfoProto
import com.torvilor.nhora.datastore.router.SecurityQuestion
import com.torvilor.nhora.datastore.router.WifiInfo
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationAdminInfo
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationInfo
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationSecurityQsInfo
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationWifiInfo

fun RouterCustomizationInfoProto.toDataModel(): RouterCustomizationInfo {
    return RouterCustomizationInfo().apply {
        // The has-check keeps an unset message from producing an admin model with default-valued
        // fields.
        if (hasAdminInfo()) adminInfo =
            RouterCustomizationAdminInfo(
                this@toDataModel.adminInfo.password,
                this@toDataModel.adminInfo.keepLoggedIn
            )
        // If fewer than two entries are stored, the missing question ids fall back to 4 and 5 and
        // their answers stay null; with one stored entry, question2 becomes 5 and answer2 is null.
        if (securityQuestionCount > 0) securityQsInfo =
            RouterCustomizationSecurityQsInfo(
                securityQuestionList.getOrNull(0)?.question ?: 4,
                securityQuestionList.getOrNull(0)?.answer,
                securityQuestionList.getOrNull(1)?.question ?: 5,
                securityQuestionList?.getOrNull(1)?.answer
            )
        if (hasWifiInfo()) wifiInfo =
            RouterCustomizationWifiInfo(
                this@toDataModel.wifiInfo.ssid,
                this@toDataModel.wifiInfo.passphrase
            )
    }
}

/**
 * Admin info is written only when routerPassword is non-null, and Wi-Fi info only when both ssid
 * and passphrase are non-null.
 */
fun RouterCustomizationInfo.toProto(): RouterCustomizationInfoProto {
    return RouterCustomizationInfoProto.newBuilder()
        .apply { this@toProto.adminInfo?.let { if (it.routerPassword != null) setAdminInfo(it.toProto()) } }
        .apply { securityQsInfo?.let { addAllSecurityQuestion(it.toProto()) } }
        .apply { this@toProto.wifiInfo?.let { if (it.ssid != null && it.passphrase != null) setWifiInfo(it.toProto()) } }
        .build()
}

private fun RouterCustomizationAdminInfo.toProto(): AdminInfo =
    AdminInfo.newBuilder()
        .setPassword(routerPassword)
        .setKeepLoggedIn(routerKeepMeLoggedIn)
        .build()

/**
 * Only questions with a non-null answer are kept, so the list has zero to two entries; if answer1
 * is null and answer2 is set, the single entry reads back through toDataModel as the first
 * question.
 */
private fun RouterCustomizationSecurityQsInfo.toProto(): List<SecurityQuestion> =
    listOfNotNull(
        if (securityAnswer1 != null) SecurityQuestion.newBuilder()
            .setQuestion(securityQuestion1)
            .setAnswer(securityAnswer1)
            .build() else null,
        if (securityAnswer2 != null) SecurityQuestion.newBuilder()
            .setQuestion(securityQuestion2)
            .setAnswer(securityAnswer2)
            .build() else null
    )

private fun RouterCustomizationWifiInfo.toProto(): WifiInfo =
    WifiInfo.newBuilder()
        .setSsid(ssid)
        .setPassphrase(passphrase)
        .build()
