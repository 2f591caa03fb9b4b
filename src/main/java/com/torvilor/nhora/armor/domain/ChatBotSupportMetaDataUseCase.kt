/*
 * Gathers the signed-in user's details, the cloud environment, the system language and the router
 * serial number into a map of chat bot support metadata. Values come from CamWrapper,
 * LanguageRepository and RouterStatusModel. They are collected into a ChatSupportQueryModel first,
 * then copied under fixed keys.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.netgearup.BuildConfig
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.armor.data.LanguageRepository
import com.torvilor.nhora.armor.data.models.ChatSupportQueryModel
import com.torvilor.nhora.cam.CamWrapper
import java.util.Locale
import javax.inject.Inject

class ChatBotSupportMetaDataUseCase @Inject constructor(
    private val routerStatusModel: RouterStatusModel,
    private val languageRepository: LanguageRepository,
) {
    fun getMetaData(): Map<String, String> {
        val env = BuildConfig.CLOUD_ENV
        val meta = ChatSupportQueryModel(
            env = env.toString().lowercase(Locale.ROOT),
            token = CamWrapper.get().accessToken,
            lang = languageRepository.getSystemLanguage(),
            firstName = CamWrapper.get().firstName,
            lastName = CamWrapper.get().lastName,
            email = CamWrapper.get().email,
            xcloudId = CamWrapper.get().xid,
            serialNumber = routerStatusModel.serialNumber
        )

        return buildMap {
            // Env is read again from BuildConfig rather than from meta, but the text matches,
            // since Kotlin's lowercase() also uses the root locale.
            put("env", env.toString().lowercase())
            put("token", meta.token)
            put("lang", meta.lang)
            put("firstName", meta.firstName)
            put("lastName", meta.lastName)
            put("email", meta.email)
            put("mobile", meta.mobile)
            // The serial number is nullable while map values are not, so a missing one is stored
            // as an empty string.
            put("serialNumber", meta.serialNumber.orEmpty())
            put("xcloudId", meta.xcloudId)
        }
    }
}
