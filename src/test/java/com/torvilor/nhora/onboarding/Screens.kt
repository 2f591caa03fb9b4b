package com.torvilor.nhora.onboarding

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.AppStartTest
import com.torvilor.netgearup.LauncherActivity
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.startup.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test helpers: the app's start up to the splash screen, and waits for routed screens. */
object Screens {

    /** Starts the launcher and the splash screen that the screen router opens from it. */
    fun startSplash(): SplashActivity {
        val splashIntent = startLauncher()
        assertEquals(SplashActivity::class.java.name, splashIntent.component?.className)
        return Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
    }

    /** Starts the launcher; returns the screen that the screen router starts from it (the splash). */
    fun startLauncher(): Intent {
        // The phone as the start sets it up: its id keys the feature flags the setup screens read.
        AppStartTest.setUpPhone(ApplicationProvider.getApplicationContext<NetgearUpApp>())
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        return awaitStartedActivity()
    }

    fun awaitStartedActivity(): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<NetgearUpApp>())
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        fail("no activity started")
        throw AssertionError()
    }

    /** Waits until the screen router has placed a fragment of the given type and it has a view. */
    fun <T : Fragment> awaitFragment(activity: FragmentActivity, type: Class<T>): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.takeIf { type.isInstance(it) && it.view != null }?.let { return type.cast(it)!! }
            Thread.sleep(50)
        }
        fail("${type.simpleName} not shown; showing ${activity.supportFragmentManager.fragments}")
        throw AssertionError()
    }

    /** As [awaitFragment], with the clock running (the setup's timers and delays pass). */
    fun <T : Fragment> awaitWithClock(activity: FragmentActivity, type: Class<T>): T =
        withClock({ "${type.simpleName} not shown; showing ${activity.supportFragmentManager.fragments}" }) {
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.takeIf { type.isInstance(it) && it.view != null }?.let { type.cast(it) }
        }

    /** As [awaitStartedActivity], with the clock running. */
    fun awaitStartedWithClock(): Intent = withClock({ "no activity started" }) {
        shadowOf(ApplicationProvider.getApplicationContext<NetgearUpApp>()).nextStartedActivity
    }

    private fun <T> withClock(failure: () -> String, find: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            find()?.let { return it }
            Thread.sleep(25)
        }
        fail(failure())
        throw AssertionError()
    }
}
