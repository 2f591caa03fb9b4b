package com.torvilor.nhora.onboarding.resetExtender

import android.app.Application
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The extender-reset screen leaves through its view model: the back button's click reaches the
 * fragment as a one-shot OnBackPressedEvent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // NetgearUpApp is not in the build yet
class ResetExtenderViewModelTest {

    @Test
    fun backButtonClickReachesTheScreenAsOnBackPressedEvent() = runBlocking {
        val viewModel = ResetExtenderViewModel()
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.eventFlow.first() }

        viewModel.onBackButtonClick()

        assertSame(ResetExtenderUIEvent.OnBackPressedEvent, withTimeout(5_000) { event.await() })
    }
}
