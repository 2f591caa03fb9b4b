package com.torvilor.nhora

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenRouterEvent
import com.torvilor.nhora.legacybridge.DetectProductActivity
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.Action
import com.torvilor.nhora.screenrouting.model.ActionOption
import com.torvilor.nhora.screenrouting.model.ActionType
import com.torvilor.nhora.screenrouting.model.Checkpoint
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.ui.util.ActivityParcelableExtra
import com.torvilor.nhora.util.BaseViewModelFactory

/**
 * A base activity that implements ScreenRouter-based routing between activities and fragments.
 *
 * Centralizes target resolution, intent extras decoration, and fallback paths used by fragment hosts.
 */
abstract class ScreenRoutingActivity : DetectProductActivity() {

    /**
     * The initial [Action] used to bootstrap routing when the activity is created via ScreenRouter.
     */
    open val routeAction by ActivityParcelableExtra<Action>(ACTION)

    // region init variable
    private val screenRoutingVM by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                ScreenRoutingViewModel(
                    (applicationContext as NetgearUpApp).screenRouterRepository,
                    routeAction
                )
            }
        )[ScreenRoutingViewModel::class.java]
    }
    // endregion

    private var routingObserved = false

    // region life cycle
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Observers live in onCreateView, which can run once per inflated view, so they are
        // registered only on the first call.
        if (!routingObserved) {
            routingObserved = true
            screenRoutingVM.screenRouting.observe(this) {
                screenRoutingVM.routeScreen(it)
            }
            screenRoutingVM.legacyScreenRouting.observe(this) {
                routeLegacyActivity(intent, it)
            }
            screenRoutingVM.tsScreenRouting.observe(this) {
                routeActivity(it)
            }
        }

        return super.onCreateView(name, context, attrs)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Attached after super.onPostCreate so that routed events are handled only once the
        // activity is fully created.
        screenRoutingVM.routeActivity.observe(this) {
            this.routeActivity(it)
        }

        screenRoutingVM.routeFragment.observe(this, ::routeFragment)

        if (savedInstanceState == null) {
            // A fresh start with no action extra asks the service to launch; recreation skips this
            // because the fragment manager restores the shown fragment.
            when (val action = intent.getParcelableExtra<Action>(ACTION)) {
                null -> ScreenRouterService.dispatchLaunch(this)
                else -> routeFragment(action)
            }
        }
    }
    // endregion

    // region fun
    /**
     * Replaces the fragment container with [className]; push actions that are not disposed
     * show a back button and go on the back stack when a fragment is already shown.
     */
    protected fun launchFragment(action: Action, className: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        val bundle = Bundle()
        // A disposed push, or any other action type, replaces the container with no back stack
        // entry and no back button.
        if (action.type == ActionType.PUSH.value && action.options?.contains(ActionOption.DISPOSE) != true) {
            fragment.arguments = bundle.apply { putBoolean(BACK_VISIBLE, true) }
            // Both arguments calls apply to the same bundle, so the back flag and the action event
            // are kept together.
            fragment.arguments = bundle.apply { putParcelable(ACTION_EVENT, action.actionEvent) }
            // The first fragment shown is never put on the back stack, so back from it leaves the
            // activity, not an empty container.
            if (supportFragmentManager.fragments.isNotEmpty()) {
                transaction.addToBackStack(null)
            }
        }
        // Every fragment gets the target, whatever the action type; push actions also carry the
        // back flag and event.
        fragment.arguments = bundle.apply { putString(TARGET, action.target) }
        transaction.replace(R.id.fragment_container, fragment, className)
        transaction.commit()
    }

    private fun routeActivity(action: Action) {
        val intent = getIntent(this, action)
            ?: return routeLegacyActivity(null, action.target)
        decorateIntent(intent, action)
        try {
            startActivity(intent)
            // The activity finishes only when the new one starts, so a failed launch leaves this
            // screen open.
            if (action.options?.contains(ActionOption.DISPOSE) == true) {
                finish()
            }
        } catch (e: ActivityNotFoundException) {
            AnalyticsImpl.getInstance().track(
                ScreenRouterEvent("DispatchAction", e.message ?: "ActivityNotFoundException", "exception")
            )
            routeLegacyActivity(intent, action.target)
        }
    }

    private fun routeLegacyActivity(intent: Intent?, screenName: String) {
        super.routeToLegacy(intent, screenName)
        // Each legacy route saves the legacy checkpoint, so resume logic sees the app as having
        // left the routed flow.
        screenRoutingVM.saveCheckpoint(ScreenRoutingScreenName.LEGACY.value, Checkpoint(true))
    }

    /**
     * Routes to a fragment for the provided [action].
     *
     * Override to customize fragment resolution or error handling; default implementation resolves
     * the fragment class name via [ScreenRouterService] and launches it inside this activity.
     */
    protected open fun routeFragment(action: Action) {
        try {
            // A null lookup and any thrown error both end in onRouteFragmentFail, so every failure
            // leads to the legacy route.
            val className = ScreenRouterService.getScreenAndroidNames(action.target)?.fragmentPath
                ?: return onRouteFragmentFail(
                    action.target,
                    Exception("className is null")
                )
            launchFragment(action, className)
        } catch (e: Exception) {
            onRouteFragmentFail(action.target, e)
        }
    }

    private fun onRouteFragmentFail(actionTarget: String, e: Exception) {
        AnalyticsImpl.getInstance().track(
            ScreenRouterEvent(
                "DispatchAction",
                e.message ?: e::class.java.simpleName,
                "exception"
            )
        )
        routeLegacyActivity(intent, actionTarget)
    }

    /**
     * Allows subclasses to inject extras, flags, or behavior into the [Intent] right before launch.
     */
    open fun decorateIntent(intent: Intent?, action: Action): Intent? = intent

    //endregion

    /** Extra keys and intent building for routed screens. */
    companion object {
        const val ACTION = "action"
        const val ACTION_EVENT = "action_event"
        const val BACK_VISIBLE = "back_visible"
        const val TARGET = "target"
        const val TITLE = "title"

        /**
         * Builds an [Intent] for the given [action] using ScreenRouter's Android names and injects the action as an extra.
         */
        fun getIntent(context: Context, action: Action): Intent? {
            val className = ScreenRouterService.getScreenAndroidNames(action.target)?.activityPath
                ?: return null

            return Intent(
                context,
                Class.forName(className)
            ).apply {
                // The action extra is what routeAction and onPostCreate read back in the started
                // activity.
                putExtra(ACTION, action)
            }
        }

    }

}
