/*
 * Three tests start a StandInRouter and point the SOAP client at it (one also points router
 * detection at it), and each clears those addresses in finally. The last test changes deviceClass
 * and model on the shared routerStatusModel and puts the earlier values back in finally. waitFor
 * idles the main looper and sleeps until its condition holds or 15 s pass. It returns quietly on
 * timeout, so the asserts that follow are what report a failure.
 */
package com.torvilor.nhora.dashboard.topology

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.RouterFlow
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.view.OverviewActivity
import com.torvilor.netgearup.orbi.view.TopologyActivity
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.netgearup.orbi.view.SatelliteInfoActivity
import com.torvilor.nhora.data.SoapAuthenticationRepositoryImpl
import com.torvilor.nhora.data.network.soap.auth.AuthenticationDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import standin.StandInRouter
import com.torvilor.nhora.screenrouting.FreshRouter

/**
 * Job 18, network map: the map screen reads the router and its satellites over SOAP and draws the
 * router as the map's root with its satellites, in every refresh; a satellite's details show its name, and their
 * menu's rows (job 30) read as what they do, and the router's details stay the router's when the screen is recreated.
 * The overview's map tile opens the router's map screen, which draws the router.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NetworkMapTest {

    /**
     * These are the satellite names in the order the map is expected to list them.
     */
    private val satelliteNames = listOf("Living Room Satellite", "Office Satellite")

    /**
     * Gives no result: reaching the timeout is not a failure in itself. The last idle, after the
     * loop, drains work posted by the step that made the condition true.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mapShowsTheRouterAndItsSatellitesInEveryRefresh() {
        FreshRouter.start()
        val router = StandInRouter(0, "password")
        try {
            RouterBaseSoapService.setMockWebServerUrl("http://${router.address()}/soap/server_sa/")
            // the admin login that the dashboard comes after (the map's parallel reads share its session)
            runBlocking { SoapAuthenticationRepositoryImpl(AuthenticationDataSourceImpl(Dispatchers.IO), Dispatchers.IO).soapLogin() }
            val app = ApplicationProvider.getApplicationContext<NetgearUpApp>()
            val model = app.component.routerStatusModel
            val screen = RouterFlow.injected(app)
            val host = Robolectric.buildActivity(NetworkMapActivity::class.java).setup().get()
            val map = NetworkMapFragment()
            host.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, map).commitNow()
            // Reads the view model from the map fragment's own store.
            val viewModel = ViewModelProvider(map)[NetworkMapViewModel::class.java]

            // Waits until the load text holds the last satellite's name. The asserts then check
            // the root's model name and both satellites.
            waitFor { viewModel.loadSatellite.value?.contains("Office Satellite") == true }
            val state = viewModel.uiState.value
            assertEquals("RBR50", state.router?.modelName)
            assertEquals(satelliteNames, state.satellites.map { it.deviceName })
            assertTrue(viewModel.loadSatellite.value.toString(), viewModel.loadSatellite.value!!.contains("RBR50"))

            // Runs two rounds. In each, the other SOAP client logs in again before refresh, so the
            // refresh happens after a second session has been opened.
            repeat(2) {
                // the app's other SOAP client logs in to the router meanwhile, as its polling does
                RouterFlow.login(app, screen, "password")
                // Keeps the list's reference. The wait below compares by identity (!==), so it
                // only ends once the refresh has assigned a new list object.
                val shown = model.allSatellites
                viewModel.refresh()
                waitFor { model.allSatellites !== shown }
                assertEquals(satelliteNames, model.allSatellites.map { it.deviceName })
                assertEquals(satelliteNames, viewModel.uiState.value.satellites.map { it.deviceName })
            }
        } finally {
            router.stop()
            RouterBaseSoapService.setMockWebServerUrl("")
        }
    }

    @Test
    fun satelliteDetailsShowTheSatellitesName() {
        val router = StandInRouter(0, "password")
        try {
            RouterBaseSoapService.setMockWebServerUrl("http://${router.address()}/soap/server_sa/")
            val app = ApplicationProvider.getApplicationContext<NetgearUpApp>()
            val screen = RouterFlow.injected(app)
            RouterFlow.login(app, screen, "password")
            screen.routerStatusModel.deviceClass = "Orbi" // as detection finds config.json's RBR50
            // Reads the private orbiWizardController field by reflection and registers its
            // callback handler before the satellites are requested, so the answer to
            // sendGetSatellites has a handler.
            ReflectionHelpers.getField<OrbiWizardController>(screen, "orbiWizardController").registerOrbiCallBackHandler()
            screen.deviceAPIController.sendGetSatellites(false)
            // Handles the answer to the satellite request before the details screen is opened.
            RouterFlow.run(app)

            screen.navController.openSatelliteDetailActivity("A0:40:A0:00:00:03", 0, "", false)
            // Skips past any other started intents until it reaches the one for
            // SatelliteInfoActivity. If none is found, this ends at null.
            var opened = shadowOf(app).nextStartedActivity
            while (opened != null && opened.component?.className != SatelliteInfoActivity::class.java.name) {
                opened = shadowOf(app).nextStartedActivity
            }
            val details = Robolectric.buildActivity(SatelliteInfoActivity::class.java, opened).setup().get()
            // The test expects the MAC "A0:40:A0:00:00:03" to be the one the router names "Office
            // Satellite".
            assertEquals("Office Satellite", details.tvTitle.text.toString())

            details.findViewById<View>(R.id.iv_menu)!!.performClick()
            val menu = ShadowDialog.getLatestDialog()
            // The three menu rows are read in a fixed order and compared by their shown text.
            assertEquals(listOf("Update firmware", "Reboot", "Cancel"),
                listOf(R.id.tv_check_firmware, R.id.tv_reboot, R.id.tv_cancel).map { menu.findViewById<TextView>(it)!!.text.toString() })
            assertEquals(View.GONE, menu.findViewById<View>(R.id.ll_check_lte_fw)!!.visibility) // the LTE check: LTE routers only
        } finally {
            router.stop()
            RouterBaseSoapService.setMockWebServerUrl("")
        }
    }

    @Test
    fun routersDetailsStayTheRoutersWhenTheScreenIsRecreated() {
        val router = StandInRouter(0, "password", "RBR50", true)
        try {
            RouterDetectionService.setMockWebServerAddress(router.address())
            RouterBaseSoapService.setMockWebServerUrl("http://${router.address()}/soap/server_sa/")
            val app = ApplicationProvider.getApplicationContext<NetgearUpApp>()
            val screen = RouterFlow.foundAndLoggedIn(app, "password")
            // An empty MAC and "fromTopologyActivity" open the router's own tile rather than a
            // satellite's.
            screen.navController.openSatelliteDetailActivity("", 0, "fromTopologyActivity", true) // the router's tile
            val details = Robolectric.buildActivity(SatelliteInfoActivity::class.java,
                RouterFlow.started(app, SatelliteInfoActivity::class.java)).setup()
            // This is a lambda, so each call fetches the current fragment again. After recreate it
            // therefore reads the new fragment's view, not the old one.
            val shownType = {
                details.get().getSatelliteInfoFragment()!!.requireView().findViewById<TextView>(R.id.tv_device_type)!!.text.toString()
            }
            assertEquals("Orbi", shownType())

            details.recreate() // a rotation: the pager's fragments come back through their empty constructor
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Orbi", shownType())
        } finally {
            router.stop()
            RouterDetectionService.setMockWebServerAddress("")
            RouterBaseSoapService.setMockWebServerUrl("")
        }
    }

    @Test
    fun overviewMapTileDrawsTheRouter() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val status = RouterFlow.injected(app).routerStatusModel
        // Saves the shared model's values so that finally can restore them for later tests.
        val (deviceClass, model) = status.deviceClass to status.model
        status.deviceClass = ProductTypeUtils.ORBI
        status.model = "RBR50"
        try {
            val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
            // Clears earlier starts so that nextStartedActivity returns the one the tile click
            // starts.
            shadowOf(app).clearNextStartedActivities()

            overview.findViewById<View>(R.id.overview_network_map)!!.performClick()
            val map = Robolectric.buildActivity(TopologyActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val decor = map.window.decorView
            // Forces one measure and layout at exactly 1080×1920. Without it the render view's
            // measuredHeight stays 0, and the assert could not pass.
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 1080, 1920)

            assertTrue(map.customNetworkMapRender!!.measuredHeight > 0)
        } finally {
            status.deviceClass = deviceClass
            status.model = model
        }
    }
}
