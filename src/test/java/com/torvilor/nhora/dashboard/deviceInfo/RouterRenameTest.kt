/*
 * Each test gets a fresh StandInRouter with the password "password" in @Before, and the SOAP
 * client is pointed at it. @After stops the router and clears the address. The rename helper opens
 * the edit-name dialog on a NetworkMapActivity, types the name and clicks save, then returns the
 * host activity. One test reads the name back from the router through routerAnswer. The other
 * swaps in a router with a different password and waits for the shared view model to report an
 * error.
 */
package com.torvilor.nhora.dashboard.deviceInfo

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.nhora.dashboard.routerAnswer
import com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsFragment.Companion.KEY_DEVICE_NAME
import com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsFragment.Companion.KEY_DEVICE_TYPE
import com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsFragment.Companion.KEY_MAC_ADDRESS
import com.torvilor.nhora.dashboard.deviceInfo.editDeviceName.EditDeviceNameDialogFragment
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
 * Job 16, device info: the edit-name dialog of the device details renames the router through its
 * SOAP action, and the router keeps the new name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RouterRenameTest {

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
    fun savedNameReachesTheRouter() {
        rename("Living Room")

        // Waits up to 10 s until the answer holds both the MAC and the new name as element text.
        val held = routerAnswer(router, "urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetNetgearDeviceName", "A0:40:A0:11:22:33", "Living Room")
        assertTrue(held, held.contains(">Living Room<") && held.contains(">A0:40:A0:11:22:33<"))
    }

    @Test
    fun aRouterThatRefusesTheAppAsksToTryAgainLater() {
        // The first router is stopped before it is replaced, because @After only stops the one
        // held last.
        router.stop()
        router = StandInRouter(0, "another admin password")
        RouterBaseSoapService.setMockWebServerUrl("http://${router.address()}/soap/server_sa/")

        // Reads DeviceInfoShareViewModel from the host activity's ViewModelStore, the store that
        // rename returns the activity for.
        val shared = ViewModelProvider(rename("Living Room"))[DeviceInfoShareViewModel::class.java]

        // Waits up to 10 s, idling the main looper every 50 ms so that a value posted from the
        // failed save can land. The loop ends as soon as the value is non-null.
        val end = System.currentTimeMillis() + 10_000
        while (shared.saveErrorMessage.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Compares the string resource id itself, not its text.
        assertEquals(R.string.please_try_again_later, shared.saveErrorMessage.value)
    }

    /** Opens the edit-name dialog as the device details do, enters the name and saves it. */
    private fun rename(name: String): NetworkMapActivity {
        val host = Robolectric.buildActivity(NetworkMapActivity::class.java).setup().get()
        EditDeviceNameDialogFragment().apply {
            arguments = bundleOf(KEY_MAC_ADDRESS to "A0:40:A0:11:22:33", KEY_DEVICE_TYPE to DeviceType.ORBI, KEY_DEVICE_NAME to "RBR50")
        }.show(host.supportFragmentManager, "edit")
        shadowOf(Looper.getMainLooper()).idle()
        // The tag matches the one passed to show. requireView throws if the dialog has no view
        // yet, which is why the looper is idled first.
        val dialog = host.supportFragmentManager.findFragmentByTag("edit")!!.requireView()

        dialog.findViewById<EditText>(R.id.tv_satellite_name)!!.setText(name)
        dialog.findViewById<View>(R.id.tv_save)!!.performClick()
        // Only main-thread work is drained here. The SOAP call may still be running, so both
        // callers keep polling afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }
}
