/*
 * Drives the priority Wi-Fi settings screen under Robolectric with a paused main looper.
 * openScreen() clears the shared router and seeds the app's router status model with a priority
 * VAP. It then hosts the fragment in its activity, fetches the fragment's view model and calls
 * onGetVap so the screen fills from that model. enterName() sets the name field and calls
 * enableSaveButton by hand. The tests read isPriorityEnable and showNetworkNameError, click Save,
 * and check two results: the pending values on the model, and that the next service started is the
 * router device configuration SOAP service.
 */
package com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings

import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterDeviceConfigSoapService
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import com.torvilor.nhora.screenrouting.FreshRouter

/**
 * Job 19, priority Wi-Fi settings: the screen shows the router's priority network, and saving a
 * new name starts applying the configuration to the router with that name; a name the router
 * cannot take keeps Save off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PriorityWiFiSettingsTest {

    @Test
    fun savingANewNameStartsTheRouterConfiguration() {
        val (screen, viewModel) = openScreen()
        val name = screen.requireView().findViewById<EditText>(R.id.ssid_priority_val)!!
        // The field starts with the ssid seeded in openScreen, showing that the screen read the
        // model.
        assertEquals("Home-Priority", name.text.toString())

        enterName(screen, viewModel, "Home-Fast")
        assertEquals(true, viewModel.isPriorityEnable.value)
        // Save is clicked only after the enabled state is checked, so a refused click cannot be
        // mistaken for a missing service start.
        screen.requireView().findViewById<View>(R.id.btn_save_priority)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Home-Fast", viewModel.routerStatusModel.priorityVap.pendingNewSsid)
        // nextStartedService pops the oldest service start Robolectric recorded, so the first
        // service the click started must be the configuration service.
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedService
        assertEquals(RouterDeviceConfigSoapService::class.java.name, started.component?.className)
    }

    @Test
    fun aNameTooLongOrTakenByTheMainWiFiIsRefused() {
        val (screen, viewModel) = openScreen()
        // The 2.4 GHz main network is named Home before any name is entered, so the second name
        // below has something to clash with.
        viewModel.routerStatusModel.band2GStatus.ssid = "Home"

        // 33 characters is one over the 32-octet limit that 802.11 sets for an SSID. The error
        // message is only checked to be present.
        enterName(screen, viewModel, "A".repeat(33))
        assertEquals(false, viewModel.isPriorityEnable.value)
        assertNotNull(viewModel.showNetworkNameError.value)

        enterName(screen, viewModel, "Home")
        assertEquals(false, viewModel.isPriorityEnable.value)
        // Unlike the length error, the duplicate error is checked by its exact text.
        assertEquals("Duplicate ssid", viewModel.showNetworkNameError.value)
    }

    @Test
    fun anOpenNetworkCanBeSaved() {
        val (screen, viewModel) = openScreen()
        // what the security screen leaves when the user picks None
        viewModel.routerStatusModel.priorityVap.pendingSecurityMode = "None"
        // The mode change fires no watcher here, so the save-state check is run by hand with the
        // name still as read from the VAP.
        viewModel.enableSaveButton()
        shadowOf(Looper.getMainLooper()).idle()
        screen.requireView().findViewById<View>(R.id.btn_save_priority)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("None", viewModel.routerStatusModel.priorityVap.pendingSecurityMode)
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedService
        // started may be null if no service was recorded, hence the safe calls; a null then fails
        // the equality check instead of throwing.
        assertEquals(RouterDeviceConfigSoapService::class.java.name, started?.component?.className)
    }

    /** The screen with the priority network as the router's VAP read left it. */
    private fun openScreen(): Pair<PriorityWiFiSettingsFragment, PriorityWiFiSettingsViewModel> {
        // Every test opens its own screen, so the shared router is cleared before each opening.
        FreshRouter.start()
        val app = ApplicationProvider.getApplicationContext<NetgearUpApp>()
        // The VAP values go on the app's model before the activity is built, so the screen's first
        // read already sees them.
        app.component.routerStatusModel.priorityVap.apply {
            ssid = "Home-Priority"
            passphrase = "priority-key-1"
            currentSecurityMode = "WPA2-PSK"
            radios = "2.4GHz"
            enabled = 1
        }
        app.component.routerStatusModel.priorityVirtualNetwork.enabled = 1
        val host = Robolectric.buildActivity(PriorityWifiSettingsActivity::class.java).setup().get()
        val screen = PriorityWiFiSettingsFragment()
        // commitNow attaches the fragment synchronously, so requireView() works right after it.
        host.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, screen).commitNow()
        // The provider is scoped to the fragment, so this is the instance any fragment-scoped
        // lookup inside the screen also gets.
        val viewModel = ViewModelProvider(screen)[PriorityWiFiSettingsViewModel::class.java]
        // onGetVap is called directly, as when a VAP read completes, and the looper is then idled
        // so its results reach the screen.
        viewModel.onGetVap(true, "000", 2, "Priority")
        shadowOf(Looper.getMainLooper()).idle()
        return screen to viewModel
    }

    private fun enterName(screen: PriorityWiFiSettingsFragment, viewModel: PriorityWiFiSettingsViewModel, name: String) {
        val field = screen.requireView().findViewById<EditText>(R.id.ssid_priority_val)!!
        field.setText(name)
        // what the field's watcher does while the user types in it
        viewModel.enableSaveButton()
        // With the looper paused, idling is what delivers the updated values to the screen before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
