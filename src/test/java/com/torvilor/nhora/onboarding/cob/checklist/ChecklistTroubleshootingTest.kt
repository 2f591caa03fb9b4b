package com.torvilor.nhora.onboarding.cob.checklist

import android.os.Looper
import android.view.View
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.onboarding.SetupCloud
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
 * whose Retry (its checkbox ticked) opens the checklist again, which registers once more; refused
 * a third time, the screen is "still having trouble", which has no checkbox. (A class of its own:
 * each checklist run needs a fresh process, whose WorkManager the start-up provider initializes
 * once.)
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
        repeat(2) {
            // The first two refusals: a screen with a checkbox and its text, whose Retry waits for the tick.
            val screen = troubleshootingScreen()
            assertTrue(screen.findViewById<View>(R.id.option_text)!!.isShown)
            assertFalse(screen.findViewById<View>(R.id.btn_primary)!!.isEnabled)
            screen.findViewById<View>(R.id.option_check)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            screen.findViewById<View>(R.id.btn_primary)!!.performClick()
        }
        // The third: "still having trouble", which has no checkbox, shows neither it nor its text.
        val screen = troubleshootingScreen()
        assertFalse(screen.findViewById<View>(R.id.option_check)!!.isShown)
        assertFalse(screen.findViewById<View>(R.id.option_text)!!.isShown)
    }

    private fun troubleshootingScreen(): View {
        val shown = Screens.awaitStartedWithClock()
        assertEquals(TroubleshootingActivity::class.java.name, shown.component?.className)
        val troubleshooting = Robolectric.buildActivity(TroubleshootingActivity::class.java, shown).setup().get()
        return Screens.awaitWithClock(troubleshooting, TroubleshootingFragment::class.java).requireView()
    }
}
