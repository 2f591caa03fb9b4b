package com.torvilor.nhora.screenrouting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper
import com.torvilor.netgearup.core.view.WizardActivity
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenRouterEvent
import com.torvilor.nhora.legacybridge.LegacyScreen
import com.torvilor.nhora.screenrouting.model.Action
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ActionOption
import com.torvilor.nhora.screenrouting.model.ActionType
import com.torvilor.nhora.screenrouting.model.Launch
import com.torvilor.nhora.screenrouting.model.Screen
import com.torvilor.nhora.screenrouting.repo.ScreenRouterRepository
import com.torvilor.nhora.util.CommonExt
import com.torvilor.nhora.util.SingleLiveEvent

class OldScreenRouter {

    var screenRouterRepository: ScreenRouterRepository? = null

    val screenRoutingLD: SingleLiveEvent<Pair<Action, Bundle>> by lazy { SingleLiveEvent() }

    val screenRoutingTsLD: SingleLiveEvent<Action> by lazy { SingleLiveEvent() }

    val screenRoutingLegacyLD: SingleLiveEvent<String> by lazy { SingleLiveEvent() }

    /**
     * Looks up the action configured for the given screen and event and posts it.
     * When the target screen is behind a feature flag that is disabled, the target is posted
     * to the legacy route instead. Without a configured action it falls back to the legacy dashboard.
     *
     * @param screenName name of the current screen
     * @param actionEvent event that triggered the action
     * @param extras bundle for additional values
     */
    fun dispatchAction(
        screenName: String, actionEvent: ActionEvent, extras: Bundle
    ) {
        AnalyticsImpl.instance.track(
            ScreenRouterEvent(
                "DispatchAction",
                "$screenName, $actionEvent",
                "started"
            )
        )

        screenRouterRepository?.let { repository ->
            repository.getAction(screenName, actionEvent)?.run {
                // A null target is looked up as the empty string. Only a screen found with a
                // non-null flag waits for the feature check; every other case posts the action
                // directly.
                val featureFlag = repository.getScreen(target ?: "")?.flag
                if(featureFlag != null) {
                    // observeOnce takes a single result from the flag query, so the action is
                    // posted after that result arrives, not during this call. Only an explicit
                    // false routes to legacy; true or null posts the normal action.
                    OptimizelyViewModelHelper.instance.getFeatureEnabled(
                        featureFlag,
                        GlobalModeSetting.getAndroidID()
                    ).observeOnce { featureFeature ->
                        if(featureFeature == false) {
                            AnalyticsImpl.instance.track(
                                ScreenRouterEvent(
                                    "DispatchAction",
                                    "$screenName, $actionEvent",
                                    "disable"
                                )
                            )
                            // The raw target name goes to the legacy route, not the legacy
                            // dashboard. A null target is posted as null.
                            screenRoutingLegacyLD.postValue(target)
                        } else {
                            screenRoutingLD.postValue(
                                copy(actionEvent = actionEvent) to extras
                            )
                        }
                    }
                } else {
                    screenRoutingLD.postValue(
                        copy(actionEvent = actionEvent) to extras
                    )
                }

            }
        }

        // There's no action for following event
        ?: run {
            AnalyticsImpl.instance.track(
                ScreenRouterEvent(
                    "DispatchAction",
                    "$screenName, $actionEvent",
                    "fallback"
                )
            )
            screenRoutingLegacyLD.postValue(LegacyScreen.DASHBOARD.value)
        }
    }

    fun dispatchLegacy(target: String) {
        NtgrLogger.ntgrLog(CommonExt.tagName(this), "dispatchLegacy, target: $target")
        AnalyticsImpl.instance.track(
            ScreenRouterEvent(
                "DispatchAction",
                target,
                "started"
            )
        )
        screenRoutingLegacyLD.postValue(target)
    }

    /**
     * Looks up the action configured for the given screen and event and posts it
     * to the troubleshooting route.
     *
     * @param screenName name of the current screen
     * @param actionEvent event that triggered the action
     */
    fun dispatchTsActivity(screenName: String, actionEvent: ActionEvent) {
        AnalyticsImpl.instance.track(
            ScreenRouterEvent(
                "DispatchAction",
                "$screenName, $actionEvent",
                "started"
            )
        )

        screenRouterRepository?.let { repository ->
            repository.getAction(screenName, actionEvent)?.run {
                screenRoutingTsLD.postValue(
                    copy(actionEvent = actionEvent)
                )
            }
        }
    }

    /**
     * Resumes the flow at the given screen by starting its configured activity in a new task.
     *
     * @param context from which it is called
     * @param screenName name of the screen to resume
     * @return true if the screen is configured and its activity was started
     */
    @Throws(ClassNotFoundException::class)
    fun dispatchCheckpoint(context: Context, screenName: String): Boolean {
        NtgrLogger.ntgrLog(
            ScreenRouterService::class.simpleName,
            "Resume process started."
        )

        screenRouterRepository?.let { repository ->
            repository.getScreen(screenName)?.let {
                AnalyticsImpl.instance.track(
                    ScreenRouterEvent(
                        "DispatchAction",
                        "resume",
                        "started"
                    )
                )
                val action = Action(
                    ActionType.PUSH.value,
                    screenName,
                    if (it.checkpoint?.reset == true) listOf(ActionOption.DISPOSE) else emptyList(),
                    ActionEvent.LAUNCH
                )

                // A null activity name returns false. An unknown class throws here, before any
                // intent is built, so the Boolean result is never returned in that case.
                val clazz = Class.forName(it.android?.activity ?: return false)
                Intent(context, clazz).apply {
                    // Inside apply, this is the new Intent, so data is assigned to itself and
                    // extras are read from the Intent being built. No data or extras are carried
                    // over, and the only extra set here is the action.
                    data = this.data
                    this.extras?.let { bundle -> putExtras(bundle) }
                    putExtra("action", action)
                    // The activity may be started from a non-activity context, which requires a
                    // new task. This assignment replaces any earlier flags.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }.run { context.startActivity(this) }

                AnalyticsImpl.instance.track(
                    ScreenRouterEvent(
                        "DispatchAction",
                        screenName,
                        "success"
                    )
                )
                return true
            }
        }
        // Reached when the repository is null or has no screen with this name.
        return false
    }

    fun dispatchLaunch(
        context: Context,
        data: Uri?,
        extras: Bundle?
    ): Pair<Action, Screen>? {
        NtgrLogger.ntgrLog(
            CommonExt.tagName(this), " dispatchLaunch() data: $data - extras: $extras"
        )
        AnalyticsImpl.instance.track(
            ScreenRouterEvent(
                "DispatchAction",
                "launch",
                "started"
            )
        )
        // A null repository yields true here, so the legacy path is skipped and a null repository
        // falls through to the splash action below. Only a present repository whose data is
        // invalid takes the legacy wizard flow.
        if (!(screenRouterRepository?.isDataValid() ?: true)) { // repository present but its data is invalid
            AnalyticsImpl.instance.track(
                ScreenRouterEvent(
                    "DispatchAction",
                    "launch",
                    "fallback"
                )
            )
            launchLegacyFlow(context)
            return null
        }

        // The null check on the repository below is repeated because this is a var property that
        // may be reassigned.
        var launch: Launch? = screenRouterRepository?.getLaunch()
        if (launch != null) {
            NtgrLogger.ntgrLog(CommonExt.tagName(this), " launch: $launch")
        }

        val action =
            if (launch != null && screenRouterRepository != null) {
                Action(
                    "push",
                    launch.target,
                    listOf(),
                    ActionEvent.LAUNCH
                )
            } else {
                // With no repository or no launch entry, the flow starts at the splash screen.
                Action(
                    "push",
                    "splash",
                    listOf(),
                    ActionEvent.LAUNCH
                )
            }

        // If the repository is null, the screen is unknown, or no activity is configured, nothing
        // is started and null is returned. In that case no fallback is launched and no success is
        // tracked.
        screenRouterRepository?.getScreen(action.target ?: "")?.run {
            this.android?.activity?.let { activity ->
                val clazz = Class.forName(activity)
                Intent(context, clazz).apply {
                    // The this label is needed because the parameter data would otherwise be
                    // shadowed by the Intent property.
                    this.data = data
                    extras?.let { putExtras(it) }
                    putExtra("action", action)
                }.run {
                    context.startActivity(this)
                }
                AnalyticsImpl.instance.track(
                    ScreenRouterEvent(
                        "DispatchAction",
                        action.target?:"",
                        "success"
                    )
                )
                return action to this
            }
        }
        return null
    }

    private fun launchLegacyFlow(context: Context) {
        NtgrLogger.ntgrLog(CommonExt.tagName(this), "launchLegacyFlow()")
        val intent = Intent(context, WizardActivity::class.java)
        // This flag makes the wizard open with the global setting in its offline state.
        intent.putExtra("SET_GLOBAL_SETTING_OFFLINE", true)
        context.startActivity(intent)
    }

}
