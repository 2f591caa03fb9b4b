/*
 * Two of the tests drive the detecting screen against a StandInRouter through RouterFlow. Because
 * the looper is PAUSED, the second poll only runs when idleFor moves the main-looper clock forward
 * by 5 s. Each RouterFlow.run call after that handles whatever the poll sent back. These tests
 * point RouterBaseSoapService at the router and clear that setting in finally, so a failing test
 * does not leave later tests pointing at a stopped address. The last two tests only host the
 * fragments in PositionSatActivity and check that the back press does not finish the activity.
 */
package com.torvilor.nhora.dashboard.addSatellite

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.RouterFlow
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.netgearup.core.view.educationalslider.activity.EducationalSliderActivity
import com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.AddedSatelliteMeshFragment
import com.torvilor.nhora.data.SoapAuthenticationRepositoryImpl
import com.torvilor.nhora.data.network.soap.auth.AuthenticationDataSourceImpl
import com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshFragment
import com.torvilor.nhora.dashboard.routerAnswer
import com.torvilor.nhora.dashboard.topology.NetworkMapActivity
import com.torvilor.nhora.core.AndroidFragmentTransactionFactory
import com.torvilor.nhora.core.FragmentTransactionFactory
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatActivity
import com.torvilor.nhora.screenrouting.FreshRouter
import com.torvilor.nhora.screenrouting.model.ActionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInRouter
import java.time.Duration

/**
 * Job 18, adding a satellite: the detecting screen asks the router for satellite candidates, asks
 * again 5 s later, and goes on to the added-satellites screen with the one that the router offers;
 * its Continue (past the Wi-Fi restart warning) joins it to the router's satellites, and the app, once it
 * has the router's feature list, reconnects to the restarted Wi-Fi.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DetectingSatelliteMeshTest {

    @Test
    fun theSatelliteThatTheRouterOffersIsAdded() {
        FreshRouter.start()
        val router = StandInRouter(0, "password")
        try {
            // The candidate is registered before the screen is shown, so the very first poll
            // already finds it.
            router.satelliteCandidate("A0:40:A0:00:00:09", "Hall Satellite")
            RouterBaseSoapService.setMockWebServerUrl("http://${router.address()}/soap/server_sa/")
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Logs in the app's own client, which the polling and the join go through.
            RouterFlow.login(app, RouterFlow.injected(app), "password")
            // and the dashboard's own client, with which routerAnswer reads the router
            runBlocking { SoapAuthenticationRepositoryImpl(AuthenticationDataSourceImpl(Dispatchers.IO), Dispatchers.IO).soapLogin() }
            val host = Robolectric.buildActivity(NetworkMapActivity::class.java).setup().get()
            val screen = DetectingSatelliteMeshFragment().apply { arguments = bundleOf("target" to "showDetectingSatellites") }
            host.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, screen).commitNow()
            // This first run handles the first poll. The idleFor then lets the delayed second poll
            // fire, and the second run handles that poll's answer.
            RouterFlow.run(app)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            RouterFlow.run(app)

            val added = Screens.awaitFragment(host, AddedSatelliteMeshFragment::class.java).requireView()
            // One candidate was registered, so the added-satellites screen must count exactly "1".
            assertEquals("1", added.findViewById<TextView>(R.id.tv_number_of_found_satellites)!!.text.toString())
            added.findViewById<View>(R.id.primary_btn)!!.performClick()
            // Drains the looper so the warning dialog opened by the click exists before
            // getLatestDialog reads it.
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // the join, then the feature list; its Wi-Fi restarted, the app reconnects behind its sliders (not "try again")
            val sliders = (1..100).firstNotNullOfOrNull { RouterFlow.run(app); Thread.sleep(50); RouterFlow.started(app, EducationalSliderActivity::class.java) }
            assertNotNull("no reconnecting screen; last dialog ${ShadowDialog.getLatestDialog()}", sliders)

            // routerAnswer keeps asking for up to 10 s until "Hall Satellite" shows up, because
            // the join finishes after the click returns.
            val satellites = routerAnswer(router, "urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetAllSatellites", "Hall Satellite")
            assertTrue(satellites, satellites.contains(">A0:40:A0:00:00:09<"))
        } finally {
            // Runs even when an assertion fails, so the router's server is always stopped.
            router.stop()
            RouterBaseSoapService.setMockWebServerUrl("")
        }
    }

    @Test
    fun aFailedPollKeepsTheSatelliteFoundBefore() {
        // Unlike the first test, no dashboard login is done here, because this test never reads
        // the router back with routerAnswer.
        FreshRouter.start()
        val router = StandInRouter(0, "password")
        try {
            router.satelliteCandidate("A0:40:A0:00:00:09", "Hall Satellite")
            RouterBaseSoapService.setMockWebServerUrl("http://${router.address()}/soap/server_sa/")
            val app = ApplicationProvider.getApplicationContext<Application>()
            RouterFlow.login(app, RouterFlow.injected(app), "password")
            val host = Robolectric.buildActivity(NetworkMapActivity::class.java).setup().get()
            val screen = DetectingSatelliteMeshFragment().apply { arguments = bundleOf("target" to "showDetectingSatellites") }
            host.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, screen).commitNow()
            RouterFlow.run(app) // the router offers the satellite
            router.stop() // and no longer answers the next poll
            // The 5 s wait makes the second poll reach the stopped router. The count must still be
            // 1, so a failed poll must not clear the satellite found by the first one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            RouterFlow.run(app)

            val added = Screens.awaitFragment(host, AddedSatelliteMeshFragment::class.java).requireView()
            assertEquals("1", added.findViewById<TextView>(R.id.tv_number_of_found_satellites)!!.text.toString())
        } finally {
            router.stop()
            RouterBaseSoapService.setMockWebServerUrl("")
        }
    }

    @Test
    fun theAddedScreenSwallowsBack() {
        FreshRouter.start()
        // Hosts the fragment in PositionSatActivity and commits it through the app's own
        // transaction factory, with the "showAddedSatellites" target and an empty Bundle.
        val screen = Robolectric.buildActivity(PositionSatActivity::class.java).setup()
        AndroidFragmentTransactionFactory().commit(screen.get(), FragmentTransactionFactory.TransactionBuilder(
            AddedSatelliteMeshFragment::class.java.name, "showAddedSatellites", false, ActionEvent.NONE, null), Bundle())
        // Lets the commit and the fragment's start run before back is pressed.
        shadowOf(Looper.getMainLooper()).idle()

        screen.get().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back counts as swallowed only if the activity is not finishing.
        assertFalse("back left the added-satellites screen", screen.get().isFinishing)
    }

    @Test
    fun theDetectingScreenStillSwallowsBackAfterTheAppReturns() {
        FreshRouter.start()
        val screen = Robolectric.buildActivity(PositionSatActivity::class.java).setup()
        AndroidFragmentTransactionFactory().commit(screen.get(), FragmentTransactionFactory.TransactionBuilder(
            DetectingSatelliteMeshFragment::class.java.name, "showDetectingSatellites", true, ActionEvent.NONE, null), Bundle())
        shadowOf(Looper.getMainLooper()).idle()
        screen.pause().stop().restart().resume() // the app sent to the background and brought back
        // Drains what the resume posted, so the back press reaches the fragment as it stands after
        // the return.
        shadowOf(Looper.getMainLooper()).idle()

        screen.get().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("back left the detecting screen", screen.get().isFinishing)
    }
}
