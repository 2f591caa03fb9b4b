package com.torvilor.nhora.onboarding.qr.scan

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.torvilor.commonaccount.Model.hybridevents.UserInfo
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.service.routerhttp.MicrosoftInternetService
import com.torvilor.netgearup.core.utils.ShadowValHelper
import com.torvilor.netgearup.core.view.WizardActivity
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.network.chp.ChpRetrofitUtil
import com.torvilor.nhora.network.chp.cob.ChpApiImpl
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.cob.checklist.ChecklistFragment
import com.torvilor.nhora.onboarding.cob.configure.ConfigurationFragment
import com.torvilor.nhora.onboarding.cob.configure.notify.ConfigurationNotifyFragment
import com.torvilor.nhora.onboarding.cob.configurestatus.status.ConfigurationStatusFragment
import com.torvilor.nhora.onboarding.cob.customize.CustomizeAdminFragment
import com.torvilor.nhora.onboarding.cob.customize.CustomizeSecurityQAFragment
import com.torvilor.nhora.onboarding.cob.customize.CustomizeWifiFragment
import com.torvilor.nhora.onboarding.cob.welcome.newsystemsetup.NewSystemSetupFragment
import com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiAndroid10Fragment
import com.torvilor.nhora.onboarding.qr.parser.QRCodeParser
import com.torvilor.nhora.router.storage.RouterRepository
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import java.util.Base64
import java.util.Properties
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import standin.StandInCloud

/**
 * Jobs 13 and 12: in the setup flow the scan screen reads the router's setup label, and a label it
 * can parse moves the setup on to the checklist, which registers the labelled router with the cloud;
 * the new system's security questions, Wi-Fi, admin password, configuration and its status follow
 * in turn up to the join screen, and the cloud holds the configuration with the Wi-Fi name given;
 * the join screen's continue goes on to the legacy start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ScanSetupLabelTest {

    private lateinit var cloud: StandInCloud
    private lateinit var internet: HttpServer
    private lateinit var probeUrl: String

    @Before
    fun startHosts() {
        cloud = StandInCloud(0)
        System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url())
        val prop = ChpRetrofitUtil::class.java.getDeclaredField("prop").apply { isAccessible = true }
        (prop.get(null) as Properties).setProperty("chpHost", cloud.url())
        ChpApiImpl.reset()
        // The internet behind the router: the probe file that the checklist's internet check reads.
        internet = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        internet.createContext("/") { exchange ->
            val body = "Microsoft NCSI".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        internet.start()
        probeUrl = MicrosoftInternetService.requestUrl
        MicrosoftInternetService.setRequestUrl("http://127.0.0.1:${internet.address.port}/ncsi.txt")
    }

    @After
    fun stopHosts() {
        CamWrapper.get().CAM.saveAccessToken("")
        MicrosoftInternetService.setRequestUrl(probeUrl)
        internet.stop(0)
        System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING)
        cloud.stop()
    }

    @Test
    fun parsedSetupLabelSetsTheNewSystemUpThroughTheCloud() {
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

        // The model that CHP knows the label's serial by, which the registration sends as the device name.
        cloud.setModelNumber("5TX123456789A", "RAX50")

        // What the scanner's decode callback does with the text of a decoded label.
        scan.newViewModel.checkInfo(QRCodeParser().parseQRCode("5TX123456789A,A1B2C3D4E5F6,HomeNet,secret99,RAX50-100NAS"))

        Screens.awaitFragment(splash, ChecklistFragment::class.java)
        // With all four steps done the checklist moves on: the cloud gives the router SSORAP, so to
        // the security questions, then the Wi-Fi, the admin password and the configuration.
        fill(splash, CustomizeSecurityQAFragment::class.java, R.id.btn_continue,
            R.id.security_answer1 to "Rex", R.id.security_answer2 to "Springfield")
        // The cloud gave the labelled router its device id.
        val deviceId = runBlocking { RouterRepository.getInstance().getRouterForSerial("5TX123456789A")?.deviceId }
        fill(splash, CustomizeWifiFragment::class.java, R.id.setup_next_button,
            R.id.ssid_edittext to "GardenNet", R.id.password_edittext to "tulips2024")
        fill(splash, CustomizeAdminFragment::class.java, R.id.btn_continue, R.id.setup_password to "Admin#Pass2024")
        await(splash, ConfigurationFragment::class.java)
        fill(splash, ConfigurationNotifyFragment::class.java, R.id.btn_continue)
        await(splash, ConfigurationStatusFragment::class.java)
        await(splash, JoinWiFiAndroid10Fragment::class.java)

        // The remote configuration that the cloud holds for the router has the Wi-Fi name given.
        val get = URL(cloud.url() + "v1/cob/remote-configuration").openConnection() as HttpURLConnection
        get.setRequestProperty("X-DreamFactoryAPIKey", "key")
        get.setRequestProperty("ssoToken", "token")
        get.setRequestProperty("deviceId", "$deviceId")
        val held = JsonParser.parseString(get.inputStream.reader().readText()).asJsonObject
        assertEquals("GardenNet", held.getAsJsonObject("configuration").getAsJsonObject("config")
            .getAsJsonObject("network").getAsJsonObject("wifi").getAsJsonArray("main")[0]
            .asJsonObject.getAsJsonObject("ssid")["name"].asString)

        // The join screen's Join wifi opens the Wi-Fi panel; closed without the network joined, the
        // setup goes on to the legacy start, which opens.
        await(splash, JoinWiFiAndroid10Fragment::class.java).requireView().findViewById<View>(R.id.btn_join_wifi)!!.performClick()
        val panel = Screens.awaitStartedActivity()
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, panel.action)
        shadowOf(splash).receiveResult(panel, Activity.RESULT_CANCELED, null)
        val next = Screens.awaitStartedActivity()
        assertEquals(WizardActivity::class.java.name, next.component?.className)
        Robolectric.buildActivity(WizardActivity::class.java, next).setup()
    }

    /** Waits, with the clock running, until the setup shows a screen of the given type. */
    private fun <T : Fragment> await(splash: FragmentActivity, type: Class<T>): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            splash.supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.takeIf { type.isInstance(it) && it.view != null }?.let { return type.cast(it)!! }
            Thread.sleep(25)
        }
        fail("${type.simpleName} not shown; showing ${splash.supportFragmentManager.fragments}")
        throw AssertionError()
    }

    /** Types the given fields of the next screen and presses its button. */
    private fun fill(splash: FragmentActivity, type: Class<out Fragment>, button: Int, vararg fields: Pair<Int, String>) {
        val view = await(splash, type).requireView()
        fields.forEach { (id, text) -> view.findViewById<TextView>(id)!!.text = text }
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<View>(button)!!.performClick()
    }
}
