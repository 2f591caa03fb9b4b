/*
 * Checks QRCodeParser.parseQRCode on three label layouts: comma-separated positional fields, keyed
 * WIFI: fields and hotspot links. The isMHS flag selects the hotspot scan. The parsed and refused
 * helpers cast the returned Result to Success or Failure, so an outcome of the wrong kind fails
 * with a ClassCastException.
 */
package com.torvilor.nhora.onboarding.qr.parser

import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.onboarding.qr.parser.QRCodeParser.QrCodeParseError
import com.torvilor.nhora.util.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The layouts of the setup labels that the QR scan screens read, and the codes they refuse (this
 * build is the Nighthawk one).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
class QRCodeParserTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own parser.
     */
    private val parser = QRCodeParser()

    private fun parsed(text: String, isMHS: Boolean = false): QRCodeInfo =
        (parser.parseQRCode(text, isMHS) as Result.Success).value

    private fun refused(text: String, isMHS: Boolean = false): QrCodeParseError =
        (parser.parseQRCode(text, isMHS) as Result.Failure).value

    @Test
    fun positionalLabelGivesItsFieldsAndNeedsASku() {
        // The positional fields are, in order, serial, MAC, SSID, passphrase and SKU.
        val info = parsed("5TX123456789A,A1B2C3D4E5F6,HomeNet,secret99,RAX50-100NAS")
        assertEquals("5TX123456789A", info.serialNumber)
        assertEquals("A1B2C3D4E5F6", info.macAddress)
        assertEquals("HomeNet", info.ssid)
        assertEquals("secret99", info.passphrase)
        assertEquals("RAX50-100NAS", info.sku)

        // The same label without its fifth field, the SKU, is refused.
        assertEquals(QrCodeParseError.INVALID_QR_CODE, refused("5TX123456789A,A1B2C3D4E5F6,HomeNet,secret99"))
    }

    @Test
    fun keyedWifiLabelIsReadUpToVersionTwoAndSatelliteLabelsAreRefused() {
        val label = "WIFI:S:HomeNet;T:WPA;P:secret99;SN:5TX123456789A;MAC:A1B2C3D4E5F6;SK:RAX50-100NAS;" +
            "VER:2;MODEL:RAX50;NSATS:0;TYPE:R;VAR:;"
        val info = parsed(label)
        assertEquals("HomeNet", info.ssid)
        assertEquals("secret99", info.passphrase)
        assertEquals("RAX50", info.model)
        assertEquals(2, info.version)

        // VER:3 fails with its own version error, while VER:1 is only an invalid code.
        assertEquals(QrCodeParseError.QR_CODE_VERSION_GREATER_THAN2, refused(label.replace("VER:2", "VER:3")))
        assertEquals(QrCodeParseError.INVALID_QR_CODE, refused(label.replace("VER:2", "VER:1")))
        // TYPE:S marks a satellite label, which is refused even at version 2.
        assertEquals(QrCodeParseError.V2_SATELLITE_QR_CODE, refused(label.replace("TYPE:R", "TYPE:S")))
    }

    @Test
    fun wifiLabelWithOnlySsidAndPassphraseIsRead() {
        // S and P alone are enough for a keyed label.
        val info = parsed("WIFI:S:HomeNet;P:secret99")
        assertEquals("HomeNet", info.ssid)
        assertEquals("secret99", info.passphrase)
    }

    @Test
    fun hotspotLinksOnlyPassTheHotspotScanAndNeedTheirKeys() {
        val link = "https://hotspot.example/setup?model=M6&sn=ABC123&s=Hotspot&p=pw=1&BS=true"
        // Outside the hotspot scan, a hotspot link is refused as the wrong product type.
        assertEquals(QrCodeParseError.INVALID_PRODUCT_TYPE, refused(link))

        val info = parsed(link, isMHS = true)
        assertEquals("Hotspot", info.ssid)
        // The passphrase keeps its own = sign: p=pw=1 gives pw=1, so each value runs from the
        // first = after its key.
        assertEquals("pw=1", info.passphrase)
        // The url is the link without its query string.
        assertEquals("https://hotspot.example/setup", info.url)
        assertEquals(true, info.blankState)

        // Without its p key, the link is refused even in the hotspot scan.
        assertEquals(QrCodeParseError.INVALID_QR_CODE, refused(link.replace("&p=pw=1", ""), isMHS = true))
        assertEquals(QrCodeParseError.INVALID_PRODUCT_TYPE,
            refused("5TX123456789A,A1B2C3D4E5F6,HomeNet,secret99,RAX50-100NAS", isMHS = true))
    }

    @Test
    fun labelOfTheOtherBrandIsRefused() {
        // This is the positional layout that passes above, changed only in its SSID and SKU, so
        // those fields decide the product type.
        assertEquals(QrCodeParseError.INVALID_PRODUCT_TYPE,
            refused("5TX123456789A,A1B2C3D4E5F6,ORBI12,secret99,RBK752-100NAS"))
    }
}
