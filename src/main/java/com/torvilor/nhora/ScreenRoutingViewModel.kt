/*
 * Decides for each routed action whether the host should swap a fragment or start another
 * activity, and publishes the choice as LiveData events. The host observes screenRouting and
 * passes each action to routeScreen. routeScreen looks up the current and new screens in the
 * repository and posts to routeFragment or routeActivity. Any failure is tracked and becomes a
 * legacy routing event instead. Checkpoints are stored as the last-seen screen name on
 * viewModelScope.
 */
package com.torvilor.nhora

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

import kotlinx.coroutines.launch

class ScreenRoutingViewModel(
    private val repository: ScreenRouterRepository,
    private val action: Action?,
    private val resumeRepository: ScreenRoutingResumeRepository = ScreenRoutingResumeRepository.getInstance()
) : ViewModel() {

    // region init variable
    private val _routeActivity = ActionLiveData<Action>()
    val routeActivity: ActionLiveData<Action> = _routeActivity
    val _routeFragment = ActionLiveData<Action>()
    val routeFragment: ActionLiveData<Action> = _routeFragment
    val legacyScreenRouting = ScreenRouterService.routeToLegacyEvents()
    val tsScreenRouting = ScreenRouterService.routeTsActionEvents()
    // endregion

    // region fun
    val screenRouting get() = ScreenRouterService.routeActionEvents()

    fun clearResumeCache() {
        viewModelScope.launch {
            resumeRepository.clearLastSeen()
        }
    }

    fun routeScreen(newAction: Action) {
        try {
            // The constructor action is the screen now shown; without it there is nothing to
            // compare, so the legacy path is taken.
            val curAction = action ?: throw Exception("action is null")
            val newScreen = repository.getScreen(newAction.target) ?: throw Exception("newScreen is null")

            // This runs before the current screen is looked up, so the checkpoint is kept even if
            // that lookup fails.
            newScreen.checkpoint?.apply {  saveCheckpoint(newAction.target, this) }

            val curScreen = repository.getScreen(curAction.target) ?: throw Exception("curScreen is null")
            // For example, two targets mapped to the same activity only change the fragment inside
            // this host; otherwise a new activity starts.
            if (curScreen.android.activity == newScreen.android.activity) {
                _routeFragment.postValue(newAction)
            } else {
                _routeActivity.postValue(newAction)
            }

        } catch (e: Exception) {
            AnalyticsImpl.getInstance().track(
                ScreenRouterEvent(
                    "DispatchAction",
                    e.message ?: e::class.java.simpleName,
                    "exception"
                )
            )
            legacyScreenRouting.postValue(newAction.target)
        }

    }

    fun saveCheckpoint(screeName: String, checkpoint: Checkpoint?) {
        checkpoint?.apply {
            viewModelScope.launch {
                resumeRepository.updateLastScreenSeen(screeName)
            }
        }
    }
    //endregion

}
