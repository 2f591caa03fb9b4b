package com.torvilor.nhora.onboarding.cob.welcome

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.service.routerhttp.MicrosoftInternetService
import com.torvilor.nhora.legacybridge.PunchThroughDataManager
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.cob.welcome.detecthardwaresetup.DetectHardwareSetupFragment
import com.torvilor.nhora.onboarding.cob.welcome.newsystemsetup.NewSystemSetupFragment
import com.torvilor.nhora.onboarding.cob.welcome.resumesetup.ResumeSetupViewModel
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.sso.SSOActivity
import com.torvilor.nhora.ui.util.AndroidResourceProvider
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Job 12: with the terms accepted and no setup begun, the start lands on the new-system welcome
 * screen, and its setup button moves the setup on to the hardware detection screen (first to sign-in
 * when nobody is signed in and the start found the internet); the setup that
 * NavController starts from the wizards and the product detection opens on the same welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NewSystemSetupFlowTest {

    @Test
    fun welcomeScreenSetupButtonLeadsToHardwareDetection() {
        runBlocking { OnboardingStoreRepository.getInstance().updateTermsAccepted(true) }
        val splash = Screens.startSplash()

        val welcome = Screens.awaitFragment(splash, NewSystemSetupFragment::class.java)
        welcome.requireView().findViewById<android.view.View>(R.id.primary_button)!!.performClick()

        Screens.awaitFragment(splash, DetectHardwareSetupFragment::class.java)
    }

    @Test
    fun aSignedOutSetupWithInternetGoesToSignInFirst() {
        // The internet that the start's check reaches: the probe file it reads.
        val internet = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        internet.createContext("/") { exchange ->
            val body = "Microsoft NCSI".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        internet.start()
        val probeUrl = MicrosoftInternetService.requestUrl
        MicrosoftInternetService.setRequestUrl("http://127.0.0.1:${internet.address.port}/ncsi.txt")
        try {
            runBlocking { OnboardingStoreRepository.getInstance().updateTermsAccepted(true) }
            // The welcome screen reads the flag when it opens, which the start's check may not have
            // set yet (it runs beside the routing); the check, reaching the probe, keeps it set.
            PunchThroughDataManager.instance.setInternet(true)
            val splash = Screens.startSplash()

            val welcome = Screens.awaitFragment(splash, NewSystemSetupFragment::class.java)
            welcome.requireView().findViewById<android.view.View>(R.id.primary_button)!!.performClick()

            assertEquals(SSOActivity::class.java.name, Screens.awaitStartedActivity().component?.className)
        } finally {
            PunchThroughDataManager.instance.setInternet(false) // what the start found, kept for the process
            MicrosoftInternetService.setRequestUrl(probeUrl)
            internet.stop(0)
        }
    }

    @Test
    fun showNewSystemSetupOpensTheSetupOnItsWelcomeScreen() {
        // As the product detection asks for it, with the app's own wizard controllers.
        val up = ScreenRouterService.upController
        ApplicationProvider.getApplicationContext<NetgearUpApp>().component.navController.showNewSystemSetup(
            false, up.extenderWizardController, up.routerWizardController, up.cableRouterWizardController
        )

        val started = Screens.awaitStartedActivity()
        assertEquals(NewSystemSetupActivity::class.java.name, started.component?.className)
        val setup = Robolectric.buildActivity(NewSystemSetupActivity::class.java, started).setup().get()
        Screens.awaitFragment(setup, NewSystemSetupFragment::class.java)
    }

    @Test
    fun startOverBeginsTheSetupAfreshOnlyOnceTheProgressIsReset() {
        val store = OnboardingStoreRepository.getInstance()
        val reset = CompletableDeferred<Unit>()
        // The store's reset, held until the test lets it finish.
        OnboardingStoreRepository.INSTANCE = object : OnboardingStoreRepository by store {
            override suspend fun resetOnboarding() = reset.await()
        }
        try {
            val app = ApplicationProvider.getApplicationContext<NetgearUpApp>()
            val resume = ResumeSetupViewModel(SavedStateHandle(), AndroidResourceProvider(app))
            resume.onSecondaryCtaClicked() // the in-progress screen's start over
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(resume.startStartupScreen.value)

            reset.complete(Unit)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(true, resume.startStartupScreen.value)
        } finally {
            OnboardingStoreRepository.INSTANCE = store
        }
    }
}
