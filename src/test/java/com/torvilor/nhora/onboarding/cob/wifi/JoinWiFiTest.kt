/*
 * Seeds the store with accepted terms and a customized Wi-Fi name and passphrase, then starts the
 * app and waits for the welcome screen. It dispatches the configuration status's continue to reach
 * the join screen. It then polls WifiManager until a network suggestion appears and checks it
 * against the seeded values.
 */
package com.torvilor.nhora.onboarding.cob.wifi

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationInfo
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationWifiInfo
import com.torvilor.nhora.onboarding.cob.welcome.newsystemsetup.NewSystemSetupFragment
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Job 13: once the router is configured, the join screen offers the phone the Wi-Fi network named
 * in the setup, with its passphrase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class JoinWiFiTest {

    @Test
    fun joinScreenSuggestsTheConfiguredNetwork() {
        // runBlocking makes both store writes finish before the start reads the store.
        runBlocking {
            OnboardingStoreRepository.getInstance().updateTermsAccepted(true)
            OnboardingStoreRepository.getInstance().updateCustomizeInfo(
                RouterCustomizationInfo(wifiInfo = RouterCustomizationWifiInfo("HomeNet", "secret99")))
        }
        val splash = Screens.startSplash()
        // The continue is dispatched only once the start has landed on the welcome screen.
        Screens.awaitFragment(splash, NewSystemSetupFragment::class.java)
        // The configuration status's continue opens the join screen.
        ScreenRouterService.dispatchAction("configStatus", ActionEvent.CONTINUE)
        Screens.awaitFragment(splash, JoinWiFiAndroid10Fragment::class.java)

        val wifi = ApplicationProvider.getApplicationContext<Context>().getSystemService(WifiManager::class.java)!!
        val suggested = mutableListOf<String>()
        // Up to 100 passes with 50 ms sleeps, about five seconds, give work that does not run on
        // the main looper real time to add the suggestion. Each pass also drains the main looper.
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Cleared each pass so the list holds only the latest read of the suggestions.
            suggested.clear()
            wifi.networkSuggestions.mapTo(suggested) { "${it.ssid}/${it.passphrase}" }
            if (suggested.isNotEmpty()) break
            Thread.sleep(50)
        }
        // last() throws if no suggestion appeared within the attempts, which fails the test as
        // well.
        assertEquals("HomeNet/secret99", suggested.last())
    }
}
