/*
 * Turns router actions and screen names into Screen and Action objects taken from
 * ScreenRouterRepository, with feature flags deciding whether a routed screen is usable.
 * resolveScreenFromAction tries the repository screen named by the action's target, then a
 * built-in troubleshooting screen, then the legacy target, and last a fixed fallback that opens
 * WizardActivity. resolveAction and resolveLaunch use the repository first and fall back to
 * built-in troubleshooting and splash actions. The class keeps no mutable state; its two template
 * screens are built once per instance and only copied afterwards.
 */
package com.torvilor.nhora.screenrouting.resolver

import androidx.compose.runtime.internal.StabilityInferred

import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper
import com.torvilor.netgearup.core.view.WizardActivity
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenRouterEvent
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingActivity
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingFragment
import com.torvilor.nhora.screenrouting.model.Action
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ActionOption
import com.torvilor.nhora.screenrouting.model.ActionType
import com.torvilor.nhora.screenrouting.model.Actions
import com.torvilor.nhora.screenrouting.model.Android
import com.torvilor.nhora.screenrouting.model.Checkpoint
import com.torvilor.nhora.screenrouting.model.Hints
import com.torvilor.nhora.screenrouting.model.Screen
import com.torvilor.nhora.screenrouting.repo.ScreenRouterRepository

@StabilityInferred(parameters = 0)
class ScreenResolverImpl(
    private val screenRouterRepository: ScreenRouterRepository,
    private val featureFlags: OptimizelyViewModelHelper
): ScreenResolver {
    /**
     * Base for legacy targets that are missing from the repository; only its name is replaced, so
     * such screens have no actions, checkpoint or Android destination.
     */
    private val legacyScreenTemplate: Screen = Screen(
        checkpoint = null,
        hints = null,
        actions = Actions(),
        flag = null,
        android = null,
        legacy = true,
        name = "legacy"
    )
    /**
     * Last resort of resolveScreenFromAction, pointing at WizardActivity with a checkpoint; the !!
     * throws while the resolver is being built if activityName returns null.
     */
    val legacyFallbackScreen = Screen(
        checkpoint = Checkpoint(true),
        hints = null,
        actions = Actions(),
        flag = null,
        android = Android(
            activity = activityName<WizardActivity>()!!,
            fragment = null
        ),
        legacy = true,
        name = "legacy"
    )
    override fun resolveScreenFromName(screenName: String): Screen? {
        // Returns the repository entry as it is, without the feature-flag check or legacy marking
        // that getStandardScreen applies.
        return screenRouterRepository.getScreen(screenName)
    }

    /*
         Return a Screen for DispatchAction. Router screens match by target
         (or by the troubleshooting event). Legacy targets always resolve to
         a Screen even if the name is not defined in the repository, falling
         back to the legacy screen.
     */
    override suspend fun resolveScreenFromAction(action: Action): Screen? {
        // Order matters: the target screen comes first, then the troubleshooting event, and only
        // then the legacy target.
        val resolvedFromTarget =
            screenForTarget(action) ?: screenForLegacyTarget(action.legacyTarget)
        // Because of this fallback the result is never null, even though the signature allows it.
        return resolvedFromTarget ?: legacyFallbackScreen
    }

    private suspend fun screenForTarget(action: Action): Screen? {
        return getStandardScreen(action) ?: getTroubleshootingScreen(action)
    }

    private fun getTroubleshootingScreen(action: Action): Screen? {
        // Only the TROUBLESHOOTING event yields a screen here; it has hints enabled, no actions,
        // and points at the troubleshooting activity and fragment.
        return action.takeIf { it.actionEvent == ActionEvent.TROUBLESHOOTING }?.let {
            val hints: Hints = Hints(true)
            val android: Android =
                Android(
                    activity = activityName<TroubleshootingActivity>()!!,
                    fragment = fragmentName<TroubleshootingFragment>()!!
                )
            Screen(
                checkpoint = null,
                hints = hints,
                actions = null,
                flag = null,
                android = android
            )
        }
    }

    private suspend fun getStandardScreen(action: Action): Screen? {
        // A missing target returns null, so the caller moves on to the troubleshooting and legacy
        // checks.
        val targetScreen = action.target ?: return null

        val repoScreen = screenRouterRepository.getScreen(targetScreen) ?: return null

        // A screen with no flag counts as enabled; a flagged screen is disabled when the flag
        // helper reports it off for this device's Android ID.
        val isFeatureDisabled = repoScreen.flag?.let {
            !featureFlags.getFeatureEnabledCo(
                it,
                GlobalModeSetting.getAndroidID()
            )
        } ?: false
        // A screen without Android activity data is also treated as disabled, because it has
        // nowhere to navigate.
        val disabled = isFeatureDisabled || repoScreen.android == null

        if (disabled) {
            AnalyticsImpl.getInstance().track(
                ScreenRouterEvent(
                    "DispatchAction",
                    "$targetScreen, ${action.actionEvent}",
                    "disable"
                )
            )
        }

        // A disabled screen is still returned but marked legacy, so any target found in the
        // repository ends resolution here. For example, target "foo" with its flag off gives a
        // copy with legacy=true and name "foo".
        return repoScreen.copy(
            legacy = disabled,
            name = targetScreen
        )
    }

    private fun screenForLegacyTarget(target: String?): Screen? {
        if (null == target) return null

        val repoScreen = screenRouterRepository.getScreen(target)

        // Any non-null legacy target resolves: a repository entry is copied with legacy=true, and
        // an unknown name gets the empty legacy template under that name.
        return repoScreen?.copy(
            legacy = true,
            name = target
        )?:legacyScreenTemplate.copy(
            name = target
        )
    }

    override fun resolveAction(
        screenName: String,
        actionEvent: ActionEvent
    ): Action? {
        // Repository actions win; the built-in action is used only for the TROUBLESHOOTING event.
        return screenRouterRepository.getAction(screenName, actionEvent) ?:
        getTroubleshootingAction(actionEvent)
    }

    private fun getTroubleshootingAction(event: ActionEvent): Action? {
        return event.takeIf { it == ActionEvent.TROUBLESHOOTING }?.let {
            // Presents the "troubleshooting" target with DISPOSE, and that target is not a
            // repository name that getStandardScreen needs.
            Action(
                type = ActionType.PRESENT.value,
                target = "troubleshooting",
                options = listOf(ActionOption.DISPOSE),
                actionEvent = event
            )
        }
    }

    override fun resolveLaunch(): Action {
        // Uses the repository's launch target when there is one, otherwise "splash"; both are
        // plain "push" actions with no options.
        return screenRouterRepository.getLaunch()?.let {
            Action(
                type = "push",
                target = it.target,
                options = emptyList(),
                actionEvent = ActionEvent.LAUNCH
            )
        } ?: Action(
            type = "push",
            target = "splash",
            options = emptyList(),
            actionEvent = ActionEvent.LAUNCH
        )
    }
}
