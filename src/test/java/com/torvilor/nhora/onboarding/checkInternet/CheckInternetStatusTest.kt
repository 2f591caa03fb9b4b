package com.torvilor.nhora.onboarding.checkInternet

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.netgearup.core.service.routersoap.wan_ethernet.RouterWANIPInternetStatusService
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.network.NetworkError
import com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupFragment
import com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail.CheckInternetStatusFailFragment
import com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckFailFragment
import com.torvilor.nhora.onboarding.checkInternet.noInternetConnection.NoInternetConnectionFragment
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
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
import standin.StandInRouter
import java.time.Duration

/**
 * Job 14: the internet check asks the router which WAN type its Ethernet port found; an answer
 * that names no type the check knows (the stand-in router names none) sends the setup to advanced
 * network setup. Then the rule that routes a failed internet check by its cause.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CheckInternetStatusTest {

    private lateinit var router: StandInRouter

    @Before
    fun startRouter() {
        // Every device has an id; the feature flags the check screens read are keyed by it.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<NetgearUpApp>().contentResolver,
            Settings.Secure.ANDROID_ID, "0123456789abcdef")
        router = StandInRouter(0, RouterBaseSoapService.DEFAULT_PASSWORD)
        RouterBaseSoapService.setMockWebServerUrl("http://${router.address()}/soap/server_sa/")
    }

    @After
    fun stopRouter() {
        RouterBaseSoapService.setMockWebServerUrl("")
        router.stop()
    }

    @Test
    fun wanTypeTheRouterDoesNotNameLeadsToAdvancedNetworkSetup() {
        val screen = Robolectric.buildActivity(CheckInternetStatusActivity::class.java).setup().get()
        // The no-internet screen's "try again" routes back to the check.
        ScreenRouterService.dispatchAction("showNoInternetConnection", ActionEvent.SHOW_CHECK_INTERNET_STATUS)
        val check = Screens.awaitFragment(screen, CheckInternetStatusFragment::class.java)
        val answers = mutableListOf<String>()
        check.newViewModel.deviceAPIController.registerInternetStatusBackHandler(
            object : DeviceAPIController.InternetStatusCallbackHandler {
                override fun detectWanTypeResults(successful: Boolean, responseCode: String, wanType: String) {
                    answers += "$successful $responseCode [$wanType]"
                }

                override fun checkInternetStatusResults(successful: Boolean, responseCode: String, wanType: String, time: Long) {}
            }, "test")

        val detect = awaitStartedService()
        assertEquals(RouterWANIPInternetStatusService.ACTION_GET_DETECT_WAN_TYPE, detect.action)
        Robolectric.buildIntentService(RouterWANIPInternetStatusService::class.java, detect).create().get()
            .onHandleIntent(detect)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("the router answered once: $answers", 1, answers.size)

        Screens.awaitFragment(screen, AdvanceNetworkSetupFragment::class.java)
    }

    @Test
    fun failedInternetChecksLeadToTheScreenForTheirCause() {
        val screen = Robolectric.buildActivity(CheckInternetStatusActivity::class.java).setup().get()
        fun checkFailsWith(code: Int) {
            ScreenRouterService.dispatchAction("showNoInternetConnection", ActionEvent.SHOW_CHECK_INTERNET_STATUS)
            val check = Screens.awaitFragment(screen, CheckInternetStatusFragment::class.java)
            check.newViewModel.handleInternetCheckFailure(NetworkError(ErrorType.SOAP_SERVER_ERROR.code, code, code, ""))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        }

        checkFailsWith(2) // the PPPoE account was refused
        Screens.awaitFragment(screen, CheckInternetStatusFailFragment::class.java)
        checkFailsWith(3) // no IP address from the provider
        Screens.awaitFragment(screen, InternetCheckFailFragment::class.java)
        checkFailsWith(-1000)
        Screens.awaitFragment(screen, NoInternetConnectionFragment::class.java)
    }

    private fun awaitStartedService(): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<NetgearUpApp>())
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedService?.takeIf { it.component?.className == RouterWANIPInternetStatusService::class.java.name }
                ?.let { return it }
            Thread.sleep(50)
        }
        fail("the check started no router call")
        throw AssertionError()
    }
}
