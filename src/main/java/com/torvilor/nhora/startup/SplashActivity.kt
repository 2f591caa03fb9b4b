/*
 * Launch screen that shows an empty layout, starts the startup service and the startup view model,
 * and hands any push or deep link to the deep-link helpers. The five injected models are passed
 * straight to redirectToDeeplinkIfExist, which fills the shared deep-link status. decorateIntent
 * forwards the launch URI and extras to the legacy target, so that screen sees the same link.
 */
package com.torvilor.nhora.startup

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.control.UpController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.nhora.core.BaseViewModelFactory
import com.torvilor.nhora.screenrouting.model.Action
import com.torvilor.nhora.ui.util.setupNavigationBarColor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    @Inject
    lateinit var localStorageModel: LocalStorageModel

    @Inject
    lateinit var deepLinkStatus: DeepLinkStatus

    @Inject
    lateinit var upController: UpController

    @Inject
    lateinit var navController: NavController

    /**
     * Built lazily on first use in onCreate; the factory creates the view model from the
     * application context rather than the activity, and ViewModelProvider keeps one instance for
     * this activity across configuration changes.
     */
    private val startupTasksViewModel: StartupTasksViewModel by lazy {
        val startupTasksFactory = BaseViewModelFactory {
            StartupTasksViewModel.create(NetgearUpApp.getContext() as NetgearUpApp)
        }
        ViewModelProvider(this, startupTasksFactory)[StartupTasksViewModel::class.java]
    }

    private lateinit var binding: ActivityEmptyScreenRouterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
        startService(Intent(this, StartupService::class.java))
        setupStatusBarStyle(com.torvilor.netgearup.R.color.white)
        setupNavigationBarColor(R.color.white)
        val data = startupTasksViewModel.start()
        // The empty observer only ties the returned data to this activity's lifecycle; no value is
        // acted on.
        data.observe(this) {
        }
        // Runs after startup begins: a push or link is taken here once, into the deep-link status
        // that the dashboard reads, and the start then routes on as it does without one.
        redirectToDeeplinkIfExist(routerStatusModel, localStorageModel, deepLinkStatus, upController, navController)
    }

    /**
     * Only the legacy target gets the launch URI and all extras copied in; a null intent stays
     * null, and other targets use the base behavior.
     */
    override fun decorateIntent(intent: Intent?, action: Action): Intent? =
        when (action.target) {
            "legacy" -> intent?.apply {
                this@SplashActivity.intent?.data?.let { uri ->
                    data = uri
                }
                this@SplashActivity.intent?.extras?.let { extras ->
                    putExtras(extras)
                }
            }
            else -> super.decorateIntent(intent, action)
        }
}
