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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Job 12, a registration that the cloud refuses three times: after two Retries the troubleshooting
 * screen is "still having trouble", which has no checkbox and shows neither it nor its text. (A class
 * of its own, as ChecklistTroubleshootingTest is: each checklist run needs a fresh process.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StillHavingTroubleTest {

    @get:Rule
    val hosts = SetupCloud()

    @Test
    fun theThirdRefusalsScreenShowsNoCheckbox() {
        hosts.cloud.setModelNumber(SetupCloud.SERIAL, "RAX50")
        hosts.cloud.setReached(SetupCloud.SERIAL, false)
        hosts.scanLabelToChecklist()
        repeat(2) {
            val screen = troubleshootingScreen()
            screen.findViewById<View>(R.id.option_check)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            screen.findViewById<View>(R.id.btn_primary)!!.performClick()
        }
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
