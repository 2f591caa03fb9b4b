/*
 * Hosts the sign-in flow in an empty layout and keeps the "legacy" string extra from its launching
 * intent. That value is copied into every intent it decorates, so the next screen gets it too.
 */
package com.torvilor.nhora.sso

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.nhora.screenrouting.model.Action
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SSOActivity: Hilt_SSOActivity()
{
    private lateinit var binding: ActivityEmptyScreenRouterBinding
    var legacyCode: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.torvilor.netgearup.R.layout.activity_empty_screen_router)

        // Stays null when the launching intent has no such extra.
        legacyCode = intent.getStringExtra("legacy")
    }

    override fun decorateIntent(intent: Intent?, action: Action): Intent? {
        // A null intent is returned unchanged; otherwise the extra is added only when legacyCode
        // is set.
        return (intent ?: return intent).apply {
            legacyCode?.let { putExtra("legacy", it) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
