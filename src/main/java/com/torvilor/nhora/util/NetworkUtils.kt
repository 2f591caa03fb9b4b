/*
 * Matches a device's current SSID against a router network name and its band-suffixed variants. It
 * reads the SSID and Wi-Fi passphrase from a RouterStatusModel, using the 5G band for extenders
 * and the 2G band otherwise. It also copies text to the clipboard with a toast confirmation.
 */
package com.torvilor.nhora.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils

object NetworkUtils {
    const val UNKNOWN_SSID = "<unknown ssid>"
    const val NETWORK_5G = "-5G"
    const val NETWORK_5G_1 = "-5G-1"
    const val NETWORK_5G_2 = "-5G-2"
    const val NETWORK_6G = "-6G"
    const val NETWORK_60G = "-60G"
    const val NETWORK_IOT = "-IOT"
    /**
     * Suffixes that isConnected accepts after the base network name.
     */
    val NETWORK_VARIATIONS =
        listOf(NETWORK_5G, NETWORK_5G_1, NETWORK_5G_2, NETWORK_6G, NETWORK_60G, NETWORK_IOT)

    /**
     * wifiSSID must be wrapped in double quotes. For example, statusSSID Home matches "Home" and
     * "Home-5G", but not an unquoted Home. A null or empty statusSSID always returns false.
     */
    fun isConnected(wifiSSID: String?, statusSSID: String?): Boolean {
        return !statusSSID.isNullOrEmpty() &&
                (wifiSSID == """"$statusSSID""""
                        || wifiSSID == """"$statusSSID${NETWORK_5G}""""
                        || wifiSSID == """"$statusSSID${NETWORK_5G_1}""""
                        || wifiSSID == """"$statusSSID${NETWORK_5G_2}""""
                        || wifiSSID == """"$statusSSID${NETWORK_6G}""""
                        || wifiSSID == """"$statusSSID${NETWORK_60G}""""
                        || wifiSSID == """"$statusSSID${NETWORK_IOT}"""")
    }


    /**
     * Copies the raw passphrase, without escaping, labelled passphrase.
     */
    fun copyPasswordToClipBoard(context: Context, routerStatusModel: RouterStatusModel) {
        //create clipboard instance
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //create clipboard content
        val clip = ClipData.newPlainText("passphrase", getPwd(false, routerStatusModel))
        //add content to clipboard
        clipboard.setPrimaryClip(clip)

        //pop msg to tell the customer
        Toast.makeText(context, context.getString(R.string.pwd_copied), Toast.LENGTH_SHORT).show()
    }

    /**
     * Get wifi passphrase
     * @isReplaceEscape: if true, replace '<' with '&lt;', else not replace escape character
     */
    fun getPwd(isReplaceEscape: Boolean, model: RouterStatusModel?): String {

        NtgrLogger.ntgrLog(
            NetworkUtils::class.java.simpleName, "getPwd -> isReplaceEscape: $isReplaceEscape"
        )

        // Returned as empty when model is null.
        var pwd = ""

        model?.let {

            NtgrLogger.ntgrLog(
                this.javaClass.simpleName,
                "getPwd -> isSmartConnectEnable: " + model.isSmartConnectEnabled
            )

            // For each band, a non-empty pending new passphrase is preferred over the current one.
            // Extenders read the 5G band and fall back to empty if it is absent.
            pwd = if (ProductTypeUtils.isExtender(model)) {
                if (model.band5GStatus?.pendingNewPassPhrase.isNullOrEmpty()) {
                    model.band5GStatus?.passphrase ?: ""

                } else {
                    model.band5GStatus?.pendingNewPassPhrase ?: ""

                }
            } else {
                if (model.band2GStatus.pendingNewPassPhrase.isNullOrEmpty()) {
                    model.band2GStatus.passphrase!!

                } else {
                    model.band2GStatus.pendingNewPassPhrase ?: ""

                }
            }

            // Only the length is logged, not the passphrase itself.
            NtgrLogger.ntgrLog(tagName(), "getPwd -> passphrase length: ${pwd.length}")

            // For example, a<b becomes a&lt;b.
            if (isReplaceEscape) {
                pwd = pwd.handleEscapeCharacter()
            }
        }
        return pwd
    }

    /**
     * Only the less-than sign is escaped; other characters such as & and > are left as they are.
     */
    private fun String.handleEscapeCharacter(): String {
        //replace "<" with "&lt;"
        return replace("<", "&lt;")
    }


    fun getSSID(routerStatusModel: RouterStatusModel): String {
        NtgrLogger.ntgrLog(
            tagName(),
            "getSSID -> 5G pending ssid: ${routerStatusModel.band5GStatus?.pendingNewSsid}, 2G pending ssid: ${routerStatusModel.band2GStatus.pendingNewSsid}, 2G ssid: ${routerStatusModel.band2GStatus.ssid}"
        )
        var ssid = ""
        // For extenders, the 5G pending SSID is used, then the 2G pending SSID, else an empty
        // string. Because the elvis operator tests only for null, an empty 5G pending SSID is
        // returned as is.
        ssid = if (ProductTypeUtils.isExtender(routerStatusModel)) {
            routerStatusModel.band5GStatus?.pendingNewSsid ?: routerStatusModel.band2GStatus.pendingNewSsid ?: ""
        } else {
            // Here an empty pending SSID also falls back to the current 2G SSID.
            if (routerStatusModel.band2GStatus.pendingNewSsid.isNullOrEmpty()) {
                routerStatusModel.band2GStatus.ssid ?: ""
            } else {
                routerStatusModel.band2GStatus.pendingNewSsid ?: ""
            }
        }

        NtgrLogger.ntgrLog(tagName(), "getSSID() -> ssid = $ssid")

        // Unlike getPwd, the SSID is always escaped, so Cafe<1> becomes Cafe&lt;1>.
        return ssid.handleEscapeCharacter()
    }

    /**
     * Exposes the method to Java as a static call. The caller supplies the clipboard label, the
     * text and the toast message.
     */
    @JvmStatic
    fun copyDeviceDetailsToClipBoard(context: Context, copyText: String, label: String, msg: String) {
        //create clipboard instance
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        //create clipboard content
        val clip = ClipData.newPlainText(label, copyText)

        //add content to clipboard
        clipboard.setPrimaryClip(clip)

        //pop msg to tell the customer
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
