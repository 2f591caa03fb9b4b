package com.torvilor.nhora.onboarding.cob.wifi.manualconnection

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** The manual Wi-Fi connection step: its Wi-Fi settings button opens the settings once, for that tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ManualConnectWiFiTest {

    @Test
    fun aRotationAfterWiFiSettingsOpensThemNotAgain() {
        val host = Robolectric.buildActivity(CheckInternetStatusActivity::class.java).setup() // a host of routed screens
        val screen = ManualConnectWiFiFragment().apply { arguments = bundleOf("target" to "showManualConnectWiFi") }
        host.get().supportFragmentManager.beginTransaction().replace(R.id.fragment_container, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        host.get().findViewById<View>(R.id.btn_wifi_setting)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        assertEquals(Settings.ACTION_WIFI_SETTINGS, app.nextStartedActivity?.action)

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(app.nextStartedActivity)
    }
}
