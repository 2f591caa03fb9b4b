/*
 * Hosts the QR scanning step as a Hilt-injected activity whose content is the empty screen-router
 * layout, with its camera permission check held in QRCodeScannerViewModel.
 */
package com.torvilor.nhora.onboarding.qr

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.nhora.legacybridge.LegacyScreen
import com.torvilor.nhora.screenrouting.model.Action
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QRCodeScannerActivity : Hilt_QRCodeScannerActivity() {
    private var binding : ActivityEmptyScreenRouterBinding? = null
    private val viewModel : QRCodeScannerViewModel by viewModels()
    @Inject lateinit var localStorageModel: LocalStorageModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the theme value is already set when the base class's
        // onCreate runs.
        activityTheme = R.style.Theme_Netgear_Dark_NoActionBar
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
    }

    override fun decorateIntent(intent: Intent?, action: Action): Intent? {
        // Every routed intent is tagged with the dashboard legacy screen value under the "legacy"
        // extra; a null intent is returned as null.
        intent?.putExtra("legacy", LegacyScreen.DASHBOARD.value)
        return intent
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling and stores false for the product-selected flag.
        localStorageModel.saveIsProductSelected(false)
    }
}
