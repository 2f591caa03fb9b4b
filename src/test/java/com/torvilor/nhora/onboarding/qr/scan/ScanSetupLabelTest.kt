package com.torvilor.nhora.onboarding.qr.scan

import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.cob.checklist.ChecklistFragment
import com.torvilor.nhora.onboarding.cob.welcome.newsystemsetup.NewSystemSetupFragment
import com.torvilor.nhora.onboarding.qr.parser.QRCodeParser
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Job 13: in the setup flow the scan screen reads the router's setup label, and a label it can
 * parse moves the setup on to the checklist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ScanSetupLabelTest {

    @Test
    fun parsedSetupLabelMovesTheSetupToTheChecklist() {
        runBlocking { OnboardingStoreRepository.getInstance().updateTermsAccepted(true) }
        val splash = Screens.startSplash()
        Screens.awaitFragment(splash, NewSystemSetupFragment::class.java)
        // The location screen's continue opens the scanner.
        ScreenRouterService.dispatchAction("showLocation", ActionEvent.CONTINUE)
        val scan = Screens.awaitFragment(splash, ScanQRCodeFragment::class.java)

        // What the scanner's decode callback does with the text of a decoded label.
        scan.newViewModel.checkInfo(QRCodeParser().parseQRCode("5TX123456789A,A1B2C3D4E5F6,HomeNet,secret99,RAX50-100NAS"))

        Screens.awaitFragment(splash, ChecklistFragment::class.java)
    }
}
