/*
 * Sends the router's remote configuration as a background work job. canExecute reads an SSO token
 * from the input data, gets the device id and builds a Configuration from the stored onboarding
 * customization and debug settings, keeping all three in fields. getApi then posts those fields
 * and unwraps each with !!, so it depends on canExecute having set them. After a successful post,
 * the onboarding customization is saved against the QR serial number.
 */
package com.torvilor.nhora.network.chp.cob

import android.content.Context
import androidx.work.WorkerParameters
import com.torvilor.nhora.debugMenu.DebugMenuRepository
import com.torvilor.nhora.network.chp.cob.model.Account
import com.torvilor.nhora.network.chp.cob.model.Admin
import com.torvilor.nhora.network.chp.cob.model.ChallengeItem
import com.torvilor.nhora.network.chp.cob.model.Config
import com.torvilor.nhora.network.chp.cob.model.Configuration
import com.torvilor.nhora.network.chp.cob.model.General
import com.torvilor.nhora.network.chp.cob.model.Network
import com.torvilor.nhora.network.chp.cob.model.SSID
import com.torvilor.nhora.network.chp.cob.model.Satellites
import com.torvilor.nhora.network.chp.cob.model.Security
import com.torvilor.nhora.network.chp.cob.model.WiFi
import com.torvilor.nhora.network.chp.cob.model.WiFiItem
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class PostRemoteConfigApiWorker(appContext: Context, workerParams: WorkerParameters) : BaseChpApiWorker<Unit>(appContext, workerParams) {

    companion object {
        /**
         * Map key under which the built configuration is passed to checkMissingInformationData.
         */
        const val CONFIG: String = "CONFIG"
    }

    private val onboardingRepo by lazy {
        OnboardingStoreRepository.getInstance()
    }

    private val debugMenuRepository: DebugMenuRepository by lazy {
        DebugMenuRepository.getInstance()
    }

    /**
     * Filled by canExecute and read by getApi and the checks; each field stays null when its
     * source data is absent.
     */
    private var deviceId: Int? = null
    private var ssoToken: SSOToken? = null
    private var config: Configuration? = null

    override fun getApiTag() = TroubleshootingEventName.POST_REMOTE_CONFIGURATION

    override suspend fun canExecute(): Boolean {

        ssoToken = SSOToken.make(inputData.getString("SSO_TOKEN"))

        deviceId = getDeviceId()

        val onboardingModel = onboardingRepo.modelFlow.firstOrNull()
        val qr = onboardingModel?.qrCodeInfo
        val customizationInfo = onboardingModel?.customizationInfo

        // A missing admin password becomes an empty string rather than leaving config unset.
        val adminPassword = customizationInfo?.adminInfo?.routerPassword ?: ""

        val securityQs = customizationInfo?.securityQsInfo

        // Only pairs with both a question and an answer are kept, so the list holds zero to two
        // entries.
        val securityQuestions = listOfNotNull(
            getChallenge(securityQs?.securityQuestion1, securityQs?.securityAnswer1),
            getChallenge(securityQs?.securityQuestion2, securityQs?.securityAnswer2)
        )

        // Built only when both SSID and passphrase are present; otherwise null, which leaves
        // config unset.
        val wiFiItem = customizationInfo?.wifiInfo?.let { wifiInfo ->
            wifiInfo.ssid?.let { ssid ->
                wifiInfo.passphrase?.let { passphrase ->
                    WiFiItem(
                        SSID(
                            name = ssid,
                            password = passphrase
                        )
                    )
                }
            }
        }

        // Both at least one challenge and a Wi-Fi item are required; otherwise config stays null
        // when passed in the map below.
        if (securityQuestions.isNotEmpty() && wiFiItem != null) {
            // The QR satellite count is used for both setup and available, and is 0 when there is
            // no QR info.
            val satellites = qr?.noOfSatellites ?: 0
            config = Configuration(
                config = Config(
                    general = General(
                        ignoreFWUpdate = debugMenuRepository.modelFlow.first().ignoreFWUpdate,
                        postDelay = debugMenuRepository.modelFlow.first().postDelay ?: 0,
                        ignoreStatusEvents = debugMenuRepository.modelFlow.first().ignoreStatusEvents
                    ),
                    account = Account(Security(enablePasswordRecovery = true, admin = Admin(adminPassword), challenge = securityQuestions)),
                    network = Network(wifi = WiFi(listOf(wiFiItem), null, null)),
                    satellites = Satellites(setup = satellites, available = satellites)
                )
            )
        }

        // Whether execution goes ahead is left to checkMissingInformationData, which receives each
        // gathered value or null.
        return checkMissingInformationData(
            keyValueMap = hashMapOf(
                "SSO_TOKEN" to ssoToken,
                "DEVICE_ID" to deviceId,
                CONFIG to config
            ),
        )
    }

    /**
     * For example, question 3 with a null answer gives null, so that challenge is dropped by
     * listOfNotNull.
     */
    private fun getChallenge(question: Int?, answer: String?): ChallengeItem? {
        return if (question == null || answer == null) {
            null
        } else {
            ChallengeItem(question, answer)
        }
    }

    /**
     * Each !! throws if this runs before canExecute has filled all three fields.
     */
    override suspend fun getApi() = api.postRemoteConfiguration(
        pushAllowed = true,
        configuration = config!!,
        ssoToken = ssoToken!!,
        deviceId = deviceId!!
    )

    override suspend fun onSuccess(response: Unit): Result {

        // Reads the onboarding model again, and stores the customization only when both the serial
        // number and the customization info exist.
        val model = onboardingRepo.modelFlow.first()
        model.qrCodeInfo?.serialNumber?.let { serialNumber ->
            model.customizationInfo?.let {
                routerRepo.setCustomizationInfo(serialNumber = serialNumber, customizationInfo = it)
            }
        }

        return Result.success()
    }
}
