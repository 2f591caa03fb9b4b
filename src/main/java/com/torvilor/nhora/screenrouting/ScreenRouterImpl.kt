/*
 * Turns a named event, a saved checkpoint, an app launch or a legacy target into an Action and a
 * target Screen, then hands them to the first registered route handler that accepts them. Each
 * dispatch runs in a coroutine on the given scope and records the action, screen and extras in
 * shared fields. It routes only while the held activity is still reachable. onActivityStarted
 * replays that recorded state, so a route can finish once the activity it names has started. The
 * resolver, checkpoint handler and activity are lateinit and must be set before any method that
 * reads them runs.
 */
package com.torvilor.nhora.screenrouting

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenRouterEvent
import com.torvilor.nhora.screenrouting.checkpoint.CheckpointHandler
import com.torvilor.nhora.screenrouting.handler.ScreenRouteHandler
import com.torvilor.nhora.screenrouting.model.Action
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ActionOption
import com.torvilor.nhora.screenrouting.model.ActionType
import com.torvilor.nhora.screenrouting.model.Screen
import com.torvilor.nhora.screenrouting.resolver.ScreenResolver
import com.torvilor.nhora.ui.ScreenRoutingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class ScreenRouterImpl(private val scope: CoroutineScope): ScreenRouter {
    companion object {
        private const val TAG = "ScreenRouterService"
        /**
         * Extras key under which dispatchLaunch stores the launch Uri.
         */
        const val KEY_URI = "intent_data"
    }

    /**
     * Each dispatch overwrites these three fields, and onActivityStarted reads them, so only the
     * most recent dispatch can be replayed.
     */
    var activeAction: Action? = null
    var activeScreen: Screen? = null
    var activeExtras: Bundle = bundleOf()
    /**
     * A weak reference does not keep the activity alive; once get() returns null, dispatches
     * record state but skip routing.
     */
    private lateinit var activityRef: WeakReference<ScreenRoutingActivity>

    private lateinit var screenResolver: ScreenResolver
    private lateinit var checkpointHandler: CheckpointHandler
    /**
     * Registration order decides routing: firstOrNull takes the earliest handler whose shouldRoute
     * is true, and later handlers are never asked.
     */
    private val handlers = mutableListOf<ScreenRouteHandler>()

    override fun addRouteHandler(handler: ScreenRouteHandler) {
        handlers.add(handler)
    }

    override fun setScreenResolver(resolver: ScreenResolver) {
        screenResolver = resolver
    }

    override fun setCheckpointHandler(checkpointHandler: CheckpointHandler) {
        this.checkpointHandler = checkpointHandler
    }

    fun setActivity(activity: ScreenRoutingActivity) {
        activityRef = WeakReference(activity)
    }

    override fun dispatchAction(screenName: String, actionEvent: ActionEvent, extras: Bundle) {
        scope.launch {
            AnalyticsImpl.getInstance().track(ScreenRouterEvent("DispatchAction", "$screenName, $actionEvent", "started"))
            // the source screen is passed to the route handlers along with the target screen
            val sourceScreen = screenResolver.resolveScreenFromName(screenName)
            // If no action is resolved, nothing is recorded or routed, and the previous active
            // state stays in place.
            screenResolver.resolveAction(screenName, actionEvent)?.let {action ->
                val targetScreen = screenResolver.resolveScreenFromAction(action)
                // State is recorded before the activity check, so the action is kept even when the
                // activity is gone.
                activeAction = action
                activeScreen = targetScreen
                activeExtras = extras

                val activity = activityRef.get()
                if (activity != null) {
                    // For example, if handlers A and B were added in that order and both accept,
                    // only A routes.
                    handlers.firstOrNull {
                        it.shouldRoute(sourceScreen, targetScreen, action)
                    }?.run {
                        route(activity, targetScreen, action, extras)
                    }
                } else {
                    NtgrLog.log(TAG, "dispatchAction does nothing because activity reference is null.")
                }
            }
        }
    }

    override fun dispatchActionForResult(
        screenName: String,
        actionEvent: ActionEvent,
        requestCode: Int,
        extras: Bundle
    ) {
        // The request code travels inside the caller's bundle, which is changed in place before
        // the normal dispatch.
        extras.putInt("REQUEST_CODE", requestCode)
        dispatchAction(screenName, actionEvent, extras)
    }

    override fun dispatchCheckpoint() {
        scope.launch {
            NtgrLog.log(TAG, "Resume process started.")
            // A missing checkpoint becomes an empty name, which is then passed to the resolver.
            val checkpoint = checkpointHandler.getSavedCheckpoint().orEmpty()
            val resolvedScreen = screenResolver.resolveScreenFromName(checkpoint)
            // DISPOSE is added only when the resolved screen exists and its checkpoint reset flag
            // is true; otherwise the options stay empty.
            val resumeOptions = if (resolvedScreen?.checkpoint?.reset == true) {
                listOf(ActionOption.DISPOSE)
            } else {
                listOf()
            }
            val action = Action(ActionType.PUSH.value, checkpoint, resumeOptions, ActionEvent.LAUNCH)
            AnalyticsImpl.getInstance().track(ScreenRouterEvent("DispatchAction", "resume", "started"))
            activeAction = action
            activeScreen = resolvedScreen
            activeExtras = bundleOf()
            val activity = activityRef.get()
            if (activity != null) {
                handlers.firstOrNull {
                    // A resume has no originating screen, so the source is null.
                    it.shouldRoute(null, resolvedScreen, action)
                }?.run {
                    route(activity, resolvedScreen, action, bundleOf())
                }
            }
            // The success event is tracked whether or not an activity was present or any handler
            // routed.
            AnalyticsImpl.getInstance().track(ScreenRouterEvent("DispatchAction", checkpoint, "success"))
        }
    }

    fun dispatchLaunch(uri: Uri?, extras: Bundle) {
        scope.launch {
            AnalyticsImpl.getInstance().track(ScreenRouterEvent("DispatchAction", "launch", "started"))
            val action = screenResolver.resolveLaunch()
            val targetScreen = screenResolver.resolveScreenFromAction(action)
            // The Uri is put into the caller's extras before they are recorded, so both the
            // handler and a later replay receive it.
            uri?.let { extras.putParcelable(KEY_URI, it) }
            activeAction = action
            activeScreen = targetScreen
            activeExtras = extras
            val activity = activityRef.get()
            if (activity != null) {
                handlers.firstOrNull {
                    it.shouldRoute(null, targetScreen, action)
                }?.run { route(activity, targetScreen, action, extras) }
            }
            // A null target is tracked as an empty label.
            AnalyticsImpl.getInstance().track(ScreenRouterEvent("DispatchAction", action.target ?: "", "success"))
        }
    }

    fun dispatchLegacy(target: String) {
        scope.launch {
            AnalyticsImpl.getInstance().track(ScreenRouterEvent("DispatchAction", target, "started"))
            // No router target: the resolver gives the legacy screen named by the legacy target.
            val action = Action(ActionType.PUSH.value, null, emptyList(), null, legacyTarget = target)
            // The previous active screen is read before it is overwritten, so it becomes the
            // source.
            val sourceScreen = activeScreen
            val targetScreen = screenResolver.resolveScreenFromAction(action)
            activeAction = action
            activeScreen = targetScreen
            activeExtras = bundleOf()
            val activity = activityRef.get()
            if (activity != null) {
                handlers.firstOrNull {
                    it.shouldRoute(sourceScreen, targetScreen, action)
                }?.run { route(activity, targetScreen, action, bundleOf()) }
            }
        }
    }

    override fun onActivityStarted(fragmentTag: String?) {
        // These values are captured now, so the coroutine uses them even if another dispatch
        // replaces the fields before it runs.
        val currentScreen = activeScreen
        val action = activeAction
        val extras = activeExtras
        // The started fragment's tag is stored only when the screen has Android settings and no
        // fragment set yet.
        if (currentScreen != null && fragmentTag != null && currentScreen.android?.fragment == null) {
            currentScreen.android?.fragment = fragmentTag
        }

        // The activity has successfully started, we can attempt the route now; only the activity
        // the route under way names takes it, not one that was opened directly meanwhile.
        scope.launch {
            val activity = activityRef.get()
            // The route resumes only when the live activity's class name matches the screen's
            // activity entry.
            if (activity != null && currentScreen != null && action != null &&
                activity.javaClass.name == currentScreen.android?.activity) {
                handlers.firstOrNull {
                    // The same screen is passed as both source and target because this call
                    // replays the pending route.
                    it.shouldRoute(currentScreen, currentScreen, action)
                }?.route(activity, currentScreen, action, extras)
            }
        }
    }
}
