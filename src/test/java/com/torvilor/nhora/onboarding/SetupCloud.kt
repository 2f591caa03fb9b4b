package com.torvilor.nhora.onboarding

import androidx.startup.InitializationProvider
import com.sun.net.httpserver.HttpServer
import com.torvilor.commonaccount.Model.hybridevents.UserInfo
import com.torvilor.netgearup.core.service.routerhttp.MicrosoftInternetService
import com.torvilor.netgearup.core.utils.ShadowValHelper
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.network.chp.ChpRetrofitUtil
import com.torvilor.nhora.network.chp.cob.ChpApiImpl
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.cob.checklist.ChecklistFragment
import com.torvilor.nhora.onboarding.cob.welcome.newsystemsetup.NewSystemSetupFragment
import com.torvilor.nhora.onboarding.qr.parser.QRCodeParser
import com.torvilor.nhora.onboarding.qr.scan.ScanQRCodeFragment
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.startup.SplashActivity
import com.torvilor.nhora.startup.StandInHosts
import java.util.Base64
import java.util.Properties
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import standin.StandInCloud

/**
 * Test rule for the new system's setup through the cloud (job 12): a stand-in cloud that the app's
 * cloud URL and CHP host settings name, and the internet behind the router (the probe file that the
 * checklist's internet check reads).
 */
class SetupCloud : ExternalResource() {

    lateinit var cloud: StandInCloud
    private lateinit var internet: HttpServer
    private lateinit var probeUrl: String

    override fun before() {
        cloud = StandInCloud(0)
        System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url())
        val prop = ChpRetrofitUtil::class.java.getDeclaredField("prop").apply { isAccessible = true }
        (prop.get(null) as Properties).setProperty("chpHost", cloud.url())
        ChpApiImpl.reset()
        probeUrl = MicrosoftInternetService.requestUrl
        internet = StandInHosts.internet()
    }

    override fun after() {
        CamWrapper.get().CAM.saveAccessToken("")
        MicrosoftInternetService.setRequestUrl(probeUrl)
        internet.stop(0)
        System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING)
        cloud.stop()
    }

    /**
     * From the start, the setup flow's scan screen reads the label of router [SERIAL], which a
     * signed-in user scans, and the setup moves on to the checklist, which registers it with the cloud.
     */
    fun scanLabelToChecklist(): SplashActivity {
        // The checklist's cloud calls run under the WorkManager that the manifest's start-up provider starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torvilor.netgearup.androidx-startup")
        runBlocking { OnboardingStoreRepository.getInstance().updateTermsAccepted(true) }
        val splash = Screens.startSplash()
        Screens.awaitFragment(splash, NewSystemSetupFragment::class.java)
        // The location screen's continue opens the scanner.
        ScreenRouterService.dispatchAction("showLocation", ActionEvent.CONTINUE)
        val scan = Screens.awaitFragment(splash, ScanQRCodeFragment::class.java)
        val claims = Base64.getUrlEncoder().withoutPadding()
            .encodeToString("{\"exp\":${System.currentTimeMillis() / 1000 + 3600}}".toByteArray())
        CamWrapper.get().CAM.saveTokensOnLoginSuccess(
            UserInfo("xid-label", "h.$claims.s", "", "label@example.com", "US", null, null, null, null, null, "")
        )

        // What the scanner's decode callback does with the text of a decoded label.
        scan.newViewModel.checkInfo(QRCodeParser().parseQRCode("$SERIAL,A1B2C3D4E5F6,HomeNet,secret99,RAX50-100NAS"))
        Screens.awaitFragment(splash, ChecklistFragment::class.java)
        return splash
    }

    companion object {
        const val SERIAL = "5TX123456789A"
    }
}
