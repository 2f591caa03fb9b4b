/*
 * Renders ArmorHeaderView into a bare ComponentActivity under Robolectric and checks which text it
 * shows. The screen state is the default one, with only the header replaced by a loaded GOOD
 * score. The test first drains the main looper. It then walks the Compose semantics tree below the
 * activity's content view and collects every text, so the expected label can be found wherever it
 * sits in the hierarchy.
 */
package com.torvilor.nhora.armor.ui.security_tab

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.architecture.Result
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The security tab's header: the score label it shows for each security score. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArmorHeaderViewTest {

    /**
     * Walks the tree depth-first and lists a node's own Text values before those of its children.
     * A node without a Text property adds nothing. The unmerged tree is used so that each Text
     * stays a separate entry.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    @Test
    fun aGoodScoreReadsTheGoodLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Starts from the default state and replaces only the header. Its Result is marked as not
        // loading, with a GOOD score.
        val state = SecurityUIState.getDefaultState()
            .copy(armorHeaderState = Result(ArmorHeaderState(SecurityScore.GOOD, 2), isLoading = false))
        activity.setContent { ArmorHeaderView(state) {} }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // its frames too, so none is left pending for the next test

        // The content view's first child is the view that setContent added. Its own first child is
        // cast to RootForTest to reach the semantics owner.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val shown = texts((content.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The expected label is the two strings joined by one space. On failure, the assertion
        // message prints the whole list of shown texts.
        val label = activity.getString(R.string.security_score) + " " + activity.getString(R.string.good)
        assertTrue(shown.toString(), shown.contains(label))
    }
}
