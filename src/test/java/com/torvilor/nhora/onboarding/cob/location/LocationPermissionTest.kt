/*
 * Hosts LocationPermissionFragment in CheckInternetStatusActivity, taps its allow button and
 * checks that this opened something. It then recreates the activity and checks that the rebuilt
 * screen neither asks for the permission nor starts an activity again.
 */
package com.torvilor.nhora.onboarding.cob.location

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** The location step of the setup: what its allow button opens is opened once, for that tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LocationPermissionTest {

    @Test
    fun aRotationAfterAllowOpensNothingAgain() {
        val host = Robolectric.buildActivity(CheckInternetStatusActivity::class.java).setup() // a host of routed screens
        val screen = LocationPermissionFragment().apply { arguments = bundleOf("target" to "showLocation") }
        // commitNow attaches the screen synchronously, so its button exists in the host's views
        // once the looper is idled.
        host.get().supportFragmentManager.beginTransaction().replace(R.id.fragment_container, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        host.get().findViewById<View>(R.id.btn_allow_location)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the intent it returns, so an activity started by the tap
        // cannot be mistaken for one started after the rotation.
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // the permission dialog, or the app's settings once it was refused often enough
        val asked = shadowOf(host.get()).lastRequestedPermission
        assertTrue(app.nextStartedActivity != null || asked != null)

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // host.get() is now the recreated activity, whose shadow records only its own requests.
        assertNull(shadowOf(host.get()).lastRequestedPermission)
        assertNull(app.nextStartedActivity)
    }
}
