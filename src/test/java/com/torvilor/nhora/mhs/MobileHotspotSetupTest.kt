/*
 * Runs the mobile hotspot scan and connection screens under Robolectric with a paused main looper.
 * A decoded QR result is handed straight to the scan view model, as the camera's decoder would
 * hand it, and the test follows the started intent into the connection screen to check the Wi-Fi
 * name and password it received. A code that is not a hotspot label must leave the continue button
 * hidden and show a toast. A connection screen that is recreated and then reaches its hotspot must
 * still have auto-connect unpaused a minute later.
 */
package com.torvilor.nhora.mhs

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.torvilor.nhora.screenrouting.FreshRouter

/**
 * Job 15, mobile hotspot set-up: the scan screen reads the hotspot's QR code, keeps its Wi-Fi
 * name and password, and its continue button opens the connection screen, which connects with them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MobileHotspotSetupTest {

    @Test
    fun scannedHotspotCodeLeadsToConnectingWithItsWiFi() {
        FreshRouter.start()
        val scan = Robolectric.buildActivity(MobileHotspotScanQRCodeActivity::class.java).setup().get()
        val fragment = fragmentOf<MobileHotspotScanQRCodeFragment>(scan)
        // With the fragment as owner, the provider returns the view model instance the screen
        // itself uses.
        val viewModel = ViewModelProvider(fragment)[MobileHotspotScanQRCodeViewModel::class.java]

        // what the camera's decoder hands on for the hotspot's label
        viewModel.handleDecode(Result("http://hotspot.example/mhs?model=MR1100&sn=4XX1234&s=MyHotspot&p=secret-99",
            null, null, BarcodeFormat.QR_CODE), null as Bitmap?)
        // Idles so the decode's posted updates reach the view model and the fragment.
        shadowOf(Looper.getMainLooper()).idle()
        // The Wi-Fi name comes from the label's s parameter; its p parameter becomes the password
        // checked on the next screen.
        assertEquals("MyHotspot", viewModel.routerStatusModel.scannedSsid)
        val continueButton = fragment.requireView().findViewById<View>(R.id.qrcode_button_continue)!!
        assertEquals(View.VISIBLE, continueButton.visibility)

        continueButton.performClick()
        // The started intent is only recorded by the application shadow; it is used below to build
        // the next activity by hand.
        val next = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(MobileHotspotConnectionActivity::class.java.name, next.component?.className)
        val connection = Robolectric.buildActivity(MobileHotspotConnectionActivity::class.java, next).setup().get()
        val connecting = ViewModelProvider(fragmentOf<MobileHotspotConnectionFragment>(connection))[MobileHotspotConnectionViewModel::class.java]
        // Both values reach the connection screen's router status model as the band2GStatus
        // pending name and pass phrase.
        assertEquals("MyHotspot", connecting.routerStatusModel.band2GStatus.pendingNewSsid)
        assertEquals("secret-99", connecting.routerStatusModel.band2GStatus.pendingNewPassPhrase)
    }

    @Test
    fun aCodeThatIsNotAHotspotLabelIsRefusedAndScanningGoesOn() {
        FreshRouter.start()
        val scan = Robolectric.buildActivity(MobileHotspotScanQRCodeActivity::class.java).setup().get()
        val fragment = fragmentOf<MobileHotspotScanQRCodeFragment>(scan)
        val viewModel = ViewModelProvider(fragment)[MobileHotspotScanQRCodeViewModel::class.java]

        // a router's Wi-Fi label (the parser's own rules are QRCodeParserTest's)
        viewModel.handleDecode(Result("WIFI:S:HomeRouter;T:WPA;P:secret-99;;", null, null, BarcodeFormat.QR_CODE), null as Bitmap?)
        shadowOf(Looper.getMainLooper()).idle()

        // The state's type is text, so it is compared with the enum constant's name.
        assertEquals(MobileHotspotScanQRCodeViewModel.ResultType.INVALID_QR_CODE.toString(), viewModel.getScanResultState().value?.type)
        assertEquals("Invalid qr code", ShadowToast.getTextOfLatestToast())
        assertEquals(View.INVISIBLE, fragment.requireView().findViewById<View>(R.id.qrcode_button_continue)!!.visibility)
    }

    @Test
    fun afterTheScreenTurnsAReachedHotspotIsNotTimedOutLater() {
        FreshRouter.start()
        val screen = Robolectric.buildActivity(MobileHotspotConnectionActivity::class.java).setup()
        fragmentOf<MobileHotspotConnectionFragment>(screen.get())
        // recreate() destroys and rebuilds the activity, so the view model is taken again from the
        // new fragment.
        screen.recreate()
        val connecting = ViewModelProvider(fragmentOf<MobileHotspotConnectionFragment>(screen.get()))[MobileHotspotConnectionViewModel::class.java]

        // what the auto-connect's onSuccess does once the hotspot is reached
        connecting.cancelWaitingTimer()
        connecting.updateData()
        // Advances the main looper 61 seconds, so delayed tasks posted within that time run before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))

        assertEquals(false, connecting.autoConnectPaused.value)
    }

    private inline fun <reified T : Fragment> fragmentOf(activity: FragmentActivity): T {
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the activity holds no fragment of that type or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }
}
