package com.torvilor.nhora.onboarding.checkInternet

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.netgearup.core.service.routersoap.wan_ethernet.RouterWANIPInternetStatusService
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupFragment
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
 * Job 14: the internet check asks the router which WAN type its Ethernet port found; a type the
 * router does not name (the stand-in router keeps none) sends the setup to advanced network setup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CheckInternetStatusTest {

    private lateinit var router: StandInRouter

    @Before
    fun startRouter() {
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
        Screens.awaitFragment(screen, CheckInternetStatusFragment::class.java)

        val detect = awaitStartedService()
        assertEquals(RouterWANIPInternetStatusService.ACTION_GET_DETECT_WAN_TYPE, detect.action)
        Robolectric.buildIntentService(RouterWANIPInternetStatusService::class.java, detect).create().get()
            .onHandleIntent(detect)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        Screens.awaitFragment(screen, AdvanceNetworkSetupFragment::class.java)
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
