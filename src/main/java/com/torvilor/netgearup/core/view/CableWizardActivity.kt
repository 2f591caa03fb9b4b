/*
 * Checks phone-call permissions and asks for any that are missing. On Android S and later it needs
 * both CALL_PHONE and READ_PHONE_STATE; before S it needs only CALL_PHONE. When the system reports
 * the answer, onRequestPermissionsResult either opens the dialer through makeCall or shows a
 * toast. Callers are expected to set the dial text with setButtonString first, because makeCall
 * reads buttonText. androidPermissionProvider is created in onCreate, so isPermissionGranted must
 * not run before that.
 */
package com.torvilor.netgearup.core.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.permission.AndroidPermissionProvider
import com.torvilor.nhora.util.CommonExt

open class CableWizardActivity : BaseActivity() {
    /**
     * Text handed to openPhoneCallDialer by makeCall; it stays empty until setButtonString is
     * called.
     */
    var buttonText = ""
    companion object {
        /**
         * Both permission requests use this code, so the result handler can tell them apart from
         * other requests.
         */
        const val CODE_PERMISSION_PHONE = 1
    }

    lateinit var androidPermissionProvider: AndroidPermissionProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        androidPermissionProvider = AndroidPermissionProvider(this)
    }

    /**
     * True means the permissions are already held, and placing the call is left to the caller.
     * False means a request has just started; its answer arrives later in
     * onRequestPermissionsResult, which calls makeCall itself when the permissions are granted.
     */
    fun isPermissionGranted(): Boolean {

        //From Android S onward both permissions are needed to call
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (androidPermissionProvider.hasCallPhonePermission() && androidPermissionProvider.hasReadPhoneStatePermission()) {
                true
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE), CODE_PERMISSION_PHONE);
                false
            }
        } else {
            if (androidPermissionProvider.hasCallPhonePermission()) {
                true
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), CODE_PERMISSION_PHONE);
                false
            }
        }

    }

    /**
     * The branches are checked in order. The telephony check comes before any denial check, so on
     * a device without telephony the not-available toast is shown for any request code. Example on
     * S: if CALL_PHONE is granted and READ_PHONE_STATE is denied, the result is [GRANTED, DENIED],
     * which reaches the two-entry denial toast. An empty result, as when the dialog is dismissed,
     * falls through to the log-only branch.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The one-entry branch matches only a one-entry result, so a two-entry result granting
        // only CALL_PHONE does not place the call.
        if (requestCode == CODE_PERMISSION_PHONE && isTelephonySupported() && grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // Permission Accepted for both READ_PHONE_STATE and CALL_PHONE
            makeCall()
        } else if (requestCode == CODE_PERMISSION_PHONE && isTelephonySupported() && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission Accepted for CALL_PHONE
            makeCall()
        } else if (!isTelephonySupported()) {
            // Telephony is not available
            Toast.makeText(
                this, R.string.calling_feature_not_available, Toast.LENGTH_SHORT
            ).show()
        } else if (grantResults.size == 2 && (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
            // This scenario will be triggered, If permission for READ_PHONE_STATE or CALL_PHONE is denied
            Toast.makeText(
                applicationContext,
                getString(R.string.telephony_permission_not_available),
                Toast.LENGTH_SHORT
            ).show()
        } else if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // This scenario will be triggered, If permission for CALL_PHONE is denied
            Toast.makeText(
                applicationContext,
                getString(R.string.telephony_permission_not_available),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            NtgrLogger.ntgrLog(
                CommonExt.tagName(this@CableWizardActivity), "No action required"
            )
        }
    }

    /**
     * Open so that a subclass can replace how telephony support is detected.
     */
    open fun isTelephonySupported(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    }

    open fun makeCall() {
        try {
            navController.openPhoneCallDialer(buttonText)
        } catch (e: Exception) {
            // A failure only logs; no toast is shown to the user.
            NtgrLogger.ntgrLog(CommonExt.tagName(this), "Telephony feature is not available", e)
        }
    }

    fun setButtonString(text: String) {
        this.buttonText = text
    }

}
