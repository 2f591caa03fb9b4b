/*
 * Debug settings screen that binds its layout to itself, ChpRetrofitUtil and a view model, and
 * fills its controls once from the model's first value. User edits go back to the view model in
 * coroutines that run only while the activity is resumed. View model events start the launcher or
 * the router wizard and pass wizard state to NavController. The screen draws behind the system
 * bars. It pads the first content child by the system bar insets and lays a black overlay, sized
 * to statusBarHeight, over the top of the decor view.
 */
package com.torvilor.nhora.debugMenu

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope

import com.torvilor.netgearup.LauncherActivity
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.ActivityEndpointBinding
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.netgearup.router.view.RouterWizardActivity
import com.torvilor.nhora.network.chp.ChpRetrofitUtil
import com.torvilor.nhora.network.chp.Environment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@SuppressLint("Registered")
@AndroidEntryPoint
class DebugMenuActivity : Hilt_DebugMenuActivity() {
    @Inject
    lateinit var navController: NavController

    @Inject
    lateinit var orbiWizardController: OrbiWizardController
    private val viewModel: DebugMenuViewModel by viewModels()
    /**
     * Set in onCreate before anything else reads it; the layout calls back into this activity
     * through binding.activity.
     */
    lateinit var binding: ActivityEndpointBinding
    private var statusBarOverlay: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_endpoint)
        // Immersive design: draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val contentView = findViewById<View>(android.R.id.content)!!
        applySafeInsets(contentView)
        binding.activity = this
        binding.chpUtil = ChpRetrofitUtil
        binding.viewModel = viewModel
        // A key missing from optimizelyPairs compares unequal to true, so its box stays unchecked.
        // For example, no app_defer_sat entry leaves cbAppSatDefer off.
        viewModel.modelFlowLiveData.observeOnce {
            binding.cbAppManualConnect.isChecked =
                it.optimizelyPairs["app_androidwifienhancements"] == true
            binding.cbAppSatDefer.isChecked = it.optimizelyPairs["app_defer_sat"] == true
            binding.cbIgnoreFwUpdate.isChecked = it.ignoreFWUpdate
            binding.cbIgnoreStatusEvent.isChecked = it.ignoreStatusEvents
            binding.inputPostDelay.setText(it.postDelay.toString())
            binding.enableSoapProtocolHttp.isChecked = it.enableSoapHttp
        }
        setObserver()
    }

    /**
     * The index is a position in Environment.values(), the same array getEnvironmentList returns,
     * so 0 picks the first constant. An index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    fun setSelectedEnvironment(index: Int) {
        ChpRetrofitUtil.setConfig(Environment.values()[index])
        Toast.makeText(
            applicationContext,
            R.string.endpoint_updated,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The screen closes whenever it stops being visible, including when it starts the launcher or
     * a wizard, so it must be reopened to be used again.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    fun getEnvironmentList() = Environment.values()

    /**
     * Text that is empty or not a valid Int is ignored.
     */
    fun onChangeDelayTime(delayTime: String) {
        // "12" gives 12. "" or "1.5" gives null, so nothing is sent. The update waits until the
        // activity is resumed.
        delayTime.toIntOrNull()?.let { v -> lifecycleScope.launchWhenResumed { viewModel.updatePostDelay(v) } }
    }

    /**
     * Only these two checkbox ids are handled here; any other view id does nothing.
     */
    fun onCheckChanged(cb: View, check: Boolean) {
        val id = cb.id
        when (id) {
            binding.cbIgnoreFwUpdate.id -> {
                lifecycleScope.launchWhenResumed {
                    viewModel.updateIgnoreFWUpdate(check)
                }
            }
            binding.cbIgnoreStatusEvent.id -> {
                lifecycleScope.launchWhenResumed {
                    viewModel.updateIgnoreStatusEvents(check)
                }
            }
        }
    }

    /**
     * Called from onCreate after binding is set, because the observers write to binding views.
     */
    fun setObserver() {
        viewModel.launchApp.observe(this) {
            // The value can be null; null and false are both ignored.
            if (it == true) {
                this.launchApp()
            }
        }
        viewModel.newArmorValue.observeOnce {
            // The checkbox reference is nullable. When it is null, the value is dropped.
            binding.cbEnableNewArmor?.isChecked = it
        }
        viewModel.armorPlusValue.asLiveData().observeOnce {
            binding.cbEnableArmorPlus?.isChecked = it
        }

        // The wizard activity is started first, then NavController gets the step content, step and
        // state from the event.
        viewModel.launcOrbiWizardActivity.observe(this) {
            val intent = Intent(this, RouterWizardActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Only this path adds the SkipPowerUp extra. The router event below starts the same
            // activity without it.
            intent.putExtra("ConnectRouter", "SkipPowerUp")
            startActivity(intent)
            navController.showOrbiWizardContent(
                it.wizardStepContent,
                it.wizardStep,
                it.state
            )
        }

        viewModel.launchRouterWizardActivity.observe(this) {
            val intent = Intent(this, RouterWizardActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            navController.setRouterWizardActivityState(it)
        }
    }

    private fun launchApp() {
        startActivity(Intent(this, LauncherActivity::class.java))
    }

    private fun applySafeInsets(contentView: View) {
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // If this throws, Insets.NONE gives a top of 0, so the overlay gets zero height.
            val combinedInsets = try {
                insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            or WindowInsetsCompat.Type.displayCutout()
                )
            } catch (e: Exception) {
                Insets.NONE
            }
            // With several types in the mask, each side is the larger of the inset values. For
            // example, a status bar top of 63 and a cutout top of 80 give 80.
            statusBarHeight = combinedInsets.top

            // Only the first child is padded, and only by the system bar insets, so the content
            // sits inside the bars while the overlay covers the status area.
            if (view is ViewGroup && view.childCount > 0) {
                val firstChild = view.getChildAt(0)
                firstChild?.setPadding(
                    systemBarInsets.left,
                    systemBarInsets.top,
                    systemBarInsets.right,
                    systemBarInsets.bottom
                )
            }
            // The listener can run more than once, and each run replaces the overlay view on the
            // decor view.
            addStatusBarView();
            insets
        }
    }

    /**
     * Removing the previous overlay first keeps at most one overlay on the decor view across
     * repeated listener runs.
     */
    private fun addStatusBarView() {
        val rootView = (window.decorView as ViewGroup)
        val context = window.context
        statusBarOverlay?.let { rootView.removeView(it) }
        val statusBarView = createStatusBarOverlayView(context)
        rootView.addView(statusBarView)
        statusBarOverlay = statusBarView
    }

    /**
     * The height comes from statusBarHeight at creation time, so the listener sets it before
     * calling addStatusBarView.
     */
    private fun createStatusBarOverlayView(context: Context): View {
        return View(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight // Use the status bar height
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        }
    }
}
