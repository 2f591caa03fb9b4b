/*
 * Hosts troubleshooting screens in an empty screen-router layout. It remembers a targeted action
 * that a fragment posts as a result under "requestKey", then copies that action into each intent
 * passed through decorateIntent so the next screen receives it.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.screenrouting.model.Action
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity for handling troubleshooting steps.
 */
@AndroidEntryPoint
class TroubleshootingActivity : Hilt_TroubleshootingActivity() {
    private lateinit var binding: ActivityEmptyScreenRouterBinding
    /**
     * Null until a fragment result arrives, and each later result overwrites it. While it is null,
     * decorateIntent returns the intent unchanged.
     */
    private var targetedAction: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
        setupStatusBarStyle()
        // The listener is bound to this activity's lifecycle, so results are delivered only while
        // the activity is at least started.
        supportFragmentManager.setFragmentResultListener(
            "requestKey", this
        ) { _, bundle ->
            targetedAction = bundle.getString(EXTRA_TARGETED_ACTION)
        }
    }

    public override fun decorateIntent(intent: Intent?, action: Action) : Intent? {
        if (targetedAction != null) {
            intent?.putExtra(EXTRA_TARGETED_ACTION, targetedAction)
        }
        return intent
    }

    companion object {
        const val EXTRA_TARGETED_ACTION = "targetedAction"
    }
}
