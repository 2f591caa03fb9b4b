/*
 * Two tests host ManualConnectWiFiFragment in CheckInternetStatusActivity, tap one button and
 * check that exactly one activity was started. They then recreate the host and check that the
 * rebuilt screen starts nothing more.
 */
package com.torvilor.nhora.onboarding.cob.wifi.manualconnection

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusActivity
import com.torvilor.nhora.screenrouting.FreshRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * The manual Wi-Fi connection step: its Wi-Fi settings button opens the settings once, for that tap,
 * and its Connected button goes on from the join screen once.
 */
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
        // Reading nextStartedActivity consumes the settings intent, so the later null check sees
        // only starts after the rotation.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, app.nextStartedActivity?.action)

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(app.nextStartedActivity)
    }

    @Test
    fun aRotationAfterConnectedGoesOnNotAgain() {
        // Runs before the host activity is built.
        FreshRouter.start()
        // the join screen's target, which the shared join model routes the dashboard from
        val host = Robolectric.buildActivity(CheckInternetStatusActivity::class.java,
            Intent().putExtra("target", "joinWiFi")).setup()
        val screen = ManualConnectWiFiFragment().apply { arguments = bundleOf("target" to "showManualConnectWiFi") }
        host.get().supportFragmentManager.beginTransaction().replace(R.id.fragment_container, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        host.get().findViewById<View>(R.id.btn_connected)!!.performClick()
        // The tap must have started an activity before the rotation; otherwise the null check
        // after it would prove nothing.
        assertNotNull(Screens.awaitStartedActivity())

        host.recreate()
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // Forty rounds of idling with 25 ms sleeps, about one second, give a start that the
        // rebuilt screen might trigger off the main looper time to arrive.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertNull(app.nextStartedActivity)
    }
}
