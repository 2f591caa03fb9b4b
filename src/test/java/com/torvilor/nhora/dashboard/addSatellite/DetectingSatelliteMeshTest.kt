package com.torvilor.nhora.dashboard.addSatellite

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterSatelliteCandidateSoapService
import com.torvilor.netgearup.nplus.dashboard.home.NetgearDashboardActivity
import com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshFragment
import com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh.DetectingSatelliteMeshViewModel
import com.torvilor.nhora.screenrouting.FreshRouter
import com.torvilor.nhora.dashboard.topology.NetworkMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * Job 18, adding a satellite: the detecting screen asks the router for satellite candidates, asks
 * again every 5 s while the router answers "still searching" (002), and on its final answer goes on
 * to the dashboard with the candidates found.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DetectingSatelliteMeshTest {

    @Test
    fun searchRepeatsWhileTheRouterSearchesAndEndsWithItsCandidates() {
        FreshRouter.start()
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        val host = Robolectric.buildActivity(NetworkMapActivity::class.java).setup().get()
        val screen = DetectingSatelliteMeshFragment().apply { arguments = bundleOf("target" to "showDetectingSatellites") }
        host.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = ViewModelProvider(screen)[DetectingSatelliteMeshViewModel::class.java]
        assertEquals("Start", searchAction(app.nextStartedService))

        viewModel.getSatelliteCandidateResult(false, "002", emptyList())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("Check", searchAction(app.nextStartedService))
        viewModel.getSatelliteCandidateResult(false, "002", emptyList())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("Check", searchAction(app.nextStartedService))

        viewModel.getSatelliteCandidateResult(true, "000", listOf("a0:40:a0:00:00:09"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(app.nextStartedService)
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = app.nextStartedActivity
        }
        assertEquals(NetgearDashboardActivity::class.java.name, next?.component?.className)
        assertEquals(listOf("a0:40:a0:00:00:09"), next?.extras?.get(DetectingSatelliteMeshFragment.KEY_SATELLITE_LIST))
    }

    private fun searchAction(service: Intent?): String? {
        assertEquals(RouterSatelliteCandidateSoapService::class.java.name, service?.component?.className)
        return service?.getStringExtra("Action")
    }
}
