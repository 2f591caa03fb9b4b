/*
 * The attached-device list that the dashboard's polling would fill is seeded directly on the app's
 * routerStatusModel. AttachedDevicesSoapFragment is then shown for one access-point MAC, and the
 * test checks the names that its view model lists. Toggling one device through
 * allowOrUnblockDevice must then show up at the StandInRouter as that MAC being blocked, which is
 * read back with routerAnswer. @Before and @After start and stop the router and set and clear the
 * SOAP address around each test.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.model.vo.AttachedDevice
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapFragment
import com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapViewModel
import com.torvilor.nhora.dashboard.routerAnswer
import com.torvilor.nhora.dashboard.topology.NetworkMapActivity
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
import com.torvilor.nhora.screenrouting.FreshRouter

/**
 * Job 17, attached devices: the list of one access point shows the devices attached to it, and
 * switching a device's access off blocks it at the router.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AttachedDevicesListTest {

    private lateinit var router: StandInRouter

    @Before
    fun startRouter() {
        FreshRouter.start()
        router = StandInRouter(0, "password")
        RouterBaseSoapService.setMockWebServerUrl("http://${router.address()}/soap/server_sa/")
    }

    @After
    fun stopRouter() {
        router.stop()
        RouterBaseSoapService.setMockWebServerUrl("")
    }

    @Test
    fun accessPointListShowsItsDevicesAndBlocksOneAtTheRouter() {
        // the devices that the dashboard's polling of the router keeps
        val app = ApplicationProvider.getApplicationContext<NetgearUpApp>()
        // Tablet and Laptop share an access-point MAC that differs only in letter case, and
        // Printer is on another access point. The expected list holds Laptop and Tablet only, so
        // the match ignores case. The list also puts Laptop before Tablet, the reverse of the
        // order given here.
        app.component.routerStatusModel.attachedDevices = mutableListOf(
            device("Tablet", "11:11:11:11:11:01", "A0:40:A0:00:00:01"),
            device("Laptop", "11:11:11:11:11:02", "a0:40:a0:00:00:01"),
            device("Printer", "11:11:11:11:11:03", "A0:40:A0:00:00:02"))
        val host = Robolectric.buildActivity(NetworkMapActivity::class.java).setup().get()
        val list = AttachedDevicesSoapFragment().apply {
            // "mac" picks the access point whose devices are listed.
            arguments = bundleOf("mac" to "A0:40:A0:00:00:01", "list_type" to "network_map")
        }
        host.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, list).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The view model is looked up in the fragment's own ViewModelStore.
        val viewModel = ViewModelProvider(list)[AttachedDevicesSoapViewModel::class.java]

        assertEquals(listOf("Laptop", "Tablet"), viewModel.getItems().map { it.name })

        val tablet = viewModel.getItems().single { it.name == "Tablet" }
        // The device's current state is passed in. Every seeded device starts as "Allow", so this
        // toggle should block it.
        viewModel.allowOrUnblockDevice(tablet.macAddress, tablet.internetAccessState)
        shadowOf(Looper.getMainLooper()).idle()
        // Waits up to 10 s for the router's answer to hold both the tablet's MAC and "Block".
        val held = routerAnswer(router, "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetBlockDeviceByMAC", "11:11:11:11:11:01", "Block")
        assertTrue(held, held.contains(">Block<"))
    }

    private fun device(name: String, mac: String, accessPoint: String) = AttachedDevice().apply {
        this.name = name
        macAddress = mac
        connAPMAC = accessPoint
        status = "Allow"
        ipAddress = "192.168.1.${mac.takeLast(1)}"
    }
}
