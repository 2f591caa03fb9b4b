/*
 * Activity hosting the Wi-Fi physical setup flow in an empty screen-router layout, with injected
 * storage, navigation and router status models. On create it sets a dark theme before
 * super.onCreate, inflates the layout and asks the nav controller to close the QR code scan
 * activity. Back handling takes the model name from the scanned SKU or the stored model. On the
 * first screen of a cable model it asks before exiting; otherwise it clears the product-selected
 * flag and goes back normally.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Suppress("detekt.TooGenericExceptionCaught")
class WiFiPhysicalSetupActivity : Hilt_WiFiPhysicalSetupActivity() {

    private var binding: ActivityEmptyScreenRouterBinding? = null

    @set:VisibleForTesting
    @Inject
    lateinit var localStorageModel: LocalStorageModel

    @set:VisibleForTesting
    @Inject
    lateinit var navController: NavController

    @set:VisibleForTesting
    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the base activity's creation runs with this value
        // already in place.
        activityTheme = R.style.Theme_Netgear_Dark_NoActionBar
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_empty_screen_router
        )

        navController.closeScanQRCodeActivity()

    }

    /**
     * Asks before leaving the wizard from the first cable Orbi screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val scannedSku = routerStatusModel.scannedSKU
        // The scanned SKU is used only when the scan succeeded and the SKU is non-empty. For
        // example, scanSuccesful true with SKU "" falls back to model, which must then be non-null
        // or the !! throws.
        val modelName: String = if (routerStatusModel.scanSuccesful && scannedSku != null && scannedSku.isNotEmpty()) {
            scannedSku
        } else {
            routerStatusModel.model!!
        }

        // A back-stack count of 0 means no fragment entry is left to pop. The exit dialog appears
        // only then, and only when the name contains "CB" or orbiSelected is CABLE_ORBI.
        if (supportFragmentManager.backStackEntryCount == 0 && (modelName.contains("CB") ||
                    routerStatusModel.orbiSelected == RouterStatusModel.OrbiType.CABLE_ORBI)
        ) {
            navController.showExitWizardAlertDialog(this@WiFiPhysicalSetupActivity)
        } else {
            // Clears the product-selected flag before the default back handling leaves the screen.
            localStorageModel.saveIsProductSelected(false)
            super.onBackPressed()
        }
    }
}
