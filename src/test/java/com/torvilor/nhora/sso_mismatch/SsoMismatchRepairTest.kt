/*
 * Follows the SSO mismatch repair route through the shared screen router, dispatching the
 * dashboard's info action directly instead of clicking the banner. The owner's email is set on the
 * router status model reached from a first SsoResetActivity. The info fragment's subtitle must
 * contain that email, and its reset click must finish the info screen and route to the reset
 * fragment. routedScreen() pops the next started intent and builds SsoResetActivity from it, and
 * placedFragment() waits for the fragment in fragment_container. Both poll through waitFor, which
 * idles the paused looper between tries for up to 10 seconds.
 */
package com.torvilor.nhora.sso_mismatch

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.sso_mismatch.ui.mismatch_info.SsoMismatchInfoFragment
import com.torvilor.nhora.sso_mismatch.ui.mismatch_info.SsoMismatchInfoViewModel
import com.torvilor.nhora.sso_mismatch.ui.mismatch_reset.SSOResetFragment
import com.torvilor.nhora.sso_mismatch.ui.mismatch_reset.SsoResetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import com.torvilor.nhora.screenrouting.FreshRouter

/**
 * Job 6, SSO mismatch repair: the dashboard banner's "Fix me" routes to the mismatch info screen,
 * which names the router's owner, and its reset button routes on to the router reset screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SsoMismatchRepairTest {

    @Test
    fun infoScreenNamesTheOwnerAndItsResetButtonOpensTheRouterReset() {
        FreshRouter.start()
        // This first activity is only used to reach the router status model that holds the owner's
        // email.
        val dashboard = Robolectric.buildActivity(SsoResetActivity::class.java).setup()
        dashboard.get().routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.email = "owner@example.com"

        // DASHBOARD is given as the source screen, so the router looks up the info action under
        // the dashboard's entry.
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.value, ActionEvent.SSO_MISMATCH_INFO)
        val info = routedScreen()
        val fragment = placedFragment(info) as SsoMismatchInfoFragment
        val viewModel = ViewModelProvider(fragment)[SsoMismatchInfoViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idle()
        // The subtitle itself is the failure message, so a mismatch shows what the screen actually
        // said.
        assertTrue(viewModel.uiState.value.subTitle, viewModel.uiState.value.subTitle.contains("owner@example.com"))

        viewModel.onResetButtonClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The reset click must close the info screen as well as route onward.
        assertTrue(info.get().isFinishing)
        // The second routed activity is again SsoResetActivity, so only its fragment class tells
        // the reset screen apart from the info screen.
        assertEquals(SSOResetFragment::class.java, placedFragment(routedScreen()).javaClass)
    }

    /** The screen that the router starts next, created from the router's intent. */
    private fun routedScreen(): ActivityController<SsoResetActivity> {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // waitFor only returns non-null values, so the intent is non-null, and nextStartedActivity
        // consumes each intent it hands out.
        val intent: Intent = waitFor { app.nextStartedActivity }
        assertEquals(SsoResetActivity::class.java.name, intent.component?.className)
        // Building from the router's intent gives the activity the extras that decide which
        // fragment it places.
        return Robolectric.buildActivity(SsoResetActivity::class.java, intent).setup()
    }

    /** The fragment that the router places in the screen once it has started. */
    private fun placedFragment(screen: ActivityController<SsoResetActivity>): Fragment =
        waitFor { screen.get().supportFragmentManager.findFragmentById(R.id.fragment_container) }

    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The looper is idled before each read so posted routing work runs; while the value is
            // still null, the loop sleeps 20 ms and tries again.
            value()?.let { return it }
            Thread.sleep(20)
        }
        // Reached only when the value stayed null for the whole 10 000 ms window.
        throw AssertionError("nothing came within 10 s")
    }
}
