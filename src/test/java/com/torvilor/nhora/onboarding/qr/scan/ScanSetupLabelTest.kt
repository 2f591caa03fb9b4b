package com.torvilor.nhora.onboarding.qr.scan

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.RGBLuminanceSource
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.torvilor.netgearup.AppStartTest
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.view.WizardActivity
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.onboarding.SetupCloud
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusActivity
import com.torvilor.nhora.onboarding.cob.configure.ConfigurationFragment
import com.torvilor.nhora.onboarding.cob.configure.notify.ConfigurationNotifyFragment
import com.torvilor.nhora.onboarding.cob.configurestatus.status.ConfigurationStatusFragment
import com.torvilor.nhora.onboarding.cob.customize.CustomizeAdminFragment
import com.torvilor.nhora.onboarding.cob.customize.CustomizeSecurityQAFragment
import com.torvilor.nhora.onboarding.cob.customize.CustomizeWifiFragment
import com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiAndroid10Fragment
import com.torvilor.nhora.router.storage.RouterRepository
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Jobs 13 and 12: in the setup flow the scan screen reads the router's setup label, and a label it
 * can parse moves the setup on to the checklist, which registers the labelled router with the cloud;
 * the new system's security questions, Wi-Fi, admin password, configuration and its status follow
 * in turn up to the join screen, and the cloud holds the configuration with the Wi-Fi name given;
 * the join screen's continue goes on to the legacy start. The scanner decodes QR codes only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ScanSetupLabelTest {

    @get:Rule
    val hosts = SetupCloud()

    @Test
    fun parsedSetupLabelSetsTheNewSystemUpThroughTheCloud() {
        // The model that CHP knows the label's serial by, which the registration sends as the device name.
        hosts.cloud.setModelNumber(SetupCloud.SERIAL, "RAX50")
        val splash = hosts.scanLabelToChecklist()

        // With all four steps done the checklist moves on: the cloud gives the router SSORAP, so to
        // the security questions, then the Wi-Fi, the admin password and the configuration.
        fill(splash, CustomizeSecurityQAFragment::class.java, R.id.btn_continue,
            R.id.security_answer1 to "Rex", R.id.security_answer2 to "Springfield")
        // The cloud gave the labelled router its device id.
        val deviceId = runBlocking { RouterRepository.getInstance().getRouterForSerial(SetupCloud.SERIAL)?.deviceId }
        fill(splash, CustomizeWifiFragment::class.java, R.id.setup_next_button,
            R.id.ssid_edittext to "GardenNet", R.id.password_edittext to "tulips2024")
        fill(splash, CustomizeAdminFragment::class.java, R.id.btn_continue, R.id.setup_password to "Admin#Pass2024")
        Screens.awaitWithClock(splash, ConfigurationFragment::class.java)
        fill(splash, ConfigurationNotifyFragment::class.java, R.id.btn_continue)
        Screens.awaitWithClock(splash, ConfigurationStatusFragment::class.java)
        Screens.awaitWithClock(splash, JoinWiFiAndroid10Fragment::class.java)

        // The remote configuration that the cloud holds for the router has the Wi-Fi name given.
        val get = URL(hosts.cloud.url() + "v1/cob/remote-configuration").openConnection() as HttpURLConnection
        get.setRequestProperty("X-DreamFactoryAPIKey", "key")
        get.setRequestProperty("ssoToken", "token")
        get.setRequestProperty("deviceId", "$deviceId")
        val held = JsonParser.parseString(get.inputStream.reader().readText()).asJsonObject
        assertEquals("GardenNet", held.getAsJsonObject("configuration").getAsJsonObject("config")
            .getAsJsonObject("network").getAsJsonObject("wifi").getAsJsonArray("main")[0]
            .asJsonObject.getAsJsonObject("ssid")["name"].asString)

        // The join screen's Join wifi opens the Wi-Fi panel; closed without the network joined, the
        // setup goes on to the legacy start, which opens.
        Screens.awaitWithClock(splash, JoinWiFiAndroid10Fragment::class.java).requireView().findViewById<View>(R.id.btn_join_wifi)!!.performClick()
        val panel = Screens.awaitStartedActivity()
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, panel.action)
        shadowOf(splash).receiveResult(panel, Activity.RESULT_CANCELED, null)
        val next = Screens.awaitStartedActivity()
        assertEquals(WizardActivity::class.java.name, next.component?.className)
        Robolectric.buildActivity(WizardActivity::class.java, next).setup()
    }

    @Test
    fun productBarcodeInFrontOfTheCameraIsNotDecoded() {
        val app = ApplicationProvider.getApplicationContext<NetgearUpApp>()
        AppStartTest.setUpPhone(app) // the phone's id, which the scan screen reads
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(CheckInternetStatusActivity::class.java).setup() // a host of routed screens
        val scan = ScanQRCodeFragment().apply { arguments = bundleOf("target" to "scanQr") }
        host.get().supportFragmentManager.beginTransaction().replace(R.id.fragment_container, scan).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // An EAN-13 product barcode, as the camera would see it.
        val bars = MultiFormatWriter().encode("4006381333931", BarcodeFormat.EAN_13, 300, 120)
        val pixels = IntArray(bars.width * bars.height) { if (bars[it % bars.width, it / bars.width]) 0xFF000000.toInt() else -1 }
        val scanner = scan.requireView().findViewById<CompoundBarcodeView>(R.id.zxing_barcode_scanner)!!
        val decoder = scanner.barcodeView.decoderFactory.createDecoder(emptyMap<DecodeHintType, Any>())
        assertNull(decoder.decode(RGBLuminanceSource(bars.width, bars.height, pixels)))
    }

    /** Types the given fields of the next screen and presses its button. */
    private fun fill(splash: FragmentActivity, type: Class<out Fragment>, button: Int, vararg fields: Pair<Int, String>) {
        val view = Screens.awaitWithClock(splash, type).requireView()
        fields.forEach { (id, text) -> view.findViewById<TextView>(id)!!.text = text }
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<View>(button)!!.performClick()
    }
}
