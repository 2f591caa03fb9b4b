/*
 * Decides whether an action opens a fragment inside the current activity or starts a new activity,
 * by comparing the activity configured for the action's target screen with the one configured for
 * this view model's own action. Both screens are looked up through the repository. When the target
 * screen has a checkpoint, it is saved as the last screen seen. A failed lookup or any other
 * exception is tracked in analytics, and the target is handed to the legacy routing event instead.
 */
package com.torvilor.nhora.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenRouterEvent
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.ScreenRoutingResumeRepository
import com.torvilor.nhora.screenrouting.model.Action
import com.torvilor.nhora.screenrouting.model.Checkpoint
import com.torvilor.nhora.screenrouting.repo.ScreenRouterRepository
import com.torvilor.nhora.util.ActionLiveData
import com.torvilor.nhora.util.SingleLiveEvent
import kotlinx.coroutines.launch

class ScreenRoutingViewModel(
    private val repository: ScreenRouterRepository,
    private val action: Action,
    private val resumeRepository: ScreenRoutingResumeRepository = ScreenRoutingResumeRepository.getInstance()
) : ViewModel() {

    private val _routeActivity: ActionLiveData<Pair<Action, Bundle>> = ActionLiveData()
    val routeActivity: ActionLiveData<Pair<Action, Bundle>>
        get() = _routeActivity

    private val _routeFragment: ActionLiveData<Action> = ActionLiveData()
    val routeFragment: ActionLiveData<Action>
        get() = _routeFragment

    val legacyScreenRouting: SingleLiveEvent<String> =
        ScreenRouterService.routeToLegacyEvents()

    /**
     * Unlike the legacy and ts streams, which are fetched once when the view model is built, this
     * getter asks the service again on each access.
     */
    val screenRouting: SingleLiveEvent<Pair<Action, Bundle>> get() = ScreenRouterService.routeActionEvents()

    val tsScreenRouting: SingleLiveEvent<Action> = ScreenRouterService.routeTsActionEvents()

    fun clearResumeCache() {
        viewModelScope.launch {
            resumeRepository.clearLastSeen()
        }
    }

    fun routeScreen(
        newAction: Action,
        extras: Bundle
    ) {
        try {
            // A null target is looked up as an empty name. A missing screen throws, so it takes
            // the same fallback path as any other exception.
            val newScreen = repository.getScreen(
                newAction.target ?: ""
            )
                ?: throw Exception("newScreen is null")
            saveCheckpoint(newAction.target ?: "", newScreen.checkpoint)
            // If neither screen defines an activity, null equals null, so this routes to a
            // fragment. The same happens when this view model's own screen is missing and the new
            // screen has no activity.
            if (repository.getScreen(action.target ?: "")?.android?.activity == newScreen.android?.activity)
                _routeFragment.postValue(newAction)
            else _routeActivity.postValue(Pair(newAction, extras))
        } catch (e: Exception) {
            AnalyticsImpl.getInstance().track(
                ScreenRouterEvent("DispatchAction",
                e.message ?: e::class.java.simpleName,
                "exception")
            )
            legacyScreenRouting.postValue(newAction.target ?: "")
        }
    }

    /**
     * A null checkpoint skips the save. The save runs asynchronously, so it may finish after
     * routing is posted.
     */
    fun saveCheckpoint(screeName: String, checkpoint: Checkpoint?) {
        checkpoint?.let {
            viewModelScope.launch {
                resumeRepository.updateLastScreenSeen(screeName)
            }
        }
    }
}
