package com.torvilor.nhora.onboarding.cob.checklist

import android.os.Looper
import android.view.View
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.onboarding.SetupCloud
import com.torvilor.nhora.onboarding.cob.customize.CustomizeSecurityQAFragment
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingActivity
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Job 12, a registration that the cloud refuses: the checklist opens the troubleshooting screen,
 * whose Retry (its checkbox ticked) opens the checklist again, which registers once more and, the
 * cloud now accepting, goes on to the security questions. (A class of its own: each checklist run
 * needs a fresh process, whose WorkManager the start-up provider initializes once.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChecklistTroubleshootingTest {

    @get:Rule
    val hosts = SetupCloud()

    @Test
    fun aRefusedRegistrationIsRetriedFromTheTroubleshootingScreen() {
        hosts.cloud.setModelNumber(SetupCloud.SERIAL, "RAX50")
        // The router has not reached the cloud yet: the cloud refuses its registration (8059).
        hosts.cloud.setReached(SetupCloud.SERIAL, false)
        hosts.scanLabelToChecklist()
        val shown = Screens.awaitStartedWithClock()
        assertEquals(TroubleshootingActivity::class.java.name, shown.component?.className)
        val troubleshooting = Robolectric.buildActivity(TroubleshootingActivity::class.java, shown).setup().get()
        val screen = Screens.awaitWithClock(troubleshooting, TroubleshootingFragment::class.java).requireView()

        assertTrue(screen.findViewById<View>(R.id.option_text)!!.isShown) // its checkbox, whose tick Retry waits for
        assertFalse(screen.findViewById<View>(R.id.btn_primary)!!.isEnabled)
        hosts.cloud.setReached(SetupCloud.SERIAL, true) // the router, restarted, has now reached the cloud
        screen.findViewById<View>(R.id.option_check)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.btn_primary)!!.performClick()

        Screens.awaitWithClock(troubleshooting, ChecklistFragment::class.java)
        Screens.awaitWithClock(troubleshooting, CustomizeSecurityQAFragment::class.java)
    }
}
