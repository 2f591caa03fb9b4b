/*
 * Background worker that builds a router configuration from the onboarding model and posts it with
 * an SSO token and device id. canExecute takes the first model the repository flow emits. It turns
 * up to two security question and answer pairs into challenges, and the Wi-Fi name and passphrase
 * into one SSID entry. It builds the Configuration only when the admin password, at least one
 * challenge and the SSID entry all exist. getApi force-unwraps config, token and device id, so
 * canExecute must have set them first.
 */
package com.torvilor.nhora.network.chp

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.torvilor.nhora.network.chp.model.Account
import com.torvilor.nhora.network.chp.model.Admin
import com.torvilor.nhora.network.chp.model.ChallengeItem
import com.torvilor.nhora.network.chp.model.Config
import com.torvilor.nhora.network.chp.model.Configuration
import com.torvilor.nhora.network.chp.model.Network
import com.torvilor.nhora.network.chp.model.SSID
import com.torvilor.nhora.network.chp.model.Satellites
import com.torvilor.nhora.network.chp.model.Security
import com.torvilor.nhora.network.chp.model.WiFi
import com.torvilor.nhora.network.chp.model.WiFiItem
import com.torvilor.nhora.onboarding.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName

import kotlinx.coroutines.flow.firstOrNull

class PostRemoteConfigApiWorker(appContext: Context, workerParams: WorkerParameters) :
    BaseChpApiWorker(appContext, workerParams) {

    /**
     * Resolved on first access, so the singleton is not fetched until canExecute reads the model.
     */
    private val onboardingRepo: OnboardingStoreRepository by lazy {
        OnboardingStoreRepository.getInstance()
    }

    private var config: Configuration? = null

    override val apiTag: String
        get() = TroubleshootingEventName.POST_REMOTE_CONFIGURATION

    companion object {

        const val CONFIG = "CONFIG"
    }

    private var ssoToken: SSOToken? = null
    private var deviceId: Int? = null
    override suspend fun canExecute(): Boolean {
        ssoToken = SSOToken.make(inputData.getString("SSO_TOKEN"))
        deviceId = getDeviceId()
        // firstOrNull suspends until the flow emits once and keeps only that value. An empty flow
        // gives null, which leaves every value derived below null.
        val model = onboardingRepo.modelFlow.firstOrNull()
        val qrCodeInfo = model?.qrCodeInfo
        val customizationInfo = model?.customizationInfo
        val adminPassword = customizationInfo?.adminInfo?.routerPassword
        val securitySsid = customizationInfo?.securityQsInfo

        // A pair with a missing question or answer is dropped, so the list holds zero, one or two
        // challenges. For example, if only pair one is complete, the list has a single item.
        val qandA = buildList {
            addAll(
                listOfNotNull(
                    getChallenge(securitySsid?.securityQuestion1, securitySsid?.securityAnswer1),
                    getChallenge(securitySsid?.securityQuestion2, securitySsid?.securityAnswer2)
                )
            )
        }

        val wifiSsid = customizationInfo?.wifiInfo?.ssid
        val wifiPassword = customizationInfo?.wifiInfo?.passphrase

        // Both the name and the passphrase are needed; if either is absent, no SSID entry is
        // built, and that alone keeps config null.
        val ssidEntry = if (wifiSsid != null && wifiPassword != null)
            listOf(
                WiFiItem(
                    SSID(
                        name = wifiSsid,
                        password = wifiPassword,
                    )
                )
            )
        else null

        // If any part is missing, config stays null and still goes into the map below under
        // CONFIG.
        if (adminPassword != null && qandA.isNotEmpty() && ssidEntry != null) {
            config = Configuration(
                config = Config(
                    network = Network(
                        WiFi(
                            ssidEntry,
                            null,
                            null
                        )
                    ),
                    satellite = Satellites(
                        ipVersion = 0,
                        maxClientCount = qrCodeInfo?.noOfSatellites ?: 0,
                    ),
                    account = Account(
                        security = Security(
                            enabled = true,
                            admin = Admin(adminPassword),
                            challenges = qandA
                        )
                    )

                )
            )

        }

        val hashMap: Map<String, Any?> = hashMapOf(
            "SSO_TOKEN" to ssoToken,
            "DEVICE_ID" to deviceId,
            CONFIG to config
        )

        return checkMissingInformationData(hashMap)
    }

    /**
     * Returns null unless both the question number and the answer are present.
     */
    private fun getChallenge(one:Int?, two: String?): ChallengeItem? {
        if(one == null ||  two == null)
            return null
        return ChallengeItem(
            challenge = one,
            response = two
        )
    }

    override suspend fun getApi(): Response<Unit> {
        return api.postRemoteConfiguration(
            unblockDeviceUrls = true,
            config = config!!,
            ssoToken = ssoToken!!,
            deviceId = deviceId!!
        )
    }

    override suspend fun onSuccess(response: Unit): ListenableWorker.Result {
        return ListenableWorker.Result.success()
    }


}
