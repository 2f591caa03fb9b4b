/*
 * Checks the extender-reset screen from two sides under Robolectric, using the app's own
 * application class. One test drives the view model alone. It subscribes to eventFlow before the
 * click, so the one-shot event has a collector waiting when it is emitted. The other test walks
 * the real chain of screens. It clears the process-wide screen router, marks the router as an
 * extender and starts the manual-connect activity. It then follows each intent the router starts
 * with routed(), which checks the target class and builds that activity from the intent. Once the
 * reset fragment is up, texts() flattens its Compose semantics tree into strings for the final
 * check.
 */
package com.torvilor.nhora.onboarding.resetExtender

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.RouterFlow
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.onboarding.autoconnect.AutoConnectWifiActivity
import com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.ConnectionTroubleshootActivity
import com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList.ConnectionIssuesListFragment
import com.torvilor.nhora.screenrouting.FreshRouter
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 10: the connection troubleshooting list of an extender, opened from the manual-connect screen,
 * opens the extender-reset screen, which shows its steps; the screen's back button reaches the
 * fragment as a one-shot OnBackPressedEvent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
class ResetExtenderViewModelTest {

    @Test
    fun backButtonClickReachesTheScreenAsOnBackPressedEvent() = runBlocking {
        val viewModel = ResetExtenderViewModel()
        // CoroutineStart.UNDISPATCHED runs the collector up to its first suspension at once, so
        // first() is already waiting on eventFlow when the click emits. If the flow does not
        // replay, a collector started after the click could miss the event.
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.eventFlow.first() }

        viewModel.onBackButtonClick()

        // withTimeout turns a missing event into a failure after 5 000 ms instead of letting
        // runBlocking hang. assertSame needs the very instance, and OnBackPressedEvent is
        // referenced as a single value, not constructed.
        assertSame(ResetExtenderUIEvent.OnBackPressedEvent, withTimeout(5_000) { event.await() })
    }

    @Test
    fun troubleshootingListOfAnExtenderOpensTheResetScreenWithItsSteps() {
        // Clears any route an earlier test left in the shared router, so the intents awaited below
        // belong to this test.
        FreshRouter.start()
        val app = ApplicationProvider.getApplicationContext<NetgearUpApp>()
        RouterFlow.injected(app).routerStatusModel.deviceClass = "Ext" // as detection leaves an extender

        // the manual-connect screen's "issues" button
        Robolectric.buildActivity(AutoConnectWifiActivity::class.java).setup().get().startConnectTroubleShootActivity()
        // Robolectric records started activities instead of launching them, so each routed() call
        // takes the next recorded intent and builds that activity by hand.
        val list = routed(ConnectionTroubleshootActivity::class.java)
        // The tv_reset_extender row is clicked on the list fragment's own view. That click is what
        // must lead the router to start the reset activity checked next.
        Screens.awaitFragment(list, ConnectionIssuesListFragment::class.java)
            .requireView().findViewById<View>(R.id.tv_reset_extender)!!.performClick()
        val reset = routed(ResetExtenderActivity::class.java)
        val screen = Screens.awaitFragment(reset, ResetExtenderFragment::class.java).requireView() as ViewGroup

        // The fragment's root is taken to be a ViewGroup whose first child hosts the composition.
        // Casting that child to ViewRootForTest gives the semantics tree that texts() walks.
        val texts = texts((screen.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        // The failure message is the whole list of texts found. "Reset Extender" is matched as a
        // literal, while the other two are resolved from resources through the reset activity.
        assertTrue(texts.toString(), texts.containsAll(listOf(reset.getString(R.string.reset_your_extender),
            reset.getString(R.string.resetting_extender), "Reset Extender")))
    }

    /** The screen that the screen router starts next, created from its intent. */
    private fun <T : FragmentActivity> routed(type: Class<T>): T {
        val intent = Screens.awaitStartedActivity()
        // Comparing class names fails with both names shown when the router picked another screen,
        // before any activity is built.
        assertEquals(type.name, intent.component?.className)
        // Building from the captured intent hands the activity whatever extras the router put in
        // it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts and image descriptions that a composed screen shows. */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) + node.children.flatMap { texts(it) }
}
