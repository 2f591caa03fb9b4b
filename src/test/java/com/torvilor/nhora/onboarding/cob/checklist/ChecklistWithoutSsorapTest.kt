package com.torvilor.nhora.onboarding.cob.checklist

import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.view.WizardActivity
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.onboarding.SetupCloud
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Job 12, a new system whose cloud capabilities lack SSORAP: only the local setup can finish it, so
 * the checklist, its steps done, goes on to the legacy start. (A class of its own: each checklist run
 * needs a fresh process, whose WorkManager the start-up provider initializes once.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChecklistWithoutSsorapTest {

    @get:Rule
    val hosts = SetupCloud()

    @Test
    fun aRouterWithoutSsorapGoesFromTheChecklistToTheLegacyStart() {
        hosts.cloud.setModelNumber(SetupCloud.SERIAL, "RAX50")
        hosts.cloud.setCapabilities(SetupCloud.SERIAL, "WPS")
        hosts.scanLabelToChecklist()

        assertEquals(WizardActivity::class.java.name, Screens.awaitStartedWithClock().component?.className)
    }
}
