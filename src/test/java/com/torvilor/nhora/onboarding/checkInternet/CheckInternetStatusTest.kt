/*
 * Tests the internet-check flow against a StandInRouter that answers SOAP calls; the app's SOAP
 * service points at it before each test and is reset after. The screen tests build
 * CheckInternetStatusActivity, dispatch the router action that shows the check fragment, feed a
 * result or failure into its view model, and wait for the fragment that follows. The repository
 * tests call the SOAP layer directly under runBlocking and read back what the router recorded or
 * returned. The main looper is paused, so each step advances it with idle() or idleFor().
 */
package com.torvilor.nhora.onboarding.checkInternet

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.AppStartTest
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.network.NetworkError
import com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail.CheckInternetStatusFailFragment
import com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckFailFragment
import com.torvilor.nhora.onboarding.checkInternet.noInternetConnection.NoInternetConnectionFragment
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.netgearup.core.view.AboutActivity
import com.torvilor.nhora.data.ActionResult
import com.torvilor.nhora.data.InternetStatusRepository
import com.torvilor.nhora.data.InternetStatusRepositoryImpl
import com.torvilor.nhora.data.SoapAuthenticationRepositoryImpl
import com.torvilor.nhora.data.network.soap.auth.AuthenticationDataSourceImpl
import com.torvilor.nhora.data.network.soap.checkInternet.InternetStatusDataSourceImpl
import com.torvilor.nhora.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.torvilor.nhora.screenrouting.FreshRouter
import com.torvilor.nhora.startup.StartPathTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Job 14: the rule that routes a failed internet check by its cause. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CheckInternetStatusTest {

    private lateinit var router: StandInRouter

    @Before
    fun startRouter() {
        // The phone as the start sets it up: its id keys the feature flags the check screens read.
        AppStartTest.setUpPhone(ApplicationProvider.getApplicationContext<NetgearUpApp>())
        // The URL is built from address() after construction, so the SOAP service calls whatever
        // address the router ends up on.
        router = StandInRouter(0, RouterBaseSoapService.DEFAULT_PASSWORD)
        RouterBaseSoapService.setMockWebServerUrl("http://${router.address()}/soap/server_sa/")
    }

    @After
    fun stopRouter() {
        RouterBaseSoapService.setMockWebServerUrl("")
        router.stop()
    }

    @Test
    fun theLegacyWizardsCheckOpensTheCheckScreenOnTheCheck() {
        FreshRouter.start()
        Robolectric.buildActivity(AboutActivity::class.java).setup() // a legacy screen in front
        // With the legacy screen in front, the nav controller's request must start
        // CheckInternetStatusActivity. The test builds that activity from the started intent and
        // waits for its check fragment.
        ApplicationProvider.getApplicationContext<NetgearUpApp>().component.navController.showCheckInternetStatusScreen()

        val started = StartPathTest.awaitStarted(StartPathTest.activity(CheckInternetStatusActivity::class.java))
        val screen = Robolectric.buildActivity(CheckInternetStatusActivity::class.java, started).setup().get()
        Screens.awaitFragment(screen, CheckInternetStatusFragment::class.java)
    }

    @Test
    fun aPassedCheckAfterAPppoeApplyGoesOnWithNoRouterWizardScreen() {
        // The activity is built without an intent, so the dispatched action, not the launch, puts
        // the check fragment in the container.
        val screen = Robolectric.buildActivity(CheckInternetStatusActivity::class.java).setup().get()
        ScreenRouterService.dispatchAction("showNoInternetConnection", ActionEvent.SHOW_CHECK_INTERNET_STATUS)
        val check = Screens.awaitFragment(screen, CheckInternetStatusFragment::class.java)
        // The wizard goes on from the check on a thread of its own; what that thread throws ends the app.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // The default handler is replaced while the check runs so that a throw on the wizard's
        // thread is recorded here. The list is guarded because the handler adds to it on that
        // thread while the test reads it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
        try {
            // The router's answer to the check that the PPPoE screen's apply continues to.
            check.newViewModel.checkInternetStatusResults(true, "000", "PPPoE", 5)
            // Twenty rounds of idle and a 50 ms sleep give the background thread about a second to
            // run and post back to the main looper.
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        } finally {
            // Restored in finally, so a throwing call still leaves the previous handler in place
            // for later tests.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Comparing against an empty list makes any recorded crash appear in the failure message.
        assertEquals(listOf<Throwable>(), synchronized(crashes) { crashes.toList() })
    }

    @Test
    fun failedInternetChecksLeadToTheScreenForTheirCause() {
        val screen = Robolectric.buildActivity(CheckInternetStatusActivity::class.java).setup().get()
        // Each round dispatches the action again to bring back the check fragment and reports a
        // SOAP server error carrying the given code. It then advances the paused clock four
        // seconds so the delayed navigation runs. The same activity is reused across all three
        // rounds.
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
        // A code matching neither of the two above leads to the no-connection screen.
        checkFailsWith(-1000)
        Screens.awaitFragment(screen, NoInternetConnectionFragment::class.java)
    }

    @Test
    fun aStaticWanIsSentWithEachValueInItsOwnField() {
        runBlocking { SoapAuthenticationRepositoryImpl(AuthenticationDataSourceImpl(Dispatchers.IO), Dispatchers.IO).soapLogin() }
        val repository: InternetStatusRepository = InternetStatusRepositoryImpl(InternetStatusDataSourceImpl(Dispatchers.IO), Dispatchers.IO)
        val result = runBlocking { repository.callSetIPInterfaceInfo("203.0.113.40", "255.255.255.0", "203.0.113.1", "203.0.113.53") }

        assertEquals(ActionResult.Success, result)
        val sent = "urn:NETGEAR-ROUTER:service:WANIPConnection:1#GetIPInterfaceInfo"
        assertEquals(listOf("203.0.113.40", "255.255.255.0", "203.0.113.1", "203.0.113.53"),
            listOf("NewExternalIPAddress", "NewSubnetMask", "NewDefaultGateway", "NewPrimaryDNS").map { router.value(sent, it) })
    }

    @Test
    fun anAdminPasswordWithXmlCharactersSignsIn() {
        // A second router whose password contains & and <, characters that XML must escape. The
        // SOAP URL points at it for this test, and the @After reset still runs afterwards.
        val other = StandInRouter(0, "Tom&Jerry<3")
        RouterBaseSoapService.setMockWebServerUrl("http://${other.address()}/soap/server_sa/")
        try {
            val login = runBlocking { AuthenticationDataSourceImpl(Dispatchers.IO).soapLogin("admin", "Tom&Jerry<3") }
            // The result's toString is the failure message, so a failed login shows what came
            // back.
            assertTrue(login.toString(), login is Result.Success)
        } finally {
            // Stopped here because stopRouter only stops the router made in startRouter.
            other.stop()
        }
    }
}
