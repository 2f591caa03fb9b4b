package com.torvilor.nhora.dashboard.topology

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.RouterFlow
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.view.OverviewActivity
import com.torvilor.netgearup.orbi.view.TopologyActivity
import com.torvilor.nhora.data.SoapAuthenticationRepositoryImpl
import com.torvilor.nhora.data.network.soap.auth.AuthenticationDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import standin.StandInRouter
import com.torvilor.nhora.screenrouting.FreshRouter

/**
 * Job 18, network map: the map screen reads the router over SOAP and draws it as the map's root;
 * a router that names no satellites gives a map of the router alone. The overview's map tile opens
 * the router's map screen, which draws the router.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NetworkMapTest {

    @Test
    fun mapShowsTheRouterThatAnswers() {
        FreshRouter.start()
        val router = StandInRouter(0, "password")
        try {
            RouterBaseSoapService.setMockWebServerUrl("http://${router.address()}/soap/server_sa/")
            // the admin login that the dashboard comes after (the map's parallel reads share its session)
            runBlocking { SoapAuthenticationRepositoryImpl(AuthenticationDataSourceImpl(Dispatchers.IO), Dispatchers.IO).soapLogin() }
            val host = Robolectric.buildActivity(NetworkMapActivity::class.java).setup().get()
            val map = NetworkMapFragment()
            host.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, map).commitNow()
            val viewModel = ViewModelProvider(map)[NetworkMapViewModel::class.java]

            val end = System.currentTimeMillis() + 15_000
            while (viewModel.loadSatellite.value?.contains("RBR50") != true && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }

            val state = viewModel.uiState.value
            assertEquals("RBR50", state.router?.modelName)
            assertTrue(state.satellites.isEmpty())
            assertTrue(viewModel.loadSatellite.value.toString(), viewModel.loadSatellite.value!!.contains("RBR50"))
        } finally {
            router.stop()
            RouterBaseSoapService.setMockWebServerUrl("")
        }
    }

    @Test
    fun overviewMapTileDrawsTheRouter() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val status = RouterFlow.injected(app).routerStatusModel
        val (deviceClass, model) = status.deviceClass to status.model
        status.deviceClass = ProductTypeUtils.ORBI
        status.model = "RBR50"
        try {
            val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
            shadowOf(app).clearNextStartedActivities()

            overview.findViewById<View>(R.id.overview_network_map)!!.performClick()
            val map = Robolectric.buildActivity(TopologyActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val decor = map.window.decorView
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 1080, 1920)

            assertTrue(map.customNetworkMapRender!!.measuredHeight > 0)
        } finally {
            status.deviceClass = deviceClass
            status.model = model
        }
    }
}
